/*
 * Moves work between threads. Main-thread calls go through a Handler on the main Looper.
 * Background work goes to one shared single-thread executor, so background tasks run one after
 * another and a slow task delays every later one.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 主线程与后台线程的切换
 */
public class ThreadUtil {

    /**
     * 后台任务按提交顺序在一个线程上执行
     */
    private static final ExecutorService background = Executors.newSingleThreadExecutor();

    /**
     * 在主线程执行：已在主线程时立即执行，否则投递到主线程
     */
    public static void runOnMainThread(Runnable runnable) {
        // Called on the main thread, the runnable runs before this returns. post, by contrast,
        // always queues it, even from the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler().post(runnable);
        }
    }

    /**
     * 投递到主线程队列，稍后执行
     */
    public static void post(Runnable runnable) {
        mainHandler().post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        mainHandler().postDelayed(runnable, delayMillis);
    }

    private static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * 在后台线程执行
     */
    public static void runAsync(Runnable runnable) {
        background.execute(runnable);
    }
}
