/*
 * Displays one game's thumbnail and reports taps on it to a listener. newInstance packs the game
 * info into arguments. initData reads it back and loads the thumbnail with Glide, showing the same
 * image as placeholder while loading and on error. initEvent sets a click handler on that image
 * that calls the listener's onClick when one is set.
 */
package com.yl.yuliao.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.yl.yuliao.R;
import com.yl.yuliao.base.BaseFragment;
import com.yl.yuliao.bean.broadcast.GameListBean;
import com.yl.yuliao.databinding.FragmentBroadcastGameBinding;

public class FragmentBroadcastGame extends BaseFragment {

    private Context mContext;
    private FragmentBroadcastGameBinding mBinding;
    private static final String KEY_INFO = "KEY_INFO";
    private GameListBean.InfoBean gameInfo;
    /**
     * Public, so callers can assign it directly as well as through the setter.
     */
    public OnItemClickListener onItemClickListener;

    /**
     * Instance method that returns a new fragment; the receiver itself is not changed.
     */
    public FragmentBroadcastGame newInstance(GameListBean.InfoBean info) {
        FragmentBroadcastGame fragmentBroadcastGame = new FragmentBroadcastGame();
        Bundle args = new Bundle();
        args.putSerializable(KEY_INFO, info);
        fragmentBroadcastGame.setArguments(args);
        return fragmentBroadcastGame;
    }

    @Override
    protected void bind(View view) {
        mBinding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initData() {
        mContext = getContext();

        // Unlike the gift page, arguments are not cleared here, so each call to initData reads the
        // same game again.
        gameInfo = (GameListBean.InfoBean) getArguments().getSerializable(KEY_INFO);
        Glide.with(mContext)
                .load(gameInfo.getThumb())
                .error(R.mipmap.icon_take_photo_bg)
                .placeholder(R.mipmap.icon_take_photo_bg)
                .into(mBinding.ivGame);

    }

    @Override
    protected void initEvent() {
        mBinding.ivGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a tap on the image does nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick();
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_broadcast_game;
    }

    @Override
    protected void onLazyLoad() {

    }
    public interface OnItemClickListener {
        void onClick();
    }
}
