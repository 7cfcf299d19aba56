/*
 * Installs itself as the process-wide default uncaught-exception handler when init runs, keeping
 * the handler it replaces. On a crash it writes a timestamped log with brand, model, SDK level,
 * version name and stack trace, swallowing any failure while saving. It then passes the exception
 * to the previous handler, if there was one, so normal crash handling still follows.
 */
package com.example.yinleme.zhuanzhuandashi.utils;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes the stack trace of an uncaught exception, with the device and app version, to a file in
 * the app's "crash" folder, then hands the exception on to the handler that was there before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Double-checked lazy singleton. volatile makes the fully built instance visible to other
     * threads.
     */
    private static volatile CrashHandler instance;
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        // Keeps the application context, which lives as long as the process, as this handler does.
        this.context = context.getApplicationContext();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Guards against a second init. Without it the handler would store itself as
        // defaultHandler and call itself endlessly on a crash.
        if (current != this) {
            defaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // A failure while saving must not skip the handoff to the previous handler below.
        try {
            saveCrashInfo(throwable);
        } catch (Throwable ignored) {
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }

    private void saveCrashInfo(Throwable throwable) throws Exception {
        if (context == null) {
            return;
        }
        // Tries the external app-specific folder first. Android returns null for it when shared
        // storage is unavailable, and then the internal files folder is used.
        File dir = context.getExternalFilesDir("crash");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "crash");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // The name has one-second precision. FileWriter opens the file without appending, so a
        // second crash in the same second overwrites the first log.
        String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA).format(new Date());
        File file = new File(dir, "crash-" + time + ".log");
        try (PrintWriter writer = new PrintWriter(new FileWriter(file))) {
            writer.println("time=" + time);
            writer.println("brand=" + Build.BRAND + " model=" + Build.MODEL + " sdk=" + Build.VERSION.SDK_INT);
            // A failed package lookup drops only the version line; the stack trace is still
            // written.
            try {
                writer.println("version=" + context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionName);
            } catch (Exception ignored) {
            }
            throwable.printStackTrace(writer);
        }
    }
}
