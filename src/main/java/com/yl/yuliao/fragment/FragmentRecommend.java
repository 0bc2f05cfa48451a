/*
 * Shows a two-column grid of recommended talk items for one category, loaded from TakeModel by
 * offset. bind creates the shared list, adapter and grid and registers with EventBus, so it must
 * run before initEvent, which attaches the click listener to that adapter. lazyLoad and every
 * RecommendEvent call getData(true), which starts again at offset 0 and replaces the list with the
 * response. The field first holds the next offset and grows by the number of items received.
 * Tapping an item child opens that item's room through BroadcastUtil.
 */
package com.yl.yuliao.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yl.yuliao.R;
import com.yl.yuliao.adapter.talk.CommonAdapter;
import com.yl.yuliao.base.BaseLazyXFragment;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.talk.TalkRecommendBean;
import com.yl.yuliao.databinding.FragmentRecommendBinding;
import com.yl.yuliao.event.RecommendEvent;
import com.yl.yuliao.model.TakeModel;
import com.yl.yuliao.util.ToastKit;
import com.yl.yuliao.util.agutil.BroadcastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页推荐
 */
public class FragmentRecommend extends BaseLazyXFragment {

    private FragmentRecommendBinding mBinding;
    private List<TalkRecommendBean.InfoBean> mInfoBeans;
    private CommonAdapter mCommonAdapter;
    private boolean isRefresh;
    /**
     * Offset for the next request: reset to 0 on refresh and advanced by each non-empty page size,
     * so a 12-item first page makes the next offset 12.
     */
    private int first;
    /**
     * Category sent with the request, read from the "cats" argument on every call, defaulting to 0
     * when the key is absent.
     */
    private int cat_id;

    /**
     * key is the argument key and value its value; getData reads the key "cats", so callers must
     * pass "cats" for the category to apply. The "refresh" flag is stored but never read here.
     */
    public static FragmentRecommend newInstance(String key, int value, boolean recommend) {
        FragmentRecommend fragment = new FragmentRecommend();
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        bundle.putBoolean("refresh", recommend);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        mCommonAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mInfoBeans, the same list the adapter shows, so the tapped cell
                // and the looked-up id match.
                BroadcastUtil.getInstance().getRoomInfo(getContext(), mInfoBeans.get(position).getId());
            }
        });
    }

    /**
     * The isRefresh parameter shadows the field of the same name, so only the caller's value
     * decides the reset and the later clear.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            first = 0;
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            cat_id = arguments.getInt("cats", 0);
        }
        showLoadingDialog();
        TakeModel.getInstance().getList(first, cat_id, new HttpAPIModel.HttpAPIListener<TalkRecommendBean>() {
            @Override
            public void onSuccessResponse(TalkRecommendBean talkRecommendBean) {
                hideLoadingDialog();
                // When ret is false or info is null, the list, offset and empty hint are left as
                // they were; only the dialog is hidden.
                if (talkRecommendBean.isRet()) {
                    if (talkRecommendBean.getInfo() != null) {
                        if (isRefresh) {
                            // The old items are cleared only once a good response arrives, so a
                            // failed refresh keeps the previous content on screen.
                            mInfoBeans.clear();
                        }
                        mInfoBeans.addAll(talkRecommendBean.getInfo());
                        mCommonAdapter.notifyDataSetChanged();
                        // An empty page leaves first unchanged, so a repeated request asks for the
                        // same offset again.
                        if (talkRecommendBean.getInfo().size() > 0) {
                            first += talkRecommendBean.getInfo().size();
                        }
                        // The hint depends on the whole list, not on this page: an empty page
                        // after earlier items keeps the hint hidden.
                        if (mInfoBeans.size() == 0) {
                            mBinding.tvNoData.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.tvNoData.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailResponse(String errMsg) {
                hideLoadingDialog();
                // A failed call changes neither the list nor the offset.
                ToastKit.showShort(getContext(), errMsg);
            }
        });
    }


    @Override
    protected void lazyLoad() {
        getData(true);
    }

    @Override
    protected void bind(View viewRoot) {
        mBinding = DataBindingUtil.bind(viewRoot);
        mInfoBeans = new ArrayList<>();
        mCommonAdapter = new CommonAdapter(getContext(), mInfoBeans);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        mBinding.rvRecommend.setLayoutManager(gridLayoutManager);
        mBinding.rvRecommend.setAdapter(mCommonAdapter);
        //注册事件
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread, so getData may touch views; every posted event reloads from
     * offset 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRecommendEvent(RecommendEvent recommend) {
        getData(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑事件
        EventBus.getDefault().unregister(this);
    }

    
}
