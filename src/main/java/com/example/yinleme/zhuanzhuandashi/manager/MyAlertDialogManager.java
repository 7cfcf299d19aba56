package com.example.yinleme.zhuanzhuandashi.manager;

import android.app.Activity;
import android.app.Dialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Remembers the dialogs shown over an activity, so that BaseActivity.onDestroy can close them
 * with remove(activity) and no window outlives its activity.
 */
public class MyAlertDialogManager {

    private static volatile MyAlertDialogManager mInstance;
    private final Map<Activity, List<Dialog>> dialogs = new HashMap<>();

    private MyAlertDialogManager() {
    }

    public static MyAlertDialogManager getInstance() {
        if (mInstance == null) {
            synchronized (MyAlertDialogManager.class) {
                if (mInstance == null) {
                    mInstance = new MyAlertDialogManager();
                }
            }
        }
        return mInstance;
    }

    public synchronized void add(Activity activity, Dialog dialog) {
        if (activity == null || dialog == null) {
            return;
        }
        List<Dialog> list = dialogs.get(activity);
        if (list == null) {
            list = new ArrayList<>();
            dialogs.put(activity, list);
        }
        if (!list.contains(dialog)) {
            list.add(dialog);
        }
    }

    /**
     * Dismisses every dialog still showing over the activity and forgets them.
     */
    public synchronized void remove(Activity activity) {
        List<Dialog> list = dialogs.remove(activity);
        if (list == null) {
            return;
        }
        for (Dialog dialog : list) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
