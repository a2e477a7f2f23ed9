/*
 * Wraps android.util.Log. d, i and logWarning print only after info has turned debugging on, while
 * e always prints and also appends to a per-day file under the directory set by info. tagOf turns
 * the tag argument into a log tag, and writeToFile serializes file writes. Both settings are
 * static, so one info call configures every caller.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志工具类
 * 标签可以是类（取类名）或任意对象（如数字编号）。调试及普通日志只在 info(boolean, String) 打开后输出；
 * 错误日志总是输出，并追加到日志目录下当天的文件中。
 */
public class LogUtil {

    private static final String TAG = "YBG";

    /**
     * 是否输出调试日志
     */
    private static boolean debugEnabled = false;

    /**
     * 错误日志的保存目录，为空时不写文件
     */
    private static String logDir;

    /**
     * 配置日志：是否输出调试日志，以及错误日志的保存目录
     */
    public static void info(boolean debug, String logDirPath) {
        debugEnabled = debug;
        logDir = logDirPath;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    // ---- 调试日志 ----

    public static void d(Object tag, String msg) {
        if (debugEnabled) Log.d(tagOf(tag), String.valueOf(msg));
    }

    // ---- 普通日志 ----

    public static void i(Object tag, String msg) {
        if (debugEnabled) Log.i(tagOf(tag), String.valueOf(msg));
    }

    // ---- 警告日志 ----

    public static void logWarning(Object tag, String msg) {
        if (debugEnabled) Log.w(tagOf(tag), String.valueOf(msg));
    }

    // ---- 错误日志 ----

    public static void e(Object tag, String msg) {
        Log.e(tagOf(tag), String.valueOf(msg));
        // The message is passed as given; a null msg is written as the text null by the
        // concatenation in writeToFile.
        writeToFile(tagOf(tag), msg);
    }

    /**
     * 类取简单类名，其他对象取 toString，如 25 得 "YBG-25"
     */
    private static String tagOf(Object tag) {
        if (tag instanceof Class) {
            return ((Class<?>) tag).getSimpleName();
        }
        // Non-class tags share the YBG prefix, while a Class tag gives only its simple name, such
        // as LogUtil.
        return TAG + "-" + tag;
    }

    /**
     * 追加到日志目录下的 yyyy-MM-dd.log，一行一条
     */
    private static synchronized void writeToFile(String tag, String msg) {
        // synchronized stops error lines from different threads from interleaving in the file;
        // with no log directory set, nothing is written.
        if (logDir == null || logDir.length() == 0) {
            return;
        }
        File dir = new File(logDir);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        Date now = new Date();
        // Both formatters are created on each call. The day picks the file, so each day gets its
        // own file, and the time starts each line.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(now);
        String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.CHINA).format(now);
        FileWriter writer = null;
        try {
            writer = new FileWriter(new File(dir, day + ".log"), true);
            writer.write(time + " " + tag + ": " + msg + "\n");
        } catch (IOException e) {
            // A failed write goes only to logcat under TAG, not back through e, which would try
            // the file again.
            Log.e(TAG, "write log failed: " + e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
