/*
 * Callback asked to request a permission, returning a boolean result.
 */
package com.yl.yuliao.activity.mine.auth;

public interface PermissionCallback {
    boolean onRequestPermission();
}
