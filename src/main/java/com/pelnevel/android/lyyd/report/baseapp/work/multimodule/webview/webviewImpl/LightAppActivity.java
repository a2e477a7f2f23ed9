/*
 * Shows a light app web page in a WebView and connects it to native features. initViews reads the
 * launch extras, registers the payment receiver, and sets up the WebView: the download listener,
 * the JavaScript bridges, the chrome client that handles geolocation prompts and file choosers,
 * and the view client that drives the state view. It then calls loadUrl, which sends an encrypted
 * Access-Token header and loads either the app's own URL or the shared light-app URL. Results flow
 * back into the page as JavaScript calls: file choices through onActivityResult, payment results
 * through MessageHandler and WechatPayReceiver, and locations through the locate bridge. onDestroy
 * tears all of this down in one place.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.webviewImpl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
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
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.common.ActivityHandler;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.path.StoragePaths;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.AesCipher;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.HeadParamsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.PayResult;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.PaySuccessResult;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.AppUrls;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.ShareView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.presenter.SharePresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.IsShare;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.lbs.callback.LocationCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.lbs.entity.LocationEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.lbs.gps.LocationHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.AppWebViewClient;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.ChatJsInteraction;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.CommonJsInteraction;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.JSUtil;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.LocateJsInteration;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.PayJsInteraction;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.download.FileDownloader;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.download.JsDownloadHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.task.WebViewTask;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.PermissionCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.DownloadCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.FileIntentUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.shareSdk.ShareUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 加载用户使用的轻应用
 */
public class LightAppActivity extends BaseActivity implements ShareView {
    /**
     * Comes from the "appInfo" extra. When it is null, nothing is loaded and every app-specific
     * branch (GPS, sharing, close button, back handling) is skipped.
     */
    private AppInfo appInfo;
    private WebView webView;
    /**
     * Comes from the "h5" extra. It decides whether loadUrl opens appInfo's own URL (true) or the
     * shared light-app URL built from the YYID (false).
     */
    private boolean isH5 = false;
    /**
     * Initial title from the intent. onPageFinished replaces it with the page's own title after
     * every load.
     */
    private String navigationBarTitle = "";
    private MultiStateView stateView;

    /**
     * Used only by downloadFile. onDestroy cancels its pending downloads.
     */
    private FileDownloader downloader;

    /**
     * Set in initTitleBar. onPageFinished null-checks it because page events are handled apart
     * from title bar setup.
     */
    private TextView titleView;
    /**
     * Appended as-is after "?yyid=<id>" with no separator, so it must carry its own leading '&',
     * as in "&x=1".
     */
    private String params;
    private TitleBar titleBar;

    /**
     * Overwritten each time createCameraIntent builds a chooser. onActivityResult reads it when
     * the camera returns no Intent, because the photo was written straight to this path.
     */
    String cameraFilePath = null;
    /**
     * Pending callback from the legacy openFileChooser path, answered under request code 1 and
     * cleared once delivered.
     */
    ValueCallback<Uri> fileCallback;
    /**
     * Pending callback from onShowFileChooser, answered under request code 2. A callback that is
     * still pending is answered with null before it is replaced.
     */
    ValueCallback<Uri[]> filePathCallback;

    /**
     * When true, back always finishes instead of stepping back through WebView history. Nothing in
     * this class sets it to true.
     */
    private boolean backDisabled = false;
    private AppUrls urlProvider = new AppUrls();
    /**
     * Set by showShare. initTitleBar adds the close button only while this is false.
     */
    private boolean shareEnabled = false;
    /**
     * Every URL that finishes loading is appended here. onBackPressed inspects only the last
     * entry.
     */
    private List<String> history = new ArrayList<>();
    /**
     * Stored by the handler's order-number message and passed to weChatPaySuccess. It is reset to
     * empty after every wechat_pay broadcast, so a number is never reused across payments.
     */
    private String orderNum = "";

    //支付Receiver
    private WechatPayReceiver payReceiver = new WechatPayReceiver();
    /**
     * Replaced in initViews before JsDownloadHelper and PayJsInteraction receive it, so the
     * bridges always post to that instance.
     */
    private MessageHandler handler = new MessageHandler(this);

    /**
     * Builds a per-URL file name as the lowercase hex MD5 of the URL's default-charset bytes,
     * always 32 characters long. If MD5 is unavailable it falls back to the decimal
     * String.hashCode, which may be negative, as in "-12345". The download listener uses this when
     * no usable name comes from Content-Disposition.
     */
    public static String md5Of(String url) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(url.getBytes());
            return bytesToHex(md.digest());
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(url.hashCode());
        }
    }

    /**
     * Masking with 0xFF stops negative bytes from sign-extending: byte -1 becomes "ff" instead of
     * "ffffffff". Single digits get a leading zero, so 0x0A gives "0a" and every byte always takes
     * exactly two characters.
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(0xFF & bytes[i]);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    /**
     * Takes the current user's id, type, session key and school id, using "" for any empty or null
     * value. It serializes them to JSON under "Access-Token". Callers use only that value and
     * encrypt it before it is sent.
     */
    private static HashMap<String, String> buildAuthHeaders() {
        HashMap<String, String> headers = new HashMap<String, String>();

        //构造鉴权认证头
        HeadParamsEntity headParamsEntity= new HeadParamsEntity();
        headParamsEntity.setUserId(TextUtils.isEmpty(UserSession.getCurrentUser().getUserId()) ? "" : UserSession.getCurrentUser().getUserId());
        headParamsEntity.setUserType(TextUtils.isEmpty(UserSession.getCurrentUser().getUserType()) ? "" : UserSession.getCurrentUser().getUserType());
        headParamsEntity.setSessionKey(TextUtils.isEmpty(UserSession.getCurrentUser().getSession_key()) ? "" : UserSession.getCurrentUser().getSession_key());
        headParamsEntity.setXxdm(TextUtils.isEmpty(UserSession.getCurrentUser().getSchoolId()) ? "" : UserSession.getCurrentUser().getSchoolId());
        headers.put("Access-Token", JsonUtil.toJson(headParamsEntity));

        return headers;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.apppage_light_app;
    }

    /**
     * The order of steps matters. The receiver is registered first so no payment broadcast is
     * missed. The handler is recreated before the bridges receive it. The WebView is fully
     * configured before loadUrl runs at the end.
     */
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    public void initViews() {

        //支付Receiver
        IntentFilter filter = new IntentFilter();
        filter.addAction("wechat_pay");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(payReceiver, filter);

        appInfo = (AppInfo) getIntent().getSerializableExtra("appInfo");
        navigationBarTitle = getIntent().getStringExtra("navigationBarTitle");
        isH5 = getIntent().getBooleanExtra("h5", false);

        params = getIntent().getStringExtra("params");

        webView = (WebView) findView(R.id.common_rl_wv);

        // The share state arrives asynchronously through showShare, because this activity is the
        // presenter's ShareView.
        SharePresenter presenter = new SharePresenter(this);
        downloader = new FileDownloader();
        handler = new MessageHandler(this);

        JsDownloadHelper downloadHelper = new JsDownloadHelper(webView, handler);

        // The share lookup is keyed by YYID, so an app without one never gets a share button.
        if (appInfo != null && !TextUtils.isEmpty(appInfo.getYYID())) {
            presenter.loadShareState(appInfo.getYYID());
        }

        stateView = (MultiStateView) findView(R.id.apppage_light_app_state);

        //判断是否开启gps，提醒打开gps
        if (appInfo != null && "1".equals(appInfo.getGPS())) {
            // Only warns the user about GPS here. Location itself is requested later, when the
            // page calls clickOnAndroid.
            LocationHelper.checkGpsEnabled(context);
        }

        // Downloads started by the page are handled natively. The listener derives a file name,
        // opens a file that is already cached, or fetches it with the page's cookies.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

                if (context == null) {
                    return;
                }

                // Halts the WebView's own load of the download URL before the file is handled
                // here.
                webView.stopLoading();

                String fileName;
                // The name comes from Content-Disposition only in its exact "attachment;filename="
                // form once quotes are removed. For example, attachment;filename="../x.pdf"
                // becomes "x.pdf" through File.getName. A header with a space after the ';' falls
                // back to md5Of(url).
                if (TextUtils.isEmpty(contentDisposition)) {
                    fileName = md5Of(url);
                } else {
                    contentDisposition = contentDisposition.replace("\"", "");
                    if (contentDisposition.startsWith("attachment;filename=")) {
                        fileName = new File(contentDisposition.substring("attachment;filename=".length())).getName();
                        // getName cannot strip a bare "." or "..", and an empty remainder gives no
                        // name, so these cases fall back to the URL hash as well.
                        if (TextUtils.isEmpty(fileName) || ".".equals(fileName) || "..".equals(fileName)) {
                            fileName = md5Of(url);
                        }
                    } else {
                        fileName = md5Of(url);
                    }
                }

                //调用下载程序，并且打开文件保存的位置
                File dir = getApplicationContext().getExternalCacheDir();

                // The cache directory is created on demand. If creation fails, the download is
                // dropped silently.
                if (dir != null && !dir.exists()) {
                    if (!dir.mkdirs()) {
                        return;
                    }
                }
                File file = new File(dir, fileName);
                Uri.parse(url);
                LogUtil.i(LightAppActivity.class, "待下载地址" + url);
                // A file of the same name is opened straight away without re-downloading. With
                // hash-based names, repeated taps on the same URL reuse the cached copy.
                if (file.exists()) {
                    Intent intent = FileIntentUtil.getOpenFileIntent(file.getAbsolutePath());
                    if (intent == null) {
                        YBGToastUtil.showToast(context, "文件不支持预览", Toast.LENGTH_SHORT);
                    } else {
                        openActivity(intent);
                    }
                } else {
                    // The WebView's cookies for the URL are forwarded, so the native request
                    // carries the same session as the page.
                    String cookies = CookieManager.getInstance().getCookie(url);
                    Map<String, String> headers = new HashMap<>();
                    if (!TextUtils.isEmpty(cookies)) {
                        headers.put("Cookie", cookies);
                    }
                    downloadFile(url, file.getAbsolutePath(), headers);
                }
            }
        });

        /*********************js设置********************************************/
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // The geolocation permission database lives in the app-private "database" directory.
        String dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setGeolocationDatabasePath(dir);
        webView.getSettings().setDomStorageEnabled(true);

        //点击定位
        webView.addJavascriptInterface(new LocateJsInteration(webView) {
            @Override
            @JavascriptInterface
            public void clickOnAndroid() {
                // Bridge methods are invoked off the main thread, so work that touches the WebView
                // or finishes the activity goes through JSUtil.processJSRunnable instead of
                // running inline.
                if (LocationHelper.checkGpsEnabled(context)) {
                    if (appInfo != null && "1".equals(appInfo.getGPS())) {
                        requestLocationPermission(new PermissionCallback() {
                            @Override
                            public void onGranted(int requestCode, List<String> permissions) {
                                LocationHelper.startLocation(context);
                                LocationHelper.requestLocation(new LocationCallback() {
                                    @Override
                                    public void onLocated(final LocationEntity location) {
                                        // %f prints six decimals in the default locale, so a
                                        // latitude of 39.9 arrives as "39.900000", or with a comma
                                        // where that locale uses one.
                                        JSUtil.processJSRunnable(new WebViewTask(mWebView) {
                                            @Override
                                            public void run() {
                                                try {
                                                    //调用js函数  显示返回结果
                                                    getWebView().loadUrl(String.format(Locale.getDefault(), "javascript:funFromjs('%s','%f','%f','%s')", location.getAddr(),
                                                            location.getLatitude(), location.getLongitude(), NetworkUtil.getNetworkInfo(context)));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailed() {

                                    }
                                });
                            }
                        });
                    }
                }
            }

            @Override
            @JavascriptInterface
            public void signInSuccess() {
                JSUtil.processJSRunnable(new WebViewTask(mWebView) {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }
        }, "ybgLightApp");

        //为对象提供一个名字，JS可以用
        webView.addJavascriptInterface(new CommonJsInteraction(webView), "ybginterface");
        webView.addJavascriptInterface(new ChatJsInteraction(webView), "thirdpartInterface");
        // The pay bridge shares the handler, so payment outcomes come back as messages that
        // MessageHandler turns into page callbacks.
        webView.addJavascriptInterface(new PayJsInteraction(webView, handler), "secondGrade");

        // The download helper also posts to the handler. Its results land in the download case of
        // processMessage.
        webView.addJavascriptInterface(downloadHelper, "native");

        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //去掉滑动条
        webView.setVerticalScrollBarEnabled(false);

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                AlertDialog.Builder builder = new AlertDialog.Builder(LightAppActivity.this);
                builder.setTitle("位置信息");
                builder.setMessage(origin + "允许获取您的地理位置信息吗？")
                        .setCancelable(true)
                        .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // origin, allow, remember
                                callback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton("不允许", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // origin, allow, remember
                                callback.invoke(origin, false, false);
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }

            // Not part of the public WebChromeClient API: WebView versions before
            // onShowFileChooser looked these overloads up by name. All of them funnel into the
            // three-argument form.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                openFileChooser(valueCallback, null);
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                openFileChooser(valueCallback, acceptType, null);
            }

            // Stores the single-Uri callback and, once permission is granted, launches the chooser
            // under request code 1.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                if (valueCallback == null) {
                    return;
                }
                fileCallback = valueCallback;
                requestPermission(new PermissionCallback() {
                    @Override
                    public void onGranted(int requestCode, List<String> permissions) {
                        Intent i = createDefaultIntent();
                        //FileChooser
                        ((Activity) context).startActivityForResult(Intent.createChooser(i, "File Chooser"), 1);
                    }
                });
            }

            @SuppressLint("NewApi")
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallbackk, FileChooserParams fileChooserParams) {
                if (LightAppActivity.this.filePathCallback != null) {
                    LightAppActivity.this.filePathCallback.onReceiveValue(null);
                }
                LightAppActivity.this.filePathCallback = filePathCallbackk;


                requestPermission(new PermissionCallback() {
                    @Override
                    public void onGranted(int requestCode, List<String> permissions) {
                        Intent intent = createDefaultIntent();
                        ((Activity) context).startActivityForResult(Intent.createChooser(intent, "File Chooser"), 2);
                    }
                });
                return true;
            }

            // Builds a chooser whose main option is GET_CONTENT for images, with the camera
            // capture intent as an extra initial option. Multiple selection is requested only when
            // captureEnabled is true on API 18 or later; createDefaultIntent always passes false.
            private Intent createChooserIntent(boolean captureEnabled) {
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");

                Intent chooser = createChooser(new Intent[]{createCameraIntent()});
                chooser.putExtra(Intent.EXTRA_INTENT, i);
                if (captureEnabled) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    }
                }
                return chooser;
            }

            private Intent createDefaultIntent() {
                return createChooserIntent(false);
            }

            private Intent createChooser(Intent... intents) {
                Intent chooser = new Intent(Intent.ACTION_CHOOSER);
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
                chooser.putExtra(Intent.EXTRA_TITLE, "File Chooser");
                return chooser;
            }

            // Side effect: sets cameraFilePath to DCIM/browser-photo/<currentTimeMillis>.jpg and
            // has the camera write there through EXTRA_OUTPUT. Each chooser launch therefore
            // points at a fresh file.
            private Intent createCameraIntent() {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File externalDataDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                System.out.println("externalDataDir:" + externalDataDir);
                File cameraDataDir = new File(externalDataDir.getAbsolutePath() + File.separator + "browser-photo");
                cameraDataDir.mkdirs();
                cameraFilePath = cameraDataDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
                System.out.println("mcamerafilepath:" + cameraFilePath);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cameraFilePath)));
                return cameraIntent;
            }
        });

        // Drives the state view: loading on page start, content on page finish, and an error page
        // carrying the error code on failure.
        webView.setWebViewClient(new AppWebViewClient(context) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading(stateView);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if (titleView != null) titleView.setText(view.getTitle());

                // Records only URLs that finish loading, which is what onBackPressed relies on.
                if (history != null) history.add(url);

                showContent(stateView);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                showPage(stateView, Page.ERROR.extra("" + errorCode));
            }
        });

        // Runs last, so the bridges, clients and listeners are all in place before the first
        // request goes out.
        loadUrl();

    }

    /**
     * 下载文件
     *
     * @param url
     * @param targetFilePath
     */
    private void downloadFile(String url, String targetFilePath, Map<String, String> headers) {
        downloader.download(url, new DownloadCallback<File>() {
            @Override
            public void onStart(Object tag) {
                showLoading();
            }

            @Override
            public void onFinish(Object tag) {
                super.onFinish(tag);
                hideLoading();
            }

            @Override
            public void onFailure(int statusCode, String errorMsg, String content, Object tag) {
                showToast(errorMsg);
            }

            @Override
            public void onSuccess(File data, Object tag) {
                showToast("下载完成", Toast.LENGTH_SHORT);
                Intent intent = FileIntentUtil.getOpenFileIntent(data.getAbsolutePath());
                if (intent == null) {
                    YBGToastUtil.showToast(context, "文件不支持预览", Toast.LENGTH_SHORT);
                } else {
                    openActivity(intent);
                }
            }
        }).start(url, targetFilePath, headers);
    }

    /**
     * Aborts with the network-error page when offline, and shows the empty state when no AES key
     * is available. Otherwise it sends the encrypted token and the unique code as headers.
     */
    private void loadUrl() {
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.application)) {
            showPage(stateView, Page.NETWORK_ERROR);
            return;
        }
        String AESkey = UserSession.getRandomBase64AESKey(null, false);

        if (!"".equals(AESkey)) {
            HashMap<String, String> headers = new HashMap<String, String>();
            //格式前的类型转换 并且请求数据的加密
            String value = null;
            try {
                // If encryption throws, the Access-Token header is still added, with a null value.
                value = AesCipher.encryptWithKey(buildAuthHeaders().get("Access-Token"), AESkey);
            } catch (Exception e) {
                e.printStackTrace();
            }
            headers.put("Access-Token", value);
            headers.put("Unique-Code", UserSession.getOnlyCode());
            // H5 apps load their own URL. "YiClassroom" starts with a cleared cache and no
            // cookies, while every other H5 app gets the token cookies from setCookies. When
            // appInfo is null, nothing loads and the state view is left unchanged.
            if (isH5) {
                if (appInfo != null) {
                    if ("YiClassroom".equals(appInfo.getYYID())) {
                        webView.clearCache(true);
                        CookieSyncManager.createInstance(context);
                        CookieManager cookieManager = CookieManager.getInstance();
                        cookieManager.removeAllCookie();
                    } else {
                        setCookies(appInfo.getURL());
                    }
                    LogUtil.i(getClass(), "轻应用请求的地址：" + appInfo.getURL());
                    webView.loadUrl(appInfo.getURL(), headers);
                }
            } else if (appInfo != null) {
                // With base B, YYID "abc" and params "&x=1", this loads B?yyid=abc&x=1 after
                // clearing the cache and all cookies.
                String url = urlProvider.getUrl(AppUrls.LIGHT_APP_URL) + "?yyid=" + appInfo.getYYID();
                if (!TextUtils.isEmpty(params)) {
                    url += params;
                }
                webView.clearCache(true);
                CookieSyncManager.createInstance(context);
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.removeAllCookie();
                LogUtil.i(getClass(), "轻应用请求的地址：" + url);
                webView.loadUrl(url, headers);//加载网页
            }
        } else {
            showEmpty(stateView);
        }
    }

    /**
     * Repeats loadUrl's key and encryption steps, then writes the encrypted token and the unique
     * code as two cookies for the given URL. Existing session cookies are removed first. Nothing
     * is set when the key is empty.
     */
    private void setCookies(String url) {
        String AESkey = UserSession.getRandomBase64AESKey(null, false);
        String value = null;
        if (!"".equals(AESkey)) {
            HashMap<String, String> headers = new HashMap<String, String>();
            //格式前的类型转换 并且请求数据的加密
            try {
                value = AesCipher.encryptWithKey(buildAuthHeaders().get("Access-Token"), AESkey);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String cookieString = "uniqueCode=" + UserSession.getOnlyCode();
            String tokenString = "accessToken=" + value;
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();//移除
            cookieManager.setCookie(url, tokenString);
            cookieManager.setCookie(url, cookieString);
        }
    }

    /**
     * Routes the toolbar's navigation button through onBackPressed, so both back paths follow the
     * same rules.
     */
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
        // For "freeClassroom", reaching a page whose URL contains
        // /thirdpart/freeclassroom/backIndex closes the activity instead of stepping back.
        if (appInfo != null && "freeClassroom".equals(appInfo.getYYID())) {
            if (history != null && history.size() > 0 && history.get(history.size() - 1).contains("/thirdpart/freeclassroom/backIndex")) {
                finish();
            }
        }

        // Otherwise back walks the WebView's history and finishes only when there is nothing to go
        // back to or back is disabled.
        if (backDisabled || webView == null || !webView.canGoBack()) {
            finish();
        } else {
            webView.goBack();
        }
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        this.titleView = titleBar.setTitle("");
        this.titleBar = titleBar;
        if (titleView != null && !TextUtils.isEmpty(navigationBarTitle)) {
            titleView.setText(navigationBarTitle);
        }

        if (appInfo != null && !TextUtils.isEmpty(appInfo.getOPENAPPLICATION())) {
            if (!shareEnabled && "1".equals(appInfo.getOPENAPPLICATION())) {
                //独立应用添加关闭按钮
                this.titleBar.setRightText("关闭").setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        }
    }

    @Override
    public void showShare(final IsShare share) {
        if (share != null) {
            if ("1".equals(share.getFXZT()) && !TextUtils.isEmpty(share.getFXLJ())) {
                shareEnabled = true;
                titleBar.setRightText("分享").setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventLogFile.recordEvent(context, "ybg3_application_click_share");
                        EventLogFile.logEvent("ybg3_application_click_share");
                        ShareUtil.showShareWindow2(BaseApplication.getApplication(), share.getBT(),
                                share.getNR(), share.getFXLJ(), ImageUrlHelper.getImageUrl(share.getWXFXTP()), null, "AppRecommend");
                    }
                });
            }
        }
    }

    @Override
    public void onReload() {
        loadUrl();
    }

    public String getExtraParams() {
        return null;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    protected void onDestroy() {
        downloader.cancelAll();
        webView.getSettings().setJavaScriptEnabled(false);

        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (payReceiver != null) {
            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(payReceiver);
        }

        LocationHelper.stopLocation();
        LogUtil.i(3546,"--onDestroy 1-->"+System.currentTimeMillis());
        super.onDestroy();
        LogUtil.i(3546,"--onDestroy 2-->"+System.currentTimeMillis());
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {

        if (requestCode == 1) {
            if (fileCallback == null) {
                return;
            }
            Uri result = intent != null && resultCode == Activity.RESULT_OK ? intent.getData() : null;
            // RESULT_OK with no Intent means the camera wrote straight to cameraFilePath. That
            // file is used if it exists, and it is announced to the media scanner.
            if (result == null && intent == null && resultCode == Activity.RESULT_OK) {
                File cameraFile = new File(cameraFilePath);
                if (cameraFile.exists()) {
                    result = Uri.fromFile(cameraFile);
                    // Broadcast to the media scanner that we have a new photo
                    // so it will be added into the gallery for the user.
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
                }
            }
            fileCallback.onReceiveValue(result);
            fileCallback = null;
        }
        if (requestCode == 2) {
            if (filePathCallback == null) {
                return;
            }

            Uri result = intent != null && resultCode == Activity.RESULT_OK ? intent.getData() : null;

            if (result == null && intent == null && resultCode == Activity.RESULT_OK) {
                File cameraFile = new File(cameraFilePath);
                if (cameraFile.exists()) {
                    result = Uri.fromFile(cameraFile);
                    // Broadcast to the media scanner that we have a new photo
                    // so it will be added into the gallery for the user.
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
                }
            }
            if (result != null) {
                filePathCallback.onReceiveValue(new Uri[]{result});
            } else {
                filePathCallback.onReceiveValue(new Uri[]{});
            }


            filePathCallback = null;
        }
    }

    /**
     * 微信支付成功
     *
     * @param orderNum
     */
    private void notifyWeChatPaySuccess(String orderNum) {

        if (webView != null) {
            webView.loadUrl(String.format("javascript:weChatPaySuccess('%s')", orderNum));
        }
    }

    /**
     * Called with the out_trade_no parsed from a successful result in MessageHandler.
     */
    private void notifyAlipaySuccess(String orderNum) {

        if (webView != null) {
            webView.loadUrl(String.format("javascript:alipaySuccess('%s')", orderNum));
        }
    }

    /**
     * 支付失败
     *
     * @param reason
     */
    private void notifyPayFailed(String reason) {
        if (webView != null) {
            webView.loadUrl(String.format("javascript:payFailed('%s')", reason));
        }
    }

    private void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * Turns messages from the download helper and the pay bridge into activity actions, reaching
     * the activity through getActivity().
     */
    private static class MessageHandler extends ActivityHandler<LightAppActivity> {

        private MessageHandler(LightAppActivity activity) {
            super(activity);
        }

        @Override
        public void processMessage(Message msg) {
            Bundle data = msg.getData();
            String orderNo = "";
            switch (msg.what) {
                //下载
                case 0x0bd8ae99:
                    int reply = msg.arg1;
                    int download = msg.arg2;
                    //下载文件名
                    String content = (String) msg.obj;
                    switch (reply) {
                        case 2: {
                            Intent intent = FileIntentUtil.getOpenFileIntent(new File(StoragePaths.attachmentDir + content).getAbsolutePath());
                            if (intent == null) {
                                YBGToastUtil.showToast(getActivity(), "文件不支持预览", Toast.LENGTH_SHORT);
                            } else {
                                getActivity().openActivity(intent);
                            }
                            break;

                        }
                        //下载文件， 失败
                        case 3: {
                            getActivity().showToast("下载失败");
                            break;
                        }
                    }
                    break;
                case 0x04fd:
                    // Stores the order number from the bundle, or "" when it is missing, for the
                    // later wechat_pay broadcast.
                    orderNo = data.getString("orderNum", "");
                    getActivity().setOrderNum(orderNo);
                    break;
                case 0x04fe:
                    // Maps resultStatus to resultType 0 to 6. Only 0 ("9000") is treated as
                    // success. Type 2 and types 4 and 5 call payFailed with a failure or
                    // cancellation reason. Types 1, 3 and 6, and any unlisted status (still -1),
                    // do nothing.
                    PayResult result = (PayResult) msg.obj;
                    if (result != null) {
                        String resultStatus = result.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        int resultType = -1;

                        switch (resultStatus) {
                            case "9000":
                                resultType = 0;
                                break;

                            case "8000":
                                resultType = 1;
                                break;
                            case "4000":
                                resultType = 2;
                                break;
                            case "5000":
                                resultType = 3;
                                break;
                            case "6001":
                                resultType = 4;
                                break;
                            case "6002":
                                resultType = 5;
                                break;
                            case "6004":
                                resultType = 6;
                                break;
                        }

                        switch (resultType) {
                            case 0:
                                PaySuccessResult paySuccessResult = null;
                                try {
                                    Gson gson = new Gson();
                                    // Success is reported only when the result JSON yields a
                                    // non-empty out_trade_no. A parse error, or a missing nested
                                    // response, throws inside the try and is reported to the page
                                    // as a failure.
                                    paySuccessResult = gson.fromJson(result.getResult(), PaySuccessResult.class);

                                    if (paySuccessResult != null && !TextUtils.isEmpty(paySuccessResult.alipay_trade_app_pay_response.out_trade_no)) {
                                        getActivity().notifyAlipaySuccess(paySuccessResult.alipay_trade_app_pay_response.out_trade_no);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    getActivity().notifyPayFailed("支付失败");
                                }
                                break;
                            case 1:
                                break;
                            case 2:
                                getActivity().notifyPayFailed("支付失败");
                                break;
                            case 3:
                                break;
                            case 4:
                                getActivity().notifyPayFailed("取消支付");
                                break;
                            case 5:
                                getActivity().notifyPayFailed("取消支付");
                                break;
                            case 6:
                                break;
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Declared as an inner class so it can read and reset orderNum and call the notify methods.
     * State 0 reports success with the stored order number, -2 reports a cancellation, and every
     * other value, including a missing extra, reports a failure. orderNum is cleared in every
     * branch.
     */
    class WechatPayReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("wechat_pay".equals(intent.getAction())) {
                int errorCode = intent.getIntExtra("state", -1);
                switch (errorCode) {
                    case 0:
                        //0  调用得到成功回执
                        notifyWeChatPaySuccess(orderNum);
                        orderNum = "";
                        break;
                    case -1:
                        //-1  微信端异常
                        notifyPayFailed("支付失败");
                        orderNum = "";
                        break;
                    case -2:
                        //用户取消支付 -2
                        notifyPayFailed("取消支付");
                        orderNum = "";
                        break;
                    default:
                        notifyPayFailed("支付失败");
                        orderNum = "";
                        break;
                }
            }
        }
    }
}
