// Stand-in for DKPlayer's VideoView (library not served; see README): a FrameLayout playing a URL
// with android.media.MediaPlayer on a TextureView, reporting play/player states to its controller.
package com.dueeeke.videoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;

import java.util.ArrayList;
import java.util.List;

public class VideoView extends FrameLayout implements TextureView.SurfaceTextureListener {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;

    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    public static class SimpleOnStateChangeListener implements OnStateChangeListener {
        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
        }
    }

    private final FrameLayout mPlayerContainer;
    private final TextureView mTextureView;
    private Surface mSurface;
    private MediaPlayer mMediaPlayer;
    private BaseVideoController mController;
    private final List<OnStateChangeListener> mListeners = new ArrayList<>();
    private String mUrl;
    private boolean mLooping;
    private boolean mFullScreen;
    private int mPlayState = STATE_IDLE;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPlayerContainer = new FrameLayout(context);
        mPlayerContainer.setBackgroundColor(0xFF000000);
        addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTextureView = new TextureView(context);
        mTextureView.setSurfaceTextureListener(this);
        mPlayerContainer.addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(looping);
        }
    }

    public void setVideoController(BaseVideoController controller) {
        if (mController != null) {
            mPlayerContainer.removeView(mController);
        }
        mController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            mPlayerContainer.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** Prepares the URL on first call; resumes when paused or prepared. */
    public void start() {
        if (mMediaPlayer == null || mPlayState == STATE_IDLE || mPlayState == STATE_ERROR) {
            openVideo();
        } else if (mPlayState == STATE_PAUSED || mPlayState == STATE_PREPARED
                || mPlayState == STATE_PLAYBACK_COMPLETED) {
            mMediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
    }

    public void resume() {
        if (mMediaPlayer != null && mPlayState == STATE_PAUSED) {
            mMediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
    }

    public void pause() {
        if (mMediaPlayer != null && isPlaying()) {
            mMediaPlayer.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    /** Replays from the start (or from where it stopped when resetPosition is false). */
    public void replay(boolean resetPosition) {
        if (mMediaPlayer != null && mPlayState != STATE_ERROR && mPlayState != STATE_IDLE) {
            if (resetPosition) {
                mMediaPlayer.seekTo(0);
            }
            mMediaPlayer.start();
            setPlayState(STATE_PLAYING);
        } else {
            openVideo();
        }
    }

    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mPlayState != STATE_IDLE) {
            setPlayState(STATE_IDLE);
        }
    }

    private void openVideo() {
        if (mUrl == null || mUrl.length() == 0) {
            return;
        }
        release();
        MediaPlayer mp = new MediaPlayer();
        mMediaPlayer = mp;
        mp.setLooping(mLooping);
        if (mSurface != null) {
            mp.setSurface(mSurface);
        }
        mp.setOnPreparedListener(player -> {
            setPlayState(STATE_PREPARED);
            player.start();
            setPlayState(STATE_PLAYING);
        });
        mp.setOnCompletionListener(player -> setPlayState(STATE_PLAYBACK_COMPLETED));
        mp.setOnErrorListener((player, what, extra) -> {
            setPlayState(STATE_ERROR);
            return true;
        });
        mp.setOnInfoListener((player, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                setPlayState(STATE_BUFFERING);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                setPlayState(STATE_BUFFERED);
                setPlayState(player.isPlaying() ? STATE_PLAYING : STATE_PAUSED);
            }
            return true;
        });
        mp.setOnVideoSizeChangedListener((player, w, h) -> fitVideo(w, h));
        try {
            if (mUrl.startsWith("content:") || mUrl.startsWith("android.resource:")) {
                mp.setDataSource(getContext(), Uri.parse(mUrl));
            } else {
                mp.setDataSource(mUrl);
            }
            setPlayState(STATE_PREPARING);
            mp.prepareAsync();
        } catch (Exception e) {
            setPlayState(STATE_ERROR);
        }
    }

    /** Keeps the video's aspect ratio inside the view (letterboxed). */
    private void fitVideo(int videoWidth, int videoHeight) {
        int w = mPlayerContainer.getWidth();
        int h = mPlayerContainer.getHeight();
        if (videoWidth <= 0 || videoHeight <= 0 || w <= 0 || h <= 0) {
            return;
        }
        LayoutParams lp = (LayoutParams) mTextureView.getLayoutParams();
        if ((long) videoWidth * h > (long) w * videoHeight) {
            lp.width = w;
            lp.height = (int) ((long) w * videoHeight / videoWidth);
        } else {
            lp.height = h;
            lp.width = (int) ((long) h * videoWidth / videoHeight);
        }
        mTextureView.setLayoutParams(lp);
    }

    public boolean isPlaying() {
        // DKPlayer asks the underlying player whether it is playing. This stub goes by the play
        // state alone, so BUFFERING and BUFFERED count as playing even when the MediaPlayer itself
        // is paused.
        return mMediaPlayer != null && (mPlayState == STATE_PLAYING || mPlayState == STATE_BUFFERING
                || mPlayState == STATE_BUFFERED);
    }

    private boolean isInPlaybackState() {
        return mMediaPlayer != null && mPlayState != STATE_IDLE && mPlayState != STATE_ERROR
                && mPlayState != STATE_PREPARING;
    }

    public long getDuration() {
        return isInPlaybackState() ? mMediaPlayer.getDuration() : 0;
    }

    public long getCurrentPosition() {
        return isInPlaybackState() ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public void seekTo(long position) {
        if (isInPlaybackState()) {
            mMediaPlayer.seekTo((int) position);
        }
    }

    public int getCurrentPlayState() {
        return mPlayState;
    }

    public boolean isFullScreen() {
        return mFullScreen;
    }

    /** Moves the player (surface + controller) onto the activity's decor view. */
    public void startFullScreen() {
        Activity activity = findActivity();
        if (mFullScreen || activity == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        removeView(mPlayerContainer);
        decor.addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mFullScreen = true;
        setPlayerState(PLAYER_FULL_SCREEN);
    }

    public void stopFullScreen() {
        Activity activity = findActivity();
        if (!mFullScreen || activity == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.removeView(mPlayerContainer);
        addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mFullScreen = false;
        setPlayerState(PLAYER_NORMAL);
    }

    public Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        mListeners.clear();
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    public void addOnStateChangeListener(OnStateChangeListener listener) {
        mListeners.add(listener);
    }

    public void removeOnStateChangeListener(OnStateChangeListener listener) {
        mListeners.remove(listener);
    }

    protected void setPlayState(int playState) {
        mPlayState = playState;
        if (mController != null) {
            mController.setPlayState(playState);
        }
        for (OnStateChangeListener l : new ArrayList<>(mListeners)) {
            l.onPlayStateChanged(playState);
        }
    }

    protected void setPlayerState(int playerState) {
        if (mController != null) {
            mController.setPlayerState(playerState);
        }
        for (OnStateChangeListener l : new ArrayList<>(mListeners)) {
            l.onPlayerStateChanged(playerState);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        mSurface = new Surface(texture);
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(mSurface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(null);
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
