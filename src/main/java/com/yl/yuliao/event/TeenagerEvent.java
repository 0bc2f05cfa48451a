package com.yl.yuliao.event;

/**
 * Teenager mode was switched.
 */
public class TeenagerEvent {
}
