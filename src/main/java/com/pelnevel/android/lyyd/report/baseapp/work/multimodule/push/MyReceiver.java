/*
 * Handles taps on push notifications by choosing which screen to open. onClick first reports the
 * payload to PushMessageHandler. It then branches on whether a running task belongs to this app
 * and whether the current user has a non-empty session key. Logged-in users get MainActivity, or
 * ReportMessageActivity for certain message texts when the app is in front. Users without a
 * session fall back to the base receiver's handling. The other callbacks are left empty.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.com.obvetra.android.receiver.NotificationSDK14Receiver;
import cn.com.obvetra.push.Payload;

import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.ReportMessageActivity;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.manager.PushMessageHandler;

import java.util.List;

public class MyReceiver extends NotificationSDK14Receiver{

    @Override
    public void onClick(Context context, Payload payload) {
        PushMessageHandler.reportPayload(payload);
        //判断应用程序是否在前台
        if(!isAppInForeground(context)){
            // A non-empty session key is taken as logged in.
            if(!TextUtils.isEmpty(UserSession.getCurrentUser().getSession_key())){
                //打开主页
                openMainActivity(context, payload);
            }else {//没有登录状态，启动默认程序
                // With no session in the background case, handling goes to the inherited
                // defaultClickAction.
                defaultClickAction(context, payload);
            }
        }else{
            if(!TextUtils.isEmpty(UserSession.getCurrentUser().getSession_key())){
                //根据不同的请求进行不同的页面跳转
                openReportOrMain(context, payload);
            }else {//没有登录状态，启动默认程序
                // In the foreground case, users without a session get the superclass onClick.
                super.onClick(context, payload);
            }
        }
    }


    @Override
    public void onMessage(Context context, Payload payload) {}

    @Override
    public void onNotifactionClicked(Context context, Payload payload) {}

    @Override
    public void onNotifactionShowed(Context context, Payload payload) {}

    //打开主页面
    private void openMainActivity(Context context, Payload payload){
        if(context == null)return;
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK is required to start an activity from a non-activity context; CLEAR_TOP closes
        // any activities above an existing MainActivity in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The payload travels as the "payload" extra, so Payload has to be Parcelable or
        // Serializable for this call to compile.
        intent.putExtra("payload", payload);
        context.startActivity(intent);
    }

    //即时打开报平安消息界面或主页面
    private void openReportOrMain(Context context, Payload payload){
        //如果不能获取context或payload，则打开主页面
        if(context==null || payload == null){
            openMainActivity(context, payload);
            return;
        }
        String content = payload.getContent();
        // Matching is by substring of the message text: content containing 温馨提醒, 活动通知 or 成绩提醒
        // opens the report message page, and anything else opens the main page.
        boolean flag = content.contains("温馨提醒") || content.contains("活动通知") || content.contains("成绩提醒");
        if(flag){
            //打开报平安消息页面
            Intent intent = new Intent(context, ReportMessageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }else{
            openMainActivity(context, payload);
        }
    }

    //判断应用程序是否在前台
    private boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);  // 获取Activity的管理者
        if (activityManager != null) {
            // 获取正在运行的任务
            List<ActivityManager.RunningTaskInfo> infos = activityManager.getRunningTasks(100);
            String appName = context.getPackageName();
            for (ActivityManager.RunningTaskInfo info : infos) {
                if(info.topActivity.getPackageName().equals(appName) && info.baseActivity.getPackageName().equals(appName)){   //说明在前台
                    return true;
                }
            }
        }
        // Also false when the activity manager is unavailable.
        return false;
    }

}
