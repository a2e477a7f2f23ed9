package com.pelnevel.android.lyyd.base;

/**
 * resource ids
 */

public final class ResourceIds {

    /**
     * Holds layout ids as static final int fields with constant initializers, so each is a
     * compile-time constant. The compiler copies the number into every class that reads it, so a
     * changed value reaches those classes only after they are recompiled. Being constants, they
     * can also be case labels in a switch. The one field declared without final or an initializer
     * is the exception: it is read at run time, stays 0 until something assigns it, and cannot be
     * a case label.
     */
    public static final class LayoutIds {

        /**
         * Values rise strictly down the list, from 2131427361 here to 2131428046 at the end of the
         * class. No two fields share a value, so each id maps back to exactly one name here.
         */
        public static final int activity_contact_yellow_page = 2131427361;

        public static final int activity_custom_timetable = 2131427362;

        public static final int activity_demo = 2131427363;

        public static final int activity_encourage_balance = 2131427364;

        public static final int activity_encourage_list = 2131427365;

        public static final int activity_encourage_main = 2131427366;

        public static final int activity_encourage_redbag = 2131427367;

        public static final int activity_encourage_redbag_open = 2131427368;

        public static final int activity_encourage_rule = 2131427369;

        public static final int activity_encourage_withdraw = 2131427370;

        public static final int activity_encourage_withdraw_result = 2131427371;

        public static final int activity_findone_recommend = 2131427372;

        public static final int activity_findone_search = 2131427373;

        public static final int activity_inspection = 2131427374;

        public static final int activity_inspection_record = 2131427375;

        /**
         * The value jumps from 2131427375 to 2131427377. The numbers are not contiguous, so an id
         * for another layout cannot be worked out by adding one to a neighbour, and a skipped
         * number cannot be taken as free.
         */
        public static final int activity_mark_detail = 2131427377;

        public static final int activity_market = 2131427378;

        public static final int activity_market_post = 2131427379;

        /**
         * Another skip: 2131427379 is followed by 2131427381.
         */
        public static final int activity_photo_pager = 2131427381;

        public static final int activity_photo_picker = 2131427382;

        public static final int activity_privacy_settings_ex = 2131427383;

        public static final int activity_readonly_text = 2131427384;

        /**
         * Another skip: 2131427384 is followed by 2131427386.
         */
        public static final int activity_test = 2131427386;

        public static final int adapter_item_findone_interesting = 2131427387;

        public static final int add_course = 2131427388;

        public static final int add_course_list_child_item = 2131427389;

        public static final int add_course_list_group_item = 2131427390;

        public static final int advertisement = 2131427391;

        public static final int anim_edittext = 2131427392;

        public static final int announcement_item_announment = 2131427393;

        public static final int announcement_item_attment = 2131427394;

        public static final int announcement_layout_detail = 2131427395;

        public static final int announcement_layout_main = 2131427396;

        public static final int announcement_layout_search_result = 2131427397;

        public static final int announcement_part_detail = 2131427398;

        public static final int announcement_part_main = 2131427399;

        public static final int apppage_activity = 2131427400;

        public static final int apppage_app_head = 2131427401;

        public static final int apppage_app_item = 2131427402;

        public static final int apppage_app_title = 2131427403;

        public static final int apppage_gridview = 2131427404;

        public static final int apppage_light_app = 2131427405;

        public static final int audit_course_academy_item = 2131427406;

        public static final int audit_course_choose_grade_item = 2131427407;

        public static final int audit_course_choose_major_item = 2131427408;

        public static final int base_user_info_item = 2131427409;

        public static final int block_canary_block_row = 2131427410;

        public static final int block_canary_display_leak = 2131427411;

        public static final int block_canary_ref_row = 2131427412;

        public static final int block_canary_ref_top_row = 2131427413;

        public static final int bookable_history_search = 2131427414;

        public static final int browse_photos = 2131427415;

        public static final int browse_photos_item = 2131427416;

        public static final int choose_course = 2131427417;

        public static final int choose_course_exam = 2131427418;

        public static final int choose_course_section = 2131427419;

        public static final int choose_course_week = 2131427420;

        public static final int choose_course_week_item = 2131427421;

        public static final int choose_school = 2131427422;

        public static final int choose_school_head = 2131427423;

        public static final int comment_dialog = 2131427424;

        public static final int common_expandlv_rl = 2131427425;

        public static final int common_head_lv_ll = 2131427426;

        public static final int common_ios_toggle_btn = 2131427427;

        public static final int common_lv = 2131427428;

        public static final int common_lv_header_gap = 2131427429;

        public static final int common_lv_rl = 2131427430;

        public static final int common_lv_with_search_box = 2131427431;

        public static final int common_lv_wrap_rl = 2131427432;

        public static final int common_pinned_header_expandlv_rl = 2131427433;

        public static final int common_pinned_header_wrap_expandlv_rl = 2131427434;

        public static final int common_refresh_expandlv_rl = 2131427435;

        public static final int common_refresh_layout_wrap_expandlv = 2131427436;

        public static final int common_refresh_layout_wrap_lv = 2131427437;

        public static final int common_refresh_layout_wrap_lv_sub = 2131427438;

        public static final int common_refresh_layout_wrap_pinned_header_expandlv = 2131427439;

        public static final int common_refresh_layout_wrap_wv = 2131427440;

        public static final int common_refresh_lv_rl = 2131427441;

        public static final int common_refresh_lv_rl_exam = 2131427442;

        public static final int common_refresh_lv_rl_sub = 2131427443;

        public static final int common_refresh_lv_rl_toolbar = 2131427444;

        public static final int common_refresh_lv_rl_toolbar_fixed = 2131427445;

        public static final int common_refresh_lv_with_search_box = 2131427446;

        public static final int common_refresh_pinned_header_expandlv_rl = 2131427447;

        public static final int common_refresh_wv_rl = 2131427448;

        public static final int common_rg_sv = 2131427449;

        public static final int common_single_lv = 2131427450;

        public static final int common_single_lv_sub = 2131427451;

        public static final int common_social_rb = 2131427452;

        public static final int common_v4vp_ll = 2131427453;

        public static final int common_v4vp_ll_new = 2131427454;

        public static final int common_v4vp_with_tabindicator_ll = 2131427455;

        public static final int common_vp_rl = 2131427456;

        public static final int common_wv_rl = 2131427457;

        public static final int contact_item_commonphonelist = 2131427458;

        public static final int contact_item_department_group = 2131427459;

        public static final int contact_item_department_phone = 2131427460;

        public static final int contact_toast = 2131427461;

        public static final int contact_toolbar_search = 2131427462;

        public static final int course_box_item = 2131427463;

        public static final int cw_activity_catch = 2131427464;

        public static final int cw_item_trace = 2131427465;

        public static final int design_bottom_navigation_item = 2131427466;

        public static final int design_bottom_sheet_dialog = 2131427467;

        public static final int design_layout_snackbar = 2131427468;

        public static final int design_layout_snackbar_include = 2131427469;

        public static final int design_layout_tab_icon = 2131427470;

        public static final int design_layout_tab_text = 2131427471;

        public static final int design_menu_item_action_area = 2131427472;

        public static final int design_navigation_item = 2131427473;

        public static final int design_navigation_item_header = 2131427474;

        public static final int design_navigation_item_separator = 2131427475;

        public static final int design_navigation_item_subheader = 2131427476;

        public static final int design_navigation_menu = 2131427477;

        public static final int design_navigation_menu_item = 2131427478;

        public static final int design_text_input_password_icon = 2131427479;

        public static final int dev_login_activity = 2131427480;

        public static final int develop_activity_chooseenvironment = 2131427481;

        public static final int dialog_choose_dormitory = 2131427482;

        public static final int dialog_class_contact = 2131427483;

        public static final int dialog_class_contact_myself_update = 2131427484;

        public static final int dialog_contact_one_title_custom_content_cancel_sure_btn = 2131427485;

        public static final int dialog_detail_key_value = 2131427486;

        public static final int dialog_detail_key_value_additional_btn = 2131427487;

        public static final int dialog_detail_key_value_close_btn = 2131427488;

        public static final int dialog_encourage_charge = 2131427489;

        public static final int dialog_encourage_pay = 2131427490;

        public static final int dialog_encourage_share = 2131427491;

        public static final int dialog_find_one = 2131427492;

        public static final int dialog_find_one_double = 2131427493;

        public static final int dialog_market_post_tips = 2131427494;

        public static final int dialog_market_tips = 2131427495;

        public static final int dialog_one_title_custom_content_cancel_sure_btn = 2131427496;

        public static final int dialog_one_title_custom_content_sure_cancel_btn = 2131427497;

        public static final int divider_horizontal_blue_normal = 2131427498;

        public static final int divider_horizontal_blue_thin = 2131427499;

        public static final int divider_horizontal_darkgrey_noraml = 2131427500;

        public static final int divider_horizontal_darkgrey_noraml_6dp = 2131427501;

        public static final int divider_horizontal_darkgrey_thin = 2131427502;

        public static final int divider_horizontal_grey_normal = 2131427503;

        public static final int divider_horizontal_grey_thin = 2131427504;

        public static final int divider_vertical_grey_normal = 2131427505;

        public static final int divider_vertical_grey_thin = 2131427506;

        public static final int edit_course = 2131427507;

        public static final int empty_choose_tip = 2131427508;

        public static final int empty_view = 2131427509;

        public static final int encourage_item_redbag_normal = 2131427510;

        public static final int encourage_item_redbag_open = 2131427511;

        public static final int error_view = 2131427512;

        public static final int exam_activity_addexamlist = 2131427513;

        public static final int examination_attention_iv = 2131427514;

        public static final int examination_comingfragment = 2131427515;

        public static final int examination_dialogtips_content = 2131427516;

        public static final int examination_examlist_activity = 2131427517;

        public static final int examination_handleexam_classmateedit = 2131427518;

        public static final int examination_handleexamcourse = 2131427519;

        public static final int examination_list_item = 2131427520;

        public static final int examination_tag = 2131427521;

        public static final int examination_view_blueline = 2131427522;

        public static final int examinationaddexam_list_item = 2131427523;

        public static final int examinationaddexam_list_itemfooter = 2131427524;

        public static final int expression_ic_spitview_vertical = 2131427525;

        public static final int expression_item_emoticon = 2131427526;

        public static final int expression_item_toolbtn = 2131427527;

        public static final int expression_view_emoticonstoolbar = 2131427528;

        public static final int expression_view_keyboardpopwindow = 2131427529;

        public static final int fragment_contact = 2131427530;

        public static final int fragment_encourage_redbag = 2131427531;

        public static final int fragment_image_pager = 2131427532;

        public static final int fragment_indexreport = 2131427533;

        public static final int fragment_photo_picker = 2131427534;

        public static final int fragment_score_comment_list = 2131427535;

        public static final int fragment_social = 2131427536;

        public static final int friendship_user_item = 2131427537;

        public static final int guide_page = 2131427538;

        public static final int guide_page_last_page = 2131427539;

        /**
         * The value jumps from 2131427539 to 2131427542, leaving two numbers unused by this class.
         */
        public static final int index_network_fail = 2131427542;

        public static final int inspection_activity_add_record = 2131427543;

        public static final int inspection_activity_recordlist = 2131427544;

        public static final int inspection_comment_starbar = 2131427545;

        public static final int inspection_item_commented_record = 2131427546;

        public static final int item_class_contact_content = 2131427547;

        public static final int item_class_contact_title = 2131427548;

        public static final int item_directory = 2131427549;

        public static final int item_encourage_list_normal = 2131427550;

        public static final int item_encourage_list_search = 2131427551;

        public static final int item_encourage_record = 2131427552;

        public static final int item_inspection_group = 2131427553;

        public static final int item_inspection_record = 2131427554;

        public static final int item_pager = 2131427555;

        public static final int item_photo = 2131427556;

        /**
         * The value jumps from 2131427556 to 2131427559.
         */
        public static final int launch = 2131427559;

        public static final int layout_checkbox_container = 2131427560;

        public static final int layout_day_course_appwidget = 2131427561;

        public static final int layout_dialog_center_list = 2131427562;

        public static final int layout_findone_recommended = 2131427563;

        public static final int layout_findone_uncommended = 2131427564;

        public static final int layout_item_dialog_center_list = 2131427565;

        public static final int layout_week_course_appwidget = 2131427566;

        public static final int leak_canary_display_leak = 2131427567;

        public static final int leak_canary_heap_dump_toast = 2131427568;

        public static final int leak_canary_leak_row = 2131427569;

        public static final int leak_canary_ref_row = 2131427570;

        public static final int leak_canary_ref_top_row = 2131427571;

        public static final int loading_circledot_view = 2131427572;

        public static final int loading_light_view = 2131427573;

        public static final int loading_view = 2131427574;

        public static final int location_access_dialog = 2131427575;

        public static final int login = 2131427576;

        public static final int login_activity = 2131427577;

        public static final int login_activity_applyforschool = 2131427578;

        public static final int login_activity_bindaccount = 2131427579;

        public static final int login_activity_bindcellphone = 2131427580;

        public static final int login_activity_bindthirdparty = 2131427581;

        public static final int login_activity_fillbaseuserinfo = 2131427582;

        public static final int login_activity_phonelogin = 2131427583;

        public static final int login_activity_schoolurl = 2131427584;

        public static final int login_dialog_bind = 2131427585;

        public static final int login_dialog_sso = 2131427586;

        public static final int login_dialog_systemnotice = 2131427587;

        public static final int login_head = 2131427588;

        public static final int login_input_userid_and_pwd = 2131427589;

        public static final int login_input_userid_and_pwd_new = 2131427590;

        public static final int loginpassworderrortipsdialog = 2131427591;

        public static final int logout_btn = 2131427592;

        public static final int logout_or_exit_app_dialog_item = 2131427593;

        public static final int main_bottom_bar_rgroup = 2131427594;

        public static final int main_fragment_ll = 2131427595;

        public static final int market_activity_item = 2131427596;

        public static final int market_dialog_top = 2131427597;

        public static final int market_post_publish_chosen_photo_item = 2131427598;

        public static final int message_report_item = 2131427599;

        public static final int message_social_item = 2131427600;

        /**
         * The value jumps from 2131427600 to 2131427604. The skips get wider through this prefix,
         * e.g. 2131427606 to 2131427617 two fields further down.
         */
        public static final int mobile_campus_activity_carbon_copy = 2131427604;

        public static final int mobile_campus_activity_edit_todoitem = 2131427606;

        public static final int mobile_campus_activity_procedure = 2131427617;

        public static final int mobile_campus_activity_todo_department = 2131427625;

        public static final int mobile_campus_activity_todo_fastreply = 2131427626;

        public static final int mobile_campus_activity_todo_main = 2131427627;

        public static final int mobile_campus_activity_todo_search = 2131427628;

        public static final int mobile_campus_activity_todo_search_department = 2131427629;

        public static final int mobile_campus_activity_todo_search_selected = 2131427630;

        public static final int mobile_campus_activity_todoitem_detail = 2131427631;

        // no value is assigned to this id, so it keeps the default
        public static int mobile_campus_dialog_one_title_custom_content_cancel_sure_btn;

        /**
         * The value jumps from 2131427631 to 2131427690. The unassigned field just above sits
         * between these two in name order but holds none of the skipped numbers.
         */
        public static final int mobile_campus_fragment_todo = 2131427690;

        public static final int mobile_campus_item_procedure_leader = 2131427695;

        public static final int mobile_campus_layout_selector = 2131427702;

        /**
         * The widest skip in the class is 2131427702 to 2131427852, a difference of 150.
         */
        public static final int mobile_campus_simple_btn = 2131427852;

        public static final int mobile_campus_state_btn = 2131427853;

        public static final int mobile_campus_todoitem_detail_header = 2131427883;

        public static final int mobile_campus_todoitem_process = 2131427884;

        public static final int mobile_campus_toolbar_search = 2131427885;

        public static final int mobile_campus_toolbar_todo_search = 2131427886;

        public static final int mobile_campus_view_copy = 2131427889;

        public static final int mobile_campus_view_item_todo = 2131427891;

        public static final int mobile_campus_view_item_todo_child = 2131427892;

        public static final int mobile_campus_view_procedure_next = 2131427896;

        public static final int mobile_campus_view_process_btn = 2131427897;

        public static final int mobile_campus_view_sub_dept_person = 2131427903;

        public static final int mobile_campus_view_todo = 2131427904;

        public static final int mobile_campus_view_todo_department = 2131427905;

        public static final int mobile_campus_view_todo_fast_reply = 2131427906;

        public static final int mobile_campus_view_todo_item = 2131427907;

        public static final int mobile_campus_view_todo_personal = 2131427908;

        public static final int mobile_campus_view_todo_search_cache = 2131427909;

        public static final int mobile_campus_view_todo_search_child = 2131427910;

        public static final int mobile_campus_view_todo_search_department = 2131427911;

        public static final int mobile_campus_view_todo_search_group = 2131427912;

        public static final int mobile_campus_widget_attachment_layout = 2131427915;

        public static final int mobile_campus_widget_checkbox_layout = 2131427916;

        public static final int mobile_campus_widget_datepick_layout = 2131427917;

        public static final int mobile_campus_widget_fileupload_layout = 2131427918;

        public static final int mobile_campus_widget_intent_layout = 2131427919;

        public static final int mobile_campus_widget_procedure_layout = 2131427920;

        public static final int mobile_campus_widget_radio = 2131427921;

        public static final int mobile_campus_widget_radio_layout = 2131427922;

        public static final int mobile_campus_widget_select_layout = 2131427923;

        public static final int mobile_campus_widget_singletext = 2131427924;

        public static final int mobile_campus_widget_textarea_layout = 2131427925;

        public static final int my_activity_accountbind = 2131427926;

        public static final int my_activity_bindphone_modifypassword = 2131427927;

        public static final int my_activity_editpersonalinfo = 2131427928;

        public static final int my_activity_modifypassword = 2131427929;

        public static final int my_activity_personalinfo = 2131427930;

        public static final int my_fragment = 2131427931;

        public static final int my_fragment_head = 2131427932;

        public static final int my_fragment_item = 2131427933;

        public static final int my_fragment_item2 = 2131427934;

        public static final int my_fragment_linear = 2131427935;

        public static final int my_item_personalinfo_avatar = 2131427936;

        public static final int my_item_personalinfo_stringeditable = 2131427937;

        public static final int my_item_personalinfo_stringnoteditable = 2131427938;

        public static final int my_toolbar = 2131427939;

        public static final int my_user_detail = 2131427940;

        public static final int my_user_detail_info = 2131427941;

        public static final int my_user_detail_scoial = 2131427942;

        public static final int navigation_bar_normal = 2131427943;

        public static final int navigation_bar_search = 2131427944;

        public static final int new_choose_school_head = 2131427945;

        public static final int notification_action = 2131427946;

        public static final int notification_action_tombstone = 2131427947;

        public static final int notification_media_action = 2131427948;

        public static final int notification_media_cancel_action = 2131427949;

        public static final int notification_template_big_media = 2131427950;

        public static final int notification_template_big_media_custom = 2131427951;

        public static final int notification_template_big_media_narrow = 2131427952;

        public static final int notification_template_big_media_narrow_custom = 2131427953;

        public static final int notification_template_custom_big = 2131427954;

        public static final int notification_template_icon_group = 2131427955;

        public static final int notification_template_lines_media = 2131427956;

        public static final int notification_template_media = 2131427957;

        public static final int notification_template_media_custom = 2131427958;

        public static final int notification_template_part_chronometer = 2131427959;

        public static final int notification_template_part_time = 2131427960;

        public static final int only_text_lv_dialog_item = 2131427961;

        public static final int phone_choice_dialog = 2131427962;

        public static final int popup_add_course_filter = 2131427963;

        public static final int popup_choose_course_filter = 2131427964;

        public static final int popup_market_filter = 2131427965;

        public static final int popup_sign_in_success = 2131427966;

        public static final int post_publish_chosen_photo_item = 2131427967;

        public static final int privacy_setting_item = 2131427968;

        public static final int promot_dialog = 2131427969;

        public static final int pull_to_load_footer = 2131427970;

        public static final int qr_scan = 2131427971;

        public static final int rc_ac_albums = 2131427972;

        public static final int rc_ac_camera = 2131427973;

        public static final int rc_ac_file_download = 2131427974;

        public static final int rc_ac_file_list = 2131427975;

        public static final int rc_ac_file_manager = 2131427976;

        public static final int rc_ac_picture_pager = 2131427977;

        public static final int rc_ac_webview = 2131427978;

        public static final int rc_base_activity_layout = 2131427979;

        public static final int rc_camera = 2131427980;

        public static final int rc_cs_alert_human_evaluation = 2131427981;

        public static final int rc_cs_alert_robot_evaluation = 2131427982;

        public static final int rc_cs_alert_warning = 2131427983;

        public static final int rc_cs_item_single_choice = 2131427984;

        public static final int rc_cs_single_choice_layout = 2131427985;

        public static final int rc_dialog_popup_options = 2131427986;

        public static final int rc_dialog_popup_options_item = 2131427987;

        public static final int rc_dialog_popup_prompt = 2131427988;

        public static final int rc_dialog_popup_prompt_warning = 2131427989;

        public static final int rc_ext_emoji_grid_view = 2131427990;

        public static final int rc_ext_emoji_item = 2131427991;

        public static final int rc_ext_emoji_pager = 2131427992;

        public static final int rc_ext_emoticon_tab_container = 2131427993;

        public static final int rc_ext_emoticon_tab_item = 2131427994;

        public static final int rc_ext_extension_bar = 2131427995;

        public static final int rc_ext_indicator = 2131427996;

        public static final int rc_ext_input_edit_text = 2131427997;

        public static final int rc_ext_menu_container = 2131427998;

        public static final int rc_ext_plugin_grid_view = 2131427999;

        public static final int rc_ext_plugin_item = 2131428000;

        public static final int rc_ext_plugin_pager = 2131428001;

        public static final int rc_ext_root_menu_item = 2131428002;

        public static final int rc_ext_sub_menu_container = 2131428003;

        public static final int rc_ext_sub_menu_item = 2131428004;

        public static final int rc_ext_voice_input = 2131428005;

        public static final int rc_fr_conversation = 2131428006;

        public static final int rc_fr_conversation_member_list = 2131428007;

        public static final int rc_fr_conversationlist = 2131428008;

        public static final int rc_fr_dialog_alter = 2131428009;

        public static final int rc_fr_file_list = 2131428010;

        public static final int rc_fr_image = 2131428011;

        public static final int rc_fr_messagelist = 2131428012;

        public static final int rc_fr_photo = 2131428013;

        public static final int rc_fr_public_service_inf = 2131428014;

        public static final int rc_fr_public_service_search = 2131428015;

        public static final int rc_fr_public_service_sub_list = 2131428016;

        public static final int rc_fragment_base_setting = 2131428017;

        public static final int rc_icon_rt_location_marker = 2131428018;

        public static final int rc_input_pager_layout = 2131428019;

        public static final int rc_item_app_service_conversation = 2131428020;

        public static final int rc_item_base_conversation = 2131428021;

        public static final int rc_item_conversation = 2131428022;

        public static final int rc_item_conversation_member = 2131428023;

        public static final int rc_item_discussion_conversation = 2131428024;

        public static final int rc_item_discussion_notification_message = 2131428025;

        public static final int rc_item_file_message = 2131428026;

        public static final int rc_item_group_conversation = 2131428027;

        public static final int rc_item_group_information_notification_message = 2131428028;

        public static final int rc_item_image_message = 2131428029;

        public static final int rc_item_information_notification_message = 2131428030;

        public static final int rc_item_location_message = 2131428031;

        public static final int rc_item_message = 2131428032;

        public static final int rc_item_preview_fragment = 2131428033;

        public static final int rc_item_progress = 2131428034;

        public static final int rc_item_public_service_conversation = 2131428035;

        public static final int rc_item_public_service_input_menu = 2131428036;

        public static final int rc_item_public_service_input_menu_item = 2131428037;

        public static final int rc_item_public_service_input_menus = 2131428038;

        public static final int rc_item_public_service_list = 2131428039;

        public static final int rc_item_public_service_message = 2131428040;

        public static final int rc_item_public_service_multi_rich_content_message = 2131428041;

        public static final int rc_item_public_service_rich_content_message = 2131428042;

        public static final int rc_item_public_service_search = 2131428043;

        public static final int rc_item_rich_content_message = 2131428044;

        public static final int rc_item_system_conversation = 2131428045;

        /**
         * This is the highest value in the class. Any field added after it keeps the ascending
         * order only if its value is above 2131428046.
         */
        public static final int rc_item_text_message = 2131428046;

    }
}
