/*
 * Exposes the app's JPush message permission name as a string constant.
 */
package com.yl.yuliao;

public final class Manifest {
  public final static class permission {
    public static final String JPUSH_MESSAGE = "com.yl.yuliao.permission.JPUSH_MESSAGE";
  }
}
