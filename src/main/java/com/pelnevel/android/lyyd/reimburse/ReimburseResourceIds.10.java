package com.pelnevel.android.lyyd.reimburse;

/**
 * Drawable resource ids of the reimburse module.
 */
public final class ReimburseResourceIds {

    /**
     * Every field here except mobile_campus_reimburse_divider is a static final int with a literal
     * initializer, so it is a compile-time constant. The Java compiler copies such values into
     * each class that refers to them. If a value changes, every class using it must be recompiled,
     * or it keeps the old number. These ints are handles, not drawables: each is only useful when
     * passed to a resource lookup that knows the same numbering. An id with no matching resource
     * fails at that lookup, not here.
     */
    public static final class Drawable{
		/**
		 * This is the one field declared without an initializer, so it is not a compile-time
		 * constant even though it is static final. Code that uses it reads the value from this
		 * class at run time, and that read first triggers initialization of Drawable. It cannot
		 * appear as a switch case label or as an annotation element value, where the other fields
		 * can. It must be assigned exactly once, in the static block below. Removing that
		 * assignment, or assigning it a second time, is a compile error.
		 */
		public static final int mobile_campus_reimburse_divider;
		/**
		 * From here the values rise by exactly one per field, in the order the fields are listed.
		 * The list is alphabetical by name, with rc_menu_trangle at 2131231283 and rc_no at
		 * 2131231284. Each value must stay unique. If two fields shared a number, both names would
		 * resolve to the same resource, and nothing in this class would report it. Inserting a
		 * field inside the run without renumbering would break the one-step pattern, though Java
		 * itself does not enforce that pattern.
		 */
		public static final int rc_menu_trangle = 2131231283;
		public static final int rc_no = 2131231284;
		public static final int rc_no_hover = 2131231285;
		public static final int rc_notification_connecting = 2131231286;
		public static final int rc_notification_connecting_animated = 2131231287;
		public static final int rc_notification_network_available = 2131231288;
		public static final int rc_origin_check_nor = 2131231289;
		public static final int rc_origin_check_sel = 2131231290;
		public static final int rc_pb_file_download_progress = 2131231291;
		public static final int rc_pb_file_download_progress_background = 2131231292;
		public static final int rc_pb_file_download_progress_progress = 2131231293;
		public static final int rc_picsel_back_normal = 2131231294;
		public static final int rc_picsel_back_pressed = 2131231295;
		public static final int rc_picsel_catalog_pic_shadow = 2131231296;
		public static final int rc_picsel_catalog_selected = 2131231297;
		public static final int rc_picsel_empty_pic = 2131231298;
		public static final int rc_picsel_pictype_normal = 2131231299;
		public static final int rc_plugin_default = 2131231300;
		public static final int rc_plugin_toggle_selector = 2131231301;
		public static final int rc_praise = 2131231302;
		public static final int rc_praise_hover = 2131231303;
		public static final int rc_progress_sending_style = 2131231304;
		public static final int rc_public_service_menu_bg = 2131231305;
		public static final int rc_radio_button_off = 2131231306;
		public static final int rc_radio_button_on = 2131231307;
		public static final int rc_read_receipt = 2131231308;
		public static final int rc_read_receipt_request = 2131231309;
		public static final int rc_read_receipt_request_button = 2131231310;
		public static final int rc_read_receipt_request_hover = 2131231311;
		public static final int rc_real_time_location_exit = 2131231312;
		public static final int rc_real_time_location_hide = 2131231313;
		public static final int rc_receive_voice_one = 2131231314;
		public static final int rc_receive_voice_three = 2131231315;
		public static final int rc_receive_voice_two = 2131231316;
		public static final int rc_rt_loc_myself = 2131231317;
		public static final int rc_rt_loc_other = 2131231318;
		public static final int rc_rt_location_arrow = 2131231319;
		public static final int rc_rt_location_bar = 2131231320;
		public static final int rc_sel_picsel_toolbar_back = 2131231321;
		public static final int rc_sel_picsel_toolbar_send = 2131231322;
		public static final int rc_select_check_nor = 2131231323;
		public static final int rc_select_check_sel = 2131231324;
		public static final int rc_selector_grid_camera_mask = 2131231325;
		public static final int rc_selector_title_back_press = 2131231326;
		public static final int rc_selector_title_pic_back_press = 2131231327;
		public static final int rc_send_toggle = 2131231328;
		public static final int rc_send_toggle_hover = 2131231329;
		public static final int rc_send_toggle_selector = 2131231330;
		public static final int rc_send_voice_one = 2131231331;
		public static final int rc_send_voice_three = 2131231332;
		public static final int rc_send_voice_two = 2131231333;
		public static final int rc_sp_grid_mask = 2131231334;
		public static final int rc_switch_btn = 2131231335;
		public static final int rc_tab_emoji = 2131231336;
		public static final int rc_unread_count_bg = 2131231337;
		public static final int rc_unread_message_count = 2131231338;
		public static final int rc_unread_remind_list_count = 2131231339;
		public static final int rc_unread_remind_without_count = 2131231340;
		public static final int rc_voice_icon_left = 2131231341;
		public static final int rc_voice_icon_right = 2131231342;
		public static final int rc_voice_input_selector = 2131231343;
		public static final int rc_voice_input_toggle = 2131231344;
		public static final int rc_voice_input_toggle_hover = 2131231345;
		public static final int rc_voice_toggle_selector = 2131231346;
		public static final int rc_voice_unread = 2131231347;
		public static final int rc_voide_message_unread = 2131231348;
		public static final int rc_white_bg_shape = 2131231349;
		/**
		 * Names are sorted in plain character order, not grouped by meaning. That is why
		 * red_circle falls between the rc_ fields and the report_ fields, and its id 2131231350 is
		 * simply one more than rc_white_bg_shape at 2131231349.
		 */
		public static final int red_circle = 2131231350;
		public static final int report_shapegradient_horizondivider = 2131231351;
		public static final int report_shapegradient_vercialdivider = 2131231352;
		public static final int report_table_blue_bg_b = 2131231353;
		public static final int report_tablewhite_bg_b = 2131231354;
		public static final int rg_blue_4 = 2131231355;
		public static final int rg_red_4 = 2131231356;
		public static final int round_shape_allcorner1px_grey_border = 2131231357;
		public static final int round_shape_allcorner4dp_blue_stroke = 2131231358;
		public static final int round_shape_dialog_bg = 2131231359;
		public static final int round_shape_full_round4dp_coner_green_bg = 2131231360;
		public static final int round_shape_full_round4dp_coner_red_bg = 2131231361;
		public static final int round_shape_full_round4dp_corner = 2131231362;
		public static final int round_shape_full_round_coner_blue_bg = 2131231363;
		public static final int round_shape_full_round_coner_color5_bg = 2131231364;
		public static final int round_shape_full_round_coner_dark_blue_bg = 2131231365;
		public static final int round_shape_full_round_coner_dark_red_bg = 2131231366;
		public static final int round_shape_full_round_coner_grey_bg = 2131231367;
		public static final int round_shape_full_round_coner_red_bg = 2131231368;
		public static final int round_shape_full_round_coner_t_bg = 2131231369;
		public static final int round_shape_full_round_transparent_bg = 2131231370;
		public static final int round_shape_fullcorner_4dp_transparent_black = 2131231371;
		public static final int round_shape_large_round_coner_grey_bg = 2131231372;
		public static final int round_shape_large_round_coner_white_bg = 2131231373;
		public static final int round_shape_largeround_rectangle_corner_white_bg = 2131231374;
		public static final int round_shape_normal_round_coner_blue_bg = 2131231375;
		public static final int round_shape_normal_round_coner_color5_bg = 2131231376;
		public static final int round_shape_normal_round_coner_dark_blue_bg = 2131231377;
		public static final int round_shape_normal_round_coner_grey_bg = 2131231378;
		public static final int round_shape_normal_round_coner_large_blue_stroke_transparent_bg = 2131231379;
		public static final int round_shape_normal_round_coner_light_grey_bg = 2131231380;
		public static final int round_shape_normal_round_coner_main_bg = 2131231381;
		public static final int round_shape_normal_round_coner_normal_black_stroke_transparent_bg = 2131231382;
		public static final int round_shape_normal_round_coner_normal_blue_stroke_transparent_bg = 2131231383;
		public static final int round_shape_normal_round_coner_normal_danblue_stroke_transparent_bg = 2131231384;
		public static final int round_shape_normal_round_coner_normal_grey_stroke_transparent_bg = 2131231385;
		public static final int round_shape_normal_round_coner_scoial_message_transparent_bg = 2131231386;
		public static final int round_shape_normal_round_coner_verifycode_grey_bg = 2131231387;
		public static final int round_shape_normal_round_coner_white_bg = 2131231388;
		public static final int round_shape_radiobutton_encourage_charge = 2131231389;
		public static final int round_shape_rectangle_all_round6dp = 2131231390;
		public static final int round_shape_timetable_bg = 2131231391;
		public static final int roundshape_report_bg_timetableitem = 2131231392;
		public static final int roundshape_report_bgwhitte_timetableitem = 2131231393;
		public static final int score3_list_rg_blue = 2131231394;
		public static final int score3_list_rg_grey = 2131231395;
		public static final int score3_list_rg_white = 2131231396;
		public static final int score3_progressbar = 2131231397;
		public static final int score3_progressbar_mini = 2131231398;
		public static final int select_check_nor = 2131231399;
		public static final int select_check_sel = 2131231400;
		public static final int selector_class_address = 2131231401;
		public static final int selector_class_address_again = 2131231402;
		public static final int selector_class_address_cb = 2131231403;
		public static final int selector_encourage_bg = 2131231404;
		public static final int selector_market_post = 2131231405;
		public static final int selector_market_post_submit = 2131231406;
		public static final int selector_post = 2131231407;
		public static final int shape_blue = 2131231408;
		public static final int shape_class_address_code = 2131231409;
		public static final int shape_class_address_disable = 2131231410;
		public static final int shape_class_address_enable = 2131231411;
		public static final int shape_class_address_enable_again = 2131231412;
		public static final int shape_class_address_press = 2131231413;
		public static final int shape_class_address_update = 2131231414;
		public static final int shape_contact_sesarch_bg = 2131231415;
		public static final int shape_contact_toast = 2131231416;
		public static final int shape_encourage = 2131231417;
		public static final int shape_encourage_redbag = 2131231418;
		public static final int shape_encourage_schedule = 2131231419;
		public static final int shape_encourage_schedule_unable = 2131231420;
		public static final int shape_findone_quote_bg = 2131231421;
		public static final int shape_fullcorner_bgcecece = 2131231422;
		public static final int shape_horizontal_divider = 2131231423;
		public static final int shape_inspection_add = 2131231424;
		public static final int shape_inspection_check = 2131231425;
		public static final int shape_inspection_more = 2131231426;
		public static final int shape_inspection_record = 2131231427;
		public static final int shape_market_post_normal = 2131231428;
		public static final int shape_market_post_selected = 2131231429;
		public static final int shape_market_post_submit_enable = 2131231430;
		public static final int shape_market_post_submit_unable = 2131231431;
		public static final int shape_mobile_campus_toast = 2131231432;
		public static final int shape_rect_corner_blue_bg = 2131231433;
		public static final int shape_rect_corner_red_bg = 2131231434;
		public static final int shape_rect_corner_yellow_bg = 2131231435;
		public static final int shape_rectangle_corner4px_market_tag = 2131231436;
		public static final int shape_rectangle_corner4px_market_top = 2131231437;
		public static final int shape_round_bottom = 2131231438;
		public static final int shape_round_top = 2131231439;
		public static final int shape_scroe_comment = 2131231440;
		public static final int shape_toast = 2131231441;
		public static final int shape_vertical_divider = 2131231442;
		public static final int shape_white = 2131231443;
		public static final int shape_widget_timetable = 2131231444;
		public static final int shape_widget_timetable_bg = 2131231445;
		public static final int social_comment_selector = 2131231446;
		public static final int social_more_selector = 2131231447;
		public static final int social_rb_selector = 2131231448;
		public static final int social_rectangle = 2131231449;
		public static final int social_report_rb_selector = 2131231450;
		public static final int social_share_selector = 2131231451;
		public static final int social_tab_indicator = 2131231452;
		public static final int spot = 2131231453;
		/**
		 * The ssdk_ fields, from 2131231454 to 2131231502, sit inside the same consecutive run as
		 * the rest. They share one numbering with every other field in this class and have no
		 * separate range of their own.
		 */
		public static final int ssdk_auth_title_back = 2131231454;
		public static final int ssdk_back_arr = 2131231455;
		public static final int ssdk_logo = 2131231456;
		public static final int ssdk_oks_classic_alipay = 2131231457;
		public static final int ssdk_oks_classic_bluetooth = 2131231458;
		public static final int ssdk_oks_classic_check_checked = 2131231459;
		public static final int ssdk_oks_classic_check_default = 2131231460;
		public static final int ssdk_oks_classic_douban = 2131231461;
		public static final int ssdk_oks_classic_dropbox = 2131231462;
		public static final int ssdk_oks_classic_email = 2131231463;
		public static final int ssdk_oks_classic_evernote = 2131231464;
		public static final int ssdk_oks_classic_facebook = 2131231465;
		public static final int ssdk_oks_classic_facebookmessenger = 2131231466;
		public static final int ssdk_oks_classic_flickr = 2131231467;
		public static final int ssdk_oks_classic_foursquare = 2131231468;
		public static final int ssdk_oks_classic_googleplus = 2131231469;
		public static final int ssdk_oks_classic_instagram = 2131231470;
		public static final int ssdk_oks_classic_instapaper = 2131231471;
		public static final int ssdk_oks_classic_kaixin = 2131231472;
		public static final int ssdk_oks_classic_kakaostory = 2131231473;
		public static final int ssdk_oks_classic_kakaotalk = 2131231474;
		public static final int ssdk_oks_classic_laiwang = 2131231475;
		public static final int ssdk_oks_classic_laiwangmoments = 2131231476;
		public static final int ssdk_oks_classic_line = 2131231477;
		public static final int ssdk_oks_classic_linkedin = 2131231478;
		public static final int ssdk_oks_classic_mingdao = 2131231479;
		public static final int ssdk_oks_classic_pinterest = 2131231480;
		public static final int ssdk_oks_classic_platform_cell_back = 2131231481;
		public static final int ssdk_oks_classic_platfrom_cell_back_nor = 2131231482;
		public static final int ssdk_oks_classic_platfrom_cell_back_sel = 2131231483;
		public static final int ssdk_oks_classic_pocket = 2131231484;
		public static final int ssdk_oks_classic_progressbar = 2131231485;
		public static final int ssdk_oks_classic_qq = 2131231486;
		public static final int ssdk_oks_classic_qzone = 2131231487;
		public static final int ssdk_oks_classic_renren = 2131231488;
		public static final int ssdk_oks_classic_shortmessage = 2131231489;
		public static final int ssdk_oks_classic_sinaweibo = 2131231490;
		public static final int ssdk_oks_classic_tencentweibo = 2131231491;
		public static final int ssdk_oks_classic_tumblr = 2131231492;
		public static final int ssdk_oks_classic_twitter = 2131231493;
		public static final int ssdk_oks_classic_vkontakte = 2131231494;
		public static final int ssdk_oks_classic_wechat = 2131231495;
		public static final int ssdk_oks_classic_wechatfavorite = 2131231496;
		public static final int ssdk_oks_classic_wechatmoments = 2131231497;
		public static final int ssdk_oks_classic_whatsapp = 2131231498;
		public static final int ssdk_oks_classic_yixin = 2131231499;
		public static final int ssdk_oks_classic_yixinmoments = 2131231500;
		public static final int ssdk_oks_classic_youdao = 2131231501;
		public static final int ssdk_title_div = 2131231502;
		public static final int systemnotice_sure_shape_round_bg = 2131231503;
		public static final int tag_colorful_bg = 2131231504;
		public static final int tag_hover_bg = 2131231505;
		public static final int tag_normal_bg = 2131231506;
		public static final int tag_normal_selector = 2131231507;
		public static final int textcolor_blue_selector = 2131231508;
		public static final int timetable_course_iv_audit = 2131231509;
		public static final int timetable_course_iv_custom = 2131231510;
		public static final int timetable_coursedetail_rollcall_bg = 2131231511;
		public static final int timetable_detail_per_bg_blue = 2131231512;
		public static final int timetable_detail_per_bg_red = 2131231513;
		public static final int tooltip_frame_dark = 2131231514;
		public static final int tooltip_frame_light = 2131231515;
		/**
		 * The fields from here to u2b50 continue the same numbering, from 2131231516 to
		 * 2131231645, with no break between them and the names before them. Their names are
		 * identifiers and are used exactly as written. Code that looks them up by name must spell
		 * them the same way, including letter case.
		 */
		public static final int u1f004 = 2131231516;
		public static final int u1f30f = 2131231517;
		public static final int u1f319 = 2131231518;
		public static final int u1f332 = 2131231519;
		public static final int u1f339 = 2131231520;
		public static final int u1f33b = 2131231521;
		public static final int u1f349 = 2131231522;
		public static final int u1f356 = 2131231523;
		public static final int u1f35a = 2131231524;
		public static final int u1f366 = 2131231525;
		public static final int u1f36b = 2131231526;
		public static final int u1f377 = 2131231527;
		public static final int u1f37b = 2131231528;
		public static final int u1f381 = 2131231529;
		public static final int u1f382 = 2131231530;
		public static final int u1f384 = 2131231531;
		public static final int u1f389 = 2131231532;
		public static final int u1f393 = 2131231533;
		public static final int u1f3a4 = 2131231534;
		public static final int u1f3b2 = 2131231535;
		public static final int u1f3b5 = 2131231536;
		public static final int u1f3c0 = 2131231537;
		public static final int u1f3c2 = 2131231538;
		public static final int u1f3e1 = 2131231539;
		public static final int u1f434 = 2131231540;
		public static final int u1f436 = 2131231541;
		public static final int u1f437 = 2131231542;
		public static final int u1f44a = 2131231543;
		public static final int u1f44c = 2131231544;
		public static final int u1f44d = 2131231545;
		public static final int u1f44e = 2131231546;
		public static final int u1f44f = 2131231547;
		public static final int u1f451 = 2131231548;
		public static final int u1f46a = 2131231549;
		public static final int u1f46b = 2131231550;
		public static final int u1f47b = 2131231551;
		public static final int u1f47c = 2131231552;
		public static final int u1f47d = 2131231553;
		public static final int u1f47f = 2131231554;
		public static final int u1f484 = 2131231555;
		public static final int u1f48a = 2131231556;
		public static final int u1f48b = 2131231557;
		public static final int u1f48d = 2131231558;
		public static final int u1f494 = 2131231559;
		public static final int u1f4a1 = 2131231560;
		public static final int u1f4a2 = 2131231561;
		public static final int u1f4a3 = 2131231562;
		public static final int u1f4a4 = 2131231563;
		public static final int u1f4a9 = 2131231564;
		public static final int u1f4aa = 2131231565;
		public static final int u1f4b0 = 2131231566;
		public static final int u1f4da = 2131231567;
		public static final int u1f4de = 2131231568;
		public static final int u1f4e2 = 2131231569;
		public static final int u1f525 = 2131231570;
		public static final int u1f52b = 2131231571;
		public static final int u1f556 = 2131231572;
		public static final int u1f600 = 2131231573;
		public static final int u1f601 = 2131231574;
		public static final int u1f602 = 2131231575;
		public static final int u1f603 = 2131231576;
		public static final int u1f605 = 2131231577;
		public static final int u1f606 = 2131231578;
		public static final int u1f607 = 2131231579;
		public static final int u1f608 = 2131231580;
		public static final int u1f609 = 2131231581;
		public static final int u1f60a = 2131231582;
		public static final int u1f60b = 2131231583;
		public static final int u1f60c = 2131231584;
		public static final int u1f60d = 2131231585;
		public static final int u1f60e = 2131231586;
		public static final int u1f60f = 2131231587;
		public static final int u1f611 = 2131231588;
		public static final int u1f612 = 2131231589;
		public static final int u1f613 = 2131231590;
		public static final int u1f614 = 2131231591;
		public static final int u1f615 = 2131231592;
		public static final int u1f616 = 2131231593;
		public static final int u1f618 = 2131231594;
		public static final int u1f61a = 2131231595;
		public static final int u1f61c = 2131231596;
		public static final int u1f61d = 2131231597;
		public static final int u1f61e = 2131231598;
		public static final int u1f61f = 2131231599;
		public static final int u1f621 = 2131231600;
		public static final int u1f622 = 2131231601;
		public static final int u1f623 = 2131231602;
		public static final int u1f624 = 2131231603;
		public static final int u1f628 = 2131231604;
		public static final int u1f629 = 2131231605;
		public static final int u1f62a = 2131231606;
		public static final int u1f62b = 2131231607;
		public static final int u1f62c = 2131231608;
		public static final int u1f62d = 2131231609;
		public static final int u1f62e = 2131231610;
		public static final int u1f62f = 2131231611;
		public static final int u1f630 = 2131231612;
		public static final int u1f631 = 2131231613;
		public static final int u1f632 = 2131231614;
		public static final int u1f633 = 2131231615;
		public static final int u1f634 = 2131231616;
		public static final int u1f635 = 2131231617;
		public static final int u1f636 = 2131231618;
		public static final int u1f637 = 2131231619;
		public static final int u1f648 = 2131231620;
		public static final int u1f649 = 2131231621;
		public static final int u1f64a = 2131231622;
		public static final int u1f64f = 2131231623;
		public static final int u1f680 = 2131231624;
		public static final int u1f6ab = 2131231625;
		public static final int u1f6b2 = 2131231626;
		public static final int u1f6bf = 2131231627;
		public static final int u23f0 = 2131231628;
		public static final int u23f3 = 2131231629;
		public static final int u2600 = 2131231630;
		public static final int u2601 = 2131231631;
		public static final int u2614 = 2131231632;
		public static final int u2615 = 2131231633;
		public static final int u261d = 2131231634;
		public static final int u263a = 2131231635;
		public static final int u26a1 = 2131231636;
		public static final int u26bd = 2131231637;
		public static final int u26c4 = 2131231638;
		public static final int u26c5 = 2131231639;
		public static final int u270a = 2131231640;
		public static final int u270b = 2131231641;
		public static final int u270c = 2131231642;
		public static final int u270f = 2131231643;
		public static final int u2744 = 2131231644;
		public static final int u2b50 = 2131231645;
		public static final int verification_edit_bg_focus = 2131231646;
		public static final int verification_edit_bg_normal = 2131231647;
		public static final int weaktips_round28_bg = 2131231648;
		public static final int wheel_bg = 2131231649;
		public static final int wheel_val = 2131231650;
		public static final int white_circle = 2131231651;
		public static final int ybg_blue_dot = 2131231652;
		public static final int ybg_edit_cursor = 2131231653;
		public static final int ybg_grey_dot = 2131231654;
		public static final int yellow_circle = 2131231655;
		public static final int yellow_round_rectangle = 2131231656;
		/**
		 * Last field of the run, at 2131231657. 2131231657 − 2131231283 = 374, so the run holds
		 * 375 fields, one per value with no gaps. A field added after this one would take
		 * 2131231658 if it continues the pattern.
		 */
		public static final int yw_1222 = 2131231657;

		static {
			// Runs once, when Drawable is initialized, and completes before any code can read the
			// field. The value is 2131230973, which is 310 below 2131231283, the first value of
			// the consecutive run. It therefore cannot be worked out from its neighbours in this
			// class, so keep it in step with the resource it names by hand.
			mobile_campus_reimburse_divider = 2131230973;
		}
	}
}
