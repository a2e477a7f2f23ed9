package com.pelnevel.android.lyyd.base;

/**
 * Holds int view ids as compile-time constants. Each field that has a constant initializer is
 * inlined by javac into every class that reads it, so changing a number here only reaches callers
 * once they are recompiled as well. Callers hold a copy of the number, not a reference to this
 * field.
 */
public final class ResourceIds {
    /**
     * Entries run in name order, and wherever a value is given it is strictly greater than the one
     * before. So no two initialized names here share a number. That matters because these
     * constants can serve as case labels in a switch over a view id, and two equal labels in one
     * switch would not compile. The numbers are not contiguous, so the position of a name in this
     * list is not its offset from the first value.
     */
    public static final class Id {
        /**
         * This is the lowest value in the nested class (2131296588); the last entry holds the
         * highest (2131297196). The whole span is 608 wide and stays far below Integer.MAX_VALUE
         * (2147483647). Every value is positive, so none can be mistaken for a negative "no id"
         * sentinel.
         */
        public final static int decode_succeeded = 2131296588;
        public final static int decor_content_parent = 2131296589;
        /**
         * The next value skips one: 2131296590 here, then 2131296592. Ids cannot be computed by
         * adding one to a neighbour; always read the named constant.
         */
        public final static int default_activity_button = 2131296590;
        public final static int depart_name_text = 2131296592;
        public final static int depart_txt = 2131296593;
        public final static int description = 2131296594;
        public final static int design_bottom_sheet = 2131296595;
        public final static int design_menu_item_action_area = 2131296596;
        public final static int design_menu_item_action_area_stub = 2131296597;
        public final static int design_menu_item_text = 2131296598;
        public final static int design_navigation_view = 2131296599;
        public final static int desk_widget_timetable_empty = 2131296600;
        public final static int desk_widget_timetable_empty_transparent_bg_tv_no_class = 2131296601;
        public final static int desk_widget_timetable_login = 2131296602;
        public final static int dialog_custom_content_rl_content_container;
        public final static int dialog_custom_content_tv_cancel_btn;
        public final static int dialog_custom_content_tv_sure_btn;
        public final static int dialog_custom_content_tv_title;
        public final static int dialog_detail_key_value_close_btn_container = 2131296609;
        public final static int dialog_detail_key_value_ll_content_container = 2131296610;
        public final static int dialog_detail_key_value_tv_additional_btn = 2131296611;
        public final static int dialog_detail_key_value_tv_close_btn = 2131296612;
        public final static int dialog_lv = 2131296613;
        public final static int disableHome = 2131296614;
        public final static int discount_price = 2131296615;
        public final static int divider = 2131296616;
        public final static int divider_thin = 2131296617;
        /**
         * Nine values are skipped before this one (2131296617 on the line above, 2131296626 here).
         * Placing a new name between them alphabetically does not mean it can take a number from
         * that hole. Its value has to be the one the views actually carry.
         */
        public final static int drop = 2131296626;
        public final static int early_price = 2131296627;
        public final static int edCode = 2131296629;
        public final static int edDH = 2131296632;
        public final static int edQTLXFS = 2131296636;
        public final static int edSJ = 2131296637;
        public final static int edit = 2131296639;
        public final static int edit_account = 2131296640;
        public final static int edit_container = 2131296641;
        public final static int edit_content = 2131296642;
        public final static int edit_course_alarmtime_container = 2131296643;
        public final static int edit_course_et_input_coursename = 2131296644;
        public final static int edit_course_et_input_number = 2131296645;
        public final static int edit_course_et_input_place = 2131296646;
        public final static int edit_course_et_input_seat = 2131296647;
        public final static int edit_course_et_input_subject = 2131296648;
        public final static int edit_course_iv_delete_coursename_btn = 2131296649;
        public final static int edit_course_iv_delete_number_btn = 2131296650;
        public final static int edit_course_iv_delete_place_btn = 2131296651;
        public final static int edit_course_iv_delete_seat_btn = 2131296652;
        public final static int edit_course_iv_delete_subject_btn = 2131296653;
        public final static int edit_course_section_num_container = 2131296654;
        public final static int edit_course_time_container = 2131296655;
        public final static int edit_course_tv_confirm_btn = 2131296656;
        public final static int edit_course_tv_section_num = 2131296657;
        public final static int edit_course_tv_time = 2131296658;
        public final static int edit_course_tv_week_num = 2131296659;
        public final static int edit_course_week_num_container = 2131296660;
        public final static int edit_pass = 2131296661;
        public final static int edit_personal_info_et_input_text = 2131296662;
        public final static int edit_personal_info_tv_tips = 2131296663;
        public final static int edit_query = 2131296664;
        public final static int empty = 2131296665;
        public final static int empty_choose_close = 2131296666;
        public final static int empty_choose_container = 2131296667;
        public final static int empty_choose_content = 2131296668;
        public final static int empty_root = 2131296670;
        public final static int empty_text = 2131296671;
        public final static int empty_view_iv_empty_photo;
        public final static int empty_view_linear = 2131296673;
        public final static int empty_view_tv_but = 2131296674;
        public final static int empty_view_tv_text_tips;
        /**
         * These and the encourage_* entries below keep rising by exactly one per line, from
         * 2131296676 to 2131296732. That is fifty-seven consecutive names. Even so, code should
         * still refer to them by name, since a single gap anywhere in the run would shift any
         * offset arithmetic.
         */
        public final static int encode_failed = 2131296676;
        public final static int encode_succeeded = 2131296677;
        public final static int encourageBJ = 2131296678;
        public final static int encourageFeaturesView = 2131296679;
        public final static int encourageMainTopView = 2131296680;
        public final static int encourageScheduleView = 2131296681;
        public final static int encourageTexItem = 2131296682;
        public final static int encourage_ad_container = 2131296683;
        public final static int encourage_ad_default = 2131296684;
        public final static int encourage_ad_indicator = 2131296685;
        public final static int encourage_ad_viewpager = 2131296686;
        public final static int encourage_balance_amount = 2131296687;
        public final static int encourage_balance_coin = 2131296688;
        public final static int encourage_balance_list = 2131296689;
        public final static int encourage_charge_five = 2131296690;
        public final static int encourage_charge_one = 2131296691;
        public final static int encourage_charge_state_view = 2131296692;
        public final static int encourage_charge_submit = 2131296693;
        public final static int encourage_charge_ten = 2131296694;
        public final static int encourage_list_bottom_line = 2131296695;
        public final static int encourage_list_cancel_search = 2131296696;
        public final static int encourage_list_count = 2131296697;
        public final static int encourage_list_divider = 2131296698;
        public final static int encourage_list_edit = 2131296699;
        public final static int encourage_list_guli = 2131296700;
        public final static int encourage_list_icon = 2131296701;
        public final static int encourage_list_name = 2131296702;
        public final static int encourage_list_obj = 2131296703;
        public final static int encourage_list_rank = 2131296704;
        public final static int encourage_pay_card = 2131296705;
        public final static int encourage_pay_img = 2131296706;
        public final static int encourage_pay_own = 2131296707;
        public final static int encourage_pay_result = 2131296708;
        public final static int encourage_pay_spend = 2131296709;
        public final static int encourage_pay_submit = 2131296710;
        public final static int encourage_pay_switch = 2131296711;
        public final static int encourage_pay_tips = 2131296712;
        public final static int encourage_record_bottom_line = 2131296713;
        public final static int encourage_record_extra = 2131296714;
        public final static int encourage_record_number = 2131296715;
        public final static int encourage_record_time = 2131296716;
        public final static int encourage_record_title = 2131296717;
        public final static int encourage_share_circle = 2131296718;
        public final static int encourage_share_qq = 2131296719;
        public final static int encourage_share_wechat = 2131296720;
        public final static int encourage_withdraw_anchor = 2131296721;
        public final static int encourage_withdraw_extra_tips = 2131296722;
        public final static int encourage_withdraw_extra_tips_clean = 2131296723;
        public final static int encourage_withdraw_from = 2131296724;
        public final static int encourage_withdraw_from_name = 2131296725;
        public final static int encourage_withdraw_input_balance = 2131296726;
        public final static int encourage_withdraw_input_name = 2131296727;
        public final static int encourage_withdraw_limit_tips = 2131296728;
        public final static int encourage_withdraw_name = 2131296729;
        public final static int encourage_withdraw_submit = 2131296730;
        public final static int encourage_withdraw_to = 2131296731;
        public final static int encourage_withdraw_to_name = 2131296732;
        /**
         * The value jumps by one from the previous line (2131296732 to 2131296733), but two values
         * are skipped before error (2131296735 to 2131296738). The run of consecutive numbers is
         * not a guarantee for neighbouring names.
         */
        public final static int end = 2131296733;
        public final static int end_padder = 2131296734;
        public final static int enter = 2131296735;
        public final static int error = 2131296738;
        public final static int error_root = 2131296739;
        public final static int error_view_iv_error_photo;
        public final static int error_view_tv_retry;
        public final static int error_view_tv_text_tips;
        public final static int et_account = 2131296743;
        public final static int et_chat = 2131296744;
        public final static int et_input_phonenumber = 2131296745;
        public final static int et_input_qq = 2131296746;
        public final static int et_phonenumber = 2131296747;
        public final static int et_verifycode = 2131296748;
        public final static int evaluate_text = 2131296749;
        /**
         * Here 2131296750 is skipped, so exListView and examination_list_rest_day_layout are not
         * adjacent to evaluate_text by number, even though they are adjacent by name.
         */
        public final static int exListView = 2131296751;
        public final static int examination_list_rest_day_layout = 2131296752;
        public final static int examination_list_whole_rest_day_layout = 2131296753;
        public final static int expand_activities_button = 2131296755;
        public final static int expanded_menu = 2131296756;
        public final static int ext_main_bar = 2131296757;
        public final static int extra = 2131296758;
        public final static int extra_teacher = 2131296759;
        /**
         * Eight values are skipped before this entry (2131296759 on the line above, 2131296768
         * here). Names starting with f resume at a higher base than the e names ended on.
         */
        public final static int file_container = 2131296768;
        public final static int fill = 2131296769;
        public final static int fill_base_user_info_et_input_nickname = 2131296770;
        public final static int fill_base_user_info_iv_avatar = 2131296771;
        public final static int fill_base_user_info_tv_done_btn = 2131296772;
        public final static int findone_denyview = 2131296775;
        public final static int findone_enter_name = 2131296776;
        public final static int findone_flowlayout = 2131296777;
        public final static int findone_major = 2131296778;
        public final static int findone_name = 2131296779;
        public final static int findone_permitview = 2131296780;
        public final static int findone_province = 2131296781;
        public final static int findone_recommend = 2131296782;
        public final static int findone_search = 2131296783;
        public final static int fixed = 2131296784;
        public final static int fj_layout = 2131296785;
        public final static int fj_list = 2131296786;
        public final static int fl_agree_exam = 2131296787;
        public final static int fl_bg = 2131296788;
        public final static int fl_container = 2131296789;
        public final static int fl_exam_comming = 2131296790;
        public final static int fl_exam_finish = 2131296791;
        public final static int fl_nodata = 2131296792;
        public final static int fl_notagree_exam = 2131296793;
        public final static int fliphorizontal = 2131296794;
        public final static int flipvertical = 2131296795;
        public final static int floatBtn = 2131296796;
        public final static int flowlayout = 2131296797;
        public final static int flowlayout_coursename = 2131296798;
        public final static int follow = 2131296799;
        public final static int forever = 2131296800;
        public final static int friendship_user_item_iv_avatar = 2131296802;
        public final static int friendship_user_item_iv_friendship_status = 2131296803;
        public final static int friendship_user_item_iv_sex = 2131296804;
        public final static int friendship_user_item_iv_teacher_icon = 2131296805;
        public final static int friendship_user_item_tv_department = 2131296806;
        public final static int friendship_user_item_tv_note_name = 2131296807;
        public final static int func = 2131296809;
        public final static int fwh_text = 2131296810;
        public final static int ghost_view = 2131296811;
        public final static int gridlist = 2131296814;
        public final static int gridview = 2131296815;
        public final static int group_icon = 2131296817;
        public final static int group_name = 2131296818;
        public final static int guide_page_iv_jump_btn = 2131296819;
        public final static int guide_page_vp_indicator = 2131296820;
        public final static int guide_page_vp_show_content = 2131296821;
        public final static int head = 2131296823;
        public final static int header_cuiban = 2131296824;
        public final static int header_date = 2131296825;
        public final static int header_emergency = 2131296826;
        public final static int header_node = 2131296827;
        public final static int header_tag_container = 2131296828;
        public final static int header_title = 2131296829;
        public final static int header_wei = 2131296830;
        /**
         * The values jump from 2131296830 to 2131296836 here, skipping five. home and homeAsUp are
         * adjacent ids (2131296836, 2131296837), but nothing in this class ties the two together
         * beyond their numbers.
         */
        public final static int home = 2131296836;
        public final static int homeAsUp = 2131296837;
        public final static int horizontal = 2131296838;
        public final static int hsv_toolbar = 2131296839;
        public final static int ic_facekeyboard = 2131296840;
        public final static int icon = 2131296841;
        public final static int icon_group = 2131296842;
        public final static int icon_only = 2131296843;
        public final static int icon_pic = 2131296844;
        public final static int id_stick = 2131296845;
        public final static int id_stickynavlayout_indicator = 2131296846;
        public final static int id_stickynavlayout_innerscrollview = 2131296847;
        public final static int id_stickynavlayout_topview = 2131296848;
        public final static int id_stickynavlayout_viewpager = 2131296849;
        public final static int ifRoom = 2131296850;
        public final static int image = 2131296851;
        public final static int imageView = 2131296852;
        public final static int image_layout = 2131296853;
        public final static int imageview = 2131296854;
        public final static int img = 2131296855;
        public final static int imgAdd = 2131296856;
        public final static int imgBottom = 2131296859;
        public final static int imgClose = 2131296860;
        public final static int imgComment = 2131296861;
        public final static int imgCongratulate = 2131296862;
        public final static int imgDivider = 2131296864;
        public final static int imgGuli = 2131296866;
        public final static int imgLayout = 2131296869;
        public final static int imgLeft = 2131296870;
        public final static int imgMinus = 2131296871;
        public final static int imgMsg = 2131296872;
        public final static int imgPhone = 2131296874;
        public final static int imgPlus = 2131296875;
        public final static int imgPost = 2131296876;
        public final static int imgReSell = 2131296878;
        public final static int imgRedbag = 2131296879;
        public final static int imgRedbagBottom = 2131296880;
        public final static int imgRemove = 2131296881;
        public final static int imgRight = 2131296883;
        public final static int imgRule = 2131296884;
        public final static int imgSJ = 2131296885;
        public final static int imgSold = 2131296887;
        public final static int imgTop = 2131296890;
        public final static int imgUpdate = 2131296891;
        public final static int index_total = 2131296895;
        public final static int indexableLayout = 2131296896;
        public final static int info = 2131296897;
        public final static int inspection_addrecord_brief_comment = 2131296898;
        public final static int inspection_addrecord_clean_comment = 2131296899;
        public final static int inspection_addrecord_comment_container = 2131296900;
        public final static int inspection_addrecord_content = 2131296901;
        public final static int inspection_addrecord_elect_comment = 2131296902;
        public final static int inspection_addrecord_gv_chosen_photo_container = 2131296903;
        public final static int inspection_addrecord_submit = 2131296904;
        public final static int inspection_addrecord_title = 2131296905;
        public final static int inspection_addrecord_total_comment = 2131296906;
        public final static int inspection_desc = 2131296907;
        public final static int inspection_record_item_name = 2131296908;
        public final static int inspection_record_item_rank = 2131296909;
        public final static int inspection_record_item_score = 2131296910;
        public final static int inspection_record_item_stars = 2131296911;
        public final static int inspection_star = 2131296912;
        public final static int inspection_title = 2131296913;
        public final static int intent_arrow = 2131296914;
        public final static int intent_content = 2131296915;
        public final static int intent_name = 2131296916;
        public final static int introduction = 2131296917;
        public final static int italic = 2131296918;
        public final static int item_date_txt = 2131296919;
        public final static int item_iv_face = 2131296920;
        public final static int item_people_txt = 2131296926;
        public final static int item_pin_txt = 2131296927;
        public final static int item_title_txt = 2131296929;
        public final static int item_touch_helper_previous_elevation = 2131296930;
        public final static int iv_complete = 2131296931;
        public final static int iv_deleteicon = 2131296932;
        public final static int iv_dir_cover = 2131296933;
        public final static int iv_icon = 2131296934;
        public final static int iv_logotips = 2131296935;
        public final static int iv_name = 2131296936;
        public final static int iv_no = 2131296937;
        public final static int iv_nodata = 2131296938;
        public final static int iv_pager = 2131296939;
        public final static int iv_photo = 2131296940;
        public final static int iv_place = 2131296941;
        public final static int iv_right_arrow = 2131296942;
        public final static int iv_search = 2131296943;
        public final static int iv_yes = 2131296944;
        /**
         * Three values are skipped before this name (2131296945 to 2131296947). The name is used
         * as it stands; callers must spell it exactly the same way to resolve this id.
         */
        public final static int lagin_activity_container = 2131296948;
        public final static int largeLabel = 2131296949;
        public final static int last_icon = 2131296950;
        public final static int last_week_txt = 2131296951;
        public final static int launch_iv_launch_cover = 2131296952;
        public final static int launch_product_query = 2131296953;
        public final static int layout = 2131296954;
        public final static int layoutBottom = 2131296955;
        public final static int layoutCheck = 2131296956;
        public final static int layoutClass = 2131296957;
        public final static int layoutContainer = 2131296959;
        public final static int layoutContentContainer = 2131296960;
        public final static int layoutDate = 2131296961;
        public final static int layoutFindOne = 2131296963;
        public final static int layoutFinish = 2131296964;
        public final static int layoutNext = 2131296971;
        public final static int layoutPeople = 2131296973;
        public final static int layoutPhone = 2131296974;
        public final static int layoutPrivacy = 2131296975;
        public final static int layoutRight = 2131296976;
        public final static int layoutRoot = 2131296977;
        public final static int layoutSchedule = 2131296978;
        public final static int layoutThird = 2131296981;
        public final static int layoutTop = 2131296984;
        public final static int layoutWeek = 2131296985;
        public final static int layoutYellow = 2131296986;
        public final static int layout_praise = 2131296987;
        public final static int layout_praise_area = 2131296988;
        public final static int leak_canary_action = 2131296989;
        public final static int leak_canary_display_leak_failure = 2131296990;
        public final static int leak_canary_display_leak_list = 2131296991;
        public final static int leak_canary_row_connector = 2131296992;
        public final static int leak_canary_row_more = 2131296993;
        public final static int leak_canary_row_text = 2131296994;
        public final static int leak_canary_row_time = 2131296995;
        public final static int left = 2131296996;
        public final static int letter = 2131296997;
        public final static int light = 2131296998;
        public final static int line1 = 2131296999;
        public final static int line3 = 2131297000;
        public final static int linear_attention = 2131297001;
        public final static int linear_classmateedit_exam = 2131297002;
        public final static int linear_classmateedit_headline = 2131297003;
        public final static int linear_course_item_class_name = 2131297004;
        public final static int linear_course_ll_input_coursename = 2131297005;
        public final static int linear_course_ll_input_number = 2131297006;
        public final static int linear_course_ll_input_place = 2131297007;
        public final static int linear_course_ll_input_seat = 2131297008;
        public final static int linear_course_ll_input_subject = 2131297009;
        public final static int linear_input_phone = 2131297010;
        public final static int linear_input_qq = 2131297011;
        public final static int linear_moifypassword = 2131297012;
        public final static int linear_term = 2131297013;
        public final static int listMode = 2131297014;
        public final static int listView = 2131297015;
        public final static int list_item = 2131297016;
        public final static int ll_content = 2131297017;
        public final static int ll_contenttips = 2131297018;
        public final static int ll_date = 2131297019;
        public final static int ll_evaluate = 2131297020;
        public final static int ll_gkl = 2131297021;
        public final static int ll_gkv_line = 2131297022;
        public final static int ll_item = 2131297023;
        public final static int ll_lszgf = 2131297024;
        public final static int ll_lszgf_line = 2131297025;
        public final static int ll_perlineview = 2131297026;
        public final static int ll_pjf = 2131297027;
        public final static int ll_pjf_line = 2131297028;
        public final static int ll_timetable = 2131297029;
        public final static int ll_tongmendizi = 2131297030;
        public final static int ll_tongmendizi_line = 2131297031;
        public final static int ll_tongmendizibili = 2131297032;
        public final static int ll_underLine = 2131297033;
        public final static int ll_zgfbcz = 2131297034;
        public final static int ll_zgfbcz_line = 2131297035;
        public final static int loading = 2131297036;
        public final static int loading_root = 2131297037;
        public final static int location_access_dialog_content = 2131297039;
        public final static int location_access_dialog_setting = 2131297040;
        public final static int location_access_dialog_tips = 2131297041;
        public final static int location_access_dialog_title = 2131297042;
        public final static int login_activity_linear = 2131297043;
        public final static int login_activity_school_choose = 2131297044;
        public final static int login_activity_school_login = 2131297045;
        public final static int login_activity_school_name = 2131297046;
        public final static int login_activity_school_question = 2131297047;
        public final static int login_center_horizontal_dot = 2131297048;
        public final static int login_center_horizontal_dot1 = 2131297049;
        public final static int login_et_input_password = 2131297050;
        public final static int login_et_input_user_id = 2131297051;
        public final static int login_iv_clean_input_btn = 2131297052;
        public final static int login_ll_qq_login_btn = 2131297053;
        public final static int login_ll_wechat_login_btn = 2131297054;
        public final static int login_logo = 2131297055;
        public final static int login_rl = 2131297056;
        public final static int login_rl_whole_page = 2131297057;
        public final static int login_sl_whole_page = 2131297058;
        public final static int login_tv_choose_school_btn = 2131297059;
        public final static int login_tv_login_btn = 2131297060;
        public final static int login_tv_login_phone_btn = 2131297061;
        public final static int login_tv_login_qq_btn = 2131297062;
        public final static int login_tv_login_wechat_btn = 2131297063;
        public final static int login_tv_school_name = 2131297064;
        public final static int login_tv_show_password_btn = 2131297065;
        public final static int logout_btn = 2131297066;
        public final static int logout_or_exit_app_dialog_iv_icon = 2131297067;
        public final static int logout_or_exit_app_dialog_tv_name = 2131297068;
        public final static int lvRecord = 2131297069;
        public final static int ly_foot_func = 2131297070;
        public final static int ly_tool = 2131297071;
        public final static int ma_fragment_head_big_person = 2131297072;
        public final static int ma_fragment_head_my_person = 2131297073;
        public final static int ma_fragment_head_person = 2131297074;
        public final static int ma_fragment_item_iv = 2131297075;
        public final static int ma_fragment_item_name = 2131297076;
        public final static int main_bottom_bar = 2131297078;
        public final static int main_bottom_bar_rb_apps_btn = 2131297079;
        public final static int main_bottom_bar_rb_my_btn = 2131297080;
        public final static int main_bottom_bar_rb_report_btn = 2131297081;
        public final static int main_bottom_bar_rb_social_btn = 2131297082;
        public final static int main_bottom_bar_rg = 2131297083;
        public final static int main_fl_fragment_container = 2131297086;
        /**
         * The widest gap in the list sits here: the previous entry is 2131297086 and this one is
         * 2131297112, so twenty-five values between them are not named. Lookups by number in that
         * range find nothing in this class.
         */
        public final static int marketBtn = 2131297112;
        public final static int marketFloatButton = 2131297113;
        public final static int marketPostView = 2131297114;
        public final static int market_btn_sure = 2131297115;
        public final static int market_buy = 2131297116;
        public final static int market_deal = 2131297117;
        public final static int market_score_add = 2131297118;
        public final static int market_score_count = 2131297119;
        public final static int market_score_mimus = 2131297120;
        public final static int market_sell = 2131297121;
        public final static int market_tag = 2131297122;
        public final static int market_time_add = 2131297123;
        public final static int market_time_count = 2131297124;
        public final static int market_time_minus = 2131297125;
        public final static int market_top = 2131297126;
        public final static int market_usable_score = 2131297127;
        public final static int mask = 2131297128;
        public final static int masked = 2131297129;
        public final static int media_actions = 2131297130;
        /**
         * Twenty-seven values are skipped before this entry (2131297130 on the line above,
         * 2131297158 here). As with every other gap, a value found at runtime in that range does
         * not match any constant declared here.
         */
        public final static int memberItem = 2131297158;
        public final static int message = 2131297159;
        public final static int message_social_item_context = 2131297161;
        public final static int message_social_item_time = 2131297162;
        public final static int message_social_item_type = 2131297163;
        public final static int message_social_name = 2131297164;
        public final static int middle = 2131297165;
        public final static int mini = 2131297166;
        public final static int mobile_campus_handle_process = 2131297169;
        public final static int msv_wb = 2131297171;
        public final static int multiply = 2131297174;
        public final static int my_fragment_head = 2131297175;
        public final static int my_fragment_head_fans = 2131297176;
        public final static int my_fragment_head_fans_num = 2131297177;
        public final static int my_fragment_head_follow = 2131297178;
        public final static int my_fragment_head_follow_num = 2131297179;
        public final static int my_fragment_head_person_detail = 2131297180;
        public final static int my_fragment_head_post = 2131297181;
        public final static int my_fragment_head_post_num = 2131297182;
        public final static int my_fragment_head_property = 2131297183;
        public final static int my_fragment_head_share = 2131297184;
        public final static int my_fragment_linear = 2131297185;
        /**
         * This is the last and highest entry (2131297196). Ten values are skipped after
         * my_fragment_linear (2131297185), so the end of this list is not the end of a contiguous
         * block.
         */
        public final static int my_user_big_person = 2131297196;

    }
}
