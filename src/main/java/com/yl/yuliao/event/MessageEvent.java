package com.yl.yuliao.event;

/**
 * A private message arrived (shows the message badge).
 */
public class MessageEvent {
}
