/*
 * Starts file downloads, each on its own DownloadThread, and keeps one entry per url-and-file-name
 * pair in a concurrent map. Each thread's callbacks are forwarded to an Android Handler as
 * messages. download validates the request, rejects duplicate tasks and files that already exist,
 * then registers and starts the thread. Completion or failure removes the entry from the worker
 * thread, while cancelDownload and cancelAllDownload remove entries themselves because a cancelled
 * thread reports nothing. Messages carry RESULT_CODE_DOWNLOAD in what, status 1 progress, 2
 * complete or 3 failed in arg1, the percentage in arg2, and the caller's tag or else the url in
 * obj.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.widget;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.path.StoragePaths;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.FileUtil;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Iterator;
import java.util.Map;

public class DownloadManager2 {
    /**
     * 文件已存在
     */
    public static final int FILE_EXIST = 3;
    /**
     * 下载连接为空
     */
    public static final int EMPTY_URL = 1;
    /**
     * 当前已存在一个相同地址的下载任务
     */
    public static final int DOWNLOAD_TASK_EXIST = 2;
    /**
     * 代表了任务创建成功
     */
    public static final int TASK_CREATE_SUCCESS = 0;

    /**
     * Message.what value that lets the receiving Handler tell download messages apart from its
     * other messages.
     */
    public static final int RESULT_CODE_DOWNLOAD = 198749849;
    /**
     * 下载文件的保存地址
     */
    private String downloadDir = StoragePaths.attachmentDir;

    /**
     * Keyed by getThreadTag. It is a ConcurrentHashMap because worker threads remove their entries
     * inside callbacks while the calling thread adds, reads and cancels.
     */
    private Map<String, DownloadThread> threadMap;

    private Handler handler;

    public DownloadManager2(Handler handler) {
        this.handler = handler;

        threadMap = new ConcurrentHashMap<>();
    }

    public String getDownloadDir() {
        return downloadDir;
    }

    public void setDownloadDir(String downloadDir) {
        this.downloadDir = downloadDir;
    }

    public int download(String url, String fileName) {
        return download(DownloadRequestMethod.GET, url, null, fileName, null);
    }

    public int download(String url, String fileName, final Object tag) {
        return download(DownloadRequestMethod.GET, url, null, fileName, tag);
    }

    /**
     * 发起下载
     *
     * @param url 下载地址
     * @param fileName 文件名
     */
    public int download(DownloadRequestMethod requestMethod, final String url, Map<String, Object> params, final String fileName,
                        final Object tag) {
        if (TextUtils.isEmpty(url)) {
            return EMPTY_URL;
        }

        // The checks run in this order, so an empty url returns EMPTY_URL before anything else,
        // and a running task wins over an existing file.
        DownloadThread thread = threadMap.get(getThreadTag(url, fileName));
        if (thread != null) {
            return DOWNLOAD_TASK_EXIST;
        }

        if (FileUtil.fileExists(downloadDir, fileName)) {
            return FILE_EXIST;
        }

        // These callbacks run on the download thread; notifyHandler passes them to the Handler,
        // which handles them on its own looper thread.
        thread = new DownloadThread(url, downloadDir, fileName, new DownloadCallback() {
            @Override
            public void onProgress(int progress) {
                notifyHandler(1, progress, tag == null ? url : tag);
            }

            @Override
            public void onComplete() {
                notifyHandler(2, 100, tag == null ? url : tag);
                threadMap.remove(getThreadTag(url, fileName));
            }

            @Override
            public void onError(String errorInfo) {
                notifyHandler(3, -1, tag == null ? url : tag);
                threadMap.remove(getThreadTag(url, fileName));
            }
        });

        thread.setRequestMethod(requestMethod);
        if (params != null) {
            thread.setParams(params);
        }

        // The entry is registered before start, so a thread that finishes at once still finds its
        // entry to remove.
        threadMap.put(getThreadTag(url, fileName), thread);
        thread.start();

        return TASK_CREATE_SUCCESS;
    }

    /**
     * 获取下载任务的线程标记
     *
     * @param url url
     * @param fileName 文件名
     * @return 线程标记
     */
    private String getThreadTag(String url, String fileName) {
        // Example: url u and file a.pdf give the key u_a.pdf.
        return url + "_" + fileName;
    }

    /**
     * status: 1 进度, 2 完成, 3 失败
     */
    private void notifyHandler(int status, int progress, Object tag) {
        if (handler != null) {
            Message message = new Message();
            message.what = RESULT_CODE_DOWNLOAD;
            message.arg1 = status;
            message.arg2 = progress;
            message.obj = tag;

            handler.sendMessage(message);
        }
    }

    /**
     * 获取当前下载任务数量
     *
     * @return 下载任务数量
     */
    public int getDownloadTaskCount() {
        return threadMap.keySet().size();
    }

    /**
     * 取消下载
     *
     * @param url 下载地址
     * @param fileName 文件名
     */
    public void cancelDownload(String url, String fileName) {
        String threadTag = getThreadTag(url, fileName);

        DownloadThread thread = threadMap.get(threadTag);
        if (thread != null) {
            // A cancelled thread suppresses onError, so the entry must be removed here, or it
            // would keep blocking new downloads of the same pair.
            thread.cancel();

            threadMap.remove(threadTag);
        }
    }

    /**
     * 取消所有下载任务
     */
    public void cancelAllDownload() {
        Iterator<String> iterator = threadMap.keySet().iterator();
        while (iterator.hasNext()) {
            DownloadThread thread = threadMap.get(iterator.next());

            // A finishing thread may remove an entry between next() and get(), hence the null
            // check.
            if (thread != null) {
                thread.cancel();
            }
        }

        threadMap.clear();
    }
}
