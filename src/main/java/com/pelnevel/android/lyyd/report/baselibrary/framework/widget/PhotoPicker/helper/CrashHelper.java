/*
 * Stores a folder path in a static field and creates that folder, with any missing parents, on the
 * file system.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.PhotoPicker.helper;

import java.io.File;

/**
 * Holds the photo picker's second image folder, set once at start-up.
 */
public class CrashHelper {

    private static String secondPath;

    /**
     * Keeps the folder and makes sure it exists.
     */
    public static void CreateSecondPathString(String path) {
        secondPath = path;
        if (path != null) {
            // mkdirs returns false when the folder already exists or cannot be made, and that
            // result is ignored here.
            new File(path).mkdirs();
        }
    }
}
