package com.yl.yuliao.activity.video.listener;

/**
 * Tap on a whole page of the video pager, by adapter position.
 */
public interface OnItemClickListener {
    /**
     * Receives the adapter position of the tapped page.
     */
    void onItemClick(int position);
}
