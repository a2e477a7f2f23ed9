/*
 * Routes event tracking calls to EventLogUtil and keeps a per-user event log file under the app's
 * files directory. appendEventLog makes sure the file exists, then appends the given CSV text. On
 * first creation it writes a header of network type, school id, user id and user type.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.analytics;

import android.content.Context;

import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.EventLogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 客户端事件上传工具类
 * 服务后台事件埋点上传工具类
 */
public class EventLogFile extends EventLogUtil {

    public static void recordEvent(boolean enable, Context context, String eventId,
                                   String label) {
        onEvent(enable, context, eventId, label);
    }

    /**
     * Same as onEvent(context, eventId): one event line in the user's event log.
     */
    public static void recordEvent(Context context, String eventId) {
        onEvent(context, eventId);
    }

    public static void trackEvent(Context context, String eventId) {
        // Same call as recordEvent(Context, String).
        onEvent(context, eventId);
    }

    public static void recordEvent(String eventId) {
        logEvent(eventId);
    }

    public static void appendEventLog(String csvMsg) {
        try {
            appendToFile(ensureEventLogFile(), csvMsg);
        } catch (IOException e) {
            // A write failure is only printed, so the event is lost and the caller is not told.
            e.printStackTrace();
        }
    }

    private static File ensureEventLogFile() throws IOException {
        File logFile = getEventLogFile();
        File parentDir = logFile.getParentFile();
        if (!parentDir.exists()) {
            parentDir.mkdirs();
        }
        if (!logFile.exists()) {
            logFile.createNewFile();
            // The nested call sees that the file now exists and just returns the same path, so the
            // header goes into this new file.
            FileOutputStream fileOutputStream = new FileOutputStream(ensureEventLogFile());
            fileOutputStream.write((NetworkUtil.getNetworkType() + "\n"
                    + UserSession.getCurrentUser().getSchoolId() + "\n"
                    + UserSession.getCurrentUser().getUserId() + "\n"
                    + UserSession.getCurrentUser().getUserType()).getBytes());
            fileOutputStream.close();
        }
        return logFile;
    }

    //日志上传文件路径
    public static File getEventLogFile() {
        // The name joins the current user's school id and user id, so each user writes a separate
        // file. For example, school 12 and user 34 give ybgEventLog/12_34.
        return new File(BaseApplication.getApplication().getFilesDir() + File.separator
                + "ybgEventLog" + File.separator
                + UserSession.getCurrentUser().getSchoolId() + "_"
                + UserSession.getCurrentUser().getUserId());
    }
}
