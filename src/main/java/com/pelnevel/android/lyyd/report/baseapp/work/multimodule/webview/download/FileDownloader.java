/*
 * Downloads one file per task to a chosen path and forwards progress and results to the caller's
 * callback. The flow is download to register a task, then start on that task. NetUtil saves into
 * the target's folder, and the success handler then moves the file onto the target path. The
 * shared tasks list, guarded by its own lock, holds the tasks not yet finished. cancelAll marks
 * them cancelled so that every later callback is swallowed.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.download;

import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.DownloadCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.HttpRequestType;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 文件下载器：download(url, callback) 建一个任务，任务的 start(url, 目标文件路径, 请求头) 开始下载。
 * The file is fetched into the target's folder and then renamed to the target path, so a later
 * check of that path finds it. cancelAll drops the results of this downloader's tasks.
 */
public class FileDownloader {

    /**
     * The registered tasks that have not finished. All reads and writes happen under
     * synchronized(tasks), because start's callbacks and cancelAll may run on different threads.
     */
    private final List<Task> tasks = new ArrayList<>();

    /**
     * Only creates and registers a task, and no request is sent here. The caller must call start
     * on the returned task, passing the URL and the target path.
     */
    public Task download(String url, DownloadCallback<File> callback) {
        Task task = new Task(callback);
        synchronized (tasks) {
            tasks.add(task);
        }
        return task;
    }

    /**
     * Flags every registered task so that its callbacks reach the caller no more, then empties the
     * list. Nothing here stops a transfer that is already running, so the file may still be
     * written to disk.
     */
    public void cancelAll() {
        synchronized (tasks) {
            for (Task task : tasks) {
                task.cancelled = true;
            }
            tasks.clear();
        }
    }

    public class Task {
        private final DownloadCallback<File> callback;
        /**
         * Written by cancelAll and read inside NetUtil's callbacks, possibly on another thread.
         * volatile makes the write visible to those reads without taking the lock.
         */
        private volatile boolean cancelled;

        Task(DownloadCallback<File> callback) {
            this.callback = callback;
        }

        /**
         * @param targetPath file the download ends up in
         * @param headers    extra request headers, may be null
         */
        public void start(String url, final String targetPath, Map<String, String> headers) {
            // A plain GET with no token and no caching of the request or the response, with the
            // caller's headers added on top.
            NetRequest request = new NetRequest();
            request.url = url;
            request.requestType = HttpRequestType.GET;
            request.needToken = false;
            request.cacheable = false;
            request.needCacheResponse = false;
            if (headers != null) {
                request.headers.putAll(headers);
            }
            final File target = new File(targetPath);
            // getAbsoluteFile comes first so that a bare name still has a folder. new
            // File("a.pdf").getParentFile() is null, while its absolute form gives the working
            // directory.
            File dir = target.getAbsoluteFile().getParentFile();
            // NetUtil chooses the file name inside dir. The success handler below moves the result
            // onto the target.
            NetUtil.download(dir.getAbsolutePath(), request, new DownloadCallback<File>() {
                @Override
                public void onStart(Object tag) {
                    if (!cancelled && callback != null) {
                        callback.onStart(tag);
                    }
                }

                @Override
                public void onSuccess(File result, Object tag) {
                    // The task leaves the tasks list before the cancelled check, so a finished
                    // download is always unregistered, cancelled or not.
                    finished();
                    if (cancelled || callback == null) {
                        return;
                    }
                    File file = result;
                    // When the file landed under another name, for example dir/x.tmp for the
                    // target dir/report.pdf, any older file at the target is deleted first so that
                    // renameTo can take its place. If the rename fails, the caller still gets the
                    // file where it landed, not the target.
                    if (!result.equals(target)) {
                        target.delete();
                        if (result.renameTo(target)) {
                            file = target;
                        }
                    }
                    callback.onSuccess(file, tag);
                }

                @Override
                public void onFailure(int code, String msg, String response, Object tag) {
                    // The task is unregistered on failure just as on success.
                    finished();
                    if (!cancelled && callback != null) {
                        callback.onFailure(code, msg, response, tag);
                    }
                }

                @Override
                public void onFinish(Object tag) {
                    if (!cancelled && callback != null) {
                        callback.onFinish(tag);
                    }
                }

                @Override
                public void onProgress(long currentSize, long totalSize, boolean done, Object tag) {
                    if (!cancelled && callback != null) {
                        callback.onProgress(currentSize, totalSize, done, tag);
                    }
                }
            });
        }

        /**
         * Removes this task from the owner's list. It does nothing if cancelAll has already
         * cleared the list.
         */
        private void finished() {
            synchronized (tasks) {
                tasks.remove(this);
            }
        }
    }
}
