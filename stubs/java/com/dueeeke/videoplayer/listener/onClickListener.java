// Stand-in for the app's DKPlayer fork listener onClickListener (fork not served; see README):
// comment and like taps on a video page overlay (TikTokView).
package com.dueeeke.videoplayer.listener;

public interface onClickListener {
    void onMessage();

    void onLove();
}
