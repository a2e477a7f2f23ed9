package com.pelnevel.android.lyyd.base;

// Integer resource identifiers for views.
public final class ResourceIds {

	/**
	 * Each field is a static final int set from a literal, so it is a compile-time constant. javac
	 * copies the number into every class that reads it, and the field can serve as a switch case
	 * label. A changed value reaches those classes only when they are recompiled as well. Renaming
	 * a field breaks every reference written against the spelling used here.
	 */
	public static final class Id {
		/**
		 * Names are listed in String.compareTo order, where uppercase letters and digits sort
		 * before the underscore. Values rise strictly in that same order, from 2131297197 here to
		 * 2131297658 at the end of the class. A new field keeps both orders in step if it goes
		 * between the two names it sorts between and takes a number between their values. Every
		 * value must stay distinct. Two fields with one value cannot be told apart by comparison,
		 * and a switch naming both fails to compile with a duplicate case label.
		 */
		public static final int my_user_datail_scoial_head = 2131297197;
		public static final int my_user_detail_add = 2131297198;
		public static final int my_user_detail_add_iv = 2131297199;
		public static final int my_user_detail_add_tv = 2131297200;
		public static final int my_user_detail_button = 2131297201;
		public static final int my_user_detail_info_class = 2131297202;
		public static final int my_user_detail_info_linearLayout = 2131297203;
		public static final int my_user_detail_info_major = 2131297204;
		public static final int my_user_detail_info_name = 2131297205;
		public static final int my_user_detail_info_remark = 2131297206;
		public static final int my_user_detail_info_remark_l = 2131297207;
		public static final int my_user_detail_info_school = 2131297208;
		public static final int my_user_detail_info_ture_name = 2131297209;
		public static final int my_user_detail_scoial_container = 2131297210;
		public static final int my_user_detail_scoial_container_layout = 2131297211;
		public static final int my_user_detail_scoial_container_title = 2131297212;
		public static final int my_user_detail_scoial_more = 2131297213;
		public static final int my_user_detail_sl = 2131297214;
		public static final int my_user_detail_talk = 2131297215;
		public static final int my_user_detail_text1 = 2131297216;
		public static final int my_user_detail_text2 = 2131297217;
		public static final int my_user_linear1 = 2131297218;
		public static final int my_user_linear2 = 2131297219;
		public static final int my_user_linear3 = 2131297220;
		public static final int my_user_my_backguoud = 2131297221;
		public static final int my_user_my_person = 2131297222;
		public static final int my_user_person = 2131297223;
		public static final int name = 2131297224;
		public static final int name2 = 2131297225;
		/**
		 * No field in Id holds 2131297226; the values step from 2131297225 at name2 straight to
		 * 2131297227. Such skips recur further down, for example 2131297247 and 2131297249 on
		 * either side of notification_background.
		 */
		public static final int nav_layout = 2131297227;
		public static final int navigation_bar_normale_iv_left_btn = 2131297228;
		public static final int navigation_bar_normale_iv_right_btn = 2131297229;
		public static final int navigation_bar_normale_tv_center_title = 2131297230;
		public static final int navigation_bar_normale_tv_left_title = 2131297231;
		public static final int navigation_bar_normale_tv_right_title = 2131297232;
		public static final int navigation_bar_search_container = 2131297233;
		public static final int navigation_bar_search_et_input_search_key = 2131297234;
		public static final int navigation_bar_search_iv_left_btn = 2131297235;
		public static final int navigation_bar_search_iv_search_btn = 2131297236;
		public static final int navigation_bar_search_tv_right_btn = 2131297237;
		public static final int navigation_header_container = 2131297238;
		public static final int never = 2131297239;
		public static final int next_course_button = 2131297240;
		public static final int next_course_icon = 2131297241;
		public static final int next_icon = 2131297242;
		public static final int next_week_txt = 2131297243;
		public static final int none = 2131297244;
		public static final int normal = 2131297245;
		public static final int normal_price = 2131297246;
		public static final int notification_background = 2131297248;
		public static final int notification_main_column = 2131297250;
		public static final int notification_main_column_container = 2131297251;
		public static final int num_txt = 2131297252;
		public static final int number = 2131297253;
		public static final int number_text = 2131297254;
		public static final int off = 2131297255;
		public static final int on = 2131297256;
		public static final int origin_check = 2131297259;
		public static final int packed = 2131297260;
		public static final int pager = 2131297261;
		public static final int pagerComment = 2131297262;
		public static final int parallax = 2131297263;
		public static final int parent = 2131297264;
		public static final int parentPanel = 2131297265;
		public static final int parent_matrix = 2131297266;
		public static final int pass_container = 2131297267;
		public static final int pass_divider = 2131297268;
		public static final int pass_hint = 2131297269;
		public static final int pass_tip = 2131297270;
		public static final int personal_info_iv_avatar = 2131297271;
		public static final int personal_info_tv_key = 2131297273;
		public static final int personal_info_tv_value = 2131297274;
		public static final int phone_call_text = 2131297275;
		public static final int phone_child_list = 2131297276;
		public static final int phone_list = 2131297277;
		public static final int phone_listview = 2131297278;
		public static final int phone_scrollview = 2131297279;
		public static final int photoPagerFragment = 2131297280;
		public static final int photoPickerFragment = 2131297281;
		public static final int photo_pager_bottom_bar = 2131297282;
		public static final int photo_pager_navigation_bar = 2131297283;
		public static final int photo_pager_tv_selected_state = 2131297284;
		public static final int photo_picker_btn_preview = 2131297285;
		public static final int pic_camera = 2131297286;
		public static final int pic_type = 2131297287;
		public static final int pin = 2131297288;
		public static final int popup_add_course_filter_rg_all_course_period = 2131297290;
		public static final int popup_add_course_filter_rg_course_time = 2131297291;
		public static final int popup_add_course_filter_rg_free_course_period = 2131297292;
		public static final int popup_add_course_filter_time_filter_container = 2131297293;
		public static final int popup_choose_course_filter_all_majors_container = 2131297296;
		public static final int popup_choose_course_filter_gv_all_majors = 2131297297;
		public static final int popup_choose_course_filter_gv_grade = 2131297298;
		public static final int popup_choose_course_filter_iv_show_all_majors_btn = 2131297299;
		public static final int popup_choose_course_filter_major_container = 2131297300;
		public static final int popup_choose_course_filter_tv_chosen_major = 2131297301;
		public static final int popup_choose_course_filter_tv_major_key = 2131297302;
		public static final int popup_dialog_button_cancel = 2131297303;
		public static final int popup_dialog_button_ok = 2131297304;
		public static final int popup_dialog_message = 2131297305;
		public static final int popup_dialog_prompt_button = 2131297306;
		public static final int popup_dialog_title = 2131297307;
		public static final int portrait = 2131297310;
		public static final int post_list_item_ll_photo_container = 2131297311;
		public static final int post_list_item_tv_reply_commit = 2131297312;
		public static final int post_list_item_tv_reply_commit_comment = 2131297313;
		public static final int post_list_item_tv_reply_commit_target = 2131297314;
		public static final int post_list_item_tv_reply_commit_text = 2131297315;
		public static final int post_list_item_tv_reply_commit_user = 2131297316;
		public static final int post_list_item_tv_substance = 2131297317;
		public static final int post_publish_bottom_bar = 2131297318;
		public static final int post_publish_bottom_bar_expressions_layout = 2131297319;
		public static final int post_publish_bottom_bar_iv_choose_expression_btn = 2131297320;
		public static final int post_publish_bottom_bar_iv_choose_photo_btn = 2131297321;
		public static final int post_publish_chosen_photo_item_iv_photo = 2131297322;
		public static final int post_publish_et_input_content = 2131297323;
		public static final int post_publish_gv_chosen_photo_container = 2131297324;
		public static final int post_publish_rl_whole_container = 2131297325;
		public static final int preview = 2131297326;
		public static final int preview_text = 2131297327;
		public static final int previous_course_button = 2131297328;
		public static final int previous_course_icon = 2131297329;
		public static final int privacy_setting_item_tv_is_hide_tips = 2131297330;
		public static final int privacy_setting_item_tv_name = 2131297331;
		public static final int procedureBtn = 2131297332;
		public static final int procedure_content = 2131297333;
		public static final int procedure_more_quickresponse = 2131297334;
		public static final int procedure_taglayout = 2131297335;
		public static final int procedure_temp_save = 2131297336;
		public static final int processBtnLayout = 2131297337;
		public static final int process_career = 2131297338;
		public static final int process_comment = 2131297339;
		public static final int process_container = 2131297340;
		public static final int process_date = 2131297341;
		public static final int process_handler = 2131297342;
		public static final int process_name_container = 2131297343;
		public static final int process_tag = 2131297344;
		public static final int progressBar = 2131297345;
		public static final int progress_circular = 2131297346;
		public static final int progress_horizontal = 2131297347;
		public static final int pullToRefreshLayout = 2131297348;
		public static final int pull_to_load_footer_progressbar = 2131297349;
		public static final int pull_to_load_footer_tv_hint = 2131297350;
		/**
		 * No field holds 2131297351 or 2131297352. From qr_scan_sv_preview_camera at 2131297353,
		 * values continue without a gap to 2131297543 at rc_wi_ad_tv_file_name. At 2131297543 -
		 * 2131297353 + 1 = 191 values, this is the longest unbroken run in Id.
		 */
		public static final int qr_scan_sv_preview_camera = 2131297353;
		public static final int qr_scan_tv_cancel = 2131297354;
		public static final int quit = 2131297355;
		public static final int radio = 2131297356;
		public static final int radio_content = 2131297357;
		public static final int radio_name = 2131297358;
		public static final int radio_procedure_campus = 2131297359;
		public static final int radiobutton = 2131297360;
		public static final int rbBuy = 2131297361;
		public static final int rbGroup = 2131297362;
		public static final int rbSale = 2131297363;
		public static final int rb_exam_comming = 2131297364;
		public static final int rb_exam_end = 2131297365;
		public static final int rb_exam_finish = 2131297366;
		public static final int rb_exam_level = 2131297367;
		public static final int rc_ac_btn_download_button = 2131297368;
		public static final int rc_ac_fl_storage_folder_list_fragment = 2131297369;
		public static final int rc_ac_iv_file_type_image = 2131297370;
		public static final int rc_ac_ll_download_file_detail_info = 2131297371;
		public static final int rc_ac_ll_progress_view = 2131297372;
		/**
		 * rc_ac_ll_sd_card, rc_ac_ll_sd_card_one and rc_ac_ll_sd_card_two take the consecutive
		 * values 2131297373 to 2131297375. The rc_ac_tv_file_manager_SD_card trio below follows
		 * the same pattern from 2131297378 to 2131297380. In both trios the "_one" and "_two"
		 * fields sit one and two above the base name.
		 */
		public static final int rc_ac_ll_sd_card = 2131297373;
		public static final int rc_ac_ll_sd_card_one = 2131297374;
		public static final int rc_ac_ll_sd_card_two = 2131297375;
		public static final int rc_ac_pb_download_progress = 2131297376;
		public static final int rc_ac_tv_download_progress = 2131297377;
		public static final int rc_ac_tv_file_manager_SD_card = 2131297378;
		public static final int rc_ac_tv_file_manager_SD_card_one = 2131297379;
		public static final int rc_ac_tv_file_manager_SD_card_two = 2131297380;
		public static final int rc_ac_tv_file_manager_audio = 2131297381;
		public static final int rc_ac_tv_file_manager_file = 2131297382;
		public static final int rc_ac_tv_file_manager_mobile_memory = 2131297383;
		public static final int rc_ac_tv_file_manager_picture = 2131297384;
		public static final int rc_ac_tv_file_manager_video = 2131297385;
		public static final int rc_ac_tv_file_name = 2131297386;
		public static final int rc_ac_tv_file_size = 2131297387;
		public static final int rc_action_bar_back = 2131297388;
		public static final int rc_action_bar_ok = 2131297389;
		public static final int rc_action_bar_title = 2131297390;
		public static final int rc_actionbar = 2131297391;
		public static final int rc_ad_iv_file_list_go_back = 2131297392;
		public static final int rc_ad_ll_file_list_title = 2131297393;
		public static final int rc_ad_tv_file_list_select_state = 2131297394;
		public static final int rc_ad_tv_file_list_title = 2131297395;
		public static final int rc_audio_input_toggle = 2131297396;
		public static final int rc_audio_state_image = 2131297397;
		public static final int rc_audio_state_text = 2131297398;
		public static final int rc_audio_timer = 2131297399;
		public static final int rc_back = 2131297400;
		public static final int rc_base_container = 2131297401;
		public static final int rc_btn_cancel = 2131297402;
		public static final int rc_btn_ok = 2131297403;
		public static final int rc_checkbox = 2131297404;
		public static final int rc_container_layout = 2131297405;
		public static final int rc_content = 2131297406;
		public static final int rc_conversation_content = 2131297407;
		public static final int rc_conversation_list_empty_layout = 2131297408;
		public static final int rc_conversation_msg_block = 2131297409;
		public static final int rc_conversation_status = 2131297410;
		public static final int rc_conversation_time = 2131297411;
		public static final int rc_conversation_title = 2131297412;
		public static final int rc_cs_btn_cancel = 2131297413;
		public static final int rc_cs_btn_ok = 2131297414;
		public static final int rc_cs_btn_select = 2131297415;
		public static final int rc_cs_group_checkBox = 2131297416;
		public static final int rc_cs_group_dialog_listView = 2131297417;
		public static final int rc_cs_msg = 2131297418;
		public static final int rc_cs_rootView = 2131297419;
		public static final int rc_cs_stars = 2131297420;
		public static final int rc_cs_tv_divide = 2131297421;
		public static final int rc_cs_tv_group_name = 2131297422;
		public static final int rc_cs_tv_title = 2131297423;
		public static final int rc_cs_yes_no = 2131297424;
		public static final int rc_description = 2131297425;
		public static final int rc_dialog_popup_item_name = 2131297426;
		public static final int rc_edit_text = 2131297427;
		public static final int rc_emoticon_tab_add = 2131297428;
		public static final int rc_emoticon_tab_iv = 2131297429;
		public static final int rc_emoticon_toggle = 2131297430;
		public static final int rc_emotion_scroll_tab = 2131297431;
		public static final int rc_emotion_tab_bar = 2131297432;
		public static final int rc_empty_tv = 2131297433;
		public static final int rc_ext_amap = 2131297434;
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
		 * rc_item0 to rc_item9 hold ten consecutive values, 2131297454 to 2131297463. So rc_item0
		 * + n equals rc_itemN for n from 0 to 9, and rc_itemN - rc_item0 gives n; for rc_item5
		 * that is 2131297459 - 2131297454 = 5. Changing any one of these literals on its own ends
		 * that relation for the whole run.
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
		 * No field holds 2131297544; read_container resumes the sequence at 2131297545.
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
		 * This is the largest jump in the class. Values go from 2131297587 at scale to 2131297606
		 * here, so 2131297606 - 2131297587 - 1 = 18 numbers have no field in Id. Two more jumps
		 * follow: 2131297607 to 2131297612 (six numbers) before school_name, and 2131297615 before
		 * the first score3 field.
		 */
		public static final int school_big_icon = 2131297606;
		public static final int school_name = 2131297613;
		public static final int school_small_icon = 2131297614;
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
		public static final int score3_list_head_class_rank1 = 2131297651;
		public static final int score3_list_head_linear = 2131297652;
		public static final int score3_list_head_major_rank = 2131297653;
		public static final int score3_list_head_major_rank1 = 2131297654;
		public static final int score3_list_head_score_name = 2131297655;
		public static final int score3_list_head_score_point = 2131297656;
		public static final int score3_list_head_score_point_1 = 2131297657;
		/**
		 * This is the highest value in Id. Every value here is positive and below
		 * Integer.MAX_VALUE (2147483647), with 2147483647 - 2131297658 = 16185989 to spare. So
		 * none wraps negative, and sorting these ints as signed numbers agrees with the order of
		 * the list.
		 */
		public static final int score3_list_iv_semester = 2131297658;
	}
}
