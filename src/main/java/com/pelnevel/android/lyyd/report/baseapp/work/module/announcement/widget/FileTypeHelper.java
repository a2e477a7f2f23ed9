/*
 * Maps an attachment's file type to two things. The first is an icon resource, chosen by a fixed
 * switch on the lowercased suffix. The second is a MIME type, looked up through Android's
 * MimeTypeMap from the extension of the file's name.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.widget;

import android.webkit.MimeTypeMap;

import com.pelnevel.android.lyyd.report.baseapp.AppResources.MipmapRes;

import java.io.File;
import java.util.Locale;

/**
 * 附件类型：按扩展名给出图标和打开文件用的 MIME 类型。
 */
public class FileTypeHelper {

    /**
     * Icon for a file suffix such as "pdf" (any case); unknown or empty suffixes get the default
     * icon.
     */
    public static int getIconResId(String suffix) {
        // Locale.US keeps lowercasing stable under locales with special case rules. Null becomes
        // "" so the switch on a String cannot throw; for example, "PDF" becomes "pdf".
        String ext = suffix == null ? "" : suffix.toLowerCase(Locale.US);
        switch (ext) {
            case "doc":
            case "docx":
                return MipmapRes.mobile_campus_word;
            case "jpg":
            case "jpeg":
            case "bmp":
            case "gif":
            case "png":
                return MipmapRes.mobile_campus_pic;
            case "ppt":
            case "pptx":
                return MipmapRes.mobile_campus_ppt;
            case "pdf":
                return MipmapRes.mobile_campus_pdf;
            case "mp3":
                return MipmapRes.mobile_campus_music;
            case "zip":
            case "rar":
                return MipmapRes.mobile_campus_zip;
            case "txt":
                return MipmapRes.mobile_campus_text;
            case "xls":
            case "xlsx":
                return MipmapRes.mobile_campus_excel;
            // Also reached by "", so a null or missing suffix gets the default icon.
            default:
                return MipmapRes.mobile_campus_moren;
        }
    }

    /**
     * MIME type from the file's extension; "*" + "/*" (any) when it is not known.
     */
    public static String getMimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Takes the text after the last dot: "report.final.PDF" gives "pdf". A name with no dot,
        // or one ending in a dot, gives "".
        String ext = dot >= 0 ? name.substring(dot + 1).toLowerCase(Locale.US) : "";
        // getMimeTypeFromExtension returns null for an unknown or empty extension, which the next
        // line turns into the catch-all type.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return type == null ? "*/*" : type;
    }
}
