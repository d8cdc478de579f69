/*
 * Wraps Android runtime permissions for an Activity or a Fragment host. Callers can test
 * permissions directly, start a request with their own code, or call checkPermissions.
 * checkPermissions requests only the permissions still needed and reports success at once when
 * there are none. The host must forward onRequestPermissionsResult here. The helper then calls the
 * registered PermissionCallback with permissionSuccess when every result is granted and
 * permissionFailed otherwise. releaseAll drops the callback and host references.
 */
package com.telravan.ksdr.common;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.telravan.ksdr.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限请求帮助类
 */

public class PermissionHelper {
    private PermissionCallback callback;
    private Activity activity;
    private Fragment fragment;
    /**
     * Code used by checkPermissions and by the activityPerssion overload without a code; nothing
     * here reassigns it, so all such requests share 0.
     */
    private static int PERMISSON_REQUESTCODE = 0;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public PermissionHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }
    //判断是否拥有权限
    public boolean checkPermission(Activity activity, String... perms){
        boolean isTrue=false;
        boolean isTrues[] = null;
        if(perms!=null){
            isTrues = new boolean[perms.length];
            for (int i = 0; i < perms.length; i++) {
                if(ContextCompat.checkSelfPermission(activity,perms[i])== PackageManager.PERMISSION_GRANTED){
                    //包含
                    isTrues[i] = true;
                }else {
                    //不包含
                    isTrues[i] = false;
                }
            }
            isTrue = true;
            for (int i = 0; i < isTrues.length; i++) {
                if(isTrues[i]!=true){
                    return false;
                }
            }
        }
        return isTrue;
    }
    //判断是否被拒绝
    public boolean checkPermissionIsDenied(Activity activity, String... perms){
        boolean isTrue=false;
        boolean isTrues[] = null;
        if(perms!=null){
            isTrues = new boolean[perms.length];
            for (int i = 0; i < perms.length; i++) {
                if(ContextCompat.checkSelfPermission(activity,perms[i])== PackageManager.PERMISSION_DENIED){
                    //被拒绝
                    isTrues[i] = true;
                }else {
                    //没被拒绝
                    isTrues[i] = false;
                }
            }
            isTrue = true;
            for (int i = 0; i < isTrues.length; i++) {
                if(isTrues[i]!=true){
                    return false;
                }
            }
        }
        return isTrue;
    }
    /**
     * 从activity发起权限请求
     * @param reqCode     一次请求的多个权限使用同一个requestcode
     */
    public void activityPerssion(Activity context, int reqCode, String... pers){
        if(pers==null){
            ToastUtils.show("请求权限不能为空");
        }else {
            activity = context;
            ActivityCompat.requestPermissions(context, pers, reqCode);
        }
    }

    /**
     * 从activity发起权限请求
     */
    public void activityPerssion(Activity context, String... pers){
        if(pers==null){
            ToastUtils.show("请求权限不能为空");
        }else {
            activity = context;
            ActivityCompat.requestPermissions(context, pers, PERMISSON_REQUESTCODE);
        }
    }

    /**
     * 从Fragment中发起权限请求
     * @param reqCode     一次请求的多个权限使用同一个requestcode
     */
    public void fragmentPerssion(Fragment context, int reqCode, String... pers){
        if(pers==null){
            ToastUtils.show("请求权限不能为空");
        }else {
            fragment = context;
            context.requestPermissions(pers, reqCode);
        }
    }
    /**
     * 请求权限兼容低版本
     */
    public void checkPermissions(String... permissions) {
        // With camera granted and storage not granted, only storage is requested; if nothing is
        // needed, the callback gets permissionSuccess with code 0 at once and no dialog appears.
        List<String> needRequestPermissonList = findDeniedPermissions(permissions);
        if (needRequestPermissonList != null && needRequestPermissonList.size() > 0) {
            String[] needRequestPermissons = needRequestPermissonList.toArray(
                    new String[needRequestPermissonList.size()]);
            // A helper made for a Fragment asks through it, so the result comes back to that Fragment.
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, needRequestPermissons, PERMISSON_REQUESTCODE);
            } else {
                fragment.requestPermissions(needRequestPermissons, PERMISSON_REQUESTCODE);
            }
        }else {
            if (callback != null) {
                callback.permissionSuccess(PERMISSON_REQUESTCODE);
            }
        }
    }

    /**
     * 获取权限集中需要申请权限的列表
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<String>();
        // Uses the stored activity if set, else the Fragment's activity, as the context for each
        // check.
        Activity host = activity != null ? activity : fragment.getActivity();
        for (String perm : permissions) {
            // A permission is listed when it is not granted or when the system says a rationale
            // should be shown for it.
            if (ContextCompat.checkSelfPermission(host, perm) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(
                    host, perm)) {
                needRequestPermissonList.add(perm);
            }
        }
        return needRequestPermissonList;
    }

    /**
     * 检测是否所有的权限都已经授权
     */
    private boolean verifyPermissions(int[] grantResults) {
        boolean isHave = false;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return isHave;
            }
        }
        isHave = true;
        return isHave;
    }

    /**
     * 回调结果
     */
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Success or failure is judged from grantResults alone; requestCode is passed through
        // unchanged so one callback can tell requests apart.
        if (!verifyPermissions(grantResults)) {
            if (callback != null) {
                callback.permissionFailed(requestCode);
            }
        }else {
            if (callback != null) {
                callback.permissionSuccess(requestCode);
            }
        }
    }

    /**
     * Clears the callback and both host references; after this no result reaches a callback.
     */
    public void releaseAll(){
        callback = null;
        fragment = null;
        activity = null;
    }

}
