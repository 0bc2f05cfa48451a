/*
 * Loads the room list for the home tab into broadcastList, ten rooms per request. initData starts
 * a fresh load once the context is stored. An unsuccessful ret or a failed request shows a toast
 * and leaves the list as it was.
 */
package com.yl.yuliao.fragment;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.yl.yuliao.R;
import com.yl.yuliao.base.BaseFragment;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.broadcast.BroadcastBean;
import com.yl.yuliao.bean.broadcast.BroadcastListBean;
import com.yl.yuliao.databinding.FragmentHomeBinding;
import com.yl.yuliao.model.BroadcastModel;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

public class FragmentHome extends BaseFragment {
    private static final String TAG = "FragmentHome";
    private FragmentHomeBinding mBinding;
    private Context mContext;
    private List<BroadcastBean.InfoBean> broadcastList = new ArrayList<>();//房间列表

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() {
        mContext = getContext();
        getBroadcastList(true);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void bind(View view) {
        mBinding = DataBindingUtil.bind(view);
    }

    @Override
    protected void onLazyLoad() {

    }

    /**
     * 获取房间列表
     *
     * @param isReFresh 是否刷新
     */
    private void getBroadcastList(boolean isReFresh) {
        // A refresh empties the list first, so the next offset becomes 0.
        if (isReFresh) broadcastList.clear();
        // The current list size is used as the offset. After a refresh this is 0, and with 10
        // rooms already held the next call would ask from 10, with a page size of 10.
        BroadcastModel.getInstance().getBroadcastList(broadcastList.size(), 10, "", new HttpAPIModel.HttpAPIListener<BroadcastListBean>() {
            @Override
            public void onSuccessResponse(BroadcastListBean broadcastListBean) {
                if (broadcastListBean.isRet()) {
                    // Results are appended, so a call with isReFresh false adds the next page
                    // after the rooms already held.
                    broadcastList.addAll(broadcastListBean.getInfo());
                } else {
                    ToastKit.showShort(mContext, broadcastListBean.getErrMsg());
                }
            }

            @Override
            public void onFailResponse(String errorMsg) {
                ToastKit.showShort(mContext, errorMsg);
            }
        });
    }
}
