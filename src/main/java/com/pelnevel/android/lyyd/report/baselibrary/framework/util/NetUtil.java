/*
 * Static front for network access: one NetClient is built when the class loads, and every method
 * hands its arguments to that same client. The client set up by init is therefore the one that
 * later serves request, download and cancelAll. Text results come back through a DownloadCallback
 * of String, and downloaded files through a DownloadCallback of File.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

import android.app.Application;

import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetClient;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetClientBuilder;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.DownloadCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;

import java.io.File;

/**
 * 网络请求工具类
 */
public class NetUtil {

    /**
     * Created once, when the class loads, and shared by every call. There is no per-caller state.
     */
    private static NetClient client = new NetClientBuilder().build();

    /**
     * 初始化
     */
    public static void init(Application application) {
        client.init(application);
    }

    /**
     * 网络请求
     */
    public static void request(NetRequest request, DownloadCallback<String> callback) {
        client.request(request, callback);
    }

    /**
     * 文件下载
     */
    public static void download(String dir,  NetRequest request, DownloadCallback<File> callback) {
        client.download(dir, request, callback);
    }

    /**
     * 取消所有网络请求
     */
    public static void cancelAll() {
        client.cancelAll();
    }

}
