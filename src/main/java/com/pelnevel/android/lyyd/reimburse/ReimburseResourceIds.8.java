package com.pelnevel.android.lyyd.reimburse;

/**
 * Resource ids used by the reimburse module.
 */
public final class ReimburseResourceIds {

    /**
     * Every field here is a compile-time constant, so callers may use these ids in switch case
     * labels, and the values are copied into callers when they are compiled. The values rise by
     * one per line in the order listed, with one gap further down.
     */
    public final static class Drawable {
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
        public static final int abc_action_bar_item_background_material = 2131230727;
        public static final int abc_btn_borderless_material = 2131230728;
        public static final int abc_btn_check_material = 2131230729;
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
        public static final int abc_btn_colored_material = 2131230732;
        public static final int abc_btn_default_mtrl_shape = 2131230733;
        public static final int abc_btn_radio_material = 2131230734;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
        public static final int abc_cab_background_internal_bg = 2131230739;
        public static final int abc_cab_background_top_material = 2131230740;
        public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
        public static final int abc_control_background_material = 2131230742;
        public static final int abc_dialog_material_background = 2131230743;
        public static final int abc_edit_text_material = 2131230744;
        public static final int abc_ic_ab_back_material = 2131230745;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
        public static final int abc_ic_clear_material = 2131230747;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
        public static final int abc_ic_go_search_api_material = 2131230749;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
        public static final int abc_ic_menu_overflow_material = 2131230752;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
        public static final int abc_ic_search_api_material = 2131230756;
        public static final int abc_ic_star_black_16dp = 2131230757;
        public static final int abc_ic_star_black_36dp = 2131230758;
        public static final int abc_ic_star_black_48dp = 2131230759;
        public static final int abc_ic_star_half_black_16dp = 2131230760;
        public static final int abc_ic_star_half_black_36dp = 2131230761;
        public static final int abc_ic_star_half_black_48dp = 2131230762;
        public static final int abc_ic_voice_search_api_material = 2131230763;
        public static final int abc_item_background_holo_dark = 2131230764;
        public static final int abc_item_background_holo_light = 2131230765;
        public static final int abc_list_divider_mtrl_alpha = 2131230766;
        public static final int abc_list_focused_holo = 2131230767;
        public static final int abc_list_longpressed_holo = 2131230768;
        public static final int abc_list_pressed_holo_dark = 2131230769;
        public static final int abc_list_pressed_holo_light = 2131230770;
        public static final int abc_list_selector_background_transition_holo_dark = 2131230771;
        public static final int abc_list_selector_background_transition_holo_light = 2131230772;
        public static final int abc_list_selector_disabled_holo_dark = 2131230773;
        public static final int abc_list_selector_disabled_holo_light = 2131230774;
        public static final int abc_list_selector_holo_dark = 2131230775;
        public static final int abc_list_selector_holo_light = 2131230776;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;
        public static final int abc_popup_background_mtrl_mult = 2131230778;
        public static final int abc_ratingbar_indicator_material = 2131230779;
        public static final int abc_ratingbar_material = 2131230780;
        public static final int abc_ratingbar_small_material = 2131230781;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;
        public static final int abc_scrubber_track_mtrl_alpha = 2131230786;
        public static final int abc_seekbar_thumb_material = 2131230787;
        public static final int abc_seekbar_tick_mark_material = 2131230788;
        public static final int abc_seekbar_track_material = 2131230789;
        public static final int abc_spinner_mtrl_am_alpha = 2131230790;
        public static final int abc_spinner_textfield_background_material = 2131230791;
        public static final int abc_switch_thumb_material = 2131230792;
        public static final int abc_switch_track_mtrl_alpha = 2131230793;
        public static final int abc_tab_indicator_material = 2131230794;
        public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
        public static final int abc_text_cursor_material = 2131230796;
        public static final int abc_text_select_handle_left_mtrl_dark = 2131230797;
        public static final int abc_text_select_handle_left_mtrl_light = 2131230798;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131230799;
        public static final int abc_text_select_handle_middle_mtrl_light = 2131230800;
        public static final int abc_text_select_handle_right_mtrl_dark = 2131230801;
        public static final int abc_text_select_handle_right_mtrl_light = 2131230802;
        public static final int abc_textfield_activated_mtrl_alpha = 2131230803;
        public static final int abc_textfield_default_mtrl_alpha = 2131230804;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230805;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131230806;
        public static final int abc_textfield_search_material = 2131230807;
        public static final int abc_vector_test = 2131230808;
        public static final int add_tag_edittext_bg = 2131230809;
        public static final int advertisement_skip_bg = 2131230810;
        public static final int anim_findone_rotate_loading = 2131230811;
        public static final int arrow_left_blue_desk_widget = 2131230812;
        public static final int avd_hide_password = 2131230813;
        public static final int avd_show_password = 2131230814;
        public static final int bg_encourage_withdraw_submit_btn = 2131230815;
        public static final int bg_item_blue = 2131230816;
        public static final int bg_item_white = 2131230817;
        public static final int bg_search_edittext_encourage_list = 2131230818;
        public static final int block_canary_icon = 2131230819;
        public static final int block_canary_notification = 2131230820;
        public static final int blue_circle = 2131230821;
        public static final int blue_circle_new = 2131230822;
        public static final int blue_loading_torus = 2131230823;
        public static final int blue_round_rectangle = 2131230824;
        public static final int btn_multi_bg = 2131230825;
        public static final int btn_send_bg = 2131230826;
        public static final int btn_send_bg_disable = 2131230827;
        public static final int btn_voice = 2131230828;
        public static final int btn_voice_nomal = 2131230829;
        public static final int btn_voice_or_text_bg = 2131230830;
        public static final int btn_voice_press = 2131230831;
        public static final int camera = 2131230832;
        /**
         * No entry holds 2131230833, which lies between camera at 2131230832 and chat_bg at
         * 2131230834. Code must not reach one drawable id by adding an offset to another, because
         * the sequence is not contiguous.
         */
        public static final int chat_bg = 2131230834;
        public static final int choose_course_week_item_left_right_round_bg = 2131230835;
        public static final int choose_course_week_item_left_round_bg = 2131230836;
        public static final int choose_course_week_item_right_round_bg = 2131230837;
        public static final int choose_week_options_selector = 2131230838;
        public static final int common_edittext_cursor_drawable = 2131230839;
    }

    /**
     * This class mixes two kinds of fields: constants with an initializer and blank finals filled
     * in by the static block. Taken together, all values in this class are distinct. Sorted by
     * number, the static-block values fall into the gaps between the constants. For example,
     * tvActualMoney at 2131298002 sits between tv at 2131298001 and tvAddRecord at 2131298005.
     */
    public static final class ReimburseViewIds {

        /**
         * This field and the others declared without an initializer are blank finals. Java
         * requires each to be assigned exactly once in the static block below. Leaving out that
         * assignment, assigning it twice, or adding an initializer here as well is a compile
         * error. Because the value is not a constant expression, it cannot be used as a switch
         * case label or an annotation value, and callers read it at run time instead of having it
         * copied into their own bytecode.
         */
        public static final int common_multi_state_view;
        public static final int common_refresh_layout;
        public static final int common_refresh_lv;
        public static final int tabLayout;
        /**
         * Fields with an initializer, like this one, are compile-time constants. The compiler
         * copies their value into every class that reads them. Changing a number here therefore
         * has no effect on an already compiled caller until that caller is rebuilt, whereas a
         * change to a field set in the static block is seen at once.
         */
        public static final int timetable_desk_up_layout = 2131297943;
        public static final int timetable_desk_view_course_box = 2131297944;
        public static final int timetable_desk_view_course_box_iv = 2131297945;
        public static final int timetable_desk_view_course_box_linerr = 2131297946;
        public static final int timetable_iv_audit_class_btn = 2131297947;
        public static final int timetable_iv_custom_class_btn = 2131297948;
        public static final int timetable_iv_open_class_btn = 2131297949;
        public static final int timetable_multi_courses_dialog_gv_courses_container = 2131297950;
        public static final int timetable_tv_month = 2131297951;
        public static final int timetable_week_container = 2131297952;
        public static final int timetable_week_view_course_box = 2131297953;
        public static final int timetable_week_view_lv = 2131297954;
        public static final int timetable_week_view_section_item_content_container = 2131297955;
        public static final int timetable_week_view_section_item_tv_section = 2131297956;
        public static final int timetable_week_view_section_item_tv_start_time = 2131297957;
        public static final int timitable_desk_layout = 2131297958;
        public static final int tip_img = 2131297959;
        public static final int title = 2131297960;
        public static final int titleDividerNoCustom = 2131297961;
        /**
         * Ids 2131297962 to 2131297964 are not used here, and further gaps occur throughout the
         * class. Treat each id as an opaque value and never compute one from a neighbour.
         */
        public static final int title_template = 2131297965;
        public static final int title_text = 2131297966;
        public static final int todoContainer = 2131297967;
        public static final int todo_detail_edit = 2131297968;
        public static final int todo_detail_recovery = 2131297969;
        public static final int todo_divider = 2131297970;
        public static final int todoitem_more = 2131297971;
        public static final int toolBar = 2131297974;
        public static final int toolBarView = 2131297975;
        public static final int toolBar_image_but = 2131297976;
        public static final int toolBar_image_left_but = 2131297977;
        public static final int toolBar_lefttext = 2131297978;
        public static final int toolBar_text_but = 2131297979;
        public static final int toolBar_title = 2131297980;
        public static final int tool_layout = 2131297981;
        /**
         * This field and toolBar on an earlier line differ only in letter case but hold different
         * ids, 2131297982 and 2131297974. Swapping one for the other compiles without complaint
         * and targets the other view.
         */
        public static final int toolbar = 2131297982;
        public static final int toolbar_bottom = 2131297985;
        public static final int toolbar_container = 2131297986;
        public static final int toolbar_normal = 2131297987;
        public static final int toolbar_normal1 = 2131297988;
        public static final int toolbar_top = 2131297989;
        public static final int top = 2131297990;
        public static final int topBtn = 2131297991;
        public static final int topPanel = 2131297992;
        public static final int touch_outside = 2131297993;
        public static final int trace = 2131297994;
        public static final int transition_current_scene = 2131297995;
        public static final int transition_layout_save = 2131297996;
        public static final int transition_position = 2131297997;
        public static final int transition_scene_layoutid_cache = 2131297998;
        public static final int transition_transform = 2131297999;
        public static final int triangle = 2131298000;
        public static final int tv = 2131298001;
        /**
         * This field gets 2131298002 in the static block, so it is not a constant. A switch on a
         * view id cannot name it in a case label. Compare it with an if statement instead.
         */
        public static final int tvActualMoney;
        public static final int tvAddRecord = 2131298005;
        public static final int tvAddToLocal = 2131298006;
        public static final int tvAddToNet = 2131298007;
        public static final int tvAmount = 2131298008;
        public static final int tvApply = 2131298010;
        public static final int tvBroke = 2131298014;
        public static final int tvBusinessNum;
        public static final int tvBusinessType;
        public static final int tvCancel = 2131298018;
        /**
         * This field, spelled tvCancle, and tvCancel on the line above are separate ids,
         * 2131298019 and 2131298018. They are not aliases of one another.
         */
        public static final int tvCancle = 2131298019;
        public static final int tvCause = 2131298020;
        public static final int tvCheck = 2131298021;
        public static final int tvChoose = 2131298022;
        public static final int tvClass = 2131298023;
        public static final int tvCode = 2131298025;
        public static final int tvComment = 2131298027;
        public static final int tvConfirm;
        public static final int tvContent;
        public static final int tvContractMoney;
        public static final int tvCost = 2131298031;
        public static final int tvCourseSection = 2131298033;
        public static final int tvDate;
        public static final int tvDay = 2131298035;
        public static final int tvDepartNum;
        public static final int tvDepartTitle = 2131298037;
        public static final int tvExpenseDay;
        public static final int tvExpenseName;
        public static final int tvExpenseType;
        public static final int tvFinish = 2131298046;
        public static final int tvFlowState = 2131298047;
        public static final int tvFlowState2 = 2131298048;
        public static final int tvFreeze;
        public static final int tvGoupName = 2131298051;
        public static final int tvHours = 2131298052;
        public static final int tvID = 2131298053;
        public static final int tvLine = 2131298059;
        public static final int tvLocation = 2131298060;
        public static final int tvLogin = 2131298061;
        public static final int tvMail = 2131298062;
        public static final int tvMain = 2131298063;
        public static final int tvMessage = 2131298065;
        public static final int tvMoney;
        public static final int tvMsg = 2131298067;
        public static final int tvName;
        public static final int tvNext = 2131298069;
        public static final int tvNum;
        public static final int tvOutSideMoney;
        public static final int tvPayMoney;
        public static final int tvPeople;
        public static final int tvPermissions = 2131298078;
        public static final int tvPhone = 2131298079;
        public static final int tvPrivate = 2131298082;
        public static final int tvProject;
        public static final int tvProjectDetail;
        public static final int tvProjectName;
        public static final int tvProjectNum;
        public static final int tvProjectPeople;
        public static final int tvProjectStatus;
        public static final int tvProjectTitle = 2131298089;
        public static final int tvProjectType;
        public static final int tvRedbagNum = 2131298093;
        public static final int tvRemain = 2131298094;
        public static final int tvResult = 2131298096;
        public static final int tvRule = 2131298098;
        public static final int tvSave = 2131298099;
        public static final int tvSelect = 2131298103;
        public static final int tvSelected = 2131298104;
        public static final int tvSettingTips = 2131298106;
        public static final int tvState = 2131298111;
        public static final int tvSub = 2131298112;
        public static final int tvSubmit = 2131298113;
        public static final int tvTeacher = 2131298114;
        public static final int tvTime = 2131298115;
        public static final int tvTips = 2131298116;
        public static final int tvTipsexplain = 2131298117;
        public static final int tvTitle;
        public static final int tvTitleName = 2131298119;
        public static final int tvTotal;
        public static final int tvType;
        public static final int tvUnit = 2131298123;
        public static final int tvUpdate = 2131298124;
        public static final int tvUse;
        public static final int tvWeek = 2131298129;
        public static final int tv_account = 2131298130;
        public static final int tv_addstate = 2131298131;
        public static final int tv_agree_exam = 2131298132;
        public static final int tv_agreestr = 2131298133;
        public static final int tv_average_score = 2131298134;
        public static final int tv_bind = 2131298135;
        public static final int tv_boynum = 2131298136;
        public static final int tv_chooseterm = 2131298137;
        public static final int tv_class = 2131298138;
        public static final int tv_classstudent = 2131298139;
        public static final int tv_classtime = 2131298140;
        public static final int tv_container = 2131298141;
        public static final int tv_content = 2131298142;
        public static final int tv_courese_highestscore = 2131298143;
        public static final int tv_course_examination_list = 2131298144;
        public static final int tv_course_highestscorepeople = 2131298145;
        public static final int tv_course_tv_alarmtime = 2131298146;
        public static final int tv_coursename = 2131298147;
        public static final int tv_curweek = 2131298148;
        public static final int tv_date = 2131298149;
        public static final int tv_dir_count = 2131298150;
        public static final int tv_dir_name = 2131298151;
        public static final int tv_editbyname = 2131298152;
        public static final int tv_examplace = 2131298153;
        public static final int tv_examtime = 2131298154;
        public static final int tv_finish = 2131298155;
        public static final int tv_girlnum = 2131298156;
        public static final int tv_line = 2131298157;
        public static final int tv_login = 2131298158;
        /**
         * This field and tvName are different ids. tv_name is the constant 2131298159, while
         * tvName is assigned 2131298068 in the static block. The same split applies to other pairs
         * with and without an underscore, such as tv_date and tvDate, or tv_content and tvContent.
         */
        public static final int tv_name = 2131298159;
        public static final int tv_no_pass_rate = 2131298160;
        public static final int tv_noagreestr = 2131298161;
        public static final int tv_notagree_exam = 2131298162;
        public static final int tv_noticemessage = 2131298163;
        public static final int tv_number_key = 2131298164;
        public static final int tv_number_value = 2131298165;
        public static final int tv_password = 2131298166;
        public static final int tv_perlineboy = 2131298167;
        public static final int tv_perlinegirl = 2131298168;
        public static final int tv_phone = 2131298169;
        public static final int tv_place = 2131298170;
        public static final int tv_place_examination_list = 2131298171;
        public static final int tv_promot_msg = 2131298172;
        public static final int tv_promot_sure = 2131298173;
        public static final int tv_prompt = 2131298174;
        public static final int tv_replace = 2131298175;
        public static final int tv_rollcall_havecall = 2131298176;
        public static final int tv_rollcall_notcall = 2131298177;
        public static final int tv_session = 2131298178;
        public static final int tv_setexamtimetitle = 2131298179;
        public static final int tv_shengyustr = 2131298180;
        public static final int tv_social_page_head_singletext = 2131298181;
        public static final int tv_sumbit_defaulttx = 2131298182;
        public static final int tv_sure = 2131298183;
        public static final int tv_teacher = 2131298184;
        public static final int tv_term_examination_list = 2131298185;
        public static final int tv_tianstr = 2131298186;
        public static final int tv_time_examination_list = 2131298187;
        public static final int tv_verifycode = 2131298188;
        public static final int tv_week = 2131298189;
        public static final int tv_weektime = 2131298190;
        public static final int type_image = 2131298191;
        public static final int type_tab_bottom_divider = 2131298192;
        public static final int type_tab_btn_scroll_right = 2131298193;
        public static final int type_tab_content_container = 2131298194;
        public static final int type_tab_horizontal_linear = 2131298195;
        public static final int type_tab_horizontal_sv = 2131298196;
        public static final int type_tab_tv_date = 2131298197;
        public static final int type_tab_tv_type_name = 2131298198;
        public static final int type_tab_tv_type_num = 2131298199;
        public static final int type_tab_tv_week = 2131298200;
        public static final int type_text = 2131298201;
        public static final int underline = 2131298202;
        public static final int unfollow = 2131298203;
        public static final int uniform = 2131298204;
        public static final int unrec_findone_interetng = 2131298205;
        public static final int unrec_findone_loading = 2131298206;
        public static final int unrec_findone_text = 2131298207;
        public static final int unrec_findone_time = 2131298208;
        public static final int unrec_findone_time_tag = 2131298209;
        public static final int unrecommend_container = 2131298210;
        public static final int up = 2131298211;
        public static final int updateSwitcher = 2131298213;
        public static final int upgrade_tip_cancel = 2131298214;
        public static final int upgrade_tip_content = 2131298215;
        public static final int upgrade_tip_head = 2131298216;
        public static final int upgrade_tip_linear = 2131298217;
        public static final int upgrade_tip_sure = 2131298218;
        public static final int upgrade_tip_tip = 2131298219;
        public static final int upload_content = 2131298220;
        public static final int upload_name = 2131298221;
        public static final int us_currency = 2131298222;
        public static final int useLogo = 2131298223;
        public static final int v_mask = 2131298225;
        public static final int v_selected = 2131298226;
        public static final int v_spit = 2131298227;
        public static final int vertical = 2131298229;
        public static final int view = 2131298230;
        public static final int viewDivider = 2131298231;
        /**
         * This field and viewpager a few lines below differ only in letter case. This one is a
         * blank final set to 2131298232, and viewpager is the constant 2131298242.
         */
        public static final int viewPager;
        public static final int viewPagerEx = 2131298233;
        public static final int viewSwitcher = 2131298234;
        public static final int view_eiv = 2131298235;
        public static final int view_epv = 2131298236;
        public static final int view_etv = 2131298237;
        public static final int view_offset_helper = 2131298238;
        public static final int view_spit1 = 2131298239;
        public static final int view_spit2 = 2131298240;
        public static final int viewfinder_view = 2131298241;
        public static final int viewpager = 2131298242;
        public static final int viewpager_container = 2131298243;
        public static final int visible = 2131298244;
        public static final int volume_animation = 2131298245;
        public static final int vp_photos = 2131298246;
        public static final int wb_test = 2131298247;
        public static final int webview = 2131298248;
        public static final int whole_layout = 2131298250;
        public static final int wide = 2131298251;
        public static final int withText = 2131298252;
        /**
         * This field and wl_choose on the next line are different ids, 2131298253 and 2131298254,
         * despite their similar names.
         */
        public static final int wlChoose = 2131298253;
        public static final int wl_choose = 2131298254;
        public static final int wl_choose2 = 2131298255;
        public static final int wl_chooseterm = 2131298256;
        public static final int worm = 2131298258;
        public static final int wrap = 2131298259;
        public static final int wrap_content = 2131298260;
        public static final int zoomin = 2131298263;
        public static final int zoomout = 2131298264;

        static {
            // The three common_ ids, from 2131296522 to 2131296526, and tabLayout at 2131297872
            // are lower than every constant in this class. They do not fall inside its numeric run
            // the way the tv fields set here do.
            common_multi_state_view = 2131296522;
            common_refresh_layout = 2131296525;
            common_refresh_lv = 2131296526;
            tabLayout = 2131297872;
            tvActualMoney = 2131298002;
            tvBusinessNum = 2131298015;
            tvBusinessType = 2131298016;
            tvConfirm = 2131298028;
            tvContent = 2131298029;
            tvContractMoney = 2131298030;
            tvDate = 2131298034;
            tvDepartNum = 2131298036;
            tvExpenseDay = 2131298041;
            tvExpenseName = 2131298042;
            tvExpenseType = 2131298043;
            tvFreeze = 2131298050;
            tvMoney = 2131298066;
            tvName = 2131298068;
            tvNum = 2131298071;
            tvOutSideMoney = 2131298072;
            tvPayMoney = 2131298076;
            tvPeople = 2131298077;
            tvProject = 2131298083;
            tvProjectDetail = 2131298084;
            tvProjectName = 2131298085;
            tvProjectNum = 2131298086;
            tvProjectPeople = 2131298087;
            tvProjectStatus = 2131298088;
            tvProjectType = 2131298090;
            tvTitle = 2131298118;
            tvTotal = 2131298121;
            tvType = 2131298122;
            tvUse = 2131298125;
            // At 2131298232, this value sits between viewDivider at 2131298231 and viewPagerEx at
            // 2131298233. That keeps the ids of the class unique, and a new value must not repeat
            // any number already used in this class.
            viewPager = 2131298232;
        }
    }
}
