/*
 * Downloads one url into a temporary file under savePath and, once the stream ends, renames it to
 * savePath plus fileName. run first checks that both paths stay inside savePath, then opens an
 * HttpURLConnection, optionally posting form parameters. It copies the body in 4096-byte chunks
 * and reports progress, completion or failure through DownloadCallback on this thread. cancel sets
 * a flag and interrupts, which stops the copy loop, and the flag suppresses onError for that exit.
 * setRequestMethod and setParams only take effect if called before start.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.widget;

import com.pelnevel.android.lyyd.report.baselibrary.framework.util.IntegerParseUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

public class DownloadThread extends Thread {
    /**
     * Set to 1 when run begins, 2 after the rename, and 3 on a failure that was not a
     * cancellation.
     */
    private int status = 0;

    private DownloadCallback callback;

    private String url;
    /**
     * 下载文件的文件名
     */
    private String fileName;
    /**
     * 下载文件的保存地址
     */
    private String savePath;
    /**
     * 请求方法
     */
    private DownloadRequestMethod requestMethod = DownloadRequestMethod.GET;

    /**
     * 若请求方法为POST请求的话，用来保存请求参数的容器
     */
    private Map<String, Object> params;

    private boolean cancelled = false;

    public DownloadThread(String url, String savePath, String fileName, DownloadCallback callback) {
        this.url = url;
        this.savePath = savePath;
        this.fileName = fileName;
        this.callback = callback;
    }

    public void setRequestMethod(DownloadRequestMethod requestMethod) {
        this.requestMethod = requestMethod;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public void cancel() {
        cancelled = true;

        interrupt();
    }

    /**
     * Compares canonical paths, so ../ segments are resolved first. The separator is appended so
     * that /d/att2/x does not match base /d/att. A null or empty dir counts as the current
     * directory.
     */
    private static boolean isInsideDir(String dir, String path) throws IOException {
        String base = new File(dir == null || dir.length() == 0 ? "." : dir).getCanonicalPath();
        String target = new File(path).getCanonicalPath();
        return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    @Override
    public void run() {
        LogUtil.i(getClass(), "Start download file");
        LogUtil.i(getClass(), "url = " + url);
        LogUtil.i(getClass(), "filePath = " + savePath + fileName);

        status = 1;

        // savePath is joined by plain concatenation, so it must end with a separator; otherwise /a
        // plus x.pdf gives /ax.pdf, which falls outside /a/ and the check below throws.
        String tempPath = savePath + IntegerParseUtil.toTempFileName(fileName);

        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;

        try {
            // Example: savePath /d/ with fileName ../x resolves to /x, which does not start with
            // /d/, so the download fails through onError before any connection is made.
            if (!isInsideDir(savePath, savePath + fileName) || !isInsideDir(savePath, tempPath)) {
                throw new IOException("Invalid file name: " + fileName);
            }

            URL url = new URL(this.url);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestProperty("Content-type", "text/html");
            connection.setRequestProperty("Accept-Charset", "UTF-8");
            connection.setRequestProperty("contentType", "UTF-8");
            connection.setConnectTimeout(5000);

            // Only POST is handled; for GET the connection keeps its default method, GET.
            switch (requestMethod) {
                case POST:
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("Content-type", "application/x-www-form-urlencoded");
                    connection.setDoOutput(true);
                    // Post请求不能使用缓存
                    connection.setUseCaches(false);

                    if (params != null) {
                        // 输入参数
                        DataOutputStream stream = new DataOutputStream(connection.getOutputStream());

                        // Builds key=value pairs joined by &, encoding values but not keys; for
                        // example {a=1, b=x y} gives a=1&b=x+y, in the map's iteration order.
                        StringBuilder paramBuilder = new StringBuilder();

                        Iterator<String> iterator = params.keySet().iterator();
                        while (iterator.hasNext()) {
                            String paramKey = iterator.next();
                            paramBuilder.append(paramKey).append("=")
                                        .append(URLEncoder.encode(params.get(paramKey).toString(), "UTF-8"))
                                        .append("&");
                        }
                        // Drops the trailing & left by the loop; an empty map writes an empty
                        // body.
                        if (paramBuilder.length() > 0) {
                            paramBuilder.deleteCharAt(paramBuilder.length() - 1);
                        }

                        LogUtil.i(getClass(), "params = " + paramBuilder.toString());

                        stream.writeBytes(paramBuilder.toString());
                        stream.flush();
                        stream.close();
                    }
                    break;
            }

            int fileLength;
            int readLength = 0;
            // A non-200 code, or an unknown length of -1, makes progress report a fixed 30.
            if (connection.getResponseCode() == 200) {
                fileLength = connection.getContentLength();
            } else {
                fileLength = -1;
            }

            // 连接出一个输入流
            connection.connect();
            inputStream = connection.getInputStream();

            // 将网络上的数据下载到本地
            fileOutputStream = new FileOutputStream(tempPath);
            byte[] bytes = new byte[4096];

            int length;
            long mayNotifyTime = System.currentTimeMillis();
            // Bytes per percent: a 200000-byte file gives 2000, so after 50000 bytes read,
            // progress reports 25.
            int progressLength = fileLength / 100;
            while ((length = inputStream.read(bytes)) != -1) {

                if (isInterrupted()) {
                    throw new InterruptedException();
                }

                fileOutputStream.write(bytes, 0, length);
                readLength += length;

                // Progress fires at most once every 4000 ms, and only after a chunk has been read.
                if (callback != null && System.currentTimeMillis() - mayNotifyTime >= 4000) {
                    if (fileLength > 0) {
                        callback.onProgress(readLength / progressLength);
                    } else {
                        callback.onProgress(30);
                    }

                    mayNotifyTime = System.currentTimeMillis();
                }
            }

            // 将临时文件重命名为目标文件
            File file = new File(tempPath);
            file.renameTo(new File(savePath + fileName));

            status = 2;

            if (callback != null) {
                callback.onComplete();
            }
        } catch (Exception e) {
            // Any exception after cancel, including the InterruptedException thrown by the loop,
            // reports nothing to the callback.
            if (!cancelled) {
                status = 3;

                if (callback != null) {
                    callback.onError(e.toString());
                }
            }

            e.printStackTrace();

            LogUtil.e(getClass(), e.toString());
            LogUtil.e(getClass(), "isCancelManually = " + cancelled);
        } finally {
            // The streams are closed whether the copy succeeded, failed or was cancelled.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
