/*
 * Lets the user pick a broadcast room background from a server-provided list shown in a
 * three-column grid. initData reads the pre-selected id from the intent and starts the fetch. When
 * the list arrives, that id is handed to the adapter as its selection. Confirming returns the
 * adapter's chosen background under KEY_BG_DATA with RESULT_CODE, while the back button closes
 * without setting a result.
 */
package com.yl.yuliao.activity.broadcast;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.yl.yuliao.R;
import com.yl.yuliao.activity.broadcast.adapter.BroadcastBackgroundAdapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.broadcast.BroadcastBackgroundBean;
import com.yl.yuliao.databinding.ActivityBroadcastBackgroundBinding;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择直播间背景页面
 */
public class BroadcastBackgroundActivity extends BaseActivity {
    private Context mContext;
    private ActivityBroadcastBackgroundBinding mBinding;
    private BroadcastBackgroundAdapter adapter;
    public static final String KEY_SELECT_ID = "KEY_SELECT_ID";
    public static final String KEY_BG_DATA = "KEY_BG_DATA";
    public static final int RESULT_CODE = 210;
    private List<BroadcastBackgroundBean.InfoBean> dataList = new ArrayList<>();
    /**
     * Selection used when the caller passes no KEY_SELECT_ID; it is applied only after the list
     * has loaded.
     */
    private int selectId = 1;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_broadcast_background);

    }

    @Override
    protected void initData() {
        this.mContext = this;
        this.selectId = getIntent().getIntExtra(KEY_SELECT_ID, 1);

        adapter = new BroadcastBackgroundAdapter(mContext, dataList);
        mBinding.rvBgList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.rvBgList.setAdapter(adapter);
        getData();
    }

    @Override
    protected void initEvent() {
        mBinding.barLeftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the launching intent as the result, so any extras the caller sent come
                // back alongside KEY_BG_DATA.
                Intent intent = getIntent();
                intent.putExtra(KEY_BG_DATA, adapter.getSelectBackground());
                setResult(RESULT_CODE, intent);
                finish();
            }
        });
    }

    /**
     * Fetches all backgrounds in one request with no paging; on failure the grid keeps its
     * previous rows and only a toast is shown.
     */
    private void getData() {
        showLoadingDialog();
        BroadcastModel.getInstance().getBackgroundList(new HttpAPIModel.HttpAPIListener<BroadcastBackgroundBean>() {
            @Override
            public void onSuccessResponse(BroadcastBackgroundBean bean) {
                hideLoadingDialog();
                if (bean.isRet()) {
                    dataList.clear();
                    dataList.addAll(bean.getInfo());
                    // The selection is set after the data is replaced, so it is resolved against
                    // the freshly loaded list before redrawing.
                    adapter.setSelectPosition(selectId);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastKit.showShort(mContext, bean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String msg) {
                hideLoadingDialog();
                ToastKit.showShort(mContext, msg);
            }
        });
    }
}
