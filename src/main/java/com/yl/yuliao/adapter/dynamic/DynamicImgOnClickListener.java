/*
 * Callback taking two int positions; DynamicPersonalAdapter hands it to DynamicImgAdapter.
 */
package com.yl.yuliao.adapter.dynamic;

public interface DynamicImgOnClickListener {

    void onImgClickListener(int myPosition, int position);

}
