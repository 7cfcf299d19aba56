package com.example.yinleme.zhuanzhuandashi.manager;

import android.os.SystemClock;

/**
 * The 60 s wait between two SMS codes, shared by the login dialog, MainActivity and
 * BindPhoneActivity: startCountDown starts it, getTime gives the seconds left (0 when none runs).
 */
public class CountDownManager {

    private static final int COUNT_DOWN_SECONDS = 60;
    private static volatile CountDownManager mInstance;
    private long startTime = -1;

    private CountDownManager() {
    }

    public static CountDownManager getInstance() {
        if (mInstance == null) {
            synchronized (CountDownManager.class) {
                if (mInstance == null) {
                    mInstance = new CountDownManager();
                }
            }
        }
        return mInstance;
    }

    public synchronized void startCountDown() {
        startTime = SystemClock.elapsedRealtime();
    }

    public synchronized int getTime() {
        if (startTime < 0) {
            return 0;
        }
        long passed = (SystemClock.elapsedRealtime() - startTime) / 1000;
        int time = (int) (COUNT_DOWN_SECONDS - passed);
        if (time <= 0) {
            startTime = -1;
            return 0;
        }
        return time;
    }
}
