package com.yl.yuliao.bean;

/**
 * Member data kept by SharedPreferenceUtils as JSON.
 */
public class MemberBean {
}
