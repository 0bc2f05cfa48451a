/*
 * Gives typed access to the ten views of dialog_broadcast_music: a FrameLayout, five ImageViews,
 * three TextViews and a SeekBar. The subclass passes them to the protected constructor, which
 * assigns each final field once.
 */
package com.yl.yuliao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout dialog_broadcast_music; the layout declares no variables.
 */
public abstract class DialogBroadcastMusicBinding extends ViewDataBinding {
    /**
     * Typed as FrameLayout, so callers can add or remove child views in it directly.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView ivMusicDown;

    @NonNull
    public final ImageView ivMusicPlayAndStop;

    @NonNull
    public final ImageView ivMusicPlayWay;

    @NonNull
    public final ImageView ivMusicUp;

    @NonNull
    public final ImageView ivMusicVolume;

    @NonNull
    public final TextView tvMusicAdd;

    @NonNull
    public final TextView tvMusicAddCenter;

    @NonNull
    public final TextView tvMusicListCount;

    /**
     * A SeekBar, so callers can read and set its progress or attach a change listener through this
     * field.
     */
    @NonNull
    public final SeekBar volumeSeekbar;

    /**
     * Order is alphabetical by field name; the subclass takes frameLayout from slot 3 and
     * volumeSeekbar from slot 10.
     */
    protected DialogBroadcastMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout,
            ImageView ivMusicDown,
            ImageView ivMusicPlayAndStop,
            ImageView ivMusicPlayWay,
            ImageView ivMusicUp,
            ImageView ivMusicVolume,
            TextView tvMusicAdd,
            TextView tvMusicAddCenter,
            TextView tvMusicListCount,
            SeekBar volumeSeekbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.ivMusicDown = ivMusicDown;
        this.ivMusicPlayAndStop = ivMusicPlayAndStop;
        this.ivMusicPlayWay = ivMusicPlayWay;
        this.ivMusicUp = ivMusicUp;
        this.ivMusicVolume = ivMusicVolume;
        this.tvMusicAdd = tvMusicAdd;
        this.tvMusicAddCenter = tvMusicAddCenter;
        this.tvMusicListCount = tvMusicListCount;
        this.volumeSeekbar = volumeSeekbar;
    }
}
