package com.yl.yuliao.event;

/**
 * The WeChat login finished (ends LoginActivity's loading dialog).
 */
public class WXLoginEvent {
}
