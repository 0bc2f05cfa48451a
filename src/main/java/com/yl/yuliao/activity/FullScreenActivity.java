/*
 * Plays one video filling the screen. initView builds a VideoView whose controller carries
 * completion, error, on-demand control and gesture components, and initData hands it url and
 * starts playback. onResume, onPause and onDestroy resume, pause and release that same player.
 * Back first leaves the player's own full-screen mode and only then closes the activity.
 */
package com.yl.yuliao.activity;

import android.view.WindowManager;

import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.view.StandardVideoController;
import com.dueeeke.videoplayer.view.playView.CompleteView;
import com.dueeeke.videoplayer.view.playView.ErrorView;
import com.dueeeke.videoplayer.view.playView.GestureView;
import com.dueeeke.videoplayer.view.playView.VodControlView;
import com.yl.yuliao.base.BaseActivity;

/**
 * 全屏播放 (route go_full, extra url): plays one video over the whole screen with the standard
 * controls (play/pause, seek, full-screen toggle that turns to landscape).
 */
public class FullScreenActivity extends BaseActivity {

    /**
     * Package-private rather than private, so the injection class in this package can assign it
     * from the "url" extra.
     */
    String url;

    private VideoView mVideoView;

    @Override
    protected void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mVideoView = new VideoView(this);
        StandardVideoController controller = new StandardVideoController(this);
        controller.addControlComponent(new CompleteView(this), new ErrorView(this),
                new VodControlView(this), new GestureView(this));
        controller.setEnableOrientation(true);
        mVideoView.setVideoController(controller);
        setContentView(mVideoView);
    }

    @Override
    protected void initData() {
        mVideoView.setUrl(url);
        mVideoView.start();
    }

    @Override
    protected void initEvent() {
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
    public void onBackPressed() {
        // Back is consumed only to leave the player's full-screen state; a second press then
        // finishes the activity.
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        mVideoView.release();
        super.onDestroy();
    }
}
