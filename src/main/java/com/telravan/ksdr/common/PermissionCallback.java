/*
 * Receives the outcome of a permission request, keyed by its request code.
 */
package com.telravan.ksdr.common;

/**
 * 权限请求结果回调
 */

public interface PermissionCallback {

    void permissionSuccess(int requestCode);

    void permissionFailed(int requestCode);

}
