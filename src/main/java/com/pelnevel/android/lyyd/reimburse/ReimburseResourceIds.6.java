package com.pelnevel.android.lyyd.reimburse;

/**
 * 资源ID常量
 *
 */
public final class ReimburseResourceIds {


    /**
     *
     * View的资源ID命名空间提供类
     *
     */
    public static final class ReimburseViewIds {
        // 右箭头
        public static final int iv_right_arrow = 2131296942;
        // 搜索按钮
        public static final int iv_search = 2131296943;
        // 确认按钮
        public static final int iv_yes = 2131296944;
        /**
         * Every field here is a static final int set from a literal, so it is a compile-time
         * constant. The compiler copies the number into each class that reads it, and a changed
         * value only reaches classes compiled again afterwards.
         */
        public static final int lagin_activity_container = 2131296948;

        /**
         * Values are not contiguous. iv_yes is 2131296944 and the entry above this one is
         * 2131296948, so no id can be worked out from a neighbour by adding or subtracting one.
         */
        public static final int largeLabel = 2131296949;
        public static final int last_icon = 2131296950;
        public static final int last_week_txt = 2131296951;
        public static final int launch_iv_launch_cover = 2131296952;
        public static final int launch_product_query = 2131296953;
        public static final int layout = 2131296954;
        // 底部栏
        public static final int layoutBottom = 2131296955;
        public static final int layoutCheck = 2131296956;
        // 课程
        public static final int layoutClass = 2131296957;
        // 容器
        public static final int layoutContainer = 2131296959;

        public static final int layoutContentContainer = 2131296960;
        // 时间
        public static final int layoutDate = 2131296961;
        public static final int layoutFindOne = 2131296963;
        // 完成
        public static final int layoutFinish = 2131296964;
        public static final int layoutNext = 2131296971;
        // 联系人
        public static final int layoutPeople = 2131296973;
        // 电话
        public static final int layoutPhone = 2131296974;
        public static final int layoutPrivacy = 2131296975;
        public static final int layoutRight = 2131296976;
        public static final int layoutRoot = 2131296977;
        public static final int layoutSchedule = 2131296978;
        public static final int layoutThird = 2131296981;
        // 顶部栏
        public static final int layoutTop = 2131296984;
        // 周
        public static final int layoutWeek = 2131296985;
        public static final int layoutYellow = 2131296986;

        /**
         * Entries run in case-sensitive ASCII order of name, and the values rise in that same
         * order. Upper-case letters sort before the underscore, which is why layoutYellow
         * (2131296986) sits just before layout_praise (2131296987). A name added in its sorted
         * place keeps the values rising only if its neighbours leave a number free between them.
         */
        public static final int layout_praise = 2131296987;
        public static final int layout_praise_area = 2131296988;
        public static final int leak_canary_action = 2131296989;
        public static final int leak_canary_display_leak_failure = 2131296990;
        public static final int leak_canary_display_leak_list = 2131296991;
        public static final int leak_canary_row_connector = 2131296992;
        public static final int leak_canary_row_more = 2131296993;
        public static final int leak_canary_row_text = 2131296994;
        public static final int leak_canary_row_time = 2131296995;
        public static final int left = 2131296996;
        public static final int letter = 2131296997;
        public static final int light = 2131296998;
        public static final int line1 = 2131296999;
        public static final int line3 = 2131297000;
        public static final int linear_attention = 2131297001;
        public static final int linear_classmateedit_exam = 2131297002;
        public static final int linear_classmateedit_headline = 2131297003;
        public static final int linear_course_item_class_name = 2131297004;
        public static final int linear_course_ll_input_coursename = 2131297005;
        public static final int linear_course_ll_input_number = 2131297006;
        public static final int linear_course_ll_input_place = 2131297007;
        public static final int linear_course_ll_input_seat = 2131297008;
        public static final int linear_course_ll_input_subject = 2131297009;
        public static final int linear_input_phone = 2131297010;
        public static final int linear_input_qq = 2131297011;
        public static final int linear_moifypassword = 2131297012;
        public static final int linear_term = 2131297013;
        public static final int listMode = 2131297014;
        public static final int listView = 2131297015;
        public static final int list_item = 2131297016;
        public static final int ll_content = 2131297017;
        public static final int ll_contenttips = 2131297018;
        public static final int ll_date = 2131297019;
        public static final int ll_evaluate = 2131297020;
        public static final int ll_gkl = 2131297021;
        public static final int ll_gkv_line = 2131297022;
        public static final int ll_item = 2131297023;
        public static final int ll_lszgf = 2131297024;
        public static final int ll_lszgf_line = 2131297025;
        public static final int ll_perlineview = 2131297026;
        public static final int ll_pjf = 2131297027;
        public static final int ll_pjf_line = 2131297028;
        public static final int ll_timetable = 2131297029;
        public static final int ll_tongmendizi = 2131297030;
        public static final int ll_tongmendizi_line = 2131297031;
        public static final int ll_tongmendizibili = 2131297032;
        public static final int ll_underLine = 2131297033;
        public static final int ll_zgfbcz = 2131297034;
        public static final int ll_zgfbcz_line = 2131297035;
        public static final int loading = 2131297036;
        public static final int loading_root = 2131297037;
        public static final int location_access_dialog_content = 2131297039;
        public static final int location_access_dialog_setting = 2131297040;
        public static final int location_access_dialog_tips = 2131297041;
        public static final int location_access_dialog_title = 2131297042;
        // 容器
        public static final int login_activity_linear = 2131297043;
        // 选择学校按钮
        public static final int login_activity_school_choose = 2131297044;
        // 登录按钮
        public static final int login_activity_school_login = 2131297045;
        // 学校名称
        public static final int login_activity_school_name = 2131297046;
        // 问号按钮
        public static final int login_activity_school_question = 2131297047;
        // 水平中央的小圆点
        public static final int login_center_horizontal_dot = 2131297048;
        // 水平中央的小圆点
        public static final int login_center_horizontal_dot1 = 2131297049;
        // 输入密码
        public static final int login_et_input_password = 2131297050;
        // 输入用户名
        public static final int login_et_input_user_id = 2131297051;
        // 取消输入
        public static final int login_iv_clean_input_btn = 2131297052;
        // qq登录
        public static final int login_ll_qq_login_btn = 2131297053;
        // 微信登录
        public static final int login_ll_wechat_login_btn = 2131297054;
        // logo
        public static final int login_logo = 2131297055;
        /**
         * login_rl, login_rl_whole_page and login_sl_whole_page differ by a letter or a suffix but
         * hold three different ids (2131297056, 2131297057, 2131297058). Using one in place of
         * another still compiles and points at a different view.
         */
        public static final int login_rl = 2131297056;
        // 根容器
        public static final int login_rl_whole_page = 2131297057;
        /**
         * Several existing notes repeat across pairs (登录按钮, 选择学校按钮, 学校名称, qq登录, 微信登录). Each pair
         * still holds two distinct values, for example 2131297045 and 2131297060 for the two login
         * buttons, so a field must be chosen by its name, not by its note.
         */
        public static final int login_sl_whole_page = 2131297058;
        // 选择学校按钮
        public static final int login_tv_choose_school_btn = 2131297059;
        // 登录按钮
        public static final int login_tv_login_btn = 2131297060;
        // 手机登录
        public static final int login_tv_login_phone_btn = 2131297061;
        // qq登录
        public static final int login_tv_login_qq_btn = 2131297062;
        // 微信登录
        public static final int login_tv_login_wechat_btn = 2131297063;
        // 学校名称
        public static final int login_tv_school_name = 2131297064;
        // 显示或隐藏密码
        public static final int login_tv_show_password_btn = 2131297065;
        // 登出按钮
        public static final int logout_btn = 2131297066;

        public static final int logout_or_exit_app_dialog_iv_icon = 2131297067;
        public static final int logout_or_exit_app_dialog_tv_name = 2131297068;
        public static final int lvRecord = 2131297069;
        // 底部功能栏
        public static final int ly_foot_func = 2131297070;
        public static final int ly_tool = 2131297071;
        public static final int ma_fragment_head_big_person = 2131297072;
        public static final int ma_fragment_head_my_person = 2131297073;
        public static final int ma_fragment_head_person = 2131297074;
        public static final int ma_fragment_item_iv = 2131297075;
        public static final int ma_fragment_item_name = 2131297076;
        /**
         * The step from 2131297076 to 2131297078 skips a value, and the next one skips two more
         * (2131297083 to 2131297086). Even entries sharing a prefix, such as the main_bottom_bar_
         * group, are not guaranteed consecutive ids.
         */
        public static final int main_bottom_bar = 2131297078;
        // 应用
        public static final int main_bottom_bar_rb_apps_btn = 2131297079;
        // 我的
        public static final int main_bottom_bar_rb_my_btn = 2131297080;
        // 上报
        public static final int main_bottom_bar_rb_report_btn = 2131297081;
        // 社交
        public static final int main_bottom_bar_rb_social_btn = 2131297082;
        // 底部的radioGroup
        public static final int main_bottom_bar_rg = 2131297083;
        // fragment容器
        public static final int main_fl_fragment_container = 2131297086;

        /**
         * This is the widest jump in the list, 2131297086 to 2131297112, a difference of 26. The
         * market entries cannot be reached by an offset from the main_ entries.
         */
        public static final int marketBtn = 2131297112;
        public static final int marketFloatButton = 2131297113;
        public static final int marketPostView = 2131297114;
        public static final int market_btn_sure = 2131297115;
        public static final int market_buy = 2131297116;
        public static final int market_deal = 2131297117;
        public static final int market_score_add = 2131297118;
        public static final int market_score_count = 2131297119;
        public static final int market_score_mimus = 2131297120;
        public static final int market_sell = 2131297121;
        public static final int market_tag = 2131297122;
        public static final int market_time_add = 2131297123;
        public static final int market_time_count = 2131297124;
        public static final int market_time_minus = 2131297125;
        public static final int market_top = 2131297126;
        public static final int market_usable_score = 2131297127;
        public static final int mask = 2131297128;
        public static final int masked = 2131297129;
        public static final int media_actions = 2131297130;
        /**
         * Another jump, from 2131297130 to 2131297158, a difference of 28. Position in this list
         * says nothing about distance between values.
         */
        public static final int memberItem = 2131297158;
        public static final int message = 2131297159;

        /**
         * 2131297160 has no field here, so message (2131297159) and message_social_item_context
         * (2131297161) are two apart although they are listed next to each other.
         */
        public static final int message_social_item_context = 2131297161;
        public static final int message_social_item_time = 2131297162;
        public static final int message_social_item_type = 2131297163;
        public static final int message_social_name = 2131297164;
        public static final int middle = 2131297165;
        public static final int mini = 2131297166;
        public static final int mobile_campus_handle_process = 2131297169;
        public static final int msv_wb = 2131297171;
        public static final int multiply = 2131297174;
        public static final int my_fragment_head = 2131297175;
        public static final int my_fragment_head_fans = 2131297176;
        public static final int my_fragment_head_fans_num = 2131297177;
        public static final int my_fragment_head_follow = 2131297178;
        public static final int my_fragment_head_follow_num = 2131297179;
        public static final int my_fragment_head_person_detail = 2131297180;
        public static final int my_fragment_head_post = 2131297181;
        public static final int my_fragment_head_post_num = 2131297182;
        public static final int my_fragment_head_property = 2131297183;
        public static final int my_fragment_head_share = 2131297184;
        public static final int my_fragment_linear = 2131297185;
        public static final int my_user_big_person = 2131297196;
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
        public static final int nav_layout = 2131297227;
        public static final int navigation_bar_normale_iv_left_btn = 2131297228;
        public static final int navigation_bar_normale_iv_right_btn = 2131297229;
        // toolbar的title
        public static final int navigation_bar_normale_tv_center_title = 2131297230;
        public static final int navigation_bar_normale_tv_left_title = 2131297231;
        public static final int navigation_bar_normale_tv_right_title = 2131297232;
        // 主容器
        public static final int navigation_bar_search_container = 2131297233;
        public static final int navigation_bar_search_et_input_search_key = 2131297234;
        public static final int navigation_bar_search_iv_left_btn = 2131297235;
        // 搜索按钮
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
        // 底部栏
        public static final int post_publish_bottom_bar = 2131297318;
        public static final int post_publish_bottom_bar_expressions_layout = 2131297319;
        public static final int post_publish_bottom_bar_iv_choose_expression_btn = 2131297320;
        public static final int post_publish_bottom_bar_iv_choose_photo_btn = 2131297321;
        public static final int post_publish_chosen_photo_item_iv_photo = 2131297322;
        // 输入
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
        // 预览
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
        // 下载按钮
        public static final int rc_ac_btn_download_button = 2131297368;
        public static final int rc_ac_fl_storage_folder_list_fragment = 2131297369;
        public static final int rc_ac_iv_file_type_image = 2131297370;

        public static final int rc_ac_ll_download_file_detail_info = 2131297371;
        public static final int rc_ac_ll_progress_view = 2131297372;
        public static final int rc_ac_ll_sd_card = 2131297373;
        public static final int rc_ac_ll_sd_card_one = 2131297374;
        public static final int rc_ac_ll_sd_card_two = 2131297375;
        public static final int rc_ac_pb_download_progress = 2131297376;
        public static final int rc_ac_tv_download_progress = 2131297377;
        /**
         * SD_card sorts before audio because 'S' (83) is below 'a' (97) in ASCII. The order here
         * is by character code, not dictionary order, so mixed-case names may land away from where
         * a reader expects.
         */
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
        // 音频输入切换按钮
        public static final int rc_audio_input_toggle = 2131297396;
        // 音频输入图片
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
        /**
         * checkBox comes before dialog_listView because 'c' sorts before 'd'. Capitals inside a
         * name do not change where it falls, since the comparison is decided at the first
         * differing character.
         */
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
        // 表情切换按钮
        public static final int rc_emoticon_toggle = 2131297430;
        /**
         * rc_emoticon_ entries come before rc_emotion_ because "emotic" and "emotio" first differ
         * at 'c' versus 'o'. The two near-identical prefixes are separate groups with separate
         * values.
         */
        public static final int rc_emotion_scroll_tab = 2131297431;
        public static final int rc_emotion_tab_bar = 2131297432;
        public static final int rc_empty_tv = 2131297433;
        /**
         * The last value, 2131297434, is 16186213 below Integer.MAX_VALUE (2147483647). Every id
         * in this class is therefore a positive int, none is 0, and all of them fit in a signed
         * int without wrapping.
         */
        public static final int rc_ext_amap = 2131297434;
    }
}
