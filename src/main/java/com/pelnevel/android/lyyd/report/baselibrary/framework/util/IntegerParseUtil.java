/*
 * Small text checks and conversions: digit tests, integer parsing that returns null instead of
 * throwing, the net- prefix test, joining, temp file names and an MD5 hex digest.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;

/**
 * 数字及字符串的判断和转换
 */
public class IntegerParseUtil {

    /**
     * 非空且全部是数字，如本地资源 id "2131230720"
     */
    public static boolean isInteger(String value) {
        // Only the characters are checked, not sign or range: -5 gives false, while 99999999999
        // gives true even though parseInteger returns null for it.
        return !TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value);
    }

    /**
     * 解析为整数，失败时为 null
     */
    public static Integer parseInteger(String value) {
        if (value == null) {
            return null;
        }
        try {
            // Surrounding spaces are trimmed, so " 12 " gives 12 even though isInteger rejects
            // that same text.
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * 已上传的网络图片以 "net-" 开头
     */
    public static boolean isNetUrl(String url) {
        return url != null && url.startsWith("net-");
    }

    /**
     * 用分隔符连接，null 集合得 ""
     */
    public static String join(Collection<?> items, String separator) {
        return items == null ? "" : TextUtils.join(separator, items);
    }

    /**
     * 下载中的临时文件名
     */
    public static String toTempFileName(String fileName) {
        return fileName + ".tmp";
    }

    /**
     * MD5 摘要的小写十六进制文本（UTF-8）
     */
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff stops negative bytes from sign-extending; each of the 16
                // digest bytes gives two digits, 32 characters in all.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to support MD5, so this only turns the checked
            // exception into an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
