/*
 * Reacts to push payloads. handleIntent pulls a Payload out of a launching Intent and passes it to
 * handleNotification, which may open ReportMessageActivity from MainActivity. reportPayload reads
 * a user id from the payload's custom key/value map through getCustomValue and sends it to the
 * server. Both public paths catch and print exceptions instead of throwing them.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.manager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.com.obvetra.push.Payload;
import cn.com.obvetra.util.Assert;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.HttpClient;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.ReportMessageActivity;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;

import java.io.Serializable;
import java.util.Map;

/**
 * 自定义的消息通知处理类。
 */
public class PushMessageHandler {

    /**
     * 处理收到的消息通知。
     *
     * @param pContext - {@link android.content.Context} 上下文对象。
     * @param pPayload - {@link cn.com.obvetra.push.Payload} 收到的推送消息。
     */
    private static void handleNotification(Context pContext, Payload pPayload) {
        // A null context or payload ends the call silently; a null content string from getContent
        // would throw below, and handleIntent catches that.
        if (pContext == null || pPayload == null) {
            return;
        }
        // handle the notification, 自定义处理消息通知的方法
        String pName = pPayload.getContent();
        // 根据不同的消息内容做不同的处理
        boolean isNeedOpenActivity = pName.contains("") ||
                pName.contains("") ||
                pName.contains("");
        // 根据不同的消息内容，做不同的Activity页面跳转
        if (isNeedOpenActivity && pContext instanceof MainActivity) {
            ((MainActivity) pContext).openActivity(ReportMessageActivity.class);
        }
    }

    public static void reportPayload(Payload pPayload) {
        // handle the notification, 自定义处理消息通知的方法
        if (pPayload == null) {
            return;
        }
        try {
            // getCustomValue returns null when the custom map is empty or lacks the key, so then
            // no request is sent; the request goes out with a null callback, so its outcome is not
            // observed here.
            String userId = getCustomValue(pPayload, "");
            if (!TextUtils.isEmpty(userId)) {
                HttpClient.send(RequestFactory.create(userId), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从自定义键值对集合中获取特定的键的值。
     *
     * @param pPayload - {@link cn.com.obvetra.push.Payload} 收到的推送消息。
     * @param pKey     - {@link java.lang.String} 键名。
     * @return {@link java.lang.String} 值。
     */
    private static String getCustomValue(Payload pPayload, String pKey) {
        // The custom map is read only when Assert.isNotEmpty accepts it, and containsKey is
        // checked, so a missing key gives null just as an empty map does.
        if (Assert.isNotEmpty(pPayload.getCustom())) {
            Map<String, String> pMap = pPayload.getCustom();
            if (pMap.containsKey(pKey)) {
                return pMap.get(pKey);
            }
        }
        return null;
    }

    /**
     * 处理启动Activity携带的推送消息。
     *
     * @param pContext - {@link android.content.Context} 上下文对象。
     * @param pIntent  - {@link android.content.Intent} 收到的推送Intent。
     */
    public static void handleIntent(Context pContext, Intent pIntent) {
        if (pIntent == null) {
            return;
        }
        try {
            // A missing extra yields null, which handleNotification ignores; an extra of another
            // type makes the cast throw ClassCastException, which is caught below.
            Serializable pSerializable = pIntent.getSerializableExtra("payload");
            handleNotification(pContext, (Payload) pSerializable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
