/*
 * Computes every path once, when the class loads, from the application's storage folder. Building
 * a path string creates no folder, so createDirectories must run before files are written to these
 * paths.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.path;

import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;

import java.io.File;

/**
 * Folders and files of the app, all under the app's own external files dir (its internal files
 * dir when no external storage is mounted). Directory paths end with a separator.
 */
public class StoragePaths {
    /**
     * The static initializer calls BaseApplication.getApplication(), so the application must
     * already be set when this class is first touched.
     */
    public static final String rootDir = appDir() + File.separator;

    // Compressed photos before upload, camera shots
    public static final String imageDir = rootDir + "image" + File.separator;
    // Second copy of picked photos that the photo picker keeps
    public static final String secondaryImageDir = imageDir + "second" + File.separator;
    // Log files
    public static final String catchLogDir = rootDir + "log" + File.separator;
    // Downloaded attachments
    public static final String attachmentDir = rootDir + "attachment" + File.separator;
    public static final String ATTACHMENT_DIR = attachmentDir;

    // Photo taken for a record or post
    public static final String submitImagePath = imageDir + "submit.jpg";
    // Avatar photo taken or cropped before upload
    public static final String submitAvatarImagePath = imageDir + "avatar.jpg";

    /**
     * getExternalFilesDir(null) returns null when shared storage is unavailable, so the internal
     * files dir is the fallback. The result goes into static finals, so the choice is fixed for
     * the life of the process.
     */
    private static File appDir() {
        File dir = BaseApplication.getApplication().getExternalFilesDir(null);
        return dir != null ? dir : BaseApplication.getApplication().getFilesDir();
    }

    public static void createDirectories() {
        for (String dir : new String[]{imageDir, secondaryImageDir, catchLogDir, attachmentDir}) {
            // mkdirs also creates missing parents and returns false for a folder that already
            // exists. Its result is ignored, so a failure shows up only when a file is written.
            new File(dir).mkdirs();
        }
    }

    /**
     * The image folder, whose size the settings show as cache and clear.
     */
    public static String getImageDirectories() {
        return imageDir;
    }
}
