package com.pelnevel.android.lyyd.base;

/**
 * 包括drawable、layout等资源的id
 */
public final class ResourceIds {

	/**
	 * drawable相关id
	 */
	public static final class Drawable {
		/**
		 * Each value packs three fields into one int as 0xPPTTEEEE: a package byte, a type byte
		 * and a 16-bit entry index. For example, 2131558400 is 0x7F0D0000, so the package is 0x7F,
		 * the type is 0x0D and the entry is 0. Every field in this class shares the upper half
		 * 0x7F0D, so only the low 16 bits differ between drawables.
		 */
		public static final int add_jgz = 2131558400;
		/**
		 * Entries are sorted by name, and their ids rise with that order. add_photo is entry 1
		 * (0x7F0D0001), one above add_jgz. A new name belongs at its sorted place, and its number
		 * must follow the same order.
		 */
		public static final int add_photo = 2131558401;
		public static final int adopt = 2131558402;
		public static final int adopt_haveadopt = 2131558403;
		public static final int advertisement_bottom = 2131558404;
		public static final int alipay = 2131558405;
		public static final int app_page_bg = 2131558406;
		public static final int application = 2131558407;
		public static final int application_select = 2131558408;
		public static final int apply_school_head_bg = 2131558409;
		public static final int arrow_down = 2131558410;
		public static final int arrow_down2 = 2131558411;
		public static final int arrow_down_blue_desk_widget = 2131558412;
		public static final int arrow_down_grey_desk_widget = 2131558413;
		public static final int arrow_left_blue_desk_widget = 2131558414;
		public static final int arrow_right = 2131558415;
		public static final int arrow_right1 = 2131558416;
		public static final int arrow_right2 = 2131558417;
		public static final int arrow_right_blue_desk_widget = 2131558418;
		public static final int arrow_up = 2131558419;
		public static final int arrow_up_blue_desk_widget = 2131558420;
		public static final int arrow_up_grey_desk_widget = 2131558421;
		public static final int attachment_icon = 2131558422;
		public static final int audio_icon = 2131558423;
		public static final int audit_course_place = 2131558424;
		public static final int audit_course_time = 2131558425;
		public static final int average_score = 2131558426;
		public static final int bind_qq_btn = 2131558427;
		public static final int bind_wechat_btn = 2131558428;
		public static final int blue_circle_with_shadow = 2131558429;
		public static final int blue_ticket = 2131558430;
		public static final int blue_torus = 2131558431;
		public static final int boy = 2131558432;
		public static final int call_icon = 2131558433;
		public static final int cellphone = 2131558434;
		public static final int change = 2131558435;
		public static final int choose_close = 2131558436;
		public static final int choose_school = 2131558437;
		public static final int choose_schoolbg = 2131558438;
		public static final int class_address_add = 2131558439;
		public static final int class_address_icon_message = 2131558440;
		public static final int class_address_icon_msg = 2131558441;
		public static final int class_address_icon_save = 2131558442;
		public static final int class_address_minus = 2131558443;
		public static final int class_address_popup_bg = 2131558444;
		public static final int close = 2131558445;
		public static final int close_icon = 2131558446;
		public static final int code_close = 2131558447;
		public static final int cold_launch = 2131558448;
		public static final int contact_call = 2131558449;
		public static final int contact_call_b = 2131558450;
		public static final int contact_close_g = 2131558451;
		public static final int contact_email_b = 2131558452;
		public static final int contact_more = 2131558453;
		public static final int contact_msn = 2131558454;
		public static final int contact_msn_b = 2131558455;
		public static final int contact_os = 2131558456;
		public static final int contact_os2 = 2131558457;
		public static final int contact_search_g = 2131558458;
		public static final int contact_success = 2131558459;
		public static final int contact_yellowpages = 2131558460;
		public static final int contacts = 2131558461;
		public static final int course_biconditional_gate_disciple = 2131558462;
		public static final int course_box_multi_tag = 2131558463;
		public static final int course_boy = 2131558464;
		public static final int course_boy_bg = 2131558465;
		public static final int course_classtime = 2131558466;
		public static final int course_girl = 2131558467;
		public static final int course_girl_bg = 2131558468;
		public static final int course_highestscore = 2131558469;
		public static final int course_highestscorepeople = 2131558470;
		public static final int course_place = 2131558471;
		public static final int course_rollcall = 2131558472;
		public static final int course_rollcall_havecall = 2131558473;
		public static final int course_rollcall_notcall = 2131558474;
		public static final int course_section = 2131558475;
		public static final int course_teacher = 2131558476;
		public static final int course_week = 2131558477;
		public static final int cw_ic_woodpecker = 2131558478;
		public static final int date_icon = 2131558479;
		public static final int default_app_icon = 2131558480;
		public static final int default_avatar = 2131558481;
		public static final int delete_icon = 2131558482;
		public static final int desk_widget_timetable4x3_info = 2131558483;
		public static final int download_complete = 2131558484;
		public static final int download_icon = 2131558485;
		public static final int empty_error = 2131558486;
		public static final int empty_exam_comming = 2131558487;
		public static final int empty_exam_finish = 2131558488;
		public static final int empty_fans = 2131558489;
		public static final int empty_library = 2131558490;
		public static final int empty_message = 2131558491;
		public static final int empty_score = 2131558492;
		public static final int empty_search_result = 2131558493;
		public static final int encourage_back = 2131558494;
		public static final int encourage_balance_bg = 2131558495;
		public static final int encourage_broken_readbag = 2131558496;
		public static final int encourage_check_g = 2131558497;
		public static final int encourage_check_w = 2131558498;
		public static final int encourage_close = 2131558499;
		public static final int encourage_congratulate = 2131558500;
		public static final int encourage_guli = 2131558501;
		public static final int encourage_gulita = 2131558502;
		public static final int encourage_icon = 2131558503;
		public static final int encourage_icon1 = 2131558504;
		public static final int encourage_icon2 = 2131558505;
		public static final int encourage_icon_error = 2131558506;
		public static final int encourage_icon_money = 2131558507;
		public static final int encourage_icon_money_blue = 2131558508;
		public static final int encourage_icon_tick = 2131558509;
		public static final int encourage_more = 2131558510;
		public static final int encourage_my_money = 2131558511;
		public static final int encourage_navigation_bar750 = 2131558512;
		public static final int encourage_normal_bg = 2131558513;
		public static final int encourage_point_b_b = 2131558514;
		public static final int encourage_point_b_s = 2131558515;
		public static final int encourage_point_g_b = 2131558516;
		public static final int encourage_point_g_s = 2131558517;
		public static final int encourage_pyq = 2131558518;
		public static final int encourage_qq = 2131558519;
		public static final int encourage_recharge_fail = 2131558520;
		public static final int encourage_recharge_loading = 2131558521;
		public static final int encourage_recharge_success = 2131558522;
		public static final int encourage_red_bag_open = 2131558523;
		public static final int encourage_redbag = 2131558524;
		public static final int encourage_redbag_bg = 2131558525;
		public static final int encourage_redbag_normal = 2131558526;
		public static final int encourage_rule = 2131558527;
		public static final int encourage_share = 2131558528;
		public static final int encourage_timeline = 2131558529;
		public static final int encourage_timeline_g = 2131558530;
		public static final int encourage_tittle = 2131558531;
		public static final int encourage_viewbackground750 = 2131558532;
		public static final int encourage_wechat = 2131558533;
		public static final int encourage_withdraw_arrow = 2131558534;
		public static final int encourage_withdraw_default = 2131558535;
		public static final int encourage_withdraw_from = 2131558536;
		public static final int encourage_ybg = 2131558537;
		public static final int err_del = 2131558538;
		public static final int error_net = 2131558539;
		public static final int examination_place = 2131558540;
		public static final int examination_term = 2131558541;
		public static final int examination_time = 2131558542;
		public static final int examnation_addcustomexam = 2131558543;
		public static final int examnation_attention = 2131558544;
		public static final int examnation_error = 2131558545;
		public static final int exit = 2131558546;
		public static final int findone_female = 2131558547;
		public static final int findone_female2 = 2131558548;
		public static final int findone_loading = 2131558549;
		public static final int findone_male = 2131558550;
		public static final int findone_search = 2131558551;
		public static final int findone_search2 = 2131558552;
		public static final int float_button = 2131558553;
		public static final int girl = 2131558554;
		public static final int green_ticket = 2131558555;
		public static final int guide_page_01 = 2131558556;
		public static final int guide_page_02 = 2131558557;
		public static final int guide_page_03 = 2131558558;
		public static final int guide_page_04 = 2131558559;
		public static final int ic_broken_image_black_48dp = 2131558560;
		public static final int ic_camera_black_48dp = 2131558561;
		public static final int ic_camera_grey600_48dp = 2131558562;
		public static final int ic_empty = 2131558563;
		public static final int ic_photo_black_48dp = 2131558564;
		public static final int ic_widget_timetable = 2131558565;
		public static final int icon = 2131558566;
		public static final int input_cheaked = 2131558567;
		public static final int inspection_add = 2131558568;
		public static final int inspection_check = 2131558569;
		public static final int inspection_evaluate = 2131558570;
		public static final int inspection_photo = 2131558571;
		public static final int inspection_pic = 2131558572;
		public static final int instection_star = 2131558573;
		public static final int last_icon = 2131558574;
		public static final int launch_img = 2131558575;
		public static final int loc1 = 2131558576;
		public static final int loc2 = 2131558577;
		public static final int login_bg = 2131558578;
		public static final int login_choose_school = 2131558579;
		public static final int login_guide_background = 2131558580;
		public static final int login_guide_image = 2131558581;
		public static final int login_id_clean = 2131558582;
		public static final int login_qq = 2131558583;
		public static final int login_tel = 2131558584;
		public static final int login_tips = 2131558585;
		public static final int login_wechat = 2131558586;
		public static final int loginerrordelete = 2131558587;
		public static final int loginerrortips = 2131558588;
		public static final int loginerrortipsphone = 2131558589;
		public static final int loginerrortipsqq = 2131558590;
		public static final int logo_organization = 2131558591;
		public static final int logo_techer = 2131558592;
		public static final int ly_logo = 2131558593;
		public static final int market_add = 2131558594;
		public static final int market_buy = 2131558595;
		public static final int market_close = 2131558596;
		public static final int market_deal = 2131558597;
		public static final int market_guide = 2131558598;
		public static final int market_minus = 2131558599;
		public static final int market_post = 2131558600;
		public static final int market_publish = 2131558601;
		public static final int market_resell = 2131558602;
		public static final int market_search = 2131558603;
		public static final int market_sell = 2131558604;
		public static final int market_sold = 2131558605;
		public static final int market_top = 2131558606;
		public static final int mine = 2131558607;
		public static final int mine_news = 2131558608;
		public static final int mine_select = 2131558609;
		/**
		 * The run of values breaks here. mine_select is entry 209 (2131558609 - 2131558400), but
		 * mobile_campus_addto_white is entry 215. Indexes 210 to 214 have no field in this class.
		 * Each field keeps its own entry index, so the numbers must not be shifted down to close a
		 * gap like this one.
		 */
		public static final int mobile_campus_addto_white = 2131558615;
		/**
		 * The mobile_campus_ fields jump by uneven steps: 215, 218, 221, 223, 224, 230 and so on
		 * up to 438 for mobile_campus_zip. The numbers come from their places in the resource
		 * table, not from their positions in this list.
		 */
		public static final int mobile_campus_call = 2131558618;
		public static final int mobile_campus_camera = 2131558621;
		public static final int mobile_campus_choose = 2131558623;
		public static final int mobile_campus_chose = 2131558624;
		public static final int mobile_campus_close_g = 2131558630;
		public static final int mobile_campus_del = 2131558645;
		public static final int mobile_campus_doc_number_select = 2131558647;
		public static final int mobile_campus_edit = 2131558648;
		public static final int mobile_campus_excel = 2131558650;
		public static final int mobile_campus_fallback = 2131558651;
		public static final int mobile_campus_lowerlevel = 2131558665;
		public static final int mobile_campus_moren = 2131558716;
		public static final int mobile_campus_msn = 2131558718;
		public static final int mobile_campus_music = 2131558721;
		public static final int mobile_campus_nextapprover = 2131558725;
		public static final int mobile_campus_opinon = 2131558744;
		public static final int mobile_campus_page_article = 2131558747;
		public static final int mobile_campus_page_develop = 2131558748;
		public static final int mobile_campus_page_empty = 2131558749;
		public static final int mobile_campus_page_error = 2131558750;
		public static final int mobile_campus_page_internet = 2131558751;
		public static final int mobile_campus_page_meeting = 2131558752;
		public static final int mobile_campus_page_message = 2131558753;
		public static final int mobile_campus_page_notice = 2131558754;
		public static final int mobile_campus_page_schedule = 2131558755;
		public static final int mobile_campus_pdf = 2131558756;
		public static final int mobile_campus_pic = 2131558758;
		public static final int mobile_campus_ppt = 2131558760;
		public static final int mobile_campus_reading_icon_books = 2131558766;
		public static final int mobile_campus_recovery = 2131558777;
		public static final int mobile_campus_save = 2131558781;
		public static final int mobile_campus_search = 2131558811;
		public static final int mobile_campus_select = 2131558813;
		public static final int mobile_campus_selected = 2131558814;
		public static final int mobile_campus_text = 2131558832;
		public static final int mobile_campus_word = 2131558834;
		public static final int mobile_campus_zip = 2131558838;
		public static final int modefypassword = 2131558839;
		public static final int my_account = 2131558840;
		public static final int my_bell = 2131558841;
		public static final int my_bell_red = 2131558842;
		public static final int my_check_grey = 2131558843;
		public static final int my_check_while = 2131558844;
		public static final int my_clock = 2131558845;
		public static final int my_feedback = 2131558846;
		public static final int my_password = 2131558847;
		public static final int my_person = 2131558848;
		public static final int my_private = 2131558849;
		public static final int my_score = 2131558850;
		public static final int my_setting = 2131558851;
		public static final int my_share = 2131558852;
		public static final int my_user_add = 2131558853;
		public static final int my_user_both = 2131558854;
		public static final int my_user_boy = 2131558855;
		public static final int my_user_fan = 2131558856;
		public static final int my_user_girl = 2131558857;
		public static final int my_user_more = 2131558858;
		public static final int my_user_shield = 2131558859;
		public static final int my_user_talk = 2131558860;
		public static final int nav_back_btn = 2131558861;
		public static final int nav_back_btn_white = 2131558862;
		public static final int nav_more_btn = 2131558863;
		public static final int nav_plus_btn = 2131558864;
		public static final int nav_share_btn = 2131558865;
		public static final int new_post = 2131558866;
		public static final int next_icon = 2131558867;
		public static final int no_fans = 2131558868;
		public static final int no_following = 2131558869;
		public static final int no_net = 2131558870;
		public static final int no_pass_rate = 2131558871;
		public static final int no_pic = 2131558872;
		public static final int no_report = 2131558873;
		public static final int no_score = 2131558874;
		public static final int no_score3 = 2131558875;
		public static final int open_icon = 2131558876;
		public static final int password = 2131558877;
		public static final int pdf_icon = 2131558878;
		public static final int people_icon = 2131558879;
		public static final int phone_login = 2131558880;
		public static final int pic_icon = 2131558881;
		public static final int picture_unselected = 2131558882;
		public static final int pictures_selected = 2131558883;
		public static final int pin_icon = 2131558884;
		public static final int ppt_icon = 2131558885;
		public static final int qq = 2131558886;
		public static final int report = 2131558887;
		public static final int report_blue = 2131558888;
		public static final int report_blue_have = 2131558889;
		public static final int report_bottom_image_bg = 2131558890;
		public static final int report_checked = 2131558891;
		public static final int report_new = 2131558892;
		public static final int report_new_hava = 2131558893;
		public static final int report_nocourse = 2131558894;
		public static final int report_nodata = 2131558895;
		public static final int report_select = 2131558896;
		public static final int report_uncheck = 2131558897;
		public static final int round_blue_dot = 2131558898;
		public static final int round_grey_dot = 2131558899;
		public static final int rubbish_icon = 2131558900;
		public static final int schedule_down_btn = 2131558901;
		public static final int schedule_up_btn = 2131558902;
		public static final int school_edit_emotion = 2131558903;
		public static final int school_edit_emotion_hover = 2131558904;
		public static final int school_edit_pic = 2131558905;
		public static final int school_edit_pic_hover = 2131558906;
		public static final int school_share_and = 2131558907;
		public static final int school_share_and_select = 2131558908;
		public static final int schoolcircle = 2131558909;
		public static final int schoolcircle_news = 2131558910;
		public static final int schoolcircle_select = 2131558911;
		public static final int score3_cancel = 2131558912;
		public static final int score3_card = 2131558913;
		public static final int score3_comment_bg = 2131558914;
		public static final int score3_down = 2131558915;
		public static final int score3_first = 2131558916;
		public static final int score3_like = 2131558917;
		public static final int score3_list_bg = 2131558918;
		public static final int score3_message = 2131558919;
		public static final int score3_new = 2131558920;
		public static final int score3_no_like = 2131558921;
		public static final int score3_no_name = 2131558922;
		public static final int score3_refresh_icon = 2131558923;
		public static final int score3_right = 2131558924;
		public static final int score3_right2 = 2131558925;
		public static final int score3_right3 = 2131558926;
		public static final int score3_rise = 2131558927;
		public static final int score3_second = 2131558928;
		public static final int score3_three = 2131558929;
		public static final int score3_title = 2131558930;
		public static final int score_comment = 2131558931;
		public static final int score_refresh_icon = 2131558932;
		public static final int score_scratch_card_overlay = 2131558933;
		public static final int scroll_right = 2131558934;
		public static final int scroll_right_border = 2131558935;
		public static final int search_b = 2131558936;
		public static final int search_black = 2131558937;
		public static final int search_blue = 2131558938;
		public static final int search_btn = 2131558939;
		public static final int search_btn_result = 2131558940;
		public static final int search_close = 2131558941;
		public static final int search_del = 2131558942;
		public static final int search_grey = 2131558943;
		public static final int search_icon = 2131558944;
		public static final int sign_in_icon = 2131558945;
		public static final int signin_icon = 2131558946;
		public static final int site_eweima_and = 2131558947;
		public static final int social_banner_default = 2131558948;
		public static final int social_banner_sj_defaultshow = 2131558949;
		public static final int social_black_select = 2131558950;
		public static final int social_comment = 2131558951;
		public static final int social_comment_select = 2131558952;
		public static final int social_grade = 2131558953;
		public static final int social_like = 2131558954;
		public static final int social_like_2 = 2131558955;
		public static final int social_like_select = 2131558956;
		public static final int social_like_select2 = 2131558957;
		public static final int social_location = 2131558958;
		public static final int social_market = 2131558959;
		public static final int social_more = 2131558960;
		public static final int social_more_blue = 2131558961;
		public static final int social_more_select = 2131558962;
		public static final int social_no_page = 2131558963;
		public static final int social_other = 2131558964;
		public static final int social_post = 2131558965;
		public static final int social_rb_transparent = 2131558966;
		public static final int social_reading = 2131558967;
		public static final int social_share = 2131558968;
		public static final int social_share_select = 2131558969;
		public static final int social_tab_bg = 2131558970;
		public static final int social_top = 2131558971;
		public static final int socialnew_news = 2131558972;
		public static final int ssdk_oks_ptr_ptr = 2131558973;
		public static final int star_empty = 2131558974;
		public static final int star_full = 2131558975;
		public static final int systemnotice_ring = 2131558976;
		public static final int teacher1 = 2131558977;
		public static final int teacher2 = 2131558978;
		public static final int teacher_icon = 2131558979;
		/**
		 * Another break in the run. teacher_icon is entry 579 and timetable_course_audit is entry
		 * 583, so 580 to 582 are unused in this class.
		 */
		public static final int timetable_course_audit = 2131558983;
		public static final int timetable_course_audit_select = 2131558984;
		public static final int timetable_course_custom = 2131558985;
		public static final int timetable_course_custom_select = 2131558986;
		public static final int timetable_course_iv_open = 2131558987;
		public static final int timetable_termbtn = 2131558988;
		public static final int tip_img = 2131558989;
		public static final int toast_negative = 2131558990;
		public static final int toast_positive = 2131558991;
		public static final int tool_bar_share = 2131558992;
		public static final int top_button = 2131558993;
		public static final int unknow_file_icon = 2131558994;
		public static final int up_photo_bg = 2131558995;
		public static final int upgrade_tip = 2131558996;
		public static final int upgrade_tip1 = 2131558997;
		public static final int upgrade_tip3 = 2131558998;
		public static final int use_right_now_btn = 2131558999;
		public static final int user_id = 2131559000;
		/**
		 * The names waer_background, nest_s_b, tittle and similar spellings elsewhere are the
		 * resource names exactly as written. The constant names must stay as they are, because
		 * matching names and values are what tie each field to one resource.
		 */
		public static final int waer_background = 2131559001;
		public static final int wear_icon = 2131559002;
		public static final int web_link = 2131559003;
		public static final int wechat = 2131559004;
		public static final int widget_day = 2131559005;
		public static final int widget_timetable_last_b = 2131559006;
		public static final int widget_timetable_last_g = 2131559007;
		public static final int widget_timetable_last_s_b = 2131559008;
		public static final int widget_timetable_last_s_g = 2131559009;
		public static final int widget_timetable_locale = 2131559010;
		public static final int widget_timetable_nest_s_b = 2131559011;
		public static final int widget_timetable_nest_s_g = 2131559012;
		public static final int widget_timetable_next_b = 2131559013;
		public static final int widget_timetable_next_g = 2131559014;
		public static final int widget_timetable_time = 2131559015;
		public static final int widget_week = 2131559016;
		public static final int word_icon = 2131559017;
		public static final int xianghuguanzhu = 2131559018;
		public static final int xls_icon = 2131559019;
		public static final int xsearch_loading = 2131559020;
		public static final int xuehao = 2131559021;
		public static final int ybg_tx_default_man = 2131559022;
		public static final int ybg_tx_default_woman = 2131559023;
		public static final int yellow_ticket = 2131559024;
		public static final int yibaogao = 2131559025;
		/**
		 * This is the last drawable and the highest value: 2131559026 is entry 626 (0x0272),
		 * giving 0x7F0D0272. The 16-bit entry field holds up to 0xFFFF, so this type has far more
		 * room than it uses. All values stay positive, because the top byte 0x7F keeps them below
		 * Integer.MAX_VALUE (2147483647).
		 */
		public static final int zip_icon = 2131559026;}

	/**
	 * layout相关id
	 */
	public static final class LayoutIds{
		/**
		 * Layout ids use the same 0xPPTTEEEE packing but a different type byte. 2131427328 is
		 * 0x7F0B0000, with type 0x0B against 0x0D for drawables. Because of this, no layout value
		 * can equal a drawable value, even at the same entry index. Code that takes an int id
		 * cannot tell from the Java type which kind it was given. Only the number shows it, so
		 * passing a Drawable field where a layout is expected still compiles.
		 */
		public static final int abc_action_bar_title_item = 2131427328;
		public static final int abc_action_bar_up_container = 2131427329;
		public static final int abc_action_menu_item_layout = 2131427330;
		public static final int abc_action_menu_layout = 2131427331;
		public static final int abc_action_mode_bar = 2131427332;
		public static final int abc_action_mode_close_item_material = 2131427333;
		public static final int abc_activity_chooser_view = 2131427334;
		public static final int abc_activity_chooser_view_list_item = 2131427335;
		public static final int abc_alert_dialog_button_bar_material = 2131427336;
		public static final int abc_alert_dialog_material = 2131427337;
		public static final int abc_alert_dialog_title_material = 2131427338;
		public static final int abc_dialog_title_material = 2131427339;
		public static final int abc_expanded_menu_layout = 2131427340;
		public static final int abc_list_menu_item_checkbox = 2131427341;
		public static final int abc_list_menu_item_icon = 2131427342;
		public static final int abc_list_menu_item_layout = 2131427343;
		public static final int abc_list_menu_item_radio = 2131427344;
		public static final int abc_popup_menu_header_item_layout = 2131427345;
		public static final int abc_popup_menu_item_layout = 2131427346;
		public static final int abc_screen_content_include = 2131427347;
		public static final int abc_screen_simple = 2131427348;
		public static final int abc_screen_simple_overlay_action_mode = 2131427349;
		public static final int abc_screen_toolbar = 2131427350;
		public static final int abc_search_dropdown_item_icons_2line = 2131427351;
		public static final int abc_search_view = 2131427352;
		public static final int abc_select_dialog_material = 2131427353;
		/**
		 * about_app is entry 26 (2131427354 - 2131427328). It comes straight after
		 * abc_select_dialog_material at entry 25, with no gap between the two name groups.
		 */
		public static final int about_app = 2131427354;
		public static final int activity_class_contact = 2131427355;
		public static final int activity_contact = 2131427356;
		public static final int activity_contact_department = 2131427357;
		public static final int activity_contact_personal_detail = 2131427358;
		public static final int activity_contact_search = 2131427359;
		/**
		 * The last layout and the highest value: 2131427360 is entry 32 (0x20), giving 0x7F0B0020.
		 * If a field is added in sorted position before this one, the numbers of the later names
		 * depend on the resource table. They must not be renumbered here by guess.
		 */
		public static final int activity_contact_yellow = 2131427360;}

	}
