/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.yl.yuliao.bean;

public class TradeCodeBean {
}
