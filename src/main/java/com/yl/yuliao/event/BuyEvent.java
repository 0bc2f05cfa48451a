/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.yl.yuliao.event;

public class BuyEvent {
}
