// Stand-in for ShanYan one-key login's OneKeyLoginListener (not served; see README): the login (token) result.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
