/*
 * Records analytics events as text lines appended to a per-user file. init picks the file from the
 * school id and user id, onEvent and its shorthands format and append each event, and
 * clearEventLog deletes that file. The file reference is static state shared by every call. Events
 * logged before init therefore reach only the debug log, and after a later init they go to that
 * user's file.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

import android.content.Context;

import com.pelnevel.android.lyyd.report.baselibrary.framework.BaselibarayApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 事件埋点
 * 事件以一行 "时间戳,事件id,标签" 追加到当前用户的事件文件 files/ybgEventLog/学校id_用户id 中；
 * init 之前（没有用户）的事件只写日志。
 */
public class EventLogUtil {

    private static File eventFile;

    /**
     * 登录后设置当前用户的事件文件
     */
    public static void init(String schoolId, String userId) {
        BaselibarayApplication app = BaselibarayApplication.getApplication();
        if (app == null) {
            return;
        }
        // The path is files dir/ybgEventLog/schoolId_userId, so each user of each school gets a
        // separate file; when there is no application, eventFile keeps whatever it already held.
        eventFile = new File(app.getFilesDir() + File.separator + "ybgEventLog" + File.separator
                + schoolId + "_" + userId);
    }

    /**
     * 记录事件
     *
     * @param enable false 时不记录
     */
    public static void onEvent(boolean enable, Context context, String eventId, String label) {
        if (!enable) {
            return;
        }
        // A null label becomes empty text, so every line still has three fields; for example,
        // event login with a null label gives millis,login, with nothing after the last comma.
        String line = System.currentTimeMillis() + "," + eventId + "," + (label == null ? "" : label);
        LogUtil.d(EventLogUtil.class, "event " + line);
        // Reading the static field once keeps the null check and the write on the same file.
        File file = eventFile;
        if (file == null) {
            return;
        }
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // Each line is prefixed rather than suffixed with a newline, so the file starts with
            // an empty line and never ends with one.
            appendToFile(file, "\n" + line);
        } catch (IOException e) {
            LogUtil.e(EventLogUtil.class, "onEvent() " + e);
        }
    }

    public static void onEvent(Context context, String eventId) {
        onEvent(true, context, eventId, "");
    }

    public static void logEvent(String eventId) {
        onEvent(true, BaselibarayApplication.getApplication(), eventId, "");
    }

    /**
     * 删除当前用户的事件文件
     */
    public static void clearEventLog() {
        if (eventFile != null && eventFile.exists()) {
            eventFile.delete();
        }
    }

    /**
     * 以 UTF-8 追加文字到文件末尾
     */
    public static void appendToFile(File file, String text) throws IOException {
        // Append mode keeps earlier events; the finally block closes the stream even when the
        // write fails, and the IOException still reaches the caller.
        FileOutputStream out = new FileOutputStream(file, true);
        try {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
    }
}
