/*
 * Holds the data-binding id constant _all, set to zero.
 */
package com.yl.yuliao;

public class BR {
  public static final int _all = 0;
}
