/*
 * shouldOverrideUrlLoading returns false to let the WebView load a URL itself. It returns true
 * once it has sent the URL to another app as an ACTION_VIEW intent started from the stored
 * context.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web pages (http, https, about, file) load in the view; any other link (tel:, mailto:, an app's
 * scheme) goes to the app that handles it.
 */
public class BaseWebViewClient extends WebViewClient {

    private final Context context;

    public BaseWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A URL with no scheme, such as a relative path, parses to a null scheme and is left to
        // the view.
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null || "http".equals(scheme) || "https".equals(scheme) || "about".equals(scheme)
                || "file".equals(scheme)) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Starting an activity from a context that is not an Activity requires a new task, and
            // this context may be any kind.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app for the link: nothing opens.
        }
        // This is true even when no app took the link, so the view never tries to load the non-web
        // URL itself.
        return true;
    }
}
