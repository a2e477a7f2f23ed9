/*
 * Builds an ACTION_VIEW intent that asks another app to open a local file, choosing the MIME type
 * from the file name's extension; getOpenIntent makes the same call.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * 用其他应用打开文件的 Intent，类型按扩展名取，未知类型为 * / *
 */
public class FileIntentUtil {

    public static Intent getOpenFileIntent(String filePath) {
        File file = new File(filePath);
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 ? name.substring(dot + 1).toLowerCase(Locale.US) : "";
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (type == null) {
            type = "*/*";
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK lets the intent be started from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(Uri.fromFile(file), type);
        return intent;
    }

    public static Intent getOpenIntent(String filePath) {
        return getOpenFileIntent(filePath);
    }
}
