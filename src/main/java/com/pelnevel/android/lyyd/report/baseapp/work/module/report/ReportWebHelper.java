/*
 * Prepares a WebView for report pages and loads a page with request headers derived from the
 * session. initWebView must run first: it enables JavaScript, zoom, DOM storage, app cache and
 * file access, and installs an AppWebViewClient. loadSecureUrl then gets an AES key from
 * UserSession and encrypts a JSON token that buildHeaders builds from the current user. It can
 * also encrypt a JSON body, and it sends both as HTTP headers on the load.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.AesCipher;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.HeadParamsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.AppWebViewClient;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

public class ReportWebHelper {
    /**
     * JavaScript must be on so the page can call the bridges that the activities register with
     * addJavascriptInterface after this setup.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView(Context context, WebView webView) {
        //some configs in webview
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        webView.getSettings().setAppCacheEnabled(true);

        webView.getSettings().setDomStorageEnabled(true);
        // 8388608 bytes is 8 MiB, the ceiling for the application cache enabled above.
        webView.getSettings().setAppCacheMaxSize(8388608L);
        webView.getSettings().setAllowFileAccess(true);
        // Both overrides only delegate to AppWebViewClient, so page-finish and error handling stay
        // as that base client defines them.
        webView.setWebViewClient(new AppWebViewClient(context) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
    }

    /**
     * Loads url with extra request headers, but nothing is loaded when UserSession returns an
     * empty key. map is optional: null or an empty map adds no data header. A map such as {"a":1}
     * is serialized to JSON, encrypted with the same key and sent as the data header.
     */
    public void loadSecureUrl(String url, WebView webView, Map<String, Object> map)
    {
        String key = UserSession.getRandomBase64AESKey(null, false);
        if (!"".equals(key))
        {
            //头部存放session_key
            HashMap<String, String> hashMap = new HashMap<String, String>();
            String headauth = null;
            try {
                // The Access-Token header carries the encrypted JSON of the user identity from
                // buildHeaders, not a plain token. headauth starts null and keeps that value if
                // encryption throws.
                headauth = AesCipher.encryptWithKey(buildHeaders().get("Access-Token"), key);
            } catch (Exception e) {
                e.printStackTrace();
            }
            hashMap.put("Access-Token", headauth);
            // Unique-Code is put in exactly as UserSession returns it and is not passed through
            // AesCipher.
            hashMap.put("Unique-Code", UserSession.getOnlyCode());

            if (map!=null && map.size()>0) {
                String dataJson = JsonUtil.toJson(map);
                try {
                    dataJson = AesCipher.encryptWithKey(dataJson, key);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                hashMap.put("data", dataJson);
            }

            // loadUrl attaches these headers to this request only, not to later navigations inside
            // the page.
            webView.loadUrl(url,hashMap);
        }
    }

    /**
     * Builds a one-entry map whose Access-Token value is the JSON of a HeadParamsEntity holding
     * the current user's id, type, session key and xxdm. Each value falls back to "" when empty,
     * so a user with no school id still yields JSON with xxdm set to an empty string.
     */
    private static HashMap<String, String> buildHeaders() {
        HashMap<String, String> header = new HashMap<>();
        HeadParamsEntity headParamsEntity = new HeadParamsEntity();

        // Each getter is called twice, once for the emptiness check and once for the value.
        // UserSession.getCurrentUser() is dereferenced directly, so it must return a user here.
        String userid = TextUtils.isEmpty(UserSession.getCurrentUser().getUserId())?
                "":UserSession.getCurrentUser().getUserId();
        String usertype = TextUtils.isEmpty(UserSession.getCurrentUser().getUserType())?
                "":UserSession.getCurrentUser().getUserType();
        String sessionKey = TextUtils.isEmpty(UserSession.getCurrentUser().getSession_key())?
                "":UserSession.getCurrentUser().getSession_key();
        String xxdm = TextUtils.isEmpty(UserSession.getCurrentUser().getSchoolId())?
                "":UserSession.getCurrentUser().getSchoolId();

        headParamsEntity.setUserId(userid);
        headParamsEntity.setUserType(usertype);
        headParamsEntity.setSessionKey(sessionKey);
        headParamsEntity.setXxdm(xxdm);

        header.put("Access-Token", JsonUtil.toJson(headParamsEntity));
        return header;
    }
}
