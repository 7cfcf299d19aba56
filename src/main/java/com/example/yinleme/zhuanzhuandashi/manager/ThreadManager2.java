package com.example.yinleme.zhuanzhuandashi.manager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A second worker for the file-list scans (WeChat, QQ, DingTalk, then the default folders), so
 * they do not wait behind ThreadManager's jobs. One thread runs them in the order given: the
 * default scan, whose message merges the other lists into 全部, comes last.
 */
public class ThreadManager2 {

    private static volatile ThreadManager2 mInstance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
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
