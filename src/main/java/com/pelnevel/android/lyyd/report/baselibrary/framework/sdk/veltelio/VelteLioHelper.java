/*
 * Opens a uri by handing it, with the caller's context, to the handler that UriHandlers returns
 * for that context; nothing is checked first.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.veltelio;

import android.content.Context;
import android.net.Uri;

import cn.veltelio.UriHandlers;

/**
 * MagicWindow工具类
 */

public class VelteLioHelper {
    /**
     * 打开魔窗的Url，跳转App内的指定页面。
     *
     * @param context
     * @param uri     要打开的uri
     */
    public static void openUri(Context context, Uri uri) {
        UriHandlers.getUriHandler(context).openUri(context, uri);
    }
}
