package com.yl.yuliao.activity.video.listener;

/**
 * Tap on a view inside a page of the video pager, by adapter position.
 */
public interface OnItemChildClickListener {
    /**
     * Receives only the page position, not which child view was tapped.
     */
    void onItemChildClick(int position);
}
