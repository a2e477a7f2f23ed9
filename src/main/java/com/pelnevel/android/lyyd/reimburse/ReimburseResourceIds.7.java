package com.pelnevel.android.lyyd.reimburse;

/**
 * Holds int identifiers as named constants, grouped by kind in nested classes. Every field is
 * static final with a constant initializer, so javac copies the number into each class that reads
 * it. A changed value reaches callers only after they are recompiled as well.
 */
public final class ReimburseResourceIds {
    /**view*/
    public static final class ReimburseViewIds {
        /**
         * Every value lies between 2131297435 and 2131297942. All are positive, below
         * Integer.MAX_VALUE (2147483647), and none is 0.
         */
        public static final int rc_ext_emoji_item = 2131297435;
        public static final int rc_ext_location_marker = 2131297436;
        public static final int rc_ext_my_location = 2131297437;
        public static final int rc_ext_plugin_icon = 2131297438;
        public static final int rc_ext_plugin_title = 2131297439;
        public static final int rc_extension = 2131297440;
        public static final int rc_fm_ll_storage_folder_list_load = 2131297441;
        public static final int rc_fm_lv_storage_folder_list_files = 2131297442;
        public static final int rc_fm_pb_storage_folder_list_load_progress = 2131297443;
        public static final int rc_fm_tv_no_file_message = 2131297444;
        public static final int rc_fm_tv_storage_folder_list_load_message = 2131297445;
        public static final int rc_fragment = 2131297446;
        public static final int rc_frame = 2131297447;
        public static final int rc_icon = 2131297448;
        public static final int rc_img = 2131297449;
        public static final int rc_indicator = 2131297450;
        public static final int rc_input_extension = 2131297451;
        public static final int rc_input_main = 2131297452;
        public static final int rc_input_switch = 2131297453;
        /**
         * rc_item0 to rc_item9 are consecutive, 2131297454 to 2131297463, so rc_item0 + n equals
         * rc_itemN for n from 0 to 9. Any code that steps through them by offset depends on this
         * run staying unbroken.
         */
        public static final int rc_item0 = 2131297454;
        public static final int rc_item1 = 2131297455;
        public static final int rc_item2 = 2131297456;
        public static final int rc_item3 = 2131297457;
        public static final int rc_item4 = 2131297458;
        public static final int rc_item5 = 2131297459;
        public static final int rc_item6 = 2131297460;
        public static final int rc_item7 = 2131297461;
        public static final int rc_item8 = 2131297462;
        public static final int rc_item9 = 2131297463;
        public static final int rc_item_conversation = 2131297464;
        public static final int rc_layout = 2131297465;
        public static final int rc_layout_item_message = 2131297466;
        public static final int rc_layout_msg_list = 2131297467;
        public static final int rc_left = 2131297468;
        public static final int rc_list = 2131297469;
        public static final int rc_list_dialog_popup_options = 2131297470;
        public static final int rc_logo = 2131297471;
        public static final int rc_menu_bar = 2131297472;
        public static final int rc_menu_icon = 2131297473;
        public static final int rc_menu_item_text = 2131297474;
        public static final int rc_menu_line = 2131297475;
        public static final int rc_menu_title = 2131297476;
        public static final int rc_message = 2131297477;
        public static final int rc_message_send_failed = 2131297478;
        public static final int rc_msg = 2131297479;
        public static final int rc_msg_canceled = 2131297480;
        public static final int rc_msg_iv_file_type_image = 2131297481;
        public static final int rc_msg_pb_file_upload_progress = 2131297482;
        public static final int rc_msg_tv_file_name = 2131297483;
        public static final int rc_msg_tv_file_size = 2131297484;
        public static final int rc_new = 2131297485;
        public static final int rc_new_message_count = 2131297486;
        public static final int rc_new_message_number = 2131297487;
        public static final int rc_pager = 2131297488;
        public static final int rc_pager_fragment = 2131297489;
        public static final int rc_photoView = 2131297490;
        public static final int rc_plugin_layout = 2131297491;
        public static final int rc_plugin_toggle = 2131297492;
        public static final int rc_popup_bg = 2131297493;
        public static final int rc_portrait = 2131297494;
        public static final int rc_portrait_right = 2131297495;
        public static final int rc_progress = 2131297496;
        public static final int rc_read_receipt = 2131297497;
        public static final int rc_read_receipt_request = 2131297498;
        public static final int rc_read_receipt_status = 2131297499;
        public static final int rc_right = 2131297500;
        public static final int rc_search_btn = 2131297501;
        public static final int rc_search_ed = 2131297502;
        public static final int rc_search_list = 2131297503;
        public static final int rc_send = 2131297504;
        public static final int rc_send_toggle = 2131297505;
        public static final int rc_sent_status = 2131297506;
        public static final int rc_setting_item = 2131297507;
        public static final int rc_sidebar = 2131297508;
        public static final int rc_status_bar = 2131297509;
        public static final int rc_status_bar_image = 2131297510;
        public static final int rc_status_bar_text = 2131297511;
        public static final int rc_sub_menu_divider_line = 2131297512;
        public static final int rc_sub_menu_title = 2131297513;
        public static final int rc_switch_divider = 2131297514;
        public static final int rc_switch_layout = 2131297515;
        public static final int rc_switch_to_keyboard = 2131297516;
        public static final int rc_switch_to_menu = 2131297517;
        public static final int rc_time = 2131297518;
        public static final int rc_title = 2131297519;
        public static final int rc_title_layout = 2131297520;
        public static final int rc_toolbar = 2131297521;
        public static final int rc_toolbar_close = 2131297522;
        public static final int rc_toolbar_hide = 2131297523;
        public static final int rc_txt = 2131297524;
        public static final int rc_unread_message = 2131297525;
        public static final int rc_unread_message_count = 2131297526;
        public static final int rc_unread_message_icon = 2131297527;
        public static final int rc_unread_message_icon_right = 2131297528;
        public static final int rc_unread_message_right = 2131297529;
        public static final int rc_user_icons = 2131297530;
        public static final int rc_user_name = 2131297531;
        public static final int rc_user_portrait = 2131297532;
        public static final int rc_user_text = 2131297533;
        public static final int rc_view_pager = 2131297534;
        public static final int rc_voice_toggle = 2131297535;
        public static final int rc_voice_unread = 2131297536;
        public static final int rc_warning = 2131297537;
        public static final int rc_web_progressbar = 2131297538;
        public static final int rc_webview = 2131297539;
        public static final int rc_wi_ad_iv_file_check_state = 2131297540;
        public static final int rc_wi_ad_iv_file_icon = 2131297541;
        public static final int rc_wi_ad_tv_file_details = 2131297542;
        public static final int rc_wi_ad_tv_file_name = 2131297543;
        /**
         * The numbering skips 2131297544 here, so read_container is two past
         * rc_wi_ad_tv_file_name, not one. The rc_ run ends at 2131297543.
         */
        public static final int read_container = 2131297545;
        public static final int readonly_content = 2131297546;
        public static final int real_time_location_bar = 2131297547;
        public static final int real_time_location_text = 2131297548;
        public static final int rec_findone_avatar = 2131297549;
        public static final int rec_findone_chat = 2131297550;
        public static final int rec_findone_gender = 2131297551;
        public static final int rec_findone_interesting = 2131297552;
        public static final int rec_findone_major = 2131297553;
        public static final int rec_findone_name = 2131297554;
        public static final int rec_findone_name_container = 2131297555;
        public static final int rec_findone_reason = 2131297556;
        public static final int recyclerView = 2131297557;
        public static final int refresh_loading_indicator = 2131297558;
        public static final int rel_group_intro = 2131297559;
        public static final int repoer_index_img = 2131297560;
        public static final int repoer_index_text = 2131297561;
        public static final int report_web = 2131297562;
        public static final int restart_preview = 2131297563;
        public static final int return_scan_result = 2131297564;
        public static final int right = 2131297565;
        public static final int right_icon = 2131297566;
        public static final int right_side = 2131297567;
        public static final int rlMore = 2131297568;
        /**
         * 2131297569 is skipped after rlMore, so rl_content is rlMore + 2.
         */
        public static final int rl_content = 2131297570;
        public static final int rl_input = 2131297571;
        public static final int rl_input_verification = 2131297572;
        public static final int rl_multi_and_send = 2131297573;
        public static final int rl_parent = 2131297574;
        public static final int rl_perfloatview = 2131297575;
        public static final int rl_popup_dialog_prompt_message = 2131297576;
        public static final int rl_popup_dialog_title = 2131297577;
        public static final int rotatedown = 2131297578;
        public static final int rotateup = 2131297579;
        public static final int rv_cell_state_root_layout = 2131297580;
        public static final int rv_load_more_root = 2131297581;
        public static final int rv_photos = 2131297582;
        public static final int rv_recyclerview_horizontal = 2131297583;
        public static final int save_image_matrix = 2131297584;
        public static final int save_non_transition_alpha = 2131297585;
        public static final int save_scale_type = 2131297586;
        public static final int scale = 2131297587;

        /**
         * The values jump from 2131297587 (scale) to 2131297606. Within this group, school_name at
         * 2131297613 is seven above school_big_icon, while school_small_icon follows it directly
         * at 2131297614.
         */
        public static final int school_big_icon = 2131297606;
        public static final int school_name = 2131297613;
        public static final int school_small_icon = 2131297614;

        /**
         * From score3_detail_all_score to score3_share_cancel the values run 2131297616 to
         * 2131297663 with no gaps, 48 entries in all. The next group starts at 2131297665.
         */
        public static final int score3_detail_all_score = 2131297616;
        public static final int score3_detail_button = 2131297617;
        public static final int score3_detail_comment_bg = 2131297618;
        public static final int score3_detail_comment_image = 2131297619;
        public static final int score3_detail_comment_name = 2131297620;
        public static final int score3_detail_comment_nr = 2131297621;
        public static final int score3_detail_comment_time = 2131297622;
        public static final int score3_detail_distribution_name = 2131297623;
        public static final int score3_detail_distribution_point = 2131297624;
        public static final int score3_detail_distribution_progressbar = 2131297625;
        public static final int score3_detail_item_2_more = 2131297626;
        public static final int score3_detail_item_2_name = 2131297627;
        public static final int score3_detail_ll_all = 2131297628;
        public static final int score3_detail_rank = 2131297629;
        public static final int score3_detail_rank_like = 2131297630;
        public static final int score3_detail_rank_like_is = 2131297631;
        public static final int score3_detail_rank_like_num = 2131297632;
        public static final int score3_detail_rank_name = 2131297633;
        public static final int score3_detail_rank_name_iv = 2131297634;
        public static final int score3_detail_rank_point = 2131297635;
        public static final int score3_detail_score_item_line = 2131297636;
        public static final int score3_detail_score_item_name = 2131297637;
        public static final int score3_detail_score_item_point = 2131297638;
        public static final int score3_detail_score_name = 2131297639;
        public static final int score3_detail_whole_avg_score = 2131297640;
        public static final int score3_detail_whole_fail_rate = 2131297641;
        public static final int score3_detail_whole_max_score = 2131297642;
        public static final int score3_detail_whole_my_rank = 2131297643;
        public static final int score3_gv_sl = 2131297644;
        public static final int score3_item_head_name = 2131297645;
        public static final int score3_item_head_point = 2131297646;
        public static final int score3_item_name = 2131297647;
        public static final int score3_item_new = 2131297648;
        public static final int score3_item_point = 2131297649;
        public static final int score3_list_head_class_rank = 2131297650;
        /**
         * Each rank1 entry sits one above its base name, for example class_rank 2131297650 and
         * class_rank1 2131297651.
         */
        public static final int score3_list_head_class_rank1 = 2131297651;
        public static final int score3_list_head_linear = 2131297652;
        public static final int score3_list_head_major_rank = 2131297653;
        public static final int score3_list_head_major_rank1 = 2131297654;
        public static final int score3_list_head_score_name = 2131297655;
        public static final int score3_list_head_score_point = 2131297656;
        public static final int score3_list_head_score_point_1 = 2131297657;
        public static final int score3_list_iv_semester = 2131297658;
        public static final int score3_list_ll = 2131297659;
        public static final int score3_list_multiState = 2131297660;
        public static final int score3_list_refeash = 2131297661;
        public static final int score3_list_refeash2 = 2131297662;
        public static final int score3_share_cancel = 2131297663;
        /**
         * The five score_scratch_card entries are consecutive, 2131297665 to 2131297669.
         */
        public static final int score_scratch_card_ll = 2131297665;
        public static final int score_scratch_card_sc_score = 2131297666;
        public static final int score_scratch_card_tv_back_btn = 2131297667;
        public static final int score_scratch_card_tv_button = 2131297668;
        public static final int score_scratch_card_tv_course_name = 2131297669;
        public static final int screen = 2131297673;

        /**
         * screen ends at 2131297673 and scroll starts at 2131297680, so the two are not adjacent.
         */
        public static final int scroll = 2131297680;
        public static final int scrollIndicatorDown = 2131297681;
        public static final int scrollIndicatorUp = 2131297682;
        public static final int scrollView = 2131297683;
        public static final int scroll_container = 2131297684;
        public static final int scrollable = 2131297685;
        public static final int scroller = 2131297686;
        public static final int search_badge = 2131297687;
        public static final int search_bar = 2131297688;
        public static final int search_book_contents_failed = 2131297689;
        public static final int search_book_contents_succeeded = 2131297690;
        public static final int search_box_et_input_search_key = 2131297691;
        public static final int search_button = 2131297692;
        public static final int search_close_btn = 2131297693;
        public static final int search_edit_frame = 2131297694;
        public static final int search_go_btn = 2131297695;
        public static final int search_history_item_iv_clear_btn = 2131297696;
        public static final int search_history_item_tv_search_key = 2131297697;
        public static final int search_history_list_ll_whole_container = 2131297698;
        public static final int search_history_list_lv = 2131297699;
        public static final int search_history_list_tv_clear_histroy_btn = 2131297700;
        public static final int search_layout = 2131297701;
        public static final int search_mag_icon = 2131297702;
        public static final int search_plate = 2131297703;
        public static final int search_src_text = 2131297704;
        public static final int search_voice_btn = 2131297705;

        public static final int select_arrow = 2131297708;
        public static final int select_check = 2131297709;
        public static final int select_content = 2131297710;
        public static final int select_dialog_listview = 2131297711;
        public static final int select_name = 2131297712;
        public static final int selected = 2131297713;
        public static final int send = 2131297714;
        public static final int settings_function_item_iv_jump_indicator = 2131297715;
        public static final int settings_function_item_tv_extra_info = 2131297716;
        public static final int settings_function_item_tv_name = 2131297717;
        public static final int shader = 2131297718;
        public static final int share_action = 2131297719;
        public static final int shortcut = 2131297720;
        public static final int showCustom = 2131297721;
        public static final int showHome = 2131297722;
        public static final int showTitle = 2131297723;
        public static final int show_content = 2131297724;
        public static final int sign_in_content = 2131297725;
        public static final int sign_in_result = 2131297726;
        public static final int slide = 2131297727;
        public static final int smallLabel = 2131297728;
        public static final int snackbar_action = 2131297729;
        public static final int snackbar_text = 2131297730;

        /**
         * The social_ run starts at 2131297732, one past a skipped 2131297731 after snackbar_text.
         */
        public static final int social_commnet_head_comment_num = 2131297732;
        public static final int social_commnet_head_like_num = 2131297733;
        public static final int social_detail_item_name = 2131297734;
        public static final int social_detail_item_school = 2131297735;
        public static final int social_detail_item_time = 2131297736;
        public static final int social_dialog_cancel = 2131297737;
        public static final int social_dialog_item = 2131297738;
        public static final int social_dialog_lv = 2131297739;
        public static final int social_empty_tv = 2131297740;
        public static final int social_fragment_bar = 2131297741;
        public static final int social_fragment_head_item = 2131297742;
        /**
         * The digit in these names is not an offset. social_fragment_head_item, item0 and item2
         * are 2131297742, 2131297743 and 2131297744, so item0 is the base plus 1 and item2 is the
         * base plus 2.
         */
        public static final int social_fragment_head_item0 = 2131297743;
        public static final int social_fragment_head_item2 = 2131297744;
        public static final int social_fragment_head_item_iv = 2131297745;
        public static final int social_fragment_head_item_iv0 = 2131297746;
        public static final int social_fragment_head_item_iv2 = 2131297747;
        public static final int social_fragment_head_item_name = 2131297748;
        public static final int social_fragment_head_item_name0 = 2131297749;
        public static final int social_fragment_head_item_name2 = 2131297750;
        public static final int social_fragment_head_linear = 2131297751;
        public static final int social_fragment_head_r = 2131297752;
        public static final int social_fragment_linear = 2131297753;
        public static final int social_fragment_page_follow = 2131297754;
        public static final int social_fragment_page_hot = 2131297755;
        public static final int social_fragment_postItem_iv_biaozhi = 2131297756;
        public static final int social_fragment_post_item_iv_avatar = 2131297757;
        public static final int social_fragment_post_item_tag_container = 2131297758;
        public static final int social_fragment_post_item_tv_comment = 2131297759;
        public static final int social_fragment_post_item_tv_commient = 2131297760;
        public static final int social_fragment_post_item_tv_commient1 = 2131297761;
        public static final int social_fragment_post_item_tv_like = 2131297762;
        public static final int social_fragment_post_item_tv_more = 2131297763;
        public static final int social_fragment_post_item_tv_name = 2131297764;
        public static final int social_fragment_post_item_tv_pingluan_name = 2131297765;
        public static final int social_fragment_post_item_tv_school = 2131297766;
        public static final int social_fragment_post_item_tv_share = 2131297767;
        public static final int social_fragment_post_item_tv_time = 2131297768;
        public static final int social_fragment_post_item_tv_top = 2131297769;
        public static final int social_indicator = 2131297770;
        public static final int social_message_content = 2131297771;
        public static final int social_message_new = 2131297772;
        public static final int social_message_new_container = 2131297773;
        public static final int social_message_time = 2131297774;
        public static final int social_message_type = 2131297775;
        public static final int social_news_head_campus = 2131297776;
        public static final int social_news_head_iv = 2131297777;
        public static final int social_news_head_linear = 2131297778;
        public static final int social_news_head_more = 2131297779;
        public static final int social_news_head_read_num = 2131297780;
        public static final int social_news_head_time = 2131297781;
        public static final int social_news_head_title = 2131297782;
        public static final int social_no_pager_image = 2131297783;
        public static final int social_no_pager_linear = 2131297784;
        public static final int social_no_pager_tips = 2131297785;
        public static final int social_page_iv_banner = 2131297786;
        public static final int social_page_vp_banner = 2131297787;
        public static final int social_post_item_up = 2131297788;
        public static final int social_post_item_up1 = 2131297789;
        public static final int social_read_detail_comment = 2131297790;
        public static final int social_read_detail_comment1 = 2131297791;
        public static final int social_read_detail_pinglun = 2131297792;
        public static final int social_read_detail_wv = 2131297793;
        public static final int space = 2131297794;
        public static final int spacer = 2131297795;
        public static final int split = 2131297796;
        public static final int split_action_bar = 2131297797;
        public static final int spread = 2131297798;
        public static final int spread_inside = 2131297799;

        /**
         * 2131297800 is skipped after spread_inside, so src_atop is spread_inside + 2.
         */
        public static final int src_atop = 2131297801;
        public static final int src_in = 2131297802;
        public static final int src_over = 2131297803;
        public static final int stack = 2131297804;
        public static final int standard = 2131297805;
        public static final int start = 2131297806;
        public static final int status_bar_latest_event_content = 2131297807;
        public static final int statusbarutil_fake_status_bar_view = 2131297808;
        public static final int statusbarutil_translucent_view = 2131297809;

        /**
         * The values jump from 2131297809 to 2131297821 between the statusbarutil entries and
         * submenuarrow.
         */
        public static final int submenuarrow = 2131297821;
        public static final int submit_area = 2131297822;
        public static final int subscribe_msg_item_iostb_subscribe_btn = 2131297823;
        public static final int subscribe_msg_item_tv_msg_name = 2131297824;
        public static final int subscribe_msg_item_tv_tips = 2131297825;
        /**
         * sv_report at 2131297868 follows subscribe_msg_item_tv_tips at 2131297825, a jump of 43,
         * so the two runs share no offset.
         */
        public static final int sv_report = 2131297868;
        public static final int swap = 2131297869;

        public static final int tab = 2131297871;
        public static final int tabLayout;
        public static final int tabMode = 2131297873;
        public static final int tab_this_month_txt = 2131297874;

        public static final int tablet = 2131297876;
        public static final int tag_transition_group = 2131297879;
        public static final int temp_icon = 2131297881;
        public static final int test_ac = 2131297882;
        public static final int text = 2131297883;
        public static final int text2 = 2131297884;
        public static final int textSpacerNoButtons = 2131297885;
        public static final int textSpacerNoTitle = 2131297886;

        public static final int text_content = 2131297890;
        public static final int text_editcontent = 2131297891;
        public static final int text_input_password_toggle = 2131297892;
        public static final int text_name = 2131297893;
        public static final int text_showcontent = 2131297894;
        public static final int text_tag = 2131297895;

        public static final int textarea_content = 2131297896;
        public static final int textarea_editcontent = 2131297897;
        public static final int textarea_name = 2131297898;
        public static final int textarea_showcontent = 2131297899;
        public static final int textinput_counter = 2131297900;
        public static final int textinput_error = 2131297901;
        public static final int thinWorm = 2131297904;
        public static final int this_week_txt = 2131297905;

        public static final int time = 2131297908;
        public static final int time_icon = 2131297909;

        public static final int time_text = 2131297911;
        public static final int timetable_content_container = 2131297912;
        public static final int timetable_course_detail_ll_teacher_container = 2131297913;
        public static final int timetable_course_detail_tv_edit_btn = 2131297914;
        /**
         * timetable_desk_container_1 to _7 are 2131297915 to 2131297921, so container_N equals
         * container_1 + (N - 1); for example, container_5 is 2131297915 + 4 = 2131297919.
         * container_box follows directly at 2131297922.
         */
        public static final int timetable_desk_container_1 = 2131297915;
        public static final int timetable_desk_container_2 = 2131297916;
        public static final int timetable_desk_container_3 = 2131297917;
        public static final int timetable_desk_container_4 = 2131297918;
        public static final int timetable_desk_container_5 = 2131297919;
        public static final int timetable_desk_container_6 = 2131297920;
        public static final int timetable_desk_container_7 = 2131297921;
        public static final int timetable_desk_container_box = 2131297922;
        public static final int timetable_desk_down = 2131297923;
        public static final int timetable_desk_down_layout = 2131297924;

        /**
         * head_name1 to head_name7 are 2131297925 to 2131297931. Each sits 10 above the container
         * with the same digit, for example 2131297925 - 2131297915 = 10. This holds only while
         * both runs stay unbroken.
         */
        public static final int timetable_desk_head_name1 = 2131297925;
        public static final int timetable_desk_head_name2 = 2131297926;
        public static final int timetable_desk_head_name3 = 2131297927;
        public static final int timetable_desk_head_name4 = 2131297928;
        public static final int timetable_desk_head_name5 = 2131297929;
        public static final int timetable_desk_head_name6 = 2131297930;
        public static final int timetable_desk_head_name7 = 2131297931;
        public static final int timetable_desk_head_view = 2131297932;

        /**
         * timetable_desk_ll_date at 2131297933 sits right after head_view at 2131297932 and right
         * before time_item_name1.
         */
        public static final int timetable_desk_ll_date = 2131297933;
        /**
         * time_item_name1 to time_item_name8 are 2131297934 to 2131297941. That is eight entries,
         * one more than the container and head_name runs, so a shared count of 7 would leave out
         * time_item_name8.
         */
        public static final int timetable_desk_time_item_name1 = 2131297934;
        public static final int timetable_desk_time_item_name2 = 2131297935;
        public static final int timetable_desk_time_item_name3 = 2131297936;
        public static final int timetable_desk_time_item_name4 = 2131297937;
        public static final int timetable_desk_time_item_name5 = 2131297938;
        public static final int timetable_desk_time_item_name6 = 2131297939;
        public static final int timetable_desk_time_item_name7 = 2131297940;
        public static final int timetable_desk_time_item_name8 = 2131297941;
        public static final int timetable_desk_up = 2131297942;
    }
}
