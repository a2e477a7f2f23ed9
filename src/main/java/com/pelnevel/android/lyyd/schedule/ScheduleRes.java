/*
 * Gathers the schedule screens' resource ids into nested classes by kind, so code writes
 * ScheduleRes.IdRes.x rather than R.id.x. Most fields copy their value from the app's R, while
 * some view ids and one string are numeric literals. Every field is static final, so a caller
 * compiles in the literal itself, not what R holds. A literal and the resource it names therefore
 * agree only while public.xml keeps that name on that number.
 */
package com.pelnevel.android.lyyd.schedule;

import com.pelnevel.android.lyyd.report.R;

/**
 * Resource ids of this module, grouped by kind. Numbered fields keep the number the code was built with
 * (pinned in res/values/public.xml); the others take their value from R.
 */
public final class ScheduleRes {

    /**
     * Ids read from R.color.
     */
    public static final class ColorRes {
        public static final int mobile_campus_schedule_color5 = R.color.mobile_campus_schedule_color5;
        public static final int mobile_campus_schedule_selector = R.color.mobile_campus_schedule_selector;
    }

    /**
     * Ids read from R.drawable.
     */
    public static final class DrawableRes {
        public static final int mobile_campus_schedule_item_bg = R.drawable.mobile_campus_schedule_item_bg;
        public static final int mobile_campus_schedule_item_circle_grey = R.drawable.mobile_campus_schedule_item_circle_grey;
        public static final int mobile_campus_schedule_item_circle_red = R.drawable.mobile_campus_schedule_item_circle_red;
        public static final int mobile_campus_schedule_item_circle_white = R.drawable.mobile_campus_schedule_item_circle_white;
        public static final int mobile_campus_schedule_rectangle_bgdeep2blue = R.drawable.mobile_campus_schedule_rectangle_bgdeep2blue;
        public static final int mobile_campus_schedule_rectangle_bgdeep2orange = R.drawable.mobile_campus_schedule_rectangle_bgdeep2orange;
        public static final int mobile_campus_schedule_rectangle_bgdeep2yellow = R.drawable.mobile_campus_schedule_rectangle_bgdeep2yellow;
        public static final int mobile_campus_schedule_selector_schedule_checked = R.drawable.mobile_campus_schedule_selector_schedule_checked;
        public static final int mobile_campus_schedule_shape_schedule_item_bg_important = R.drawable.mobile_campus_schedule_shape_schedule_item_bg_important;
        public static final int mobile_campus_schedule_shape_schedule_item_bg_normal = R.drawable.mobile_campus_schedule_shape_schedule_item_bg_normal;
    }

    /**
     * These come from R.mipmap, so each id points to a mipmap resource.
     */
    public static final class IconRes {
        public static final int mobile_campus_schedule_icon_class = R.mipmap.mobile_campus_schedule_icon_class;
        public static final int mobile_campus_schedule_icon_meeting = R.mipmap.mobile_campus_schedule_icon_meeting;
        public static final int mobile_campus_schedule_icon_schedule = R.mipmap.mobile_campus_schedule_icon_schedule;
    }

    /**
     * View ids for findViewById. The R-based ones follow the build, while the literals must equal
     * the numbers pinned in public.xml.
     */
    public static final class IdRes {
        public static final int calendar_container = R.id.calendar_container;
        public static final int course = R.id.course;
        public static final int dateview_content = R.id.dateview_content;
        public static final int dateview_dot = R.id.dateview_dot;
        public static final int edDetail = R.id.edDetail;
        public static final int edLocation = R.id.edLocation;
        public static final int edTitle = R.id.edTitle;
        /**
         * This group of edit_course ids is fixed by value; if public.xml moves any of them,
         * findViewById with the old number finds a different view or none.
         */
        public static final int edit_course_et_input_coursename = 2131296644;
        public static final int edit_course_et_input_place = 2131296646;
        public static final int edit_course_iv_delete_coursename_btn = 2131296649;
        public static final int edit_course_iv_delete_place_btn = 2131296651;
        public static final int edit_course_section_num_container = 2131296654;
        public static final int edit_course_tv_confirm_btn = 2131296656;
        public static final int edit_course_tv_section_num = 2131296657;
        public static final int edit_course_tv_week_num = 2131296659;
        public static final int edit_course_week_num_container = 2131296660;
        public static final int event = R.id.event;
        public static final int layoutTitle = R.id.layoutTitle;
        /**
         * Literals too, kept in step with public.xml by hand.
         */
        public static final int linear_course_ll_input_coursename = 2131297005;
        public static final int linear_course_ll_input_place = 2131297007;
        public static final int meeting = R.id.meeting;
        /**
         * Literal id of the rbGroup view; it must keep the pinned number.
         */
        public static final int rbGroup = 2131297362;
        public static final int schedule_container = R.id.schedule_container;
        public static final int schedule_date_tv = R.id.schedule_date_tv;
        public static final int schedule_guide = R.id.schedule_guide;
        public static final int schedule_item_container = R.id.schedule_item_container;
        public static final int schedule_item_local = R.id.schedule_item_local;
        public static final int schedule_item_name = R.id.schedule_item_name;
        public static final int schedule_item_tag = R.id.schedule_item_tag;
        public static final int schedule_item_time = R.id.schedule_item_time;
        public static final int schedule_item_type = R.id.schedule_item_type;
        public static final int schedule_pager = R.id.schedule_pager;
        public static final int schedule_today_tv = R.id.schedule_today_tv;
        public static final int schedule_week_tv = R.id.schedule_week_tv;
        public static final int tvEnd = R.id.tvEnd;
        public static final int tvEndTime = R.id.tvEndTime;
        public static final int tvShow = R.id.tvShow;
        public static final int tvStart = R.id.tvStart;
        public static final int tvStartTime = R.id.tvStartTime;
        /**
         * tvTime and tvTitle are literals, unlike the other tv ids above, which follow R.
         */
        public static final int tvTime = 2131298115;
        public static final int tvTitle = 2131298118;
    }

    /**
     * Layout ids, for setContentView or a LayoutInflater.
     */
    public static final class LayoutRes {
        public static final int mobile_campus_schedule_activity_add_course = R.layout.mobile_campus_schedule_activity_add_course;
        public static final int mobile_campus_schedule_activity_schedule = R.layout.mobile_campus_schedule_activity_schedule;
        public static final int mobile_campus_schedule_date_view = R.layout.mobile_campus_schedule_date_view;
        public static final int mobile_campus_schedule_guide = R.layout.mobile_campus_schedule_guide;
        public static final int mobile_campus_schedule_item = R.layout.mobile_campus_schedule_item;
        public static final int mobile_campus_schedule_view_add_schedule_input = R.layout.mobile_campus_schedule_view_add_schedule_input;
        public static final int mobile_campus_schedule_view_add_schedule_select = R.layout.mobile_campus_schedule_view_add_schedule_select;
        public static final int mobile_campus_schedule_weekdate_layout = R.layout.mobile_campus_schedule_weekdate_layout;
    }

    /**
     * Menu id, for a MenuInflater.
     */
    public static final class MenuRes {
        public static final int mobile_campus_schedule_menu = R.menu.mobile_campus_schedule_menu;
    }

    public static final class StringRes {
        public static final int mobile_campus_schedule_add_schedule = R.string.mobile_campus_schedule_add_schedule;
    }

    /**
     * Attribute set for obtainStyledAttributes.
     */
    public static final class StyleableRes {
        /**
         * Holds the same array object as R.styleable.DateView, not a copy, so writing into it
         * changes both.
         */
        public static final int[] DateView = R.styleable.DateView;
        /**
         * Index of commonColor within DateView, for reading it from the TypedArray, for example
         * getColor(DateView_commonColor, fallback).
         */
        public static final int DateView_commonColor = R.styleable.DateView_commonColor;
    }

    /**
     * A string id written as a literal rather than taken from R.string.
     */
    public static final class TextRes {
        /**
         * Must match the pinned string id, or getString returns another string or throws
         * Resources.NotFoundException.
         */
        public static final int course_custom = 2131689632;
    }
}
