package com.pelnevel.android.lyyd.base;

/**
 * 资源 ID 的持有者。由于资源 ID 的唯一性，所以可以将其集中到一块管理维护。
 */
public final class ResourceIds {

    /**
     * Nested holder for string resource ids. It mixes two kinds of field: those written with a
     * value are compile-time constants, and those declared bare are assigned in the static block
     * below. Code that reads only the constant fields never runs that block, because their values
     * are copied into the caller when it is compiled. The first read of a bare field is what
     * initializes this class.
     */
    public static final class StringIds {

        /**
         * Fields declared without a value, like this one, are blank finals. Each must be assigned
         * exactly once in the static block, or the class fails to compile, so adding one here
         * means adding its assignment there too. Because they are not constants, they cannot serve
         * as case labels in a switch or as annotation values. A changed value does reach callers
         * without recompiling them.
         */
        public static final int empty;

        public static final int mobile_campus_launch_common;

        public static final int mobile_campus_launch_login;

        public static final int mobile_campus_launch_logined;

        public static final int mobile_campus_launch_main;

        public static final int mobile_campus_main_schedule_text;

        public static final int mobile_campus_route_personal_detail;

        public static final int mobile_campus_router_add_course;

        public static final int mobile_campus_router_add_schedule;

        public static final int mobile_campus_router_apply_config;

        public static final int mobile_campus_router_apply_detail;

        public static final int mobile_campus_router_apply_edit;

        public static final int mobile_campus_router_apply_more;

        public static final int mobile_campus_router_apply_screen;

        public static final int mobile_campus_router_apply_work;

        /**
         * From here the values are written inline, which makes them compile-time constants. Other
         * classes copy the number into their own bytecode when compiled, so editing a value here
         * has no effect on a caller until that caller is recompiled as well. These fields run from
         * 2131690519 to 2131690610, while the static block spans 2131689662 to 2131689965. The two
         * ranges do not overlap and each rises without repeats, so no two fields share a value.
         */
        public static final int ssdk_wechatmoments = 2131690519;

        public static final int ssdk_weibo_oauth_regiseter = 2131690520;

        public static final int ssdk_weibo_upload_content = 2131690521;

        public static final int ssdk_whatsapp = 2131690522;

        public static final int ssdk_whatsapp_client_inavailable = 2131690523;

        public static final int ssdk_yixin = 2131690524;

        public static final int ssdk_yixin_client_inavailable = 2131690525;

        public static final int ssdk_yixinmoments = 2131690526;

        public static final int ssdk_youdao = 2131690527;

        public static final int sso_btn = 2131690528;

        public static final int sso_content = 2131690529;

        /**
         * The numbers are not contiguous. sso_content is 2131690529 and this one is 2131690531,
         * with 2131690530 absent. Never derive one id from another by adding an offset.
         */
        public static final int start_new_trip = 2131690531;

        public static final int status_bar_notification_info_overflow = 2131690532;

        public static final int student_class = 2131690533;

        public static final int student_number = 2131690534;

        public static final int subcribemsg_warn = 2131690535;

        public static final int submit = 2131690536;

        public static final int subscribe_msg_page_tips_base = 2131690537;

        public static final int subscribe_msg_page_tips_do_not_disturb_mode = 2131690538;

        public static final int subscribe_msg_page_tips_light_filter = 2131690539;

        public static final int subscribe_msg_page_tips_social = 2131690540;

        public static final int subscribe_msg_page_tips_tools = 2131690541;

        public static final int success_remove_course = 2131690542;

        public static final int sumbit_ybg_tx_default = 2131690543;

        public static final int sure = 2131690544;

        public static final int sure_normal = 2131690545;

        public static final int sure_update_client = 2131690546;

        public static final int switch_all = 2131690547;

        public static final int switch_anrbydebug = 2131690548;

        public static final int switch_blockcanarybydebug = 2131690549;

        public static final int switch_collectanalysis = 2131690550;

        public static final int switch_crash = 2131690551;

        public static final int switch_crashbydebug = 2131690552;

        /**
         * Another gap: switch_crashbydebug is 2131690552 and this field is 2131690554.
         */
        public static final int switch_im = 2131690554;

        public static final int switch_jsaccess = 2131690555;

        public static final int switch_leakcanarybydebug = 2131690556;

        public static final int switch_main_application = 2131690557;

        public static final int switch_main_mine = 2131690558;

        public static final int switch_main_report = 2131690559;

        public static final int switch_main_school = 2131690560;

        public static final int switch_push = 2131690561;

        public static final int switch_school = 2131690562;

        public static final int switch_social_user_detail = 2131690563;

        public static final int switch_third_login_phone = 2131690564;

        public static final int switch_third_login_qq = 2131690565;

        public static final int switch_third_login_wechat = 2131690566;

        public static final int switch_toast = 2131690567;

        public static final int system = 2131690568;

        public static final int systemnotice = 2131690569;

        public static final int systemnotice_content = 2131690570;

        public static final int talk_me = 2131690571;

        public static final int temp_official_url = 2131690572;

        public static final int ticket_price = 2131690573;

        public static final int timetable = 2131690574;

        public static final int tips = 2131690575;

        public static final int title = 2131690576;

        public static final int title_settings_dialog = 2131690577;

        public static final int true_name = 2131690578;

        public static final int undo = 2131690579;

        public static final int unfollow_confirm_tips = 2131690580;

        public static final int unfollow_fail_please_try_again = 2131690581;

        public static final int update_now = 2131690582;

        public static final int use_agreement_url = 2131690583;

        public static final int use_instructions = 2131690584;

        public static final int use_instructions_url = 2131690585;

        public static final int userdetail_modify = 2131690586;

        public static final int username_and_password_are_not_allowed_to_be_empty = 2131690587;

        public static final int verification_cannot_be_null = 2131690588;

        public static final int verify_cellphone = 2131690589;

        public static final int verifycode = 2131690590;

        public static final int verifycode_can_not_be_empty = 2131690591;

        public static final int vibration = 2131690592;

        public static final int warm_tip = 2131690593;

        public static final int wear_class_place = 2131690594;

        public static final int wear_class_teacher = 2131690595;

        public static final int wear_have_class = 2131690596;

        public static final int wear_student = 2131690597;

        public static final int wechat_name = 2131690598;

        public static final int week_num = 2131690599;

        public static final int week_report = 2131690600;

        public static final int wifi_update = 2131690601;

        public static final int woman = 2131690602;

        public static final int work_number = 2131690603;

        public static final int ybg_coming = 2131690604;

        public static final int ybg_team_name = 2131690605;

        /**
         * 2131690606 is skipped between ybg_team_name at 2131690605 and this field at 2131690607.
         */
        public static final int yes = 2131690607;

        public static final int you_have_chosen_enough_photos_go_and_public = 2131690608;

        public static final int yzm_error = 2131690609;

        public static final int zero = 2131690610;

        /**
         * The remaining fields return to the blank-final form and get their values in the static
         * block. Their declaration order here does not match the assignment order there, and
         * neither order matters, since no field reads another.
         */
        public static final int mobile_campus_router_meeting_main;

        public static final int mobile_campus_router_meeting_create;

        public static final int mobile_campus_router_meeting_detail;

        public static final int mobile_campus_router_meeting_sign;

        public static final int mobile_campus_router_meeting_staff_situation;

        public static final int mobile_campus_router_meeting_weekdetail;

        public static final int mobile_campus_router_meeting_attend;

        public static final int mobile_campus_router_todo_main;

        public static final int mobile_campus_router_todo_search;

        public static final int mobile_campus_router_todo_detail;

        public static final int mobile_campus_router_todo_edit;

        public static final int mobile_campus_router_todo_department;

        public static final int mobile_campus_router_todo_meeting_select;

        public static final int mobile_campus_router_todo_procedure;

        public static final int mobile_campus_router_todo_fastreply;

        public static final int mobile_campus_router_todo_carbon_copy;

        public static final int mobile_campus_router_todo_department_selected;

        public static final int mobile_campus_router_todo_search_department;

        public static final int mobile_campus_router_todo_search_person;

        public static final int mobile_campus_router_contact_department;

        public static final int mobile_campus_router_contact_classaddressbook;

        public static final int mobile_campus_router_reading;

        public static final int mobile_campus_router_light;

        public static final int mobile_campus_router_reading_search;

        public static final int mobile_campus_router_reading_detail;

        public static final int mobile_campus_router_score_main;

        public static final int mobile_campus_router_student_search;

        public static final int mobile_campus_router_student_list;

        public static final int mobile_campus_router_student_score;

        public static final int mobile_campus_router_supervise_add;

        public static final int mobile_campus_router_supervise_search;

        public static final int mobile_campus_router_supervise_coming;

        public static final int mobile_campus_router_supervise_mine;

        public static final int mobile_campus_router_supervise_edit;

        public static final int mobile_campus_router_supervise_evaluate;

        public static final int mobile_campus_router_supervise_main;

        public static final int mobile_campus_router_supervise_finished;

        public static final int mobile_campus_router_supervise_filter;

        public static final int mobile_campus_router_subscribe_msg;

        public static final int mobile_campus_router_edit_course;

        public static final int mobile_campus_router_course_detail;

        public static final int mobile_campus_router_schedule_detail;

        public static final int mobile_campus_router_scan_login;

        public static final int mobile_campus_router_feedback_main;

        public static final int mobile_campus_router_feedback_detail;

        public static final int mobile_campus_router_feedback_record;

        public static final int mobile_campus_router_reimburse_detail;

        public static final int mobile_campus_router_reimburse_list;

        public static final int mobile_campus_router_reimburse_achievement;

        public static final int mobile_campus_router_reimburse_main;

        public static final int mobile_campus_router_my_about;

        public static final int mobile_campus_router_my_bind_phone_main;

        public static final int mobile_campus_router_my_bind_phone;

        public static final int mobile_campus_router_light_app_setting;

        public static final int mobile_campus_router_picker_doc;

        public static final int mobile_campus_router_web;

        public static final int mobile_campus_tips_page_develop;

        public static final int mobile_campus_tips_page_error;

        public static final int mobile_campus_tips_page_internet;

        public static final int mobile_campus_tips_page_empty;

        public static final int mobile_campus_tips_page_message;

        public static final int mobile_campus_tips_page_meeting;

        public static final int mobile_campus_tips_page_notice;

        public static final int mobile_campus_tips_page_reading;

        public static final int mobile_campus_tips_page_article;

        public static final int mobile_campus_tips_page_schedule;

        public static final int mobile_campus_router_message_setting;

        public static final int mobile_campus_router_message_schedule;

        public static final int mobile_campus_router_my_setting;

        public static final int mobile_campus_router_contact_personal_detail;

        public static final int mobile_campus_router_contact_yellow;

        public static final int mobile_campus_router_contact_yellow_type;

        public static final int mobile_campus_router_contact_search;

        public static final int mobile_campus_router_main_invoice;

        public static final int mobile_campus_router_school_situation;

        public static final int mobile_campus_router_school_scenery;

        public static final int mobile_campus_router_search;

        public static final int mobile_campus_router_main_notification;

        public static final int mobile_campus_router_main_notification_detail;

        // Assigned at class initialization, so these are not compile-time constants.
        static {
            // Assignments run in alphabetical order of name, with the values rising along with it.
            // For example, mobile_campus_router_apply_work at 2131689855 is followed by
            // mobile_campus_router_contact_classaddressbook at 2131689856. Keeping a new entry in
            // that sequence makes a missing or doubled assignment stand out. The numbers are
            // literals rather than references, so nothing here updates them if the ids they mirror
            // change.
            empty = 2131689662;
            mobile_campus_launch_common = 2131689800;
            mobile_campus_launch_login = 2131689801;
            mobile_campus_launch_logined = 2131689802;
            mobile_campus_launch_main = 2131689803;
            mobile_campus_main_schedule_text = 2131689807;
            mobile_campus_route_personal_detail = 2131689847;
            mobile_campus_router_add_course = 2131689848;
            mobile_campus_router_add_schedule = 2131689849;
            mobile_campus_router_apply_config = 2131689850;
            mobile_campus_router_apply_detail = 2131689851;
            mobile_campus_router_apply_edit = 2131689852;
            mobile_campus_router_apply_more = 2131689853;
            mobile_campus_router_apply_screen = 2131689854;
            mobile_campus_router_apply_work = 2131689855;
            mobile_campus_router_contact_classaddressbook = 2131689856;
            mobile_campus_router_contact_department = 2131689857;
            mobile_campus_router_contact_personal_detail = 2131689858;
            mobile_campus_router_contact_search = 2131689859;
            mobile_campus_router_contact_yellow = 2131689860;
            mobile_campus_router_contact_yellow_type = 2131689861;
            mobile_campus_router_course_detail = 2131689862;
            mobile_campus_router_edit_course = 2131689863;
            mobile_campus_router_feedback_detail = 2131689864;
            mobile_campus_router_feedback_main = 2131689865;
            mobile_campus_router_feedback_record = 2131689866;
            mobile_campus_router_light = 2131689867;
            mobile_campus_router_light_app_setting = 2131689868;
            mobile_campus_router_main_invoice = 2131689869;
            mobile_campus_router_main_notification = 2131689870;
            mobile_campus_router_main_notification_detail = 2131689871;
            mobile_campus_router_meeting_attend = 2131689872;
            mobile_campus_router_meeting_create = 2131689873;
            mobile_campus_router_meeting_detail = 2131689874;
            mobile_campus_router_meeting_main = 2131689875;
            // mobile_campus_router_meeting_main is 2131689875 and this field is 2131689877, so
            // 2131689876 has no field in this class.
            mobile_campus_router_meeting_sign = 2131689877;
            mobile_campus_router_meeting_staff_situation = 2131689878;
            mobile_campus_router_meeting_weekdetail = 2131689879;
            mobile_campus_router_message_schedule = 2131689880;
            mobile_campus_router_message_setting = 2131689881;
            mobile_campus_router_my_about = 2131689882;
            mobile_campus_router_my_bind_phone = 2131689883;
            mobile_campus_router_my_bind_phone_main = 2131689884;
            mobile_campus_router_my_setting = 2131689885;
            mobile_campus_router_picker_doc = 2131689886;
            mobile_campus_router_reading = 2131689887;
            mobile_campus_router_reading_detail = 2131689888;
            mobile_campus_router_reading_search = 2131689889;
            mobile_campus_router_reimburse_achievement = 2131689890;
            mobile_campus_router_reimburse_detail = 2131689891;
            mobile_campus_router_reimburse_list = 2131689892;
            mobile_campus_router_reimburse_main = 2131689893;
            mobile_campus_router_scan_login = 2131689894;
            mobile_campus_router_schedule_detail = 2131689895;
            mobile_campus_router_school_scenery = 2131689896;
            mobile_campus_router_school_situation = 2131689897;
            mobile_campus_router_score_main = 2131689898;
            mobile_campus_router_search = 2131689899;
            mobile_campus_router_student_list = 2131689900;
            mobile_campus_router_student_score = 2131689901;
            mobile_campus_router_student_search = 2131689902;
            mobile_campus_router_subscribe_msg = 2131689903;
            mobile_campus_router_supervise_add = 2131689904;
            mobile_campus_router_supervise_coming = 2131689905;
            mobile_campus_router_supervise_edit = 2131689906;
            mobile_campus_router_supervise_evaluate = 2131689907;
            mobile_campus_router_supervise_filter = 2131689908;
            mobile_campus_router_supervise_finished = 2131689909;
            mobile_campus_router_supervise_main = 2131689910;
            mobile_campus_router_supervise_mine = 2131689911;
            mobile_campus_router_supervise_search = 2131689912;
            mobile_campus_router_todo_carbon_copy = 2131689913;
            mobile_campus_router_todo_department = 2131689914;
            mobile_campus_router_todo_department_selected = 2131689915;
            mobile_campus_router_todo_detail = 2131689916;
            mobile_campus_router_todo_edit = 2131689917;
            mobile_campus_router_todo_fastreply = 2131689918;
            mobile_campus_router_todo_main = 2131689919;
            mobile_campus_router_todo_meeting_select = 2131689920;
            mobile_campus_router_todo_procedure = 2131689921;
            mobile_campus_router_todo_search = 2131689922;
            mobile_campus_router_todo_search_department = 2131689923;
            mobile_campus_router_todo_search_person = 2131689924;
            mobile_campus_router_web = 2131689925;
            mobile_campus_tips_page_article = 2131689956;
            mobile_campus_tips_page_develop = 2131689957;
            mobile_campus_tips_page_empty = 2131689958;
            mobile_campus_tips_page_error = 2131689959;
            mobile_campus_tips_page_internet = 2131689960;
            mobile_campus_tips_page_meeting = 2131689961;
            mobile_campus_tips_page_message = 2131689962;
            mobile_campus_tips_page_notice = 2131689963;
            mobile_campus_tips_page_reading = 2131689964;
            mobile_campus_tips_page_schedule = 2131689965;
        }

    }
}
