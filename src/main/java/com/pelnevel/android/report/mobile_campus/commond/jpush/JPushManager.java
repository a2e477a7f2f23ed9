/*
 * Configures push delivery: initPush starts the SDK, registers an alias and tags for this device,
 * sets the allowed delivery hours from the stored do-not-disturb flag, and installs two
 * notification builders. The alias and tags are checked with isValidTag before they are sent, and
 * a valid alias is saved in the "jpush" preferences, which also hold the msgDisturb, msgSound and
 * msgVibrate flags read here. The alias and tag methods can also be called on their own, and each
 * first resumes push if it was stopped.
 */
package com.pelnevel.android.report.mobile_campus.commond.jpush;

import android.app.Notification;
import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.CustomPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.SharedPrefsCacheBase;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * JPush 推送助手
 */

public class JPushManager {
    /**
     * Contains 0 through 6, so delivery is allowed on every day of the week and only the hour
     * window varies.
     */
    private static Set<Integer> pushDays = new HashSet<>();
    static {
        pushDays.add(1);
        pushDays.add(2);
        pushDays.add(3);
        pushDays.add(4);
        pushDays.add(5);
        pushDays.add(6);
        pushDays.add(0);
    }

    // 校验 Tag Alias 只能是数字,英文字母,中文,下划线和减号
    public static boolean isValidTag(String tag){
        // The {0,} quantifier lets the empty string match, so an empty tag counts as valid.
        String regex = "^[\u4e00-\u9fa50-9a-zA-Z_-]{0,}$" ;
        Pattern p = Pattern.compile(regex) ;
        Matcher m = p.matcher(tag) ;
        return m.matches();
    }

    public static void initPush(Context context, String alias, Set<String> tags) {
        JPushInterface.init(context);
        JPushInterface.setDebugMode(false);

        setAliasAndResume(context, alias);
        setTagsAndResume(context, tags);

        if (SharedPrefsCacheBase.getPrefs("jpush").getBoolean("msgDisturb", false)) { //如果是免打扰模式
            // With do-not-disturb on, delivery is limited to the hours 7 to 22; otherwise it spans
            // 0 to 23.
            JPushInterface.setPushTime(context.getApplicationContext(), pushDays, 7, 22);
        } else {
            JPushInterface.setPushTime(context.getApplicationContext(), pushDays, 0, 23);
        }

        // 自定义的通知
        setupBasicNotification(context);
        setupCustomNotification(context);
    }

    // 设置别名并恢复通知
    public static void setAliasAndResume(Context context, String alias) {
        Context appContext = context.getApplicationContext();
        if (JPushInterface.isPushStopped(appContext)) {
            JPushInterface.resumePush(appContext);
        }

        // 设置别名
        if (TextUtils.isEmpty(alias)) {
            // A missing alias falls back to "visitor", so the device always gets an alias.
            applyAlias(appContext, "visitor");
        } else {
            applyAlias(appContext, alias);
        }
    }

    public static void setTagsAndResume(Context context, Set<String> tags) {
        Context appContext = context.getApplicationContext();
        if (JPushInterface.isPushStopped(appContext)) {
            JPushInterface.resumePush(appContext);
        }

        // 设置标签
        if (tags == null || tags.isEmpty()) {
            // A null or empty set is sent as an empty set, which clears the device's tags.
            applyTags(appContext, Collections.<String>emptySet());
        } else {
            applyTags(appContext, tags);
        }
    }

    // 应用别名
    private static void applyAlias(Context context, String alias) {
        // An alias that fails the check is sent as null and is not stored, so the saved alias
        // keeps its previous value.
        if(!isValidTag(alias)){
            JPushInterface.setAlias(context, 40, null);
        }else {
            if (TextUtils.isEmpty(alias)) {
                JPushInterface.setAlias(context, 40, null);
            } else {
                JPushInterface.setAlias(context, 40, alias);
            }
            // Runs for every valid alias, including an empty one, which is sent as null but stored
            // as "".
            SharedPrefsCacheBase.getEditor("jpush").putString("alias", alias).commit();
        }
    }

    // 应用标签
    private static void applyTags(Context context, Set<String> tags) {
        if (tags.isEmpty()) {
            JPushInterface.setTags(context, 40, Collections.<String>emptySet());
            return;
        }

        Set<String> invalidTags = new HashSet<>();

        for (String tag : tags) {
            if (!isValidTag(tag)) {
                invalidTags.add(tag);
            }
        }
        // Invalid tags are removed from the caller's own set, so the caller sees the filtered set
        // afterwards; for {"a b", "grade1"} only "grade1" is sent, because the space fails the
        // check.
        tags.removeAll(invalidTags);

        if (!tags.isEmpty()) {
            JPushInterface.setTags(context, 40, tags);
        } else {
            // If every tag was invalid, the tags are cleared just as they are for empty input.
            JPushInterface.setTags(context, 40, Collections.<String>emptySet());
        }
    }

    /**
     * 设置基础通知
     *
     * @param context 上下文
     */
    public static void setupBasicNotification(Context context) {
        BasicPushNotificationBuilder notificationBuilder = new BasicPushNotificationBuilder(context);
        notificationBuilder.statusBarDrawable = MobileCampusResources.DrawableRes.icon;
        notificationBuilder.notificationFlags = Notification.FLAG_AUTO_CANCEL;  //设置为自动消失
        // Both flags default to true, so a user who never changed them gets both sound and
        // vibration.
        boolean msgSound = SharedPrefsCacheBase.getPrefs("jpush").getBoolean("msgSound", true);
        boolean msgVibrate = SharedPrefsCacheBase.getPrefs("jpush").getBoolean("msgVibrate", true);
        // With both sound and vibration off, notificationDefaults is cleared so that neither
        // is used.
        if (msgSound && msgVibrate) {
            notificationBuilder.notificationDefaults = Notification.DEFAULT_ALL;
        } else if (msgSound) {
            notificationBuilder.notificationDefaults = Notification.DEFAULT_SOUND;
        } else if (msgVibrate) {
            notificationBuilder.notificationDefaults = Notification.DEFAULT_VIBRATE;
        } else {
            notificationBuilder.notificationDefaults = 0;
        }

        // Registered as builder 1; the custom layout builder below uses 2.
        JPushInterface.setPushNotificationBuilder(1, notificationBuilder);
    }

    /**
     * 设置自定以通知
     *
     * @param context 上下文
     */
    public static void setupCustomNotification(Context context) {
        CustomPushNotificationBuilder builder = new CustomPushNotificationBuilder(context,
                MobileCampusResources.LayoutRes.mobile_campus_layout_customer_notitfication,
                MobileCampusResources.IdRes.jpush_icon,
                MobileCampusResources.IdRes.jpush_title,
                MobileCampusResources.IdRes.jpush_text);
        builder.layoutIconDrawable = MobileCampusResources.DrawableRes.icon;
        builder.developerArg0 = "developerArg2";
        JPushInterface.setPushNotificationBuilder(2, builder);
    }
}
