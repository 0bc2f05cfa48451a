package com.yl.yuliao.interfaces;

import android.view.View;

/** A tap on one item of a popup window or bottom dialog; the view tells which item. */
public interface OnPopItemClick {
    /**
     * Implementers tell the items apart by the view passed in, for example by its id.
     */
    void onPopItemClick(View view);
}
