/*
 * Receives the push SDK's broadcasts, logs each one with all its extras, and acts on two of them.
 * A received notification triggers a local broadcast whose action comes from PushActionUtil. An
 * opened notification's EXTRA JSON is parsed into a JPushExtraBean, which is routed at once when
 * the app is in front or handed to FirstActivity in a new task when it is not. Registration,
 * custom message and rich push callbacks are only logged.
 */
package com.pelnevel.android.report.mobile_campus.commond.jpush;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.pelnevel.android.lyyd.report.baselibrary.framework.util.PushActionUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index.FirstActivity;

import java.util.List;

/**
 * 处理极光收到的消息
 */

public class JpushReceiver extends BroadcastReceiver {

    // 将所有的 intent extra 数据拼接成字符串
    private static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // The notification id is read with getInt explicitly; every other key is printed
            // through get and its toString.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    @Override
    public void onReceive(Context context, final Intent intent) {
        Bundle bundle = intent.getExtras();
        String action = intent.getAction();
        String extraJson = bundleToString(bundle);
        LogUtil.i(JpushReceiver.class, "onReceive2 - " + action + ", extras: " + extraJson);
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            LogUtil.i(JpushReceiver.class, "接收Registration Id : " + regId);
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            String extra = bundle.getString("cn.jpush.android.MESSAGE");
            LogUtil.i(JpushReceiver.class, "接收到推送下来的自定义消息: " + extra);
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            LogUtil.i(JpushReceiver.class, "接收到推送下来的通知");
            int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            LogUtil.i(JpushReceiver.class, "接收到推送下来的通知的ID: " + notifactionId);
            Log.e("极光数据", bundle.getString("cn.jpush.android.EXTRA") + "");
            //处理极光接收到推送通知
            String action1 = PushActionUtil.getBroadcastAction(context);
            // Skips the local broadcast when no action is configured, so nothing is sent with an
            // empty action.
            if (!TextUtils.isEmpty(action1)) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(action1));
            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {

            bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            //打开自定义的Activity
            String jstr = bundle.getString("cn.jpush.android.EXTRA");

            JPushExtraBean rs = null;
            try {
                // A parse failure leaves rs null, and then nothing opens for that tap.
                rs = JsonUtil.fromJson(jstr, JPushExtraBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //跳转
            if (rs != null) {
                // In the foreground the route opens straight from this receiver; otherwise the app
                // starts from its launcher screen with the bean under "jpush_extra", and NEW_TASK
                // is required because a receiver's context has no task of its own.
                if (isAppForeground(context)) {
                    JPushRouteUtil.INSTANCE.route(context, rs);
                } else {
                    Intent i = new Intent(Intent.ACTION_MAIN);
                    i.addCategory(Intent.CATEGORY_LAUNCHER);
                    i.setClass(context, FirstActivity.class);
                    i.putExtra("jpush_extra", rs);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    context.startActivity(i);
                }
            }
        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            String extra = bundle.getString("cn.jpush.android.EXTRA");
            LogUtil.i(JpushReceiver.class, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + extra);
        }
    }

    // Check if a specific application is on the foreground.
    private boolean isAppForeground(Context context) {

        // Looks at up to 100 running tasks and reports the app as in front only when a task has
        // both its top and its base activity in this package, so a task based on another app's
        // screen does not count.
        final ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        if (manager != null) {
            final List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(100);

            String mPackageName = context.getPackageName();
            for (ActivityManager.RunningTaskInfo task : tasks) {
                if (task.topActivity.getPackageName().equals(mPackageName) && task.baseActivity.getPackageName().equals(mPackageName)) {
                    return true;
                }
            }
        }

        return false;
    }
}
