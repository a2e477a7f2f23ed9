/*
 * Shows a web page whose URL, title and options come from the launching Intent. Before each load
 * it sets a cookie holding an AES-encrypted access token, plus a unique-code cookie. If the caller
 * opts in, it can also pass link downloads to the system DownloadManager. initViews reads the
 * extras, wires the download listener, the ybginterface bridge, the page client and
 * FeedbackWebChromeClient, then calls loadPage; onReload and the bridge's clearHistory call
 * loadPage again. The chrome client writes the package-visible fields (titleView,
 * needClearHistory, uploadMessage, uploadMessageAboveL, cameraFilePath), and onActivityResult
 * reads them back under request codes 1 and 2.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Browser;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.AesCipher;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.HeadParamsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.AppWebViewClient;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.CommonJsInteraction;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.JSUtil;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.task.WebViewTask;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 反馈activity
 */
public class FeedbackActivity extends BaseActivity {
    private MultiStateView stateView;
    WebView webView;
    private TitleBar titleController;

    private String url;// 网页地址
    /**
     * This initial value is always overwritten in initViews, where a missing "download" extra
     * gives false.
     */
    private boolean download = true;// 是否可以下载

    /**
     * When empty, the page's own title fills the bar. When set, it also picks the name that
     * getPageName returns.
     */
    String navigationBarTitle = "";// 导航栏标题
    TextView titleView; // 导航栏标题控件
    /**
     * Pending callback from the openFileChooser overloads, answered in onActivityResult under
     * request code 1.
     */
    ValueCallback<Uri> uploadMessage;
    /**
     * Pending callback from onShowFileChooser, answered under request code 2.
     */
    ValueCallback<Uri[]> uploadMessageAboveL;


    /**
     * Photo path given to the camera intent, rewritten each time the chrome client builds a
     * chooser; onActivityResult falls back to it when the result Intent is null.
     */
    String cameraFilePath = null;

    /**
     * When true, back always finishes the activity instead of walking the WebView history.
     */
    private boolean isKeyReturn = false;
    /**
     * Set by the bridge's clearHistory; FeedbackWebChromeClient clears history once the reload
     * reaches 100 and then resets it.
     */
    boolean needClearHistory = false;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.apppage_light_app;
    }

    @Override
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface", "SetJavaScriptEnabled"})
    public void initViews() {
        url = getIntent().getStringExtra("url");
        navigationBarTitle = getIntent().getStringExtra("navigationBarTitle");
        // A missing extra gives false, so downloads are handled only when the caller asks for it.
        download = getIntent().getBooleanExtra("download", false);
        isKeyReturn = getIntent().getBooleanExtra("isKeyReturn", false);
        stateView = (MultiStateView) findView(AppResources.IdRes.apppage_light_app_state);
        webView = (WebView) findView(AppResources.IdRes.common_rl_wv);

        if (download) {
            // 注册一个下载的监听
            webView.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(final String url, String userAgent, String contentDisposition, final String mimetype, long contentLength) {
                    LogUtil.i(FeedbackActivity.class,"WebView下载"+url+userAgent+"-"+contentDisposition+"-"+mimetype+"-"+contentLength);
                    // Nothing is done when context is null.
                    if (context == null) return;

                    webView.stopLoading();

                    Uri uri = Uri.parse(url);
                    String path = uri.getPath();
                    // The file name is the last path segment: for the path /files/a.pdf, start is
                    // 6 and the name becomes a.pdf.
                    int start = path.lastIndexOf("/");

                    File dir = Environment.getDownloadCacheDirectory();
                    if (!dir.exists())
                        dir.mkdirs();

                    File file = new File(dir, path.substring(start + 1, path.length()));
                    // A file with that name in the download cache directory counts as already
                    // downloaded and is opened with ACTION_VIEW instead of being fetched again.
                    if (file.exists()) {
                        // 说明已经下载过，直接打开方式即可
                        YBGToastUtil.showToast(context, "下载完成");
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.fromFile(file), contentDisposition);
                        startActivity(intent);
                    } else {
                        // 说明没有下载过
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                            //Android 2.3及以上,使用 enqueue 来自动处理下载
                            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                            DownloadManager.Request request = new DownloadManager.Request(uri);
                            request.setMimeType(mimetype);
                            request.setDescription("下载数据");
                            File externalFile = Environment.getExternalStorageDirectory();
                            // The download is saved at the root of external storage under the same
                            // last path segment.
                            request.setDestinationUri(Uri.fromFile(new File(externalFile, path.substring((start + 1), path.length()))));
                            request.setTitle("下载数据");
                            //只允许WIFI网络下才能下载
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                // On HONEYCOMB and later the download is limited to Wi-Fi and its
                                // notification stays after completion; older releases only show
                                // the running notification.
                                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
                                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            } else {
                                request.setShowRunningNotification(true);
                            }
                            manager.enqueue(request);
                        } else {
                            //如果是小于 Android 2.3 的版本，使用系统浏览器打开
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            // Before GINGERBREAD there is no DownloadManager, so the URL is handed
                            // to a browser, tagged with this package name.
                            intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
                            context.startActivity(intent);
                        }
                    }
                }
            });
        }

        webView.getSettings().setJavaScriptEnabled(true);
        // Exposed to page scripts as ybginterface. The clearHistory override posts a WebViewTask
        // through JSUtil that sets needClearHistory and reloads through loadPage; the chrome
        // client clears the history later.
        webView.addJavascriptInterface(new CommonJsInteraction(webView) {
            @Override
            @JavascriptInterface
            public void clearHistory() {
                JSUtil.processJSRunnable(new WebViewTask(mWebView) {
                    @Override
                    public void run() {
                        if (null != mWebView) {
                            needClearHistory = true;
                            loadPage();
                        }
                    }
                });
            }
        }, "ybginterface");


        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//加载缓存策略
        webView.getSettings().setAppCacheEnabled(true);//开启h5缓存

        webView.setVerticalScrollBarEnabled(false); // 取消滚动条

        webView.setWebViewClient(new AppWebViewClient(context) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The page title is used only when the Intent gave no title; the chrome client's
                // onReceivedTitle applies the same rule.
                if (titleView != null && TextUtils.isEmpty(navigationBarTitle) && !TextUtils.isEmpty(view.getTitle()))
                    titleView.setText(view.getTitle());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Switches the state view to the error page, with the error code as its extra.
                showPage(stateView, Page.ERROR.extra(String.valueOf(errorCode)));
            }
        });
        webView.setWebChromeClient(new FeedbackWebChromeClient(this));
        loadPage();
    }

    /**
     * 加载页面
     */
    private void loadPage() {

        // 若appKey获取不到，则显示空状态
        if (!"".equals(UserSession.getRandomBase64AESKey(null, false))) {
            // A page loads only when the session returns a non-empty AES key and a URL was
            // supplied; if either is missing, the empty state is shown.
            if (!TextUtils.isEmpty(url)) {
                // Cookies are written before loadUrl so that the first request already carries
                // them.
                syncCookies(url);
                webView.loadUrl(url);
            } else {
                showEmpty(stateView);
            }
        } else {
            showEmpty(stateView);
        }
    }

    /**
     * 生成请求头参数
     *
     * @return 含Access-Token的请求头
     */
    private static HashMap<String, String> buildHeaders() {
        // Serializes the current user's id, type, session key and Xxdm into one JSON string under
        // Access-Token. Null or empty values become empty strings. syncCookies encrypts the
        // result.
        HashMap<String, String> headMap;
        headMap = new HashMap<>();
        HeadParamsEntity head = new HeadParamsEntity();

        // 若登录状态，新增userId、sessionKey、xxdm参数与值;若未登录则userId、sessionKey、xxdm为""
        head.setUserId(TextUtils.isEmpty(UserSession.getCurrentUser().getUserId()) ? "" : UserSession.getCurrentUser().getUserId());
        head.setUserType(TextUtils.isEmpty(UserSession.getCurrentUser().getUserType()) ? "" : UserSession.getCurrentUser().getUserType());
        head.setSessionKey(TextUtils.isEmpty(UserSession.getCurrentUser().getSession_key()) ? "" : UserSession.getCurrentUser().getSession_key());
        head.setXxdm(TextUtils.isEmpty(UserSession.getCurrentUser().getSchoolId()) ? "" : UserSession.getCurrentUser().getSchoolId());
        headMap.put("Access-Token", JsonUtil.toJson(head));
        return headMap;
    }


    private void syncCookies(String url) {
        String tmp;
        // Reads the same key that loadPage checked; with an empty key no cookie is set.
        String appKey = UserSession.getRandomBase64AESKey(null, false);
        if (!"".equals(appKey)) {
            Map<String, String> headMap = null;
            headMap = new HashMap<>();
            try {
                // If encryption throws, the map stays empty and the cookie below becomes
                // "accessToken=null".
                headMap.put("Access-Token", AesCipher.encryptWithKey(buildHeaders().get("Access-Token"), appKey));
            } catch (Exception e) {
                e.printStackTrace();
            }
            tmp = "accessToken=" + (headMap.size() > 0 ? headMap.get("Access-Token") : null);
            // 设置cookie
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // Existing session cookies are removed before the two new cookies are set for the URL.
            cookieManager.removeSessionCookie();
            String uniqueCode = "uniqueCode=" + UserSession.getOnlyCode();
            cookieManager.setCookie(url, tmp);
            cookieManager.setCookie(url, uniqueCode);
        }
    }


    @Override
    public void initListeners() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // By default back walks the WebView history and finishes only when there is no history
        // left; with isKeyReturn it finishes at once.
        if (!isKeyReturn) { // 默认
            if (webView != null) {
                if (webView.canGoBack())
                    webView.goBack();
                else
                    super.finish();
            } else {
                super.finish();
            }

        } else {
            super.finish();
        }
    }

    @Override
    public String getPageName() {
        // Titles that match these string resources map to fixed page names; any other title,
        // including an empty one, gives null.
        if (getString(AppResources.StringRes.can_not_login_title).equals(navigationBarTitle))
            return "common_problem";
        else if (getString(AppResources.StringRes.use_instructions).equals(navigationBarTitle))
            return "use_instruction";
        else if (getString(AppResources.StringRes.privacy_title).equals(navigationBarTitle))
            return "user_terms";
        else return null;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // Every Intent is accepted; its extras are read in initViews.
        return true;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        // Keeps the title view so page titles can fill it later. An Intent title set here wins,
        // because later updates run only while navigationBarTitle is empty.
        titleView = titleBar.setTitle("");
        this.titleController = titleBar;
        if (titleView != null && !TextUtils.isEmpty(navigationBarTitle))
            titleView.setText(navigationBarTitle);

    }

    @Override
    public void onReload() {
        // Retrying goes through loadPage, so the key check and the cookie sync run again.
        loadPage();
    }

    @Override
    protected void onDestroy() {
        webView.getSettings().setJavaScriptEnabled(false);
        // The WebView is detached from its parent and destroyed before the base class's onDestroy
        // runs.
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
        super.onDestroy();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // Code 1 answers the single-Uri callback from the openFileChooser overloads.
        if (requestCode == 1) {
            if (null == uploadMessage)
                return;
            Uri result;
            if (null != intent && resultCode == Activity.RESULT_OK) {
                result = intent.getData();
            } else {
                result = null;
            }

            // A null Intent with RESULT_OK is treated as a camera capture. The file at
            // cameraFilePath is used if it exists, and the media scanner is told about it.
            if (null == result && null == intent && Activity.RESULT_OK == resultCode) {
                File cameraFile = new File(cameraFilePath);
                if (cameraFile.exists()) {
                    result = Uri.fromFile(cameraFile);
                    context.sendBroadcast(new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
                }
            }

            // Once this point is reached, the callback is answered (with null on cancel) and then
            // cleared, so the next chooser can register its own.
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;

        }


        // Code 2 answers onShowFileChooser, using the same camera fallback.
        if (requestCode == 2) {
            if (null == uploadMessageAboveL)
                return;
            Uri result = null;
            if (null != intent && resultCode == Activity.RESULT_OK) {
                result = intent.getData();
            }

            if (null == result && null == intent && Activity.RESULT_OK == resultCode) {
                File cameraFile = new File(cameraFilePath);
                if (cameraFile.exists()) {
                    result = Uri.fromFile(cameraFile);
                    context.sendBroadcast(new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
                }

            }
            // A picked file is sent as a one-element array; otherwise an empty array, not null,
            // tells the page that nothing was picked.
            if (null != result) {
                uploadMessageAboveL.onReceiveValue(new Uri[]{result});
            } else {
                uploadMessageAboveL.onReceiveValue(new Uri[]{});
            }
            uploadMessageAboveL = null;

        }


    }


}
