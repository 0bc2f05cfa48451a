/*
 * Declares an empty provider class with no fields or methods.
 */
package com.yl.yuliao.rongcloud.provider;

public class ChangeBackgroundProvider {
}
