/*
 * Holds no state and defines no methods; constructing it does nothing.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.presenter;

/**
 * Helper the desk widgets create on each update; the widgets read the cached timetable through
 * TimetablePresenter and call nothing on it.
 */
public class TimetableSaveHelper {

    public TimetableSaveHelper() {
    }
}
