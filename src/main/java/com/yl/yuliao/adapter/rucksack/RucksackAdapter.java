/*
 * Renders backpack entries as item_rucksack rows, each with a title, a thumbnail, a use button
 * styled by whether the entry is in use, and a remaining-time label. Tapping the row passes the
 * entry to the registered OnCLickItemListener. Tapping the constant view only records the row's
 * layout position, which the owner reads back through getPosition.
 */
package com.yl.yuliao.adapter.rucksack;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yl.yuliao.R;
import com.yl.yuliao.bean.RucksackBean;
import com.yl.yuliao.util.GlideUtil;

import java.util.Date;
import java.util.List;

public class RucksackAdapter extends BaseQuickAdapter<RucksackBean.InfoBean, BaseViewHolder> {

    /**
     * Taken once in the constructor in epoch milliseconds, so each row's remaining time is
     * measured from that moment, not from when the row is bound.
     */
    private long today;
    Context mContext;
    private int position;
    private OnCLickItemListener onCLickItemListener;

    public void setOnCLickItemListener(OnCLickItemListener onCLickItemListener) {
        this.onCLickItemListener = onCLickItemListener;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public RucksackAdapter(Context context, List<RucksackBean.InfoBean> data) {
        super(R.layout.item_rucksack, data);
        this.mContext = context;
        this.today = new Date().getTime();
    }

    @Override
    protected void convert(BaseViewHolder helper, final RucksackBean.InfoBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        GlideUtil.getInstance().load(mContext, (ImageView) helper.getView(R.id.iv_img), item.getThumb());
        helper.getView(R.id.constant).setOnClickListener(view -> setPosition(helper.getLayoutPosition()));
        helper.getView(R.id.btn_use).setVisibility(View.VISIBLE);
        // State 1 marks the entry as in use and gives the button the gradient background with
        // white text; any other state gets the plain purple style.
        if (item.getState() == 1) {
            helper.setBackgroundRes(R.id.btn_use, R.drawable.layout_corner_9dp_purple_gradient_bg);
            helper.setTextColor(R.id.btn_use, ContextCompat.getColor(mContext, R.color.color_FFFFFF));
            helper.setText(R.id.btn_use, R.string.main_ruck_sack_in_use);
        } else {
            helper.setBackgroundRes(R.id.btn_use, R.drawable.bg_purple_9dp);
            helper.setTextColor(R.id.btn_use, ContextCompat.getColor(mContext, R.color.color_333333));
            helper.setText(R.id.btn_use, R.string.main_ruck_sack_to_use);
        }
        // Out_date is compared with epoch milliseconds and integer division truncates: 30 hours
        // left gives 1, shown in days, while 20 hours gives 0 and falls to the hours branch, which
        // shows 20.
        int remainTime = (int) ((item.getOut_date() - today) / (60 * 60 * 24 * 1000));
        if (remainTime > 0) {
            helper.setText(R.id.tv_out_date, "/剩余" + remainTime + "天");
        } else {
            helper.setText(R.id.tv_out_date, "/剩余" + (int) ((item.getOut_date() - today) / (60 * 60 * 1000)) + "小时");
        }
        // setOnCLickItemListener must be called before any row is tapped, because the listener is
        // invoked without a null check.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCLickItemListener.onClick(item);
            }
        });
    }

    public interface OnCLickItemListener {
        void onClick(RucksackBean.InfoBean item);
    }
}
