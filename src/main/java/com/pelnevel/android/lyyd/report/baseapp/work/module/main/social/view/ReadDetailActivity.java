/*
 * Shows a web page named by the "url" intent extra in a WebView and keeps the title bar in step
 * with the page title. Before the first load, syncCookies stores two cookies for that address: the
 * current user's session fields, built by buildHeaders, encrypted with the session AES key, and
 * the session unique code. The WebViewClient switches the multi-state view to loading when a page
 * starts and to content when it finishes. With no network, the network-error page is shown instead
 * of loading, and onReload loads the same address again. A separate "id" extra, if present, asks
 * the presenter to load the item detail.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.AesCipher;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.HeadParamsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.presenter.ItemDetailPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.contract.NoticeView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.AppWebViewClient;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.util.HashMap;

/**
 * 详情页
 */
public class ReadDetailActivity extends BaseActivity implements NoticeView
{
    
    private TextView commentText;
    private WebView webView;
    private MultiStateView stateView;
    private TextView replyView;
    private ItemDetailPresenter presenter;
    /**
     * Read from the "url" extra in initViews and kept so that onReload can load the same address
     * again.
     */
    private String url;
    
    /**
     * Assigned in initTitleBar; the chrome client writes page titles into it and does nothing
     * while it is still null.
     */
    private TextView titleView;
    
    @Override
    protected int getLayoutId()
    {
        return AppResources.LayoutRes.social_read_detail;
    }
    
    /**
     * JavaScript is enabled below, so the lint warning for it is suppressed here.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews()
    {
        webView = (WebView) findView(AppResources.IdRes.social_read_detail_wv);
        commentText = (TextView) findView(AppResources.IdRes.social_read_detail_comment);
        replyView = (TextView) findView(AppResources.IdRes.social_read_detail_pinglun);
        stateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);
        presenter = new ItemDetailPresenter(this);
        url = getIntent().getStringExtra("url");
        
        /**设置WebView属性，能够执行Javascript脚本*/
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        // LOAD_NO_CACHE makes every load fetch from the network instead of using cached copies.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new AppWebViewClient(context)
        {
            @Override
            public void onPageStarted(WebView view,
                    String url,
                    Bitmap favicon)
            {
                super.onPageStarted(view, url, favicon);
                // Each page start, including links followed inside the WebView, puts the state
                // view back into loading.
                showLoading(stateView);
            }
            
            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
                showContent(stateView);
            }
            
            @Override
            public void onReceivedError(WebView view, int errorCode,
                    String description, String failingUrl)
            {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        // This client replaces the plain WebChromeClient set a few lines above, so only its title
        // handling is active.
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Empty or null titles are skipped, so the string-resource title from initTitleBar
                // stays until the page supplies a real one.
                if(titleView!=null&&!TextUtils.isEmpty(title))
                {
                    titleView.setText(title);
                }
                super.onReceivedTitle(view, title);
            }
        });
        
        // With an empty or missing url, no cookies are written and nothing loads.
        if (!TextUtils.isEmpty(url))
        {
            // Cookies are written before loadUrl so that the first request already carries them.
            syncCookies(url);
            // The network check is made only here; onReload loads without checking again.
            if (!NetworkUtil.isNetworkAvailable(BaseApplication.application))
            {
                showPage(stateView, Page.NETWORK_ERROR);
            }
            else
            {
                webView.loadUrl(url);
            }
        }
        
        // The "id" extra does not depend on "url", so both the page load and the detail request
        // can run.
        String id = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(id))
        {
            presenter.loadDetail(id);
        }
        
    }
    
    @Override
    public void initListeners()
    {
        commentText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        
    }
    
    /**
     * Packs the current user's id, type, session key and school id into one HeadParamsEntity and
     * serializes it to JSON under the key "Access-Token". TextUtils.isEmpty is true for null as
     * well as "", so a missing field is stored as "" and never as null.
     */
    private static HashMap<String, String> buildHeaders()
    {
        HashMap<String, String> headersMap = new HashMap<String, String>();
        HeadParamsEntity entity = new HeadParamsEntity();
        entity.setUserId(TextUtils.isEmpty(UserSession.getCurrentUser().getUserId()) ? ""
                : UserSession.getCurrentUser().getUserId());
        entity.setUserType(TextUtils.isEmpty(UserSession.getCurrentUser().getUserType()) ? ""
                : UserSession.getCurrentUser().getUserType());
        entity.setSessionKey(TextUtils.isEmpty(UserSession.getCurrentUser().getSession_key()) ? ""
                : UserSession.getCurrentUser().getSession_key());
        entity.setXxdm(TextUtils.isEmpty(UserSession.getCurrentUser().getSchoolId()) ? ""
                : UserSession.getCurrentUser().getSchoolId());
        
        // syncCookies reads the value back under this same key.
        headersMap.put("Access-Token", JsonUtil.toJson(entity));
        return headersMap;
    }
    
    /**
     * Encrypts the Access-Token JSON with the session AES key and sets it, together with
     * uniqueCode, as cookies for url. When the key comes back as "", the method returns without
     * touching the cookie store.
     */
    private void syncCookies(String url)
    {
        String accessToken = null;
        String ak = UserSession.getRandomBase64AESKey(null, false);
        if (!"".equals(ak))
        {
            HashMap<String, String> params = new HashMap<String, String>();
            try
            {
                HashMap<String, String> headers = buildHeaders();
                accessToken = AesCipher.encryptWithKey(headers.get("Access-Token"),
                        ak);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // Existing session cookies, those without an expiry, are cleared first; the two
            // cookies set below carry no expiry, so they are session cookies as well.
            cookieManager.removeSessionCookie();
            String cookie = "uniqueCode=" + UserSession.getOnlyCode();
            // Each setCookie call adds one name=value pair for the url, so two calls are needed
            // for the two values.
            cookieManager.setCookie(url, "accessToken=" + accessToken);
            cookieManager.setCookie(url, cookie);
        }
        
    }
    
    @Override
    public void initTitleBar(TitleBar titleBar)
    {
        // The title starts as a string resource and is later replaced by the page title; MIDDLE
        // ellipsizing keeps both ends of a long title visible.
        titleView = titleBar.setTitle(context.getResources().getString(AppResources.StringRes.scoial_read));
        titleView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        titleBar.resetButtons();
        ImageView back_img = titleBar.setBackIcon(AppResources.DrawableRes2.arrow_left_blue_desk_widget);
        // Adds 5 dp of horizontal padding, converted to pixels for the device, on each side of the
        // back icon.
        back_img.setPadding(DensityUtil.dp2px(context, 5.0F),
                0,
                DensityUtil.dp2px(context, 5.0F),
                0);
        back_img.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v)
            {
                // Going through onBackPressed ends in finish, so the result code set there also
                // applies to the back button.
                ReadDetailActivity.this.onBackPressed();
            }
        });
    }
    
    @Override
    public boolean parseIntent(Intent intent)
    {
        // No extras are checked here; initViews reads "url" and "id" itself.
        return true;
    }
    
    @Override
    public void finish()
    {
        // Result code 100 is returned to the caller however the screen closes.
        setResult(100);
        super.finish();
    }
    
    @Override
    public void onReload()
    {
        // Used to retry, for example from the network-error page, with the address stored in
        // initViews.
        webView.loadUrl(url);
    }
    
    @Override
    public String getTitleText()
    {
        return null;
    }
    
    @Override
    public void showNoticeMessage(String notice)
    {
        
    }
}
