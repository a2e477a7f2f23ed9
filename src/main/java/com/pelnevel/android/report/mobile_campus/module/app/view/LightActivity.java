/*
 * Hosts a web page for one campus app inside a WebView and bridges it to the device. parseIntent
 * reads the app record and flags, then initViews configures the WebView, adds two JavaScript
 * bridges, chrome and page clients, and calls loadPage. loadPage picks the URL and either sends an
 * encrypted Access-Token and Unique-Code as request headers or, for some apps, sets them as
 * cookies. File-upload requests from the page go out through an intent chooser whose result
 * returns in onActivityResult. Page downloads are named from Content-Disposition, saved under the
 * public Downloads folder and opened.
 */
package com.pelnevel.android.report.mobile_campus.module.app.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.base.base.statecontroller.CampusPage;
import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.AesCipher;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.HeadParamsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.AppUrls;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.ShareView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.IsShare;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.presenter.SharePresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.lbs.gps.LocationHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.AppWebViewClient;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.CommonJsInteraction;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.JSUtil;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.LocateJsInteration;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.download.FileDownloader;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.task.WebViewTask;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.webviewImpl.LightAppActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.DownloadCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.FileIntentUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.shareSdk.ShareUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.report.mobile_campus.R;
import com.pelnevel.android.report.mobile_campus.module.app.entity.YDAPPInfo;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//轻应用，其实是h5应用
public class LightActivity extends BaseActivity implements ShareView {
    /**
     * Null when the launching intent carries no "appInfo"; most branches below check for that
     * before reading YYID or URL.
     */
    private YDAPPInfo.DATABean appInfo;//应用信息
    private boolean isH5App=false;//默认不是H5应用
    private String navigationTitle="";//普通浏览的网站的标题

    private WebView webView;
    private MultiStateView stateView;
    /**
     * Set each time the chooser intent is built, before the camera runs, so onActivityResult can
     * find the photo when the camera returns no data intent.
     */
    private String cameraFilePath=null;//拍摄的图片路径
    private ProgressBar progressBar;
    /**
     * Pending answer for the single-file chooser path (request code 1), cleared once answered.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Pending answer for onShowFileChooser (request code 2); it must be answered exactly once, so
     * a stale one is completed with null before being replaced.
     */
    private ValueCallback<Uri[]> uploadCallbacks;
    private String appName;
    private TitleBar pageController;//标题栏
    private TextView titleView;//标题栏标题
    private boolean closeOnBack = false;
    private SharePresenter webHelper;
    private AppUrls urlConfig = new AppUrls();
    private FileDownloader fileDownloader;//文件下载器
    /**
     * URLs are appended in onPageFinished in load order, so the last entry is the most recently
     * finished page; onBackPressed reads it for one app.
     */
    private List<String> pageHistory=new ArrayList<>();//已加载完成的页面

    @Override
    protected int getLayoutId() {
        return R.layout.mobile_campus_activity_light;
    }

    /**
     * Always returns true; a missing app record leaves appInfo and appName null, and "h5" defaults
     * to false, which sends loadPage to the lock-URL branch only when appInfo is present.
     */
    @Override
    public boolean parseIntent(Intent intent) {
        appInfo = (YDAPPInfo.DATABean) intent.getSerializableExtra("appInfo");
        if (appInfo!=null && !TextUtils.isEmpty(appInfo.getYYMC())) {
            appName=appInfo.getYYMC();
        }
        navigationTitle=intent.getStringExtra("navigationBarTitle");
        isH5App=intent.getBooleanExtra("h5",false);
        return true;
    }

    /**
     * Settings must be applied and both clients attached before loadPage runs at the end,
     * otherwise the first request would load without the bridges, geolocation or error handling.
     */
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    public void initViews() {
        webHelper=new SharePresenter(this);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        stateView = (MultiStateView) findView(AppResources.IdRes.apppage_light_app_state);
        fileDownloader = new FileDownloader();
        webView = (WebView) findView(R.id.common_rl_wv);
        // 开启js功能
        WebSettings webSettings = webView.getSettings();
        // The two bridges added below are reachable only because JavaScript is on.
        webSettings.setJavaScriptEnabled(true);// 设置支持javaScript 脚本语言
        webSettings.setAppCacheEnabled(true);
        //添加ybgLightApp的js类
        webView.addJavascriptInterface(new LocateJsInteration(webView) {

            // 签到成功后关闭页面
            @JavascriptInterface
            @Override
            public void signInSuccess() {
                // Calls from the page's ybgLightApp.signInSuccess() close this screen; the finish
                // call is wrapped in a WebViewTask and handed to JSUtil rather than called
                // directly from the bridge method.
                JSUtil.processJSRunnable(new WebViewTask(mWebView) {

                    @Override
                    public void run() {
                        finish();
                    }

                });
            }

            // Exposed so the page can call it, but it does nothing.
            @JavascriptInterface
            @Override
            public void clickOnAndroid() {

            }

        }, "ybgLightApp");
        // Second bridge, visible to page scripts as window.ybginterface.
        webView.addJavascriptInterface(new CommonJsInteraction(webView), "ybginterface");
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setGeolocationEnabled(true); //启用地理定位
        webSettings.setGeolocationDatabasePath(getFilesDir().getPath()); //设置定位的数据库路径
        webSettings.setDomStorageEnabled(true);//开启本地DOM存储

        // setMediaPlaybackRequiresUserGesture exists from API 17, so older devices skip it.
        if (android.os.Build.VERSION.SDK_INT >= 17) {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }

        webView.setVerticalScrollBarEnabled(false); // 不显示滚动条
        // Chrome client drives the progress bar, asks the user for location access and routes file
        // inputs to a system chooser.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides; any lower value shows it again, so a new page after a
                // finished one re-displays the bar, for example 100 then 20 makes it visible at
                // 20.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onGeolocationPermissionsHidePrompt() {
                super.onGeolocationPermissionsHidePrompt();
                Log.i("666666", "onGeolocationPermissionsHidePrompt");
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                // The dialog cannot be dismissed without a choice, so the callback is always
                // answered with allow or deny, and with the remember flag false the page is asked
                // again next time.
                new AlertDialog.Builder(LightActivity.this)
                        .setMessage(origin + " 请求获取您的位置")
                        .setCancelable(false)
                        .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, true, false);//第二个参数是是否同意定位权限，第三个是是否希望内核记住
                            }
                        })
                        .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .show();
                Log.i("666666", "onGeolocationPermissionsShowPrompt");
            }

            // These openFileChooser overloads are not overrides; each narrower one forwards to the
            // three-argument form with null for the missing arguments.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                openFileChooser(valueCallback, null);
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                openFileChooser(valueCallback, acceptType, null);
            }

            // A null callback has nowhere to send a result, so no chooser is started.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                if (valueCallback == null)
                    return;
                uploadCallback = valueCallback;

                // Request code 1 tells onActivityResult to answer uploadCallback with a single
                // Uri.
                Intent i = buildChooserIntent();
                ((Activity) context).startActivityForResult(
                        Intent.createChooser(i, "File Chooser")
                        , 1);

            }

            @SuppressLint("NewApi")
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Completes the earlier request with null before storing the new one.
                if (uploadCallbacks != null) {
                    uploadCallbacks.onReceiveValue(null);
                }
                uploadCallbacks = filePathCallback;
                Intent i = buildChooserIntent();
                ((Activity) context).startActivityForResult(
                        Intent.createChooser(i, "File Chooser")
                        , 2);
                // Returning true tells the WebView this client will deliver the result later,
                // through request code 2.
                return true;
            }

            private Intent buildContentIntent(boolean mutiple) {
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                Intent chooserIntent = createChooser(
                        createCameraIntent()
                );
                chooserIntent.putExtra(Intent.EXTRA_INTENT, i);
                // EXTRA_ALLOW_MULTIPLE exists from API 18; both callers pass false, so it is not
                // set in practice.
                if (mutiple && Build.VERSION.SDK_INT >= 18)
                    i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                return chooserIntent;
            }

            private Intent buildChooserIntent() {
                return buildContentIntent(false);
            }

            // Varargs so several initial options could be listed; only the camera intent is passed
            // here.
            private Intent createChooser(Intent... intents) {
                Intent i = new Intent(Intent.ACTION_CHOOSER);
                i.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
                i.putExtra(Intent.EXTRA_TITLE, "File Chooser");
                return i;
            }

            // The photo is written to DCIM/browser-photo under a millisecond-timestamp name, for
            // example <DCIM>/browser-photo/1712345678901.jpg, and that path is kept in
            // cameraFilePath.
            private Intent createCameraIntent() {
                Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);     //启动MediaStore的照相功能
                File externalDataDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                System.out.println("externalDataDir:" + externalDataDir);
                File cameraDataDir = new File(externalDataDir.getAbsolutePath() + File.separator + "browser-photo");
                // mkdirs returns false when the folder already exists; the result is not checked.
                cameraDataDir.mkdirs();
                cameraFilePath = cameraDataDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
                System.out.println("mcamerafilepath:" + cameraFilePath);
                i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cameraFilePath)));
                return i;
            }
        });
        // 设置WebView中的跳转效果,错误处理
        WebViewClient webViewClient = new AppWebViewClient(context) {

            // Page client: extends AppWebViewClient and adds title, history, error pages, and dial
            // and map URL handling.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The page's own title shows only when no app name was set, so an app name from
                // the intent always wins over the document title.
                if(titleView!=null && TextUtils.isEmpty(appName)){
                    titleView.setText(view.getTitle());
                }
                // Every finished URL is recorded, including repeats, so going back and forward
                // adds duplicates.
                if(pageHistory!=null){
                    pageHistory.add(url);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Only ERROR_TIMEOUT gets the network-error page; every other code, listed or not,
                // falls through to the generic error view.
                switch (errorCode) {
                    case WebViewClient.ERROR_PROXY_AUTHENTICATION://处理代理需要身份验证时的情况
                        showError(stateView);
                        break;
                    case WebViewClient.ERROR_CONNECT://HOST连接失败（主机没开启／IP错误，DNS错误）
                    case WebViewClient.ERROR_HOST_LOOKUP://host查询失败
                        showError(stateView);
                        break;
                    case WebViewClient.ERROR_TIMEOUT://连接超时
                        showPage(stateView, Page.NETWORK_ERROR);
                        break;
                    case WebViewClient.ERROR_FILE_NOT_FOUND://无法访问该网址
                        showError(stateView);
                        break;
                    case WebViewClient.ERROR_BAD_URL://URL无效
                    case WebViewClient.ERROR_UNSUPPORTED_SCHEME://不支持的URL协议
                        showError(stateView);
                        break;
                    case WebViewClient.ERROR_AUTHENTICATION://用户认证失败
                    case WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME://不支持的认证方案
                    case WebViewClient.ERROR_IO://接收或发送数据失败
                    case WebViewClient.ERROR_UNKNOWN://其它
                    case WebViewClient.ERROR_FAILED_SSL_HANDSHAKE://SSL握手失败
                    case WebViewClient.ERROR_FILE://文件错误
                    case WebViewClient.ERROR_REDIRECT_LOOP://太多的重定向
                    case WebViewClient.ERROR_TOO_MANY_REQUESTS://请求个数超出了最大值
                    default:
                        showError(stateView);
                        break;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // URLs on the two map hosts are loaded in this same WebView and the navigation
                // reports as handled.
                if (str.contains("m.amap.com")||str.contains("map.baidu.com")) {//调起高德地图客户端
                    webView.loadUrl(str);
                } else if (str.startsWith("tel:")) {
                    LogUtil.i(LightActivity.class,str);
                    String phoneNumber = str.substring(Math.max(str.lastIndexOf("/"), str.indexOf(":")) + 1);
                    // ACTION_DIAL only opens the dialer with the number filled in; the user must
                    // still place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL,Uri.fromParts("tel",phoneNumber,null));//跳转到拨号界面，同时传递电话号码
                    LogUtil.i(LightActivity.class,phoneNumber);
                    startActivity(intent);
                } else {
                    // Any other URL keeps the parent class's handling.
                    return super.shouldOverrideUrlLoading(webView, str);
                }
                return true;
            }
        };
        webView.setWebViewClient(webViewClient);

        loadPage();
    }

    /**
     * Called at startup and again from onReload, so a failed first load can be retried from the
     * state view.
     */
    private void loadPage() {
        // With no network, the network-error page shows and nothing is loaded.
        if(!NetworkUtil.isNetworkAvailable(BaseApplication.application)){
            showPage(stateView, CampusPage.ERROR_NETWORK);
            return;
        }
        // The session key encrypts the user JSON from buildHeaders; if the returned key is empty,
        // the generic error view shows instead of a request.
        String key = UserSession.getRandomBase64AESKey(null, false);
        if (!"".equals(key)) {
            HashMap<String, String> headParams = new HashMap<>();///web请求头参数
            // 对body加密
            String jsonStr = null;
            try {
                // If encryption throws, jsonStr stays null and the Access-Token header is put with
                // a null value.
                jsonStr = AesCipher.encryptWithKey(buildHeaders().get("Access-Token"), key);
            } catch (Exception e) {
                e.printStackTrace();
            }
            headParams.put("Access-Token", jsonStr);
            headParams.put("Unique-Code", UserSession.getOnlyCode());//网络请求的唯一码
            // H5 apps load their own URL; others load the lock URL with the app id appended. An H5
            // launch without appInfo loads nothing.
            if (isH5App) {
                if (appInfo != null) {
                    // For this app id, cache and all cookies are wiped before loading, and
                    // syncCookies is skipped.
                    if ("YiClassroom".equals(appInfo.getYYID())) {//如果是易课堂，则清除webView缓存
                        webView.clearCache(true);//清除 webView 缓存
                        CookieSyncManager.createInstance(context);
                        CookieManager.getInstance().removeAllCookie();
                    } else {
                        syncCookies(appInfo.getURL());
                    }
                    LogUtil.i(getClass(), "轻应用请求的地址：" + appInfo.getURL());
                    // 离校应用 || 离校任务 加载时不带请求头
                    if (appInfo.getYYID().equals("leavingSchool") || appInfo.getYYID().equals("leavingTask")) {
                        // These two app ids load their URL with no extra headers, so they get only
                        // what syncCookies set as cookies.
                        webView.loadUrl(appInfo.getURL());
                    } else {
                        webView.loadUrl(appInfo.getURL(), headParams);
                    }
                }
            } else if (appInfo != null) {
                // The lock-page path always starts from an empty cache and cookie store.
                webView.clearCache(true);
                CookieSyncManager.createInstance(context);
                CookieManager.getInstance().removeAllCookie();
                // The id is appended as a raw query value, for example <lock>?yyid=app01, so the
                // lock URL must not already contain a query string.
                webView.loadUrl(urlConfig.getUrl(AppUrls.lock) + "?yyid=" + appInfo.getYYID(), headParams);
            }
        } else {
            showError(stateView);
        }
    }

    /**
     * Sends the same credentials as loadPage as cookies for the given URL; it does nothing when
     * the session key is empty.
     */
    private void syncCookies(String url) {
        String jsonStr = null;
        String key = UserSession.getRandomBase64AESKey(null, false);
        HashMap<String, String> headParams;
        if (!"".equals(key)) {
            headParams = new HashMap<>();///web请求头参数
            // 对body加密
            try {
                jsonStr = AesCipher.encryptWithKey(buildHeaders().get("Access-Token"), key);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // sync cookies 在同步Cookies之前，需要先开启Cookies;
            CookieManager cookieManager = CookieManager.getInstance();
            // Cookies must be accepted before setCookie can store them.
            cookieManager.setAcceptCookie(true);
            // 同步Cookies;
            cookieManager.removeSessionCookie();// 移除
            // All existing cookies are removed first, so only these two remain for the site after
            // this call.
            cookieManager.removeAllCookie();
            String cookieValue1 = "uniqueCode=" + UserSession.getOnlyCode();
            // accessToken carries the encrypted token, or the text "null" when encryption failed.
            cookieManager.setCookie(url, "accessToken=" + jsonStr);
            cookieManager.setCookie(url, cookieValue1 + "");
        }
    }

    /**
     * 构建请求头参数
     */
    private static HashMap<String, String> buildHeaders() {
        // Only "Access-Token" is put, holding the plain JSON of the current user's id, type,
        // session key and school code; loadPage and syncCookies read that entry and encrypt it.
        HashMap<String, String> headers = new HashMap<>();
        //轻应用请求头
        HeadParamsEntity headParamsEntity = new HeadParamsEntity();
        // Empty or null fields become "", so each setter receives a non-null string.
        headParamsEntity.setUserId(TextUtils.isEmpty(UserSession.getCurrentUser().getUserId()) ? "" : UserSession.getCurrentUser().getUserId());
        headParamsEntity.setUserType(TextUtils.isEmpty(UserSession.getCurrentUser().getUserType()) ? "" : UserSession.getCurrentUser().getUserType());
        headParamsEntity.setSessionKey(TextUtils.isEmpty(UserSession.getCurrentUser().getSession_key()) ? "" : UserSession.getCurrentUser().getSession_key());
        headParamsEntity.setXxdm(TextUtils.isEmpty(UserSession.getCurrentUser().getSchoolId()) ? "" : UserSession.getCurrentUser().getSchoolId());
        headers.put("Access-Token", JsonUtil.toJson(headParamsEntity));
        return headers;
    }

    /**
     * 计算字符串的MD5，不支持MD5时使用hashCode
     */
    public static String md5(String url) {
        // An MD5 digest is 16 bytes, so the result is a 32-character lowercase hex string; if MD5
        // is unavailable the decimal hashCode of the URL is used instead.
        String hash;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the same URL hashes the same way on a
            // given device.
            digest.update(url.getBytes());
            hash = toHexString(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            hash = String.valueOf(url.hashCode());
        }
        return hash;
    }

    /**
     * Masking with 0xFF turns a signed byte into 0 to 255, so byte -1 becomes "ff" instead of a
     * negative value.
     */
    private static String toHexString(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            String s = Integer.toHexString(b & 0xFF);
            // Single digits are padded, so byte 10 gives "0a" and each byte adds exactly two
            // characters.
            if (s.length() == 1) {
                hex.append('0');
            }
            hex.append(s);
        }
        return hex.toString();
    }

    /**
     * 取文件名的最后一段，无效时使用url的MD5
     */
    private static String fileNameOf(String name, String url) {
        // Only the last path segment is kept, so "dir/report.pdf" becomes "report.pdf" and the
        // file cannot land outside the Downloads folder.
        String base = name == null ? "" : new File(name).getName();
        // Empty, "." or ".." names cannot be used as file names, so the URL's MD5 is returned;
        // "../" reduces to ".." and takes this path.
        if (TextUtils.isEmpty(base) || ".".equals(base) || "..".equals(base)) {
            return md5(url);
        }
        return base;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void initListeners() {
        // Toolbar back goes back in page history, but the "gaode" app and any page without history
        // close the screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (webView != null) {
                    if ((appInfo == null || !appInfo.getYYID().equals("gaode")) && webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                }
            }
        });
        // Downloads started by the page are handled here instead of in the WebView.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                if (context == null) {
                    return;
                }
                // Stops the navigation that triggered the download.
                webView.stopLoading();
                String filename;
                if (TextUtils.isEmpty(contentDisposition)) {
                    filename = md5(url);
                } else {
                    // Quotes are removed first, so attachment; filename="a b.pdf" becomes
                    // attachment; filename=a b.pdf.
                    contentDisposition = contentDisposition.replace("\"", "");
                    // With no space the name follows the fixed prefix; with a space the text after
                    // the first "=" is used, giving "a b.pdf" for the example above.
                    if (contentDisposition.startsWith("attachment;filename=")) {
                        filename = contentDisposition.substring("attachment;filename=".length());
                    } else if (contentDisposition.contains("attachment; filename=") || contentDisposition.contains("attachment;filename=")) {
                        int index = contentDisposition.indexOf("=");
                        filename = contentDisposition.substring(index + 1, contentDisposition.length());
                    } else {
                        // A disposition without a filename falls back to the URL's MD5.
                        filename = md5(url);
                    }
                }
                // Whatever was parsed is reduced to a bare file name here, so a header with a path
                // still saves inside Downloads.
                filename = fileNameOf(filename, url);
                File downloadFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                // The download runs only if the folder exists or could be created; otherwise the
                // request is silently dropped.
                if (downloadFile == null || downloadFile.exists() || downloadFile.mkdirs()) {
                    File file = new File(downloadFile, filename);
                   Uri uri = Uri.parse(url);
                    LogUtil.i(LightAppActivity.class, "待下载地址" + url);
                    // An existing file of the same name is opened instead of downloaded again, so
                    // two URLs with the same file name share one copy.
                    if (file.exists()) {
                        Intent fileiIntent = FileIntentUtil.getOpenFileIntent(file.getAbsolutePath());
                        if (fileiIntent == null) {
                            YBGToastUtil.showToast(context, "文件不支持预览", Toast.LENGTH_SHORT);
                        } else {
                            openActivity(fileiIntent);
                        }
                    } else {
                        // The WebView's cookies for the URL are forwarded, so downloads needing
                        // the page session succeed; no Cookie header is sent when there are none.
                        String cookies = CookieManager.getInstance().getCookie(url);
                        Map<String, String> header = new HashMap<>();
                        if (!TextUtils.isEmpty(cookies)) {
                            header.put("Cookie", cookies);
                        }
                        downloadFile(url, file.getAbsolutePath(), header);
                    }
                }
            }
        });
    }

    /**
     * The WebView is removed from its parent before destroy, and the field is set to null
     * afterwards.
     */
    @Override
    protected void onDestroy() {
        webView.getSettings().setJavaScriptEnabled(false);
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
        webView = null;
        // Location updates are stopped with the screen.
        LocationHelper.stopLocation();
        LogUtil.i(3546, "--onDestroy 1-->" + System.currentTimeMillis());
        super.onDestroy();
        LogUtil.i(3546, "--onDestroy 2-->" + System.currentTimeMillis());
    }

    @Override
    public void onBackPressed() {
        // For this app, when the last finished page is its back-index page, back closes the
        // screen.
        if(appInfo!=null && appInfo.getYYID().equals("freeClassroom")){
            if(pageHistory!=null && pageHistory.size()>0){
                if(pageHistory.get(pageHistory.size()-1).contains("/thirdpart/freeclassroom/backIndex")){
                super.finish();
                }
            }
        }
        // closeOnBack is false by default, so back normally walks the WebView's history and closes
        // only when none is left.
        if(!closeOnBack){
            if(webView!=null){
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    super.finish();
                }
            }else{
                super.finish();
            }
        }else{
            super.finish();
        }

    }

    /**
     * The title comes from the app name, else the navigation title from the intent; when both are
     * empty it stays blank until onPageFinished fills in the page title.
     */
    @Override
    public void initTitleBar(TitleBar pageController) {
        this.titleView = pageController.setTitle("");
        this.pageController = pageController;
        View toolbar= pageController.getView();
        // Hides the toolbar's toolBarView child.
        toolbar.findViewById(R.id.toolBarView).setVisibility(View.GONE);
        if(titleView!=null){
            if(!TextUtils.isEmpty(appName)){
                titleView.setText(appName);
            }else{
                if(!TextUtils.isEmpty(navigationTitle)){
                    titleView.setText(navigationTitle);
                }
            }
        }
        // Only the value "1" adds a "关闭" text button that closes the screen.
        if(appInfo!=null && !TextUtils.isEmpty(appInfo.getOPENAPPLICATION())) {
            if ("1".equals(appInfo.getOPENAPPLICATION())) {
                this.pageController.setRightText("关闭").setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        }
    }

    /**
     * Called by the SharePresenter; the share icon is added only when FXZT is "0", and it shares
     * the title, text, link and image from the same record.
     */
    @Override
    public void showShare(final IsShare thisIsShare) {
        if(thisIsShare!=null &&"0".equals(thisIsShare.getFXZT())){
            pageController.setRightImage(AppResources.DrawableRes2.tool_bar_share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtil.showShareWindow2(BaseApplication.getApplication(), thisIsShare.getBT(), thisIsShare.getNR(), thisIsShare.getFXLJ(), thisIsShare.getKHDFXTP(), null,"AppRecommend");
                }
            });
        }
    }

    /**
     * Retry from the state view runs the full load again, including the network check and header
     * building.
     */
    @Override
    public void onReload() {
        loadPage();
    }

    /**
     * Request codes 1 and 2 match the two chooser paths; other codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 1) {
            if (uploadCallback == null)
                return;
            // A cancelled chooser or missing data yields null.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            // A camera capture returns RESULT_OK with no data intent, so the photo file written to
            // cameraFilePath is used when it exists.
            if (result == null && intent == null && resultCode == RESULT_OK) {
                File cameraFile = new File(cameraFilePath);
                if (cameraFile.exists()) {
                    result = Uri.fromFile(cameraFile);
                    // Broadcast to the media scanner that we have a new photo
                    // so it will be added into the gallery for the user.
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
                }
            }
            uploadCallback.onReceiveValue(result);
            uploadCallback = null;
        }
        // The array callback gets an empty array rather than null when nothing was chosen, and the
        // field is cleared so the next request starts clean.
        if (requestCode == 2) {
            if (uploadCallbacks == null)
                return;
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (result == null && intent == null && resultCode == RESULT_OK) {
                File cameraFile = new File(cameraFilePath);
                if (cameraFile.exists()) {
                    result = Uri.fromFile(cameraFile);
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
                }
            }
            if (result != null) {
                uploadCallbacks.onReceiveValue(new Uri[]{result});
            } else {
                uploadCallbacks.onReceiveValue(new Uri[0]);
            }
            uploadCallbacks = null;
        }
    }


    //下载文件
    private void downloadFile(String url, String path, Map<String, String> header) {
        // onStart shows loading and onFinish hides it; success opens the saved file if a viewer
        // intent exists for its type, failure shows the error message.
        fileDownloader.download(url, new DownloadCallback<File>() {

            @Override
            public void onSuccess(File resp, Object tag) {
                showToast("下载完成", 0);
                Intent intent = FileIntentUtil.getOpenFileIntent(resp.getAbsolutePath());

                if (intent == null) {
                    YBGToastUtil.showToast(context, "文件不支持预览", Toast.LENGTH_SHORT);
                } else {
                    openActivity(intent);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage, String errorTip, Object tag) {
                showToast(errorMessage);
            }

            @Override
            public void onStart(Object tag) {
                showLoading();
            }

            @Override
            public void onFinish(Object tag) {
                super.onFinish(tag);
                hideLoading();
            }
        }).start(url, path, header);
    }
}
