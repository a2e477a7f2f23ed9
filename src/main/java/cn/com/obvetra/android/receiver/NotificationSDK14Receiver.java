/*
 * Turns SDK payloads into system notifications and handles taps on them. onNotification posts a
 * notification whose tap sends a CLICK_ACTION broadcast, carrying the Payload, back to this app's
 * own package. onReceive catches that broadcast and runs onClick, which reports the click and
 * opens the target screen. The shared notificationIds counter supplies each notification's id
 * unless the payload's style gives one. Every other broadcast goes to the parent's asynchronous
 * dispatch.
 */
package cn.com.obvetra.android.receiver;

import android.R;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import cn.com.obvetra.android.sdk.ObveTraManager;
import cn.com.obvetra.push.ClickAction;
import cn.com.obvetra.push.Payload;
import cn.com.obvetra.push.Style;
import cn.com.obvetra.util.Assert;
import cn.com.obvetra.util.SingletonExecutor;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * @description android4.0以上的处理方式
 */
public class NotificationSDK14Receiver extends ObveTraReceiver {

  protected static final String CLICK_ACTION = "cn.com.obvetra.push.INTERNAL_CLICK_ACTION";
  /**
   * Next notification id, shared by all instances of this receiver; onNotification wraps it.
   */
  protected static final AtomicInteger notificationIds = new AtomicInteger();


  @Override
  public void onReceive(Context context, Intent intent) {
    // Clicks are handled here on the receiver's own thread, not the parent's executor; the finally
    // runs onNotifactionClicked even if opening the target throws.
    if (Assert.equals(CLICK_ACTION, intent.getAction())) {
      Payload payload = (Payload) intent.getSerializableExtra(Payload.class.getName());
      try {
        onClick(context, payload);
      } finally {
        onNotifactionClicked(context, payload);
      }
    } else {
      super.onReceive(context, intent);
    }
  }

  public void onClick(Context context, Payload payload) {
    // The click report goes to the shared executor so it does not delay starting the activity; the
    // token is the one startService saved, or null if none was saved.
    ClickUpdate clickUpdate = new ClickUpdate(ObveTraManager.getDeviceToken(context.getApplicationContext()), payload);
    SingletonExecutor.execute(clickUpdate);
    if (Assert.isNotEmpty(payload.getAction())) {
      ClickAction action = payload.getAction();
      Intent intent = new Intent();
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // Type 1 opens a class of this app by name, type 2 opens a URL with the VIEW action, and
      // type 3 opens an activity named by package and class; a payload with no action opens the
      // launch screen.
      switch (action.getActionType()) {
        case 1:
          if (Assert.isEmpty(action.getActivity())) {
            defaultClickAction(context, payload);
            return;
          } else {
            if (Assert.isNotEmpty(action.getAction())) {
              intent.setAction(action.getAction());
            }
            try {
              intent.setClass(context, Class.forName(action.getActivity()));
            } catch (ClassNotFoundException e) {
              defaultClickAction(context, payload);
              return;
            }
            // setFlags replaces, rather than adds to, the NEW_TASK flag set above, so a nonzero
            // value is used exactly as given.
            if (action.getAtyAttrIntentFlag() != 0) {
              intent.setFlags(action.getAtyAttrIntentFlag());
            }
            // Each custom entry becomes a string extra; for example {"id":"7"} gives an extra "id"
            // with value "7".
            if (Assert.isNotEmpty(payload.getCustom())) {
              Map<String, String> custom = payload.getCustom();
              Bundle bundle = new Bundle();
              for (String key : custom.keySet()) {
                bundle.putString(key, custom.get(key));
              }
              intent.putExtras(bundle);
            }
          }
          break;
        case 2:
          intent.setAction("android.intent.action.VIEW");
          intent.setData(Uri.parse(action.getUrl()));
          break;
        case 3:
          if (Assert.isNotEmpty(payload.getCustom())) {
            Map<String, String> custom = payload.getCustom();
            Bundle bundle = new Bundle();
            for (String key : custom.keySet()) {
              bundle.putString(key, custom.get(key));
            }
            intent.putExtras(bundle);
          }
          intent.setComponent(new ComponentName(action.getPackageName(), action.getActivity()));
          break;
      }

      context.startActivity(intent);
    } else {
      defaultClickAction(context, payload);
    }

  }

  /**
   * Opens the app's own launcher entry in a new task, the same screen the home launcher would
   * open.
   */
  public void defaultClickAction(Context context, Payload payload) {
    Intent intent = new Intent();
    PackageManager pm = context.getPackageManager();
    String pn = context.getPackageName();
    intent = pm.getLaunchIntentForPackage(pn);
    intent.setAction("android.intent.action.MAIN");
    intent.addCategory("android.intent.category.LAUNCHER");
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  @Override
  public void onNotification(Context context, Payload payload) {
    NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    Notification.Builder builder = new Notification.Builder(context);
    builder.setWhen(System.currentTimeMillis());
    builder.setSmallIcon(context.getApplicationInfo().icon);
    builder.setContentTitle(payload.getTitle());
    builder.setContentText(payload.getContent());
    builder.setTicker(payload.getContent());
    builder.setAutoCancel(true);
    // The counter starts at 0, so the ids go 0, 1, 2, 3. When 4 is drawn the counter is set back
    // to 1, and 4 is still used. Later calls give 1, 2, 3, 4 again, so a new notification replaces
    // the older one with the same id.
    int notifyId = notificationIds.getAndIncrement();
    if (notifyId > 3) {
      notificationIds.set(1);
    }
    if (Assert.isNotEmpty(payload.getStyle())) {
      Style style = payload.getStyle();
      if (Assert.isNotEmpty(style.getSmallIcon())) {
        builder.setSmallIcon(getIcon(context, style.getSmallIcon()));
      }
      // The defaults mask is built from the three style switches; with none set it stays 0.
      int defaults = 0;
      if (style.isRing()) {
        defaults |= Notification.DEFAULT_SOUND;
        if (Assert.isNotEmpty(style.getRingRaw())) {
          builder.setSound(Uri.parse(style.getRingRaw()));
        }
      }
      if (style.isVibrate()) {
        defaults |= Notification.DEFAULT_VIBRATE;
      }
      if (style.isLights()) {
        defaults |= Notification.DEFAULT_LIGHTS;
      }
      builder.setDefaults(defaults);
      // An nId of -1 clears this app's notifications before the new one is posted with the counter
      // id. A positive nId replaces any notification already shown with that id. 0 and other
      // negative values keep the counter id.
      if (style.getnId() == -1) {
        nm.cancelAll();
      } else if (style.getnId() > 0) {
        notifyId = style.getnId();
      }
    }

    Intent responseIntent = new Intent();
    responseIntent.setAction(CLICK_ACTION);
    responseIntent.setPackage(context.getApplicationInfo().packageName);
    responseIntent.putExtra(Payload.class.getName(), payload);


    if (payload.getAction() != null && payload.getAction().getAtyAttrPendingIntentFlag() != 0) {
      // The request code is the notification id, so notifications with different ids get separate
      // PendingIntents. With FLAG_UPDATE_CURRENT, a PendingIntent that already has the same id
      // takes the new payload extra.
      PendingIntent cpi = PendingIntent.getBroadcast(context, notifyId, responseIntent, payload.getAction().getAtyAttrPendingIntentFlag());
      builder.setContentIntent(cpi);
    } else {
      PendingIntent cpi = PendingIntent.getBroadcast(context, notifyId, responseIntent, PendingIntent.FLAG_UPDATE_CURRENT);
      builder.setContentIntent(cpi);
    }

    try {
      nm.notify(notifyId, builder.getNotification());
    } finally {
      // Runs even if posting the notification throws.
      onNotifactionShowed(context, payload);
    }

  }

  /**
   * Looks up a drawable by field name in the platform's android.R.drawable, not in the app's own
   * resources. An empty name, an unknown name or any reflection failure leaves 0, which falls back
   * to the app icon.
   */
  protected int getIcon(Context context, String iconName) {
    int iconResource = 0;
    if (Assert.isNotEmpty(iconName)) {
      try {
        iconResource = R.drawable.class.getDeclaredField(iconName).getInt(iconName);

      } catch (Exception e) {
      }
    }
    return (iconResource == 0) ? context.getApplicationInfo().icon : iconResource;
  }

  public void onNotifactionShowed(Context context, Payload payload) {

  }

  public void onNotifactionClicked(Context context, Payload payload) {
    System.out.println("通知被点击：" + payload.getContent());
  }

  @Override
  public void onResume(Context context, Payload payload) {

  }

  @Override
  public void onMessage(Context context, Payload payload) {

  }
}
