// Stand-in for JPush's cn.jpush.android.api.JPushInterface (not served by any registry). No JPush
// server is reached: the settings the app makes (alias, tags, push time, notification builders,
// stopped/resumed) are kept in memory so the app's own code runs.
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class JPushInterface {
    private static boolean initialized;
    private static boolean debugMode;
    private static boolean pushStopped;
    private static String alias;
    private static Set<String> tags = new HashSet<>();
    private static Set<Integer> pushDays = new HashSet<>();
    private static int pushStartHour;
    private static int pushEndHour = 23;
    private static final Map<Integer, BasicPushNotificationBuilder> builders = new HashMap<>();

    public static void init(Context context) {
        initialized = true;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /**
     * Always false here, because no call sets pushStopped; JPush reports whether push was stopped.
     */
    public static boolean isPushStopped(Context context) {
        return pushStopped;
    }

    public static void resumePush(Context context) {
        pushStopped = false;
    }

    /** sequence identifies the call in JPush's callback; the stand-in answers none. */
    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void setTags(Context context, int sequence, Set<String> newTags) {
        tags = new HashSet<>(newTags);
    }

    public static void setPushTime(Context context, Set<Integer> weekDays, int startHour, int endHour) {
        pushDays = new HashSet<>(weekDays);
        pushStartHour = startHour;
        pushEndHour = endHour;
    }

    /** The alias and tags the app set last, as JPush's server would hold them. */
    public static String getAlias() {
        return alias;
    }

    public static Set<String> getTags() {
        return new HashSet<>(tags);
    }

    /**
     * Builders are only stored; nothing reads them to build a notification.
     */
    public static void setPushNotificationBuilder(Integer builderId, BasicPushNotificationBuilder builder) {
        builders.put(builderId, builder);
    }
}
