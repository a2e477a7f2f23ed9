/*
 * Prepares and installs an app update package kept in the app's external cache directory.
 * ensureUpdateFile reports success at once when a file of the given name already has the expected
 * MD5. Otherwise it checks the saved wifi setting and the network state, and may hand the URL to
 * downloadFile, which renames the finished download onto that same path. computeMd5 and
 * toHexString produce the lowercase hex digest used for that check. installApk opens the same
 * cache path in the system installer, and compareVersions orders dotted version strings.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.wifi.WifiSettingSp;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.download.FileDownloader;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.DownloadCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public class UpdateInstaller {

    /**
     * Receives true only when a file with the expected MD5 is already in place, and false when no
     * download is allowed right now.
     */
    public interface UpdateCallback {
        void onResult(boolean success);
    }

    /**
     * md5 must be lowercase hex because it is compared with equals against computeMd5's output; a
     * missing or unreadable file gives null there and so falls into the download branch.
     */
    public static void ensureUpdateFile(Context context, String url, String fileName, String md5, UpdateInstaller.UpdateCallback callback) {
        File externalFilesDir = context.getApplicationContext()
                .getExternalCacheDir();

        if (externalFilesDir != null && !externalFilesDir.exists()) {
            externalFilesDir.mkdirs();
        }

        File file = new File(externalFilesDir, fileName);
        // The first entry of this array is the setting value that permits automatic download, so
        // the array must have at least one element.
        String[] wifi_updates = context.getResources().getStringArray(AppResources.StringArrayRes.wifi_update);

        if (file.exists() && md5.equals(computeMd5(file))) {
            if (callback != null) {
                callback.onResult(true);
            }
        } else {
            String wifiSetting = WifiSettingSp.getSettingWifi(); // 设置
            // An empty saved setting counts the same as the first array entry; any other value
            // leaves the file alone and reports false.
            if (TextUtils.isEmpty(wifiSetting) || wifiSetting.equals(wifi_updates[0])) { // 未设置或为第一项时才可能立即下载
                // Even when the setting allows it, downloading happens only on a wifi connection;
                // on any other network the callback gets false.
                if (NetworkUtil.isWifiConnected(context)) { // 如果wifi连接，直接下载
                    downloadFile(url, file.getAbsolutePath());
                } else {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                }
            } else { // 其他设置值不立即下载
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        }
    }

    /**
     * 下载文件
     */
    public static void downloadFile(String downloadUrl, final String targetPath) {
        // start writes toward targetPath, and onSuccess renames the delivered file onto
        // targetPath, so a later ensureUpdateFile call with the same name finds it and checks its
        // MD5. Failures are only logged with promptType and nothing is passed back to the caller.
        FileDownloader fileDownloader = new FileDownloader();
        DownloadCallback<File> downloadCallback = new DownloadCallback<File>() {

            @Override
            public void onSuccess(File entity, Object tag) {
                entity.renameTo(new File(targetPath));
                LogUtil.i(UpdateInstaller.class, "onSuccess");
            }

            @Override
            public void onFailure(int method, String promptType, String promptCode, Object dataBody) {
                LogUtil.i(UpdateInstaller.class, promptType);
            }

            @Override
            public void onFinish(Object tag) {

            }

        };
        fileDownloader.download(downloadUrl, downloadCallback).start(downloadUrl, targetPath, null);
    }

    /**
     * Returns null for a directory or missing path and for any read or digest error, so callers
     * treat null as unverified. The file is read in 1024-byte chunks, so a large package is never
     * held in memory at once.
     */
    public static String computeMd5(File file) {
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return toHexString(digest.digest());
    }

    /**
     * 转换成16进制字符串，MD5校验时使用该算法进行转码
     */
    public static String toHexString(byte[] b) {
        // Each byte is masked with 0xFF so negative bytes become 0 to 255, and single-digit
        // results get a leading zero: byte 0x0A gives "0a" and byte -1 gives "ff". A 16-byte MD5
        // digest thus becomes 32 lowercase characters, while null or empty input returns null.
        StringBuilder hexString = new StringBuilder("");
        String plainText;
        String hex;
        if (b != null && b.length > 0) {
            for (int i = 0; i < b.length; i++) {
                hex = Integer.toHexString(b[i] & 0xFF);
                if (hex.length() < 2) {
                    hexString.append(0);
                }
                hexString.append(hex);
            }
            plainText = hexString.toString();
        } else {
            plainText = null;
        }
        return plainText;
    }

    /**
     * apkName must be the same fileName given to ensureUpdateFile, since both resolve it inside
     * the external cache directory. Any exception, such as no activity being able to handle the
     * intent, is printed and swallowed.
     */
    public static void installApk(Context context, String apkName) {
        try {
            File externalFilesDir = context.getApplicationContext()
                    .getExternalCacheDir();
            File file_apk = new File(externalFilesDir, apkName);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK is needed because the context may be an application context rather than an
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判读版本是否在7.0以上
                // From Android 7.0, file URIs cannot be handed to another app, so the file is
                // exposed through a FileProvider whose authority must be declared as the package
                // name plus ".fileprovider".
                Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file_apk);//在AndroidManifest中的android:authorities值
                // The grant lets the installer read the content URI for this one intent.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file_apk), "application/vnd.android.package-archive");
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Compares dotted versions part by part, numerically where both parts are digits. */
    public static int compareVersions(String a, String b) {
        // Returns a negative, zero or positive value as compareTo does, not just -1, 0 or 1. A
        // missing trailing part counts as "0", so "1.0" equals "1". "1.10" against "1.9" compares
        // 10 with 9 numerically and is greater. Parts with any non-digit, such as "0a" against
        // "0B", fall back to case-insensitive text order.
        String[] pa = a.split("\\."), pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i] : "0";
            String y = i < pb.length ? pb[i] : "0";
            // BigInteger lets digit runs of any length compare without overflowing.
            int c = (x.matches("\\d+") && y.matches("\\d+"))
                    ? new BigInteger(x).compareTo(new BigInteger(y))
                    : x.compareToIgnoreCase(y);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
