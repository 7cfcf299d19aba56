package com.example.yinleme.zhuanzhuandashi.manager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A second pool for the file-list scans (default folders, WeChat, QQ, DingTalk), so they run side
 * by side and do not wait behind ThreadManager's jobs.
 */
public class ThreadManager2 {

    private static volatile ThreadManager2 mInstance;
    private final ExecutorService executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "ThreadManager2");
            thread.setDaemon(true);
            return thread;
        }
    });

    private ThreadManager2() {
    }

    public static ThreadManager2 getInstance() {
        if (mInstance == null) {
            synchronized (ThreadManager2.class) {
                if (mInstance == null) {
                    mInstance = new ThreadManager2();
                }
            }
        }
        return mInstance;
    }

    public void run(Runnable runnable) {
        if (runnable != null) {
            executor.execute(runnable);
        }
    }
}
