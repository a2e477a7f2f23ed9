/*
 * Started by the widget arrows, this service turns each start request into a broadcast with the
 * same action. It stops itself 20 seconds after the last request.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget.desk;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;

/**
 * 将桌面小部件的点击转发为广播，空闲一段时间后自行停止的服务
 */
public class DeskWidgetLaunchService extends Service {

    private StopServiceRunnable stopTask;

    private Handler handler;

    private static int STOP_DELAY_MS = 20 * 1000;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created in onCreate, which runs on the main thread, so the delayed stop also runs there.
        handler = new Handler();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 将收到的请求按原action转发为广播
        if (intent != null) {
            // Only the action and the page, today and pos ints are copied, defaulting to 0, -1 and
            // 0 when absent.
            Intent receiver = new Intent(intent.getAction());
            //朝广播发送位置信息
            receiver.putExtra("page", intent.getIntExtra("page", 0));
            receiver.putExtra("today", intent.getIntExtra("today", -1));
            receiver.putExtra("pos", intent.getIntExtra("pos", 0));
            //发送广播
            sendBroadcast(receiver);
        }

        // Each request cancels the pending stop and schedules a new one, so the delay restarts
        // from the latest start.
        if (stopTask != null) {
            handler.removeCallbacks(stopTask);
        }
        stopTask = new StopServiceRunnable();
        handler.postDelayed(stopTask, STOP_DELAY_MS);

        return super.onStartCommand(intent, flags, startId);
    }

    private class StopServiceRunnable implements Runnable {
        @Override
        public void run() {
            stopSelf();
        }
    }
}
