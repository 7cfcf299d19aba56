/*
 * Opens the dialer with the given number filled in, starting it from the application context, and
 * shows a toast when no app handles the dial intent.
 */
package com.example.yinleme.zhuanzhuandashi.manager;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.example.yinleme.zhuanzhuandashi.App;
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils;

/**
 * Opens the dialer with a number filled in (ACTION_DIAL needs no call permission: the user still
 * presses call).
 */
public class PhoneManager {

    private static volatile PhoneManager mInstance;

    private PhoneManager() {
    }

    public static PhoneManager getInstance() {
        if (mInstance == null) {
            synchronized (PhoneManager.class) {
                if (mInstance == null) {
                    mInstance = new PhoneManager();
                }
            }
        }
        return mInstance;
    }

    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The number is appended as given after "tel:"; a null argument becomes the text
        // "tel:null".
        intent.setData(Uri.parse("tel:" + phoneNum));
        // Needed because the intent is started from the App context rather than an activity, so it
        // has no task of its own to join.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            App.getApp().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            MyToastUtils.showToast("无法拨打电话!");
        }
    }
}
