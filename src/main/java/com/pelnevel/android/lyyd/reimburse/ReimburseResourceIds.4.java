package com.pelnevel.android.lyyd.reimburse;

// Resource identifiers: layout ids and view ids.
public final class ReimburseResourceIds {

    /**
     * Layout ids for the whole app (rc_, score3_, social_, timetable_ and other prefixes), not
     * only reimburse screens. Each field is a static final int with a constant initializer, so
     * javac copies the number into every class that reads it. After changing a value, rebuild
     * those classes too, or they keep the old number.
     */
    public static final class ReimburseLayoutIds {
        /**
         * Values use the Android resource id format 0xPPTTEEEE: package byte, type byte, entry
         * index. For example, 2131427802 is 0x7F0B01DA, which is package 0x7F, type 0x0B and entry
         * 0x01DA (474). Every layout id in this class carries type 0x0B. Passing one where a view
         * id (type 0x09) is expected finds nothing.
         */
        public static final int mobile_campus_reimburse_activity_program_list = 2131427802;
        public static final int mobile_campus_reimburse_activity_project_detail = 2131427803;
        public static final int mobile_campus_reimburse_activity_receipt_list = 2131427804;
        public static final int mobile_campus_reimburse_dialog_detail = 2131427805;
        public static final int mobile_campus_reimburse_dialog_detail_achievement = 2131427806;
        public static final int mobile_campus_reimburse_fragment_exxpense = 2131427807;
        public static final int mobile_campus_reimburse_fragment_unexpense = 2131427808;
        public static final int mobile_campus_reimburse_item_achievement = 2131427809;
        public static final int mobile_campus_reimburse_item_expense = 2131427810;
        public static final int mobile_campus_reimburse_item_program = 2131427811;
        /**
         * Numbers rise in the same order as the names. Keep a new entry at its sorted place and
         * give it the id the resource table assigns, not a guessed neighbour. A number that
         * matches no layout makes inflation throw Resources.NotFoundException at run time, not at
         * compile time.
         */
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
        public static final int rc_item_text_message = 2131428046;
        public static final int rc_item_text_message_evaluate = 2131428047;
        public static final int rc_item_voice_message = 2131428048;
        public static final int rc_location_preview_activity = 2131428049;
        public static final int rc_location_real_time_activity = 2131428050;
        public static final int rc_mention_list_item = 2131428051;
        public static final int rc_mention_members = 2131428052;
        public static final int rc_pic_popup_window = 2131428053;
        public static final int rc_picprev_activity = 2131428054;
        public static final int rc_picsel_activity = 2131428055;
        public static final int rc_picsel_catalog_listview = 2131428056;
        public static final int rc_picsel_grid_camera = 2131428057;
        public static final int rc_picsel_grid_item = 2131428058;
        public static final int rc_picsel_original = 2131428059;
        public static final int rc_picsel_preview = 2131428060;
        public static final int rc_plugin_location_activity = 2131428061;
        public static final int rc_refresh_list_view = 2131428062;
        public static final int rc_share_location_message = 2131428063;
        public static final int rc_wi_block = 2131428064;
        public static final int rc_wi_block_popup = 2131428065;
        public static final int rc_wi_file_list_adapter = 2131428066;
        public static final int rc_wi_notice = 2131428067;
        public static final int rc_wi_vo_popup = 2131428068;
        public static final int report_item_indextimetable = 2131428069;
        public static final int report_item_indextimetable_item = 2131428070;
        public static final int report_item_wv = 2131428071;
        public static final int report_layout_main = 2131428072;
        public static final int report_part_main = 2131428073;
        public static final int rv_base_fragment_layout = 2131428074;
        public static final int rv_empty_layout = 2131428075;
        public static final int rv_error_layout = 2131428076;
        public static final int rv_load_more_layout = 2131428077;
        public static final int rv_loading_layout = 2131428078;
        public static final int rv_state_layout = 2131428079;
        public static final int school_item = 2131428080;
        public static final int score3_choose_year_item = 2131428081;
        public static final int score3_comment_list = 2131428082;
        public static final int score3_detail = 2131428083;
        public static final int score3_detail_comment_item = 2131428084;
        public static final int score3_detail_distribution_item = 2131428085;
        public static final int score3_detail_foot = 2131428086;
        public static final int score3_detail_item_1 = 2131428087;
        public static final int score3_detail_item_2 = 2131428088;
        public static final int score3_detail_item_3 = 2131428089;
        public static final int score3_detail_rank_item = 2131428090;
        public static final int score3_detail_score_item = 2131428091;
        public static final int score3_detail_whole = 2131428092;
        public static final int score3_item = 2131428093;
        public static final int score3_item_head = 2131428094;
        public static final int score3_list = 2131428095;
        public static final int score3_list_head = 2131428096;
        public static final int score3_listview = 2131428097;
        public static final int score3_post_publish = 2131428098;
        public static final int score3_post_publish_bottom_bar = 2131428099;
        public static final int score3_scratch_card = 2131428100;
        public static final int score3_share = 2131428101;
        public static final int search_box = 2131428102;
        public static final int search_history_item = 2131428103;
        public static final int search_history_list = 2131428104;
        public static final int search_layout_history = 2131428105;
        public static final int select_dialog_item_material = 2131428106;
        public static final int select_dialog_multichoice_material = 2131428107;
        public static final int select_dialog_singlechoice_material = 2131428108;
        public static final int settings_page_function_item = 2131428109;
        public static final int settings_page_separator_item = 2131428110;
        public static final int signin_toast = 2131428111;
        public static final int social_comment_empty_view = 2131428112;
        public static final int social_comment_item = 2131428113;
        public static final int social_comment_reply_item = 2131428114;
        public static final int social_dialog = 2131428115;
        public static final int social_dialog_item = 2131428116;
        public static final int social_fragment = 2131428117;
        public static final int social_fragment_head = 2131428118;
        public static final int social_fragment_page = 2131428119;
        public static final int social_fragment_post_item = 2131428120;
        public static final int social_list_empty = 2131428121;
        public static final int social_list_fragment = 2131428122;
        public static final int social_news_activity = 2131428123;
        public static final int social_news_head = 2131428124;
        public static final int social_no_pager = 2131428125;
        public static final int social_page_head_singletext = 2131428126;
        public static final int social_post_detail_head = 2131428127;
        public static final int social_post_item = 2131428128;
        public static final int social_post_publish = 2131428129;
        public static final int social_post_publish_bottom_bar = 2131428130;
        public static final int social_read_detail = 2131428131;
        public static final int social_read_item = 2131428132;
        public static final int social_read_item_list = 2131428133;
        public static final int social_report_activity = 2131428134;
        /**
         * The next constant jumps from 2131428135 to 2131428137, and 2131428136 is not used here.
         * Don't assume the ids are contiguous, and don't compute one id from another by adding an
         * offset.
         */
        public static final int sso_activity_dispatch = 2131428135;
        /**
         * Because these are compile-time constants, they can serve as switch case labels. Changing
         * a field to non-final, or giving it a computed initializer, breaks any such switch.
         */
        public static final int subscribe_msg_item = 2131428137;
        public static final int subscribe_msg_seperator_item = 2131428138;
        public static final int support_simple_spinner_dropdown_item = 2131428139;
        public static final int tag_item = 2131428140;
        public static final int test_activity = 2131428141;
        public static final int timetable_activity_chooseacademy = 2131428142;
        public static final int timetable_activity_coursedetail = 2131428143;
        public static final int timetable_activity_index = 2131428144;
        public static final int timetable_activity_weekcourse = 2131428145;
        public static final int timetable_choose_week_item = 2131428146;
        public static final int timetable_desk = 2131428147;
        public static final int timetable_desk_button = 2131428148;
        public static final int timetable_desk_container = 2131428149;
        public static final int timetable_desk_course_box = 2131428150;
        public static final int timetable_desk_head = 2131428151;
        public static final int timetable_desk_no_class = 2131428152;
        public static final int timetable_desk_time_item = 2131428153;
        public static final int timetable_desk_week = 2131428154;
        public static final int timetable_dialog_chooseterm = 2131428155;
        public static final int timetable_include_item = 2131428156;
        public static final int timetable_multi_courses_dialog = 2131428157;
        public static final int timetable_week_view_section_item = 2131428158;
        public static final int toast_custom = 2131428159;
        public static final int toast_ybg = 2131428160;
        public static final int toolbar_normal = 2131428161;
        public static final int toolbar_normal_alpha = 2131428162;
        public static final int toolbar_search = 2131428163;
        public static final int tooltip = 2131428164;
        public static final int type_tab = 2131428165;
        public static final int type_tab_item = 2131428166;
        public static final int type_tab_item_new = 2131428167;
        public static final int type_tab_item_weekplan = 2131428168;
        public static final int type_tab_layout = 2131428169;
        public static final int type_tab_layout_new = 2131428170;
        public static final int type_tab_new = 2131428171;
        public static final int upgrade_tip = 2131428172;
        public static final int view_class_contact_myself = 2131428173;
        public static final int view_contact_child = 2131428174;
        public static final int view_contact_child_organize = 2131428175;
        public static final int view_contact_group = 2131428176;
        public static final int view_contact_group_organize = 2131428177;
        public static final int view_contact_group_yellow = 2131428178;
        public static final int view_contact_list = 2131428179;
        public static final int view_contact_list_dialog = 2131428180;
        public static final int view_contact_more_dialog = 2131428181;
        public static final int view_contact_search_cache = 2131428182;
        public static final int view_contact_search_child = 2131428183;
        public static final int view_contact_search_footer = 2131428184;
        public static final int view_contact_search_group = 2131428185;
        public static final int view_contact_search_header = 2131428186;
        public static final int view_contact_yellow_child = 2131428187;
        public static final int view_contact_yellow_group = 2131428188;
        public static final int view_contact_yellow_type = 2131428189;
        public static final int view_contract_department_child = 2131428190;
        public static final int view_contract_department_group = 2131428191;
        public static final int view_custom_table_selector = 2131428192;
        public static final int view_encourage_main_ad_top = 2131428193;
        public static final int view_encourage_main_featrues = 2131428194;
        public static final int view_encourage_main_schedule = 2131428195;
        public static final int view_encourage_main_schedule_item = 2131428196;
        public static final int view_encourage_main_top = 2131428197;
        public static final int view_encourage_person = 2131428198;
        public static final int view_encourage_redbag_header = 2131428199;
        public static final int view_encourage_redbag_item = 2131428200;
        public static final int view_encourage_text = 2131428201;
        public static final int view_encourage_withdraw_result_end = 2131428202;
        public static final int view_encourage_withdraw_result_start = 2131428203;
        public static final int view_float_button = 2131428204;
        public static final int view_inspection_header = 2131428205;
        public static final int view_item_inspection = 2131428206;
        public static final int view_keyboardbar = 2131428207;
        public static final int view_market_float_button = 2131428208;
        public static final int view_market_post = 2131428209;
        public static final int view_market_time = 2131428210;
        public static final int view_personal_detail_item = 2131428211;
        public static final int view_weekcourse = 2131428212;
        public static final int view_weekcourse_empty = 2131428213;
        public static final int weekplan_item_planlist = 2131428214;
        public static final int weekplan_layout_main = 2131428215;
        public static final int weekplan_part_main = 2131428216;
        public static final int yellowpage_item_commonphonelist = 2131428217;
        public static final int yellowpage_item_department_group = 2131428218;
        public static final int yellowpage_item_department_item = 2131428219;
        public static final int yellowpage_layout_ache = 2131428220;
        public static final int yellowpage_layout_main = 2131428221;
        public static final int yellowpage_layout_search_result = 2131428222;
        public static final int yellowpage_part_ache = 2131428223;
        public static final int yellowpage_part_main = 2131428224;
        /**
         * Last layout entry: 2131428225 is 0x7F0B0381, entry 897 of type 0x0B.
         */
        public static final int yellowpage_part_search_result = 2131428225;
    }

    /**
     * View ids, as passed to findViewById or matched against View.getId(). All values carry type
     * byte 0x09, so no view id here can equal a layout id in the class above, even where the names
     * look alike. A view id that matches no view in the inflated hierarchy makes findViewById
     * return null instead of failing.
     */
    public static final class ReimburseViewIds {
        /**
         * Worked value: 2131296258 is 0x7F090002, which is package 0x7F, type 0x09 and entry 2.
         */
        public static final int C = 2131296258;
        public static final int CE = 2131296259;
        /**
         * From 2131296259 the next value is 2131296261, skipping 2131296260. Gaps like this recur
         * further down, so an entry's index can't be inferred from its position in this list.
         */
        public static final int EC = 2131296261;
        public static final int IsRead_icon = 2131296263;
        public static final int SC = 2131296267;
        public static final int SCE = 2131296268;
        /**
         * The field names are kept exactly as the resource names, including the leading double
         * underscore. Renaming a field here doesn't rename the resource; it only breaks the Java
         * references to the field.
         */
        public static final int __leak_canary_action = 2131296272;
        public static final int __leak_canary_display_leak_failure = 2131296273;
        public static final int __leak_canary_display_leak_list = 2131296274;
        public static final int __leak_canary_row_connector = 2131296275;
        public static final int __leak_canary_row_more = 2131296276;
        public static final int __leak_canary_row_text = 2131296277;
        public static final int __leak_canary_row_time = 2131296278;
        public static final int about_app_tv_app_version = 2131296280;
        public static final int about_app_tv_team_name = 2131296281;
        public static final int about_version_code = 2131296282;
        public static final int accordion = 2131296283;
        public static final int account = 2131296284;
        public static final int account_container = 2131296285;
        public static final int account_divider = 2131296286;
        public static final int account_hint = 2131296287;
        public static final int account_page_iostb_bind_ali_btn = 2131296288;
        public static final int account_page_iostb_bind_qq_btn = 2131296289;
        public static final int account_page_iostb_bind_wechat_btn = 2131296290;
        public static final int account_page_iv_modifypassword = 2131296291;
        public static final int account_page_ll_bind_ali_container = 2131296292;
        public static final int account_page_ll_bind_qq_container = 2131296293;
        public static final int account_page_ll_bind_wechat_container = 2131296294;
        public static final int account_page_ll_binded_phone_container = 2131296295;
        public static final int account_page_tv_modifypassword = 2131296296;
        public static final int account_page_tv_user_id_title = 2131296297;
        public static final int action0 = 2131296298;
        public static final int action_bar = 2131296299;
        public static final int action_bar_activity_content = 2131296300;
        public static final int action_bar_container = 2131296301;
        public static final int action_bar_root = 2131296302;
        public static final int action_bar_spinner = 2131296303;
        public static final int action_bar_subtitle = 2131296304;
        public static final int action_bar_title = 2131296305;
        public static final int action_container = 2131296306;
        public static final int action_context_bar = 2131296307;
        public static final int action_divider = 2131296308;
        public static final int action_edit = 2131296309;
        public static final int action_edit1 = 2131296310;
        public static final int action_image = 2131296311;
        public static final int action_menu_divider = 2131296312;
        public static final int action_menu_presenter = 2131296313;
        public static final int action_mode_bar = 2131296314;
        public static final int action_mode_bar_stub = 2131296315;
        public static final int action_mode_close_button = 2131296316;
        public static final int action_text = 2131296317;
        /**
         * The value jumps from 2131296317 to 2131296319. Neighbouring names don't imply
         * neighbouring numbers.
         */
        public static final int actions = 2131296319;
        public static final int activity_chooser_view_content = 2131296320;
        public static final int activity_score_commentlist_line = 2131296321;
        /**
         * Short generic names such as add, all, always, auto and bottom share the same id space as
         * the prefixed ones. Each still needs its own distinct number; two fields holding the same
         * id would make views indistinguishable by getId().
         */
        public static final int add = 2131296322;
        public static final int add_choose_img = 2131296324;
        public static final int add_course_list_child_item_tv_add_btn = 2131296325;
        public static final int add_course_list_child_item_tv_course_name = 2131296326;
        public static final int add_course_list_child_item_tv_place = 2131296327;
        public static final int add_course_list_child_item_tv_time = 2131296328;
        public static final int adjust_height = 2131296329;
        public static final int adjust_width = 2131296330;
        public static final int advertisement_bottom = 2131296331;
        public static final int advertisement_content = 2131296332;
        public static final int advertisement_skip = 2131296333;
        public static final int alertTitle = 2131296334;
        public static final int all = 2131296335;
        public static final int always = 2131296336;
        public static final int ann_item_department = 2131296337;
        public static final int ann_item_ll = 2131296338;
        public static final int ann_item_time = 2131296339;
        public static final int ann_item_title = 2131296340;
        public static final int ann_list_item_secondary_info_layout = 2131296341;
        /**
         * The value jumps from 2131296341 to 2131296352. That leaves ten numbers between them
         * unused by any field here.
         */
        public static final int appage_app_head_iv = 2131296352;
        public static final int appage_app_head_ll = 2131296353;
        public static final int appage_app_item_iv = 2131296354;
        public static final int appage_app_item_name = 2131296355;
        public static final int appage_app_item_unread = 2131296356;
        public static final int appage_app_title_name = 2131296357;
        public static final int appage_apppage_gridview = 2131296360;
        public static final int apply_for_school_et_input_apply_reason = 2131296364;
        public static final int apply_for_school_et_input_contact_way = 2131296365;
        public static final int apply_for_school_et_input_name = 2131296366;
        public static final int apply_for_school_tv_submit_or_back_btn = 2131296367;
        /**
         * The value jumps from 2131296367 to 2131296377.
         */
        public static final int apppage_light_app_state = 2131296377;
        public static final int async = 2131296378;
        public static final int attachment_content = 2131296379;
        public static final int attachment_name = 2131296380;
        public static final int attment_icon = 2131296381;
        public static final int attment_op_icon = 2131296382;
        public static final int attment_size = 2131296383;
        public static final int attment_title = 2131296384;
        public static final int audit_course_choose_academy_bubbles = 2131296385;
        public static final int audit_course_choose_academy_multi_state_view_wrap_content = 2131296386;
        public static final int auto = 2131296387;
        public static final int auto_container = 2131296388;
        public static final int auto_focus = 2131296389;
        /**
         * The value jumps from 2131296389 to 2131296391.
         */
        public static final int back = 2131296391;
        public static final int back_icon = 2131296392;
        /**
         * The value jumps from 2131296392 to 2131296396.
         */
        public static final int base_fragment_rv = 2131296396;
        public static final int base_refresh_layout = 2131296397;
        public static final int base_user_info_item_iv_avatar = 2131296398;
        public static final int base_user_info_item_iv_sex = 2131296399;
        public static final int base_user_info_item_iv_user_type = 2131296400;
        public static final int base_user_info_item_tv_department_name = 2131296401;
        public static final int base_user_info_item_tv_extra_info = 2131296402;
        public static final int base_user_info_item_tv_extra_info2 = 2131296403;
        public static final int base_user_info_item_tv_nickname = 2131296404;
        public static final int basic = 2131296405;
        public static final int beginning = 2131296406;
        public static final int bind_cellphone_et_input_cellphone = 2131296407;
        public static final int bind_cellphone_et_input_newpassword = 2131296408;
        public static final int bind_cellphone_et_input_verification_code = 2131296409;
        public static final int bind_cellphone_et_inputagain_newpassword = 2131296410;
        public static final int bind_cellphone_tv_cellphone_country_code = 2131296411;
        public static final int bind_cellphone_tv_confirm_btn = 2131296412;
        public static final int bind_cellphone_tv_get_verification_code_btn = 2131296413;
        public static final int bind_cellphone_tv_next_step_btn = 2131296414;
        public static final int bind_cellphone_tv_tips = 2131296415;
        public static final int bind_third_party_iv_bind_qq_btn = 2131296416;
        public static final int bind_third_party_iv_bind_wechat_btn = 2131296417;
        public static final int blocking = 2131296418;
        public static final int blueline_left = 2131296419;
        public static final int blueline_right = 2131296420;
        public static final int bookable_history_search_fragment = 2131296421;
        public static final int bottom = 2131296422;
        public static final int browse_photos_item_pb = 2131296423;
        public static final int browse_photos_item_pv = 2131296424;
        /**
         * Last view entry: 2131296425 is 0x7F0900A9, entry 169 of type 0x09.
         */
        public static final int browse_photos_iv_back_btn = 2131296425;
    }
}
