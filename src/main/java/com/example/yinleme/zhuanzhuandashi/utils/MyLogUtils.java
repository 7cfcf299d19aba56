package com.example.yinleme.zhuanzhuandashi.utils;

import android.util.Log;

/**
 * The app's debug log.
 */
public class MyLogUtils {

    private static final String TAG = "test";

    public static void testLog(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag == null ? TAG : tag, String.valueOf(msg));
    }
}
