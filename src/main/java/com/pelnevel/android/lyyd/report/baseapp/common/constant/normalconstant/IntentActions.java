/*
 * Builds every action string from the package id plus ".action.", so all actions share one
 * namespace with AppEnvironment.actionPrefix. It also hands out alarm request codes from a
 * process-wide counter.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.config.AppConfig;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Broadcast and alarm actions of the app; receivers in the manifest listen for them.
 */
public class IntentActions {
    /**
     * Same text as AppEnvironment.actionPrefix, so these broadcast actions and the apps' open
     * actions follow one pattern.
     */
    private static final String PREFIX = AppConfig.applicationId + ".action.";

    /**
     * Each value is PREFIX plus an upper-case name; for example, loginAction is
     * "com.pelnevel.android.lyyd.report.action.LOGIN".
     */
    public static final String loginAction = PREFIX + "LOGIN";
    public static final String logoutAction = PREFIX + "LOGOUT";
    public static final String userInfoUpdateAction = PREFIX + "USER_INFO_UPDATE";
    public static final String messageUpdateAction = PREFIX + "MESSAGE_UPDATE";
    public static final String myExamAlarmAction = PREFIX + "MY_EXAM_ALARM";
    public static final String timeTableWearAlarmAction = PREFIX + "TIMETABLE_WEAR_ALARM";

    // Desk widgets
    public static final String deskLeftAction = PREFIX + "DESK_LEFT";
    public static final String deskRightAction = PREFIX + "DESK_RIGHT";
    public static final String deskUpAction = PREFIX + "DESK_UP";
    public static final String deskDownAction = PREFIX + "DESK_DOWN";
    public static final String deskUp1Action = PREFIX + "DESK_UP1";
    public static final String deskUp2Action = PREFIX + "DESK_UP2";
    public static final String deskDown1Action = PREFIX + "DESK_DOWN1";
    public static final String deskDown2Action = PREFIX + "DESK_DOWN2";
    public static final String deskPreviousCourseAction = PREFIX + "DESK_PREVIOUS_COURSE";
    public static final String deskNextCourseAction = PREFIX + "DESK_NEXT_COURSE";
    public static final String deskDataChangeAction = PREFIX + "DESK_DATA_CHANGE";

    /**
     * Starts at 1000, so the first code is 1000 and the next is 1001. It starts over when the
     * process restarts, so codes are unique only within one run.
     */
    private static final AtomicInteger sequence = new AtomicInteger(1000);

    /**
     * A new id for a local alarm (its PendingIntent request code), unique in this process.
     */
    public static int nextSequence() {
        // getAndIncrement returns the old value atomically, so two threads never get the same
        // code.
        return sequence.getAndIncrement();
    }
}
