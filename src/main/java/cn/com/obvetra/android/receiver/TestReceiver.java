/*
 * Test subclass that shows the content of each notification, message or resume payload as a short
 * Toast. The parent calls these methods on its executor thread, so each one posts its Toast to the
 * main looper through a Handler.
 */
package cn.com.obvetra.android.receiver;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import cn.com.obvetra.push.Payload;

/**
 *
 * @description 测试用接收器，以Toast展示收到的内容
 */
public class TestReceiver extends ObveTraReceiver {


    @Override
    public void onNotification(final Context context, final Payload payload) {
      // Only notifications are also printed to standard output.
      System.out.println("执行通知："+payload.getContent());
      Handler handler = new Handler(context.getMainLooper());
      handler.post(new Runnable() {
        @Override
        public void run() {
          Toast.makeText(context, payload.getContent(), Toast.LENGTH_SHORT).show();
        }
      });
    }

    @Override
    public void onMessage(final Context context, final Payload payload) {
        new Handler(context.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, payload.getContent(), Toast.LENGTH_SHORT).show();
            }
        });

    }


    @Override
    public void onResume(final Context context, final Payload payload) {
        new Handler(context.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, payload.getContent(), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
