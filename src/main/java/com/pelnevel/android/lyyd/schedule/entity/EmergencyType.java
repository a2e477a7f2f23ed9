/*
 * Constants are declared urgent, important, normal, none, so ordinal() does not equal the
 * SCHEDULE_COLOR code.
 */
package com.pelnevel.android.lyyd.schedule.entity;

/**
 * Urgency of a schedule entry (SCHEDULE_COLOR): 1 urgent, 2 important, 3 normal, 0 none.
 */
public enum EmergencyType {
    EMERGENVY,
    IMPORTANT,
    NORMAL,
    NONE
}
