/*
 * Shows the full feed in a vertical list, fetching pages of 10 through getData: pull-to-refresh
 * restarts at offset 0, and load-more continues from the running offset `first`. Each page's
 * descriptions are unicode-decoded and added to mBeanList; a refresh also replaces the topic list.
 * Both lists are handed to the adapters in bind and later changed in place before a notify call.
 * Like taps flip an entry's thumb state on the server and patch the local copy, and video taps
 * open a full-screen route. A sticky PublishEvent triggers a full reload, and the embedded
 * VideoView is released on pause and destroy.
 */
package com.yl.yuliao.fragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.dueeeke.videoplayer.view.StandardVideoController;
import com.dueeeke.videoplayer.view.playView.CompleteView;
import com.dueeeke.videoplayer.view.playView.ErrorView;
import com.dueeeke.videoplayer.view.playView.GestureView;
import com.dueeeke.videoplayer.view.playView.VodControlView;
import com.yl.yuliao.R;
import com.yl.yuliao.activity.video.util.Utils;
import com.yl.yuliao.adapter.dynamic.DynamicAllAdapter;
import com.yl.yuliao.adapter.dynamic.DynamicImgOnClickListener;
import com.yl.yuliao.adapter.dynamic.DynamicTopicAdapter;
import com.yl.yuliao.aroute.ArouteHelper;
import com.yl.yuliao.base.BaseFragment;
import com.yl.yuliao.base.BaseResponseBean;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.DynamicAllBean;
import com.yl.yuliao.databinding.FragmentDynamicAllBinding;
import com.yl.yuliao.event.PublishEvent;
import com.yl.yuliao.model.DynamicModel;
import com.yl.yuliao.util.CharsetUtil;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 动态-全部
 */

public class FragmentDynamicAll extends BaseFragment implements DynamicImgOnClickListener, DynamicAllAdapter.onPlayerVideoListener {

    private FragmentDynamicAllBinding mBinding;
    private DynamicAllAdapter mAdapter;
    private DynamicTopicAdapter mTopicAdapter;
    /**
     * mBean keeps the last page received; mBeanList is the accumulated feed whose indexes the
     * adapter callbacks pass back.
     */
    private List<DynamicAllBean.InfoBean> mBean, mBeanList;
    /**
     * Paging offset sent as the first argument of getAllList; reset to 0 on refresh and advanced
     * by each page's size.
     */
    private int first;
    /**
     * Topic titles from the latest refresh, shared by mAdapter and mTopicAdapter.
     */
    private List<DynamicAllBean.TitlesBean> topic;
    private VideoView mVideoView;
    private StandardVideoController mController;
    private ErrorView mErrorView;
    protected CompleteView mCompleteView;
    /**
     * -1 means no row is playing; the IDLE listener and releaseVideoView set it back to -1.
     */
    protected int mCurPos = -1;
    /**
     * Holds mCurPos as it was when the player last went idle, so it starts at -1 as well.
     */
    protected int mLastPos = mCurPos;
    protected LinearLayoutManager mLinearLayoutManager;


    /**
     * Stores the three values in the argument bundle under the keys "type", "id" and "topic", so
     * they survive fragment re-creation.
     */
    public static FragmentDynamicAll newInstance(int type, int id, boolean topic) {
        FragmentDynamicAll mFragment = new FragmentDynamicAll();
        Bundle mBundle = new Bundle();
        mBundle.putInt("type", type);
        mBundle.putInt("id", id);
        mBundle.putBoolean("topic", topic);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_dynamic_all;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void bind(View view) {
        // The lists are created before the adapters, because the adapters are constructed with
        // these same list instances and getData later fills them.
        mBinding = DataBindingUtil.bind(view);
        mBeanList = new ArrayList<>();
        topic = new ArrayList<>();
        // Builds the player before the adapter is created.
        initVideoView();
        mAdapter = new DynamicAllAdapter(getContext(), mBeanList, this, topic);
        mAdapter.setOnPlayerVideoListener(this);
        mTopicAdapter = new DynamicTopicAdapter(topic);
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvAll.setLayoutManager(mLinearLayoutManager);
        // With no item animator, notifyItemChanged redraws a liked row without a change animation.
        mBinding.rvAll.setItemAnimator(null);
        mBinding.rvAll.setAdapter(mAdapter);
        mBinding.rvAll.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        // Registered last, after the binding and adapters exist, because a sticky PublishEvent is
        // delivered during registration and starts a reload right away.
        EventBus.getDefault().register(this);
    }

    /**
     * Called from onPause. It stops playback, leaves full screen, and puts the activity back in
     * portrait, since the controller is allowed to rotate the screen. Then mCurPos goes back to
     * -1.
     */
    private void releaseVideoView() {
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        /*getActivity()代表活动页面*/
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = -1;
    }

    private void initVideoView() {
        mVideoView = new VideoView(getContext());
        // When the player becomes idle, its view is removed from whichever row hosts it, so it can
        // be attached elsewhere. The playing position moves to mLastPos.
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //监听VideoViewManager释放，重置状态
                if (playState == VideoView.STATE_IDLE) {
                    Utils.removeViewFormParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });
        // The controller gets error, completion, on-demand control and gesture components, and can
        // change screen orientation; it is then attached to the player.
        mController = new StandardVideoController(getActivity());
        mErrorView = new ErrorView(getContext());
        mController.addControlComponent(mErrorView);
        mCompleteView = new CompleteView(getContext());
        mController.addControlComponent(mCompleteView);
        mController.addControlComponent(new VodControlView(getActivity()));
        mController.addControlComponent(new GestureView(getActivity()));
        mController.setEnableOrientation(true);
        mVideoView.setVideoController(mController);
    }

    @Override
    protected void initEvent() {
        mBinding.smart.setEnableOverScrollBounce(true);
        mBinding.smart.setOnLoadMoreListener(refreshLayout -> refresh(false));
        mBinding.smart.setOnRefreshListener(refreshLayout -> refresh(true));
        // The adapter passes a list index, and the entry's current has_thumbed flag decides
        // whether the tap removes or adds the like.
        mAdapter.setListener((position) -> {
            if (mBeanList.get(position).isHas_thumbed()) {
                cancleThumb(mBeanList.get(position).getId(), position);
            } else {
                addThumb(mBeanList.get(position).getId(), position);
            }
        });
    }

    /**
     * On a successful response with ret true, the entry is updated locally instead of refetched:
     * thumbs 5 becomes 6 and has_thumbed becomes true. When ret is false, nothing changes and no
     * message is shown.
     */
    private void addThumb(int id, int position) {
        showLoadingDialog();
        DynamicModel.getInstance().addThumb(id, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean bean) {
                hideLoadingDialog();
                if (bean.isRet()) {
                    mBeanList.get(position).setHas_thumbed(true);
                    mBeanList.get(position).setThumbs(mBeanList.get(position).getThumbs() + 1);
                    // Adapter rows are one ahead of list indexes here, so liking list item 0
                    // redraws row 1.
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

    /**
     * Mirror of addThumb: on ret true, has_thumbed becomes false and thumbs drops by one, 6 to 5,
     * and row position + 1 is redrawn.
     */
    private void cancleThumb(int id, int position) {
        showLoadingDialog();
        DynamicModel.getInstance().cancleThumb(id, new HttpAPIModel.HttpAPIListener<BaseResponseBean>() {
            @Override
            public void onSuccessResponse(BaseResponseBean bean) {
                hideLoadingDialog();
                if (bean.isRet()) {
                    mBeanList.get(position).setHas_thumbed(false);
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

    @Override
    public void onImgClickListener(int dynamicPosition, int imgPosition) {
    }

    @Override
    protected void onLazyLoad() {
        refresh(true);
    }

    /**
     * isFlush true restarts paging at 0; false keeps `first` so the next page follows what is
     * already shown.
     */
    private void refresh(boolean isFlush) {
        if (isFlush) {
            first = 0;
        }
        getData(isFlush);
    }

    private void getData(boolean isFlush) {
        showLoadingDialog();
        // Requests 10 entries starting at `first`. The -1 and null arguments are passed through as
        // they stand.
        DynamicModel.getInstance().getAllList(first, 10, -1, null, new HttpAPIModel.HttpAPIListener<DynamicAllBean>() {
            @Override
            public void onSuccessResponse(DynamicAllBean bean) {
                hideLoadingDialog();
                // If the server reports failure or sends no list, this ends whichever indicator
                // started the request, marked as failed.
                if (!bean.isRet() || bean.getInfo() == null) {
                    if (isFlush) {
                        mBinding.smart.finishRefresh(false);
                    } else {
                        mBinding.smart.finishLoadMore(false);
                    }
                }
                if (bean.isRet()) {
                    mBean = bean.getInfo();
                    // A null info list ends the handler here; the refresh or load-more
                    // indicator was already finished above on this path.
                    if (bean.getInfo() != null) {
                        // A refresh clears the feed and topics before adding, so old entries are
                        // not kept; a load-more appends.
                        if (isFlush) {
                            mBeanList.clear();
                            topic.clear();
                            //动态主题
                            topic.addAll(bean.getTitles());
                            mBinding.smart.finishRefresh(true);
                        } else {
                            mBinding.smart.finishLoadMore(true);
                        }
                        // Descriptions arrive as unicode escapes and are decoded in place before
                        // the adapter sees them.
                        for (DynamicAllBean.InfoBean infoBean : bean.getInfo()) {
                            infoBean.setDescript(CharsetUtil.unicodeToString(infoBean.getDescript()));
                        }
                        mBeanList.addAll(bean.getInfo());
                        mTopicAdapter.notifyDataSetChanged();
                        mAdapter.notifyDataSetChanged();
                        // Offset trace: 0, then a page of 10 gives 10, then a page of 4 gives 14.
                        // An empty page leaves it unchanged, so the next load-more asks again from
                        // the same offset.
                        if (bean.getInfo().size() > 0) {
                            first = first + bean.getInfo().size();
                        }
                        // When the accumulated list is empty, the no-data label is shown in place
                        // of the list.
                        if (mBeanList.size() == 0) {
                            mBinding.rvAll.setVisibility(View.GONE);
                            mBinding.tvNoData.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.rvAll.setVisibility(View.VISIBLE);
                            mBinding.tvNoData.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailResponse(String message) {
                hideLoadingDialog();
                // Ends both indicators with failure, whichever one started the request, then shows
                // the server message.
                mBinding.smart.finishLoadMore(false);
                mBinding.smart.finishRefresh(false);
                ToastKit.showShort(getContext(), message);
            }
        });

    }

    /**
     * Runs on the main thread. Being sticky, it also fires for an event posted before this
     * fragment registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getPublishEvent(PublishEvent event) {
        refresh(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mLastPos == -1) return;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the player whenever the fragment pauses, so playback does not continue off
        // screen.
        releaseVideoView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before bind created the player.
        // Unregistering pairs with the registration in bind.
        if (mVideoView != null) {
            mVideoView.release();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPlayerVideo(int position) {
        // Opens the full-screen route with the video URL of the entry at this list index.
        ArouteHelper.goFull(mBeanList.get(position).getVideoUrl()).navigation();
    }

    /**
     * 获取VideoViewManager
     */
    protected VideoViewManager getVideoViewManager() {
        // Returns the player library's shared VideoViewManager instance.
        return VideoViewManager.instance();
    }
}
