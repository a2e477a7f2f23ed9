/*
 * Base receiver for every SDK broadcast. Each broadcast first makes sure ObveTraService is
 * running. The payload is then decoded on the shared SingletonExecutor and passed to one of three
 * abstract callbacks, so subclasses run off the receiver thread.
 */
package cn.com.obvetra.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.com.obvetra.android.service.ObveTraService;
import cn.com.obvetra.push.Payload;
import cn.com.obvetra.util.Assert;
import cn.com.obvetra.util.SingletonExecutor;

/**
 *
 * @description 所有SDK收到的消息都将会通过本类回调传递
 */
public abstract class ObveTraReceiver extends BroadcastReceiver {

  private static final String TAG = "cn.com.obvetra.android.sdk";
  protected static final String PAYLOAD_ACTION = "cn.com.obvetra.push.Payload";

  @Override
  public void onReceive(final Context context, final Intent intent) {
    // The service check runs on the receiver thread before dispatch, so any incoming broadcast
    // starts the service if it is stopped.
    cleckService(context, intent);
    SingletonExecutor.execute(new Runnable() {
      @Override
      public void run() {
        String action = intent.getAction();
        // Only the PAYLOAD_ACTION broadcast is dispatched; any other action does nothing here.
        switch (action){
          case PAYLOAD_ACTION:
            Payload payload = (Payload) intent.getSerializableExtra(Payload.class.getName());
            if(Assert.isNotEmpty(payload)){
              // Type 1 shows a notification, type 2 passes a message through and type 3 is a
              // resume reply; any other type, or a missing payload, is dropped.
              switch (payload.getType()){
                case 1 :
                  onNotification(context,payload);
                  break;
                case 2 :
                  onMessage(context,payload);
                  break;
                case 3 :
                  onResume(context,payload);
                  break;
                default:
                  break;
              }

            }
            break;
        }
      }
    });

  }

  /**
   * Starts ObveTraService from the application context only when isStart reports that it is not
   * running.
   */
  public void cleckService(Context context, Intent intent){
    Log.i(TAG,"检查服务是否启动:"+ ObveTraService.isStart());
    if(!ObveTraService.isStart()){
      Intent obvetraService = new Intent(context.getApplicationContext(), ObveTraService.class);
      context.getApplicationContext().startService(obvetraService); // 启动 Service
    }

  }

  /**
   * 展示响应通知的方法，接收SDK内部服务发送的通知
   *
   * @param: context  系统分配的Applcation的Context
   * @param: payload  包含通知各项配置的Payload
   */
  public abstract void onNotification(Context context, Payload payload);

  /**
   * 展示响应消息的方法，接收SDK内部服务透传的消息
   *
   * @param: context  系统分配的Applcation的Context
   * @param: payload  包含透传消息
   */
  public abstract void onMessage(Context context, Payload payload);

  /**
   * 展示响应通知的方法，接收SDK内部服务发送的Resume消息
   *
   * @param: context  系统分配的Applcation的Context
   * @param: payload  包含应答消息
   */
  public abstract void onResume(Context context, Payload payload);

}
