package com.yl.yuliao.bean;

/**
 * User data kept by SharedPreferenceUtils as JSON.
 */
public class UserBean {
}
