/*
 * Lists report reasons as strings and highlights exactly one row as selected. The selected index
 * lives in position, and convert compares each row's layout position against it to choose the
 * background and text colour. setPosition does not refresh the list, so rows only change
 * appearance when they are rebound.
 */
package com.yl.yuliao.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.yuliao.R;

import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ReportAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.item_report, data);
        mContext = context;
    }

    private Context mContext;

    /**
     * Index of the selected row; it starts at 0, so the first reason shows as selected before any
     * choice.
     */
    private int position = 0;


    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

        // The selected row gets the "yes" background and white text, and every other row gets the
        // "no" background and grey text.
        if (getPosition() == helper.getLayoutPosition()) {
            helper.getView(R.id.constant).setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_report_yes));
            helper.setText(R.id.tv_report, item);
            helper.setTextColor(R.id.tv_report, ContextCompat.getColor(mContext,R.color.color_FFFFFF));
        } else {
            helper.getView(R.id.constant).setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_report_no));
            helper.setText(R.id.tv_report, item);
           helper.setTextColor(R.id.tv_report, ContextCompat.getColor(mContext,R.color.color_999999));
        }
        // Registers the row's root view for the adapter's item-child click callback, which
        // receives the clicked position.
        helper.addOnClickListener(R.id.constant);
    }
}
