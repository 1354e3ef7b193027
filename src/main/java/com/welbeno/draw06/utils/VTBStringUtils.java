/*
 * Holds two helpers. One hides the soft keyboard for the focused view of an activity, and the
 * other builds the explanation texts shown with permission requests.
 */
package com.welbeno.draw06.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;
import java.util.Map;

public class VTBStringUtils {

    /**
     * 关闭软键盘
     */
    public static void closeSoftKeyboard(Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The cast means mContext must be an Activity; any other Context throws
            // ClassCastException.
            Activity activity = (Activity) mContext;
            // With no focused view there is no window token to hide from, so nothing happens.
            if (activity.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 获取申请权限时弹框的说明文字
     */
    public static Map<String, String> getPersmissionsPrompt(Context mContext) {
        // A new map keyed by permission name is built on each call. ConfirmDialogListener passes
        // it to the permission manager along with its storage request.
        Map<String, String> maps = new HashMap<>();
        // Both storage entries share one text, so either storage permission shows the same
        // explanation.
        maps.put(Manifest.permission.MANAGE_EXTERNAL_STORAGE, "存储权限--\n" +
                "  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        maps.put(Manifest.permission.READ_EXTERNAL_STORAGE, "存储权限--\n" +
                "  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        maps.put(Manifest.permission.ACCESS_FINE_LOCATION, "定位权限--\n" +
                "  用于获取定位\n\n\n");
        maps.put(Manifest.permission.CAMERA, "相机权限--\n" +
                "  通过相机拍照获取需要的照片\n\n\n");
        return maps;
    }
}
