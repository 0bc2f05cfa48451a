/*
 * Vertical video feed. initView builds the pager over mBeans plus one looping VideoView with its
 * controller. initData fills mBeans from SupportModel and jumps to the page whose id matches.
 * initEvent calls startPlay on page selection and on every layout pass. startPlay alone moves the
 * player, and mCurPos makes repeat calls for the same page do nothing.
 */
package com.yl.yuliao.activity.video;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.player.VideoView;
import com.yl.yuliao.R;
import com.yl.yuliao.activity.video.util.Utils;
import com.yl.yuliao.activity.video.util.cache.PreloadManager;
import com.yl.yuliao.activity.video.view.TikTokView;
import com.yl.yuliao.adapter.video.Viewpager2Adapter;
import com.yl.yuliao.base.BaseActivity;
import com.yl.yuliao.base.HttpAPIModel;
import com.yl.yuliao.bean.VideoDetailBean;
import com.yl.yuliao.databinding.ActivityVideoPlayerBinding;
import com.yl.yuliao.model.SupportModel;
import com.yl.yuliao.util.ToastKit;

import java.util.ArrayList;
import java.util.List;

/**
 * 短视频播放 (route go_video_player: type, id = video id, user_id). Loads /user_video/get for the
 * video into a vertical ViewPager2, opens at that video, and moves one looping VideoView into
 * whichever page is selected; the page's TikTokView is its control overlay.
 */
public class VideoPlayerActivity extends BaseActivity {

    /**
     * type, id and user_id are package-private so the injection class can write them from the
     * Intent extras.
     */
    int type;

    int id;

    int user_id;

    private ActivityVideoPlayerBinding mBinding;
    private ViewPager2 mViewPager;
    private Viewpager2Adapter mAdapter;
    private final List<VideoDetailBean.InfoBean> mBeans = new ArrayList<>();
    private VideoView mVideoView;
    private BaseVideoController mController;
    private TikTokView mCurTikTokView;
    /**
     * -1 means no page holds the player yet, so the first valid position gets past the equality
     * check.
     */
    private int mCurPos = -1;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_player);
        mViewPager = new ViewPager2(this);
        mViewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        mViewPager.setBackgroundColor(Color.BLACK);
        ((ViewGroup) mBinding.getRoot()).addView(mViewPager, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mAdapter = new Viewpager2Adapter(this, mBeans);
        mViewPager.setAdapter(mAdapter);

        mVideoView = new VideoView(this);
        mVideoView.setLooping(true);
        mController = new BaseVideoController(this);
        mVideoView.setVideoController(mController);
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        SupportModel.getInstance().getVideoList(id, type, new HttpAPIModel.HttpAPIListener<VideoDetailBean>() {
            @Override
            public void onSuccessResponse(VideoDetailBean bean) {
                hideLoadingDialog();
                // A failed or empty list keeps the pager empty and shows the server message, or a
                // default text when that message is blank.
                if (!bean.isRet() || bean.getInfo() == null || bean.getInfo().isEmpty()) {
                    ToastKit.showShort(VideoPlayerActivity.this,
                            TextUtils.isEmpty(bean.getErrMsg()) ? "视频不存在" : bean.getErrMsg());
                    return;
                }
                mBeans.clear();
                mBeans.addAll(bean.getInfo());
                mAdapter.notifyDataSetChanged();
                // Falls back to page 0 when no item has the requested id; e.g. ids [4, 9, 12] with
                // id 9 open page 1.
                int start = 0;
                for (int i = 0; i < mBeans.size(); i++) {
                    if (mBeans.get(i).getId() == id) {
                        start = i;
                        break;
                    }
                }
                // false jumps without animation, so no pages in between are selected on the way.
                mViewPager.setCurrentItem(start, false);
            }

            @Override
            public void onFailResponse(String errorMessage) {
                hideLoadingDialog();
                ToastKit.showShort(VideoPlayerActivity.this, errorMessage);
            }
        });
    }

    @Override
    protected void initEvent() {
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                startPlay(position);
            }
        });
        // A page is only found once laid out (first load, or a jump to a far page): retry then.
        mViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs on every layout pass; startPlay's mCurPos check turns the repeats into
                // early returns once the current page holds the player.
                startPlay(mViewPager.getCurrentItem());
            }
        });
    }

    /** Moves the player into the page at position; a page without a video url keeps its thumbnail. */
    private void startPlay(int position) {
        // Returns early for the page already holding the player or for a position outside mBeans;
        // before data arrives mBeans is empty, so every call returns here.
        if (position == mCurPos || position < 0 || position >= mBeans.size()) {
            return;
        }
        // ViewPager2's only child is its internal RecyclerView, which holds the page view holders.
        RecyclerView rv = (RecyclerView) mViewPager.getChildAt(0);
        RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(position);
        // A page that is not bound yet yields null here, so mCurPos stays unchanged and a later
        // layout pass can retry.
        if (!(vh instanceof Viewpager2Adapter.ViewPagerViewHolder)) {
            return;
        }
        Viewpager2Adapter.ViewPagerViewHolder holder = (Viewpager2Adapter.ViewPagerViewHolder) vh;
        // The old source is released and the view detached before it is added anywhere, so the
        // player is never in two pages at once.
        mVideoView.release();
        Utils.removeViewFormParent(mVideoView);
        if (mCurTikTokView != null) {
            mController.removeControlComponent(mCurTikTokView);
            mCurTikTokView = null;
        }
        // Set before the url check, so a page without a url is not retried on each layout pass.
        mCurPos = position;
        String url = mBeans.get(position).getVideo_url();
        if (url == null) {
            return;
        }
        mCurTikTokView = holder.mTikTokView;
        mController.addControlComponent(mCurTikTokView, true);
        mVideoView.setUrl(PreloadManager.getInstance(this).getPlayUrl(url));
        // Index 0 places the video beneath the page's other children, such as the overlay.
        holder.mFrameLayout.addView(mVideoView, 0);
        mVideoView.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        mVideoView.release();
        mAdapter.onDestroy();
        super.onDestroy();
    }
}
