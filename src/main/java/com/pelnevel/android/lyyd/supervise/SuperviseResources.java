/*
 * Gives the supervise code one class that names its colours, view ids, layouts, style, styleable
 * and drawables, with the nested classes named after R's kinds. The R used here is the one
 * imported from com.pelnevel.android.lyyd.report, not an R of this package.
 */
package com.pelnevel.android.lyyd.supervise;

import com.pelnevel.android.lyyd.report.R;

/**
 * Resource ids of this module, grouped by kind. Numbered fields keep the number the code was built with
 * (pinned in res/values/public.xml); the others take their value from R.
 */
public final class SuperviseResources {

    public static final class color {
        public static final int white = R.color.white;
        public static final int ybg_white = R.color.ybg_white;
        public static final int mobile_campus_supervise_edit_textcolor = R.color.mobile_campus_supervise_edit_textcolor;
    }

    public static final class id {
        public static final int supervise_attendance_time = R.id.supervise_attendance_time;
        public static final int supervise_button = R.id.supervise_button;
        public static final int supervise_notify_input = R.id.supervise_notify_input;
        public static final int supervise_notify_no = R.id.supervise_notify_no;
        public static final int supervise_notify_specific = R.id.supervise_notify_specific;
        public static final int supervise_notify_specific_time = R.id.supervise_notify_specific_time;
        /**
         * tvChoose, tvFinish and wlChoose are literals, so they are compile-time constants and can
         * be used as switch labels. Each one finds its view only while public.xml keeps that name
         * on that number.
         */
        public static final int tvChoose = 2131298022;
        public static final int tvFinish = 2131298046;
        public static final int wlChoose = 2131298253;
        public static final int supervise_notify_specific_container = R.id.supervise_notify_specific_container;
    }

    public static final class layout {
        public static final int mobile_campus_supervise_dialog = R.layout.mobile_campus_supervise_dialog;
        public static final int mobile_campus_supervise_layout_lecture_notify = R.layout.mobile_campus_supervise_layout_lecture_notify;
    }

    public static final class style {
        /**
         * Also a literal, so it depends on the same pin.
         */
        public static final int ExpressionPopupAnim = 2131755195;
    }

    public static final class styleable {
        /**
         * This is the same array object as R.styleable.LectureNotifyView, not a copy. The index
         * field below picks buttonType out of a TypedArray obtained with it.
         */
        public static final int[] LectureNotifyView = R.styleable.LectureNotifyView;
        public static final int LectureNotifyView_buttonType = R.styleable.LectureNotifyView_buttonType;
    }

    public static final class drawable {
        public static final int mobile_campus_supervise_delete_button_bg = R.drawable.mobile_campus_supervise_delete_button_bg;
        public static final int mobile_campus_supervise_notify_button_bg = R.drawable.mobile_campus_supervise_notify_button_bg;
    }
}
