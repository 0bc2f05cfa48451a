package com.yl.yuliao.util;

import android.content.Context;

import com.yl.yuliao.bean.LoginInfoBean;
import com.yl.yuliao.user.UserInfoHelper;

public class UserCache {

    /** The signed-in user, or null when nobody is signed in. */
    public static LoginInfoBean.InfoBean getUser(Context context) {
        // Reads the stored login info on every call. Nothing is cached here.
        return UserInfoHelper.getLoginUserInfo(context);
    }
}
