// Stand-in for ShanYan one-key login's GetPhoneInfoListener (not served; see README): the pre-fetch result.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
