package com.pelnevel.android.lyyd.base;

/**
 * Holds only int identifiers, and nothing here is computed at run time. Each field is a static
 * final int with a literal initializer, so the Java compiler copies the value into every class
 * that reads it. A changed number has no effect on callers that are already compiled until they
 * are rebuilt.
 */
public final class ResourceIds {
    /**
     * Constants appear in ASCII order of their names, and their values rise in that same order.
     * Uppercase letters and the underscore sort before lowercase letters. That is why
     * rc_ac_file_manager_SD_card comes before rc_ac_file_manager_category_audio. A new entry keeps
     * this pattern only if it is placed and numbered by that order.
     */
    public static final class StringIds {
        /**
         * This is the first and lowest value. After it, each line is one more than the line
         * before, except at the gaps noted below. So every value is distinct, and any of these
         * fields can serve together as case labels in one switch; a repeated value there would be
         * a compile error. All values are far below Integer.MAX_VALUE (2147483647), so they fit in
         * an int without overflow.
         */
        public static final int rc_ac_file_download_request_permission_sure = 2131690113;
        public static final int rc_ac_file_manager_SD_card = 2131690114;
        public static final int rc_ac_file_manager_SD_card_one = 2131690115;
        public static final int rc_ac_file_manager_SD_card_two = 2131690116;
        public static final int rc_ac_file_manager_category_audio = 2131690117;
        public static final int rc_ac_file_manager_category_file = 2131690118;
        public static final int rc_ac_file_manager_category_picture = 2131690119;
        public static final int rc_ac_file_manager_category_title = 2131690120;
        public static final int rc_ac_file_manager_category_video = 2131690121;
        public static final int rc_ac_file_manager_dir_title = 2131690122;
        public static final int rc_ac_file_manager_mobile_memory = 2131690123;
        public static final int rc_ac_file_preview_begin_download = 2131690124;
        public static final int rc_ac_file_preview_can_not_open_file = 2131690125;
        public static final int rc_ac_file_preview_deleted = 2131690126;
        public static final int rc_ac_file_preview_download_cancel = 2131690127;
        public static final int rc_ac_file_preview_download_error = 2131690128;
        public static final int rc_ac_file_preview_downloaded = 2131690129;
        public static final int rc_ac_file_send_preview = 2131690130;
        public static final int rc_action_bar_back = 2131690131;
        public static final int rc_action_bar_ok = 2131690132;
        public static final int rc_ad_file_size = 2131690133;
        public static final int rc_ad_folder_files_number = 2131690134;
        public static final int rc_ad_folder_no_files = 2131690135;
        public static final int rc_ad_send_file_no_select_file = 2131690136;
        public static final int rc_ad_send_file_select_file = 2131690137;
        public static final int rc_afternoon_format = 2131690138;
        public static final int rc_android_permission_ACCESS_COARSE_LOCATION = 2131690139;
        public static final int rc_android_permission_ACCESS_FINE_LOCATION = 2131690140;
        public static final int rc_android_permission_CAMERA = 2131690141;
        public static final int rc_android_permission_READ_EXTERNAL_STORAGE = 2131690142;
        public static final int rc_android_permission_RECORD_AUDIO = 2131690143;
        public static final int rc_android_permission_WRITE_EXTERNAL_STORAGE = 2131690144;
        public static final int rc_audio_input = 2131690145;
        public static final int rc_audio_input_hover = 2131690146;
        public static final int rc_blacklist_prompt = 2131690147;
        public static final int rc_called_accept = 2131690148;
        public static final int rc_called_is_calling = 2131690149;
        public static final int rc_called_not_accept = 2131690150;
        public static final int rc_called_on_hook = 2131690151;
        public static final int rc_cancel = 2131690152;
        public static final int rc_choose_members = 2131690153;
        public static final int rc_confirm = 2131690154;
        /**
         * Capital L sorts before lowercase letters, so this entry comes first among the
         * rc_conversation_list names. It takes the lowest value of that group, 2131690155.
         */
        public static final int rc_conversation_List_operation_failure = 2131690155;
        public static final int rc_conversation_list_app_public_service = 2131690156;
        public static final int rc_conversation_list_default_discussion_name = 2131690157;
        public static final int rc_conversation_list_dialog_cancel_top = 2131690158;
        public static final int rc_conversation_list_dialog_remove = 2131690159;
        public static final int rc_conversation_list_dialog_set_top = 2131690160;
        public static final int rc_conversation_list_empty_prompt = 2131690161;
        public static final int rc_conversation_list_my_chatroom = 2131690162;
        public static final int rc_conversation_list_my_customer_service = 2131690163;
        public static final int rc_conversation_list_my_discussion = 2131690164;
        public static final int rc_conversation_list_my_group = 2131690165;
        public static final int rc_conversation_list_my_private_conversation = 2131690166;
        public static final int rc_conversation_list_not_connected = 2131690167;
        public static final int rc_conversation_list_popup_cancel_top = 2131690168;
        public static final int rc_conversation_list_popup_set_top = 2131690169;
        public static final int rc_conversation_list_public_service = 2131690170;
        public static final int rc_conversation_list_system_conversation = 2131690171;
        public static final int rc_cs_cancel = 2131690172;
        public static final int rc_cs_evaluate_human = 2131690173;
        public static final int rc_cs_evaluate_robot = 2131690174;
        public static final int rc_cs_select_group = 2131690175;
        public static final int rc_cs_submit = 2131690176;
        public static final int rc_day_format = 2131690177;
        public static final int rc_daybreak_format = 2131690178;
        public static final int rc_dialog_button_clear = 2131690179;
        public static final int rc_dialog_cancel = 2131690180;
        public static final int rc_dialog_item_message_copy = 2131690181;
        public static final int rc_dialog_item_message_delete = 2131690182;
        public static final int rc_dialog_item_message_recall = 2131690183;
        public static final int rc_dialog_ok = 2131690184;
        public static final int rc_discussion_nt_msg_for_add = 2131690185;
        public static final int rc_discussion_nt_msg_for_added = 2131690186;
        public static final int rc_discussion_nt_msg_for_exit = 2131690187;
        public static final int rc_discussion_nt_msg_for_is_open_invite_close = 2131690188;
        public static final int rc_discussion_nt_msg_for_is_open_invite_open = 2131690189;
        public static final int rc_discussion_nt_msg_for_removed = 2131690190;
        public static final int rc_discussion_nt_msg_for_rename = 2131690191;
        public static final int rc_discussion_nt_msg_for_who_removed = 2131690192;
        public static final int rc_discussion_nt_msg_for_you = 2131690193;
        public static final int rc_exit_calling = 2131690194;
        public static final int rc_ext_cancel = 2131690195;
        public static final int rc_ext_exit_confirm = 2131690196;
        public static final int rc_ext_exit_location_sharing = 2131690197;
        public static final int rc_ext_location_permission_failed = 2131690198;
        public static final int rc_ext_send = 2131690199;
        public static final int rc_ext_warning = 2131690200;
        public static final int rc_file_not_exist = 2131690201;
        public static final int rc_forbidden_in_chatroom = 2131690202;
        public static final int rc_fr_file_category_title_audio = 2131690203;
        public static final int rc_fr_file_category_title_other = 2131690204;
        public static final int rc_fr_file_category_title_ram = 2131690205;
        public static final int rc_fr_file_category_title_sd = 2131690206;
        public static final int rc_fr_file_category_title_text = 2131690207;
        public static final int rc_fr_file_category_title_video = 2131690208;
        public static final int rc_fr_file_list_most_selected_files = 2131690209;
        public static final int rc_fr_loading_file_message = 2131690210;
        public static final int rc_fr_no_file_message = 2131690211;
        public static final int rc_fr_storage_folder_list_no_files = 2131690212;
        public static final int rc_fr_storage_folder_list_search = 2131690213;
        public static final int rc_friday_format = 2131690214;
        public static final int rc_image_default_saved_path = 2131690215;
        public static final int rc_info_forbidden_to_talk = 2131690216;
        public static final int rc_info_not_in_chatroom = 2131690217;
        public static final int rc_info_not_in_discussion = 2131690218;
        public static final int rc_info_not_in_group = 2131690219;
        public static final int rc_init_failed = 2131690220;
        public static final int rc_input_send = 2131690221;
        public static final int rc_input_voice = 2131690222;
        public static final int rc_item_change_group_name = 2131690223;
        public static final int rc_item_create_group = 2131690224;
        public static final int rc_item_created_group = 2131690225;
        public static final int rc_item_dismiss_groups = 2131690226;
        public static final int rc_item_divided_string = 2131690227;
        public static final int rc_item_group_notification_summary = 2131690228;
        public static final int rc_item_invitation = 2131690229;
        public static final int rc_item_join_group = 2131690230;
        public static final int rc_item_quit_groups = 2131690231;
        public static final int rc_item_remove_group_after_str = 2131690232;
        public static final int rc_item_remove_group_before_str = 2131690233;
        public static final int rc_item_remove_group_member = 2131690234;
        public static final int rc_item_remove_self = 2131690235;
        public static final int rc_item_to_join_group = 2131690236;
        public static final int rc_item_you = 2131690237;
        public static final int rc_join_chatroom_failure = 2131690238;
        public static final int rc_kicked_from_chatroom = 2131690239;
        public static final int rc_location_fail = 2131690240;
        public static final int rc_location_fetching = 2131690241;
        public static final int rc_location_sharing_ended = 2131690242;
        public static final int rc_media_message_default_save_path = 2131690243;
        public static final int rc_message_content_draft = 2131690244;
        public static final int rc_message_content_file = 2131690245;
        public static final int rc_message_content_image = 2131690246;
        public static final int rc_message_content_location = 2131690247;
        public static final int rc_message_content_mentioned = 2131690248;
        public static final int rc_message_content_rich_text = 2131690249;
        public static final int rc_message_content_voice = 2131690250;
        public static final int rc_message_unknown = 2131690251;
        public static final int rc_message_unread_count = 2131690252;
        public static final int rc_monday_format = 2131690253;
        public static final int rc_month_format = 2131690254;
        public static final int rc_morning_format = 2131690255;
        public static final int rc_name = 2131690256;
        public static final int rc_network_error = 2131690257;
        public static final int rc_network_exception = 2131690258;
        public static final int rc_network_is_busy = 2131690259;
        public static final int rc_new_messages = 2131690260;
        public static final int rc_night_format = 2131690261;
        public static final int rc_noon_format = 2131690262;
        public static final int rc_notice_connecting = 2131690263;
        public static final int rc_notice_create_discussion = 2131690264;
        public static final int rc_notice_create_discussion_fail = 2131690265;
        public static final int rc_notice_data_is_loading = 2131690266;
        public static final int rc_notice_disconnect = 2131690267;
        public static final int rc_notice_download_fail = 2131690268;
        public static final int rc_notice_enter_chatroom = 2131690269;
        public static final int rc_notice_input_conversation_error = 2131690270;
        public static final int rc_notice_load_data_fail = 2131690271;
        public static final int rc_notice_network_unavailable = 2131690272;
        public static final int rc_notice_select_one_picture_at_last = 2131690273;
        public static final int rc_notice_tick = 2131690274;
        public static final int rc_notification_new_msg = 2131690275;
        public static final int rc_notification_new_plural_msg = 2131690276;
        public static final int rc_notification_ticker_text = 2131690277;
        public static final int rc_other_is_sharing_location = 2131690278;
        public static final int rc_others_are_sharing_location = 2131690279;
        public static final int rc_permission_camera = 2131690280;
        public static final int rc_permission_grant_needed = 2131690281;
        public static final int rc_permission_microphone = 2131690282;
        public static final int rc_permission_microphone_and_camera = 2131690283;
        public static final int rc_picprev_origin = 2131690284;
        public static final int rc_picprev_origin_size = 2131690285;
        public static final int rc_picprev_select = 2131690286;
        public static final int rc_picsel_catalog_allpic = 2131690287;
        public static final int rc_picsel_catalog_number = 2131690288;
        public static final int rc_picsel_pictype = 2131690289;
        public static final int rc_picsel_selected_max = 2131690290;
        public static final int rc_picsel_take_picture = 2131690291;
        public static final int rc_picsel_toolbar = 2131690292;
        public static final int rc_picsel_toolbar_preview = 2131690293;
        public static final int rc_picsel_toolbar_preview_num = 2131690294;

        /**
         * The blank line above does not mark a break in the numbering. This value is 2131690294
         * plus one.
         */
        public static final int rc_picsel_toolbar_send = 2131690295;
        public static final int rc_picsel_toolbar_send_num = 2131690296;

        public static final int rc_plugin_image = 2131690297;
        public static final int rc_plugin_location = 2131690298;
        public static final int rc_plugin_location_message = 2131690299;
        public static final int rc_plugin_location_sharing = 2131690300;
        public static final int rc_plugins_camera = 2131690301;
        public static final int rc_plugins_files = 2131690302;
        public static final int rc_plugins_image = 2131690303;
        public static final int rc_plugins_location = 2131690304;
        public static final int rc_plugins_voip = 2131690305;

        public static final int rc_pub_service_info_account = 2131690306;
        public static final int rc_pub_service_info_description = 2131690307;
        public static final int rc_pub_service_info_enter = 2131690308;
        public static final int rc_pub_service_info_follow = 2131690309;
        public static final int rc_pub_service_info_unfollow = 2131690310;
        public static final int rc_quit_custom_service = 2131690311;
        public static final int rc_read_all = 2131690312;
        public static final int rc_read_receipt_status = 2131690313;
        public static final int rc_real_time_exit_notification = 2131690314;
        public static final int rc_real_time_join_notification = 2131690315;
        public static final int rc_real_time_location_sharing = 2131690316;
        public static final int rc_real_time_location_summary = 2131690317;
        public static final int rc_recall_failed = 2131690318;
        public static final int rc_recalled_a_message = 2131690319;

        public static final int rc_rejected_by_blacklist_prompt = 2131690320;
        public static final int rc_saturday_format = 2131690321;
        public static final int rc_save_picture = 2131690322;
        public static final int rc_save_picture_at = 2131690323;
        public static final int rc_search = 2131690324;
        public static final int rc_send_format = 2131690325;
        public static final int rc_setting_clear_msg_fail = 2131690326;
        public static final int rc_setting_clear_msg_name = 2131690327;
        public static final int rc_setting_clear_msg_prompt = 2131690328;
        public static final int rc_setting_clear_msg_success = 2131690329;
        public static final int rc_setting_conversation_notify = 2131690330;
        public static final int rc_setting_conversation_notify_fail = 2131690331;
        public static final int rc_setting_get_conversation_notify_fail = 2131690332;
        public static final int rc_setting_name = 2131690333;
        public static final int rc_setting_set_top = 2131690334;
        public static final int rc_setting_set_top_fail = 2131690335;
        public static final int rc_src_file_not_found = 2131690336;
        /**
         * Callers bind to the identifier exactly as spelled here. A rename must be made at every
         * use site, or those sites stop compiling.
         */
        public static final int rc_sunsay_format = 2131690337;
        public static final int rc_thuresday_format = 2131690338;
        public static final int rc_tuesday_format = 2131690339;


        /**
         * Two blank lines come before this entry, yet the value continues directly from
         * rc_tuesday_format at 2131690339.
         */
        public static final int rc_user_recalled_message = 2131690340;
        public static final int rc_voice_cancel = 2131690341;
        public static final int rc_voice_dialog_cancel_send = 2131690342;
        public static final int rc_voice_dialog_swipe = 2131690343;
        public static final int rc_voice_dialog_time_short = 2131690344;
        public static final int rc_voice_failure = 2131690345;
        public static final int rc_voice_rec = 2131690346;
        public static final int rc_voice_short = 2131690347;
        public static final int rc_voip_cpu_error = 2131690348;
        public static final int rc_waiting = 2131690349;
        public static final int rc_wednesday_format = 2131690350;
        public static final int rc_year_format = 2131690351;
        public static final int rc_yes = 2131690352;
        public static final int rc_yesterday_format = 2131690353;
        public static final int rc_you_are_sharing_location = 2131690354;
        public static final int rc_you_recalled_a_message = 2131690355;
        public static final int refreshing = 2131690356;
        public static final int remain = 2131690357;
        public static final int remove_course_tips = 2131690358;
        public static final int repeatsend = 2131690359;
        public static final int replace = 2131690360;
        public static final int replace_cellphone = 2131690361;
        public static final int reply = 2131690362;
        public static final int report = 2131690363;
        public static final int report_noun = 2131690364;
        public static final int repost = 2131690365;
        public static final int rollcall = 2131690366;
        public static final int rollcall_havecall = 2131690367;
        public static final int rollcall_notcall = 2131690368;
        public static final int router_contact_department = 2131690369;
        public static final int router_contact_personal_detail = 2131690370;
        public static final int router_contact_search = 2131690371;
        public static final int router_contact_yellow = 2131690372;
        public static final int router_contact_yellow_type = 2131690373;
        public static final int router_todo_carbon_copy = 2131690374;
        public static final int router_todo_department = 2131690375;
        public static final int router_todo_department_selected = 2131690376;
        public static final int router_todo_detail = 2131690377;
        public static final int router_todo_edit = 2131690378;
        public static final int router_todo_fastreply = 2131690379;
        public static final int router_todo_main = 2131690380;
        public static final int router_todo_procedure = 2131690381;
        public static final int router_todo_search = 2131690382;
        public static final int router_todo_search_department = 2131690383;
        public static final int router_todo_search_person = 2131690384;
        /**
         * The numbering skips 2131690385 here. router_todo_search_person is 2131690384 and save is
         * 2131690386, and no field in this class uses the skipped value.
         */
        public static final int save = 2131690386;
        public static final int save_fail = 2131690387;
        public static final int save_photo_fail = 2131690388;
        public static final int save_success = 2131690389;
        public static final int say_some_new_news = 2131690390;
        /**
         * Two values are skipped before this entry. say_some_new_news is 2131690390 and
         * school_account is 2131690393, so no field here holds 2131690391 or 2131690392.
         */
        public static final int school_account = 2131690393;
        public static final int school_community = 2131690394;
        public static final int school_in_maintance = 2131690395;
        public static final int school_not_open = 2131690396;
        public static final int school_talk = 2131690397;
        public static final int scoial_choose_reason = 2131690398;
        public static final int scoial_copy = 2131690399;
        public static final int scoial_delete = 2131690400;
        public static final int scoial_follow = 2131690401;
        public static final int scoial_grade_news = 2131690402;
        public static final int scoial_hide = 2131690403;
        public static final int scoial_hot = 2131690404;
        public static final int scoial_new_news = 2131690405;
        public static final int scoial_public = 2131690406;
        public static final int scoial_public_post = 2131690407;
        public static final int scoial_public_post_error = 2131690408;
        public static final int scoial_read = 2131690409;
        public static final int scoial_report = 2131690410;
        public static final int scoial_top = 2131690411;
        public static final int score_settingnotification_ok = 2131690412;
        public static final int score_settingnotification_tips = 2131690413;
        public static final int score_statistics = 2131690414;
        public static final int search = 2131690415;
        public static final int search_history = 2131690416;
        public static final int search_menu_title = 2131690417;
        public static final int search_result = 2131690418;
        public static final int section_num = 2131690419;
        public static final int see_study_report = 2131690420;
        public static final int select = 2131690421;
        public static final int select_school = 2131690422;
        public static final int send = 2131690423;
        public static final int setting_coursename_info = 2131690424;
        public static final int setting_courseplace_info = 2131690425;
        public static final int setting_section_num_info = 2131690426;
        public static final int setting_week_num_info = 2131690427;
        public static final int settings = 2131690428;
        public static final int sign_in_point = 2131690429;
        public static final int sign_in_success = 2131690430;
        public static final int sign_in_success_tips = 2131690431;
        public static final int skip = 2131690432;
        public static final int social_account_login = 2131690433;
        public static final int social_campus = 2131690434;
        public static final int social_classify = 2131690435;
        public static final int social_comment = 2131690436;
        public static final int social_dynamic = 2131690437;
        public static final int social_post_comment_tips = 2131690438;
        public static final int social_praise = 2131690439;
        public static final int social_reading = 2131690440;
        public static final int social_soon_market = 2131690441;
        public static final int sound = 2131690442;
        public static final int ssdk_alipay = 2131690443;
        public static final int ssdk_alipay_client_inavailable = 2131690444;
        public static final int ssdk_bluetooth = 2131690445;
        public static final int ssdk_douban = 2131690446;
        public static final int ssdk_dropbox = 2131690447;
        public static final int ssdk_email = 2131690448;
        public static final int ssdk_evernote = 2131690449;
        public static final int ssdk_facebook = 2131690450;
        public static final int ssdk_facebookmessenger = 2131690451;
        public static final int ssdk_facebookmessenger_client_inavailable = 2131690452;
        public static final int ssdk_flickr = 2131690453;
        public static final int ssdk_foursquare = 2131690454;
        /**
         * The underscore sorts before the letter p, so this name comes before ssdk_googleplus and
         * gets the lower value: 2131690455 against 2131690456.
         */
        public static final int ssdk_google_plus_client_inavailable = 2131690455;
        public static final int ssdk_googleplus = 2131690456;
        public static final int ssdk_instagram = 2131690457;
        public static final int ssdk_instagram_client_inavailable = 2131690458;
        public static final int ssdk_instapager_email_or_password_incorrect = 2131690459;
        public static final int ssdk_instapager_login_html = 2131690460;
        public static final int ssdk_instapaper = 2131690461;
        public static final int ssdk_instapaper_email = 2131690462;
        public static final int ssdk_instapaper_login = 2131690463;
        public static final int ssdk_instapaper_logining = 2131690464;
        public static final int ssdk_instapaper_pwd = 2131690465;
        public static final int ssdk_kaixin = 2131690466;
        public static final int ssdk_kakaostory = 2131690467;
        public static final int ssdk_kakaostory_client_inavailable = 2131690468;
        public static final int ssdk_kakaotalk = 2131690469;
        public static final int ssdk_kakaotalk_client_inavailable = 2131690470;
        public static final int ssdk_laiwang = 2131690471;
        public static final int ssdk_laiwang_client_inavailable = 2131690472;
        public static final int ssdk_laiwangmoments = 2131690473;
        public static final int ssdk_line = 2131690474;
        public static final int ssdk_line_client_inavailable = 2131690475;
        public static final int ssdk_linkedin = 2131690476;
        public static final int ssdk_mingdao = 2131690477;
        public static final int ssdk_mingdao_share_content = 2131690478;
        public static final int ssdk_neteasemicroblog = 2131690479;
        public static final int ssdk_oks_cancel = 2131690480;
        public static final int ssdk_oks_confirm = 2131690481;
        public static final int ssdk_oks_contacts = 2131690482;
        public static final int ssdk_oks_multi_share = 2131690483;
        public static final int ssdk_oks_pull_to_refresh = 2131690484;
        public static final int ssdk_oks_refreshing = 2131690485;
        public static final int ssdk_oks_release_to_refresh = 2131690486;
        public static final int ssdk_oks_share = 2131690487;
        public static final int ssdk_oks_share_canceled = 2131690488;
        public static final int ssdk_oks_share_completed = 2131690489;
        public static final int ssdk_oks_share_failed = 2131690490;
        public static final int ssdk_oks_sharing = 2131690491;
        public static final int ssdk_pinterest = 2131690492;
        public static final int ssdk_pinterest_client_inavailable = 2131690493;
        public static final int ssdk_plurk = 2131690494;
        public static final int ssdk_pocket = 2131690495;
        public static final int ssdk_qq = 2131690496;
        public static final int ssdk_qq_client_inavailable = 2131690497;
        public static final int ssdk_qzone = 2131690498;
        public static final int ssdk_renren = 2131690499;
        public static final int ssdk_share_to_facebook = 2131690500;
        public static final int ssdk_share_to_googleplus = 2131690501;
        public static final int ssdk_share_to_mingdao = 2131690502;
        public static final int ssdk_share_to_qq = 2131690503;
        public static final int ssdk_share_to_qzone = 2131690504;
        public static final int ssdk_share_to_qzone_default = 2131690505;
        public static final int ssdk_shortmessage = 2131690506;
        public static final int ssdk_sinaweibo = 2131690507;
        public static final int ssdk_sohumicroblog = 2131690508;
        public static final int ssdk_sohusuishenkan = 2131690509;
        public static final int ssdk_tencentweibo = 2131690510;
        public static final int ssdk_tumblr = 2131690511;
        public static final int ssdk_twitter = 2131690512;
        public static final int ssdk_use_login_button = 2131690513;
        public static final int ssdk_vkontakte = 2131690514;
        public static final int ssdk_website = 2131690515;
        public static final int ssdk_wechat = 2131690516;
        public static final int ssdk_wechat_client_inavailable = 2131690517;
        /**
         * This is the last and highest value, 2131690518. The range from 2131690113 to here spans
         * 406 values. With three skipped, that leaves the 403 fields in this class.
         */
        public static final int ssdk_wechatfavorite = 2131690518;
    }
}
