/*
 * Shows a short explanation of the storage and camera permissions in a request, keeping at most
 * one such dialog at a time in permissionsDialog. Showing a new one first dismisses the previous
 * one, and each dialog is also registered with MyAlertDialogManager so it closes with its
 * activity.
 */
package com.example.yinleme.zhuanzhuandashi.manager;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;

/**
 * The dialog that tells the user why a permission is asked for. MyUtils.requestPermissions shows
 * it together with the system request; the screens close it in onRequestPermissionsResult.
 */
public class PermissionsDialogManager {

    private static volatile PermissionsDialogManager mInstance;
    private AlertDialog permissionsDialog;

    private PermissionsDialogManager() {
    }

    public static PermissionsDialogManager getInstance() {
        if (mInstance == null) {
            synchronized (PermissionsDialogManager.class) {
                if (mInstance == null) {
                    mInstance = new PermissionsDialogManager();
                }
            }
        }
        return mInstance;
    }

    public void showPermissionsDialog(Activity activity, String[] permissions) {
        if (activity == null || activity.isFinishing() || permissions == null) {
            return;
        }
        // Closes any earlier explanation first, so a second request never stacks a second dialog.
        dismissPermissionsDialog();
        boolean storage = false;
        boolean camera = false;
        for (String permission : permissions) {
            if (Manifest.permission.CAMERA.equals(permission)) {
                camera = true;
            } else if (permission != null && (permission.contains("STORAGE") || permission.contains("READ_MEDIA"))) {
                storage = true;
            }
        }
        StringBuilder text = new StringBuilder();
        if (storage) {
            text.append("存储权限：用于读取您选择的文件，并保存转换后的文件。");
        }
        if (camera) {
            if (text.length() > 0) {
                text.append("\n");
            }
            text.append("相机权限：用于拍照选取需要转换的图片。");
        }
        // With no camera or storage permission in the request there is nothing to explain, so no
        // dialog is shown.
        if (text.length() == 0) {
            return;
        }
        permissionsDialog = new AlertDialog.Builder(activity)
                .setTitle("权限使用说明")
                .setMessage(text.toString())
                .create();
        permissionsDialog.show();
        // Registered so the activity's onDestroy dismisses it even if dismissPermissionsDialog is
        // never called.
        MyAlertDialogManager.getInstance().add(activity, permissionsDialog);
    }

    public void dismissPermissionsDialog() {
        if (permissionsDialog != null) {
            if (permissionsDialog.isShowing()) {
                try {
                    permissionsDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // the activity's window is already gone
                }
            }
            // Cleared even when the dialog was already hidden, so the next call starts with no
            // dialog held.
            permissionsDialog = null;
        }
    }
}
