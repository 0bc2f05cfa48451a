/*
 * Empty class with no fields or methods, so instances hold no data.
 */
package com.yl.yuliao.event.base;

public class TestEvent {
}
