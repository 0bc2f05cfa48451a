/*
 * Shows a paged, pull-to-refresh list of dynamic posts for the id passed in the arguments, with
 * thumb toggling and full-screen video playback. newInstance stores type, id and the head flag in
 * a Bundle, and bind reads them back and wires the adapter to mBeanList and topic. refresh and
 * getData fetch pages of ten starting at the offset first, replacing the lists on refresh and
 * appending on load-more. The list reloads from the start on lazy load and whenever a sticky
 * PublishEvent arrives while the fragment is resumed.
 */
package com.yl.yuliao.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yl.yuliao.R;
import com.yl.yuliao.adapter.dynamic.DynamicImgOnClickListener;
import com.yl.yuliao.adapter.dynamic.DynamicPersonalAdapter;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseFragment;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.DynamicAllBean;
import com.yl.yuliao.databinding.FragmentDynamicAllBinding;
import com.yl.yuliao.event.PublishEvent;
import com.yl.yuliao.model.DynamicModel;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentPersonalDynamic extends BaseFragment implements DynamicImgOnClickListener, DynamicPersonalAdapter.onPlayerVideoListener {
    private FragmentDynamicAllBinding mBinding;
    private DynamicPersonalAdapter mAdapter;
    /**
     * The adapter holds this same list, so it is changed in place with clear and addAll rather
     * than reassigned.
     */
    private List<DynamicAllBean.InfoBean> mBeanList;
    private List<DynamicAllBean.InfoBean> mBean;
    /**
     * Also held by the adapter; its contents are replaced only on a refresh, never on load-more.
     */
    private List<DynamicAllBean.TitlesBean> topic;
    private int type;
    private int id;

    /**
     * Start offset for the next page: 0 after a refresh, then advanced by each non-empty page,
     * e.g. pages of 10 and 4 leave it at 14.
     */
    private int first;//标记当前应显示位置索引
    private boolean isHead;

    public static FragmentPersonalDynamic newInstance(int type, int id, boolean isHead) {
        FragmentPersonalDynamic fragment = new FragmentPersonalDynamic();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("id", id);
        // The head flag goes under the key "topic", and bind reads it back with that same key.
        bundle.putBoolean("topic", isHead);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_dynamic_all;
    }

    @Override
    protected void bind(View view) {
        mBinding = DataBindingUtil.bind(view);
        mBeanList = new ArrayList<>();
        topic = new ArrayList<>();
        mAdapter = new DynamicPersonalAdapter(getContext(), mBeanList, this, topic);
        mAdapter.setmOnPlayerVideoListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        // With no arguments, type and id keep their field default of 0, not the fallbacks 0 and -1
        // passed to getInt.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
            id = bundle.getInt("id", -1);
            isHead = bundle.getBoolean("topic", true);
        }
        mBinding.rvAll.setLayoutManager(manager);
        //屏蔽视图动画
        mBinding.rvAll.setItemAnimator(null);
        mBinding.rvAll.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        mBinding.smart.setEnableOverScrollBounce(true);
        mBinding.smart.setOnLoadMoreListener(refreshLayout -> {
            refresh(false);
        });
        mBinding.smart.setOnRefreshListener(refreshLayout -> {
            refresh(true);

        });
        // The adapter's position indexes mBeanList directly, and the item's current has_thumbed
        // flag decides whether to cancel or add the thumb.
        mAdapter.setListener(position -> {
            if (mBeanList.get(position).isHas_thumbed()) {
                cancleThumb(mBeanList.get(position).getId(), position);
            } else {
                addThumb(mBeanList.get(position).getId(), position);
            }
        });
    }

    @Override
    public void onImgClickListener(int position, int imgIndex) {
    }

    private void addThumb(int id, final int position) {
        showLoadingDialog();
        DynamicModel.getInstance().addThumb(id, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean response) {
                hideLoadingDialog();
                // The flag and count change only when the server answers with ret true. The row
                // notified is position + 1, one past the list index, e.g. list item 0 redraws
                // adapter row 1.
                if (response.isRet()) {
                    mBeanList.get(position).setHas_thumbed(true);
                    mBeanList.get(position).setThumbs(mBeanList.get(position).getThumbs() + 1);
                    mAdapter.notifyItemChanged(position + 1);
                }
            }

            @Override
            public void onFailResponse(String message) {
                hideLoadingDialog();
                ToastKit.showShort(getContext(), message);
            }
        });

    }

    private void cancleThumb(int id, final int position) {
        showLoadingDialog();
        DynamicModel.getInstance().cancleThumb(id, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean response) {
                hideLoadingDialog();
                if (response.isRet()) {
                    mBeanList.get(position).setHas_thumbed(false);
                    // Mirrors addThumb: the flag is cleared and the count drops by one, e.g. 5
                    // becomes 4.
                    mBeanList.get(position).setThumbs(mBeanList.get(position).getThumbs() - 1);
                    mAdapter.notifyItemChanged(position + 1);
                }
            }

            @Override
            public void onFailResponse(String message) {
                hideLoadingDialog();
                ToastKit.showShort(getContext(), message);
            }
        });

    }

    private void refresh(boolean isRefresh) {
        if (isRefresh) {
            //处理刷新的初始化选择现实内容
            first = 0;
        }
        getData(isRefresh);
    }

    private void getData(boolean isRefresh) {
        showLoadingDialog();
        // Asks for ten items starting at first for this fragment's id, and the callback decides
        // whether to replace or append using isRefresh.
        DynamicModel.getInstance().getAllList(first, 10, id, null, new HttpAPIModel.HttpAPIListener<DynamicAllBean>() {
            @Override
            public void onSuccessResponse(DynamicAllBean data) {
                hideLoadingDialog();
                if (data.isRet()) {
                    mBean = data.getInfo();
                    // A null info list leaves the list untouched and only finishes the indicators.
                    if (data.getInfo() != null) {
                        // A refresh clears both lists and takes this response's titles before the
                        // info is appended; load-more only appends info.
                        if (isRefresh) {
                            mBeanList.clear();
                            topic.clear();
                            topic.addAll(data.getTitles());
                            mBinding.smart.finishRefresh(true);
                        } else {
                            mBinding.smart.finishLoadMore(true);
                        }
                        mBeanList.addAll(data.getInfo());
                        mAdapter.notifyDataSetChanged();
                        // An empty page leaves the offset unchanged, so the next load-more asks
                        // for the same start again.
                        if (data.getInfo().size() > 0) {
                            first += data.getInfo().size();
                        }
                        // The empty view is based on the whole accumulated list, not the latest
                        // page, so an empty load-more keeps earlier rows on screen.
                        if (mBeanList.size() == 0) {
                            mBinding.rvAll.setVisibility(View.GONE);
                            mBinding.tvNoData.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.rvAll.setVisibility(View.VISIBLE);
                            mBinding.tvNoData.setVisibility(View.GONE);
                        }
                    } else {
                        mBinding.smart.finishLoadMore(false);
                        mBinding.smart.finishRefresh(false);
                    }
                } else {
                    // A ret of false and a failed request both finish both indicators as failed,
                    // whichever one was running.
                    mBinding.smart.finishLoadMore(false);
                    mBinding.smart.finishRefresh(false);
                }
            }

            @Override
            public void onFailResponse(String message) {
                hideLoadingDialog();
                mBinding.smart.finishLoadMore(false);
                mBinding.smart.finishRefresh(false);
                ToastKit.showShort(getContext(), message);
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        refresh(true);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getPublishEvent(PublishEvent event) {
        // The sticky event is removed before reloading, so registering again in the next onResume
        // does not deliver it a second time.
        EventBus.getDefault().removeStickyEvent(event);
        refresh(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration follows the resumed state, so publish events are handled only between
        // onResume and onPause; a sticky one posted while paused arrives at the next register.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPlayerVideo(int position) {
        // Opens the full-screen route with the video URL of the tapped item, indexed directly in
        // mBeanList.
        ArouteHelper.goFull(mBeanList.get(position).getVideoUrl()).navigation();
    }
}
