/*
 * Gathers this module's resource ids into nested classes by kind, so code can write
 * ContactId.tvName and similar. Fields read from R follow R at every build. Fields written as
 * numbers do not follow R: if the resource table assigns another id, they point at the wrong
 * resource or at none.
 */
package com.pelnevel.android.lyyd.contact;

import com.pelnevel.android.lyyd.report.R;

/**
 * Resource ids of this module, grouped by kind. Numbered fields keep the number the code was built with
 * (pinned in res/values/public.xml); the others take their value from R.
 */
public final class ContactResources {

    /**
     * Each literal here is a compile-time constant, so classes using it copy the value when they
     * compile and must be rebuilt after it changes.
     */
    public static final class ContactAnim {
        public static final int ExpressionPopupAnim = 2131755195;
    }

    /**
     * Taken from R, so this field follows the current build.
     */
    public static final class ContactDimen {
        public static final int px_to_dip_128 = R.dimen.px_to_dip_128;
    }

    public static final class ContactDrawable {
        public static final int mobile_campus_contact_success = R.drawable.mobile_campus_contact_success;
    }

    /**
     * All view ids here are literals. A lookup with one finds its view only while the layout's
     * view keeps the same id.
     */
    public static final class ContactId {
        public static final int common_lv = 2131296520;
        public static final int common_lv_multi_state_view = 2131296521;
        public static final int common_multi_state_view = 2131296522;
        public static final int exListView = 2131296751;
        public static final int icon = 2131296841;
        public static final int img = 2131296855;
        public static final int imgLayout = 2131296869;
        public static final int layoutContainer = 2131296959;
        public static final int listView = 2131297015;
        public static final int toolBar_image_but = 2131297976;
        public static final int toolBar_title = 2131297980;
        public static final int tvAddToLocal = 2131298006;
        public static final int tvAddToNet = 2131298007;
        public static final int tvCancle = 2131298019;
        public static final int tvContent = 2131298029;
        public static final int tvMail = 2131298062;
        public static final int tvMsg = 2131298067;
        public static final int tvName = 2131298068;
        public static final int tvPermissions = 2131298078;
        public static final int tvPhone = 2131298079;
    }

    /**
     * These layouts come from R. The adapter below inflates its row layout and finds its views
     * through R directly, not through this class.
     */
    public static final class ContactLayout {
        public static final int mobile_campus_activity_contact_class_address_book = R.layout.mobile_campus_activity_contact_class_address_book;
        public static final int mobile_campus_contact_activity_department = R.layout.mobile_campus_contact_activity_department;
        public static final int mobile_campus_contact_activity_personal_detail = R.layout.mobile_campus_contact_activity_personal_detail;
        public static final int mobile_campus_contact_toast = R.layout.mobile_campus_contact_toast;
        public static final int mobile_campus_contact_view_contact_list = R.layout.mobile_campus_contact_view_contact_list;
        public static final int mobile_campus_contact_view_list_dialog = R.layout.mobile_campus_contact_view_list_dialog;
        public static final int mobile_campus_contact_view_more_dialog = R.layout.mobile_campus_contact_view_more_dialog;
        public static final int mobile_campus_contact_view_personal_detail_item = R.layout.mobile_campus_contact_view_personal_detail_item;
    }

    public static final class ContactString {
        public static final int mobile_campus_contact_more = R.string.mobile_campus_contact_more;
    }
}
