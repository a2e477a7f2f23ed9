/*
 * Shows one URL in a WebView whose container switches between loading, content, error and empty
 * states. initViews reads the url and back-key extras, wires the JavaScript bridge and the
 * download, chrome and page callbacks, then calls loadContent, which writes the session cookies
 * for the url before loading it; onReload repeats that step. initTitleBar decides whether page
 * titles may replace the header: it leaves titleView set only when the caller gave no title, and
 * both title callbacks check titleView first. onDestroy detaches the WebView and destroys it.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.webviewImpl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Browser;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.AesCipher;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.HeadParamsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.AppWebViewClient;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.CommonJsInteraction;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.shareSdk.ShareUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows one web page: "url" is loaded, "navigationBarTitle" (if given) is the title, otherwise the
 * page title. Share extras added by addShareInfo put a share action in the title bar.
 */
public class WebViewActivity extends BaseActivity {
    /**
     * The static helpers below write these keys, and initViews and initTitleBar read them back.
     */
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "navigationBarTitle";
    private static final String EXTRA_FINISH_ON_BACK = "finishOnBack";
    private static final String EXTRA_SHARE_TITLE = "shareTitle";
    private static final String EXTRA_SHARE_CONTENT = "shareContent";
    private static final String EXTRA_SHARE_URL = "shareUrl";
    private static final String EXTRA_SHARE_PICTURE = "sharePicture";

    private WebView webView;
    private String url;
    private boolean finishOnBack = false;
    private TextView titleView;
    private MultiStateView stateView;

    /**
     * Only the title and url are set; sharing and finish-on-back stay off unless addShareInfo or
     * setIntentFlag is also applied to the returned intent.
     */
    public static Intent createIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    /**
     * The share action appears only when url is non-empty. The other three values are read from
     * the intent when the action is tapped and may be null.
     */
    public static void addShareInfo(Intent intent, String title, String content, String url, String picture) {
        intent.putExtra(EXTRA_SHARE_TITLE, title);
        intent.putExtra(EXTRA_SHARE_CONTENT, content);
        intent.putExtra(EXTRA_SHARE_URL, url);
        intent.putExtra(EXTRA_SHARE_PICTURE, picture);
    }

    /**
     * true: the back key closes the page at once instead of going back in the web history.
     */
    public static void setIntentFlag(Intent intent, boolean finishOnBack) {
        intent.putExtra(EXTRA_FINISH_ON_BACK, finishOnBack);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.apppage_light_app;
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    public void initViews() {
        url = getIntent().getStringExtra(EXTRA_URL);
        finishOnBack = getIntent().getBooleanExtra(EXTRA_FINISH_ON_BACK, false);
        stateView = (MultiStateView) findView(R.id.apppage_light_app_state);
        webView = (WebView) findView(R.id.common_rl_wv);
        // Exposes the bridge object to page scripts under the name ybginterface; JavaScript is
        // enabled on the next line so that pages can call it.
        webView.addJavascriptInterface(new CommonJsInteraction(webView), "ybginterface");//进行Js交互
        webView.getSettings().setJavaScriptEnabled(true);//设置支持JavaScript
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
                context.startActivity(intent);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Uses view.getTitle() rather than the title argument; an empty title leaves the
                // header unchanged.
                if (titleView != null && !TextUtils.isEmpty(view.getTitle())) {
                    titleView.setText(view.getTitle());
                }
            }
        });
        WebSettings webSetting = webView.getSettings();//获取webSettings
        // LOAD_DEFAULT uses cached resources while they are valid and the network otherwise.
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setVerticalScrollBarEnabled(false);//不显示滚动条
        webView.setWebViewClient(new AppWebViewClient(context) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                WebViewActivity.this.showLoading(stateView);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (titleView != null && !TextUtils.isEmpty(view.getTitle())) {
                    titleView.setText(view.getTitle());
                }
                WebViewActivity.this.showContent(stateView);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                WebViewActivity.this.showError(stateView);
            }
        });
        loadContent();
    }

    /**
     * Builds the Access-Token map from the current session. Each of the four fields becomes ""
     * when missing or empty, so none is null when serialised to JSON. Within this class the map
     * only feeds the encrypted cookie in syncCookies; loadUrl is called without extra headers.
     */
    private static HashMap<String, String> buildHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        HeadParamsEntity headParamsEntity = new HeadParamsEntity();
        headParamsEntity.setUserId(TextUtils.isEmpty(UserSession.getCurrentUser().getUserId()) ? "" : UserSession.getCurrentUser().getUserId());//userId：客户端用户id
        headParamsEntity.setUserType(TextUtils.isEmpty(UserSession.getCurrentUser().getUserType()) ? "" : UserSession.getCurrentUser().getUserType());//userType：客户端用户类型
        headParamsEntity.setSessionKey(TextUtils.isEmpty(UserSession.getCurrentUser().getSession_key()) ? "" : UserSession.getCurrentUser().getSession_key());//sessionKey：客户端sessionKey
        headParamsEntity.setXxdm(TextUtils.isEmpty(UserSession.getCurrentUser().getSchoolId()) ? "" : UserSession.getCurrentUser().getSchoolId());//学校id
        headers.put("Access-Token", JsonUtil.toJson(headParamsEntity));
        return headers;
    }

    private void syncCookies(String url) {
        String accessToken = null;
        String codeKey = UserSession.getRandomBase64AESKey(null, false);
        // Cookies are written only when a non-empty key comes back.
        if (!"".equals(codeKey)) {
            Map<String, String> headers = new HashMap<>();
            headers = WebViewActivity.buildHeaders();
            try {
                // The JSON header value is encrypted with that key and becomes the value of the
                // accessToken cookie.
                accessToken = AesCipher.encryptWithKey(headers.get("Access-Token"), codeKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // Removes all session cookies first, so earlier session values are gone before the two
            // new cookies are set.
            cookieManager.removeSessionCookie();
            String cookieName = "uniqueCode";
            String cookieValue = UserSession.getOnlyCode();
            StringBuilder builder = new StringBuilder();
            builder.append(cookieName).append("=").append(cookieValue);
            // Two separate setCookie calls, one per name=value pair, both scoped to the page url:
            // accessToken, and uniqueCode taken from UserSession.getOnlyCode.
            cookieManager.setCookie(url, "accessToken=" + accessToken);
            cookieManager.setCookie(url, builder.toString());
        }
    }

    @Override
    public void onBackPressed() {
        // Example: after following two links, back returns to the previous page twice, and the
        // third press falls through to the default back handling. With finishOnBack set to true,
        // the first press falls through.
        if (!finishOnBack && webView.canGoBack()) {
            webView.goBack();//返回上一页面
            return;
        }
        super.onBackPressed();
    }

    private void loadContent() {
        // A null or empty url shows the empty state and skips both the cookies and the loading.
        if (!TextUtils.isEmpty(url)) {
            syncCookies(url);
            webView.loadUrl(url);//加载需要显示的网页
        } else {
            showEmpty(stateView);
        }
    }

    @Override
    public void onReload() {
        super.onReload();
        loadContent();
    }

    @Override
    protected void onDestroy() {
        webView.getSettings().setJavaScriptEnabled(false);
        if (webView != null) {
            // The WebView is taken out of its parent so it is no longer attached to the view tree
            // when destroy runs.
            ViewParent parent = webView.getParent();
            ((ViewGroup) parent).removeView(webView);
        }
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void initTitleBar(TitleBar b) {
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // Without a caller title, a placeholder is shown until the page reports its own title.
        titleView = b.setTitle(TextUtils.isEmpty(title) ? "打开网页..." : title);
        // A title given by the caller stays; the page title is used only without one.
        if (!TextUtils.isEmpty(title)) {
            titleView = null;
        }
        final String shareUrl = getIntent().getStringExtra(EXTRA_SHARE_URL);
        // The right-hand share text is added only when a share url was supplied. Title, content
        // and picture are read from the intent at tap time.
        if (!TextUtils.isEmpty(shareUrl)) {
            b.setRightText("分享").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtil.showShareWindow2(BaseApplication.getApplication(),
                            getIntent().getStringExtra(EXTRA_SHARE_TITLE),
                            getIntent().getStringExtra(EXTRA_SHARE_CONTENT),
                            shareUrl,
                            getIntent().getStringExtra(EXTRA_SHARE_PICTURE), null, "WebView");
                }
            });
        }
    }

    public String getSubtitle() {
        return null;
    }

    public void onDataEmpty() {

    }

    /**
     * Accepts every intent; a missing url is handled later by showing the empty state.
     */
    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }
}
