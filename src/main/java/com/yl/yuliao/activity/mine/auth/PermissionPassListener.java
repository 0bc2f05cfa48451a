/*
 * Listener called to report that a permission check has passed.
 */
package com.yl.yuliao.activity.mine.auth;

public interface PermissionPassListener {
    void permissionPass();
}
