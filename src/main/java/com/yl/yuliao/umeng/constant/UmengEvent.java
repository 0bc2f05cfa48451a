/*
 * Defines string constants that serve as event identifiers for agreeing to or refusing the user
 * agreement, agreeing to the teenager agreement, and entering the splash, login, main and
 * registration screens; each value equals its field name.
 */
package com.yl.yuliao.umeng.constant;

public class UmengEvent {
    /***同意用户协议*/
    public static final String ON_AGREE_PROXY = "ON_AGREE_PROXY";
    /**拒绝用户协议*/
    public static final String ON_REFUCE_PROXY = "ON_REFUCE_PROXY";
    /**同意青少年用户协议*/
    public static final String ON_AGREE_TEENAGER_PROXY = "ON_AGREE_TEENAGER_PROXY";
    /**进入加载界面*/
    public static final String ON_LOAD_SPLASH = "ON_LOAD_SPLASH";
    /***进入登录界面*/
    public static final String ON_LOAD_LOGIN = "ON_LOAD_LOGIN";
    /**进入首页*/
    public static final String ON_LOAD_MAIN = "ON_LOAD_MAIN";
    /**进入注册界面*/
    public static final String ON_LOAD_REGIST = "ON_LOAD_REGIST";
}
