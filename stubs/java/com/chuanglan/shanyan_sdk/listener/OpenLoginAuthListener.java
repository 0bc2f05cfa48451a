// Stand-in for ShanYan one-key login's OpenLoginAuthListener (not served; see README): whether the auth page opened.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
