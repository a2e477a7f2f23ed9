/*
 * Embeds a web page for a light-app entry. setData shows the entry's title, loads its URL with
 * extra request headers and installs a client that sends ordinary web links to a separate
 * WebViewActivity. Tapping the layout itself opens the entry as an app, an app page or an H5 page
 * according to its APPTYPE. init must run before setData, since setData uses the web view, title
 * and root found there.
 */
package com.pelnevel.android.report.mobile_campus.module.main.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.http.WebHeaderUtils;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.entity.GetHomePageListEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.widget.ReportViewTag;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.widget.ReportWebView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.widget.ReportWebViewClient;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;
import com.pelnevel.android.report.mobile_campus.module.app.entity.YDAPPInfo;
import com.pelnevel.android.report.mobile_campus.module.app.util.AppLauncher;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.webviewImpl.WebViewActivity;
import com.pelnevel.android.report.mobile_campus.module.main.entity.MainMessageItem;

public class WebViewLayout extends FrameLayout {

    private ReportWebView webView;
    /**
     * Because inflate is called with attachToRoot true, it returns this layout, so view is the
     * layout itself.
     */
    private View view;
    private TextView tvTitle;

    public WebViewLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public WebViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        view = LayoutInflater.from(getContext()).inflate(MobileCampusResources.LayoutRes.mobile_campus_view_web, this, true);
        webView = (ReportWebView) view.findViewById(MobileCampusResources.IdRes.common_rl_wv);
        tvTitle = (TextView) findViewById(MobileCampusResources.IdRes.tvTitle);
        MultiStateView multiStateView = (MultiStateView) view.findViewById(MobileCampusResources.IdRes.msv_wb);
        // The multi-state view starts in the loading state; no code here changes it afterward.
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
    }

    /**
     * mainMessageItem must not be null; datalightApp supplies every value used below.
     */
    public void setData(MainMessageItem mainMessageItem) {
        final GetHomePageListEntity entity = mainMessageItem.datalightApp;
        tvTitle.setText(entity.getTITLE());
        // The page is requested with headers from WebHeaderUtils.buildHeaders.
        webView.loadUrl(entity.getURL(), WebHeaderUtils.buildHeaders());

        // The tag holds the entity and is set before the client is built with the same view.
        view.setTag(new ReportViewTag(0, 1, entity));
        webView.setWebViewClient(new ReportWebViewClient(getContext(), view) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links open in a new WebViewActivity with a fixed title and return
                // true, so the embedded view stays on its page. Other schemes fall back to the
                // base client.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    WebViewLayout.this.getContext().startActivity(WebViewActivity.createIntent(WebViewLayout.this.getContext(), "网页", url));
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
        // The click handler builds a DATABean from TITLE, APPID and JUMP_TARGET and then
        // dispatches on APPTYPE.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entity == null) return;
                LogUtil.d(getClass(), "Data:" + JsonUtil.toJson(entity));
                YDAPPInfo.DATABean temp = new YDAPPInfo.DATABean();
                temp.setYYMC(entity.getTITLE());
                temp.setYYID(entity.getAPPID());
                temp.setURL(entity.getJUMP_TARGET());
                // APPTYPE "1" launches the app, "2" opens it through APP_ROUTE and "4" opens it as
                // an H5 page; any other value does nothing. Each branch casts the context to
                // BaseActivity, so the layout must live in one.
                if ("1".equals(entity.getAPPTYPE())) {
                    AppLauncher.launchApp((BaseActivity) getContext(), temp);
                } else if ("2".equals(entity.getAPPTYPE())) {
                    AppLauncher.openPage((BaseActivity) getContext(), ActivityRoutes.APP_ROUTE, temp);
                } else if ("4".equals(entity.getAPPTYPE())) {
                    AppLauncher.openH5Page((BaseActivity) getContext(), ActivityRoutes.APP_ROUTE, temp);
                }
            }
        });

    }
}
