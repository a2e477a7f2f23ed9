/*
 * Names the resource ids the mobile_campus code uses, with one nested class per resource kind, so
 * callers write MobileCampusResources.IdRes.tvLogin and the like. R is not imported, so it is the
 * R of this same package. Every field is an int id fixed when the class is initialised. None holds
 * a resource value, so each id must still be resolved through Resources or a view lookup.
 */
package com.pelnevel.android.report.mobile_campus;

/**
 * Resource ids of this module, grouped by kind. Numbered fields keep the number the code was built with
 * (pinned in res/values/public.xml); the others take their value from R.
 */
public final class MobileCampusResources {

    public static final class AnimRes {
        /**
         * Animation ids, to be passed to calls such as overridePendingTransition or
         * AnimationUtils.loadAnimation; they are not Animation objects.
         */
        public static final int mobile_campus_enter_anim = R.anim.mobile_campus_enter_anim;
        public static final int mobile_campus_exit_anim = R.anim.mobile_campus_exit_anim;
    }

    public static final class ArrayRes {
        /**
         * An array id. Its items are read through Resources, for example with getStringArray for a
         * string array.
         */
        public static final int mobile_campus_schedule_importance_arrays = R.array.mobile_campus_schedule_importance_arrays;
    }

    public static final class ColorRes {
        /**
         * These are colour ids, not colours. Resolve them with ContextCompat.getColor or
         * Resources.getColor before use, because an id handed straight to setTextColor or
         * setBackgroundColor is read as an ARGB value and paints an unrelated colour.
         */
        public static final int common_color_1 = R.color.common_color_1;
        public static final int common_color_3 = R.color.common_color_3;
        public static final int mobile_campus_indicator_color = R.color.mobile_campus_indicator_color;
        public static final int mobile_campus_title_color = R.color.mobile_campus_title_color;
        public static final int mobile_campus_title_text_color = R.color.mobile_campus_title_text_color;
    }

    public static final class DrawableRes {
        /**
         * arrow_left_blue_desk_widget, icon, round_shape_normal_round_coner_verifycode_grey_bg and
         * social_banner_default are literals, and the others follow R. A literal stays valid only
         * while public.xml keeps that drawable pinned to that number. If the pin is dropped or the
         * drawable renamed, the number names another resource or none, and loading it gives the
         * wrong image or a Resources.NotFoundException.
         */
        public static final int arrow_left_blue_desk_widget = 2131230812;
        public static final int icon = 2131558566;
        public static final int mobile_campus_reading_icon_heart = R.drawable.mobile_campus_reading_icon_heart;
        public static final int mobile_campus_reading_icon_heart_default = R.drawable.mobile_campus_reading_icon_heart_default;
        public static final int mobile_campus_readingbook_default = R.drawable.mobile_campus_readingbook_default;
        public static final int normal_normal_round_coner_blue_bg_hover_normal_round_coner_dark_blue_bg_selector = R.drawable.normal_normal_round_coner_blue_bg_hover_normal_round_coner_dark_blue_bg_selector;
        public static final int round_shape_normal_round_coner_verifycode_grey_bg = 2131231387;
        public static final int social_banner_default = 2131558948;
    }

    public static final class IdRes {
        /**
         * View ids for findViewById, which returns null when the inflated layout has no view with
         * that id. The literal ids are compile-time constants, so they can be switch case labels.
         * An R-based id can be a switch label only if the R field it copies is itself a constant.
         */
        public static final int about_app_tv_app_version = 2131296280;
        public static final int account_hint = 2131296287;
        public static final int bind_cellphone_et_input_cellphone = 2131296407;
        public static final int bind_cellphone_et_input_verification_code = 2131296409;
        public static final int bind_cellphone_tv_get_verification_code_btn = 2131296413;
        public static final int bind_cellphone_tv_next_step_btn = 2131296414;
        public static final int bind_cellphone_tv_tips = 2131296415;
        /**
         * R-based entries follow the id wherever the resource build places it, while the literal
         * ones rely on the public.xml pin. Both kinds are mixed freely in this class.
         */
        public static final int calendar_container = R.id.calendar_container;
        public static final int choose_school = 2131296490;
        public static final int clean_input_btn = 2131296502;
        public static final int codeInput = R.id.codeInput;
        public static final int common_multi_state_view = 2131296522;
        public static final int common_refresh_layout = 2131296525;
        public static final int common_refresh_lv = 2131296526;
        public static final int common_rl_wv = 2131296534;
        public static final int common_single_lv_sub = 2131296535;
        public static final int course = R.id.course;
        public static final int edPhone = R.id.edPhone;
        public static final int edit_account = 2131296640;
        public static final int edit_pass = 2131296661;
        public static final int event = R.id.event;
        public static final int exListView = 2131296751;
        public static final int fragments = R.id.fragments;
        public static final int id_stickynavlayout_innerscrollview = 2131296847;
        public static final int img = 2131296855;
        public static final int imgFavourite = R.id.imgFavourite;
        public static final int imgSearch = R.id.imgSearch;
        public static final int img_logo1 = R.id.img_logo1;
        public static final int item_main_notification_brief = R.id.item_main_notification_brief;
        public static final int item_main_notification_divider = R.id.item_main_notification_divider;
        public static final int item_main_notification_icon = R.id.item_main_notification_icon;
        public static final int item_main_notification_title = R.id.item_main_notification_title;
        public static final int jpush_icon = R.id.jpush_icon;
        public static final int jpush_text = R.id.jpush_text;
        public static final int jpush_title = R.id.jpush_title;
        public static final int layoutThird = 2131296981;
        public static final int layoutTop = 2131296984;
        public static final int login_activity_school_login = 2131297045;
        public static final int login_rl_whole_page = 2131297057;
        public static final int main_appBarLayout = R.id.main_appBarLayout;
        public static final int main_head_addclass_iv2 = R.id.main_head_addclass_iv2;
        public static final int main_head_addplan_iv2 = R.id.main_head_addplan_iv2;
        public static final int main_head_class = R.id.main_head_class;
        public static final int main_head_class_iv = R.id.main_head_class_iv;
        public static final int main_head_class_tv = R.id.main_head_class_tv;
        public static final int main_head_image = R.id.main_head_image;
        public static final int main_head_indicator = R.id.main_head_indicator;
        public static final int main_head_invoice = R.id.main_head_invoice;
        public static final int main_head_invoice_iv = R.id.main_head_invoice_iv;
        public static final int main_head_invoice_iv2 = R.id.main_head_invoice_iv2;
        public static final int main_head_invoice_tv = R.id.main_head_invoice_tv;
        public static final int main_head_plan = R.id.main_head_plan;
        public static final int main_head_plan_iv = R.id.main_head_plan_iv;
        public static final int main_head_plan_tv = R.id.main_head_plan_tv;
        public static final int main_head_scan = R.id.main_head_scan;
        public static final int main_head_scan_iv = R.id.main_head_scan_iv;
        public static final int main_head_scan_iv2 = R.id.main_head_scan_iv2;
        public static final int main_head_scan_tv = R.id.main_head_scan_tv;
        public static final int main_head_viewpager = R.id.main_head_viewpager;
        public static final int message_container = R.id.message_container;
        public static final int msv_wb = 2131297171;
        public static final int multi_state_view = R.id.multi_state_view;
        public static final int navigation_bar_search_et_input_search_key = 2131297234;
        public static final int notificationContainer = R.id.notificationContainer;
        public static final int notification_item_more = R.id.notification_item_more;
        public static final int pass_hint = 2131297269;
        public static final int pass_tip = 2131297270;
        public static final int pull_to_refresh = R.id.pull_to_refresh;
        public static final int scheduleContainer = R.id.scheduleContainer;
        public static final int schedule_more = R.id.schedule_more;
        public static final int school_big_icon = 2131297606;
        public static final int school_name = 2131297613;
        public static final int school_small_icon = 2131297614;
        public static final int scroll_container = 2131297684;
        public static final int social_message_content = 2131297771;
        public static final int social_message_time = 2131297774;
        public static final int social_message_type = 2131297775;
        public static final int textSwitcher = R.id.textSwitcher;
        public static final int tiAccount = R.id.tiAccount;
        public static final int tiPwd = R.id.tiPwd;
        public static final int title_tablayout = R.id.title_tablayout;
        public static final int todoContainer = 2131297967;
        public static final int todoitem_more = 2131297971;
        public static final int toolBarView = 2131297975;
        public static final int toolbar1 = R.id.toolbar1;
        public static final int toolbar2 = R.id.toolbar2;
        public static final int tvAuthor = R.id.tvAuthor;
        public static final int tvCode = 2131298025;
        public static final int tvContent = 2131298029;
        public static final int tvDate = 2131298034;
        /**
         * Holds the same number as SuperviseResources.id.tvFinish, so both names refer to the same
         * view id.
         */
        public static final int tvFinish = 2131298046;
        public static final int tvForget = R.id.tvForget;
        public static final int tvID = 2131298053;
        public static final int tvLocation = 2131298060;
        public static final int tvLogin = 2131298061;
        public static final int tvNext = 2131298069;
        public static final int tvPhone = 2131298079;
        public static final int tvPublishing = R.id.tvPublishing;
        public static final int tvRenew = R.id.tvRenew;
        public static final int tvSubmit = 2131298113;
        public static final int tvTitle = 2131298118;
        public static final int tvTotal = 2131298121;
        public static final int work_multi_state_view = R.id.work_multi_state_view;
    }

    public static final class LayoutRes {
        /**
         * Layout ids for setContentView or LayoutInflater.inflate. mobile_campus_view_todo is the
         * only literal among them, so it is the only one that depends on the public.xml pin.
         */
        public static final int activity_mobile_campus_sso = R.layout.activity_mobile_campus_sso;
        public static final int mobile_campus_about = R.layout.mobile_campus_about;
        public static final int mobile_campus_activity_bind_phone = R.layout.mobile_campus_activity_bind_phone;
        public static final int mobile_campus_activity_emc_message_detail = R.layout.mobile_campus_activity_emc_message_detail;
        public static final int mobile_campus_activity_login = R.layout.mobile_campus_activity_login;
        public static final int mobile_campus_activity_login_new = R.layout.mobile_campus_activity_login_new;
        public static final int mobile_campus_activity_main_notification = R.layout.mobile_campus_activity_main_notification;
        public static final int mobile_campus_activity_message_setting = R.layout.mobile_campus_activity_message_setting;
        public static final int mobile_campus_activity_mobile_campus_get_code = R.layout.mobile_campus_activity_mobile_campus_get_code;
        public static final int mobile_campus_activity_reading_search = R.layout.mobile_campus_activity_reading_search;
        public static final int mobile_campus_activity_scan_login = R.layout.mobile_campus_activity_scan_login;
        public static final int mobile_campus_dialog_main_banner = R.layout.mobile_campus_dialog_main_banner;
        public static final int mobile_campus_fragment_message = R.layout.mobile_campus_fragment_message;
        public static final int mobile_campus_fragment_null = R.layout.mobile_campus_fragment_null;
        public static final int mobile_campus_fragment_reading = R.layout.mobile_campus_fragment_reading;
        public static final int mobile_campus_fragment_work = R.layout.mobile_campus_fragment_work;
        public static final int mobile_campus_item_reading_history = R.layout.mobile_campus_item_reading_history;
        public static final int mobile_campus_item_reading_home = R.layout.mobile_campus_item_reading_home;
        public static final int mobile_campus_item_reading_search = R.layout.mobile_campus_item_reading_search;
        public static final int mobile_campus_item_view_notification = R.layout.mobile_campus_item_view_notification;
        public static final int mobile_campus_layout_customer_notitfication = R.layout.mobile_campus_layout_customer_notitfication;
        public static final int mobile_campus_login_activity_bindcellphone = R.layout.mobile_campus_login_activity_bindcellphone;
        public static final int mobile_campus_main_banner = R.layout.mobile_campus_main_banner;
        public static final int mobile_campus_main_fragment_messagelist = R.layout.mobile_campus_main_fragment_messagelist;
        public static final int mobile_campus_view_announcement = R.layout.mobile_campus_view_announcement;
        public static final int mobile_campus_view_notification = R.layout.mobile_campus_view_notification;
        public static final int mobile_campus_view_schedule = R.layout.mobile_campus_view_schedule;
        public static final int mobile_campus_view_todo = 2131427904;
        public static final int mobile_campus_view_web = R.layout.mobile_campus_view_web;
    }

    public static final class MenuRes {
        /**
         * A menu id, inflated with MenuInflater rather than LayoutInflater because it is a menu
         * resource.
         */
        public static final int mobile_campus_main_menu = R.menu.mobile_campus_main_menu;
    }

    public static final class StringRes {
        /**
         * These are string ids, not text, so read them with getString first. Concatenating
         * base_url, sso_url or scan_login_host straight into a URL inserts the id's digits instead
         * of the string.
         */
        public static final int base_url = R.string.base_url;
        /**
         * The literal string ids rely on the pin like the other literals. If the pin no longer
         * holds, getString returns some other string or throws Resources.NotFoundException.
         */
        public static final int cellphone_and_verfication_code_can_not_be_empty = 2131689580;
        public static final int cellphone_can_not_be_empty = 2131689581;
        public static final int common_qa_url = 2131689620;
        public static final int feedback = 2131689690;
        public static final int get_again = 2131689706;
        public static final int login_fail = 2131689778;
        public static final int mobile_campus_device_verify_tips = R.string.mobile_campus_device_verify_tips;
        public static final int mobile_campus_logding_error = R.string.mobile_campus_logding_error;
        public static final int mobile_campus_main_schedule_text = 2131689807;
        public static final int mobile_campus_message_setting_title = R.string.mobile_campus_message_setting_title;
        public static final int mobile_campus_work = R.string.mobile_campus_work;
        public static final int network_error_in_webview = 2131690038;
        public static final int please_input_11_numbers = 2131690084;
        public static final int scan_login_appid = R.string.scan_login_appid;
        public static final int scan_login_host = R.string.scan_login_host;
        public static final int sso_url = R.string.sso_url;
        public static final int switch_device_verify = R.string.switch_device_verify;
        public static final int username_and_password_are_not_allowed_to_be_empty = 2131690587;
    }
}
