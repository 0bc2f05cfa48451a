/*
 * Shows a vertical list of strings in a panel 282/375 of the screen wide and full screen height,
 * and forwards item taps to a caller-supplied SimpleRecycleAdapter listener. The dialog keeps its
 * own copy of the strings, and views and adapter are created in onCreate, on first show.
 */
package com.yl.yuliao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.SimpleRecycleAdapter;
import com.yl.yuliao.util.RecycleViewMangerUtil;
import com.yl.yuliao.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class MenuDialog extends Dialog {

    private Context mContext;
    private RecyclerView rv;
    private SimpleRecycleAdapter adapter;
    /**
     * Passed to the adapter only in onCreate, so it must be set before the dialog is first shown.
     */
    private SimpleRecycleAdapter.OnClickItemListener onClickItemListener;

    private List<String> list;

    public List<String> getList() {
        return list;
    }

    /**
     * Replaces the contents of the list in place; the adapter is refreshed only if onCreate has
     * already built it.
     */
    public void setList(List<String> list) {
        this.list.clear();
        this.list.addAll(list);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    public void setOnClickItemListener(SimpleRecycleAdapter.OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public MenuDialog(Context context, List<String> data) {
        super(context, R.style.CustomDialog);
        // The constructor copies data into the dialog's own list rather than keeping the caller's
        // list.
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        list.addAll(data);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        changeDialogStyle();
        initEvent();
    }


    protected void initView() {
        setContentView(R.layout.dialog_menu);
        setCanceledOnTouchOutside(true);
        rv = findViewById(R.id.rv_menu);
        adapter = new SimpleRecycleAdapter(mContext, list);
        RecycleViewMangerUtil.setRecycleViewLl(rv, mContext, LinearLayoutManager.VERTICAL, adapter);

    }

    protected void initData() {

    }

    private void initEvent() {
        // Later calls to setOnClickItemListener do not reach the adapter because this runs only
        // once.
        adapter.setOnItemClickListener(onClickItemListener);
    }


    private void changeDialogStyle() {
        ConstraintLayout constraintLayout = findViewById(R.id.constraint);
        FrameLayout.LayoutParams vipLayoutParams = (FrameLayout.LayoutParams) constraintLayout.getLayoutParams();
        // On a 1080 px wide screen the panel is 1080*282/375 = 812 px wide.
        vipLayoutParams.width = ScreenUtil.getScreenWidthPx(mContext) * 282 / 375;
        vipLayoutParams.height = ScreenUtil.getScreenHeightPx(mContext);
        constraintLayout.setBackground(null);
        constraintLayout.setLayoutParams(vipLayoutParams);
        // The root layout fills the area around the panel, so tapping it closes the dialog.
        constraintLayout.setOnClickListener(view -> dismiss());
    }


}
