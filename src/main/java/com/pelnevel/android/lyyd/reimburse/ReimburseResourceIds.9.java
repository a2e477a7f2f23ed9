package com.pelnevel.android.lyyd.reimburse;

/**
 * Holds drawable resource identifiers as static int members, read through the nested class name;
 * nothing here needs an instance.
 */
public final class ReimburseResourceIds {

	// Drawable resource identifiers.
	public static final class Drawable {
		/**
		 * Every value shares the upper half 0x7f08. In Android's packed id layout 0xPPTTEEEE, that
		 * is package 0x7f and type 0x08, with the entry index in the low 16 bits. For example,
		 * 0x7f080078 has entry 0x0078. New members of this class belong under the same 0x7f08
		 * prefix.
		 */
		public static final int common_full_open_on_phone = 0x7f080078;
		public static final int common_google_signin_btn_icon_dark = 0x7f080079;
		public static final int common_google_signin_btn_icon_dark_focused = 0x7f08007a;
		public static final int common_google_signin_btn_icon_dark_normal = 0x7f08007b;
		public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f08007c;
		public static final int common_google_signin_btn_icon_disabled = 0x7f08007d;
		public static final int common_google_signin_btn_icon_light = 0x7f08007e;
		public static final int common_google_signin_btn_icon_light_focused = 0x7f08007f;
		public static final int common_google_signin_btn_icon_light_normal = 0x7f080080;
		public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080081;
		public static final int common_google_signin_btn_text_dark = 0x7f080082;
		public static final int common_google_signin_btn_text_dark_focused = 0x7f080083;
		public static final int common_google_signin_btn_text_dark_normal = 0x7f080084;
		public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080085;
		public static final int common_google_signin_btn_text_disabled = 0x7f080086;
		public static final int common_google_signin_btn_text_light = 0x7f080087;
		public static final int common_google_signin_btn_text_light_focused = 0x7f080088;
		public static final int common_google_signin_btn_text_light_normal = 0x7f080089;
		public static final int common_google_signin_btn_text_light_normal_background = 0x7f08008a;
		public static final int corner8_bg_maincolor = 0x7f08008b;
		public static final int corner8_border1_cbcbcb = 0x7f08008c;
		public static final int course_detail_edit_btn_bg = 0x7f08008d;
		public static final int cw_bg_item_crash = 0x7f08008e;
		public static final int cw_ic_error = 0x7f08008f;
		public static final int cw_ic_share_white_24dp = 0x7f080090;
		public static final int dafault_indexBar_background = 0x7f080091;
		public static final int design_bottom_navigation_item_background = 0x7f080092;
		public static final int design_fab_background = 0x7f080093;
		public static final int design_ic_visibility = 0x7f080094;
		public static final int design_ic_visibility_off = 0x7f080095;
		public static final int design_password_eye = 0x7f080096;
		public static final int design_snackbar_background = 0x7f080097;
		public static final int dialog_round_corner_white_bg = 0x7f080098;
		public static final int dot_alpha20 = 0x7f080099;
		public static final int dot_white = 0x7f08009a;
		public static final int edit_cursor = 0x7f08009b;
		public static final int encourage_cursor = 0x7f08009c;
		public static final int examtime_item_corner_whitebg = 0x7f08009d;
		/**
		 * Values must match the ids in the app's built resource table. An id that is absent there
		 * makes lookups through Resources throw Resources.NotFoundException rather than return
		 * null.
		 */
		public static final int googleg_disabled_color_18 = 0x7f08009e;
		public static final int googleg_standard_color_18 = 0x7f08009f;
		public static final int green_circle = 0x7f0800a0;
		public static final int green_round_rectangle = 0x7f0800a1;
		public static final int grey_normal_blue_hover_text_selector = 0x7f0800a2;
		public static final int icon_add_nomal = 0x7f0800a3;
		public static final int icon_add_press = 0x7f0800a4;
		public static final int icon_face_nomal = 0x7f0800a5;
		public static final int icon_face_pop = 0x7f0800a6;
		public static final int icon_voice_nomal = 0x7f0800a7;
		public static final int icon_voice_press = 0x7f0800a8;
		public static final int indexable_bg_center_overlay = 0x7f0800a9;
		public static final int indexable_bg_md_overlay = 0x7f0800aa;
		public static final int indicator_point_nomal = 0x7f0800ab;
		public static final int indicator_point_select = 0x7f0800ac;
		public static final int input_bg_and = 0x7f0800ad;
		public static final int input_bg_gray = 0x7f0800ae;
		public static final int input_bg_green = 0x7f0800af;
		public static final int inspection_btn_background_selector = 0x7f0800b0;
		public static final int inspection_btn_textcolor_selector = 0x7f0800b1;
		public static final int inspection_yellow_circle = 0x7f0800b2;
		public static final int iv_face = 0x7f0800b3;
		public static final int iv_face_pressed = 0x7f0800b4;
		/**
		 * Values jump here from 0x7f0800b4 to 0x7f0800b9, so the ids are not contiguous. No id may
		 * be computed from a neighbour by adding an offset.
		 */
		public static final int leak_canary_icon = 0x7f0800b9;
		public static final int leak_canary_notification = 0x7f0800ba;
		public static final int leak_canary_toast_background = 0x7f0800bb;
		public static final int linear_gradient_gray = 0x7f0800bc;
		public static final int list_border = 0x7f0800bd;
		public static final int list_padding_line = 0x7f0800be;
		public static final int loading_torus_grey = 0x7f0800bf;
		public static final int login_third_party_btn_selector = 0x7f0800c0;
		public static final int main_bottom_bar_apps_btn_selector = 0x7f0800c1;
		public static final int main_bottom_bar_my_btn_selector = 0x7f0800c2;
		public static final int main_bottom_bar_my_btn_selector_new = 0x7f0800c3;
		public static final int main_bottom_bar_report_btn_selector = 0x7f0800c4;
		public static final int main_bottom_bar_social_btn_selector = 0x7f0800c5;
		public static final int main_bottom_bar_social_btn_selector_new = 0x7f0800c6;
		/**
		 * Another jump, from 0x7f0800c6 to 0x7f0800cd. Entries that look alike by name do not sit
		 * next to each other in value.
		 */
		public static final int mobile_campus_checkbox_bg_blue = 0x7f0800cd;
		public static final int mobile_campus_checkbox_bg_darkblue = 0x7f0800ce;
		public static final int mobile_campus_checkbox_bg_green = 0x7f0800cf;
		public static final int mobile_campus_checkbox_bg_purple = 0x7f0800d0;
		public static final int mobile_campus_checkbox_bg_red = 0x7f0800d1;
		public static final int mobile_campus_checkbox_bg_yellow = 0x7f0800d2;
		public static final int mobile_campus_circle_bggrey = 0x7f0800d3;
		public static final int mobile_campus_circle_border1_colorprimary = 0x7f0800d4;
		/**
		 * The sequence jumps from 0x7f0800d4 to 0x7f0800fc. Name order alone says nothing about
		 * how far apart two values are.
		 */
		public static final int mobile_campus_reimburse_detail_bg = 0x7f0800fc;
		/**
		 * This member is neither final nor initialized, so it holds 0 until some code assigns it,
		 * and any code can overwrite it. 0 is never a valid resource id, so passing it to
		 * Resources.getDrawable throws Resources.NotFoundException. Because it is not a
		 * compile-time constant, it cannot be a case label. It is read at run time, so an
		 * assignment is seen by every caller.
		 */
		public static int mobile_campus_reimburse_divider;
		public static final int mobile_campus_reimburse_shape = 0x7f0800fe;
		/**
		 * The sequence jumps from 0x7f0800fe to 0x7f08011b, and there are smaller jumps on the
		 * next two lines.
		 */
		public static final int mobile_campus_shape_emergency = 0x7f08011b;
		public static final int mobile_campus_shape_sesarch_bg = 0x7f080123;
		public static final int mobile_campus_shape_todo_delegate = 0x7f080126;
		public static final int mobile_campus_shape_todo_jaiji = 0x7f080127;
		public static final int mobile_campus_shape_todo_jijian = 0x7f080128;
		public static final int mobile_campus_shape_todo_pingji = 0x7f080129;
		public static final int mobile_campus_shape_todo_tethys = 0x7f08012a;
		public static final int mobile_campus_shape_todo_urge = 0x7f08012b;
		public static final int mobile_campus_shape_todo_urge_state = 0x7f08012c;
		public static final int mobile_campus_shape_todo_urgent = 0x7f08012d;
		/**
		 * The sequence jumps from 0x7f08012d to 0x7f080142. From here to the end of the class the
		 * values run without a gap, one per line.
		 */
		public static final int mobile_campus_tag_drawable_choosed = 0x7f080142;
		public static final int mobile_campus_todo_bgblue = 0x7f080143;
		public static final int mobile_campus_todo_bggreen = 0x7f080144;
		public static final int mobile_campus_todo_cb = 0x7f080145;
		public static final int mobile_campus_todo_choosedleader_bg = 0x7f080146;
		public static final int mobile_campus_todo_comment_tagbg = 0x7f080147;
		public static final int mobile_campus_todoitem_procedure_bg = 0x7f080148;
		public static final int mobile_campus_todoitem_procedure_btnfinish = 0x7f080149;
		public static final int mobile_campus_todoitem_tag_choosed = 0x7f08014a;
		public static final int msg_red_point = 0x7f08014b;
		public static final int navigation_bar_search_btn_selector = 0x7f08014c;
		public static final int navigation_bar_search_edittext_grey_bg = 0x7f08014d;
		public static final int navigation_bar_search_edittext_white_bg = 0x7f08014e;
		public static final int navigation_empty_icon = 0x7f08014f;
		public static final int noconer_blue_bg_selector = 0x7f080150;
		public static final int noconer_blue_dark_bg = 0x7f080151;
		public static final int noconrt_blue_bg = 0x7f080152;
		/**
		 * Long names are the identifiers themselves. Any reference must match the spelling
		 * exactly, or the code will not compile.
		 */
		public static final int normal_full_round_coner_blue_bg_hover_full_round_coner_dark_blue_bg_selector = 0x7f080153;
		public static final int normal_full_round_coner_color4_bg_hover_full_round_coner_blue_bg_selector = 0x7f080154;
		public static final int normal_full_round_coner_red_bg_hover_full_round_coner_dark_red_bg_selector = 0x7f080155;
		public static final int normal_grey_bg_hover_white_bg_selector = 0x7f080156;
		public static final int normal_grey_search_hover_black_search_selector = 0x7f080157;
		public static final int normal_keep_intact_bg_hover_alpha_30_bg_selector = 0x7f080158;
		public static final int normal_keep_intact_bg_hover_dark_blue_bg_selector = 0x7f080159;
		public static final int normal_keep_intact_bg_hover_dark_grey_bg_selector = 0x7f08015a;
		public static final int normal_keep_intact_bg_hover_grey_bg_selector = 0x7f08015b;
		public static final int normal_main_bg_hover_dark_grey_bg_selector = 0x7f08015c;
		public static final int normal_normal_round_coner_blue_bg_hover_normal_round_coner_dark_blue_bg_selector = 0x7f08015d;
		public static final int normal_normal_round_coner_color5_bg_hover_normal_round_coner_blue_bg_selector = 0x7f08015e;
		public static final int normal_normal_round_coner_grey_bg_hover_normal_round_coner_blue_bg_selector = 0x7f08015f;
		public static final int normal_white_bg_hover_grey_bg_selector = 0x7f080160;
		public static final int notification_action_background = 0x7f080161;
		public static final int notification_bg = 0x7f080162;
		public static final int notification_bg_low = 0x7f080163;
		public static final int notification_bg_low_normal = 0x7f080164;
		public static final int notification_bg_low_pressed = 0x7f080165;
		public static final int notification_bg_normal = 0x7f080166;
		public static final int notification_bg_normal_pressed = 0x7f080167;
		public static final int notification_icon_background = 0x7f080168;
		public static final int notification_template_icon_bg = 0x7f080169;
		public static final int notification_template_icon_low_bg = 0x7f08016a;
		public static final int notification_tile_bg = 0x7f08016b;
		public static final int notify_panel_notification_icon_bg = 0x7f08016c;
		public static final int oval_shape_thick_blue_stroke_transparent_bg = 0x7f08016d;
		public static final int photo_checkbox_bg = 0x7f08016e;
		public static final int pink_circle = 0x7f08016f;
		public static final int pink_round_rectangle = 0x7f080170;
		public static final int post_detail_share_btn_selector = 0x7f080171;
		public static final int rating_drawable = 0x7f080172;
		public static final int rc_ac_audio_file_icon = 0x7f080173;
		public static final int rc_ac_btn_file_download_open_button = 0x7f080174;
		public static final int rc_ac_file_preview = 0x7f080175;
		public static final int rc_ac_other_file_icon = 0x7f080176;
		public static final int rc_ac_ram_icon = 0x7f080177;
		public static final int rc_ac_sd_card_icon = 0x7f080178;
		public static final int rc_ac_text_file_icon = 0x7f080179;
		public static final int rc_ac_video_file_icon = 0x7f08017a;
		public static final int rc_ad_list_audio_icon = 0x7f08017b;
		public static final int rc_ad_list_file_checked = 0x7f08017c;
		public static final int rc_ad_list_file_icon = 0x7f08017d;
		public static final int rc_ad_list_file_unchecked = 0x7f08017e;
		public static final int rc_ad_list_folder_icon = 0x7f08017f;
		public static final int rc_ad_list_other_icon = 0x7f080180;
		public static final int rc_ad_list_video_icon = 0x7f080181;
		public static final int rc_add_people = 0x7f080182;
		public static final int rc_an_voice_receive = 0x7f080183;
		public static final int rc_an_voice_sent = 0x7f080184;
		public static final int rc_audio_toggle = 0x7f080185;
		public static final int rc_audio_toggle_hover = 0x7f080186;
		public static final int rc_back_icon = 0x7f080187;
		public static final int rc_bg_item = 0x7f080188;
		public static final int rc_bg_mentionlist_item = 0x7f080189;
		public static final int rc_bg_menu = 0x7f08018a;
		public static final int rc_bg_sidebar = 0x7f08018b;
		public static final int rc_bg_toast = 0x7f08018c;
		public static final int rc_bg_voice_popup = 0x7f08018d;
		public static final int rc_btn_download_cancel = 0x7f08018e;
		public static final int rc_btn_input = 0x7f08018f;
		public static final int rc_btn_open_file_normal = 0x7f080190;
		public static final int rc_btn_open_file_selected = 0x7f080191;
		public static final int rc_btn_pub_service_enter_hover = 0x7f080192;
		public static final int rc_btn_pub_service_enter_normal = 0x7f080193;
		public static final int rc_btn_pub_service_follow_hover = 0x7f080194;
		public static final int rc_btn_pub_service_follow_normal = 0x7f080195;
		public static final int rc_btn_public_service_enter_selector = 0x7f080196;
		public static final int rc_btn_public_service_unfollow_selector = 0x7f080197;
		public static final int rc_btn_send = 0x7f080198;
		public static final int rc_btn_send_hover = 0x7f080199;
		public static final int rc_btn_send_normal = 0x7f08019a;
		public static final int rc_btn_voice = 0x7f08019b;
		public static final int rc_btn_voice_hover = 0x7f08019c;
		public static final int rc_btn_voice_normal = 0x7f08019d;
		public static final int rc_complete = 0x7f08019e;
		public static final int rc_complete_hover = 0x7f08019f;
		public static final int rc_conversation_list_empty = 0x7f0801a0;
		public static final int rc_conversation_list_msg_send_failure = 0x7f0801a1;
		public static final int rc_conversation_list_msg_sending = 0x7f0801a2;
		public static final int rc_conversation_newmsg = 0x7f0801a3;
		public static final int rc_corner_location_style = 0x7f0801a4;
		public static final int rc_corner_popup_dialog_style = 0x7f0801a5;
		public static final int rc_corner_style = 0x7f0801a6;
		public static final int rc_corner_voice_style = 0x7f0801a7;
		public static final int rc_cs_admin = 0x7f0801a8;
		public static final int rc_cs_admin_hover = 0x7f0801a9;
		public static final int rc_cs_admin_selector = 0x7f0801aa;
		public static final int rc_cs_corner_single_check_style = 0x7f0801ab;
		public static final int rc_cs_group_cancel_normal = 0x7f0801ac;
		public static final int rc_cs_group_cancel_pressed = 0x7f0801ad;
		public static final int rc_cs_group_check = 0x7f0801ae;
		public static final int rc_cs_group_checkbox_selector = 0x7f0801af;
		public static final int rc_cs_group_dialog_cancel_selector = 0x7f0801b0;
		public static final int rc_cs_group_dialog_ok_selector = 0x7f0801b1;
		public static final int rc_cs_group_list_divide_line = 0x7f0801b2;
		public static final int rc_cs_group_ok_disabled = 0x7f0801b3;
		public static final int rc_cs_group_ok_normal = 0x7f0801b4;
		public static final int rc_cs_group_ok_pressed = 0x7f0801b5;
		public static final int rc_cs_group_ok_text_selector = 0x7f0801b6;
		public static final int rc_cs_group_uncheck = 0x7f0801b7;
		public static final int rc_cs_list_divider_style = 0x7f0801b8;
		public static final int rc_default_discussion_portrait = 0x7f0801b9;
		public static final int rc_default_group_portrait = 0x7f0801ba;
		public static final int rc_default_portrait = 0x7f0801bb;
		public static final int rc_ed_pub_service_search_hover = 0x7f0801bc;
		public static final int rc_ed_pub_service_search_normal = 0x7f0801bd;
		public static final int rc_ed_public_service_search_selector = 0x7f0801be;
		public static final int rc_edit_text_background = 0x7f0801bf;
		public static final int rc_edit_text_background_hover = 0x7f0801c0;
		public static final int rc_edit_text_background_selector = 0x7f0801c1;
		public static final int rc_emoji_grid_item_selector = 0x7f0801c2;
		public static final int rc_emotion_toggle = 0x7f0801c3;
		public static final int rc_emotion_toggle_hover = 0x7f0801c4;
		public static final int rc_emotion_toggle_selector = 0x7f0801c5;
		public static final int rc_ext_indicator = 0x7f0801c6;
		public static final int rc_ext_indicator_hover = 0x7f0801c7;
		public static final int rc_ext_location_marker = 0x7f0801c8;
		public static final int rc_ext_location_tip = 0x7f0801c9;
		public static final int rc_ext_locator = 0x7f0801ca;
		public static final int rc_ext_my_locator = 0x7f0801cb;
		public static final int rc_ext_plugin_image = 0x7f0801cc;
		public static final int rc_ext_plugin_image_pressed = 0x7f0801cd;
		public static final int rc_ext_plugin_image_selector = 0x7f0801ce;
		public static final int rc_ext_plugin_location = 0x7f0801cf;
		public static final int rc_ext_plugin_location_pressed = 0x7f0801d0;
		public static final int rc_ext_plugin_location_selector = 0x7f0801d1;
		public static final int rc_ext_plugin_toggle = 0x7f0801d2;
		public static final int rc_ext_plugin_toggle_hover = 0x7f0801d3;
		public static final int rc_ext_realtime_default_avatar = 0x7f0801d4;
		public static final int rc_ext_tab_add = 0x7f0801d5;
		public static final int rc_ext_voice_btn_hover = 0x7f0801d6;
		public static final int rc_ext_voice_btn_normal = 0x7f0801d7;
		public static final int rc_file_icon_audio = 0x7f0801d8;
		public static final int rc_file_icon_cancel = 0x7f0801d9;
		public static final int rc_file_icon_else = 0x7f0801da;
		public static final int rc_file_icon_excel = 0x7f0801db;
		public static final int rc_file_icon_file = 0x7f0801dc;
		public static final int rc_file_icon_picture = 0x7f0801dd;
		public static final int rc_file_icon_video = 0x7f0801de;
		public static final int rc_file_icon_word = 0x7f0801df;
		public static final int rc_fr_file_list_ad_icon_file = 0x7f0801e0;
		public static final int rc_fr_file_list_ad_icon_folder = 0x7f0801e1;
		public static final int rc_grid_camera = 0x7f0801e2;
		public static final int rc_grid_image_default = 0x7f0801e3;
		public static final int rc_ic_bubble_left = 0x7f0801e4;
		public static final int rc_ic_bubble_left_file = 0x7f0801e5;
		public static final int rc_ic_bubble_no_left = 0x7f0801e6;
		public static final int rc_ic_bubble_no_right = 0x7f0801e7;
		public static final int rc_ic_bubble_right = 0x7f0801e8;
		public static final int rc_ic_bubble_right_file = 0x7f0801e9;
		public static final int rc_ic_bubble_white = 0x7f0801ea;
		public static final int rc_ic_def_coversation_portrait = 0x7f0801eb;
		public static final int rc_ic_def_msg_portrait = 0x7f0801ec;
		public static final int rc_ic_def_rich_content = 0x7f0801ed;
		public static final int rc_ic_emoji_block = 0x7f0801ee;
		public static final int rc_ic_files_normal = 0x7f0801ef;
		public static final int rc_ic_files_pressed = 0x7f0801f0;
		public static final int rc_ic_files_selector = 0x7f0801f1;
		public static final int rc_ic_location = 0x7f0801f2;
		public static final int rc_ic_location_item_default = 0x7f0801f3;
		public static final int rc_ic_location_normal = 0x7f0801f4;
		public static final int rc_ic_location_pressed = 0x7f0801f5;
		public static final int rc_ic_message_block = 0x7f0801f6;
		public static final int rc_ic_no = 0x7f0801f7;
		public static final int rc_ic_no_hover = 0x7f0801f8;
		public static final int rc_ic_no_selector = 0x7f0801f9;
		public static final int rc_ic_notice_loading = 0x7f0801fa;
		public static final int rc_ic_notice_point = 0x7f0801fb;
		public static final int rc_ic_notice_wraning = 0x7f0801fc;
		public static final int rc_ic_phone_normal = 0x7f0801fd;
		public static final int rc_ic_phone_pressed = 0x7f0801fe;
		public static final int rc_ic_phone_selector = 0x7f0801ff;
		public static final int rc_ic_setting_friends_add = 0x7f080200;
		public static final int rc_ic_setting_friends_delete = 0x7f080201;
		public static final int rc_ic_star = 0x7f080202;
		public static final int rc_ic_star_hover = 0x7f080203;
		public static final int rc_ic_star_selector = 0x7f080204;
		public static final int rc_ic_voice_receive = 0x7f080205;
		/**
		 * play1 through play3 are consecutive, at 0x7f080206 to 0x7f080208, and
		 * rc_ic_voice_receive sits just before them at 0x7f080205. The same pattern repeats for
		 * the sent set, from 0x7f080209 to 0x7f08020c.
		 */
		public static final int rc_ic_voice_receive_play1 = 0x7f080206;
		public static final int rc_ic_voice_receive_play2 = 0x7f080207;
		public static final int rc_ic_voice_receive_play3 = 0x7f080208;
		public static final int rc_ic_voice_sent = 0x7f080209;
		public static final int rc_ic_voice_sent_play1 = 0x7f08020a;
		public static final int rc_ic_voice_sent_play2 = 0x7f08020b;
		public static final int rc_ic_voice_sent_play3 = 0x7f08020c;
		/**
		 * The nine rc_ic_volume_ entries are adjacent, so rc_ic_volume_n equals rc_ic_volume_0 + n
		 * for n from 0 to 8. For example, 0x7f08020d + 5 = 0x7f080212, which is rc_ic_volume_5.
		 * That holds only while these nine stay adjacent with nothing inserted between them. Code
		 * that indexes by level should check that n lies in 0 to 8 before adding it.
		 */
		public static final int rc_ic_volume_0 = 0x7f08020d;
		public static final int rc_ic_volume_1 = 0x7f08020e;
		public static final int rc_ic_volume_2 = 0x7f08020f;
		public static final int rc_ic_volume_3 = 0x7f080210;
		public static final int rc_ic_volume_4 = 0x7f080211;
		public static final int rc_ic_volume_5 = 0x7f080212;
		public static final int rc_ic_volume_6 = 0x7f080213;
		public static final int rc_ic_volume_7 = 0x7f080214;
		public static final int rc_ic_volume_8 = 0x7f080215;
		public static final int rc_ic_volume_cancel = 0x7f080216;
		public static final int rc_ic_volume_wraning = 0x7f080217;
		public static final int rc_ic_warning = 0x7f080218;
		public static final int rc_ic_yes = 0x7f080219;
		public static final int rc_ic_yes_hover = 0x7f08021a;
		public static final int rc_ic_yes_selector = 0x7f08021b;
		public static final int rc_icon_admin = 0x7f08021c;
		public static final int rc_icon_admin_hover = 0x7f08021d;
		public static final int rc_icon_emoji_delete = 0x7f08021e;
		public static final int rc_icon_rt_message_left = 0x7f08021f;
		public static final int rc_icon_rt_message_right = 0x7f080220;
		public static final int rc_image_default = 0x7f080221;
		public static final int rc_image_error = 0x7f080222;
		public static final int rc_img_camera = 0x7f080223;
		public static final int rc_input_sub_menu_bg = 0x7f080224;
		public static final int rc_item_list_selector = 0x7f080225;
		public static final int rc_item_top_list_selector = 0x7f080226;
		public static final int rc_keyboard = 0x7f080227;
		public static final int rc_keyboard_hover = 0x7f080228;
		public static final int rc_keyboard_selector = 0x7f080229;
		public static final int rc_loading = 0x7f08022a;
		public static final int rc_mebmer_delete = 0x7f08022b;
		public static final int rc_menu_background_selector = 0x7f08022c;
		public static final int rc_menu_keyboard = 0x7f08022d;
		public static final int rc_menu_keyboard_hover = 0x7f08022e;
		public static final int rc_menu_keyboard_selector = 0x7f08022f;
		public static final int rc_menu_text = 0x7f080230;
		public static final int rc_menu_text_hover = 0x7f080231;
		public static final int rc_menu_text_selector = 0x7f080232;
	}
}
