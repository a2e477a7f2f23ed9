/*
 * Gives a WebView a download call that page script can invoke. nativeDownload wraps its work in a
 * WebViewTask and hands it to JSUtil. The task first rejects any file name that resolves outside
 * the attachment directory. It then calls the inherited download method. When that returns 3, it
 * opens the saved file with a matching intent, or shows a toast saying preview is unsupported; any
 * other result ends the task silently.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.download;

import android.content.Intent;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.path.StoragePaths;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.widget.DownloadManager2;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.JSUtil;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.task.WebViewTask;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.INotProguard;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.FileIntentUtil;

import java.io.File;
import java.io.IOException;

public class JsDownloadHelper extends DownloadManager2 implements INotProguard {
    public WebView mWebView;

    /**
     * The handler goes to DownloadManager2, and the view supplies the task and the context for the
     * intent and toast.
     */
    public JsDownloadHelper(WebView webView, Handler handler) {
        super(handler);
        this.mWebView = webView;
    }

    @JavascriptInterface
    public void nativeDownload(final String url, final String fileName) {
        JSUtil.processJSRunnable(new WebViewTask(mWebView) {

            @Override
            public void run() {
                // The path check runs before download, so a rejected name never reaches the
                // download call.
                if (!isInAttachmentDir(fileName)) {
                    return;
                }
                switch (download(url, fileName)) {
                    case 3:
                        // The file path is built from the same directory-plus-name string that was
                        // checked.
                        Intent intent = FileIntentUtil.getOpenFileIntent(new File(StoragePaths.ATTACHMENT_DIR + fileName).getAbsolutePath());
                        if (intent != null) {
                            mWebView.getContext().startActivity(intent);
                            return;
                        } else {
                            YBGToastUtil.showToast(mWebView.getContext(), "文件不支持预览", Toast.LENGTH_SHORT);
                            return;
                        }
                    default:
                        return;
                }
            }
        });
    }

    /**
     * With a canonical directory of /x/att, the name doc.pdf resolves to /x/att/doc.pdf and
     * passes. The name ../etc resolves outside and fails. The added separator also rejects a
     * sibling such as /x/att2, as well as an empty name that resolves to the directory itself.
     */
    private static boolean isInAttachmentDir(String fileName) {
        String dir = String.valueOf(StoragePaths.ATTACHMENT_DIR);
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(dir + fileName).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
