/*
 * Declares int fields, plus one int[] field, inside nested static final classes that have no
 * methods and no instance state; other code reads a number by naming a group and a field. IdRes,
 * LayoutRes and DrawableRes hold most of the fields: literals, a few blank finals filled by static
 * blocks, and in DrawableRes some values copied from R.drawable. The id, layout, mipmap, ImageRes
 * and MipmapRes groups repeat names from those three with equal numbers, and DrawableRes2 does too
 * except for arrow_left_blue_desk_widget. Each nested class initializes on its own first active
 * use, and callers copy literal fields into their own code when they compile.
 */
package com.pelnevel.android.lyyd.report.baseapp;

/**
 * Holds only three nested groups of public static final int fields: IdRes, LayoutRes and
 * DrawableRes. There are no methods and no instance fields, so nothing here changes once the
 * groups are initialized. The groups use number ranges that do not overlap. IdRes runs from
 * 2131296258 to 2131298264, LayoutRes from 2131427328 to 2131428225, and DrawableRes from
 * 2131558400 to 2131559026. A number therefore appears in at most one group, and a value taken
 * from the wrong group never equals an entry of the group a reader expected. The same field name
 * can appear in more than one group with a different number, so the group named at a call site
 * matters as much as the field name.
 */
public final class AppResources {

    /**
     * Largest group: 1603 fields with numbers between 2131296258 and 2131298264. That span covers
     * 2007 numbers, so 404 of them belong to no field here. Within the group the numbers rise in
     * declaration order. The declarations follow the code-point order of the names, which puts
     * capitals and the underscore before lower-case letters: IsRead_icon, then SC, then
     * __leak_canary_action, then about_app_tv_app_version. 1566 fields carry their value in the
     * declaration and are compile-time constants. The other 37 are blank finals that get their
     * value in the static block at the end of the group.
     */
    public static final class IdRes {
        /**
         * Neighbouring entries need not hold neighbouring numbers. C is 2131296258 and CE is
         * 2131296259, but the next entry, EC, is 2131296261, and no field takes 2131296260. A
         * value cannot be worked out by adding one to the entry above it. The group's lowest
         * number is this 2131296258; 2131296256 and 2131296257 belong to no field.
         */
        public static final int C = 2131296258;
        /**
         * CE and EC hold 2131296259 and 2131296261, and both are constants. If a reference swaps
         * the two letters, it still compiles and quietly reads the other number. SC and SCE below
         * (2131296267, 2131296268) pair with C and CE the same way, so a short name mistyped by
         * one letter can land on a real field of this group without any compiler message.
         */
        public static final int CE = 2131296259;
        public static final int EC = 2131296261;
        public static final int IsRead_icon = 2131296263;
        /**
         * SC is 2131296267, and 2131296264 to 2131296266 before it are held by no field. SC and
         * SCE are one apart and sit next to each other because SC is a prefix of SCE. When one
         * name is a prefix of another, the shorter name sorts first, and so takes the lower
         * number.
         */
        public static final int SC = 2131296267;
        public static final int SCE = 2131296268;
        /**
         * These __leak_canary_ entries share their suffixes with the leak_canary_ entries further
         * down but hold different numbers. __leak_canary_action is 2131296272 and
         * leak_canary_action is 2131296989. The two prefixes are separate fields and are not
         * interchangeable.
         */
        public static final int __leak_canary_action = 2131296272;
        public static final int __leak_canary_display_leak_failure = 2131296273;
        public static final int __leak_canary_display_leak_list = 2131296274;
        public static final int __leak_canary_row_connector = 2131296275;
        public static final int __leak_canary_row_more = 2131296276;
        public static final int __leak_canary_row_text = 2131296277;
        /**
         * Last of the seven underscore-initial fields. 2131296279, the number after it, is held by
         * no field, and about_app_tv_app_version takes 2131296280. Below the run, SCE holds
         * 2131296268, and 2131296269 to 2131296271 are free. A new underscore-initial name
         * therefore has free numbers on both sides of this block.
         */
        public static final int __leak_canary_row_time = 2131296278;
        public static final int about_app_tv_app_version = 2131296280;
        public static final int about_app_tv_team_name = 2131296281;
        public static final int about_version_code = 2131296282;
        public static final int accordion = 2131296283;
        public static final int account = 2131296284;
        public static final int account_container = 2131296285;
        public static final int account_divider = 2131296286;
        public static final int account_hint = 2131296287;
        /**
         * The _ali, _qq and _wechat suffixes appear in the same order among the
         * account_page_iostb_bind_ fields and the account_page_ll_bind_ fields. Each btn number is
         * therefore 4 below the container with the same suffix: 2131296288 against 2131296292 for
         * ali. That offset exists only because the literals are written that way. Nothing here
         * derives one number from the other, so changing one side leaves the other where it is.
         */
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
        /**
         * action0 sorts before action_bar because the digit 0 comes before the underscore in
         * code-point order. Its number, 2131296298, is just the next after
         * account_page_tv_user_id_title (2131296297) and carries no trace of the digit in the
         * name.
         */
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
        /**
         * action_edit (2131296309) and action_edit1 (2131296310) are separate constants, one
         * number apart. The bare name comes first because it is a prefix of the other. A reference
         * that drops or adds the digit still compiles and reads the neighbour's number.
         */
        public static final int action_edit1 = 2131296310;
        public static final int action_image = 2131296311;
        public static final int action_menu_divider = 2131296312;
        public static final int action_menu_presenter = 2131296313;
        public static final int action_mode_bar = 2131296314;
        public static final int action_mode_bar_stub = 2131296315;
        public static final int action_mode_close_button = 2131296316;
        public static final int action_text = 2131296317;
        /**
         * 2131296318, between action_text and actions, is held by no field. actions sorts after
         * every action_ name and after action0, because s follows both the underscore and the
         * digits. A new action_ name therefore belongs before this field, not after it.
         */
        public static final int actions = 2131296319;
        public static final int activity_chooser_view_content = 2131296320;
        public static final int activity_score_commentlist_line = 2131296321;
        public static final int add = 2131296322;
        /**
         * add (2131296322) is followed by add_choose_img at 2131296324, which leaves 2131296323
         * free. The four add_course_list_child_item_ fields then run from 2131296325 to 2131296328
         * without a gap, in the alphabetical order of their last word (add_btn, course_name,
         * place, time).
         */
        public static final int add_choose_img = 2131296324;
        public static final int add_course_list_child_item_tv_add_btn = 2131296325;
        public static final int add_course_list_child_item_tv_course_name = 2131296326;
        public static final int add_course_list_child_item_tv_place = 2131296327;
        public static final int add_course_list_child_item_tv_time = 2131296328;
        public static final int adjust_height = 2131296329;
        public static final int adjust_width = 2131296330;
        /**
         * advertisement_bottom also exists in DrawableRes, as 2131558404. This one is 2131296331,
         * so the two cannot stand in for each other.
         */
        public static final int advertisement_bottom = 2131296331;
        public static final int advertisement_content = 2131296332;
        public static final int advertisement_skip = 2131296333;
        public static final int alertTitle = 2131296334;
        /**
         * IdRes.all is 2131296335 and StringRes.all is 2131689521. The two share only the name.
         * Their numbers differ, so a switch may list both as case labels without a duplicate-label
         * error.
         */
        public static final int all = 2131296335;
        public static final int always = 2131296336;
        public static final int ann_item_department = 2131296337;
        public static final int ann_item_ll = 2131296338;
        public static final int ann_item_time = 2131296339;
        public static final int ann_item_title = 2131296340;
        public static final int ann_list_item_secondary_info_layout = 2131296341;
        /**
         * The ten numbers 2131296342 to 2131296351 are held by no field. They lie between
         * ann_list_item_secondary_info_layout (2131296341) and this field. ann_ names sort before
         * appage_ names because n precedes p at the second letter.
         */
        public static final int appage_app_head_iv = 2131296352;
        public static final int appage_app_head_ll = 2131296353;
        public static final int appage_app_item_iv = 2131296354;
        public static final int appage_app_item_name = 2131296355;
        public static final int appage_app_item_unread = 2131296356;
        public static final int appage_app_title_name = 2131296357;
        /**
         * 2131296358 and 2131296359 are held by no field. appage_app_title_name sorts before
         * appage_apppage_gridview because, after the shared appage_app, the underscore precedes p.
         */
        public static final int appage_apppage_gridview = 2131296360;
        public static final int apply_for_school_et_input_apply_reason = 2131296364;
        public static final int apply_for_school_et_input_contact_way = 2131296365;
        public static final int apply_for_school_et_input_name = 2131296366;
        /**
         * The nine numbers 2131296368 to 2131296376 after this field are held by no field, and the
         * blank final apppage_light_app_state takes the next one. apply_ names sort after appage_
         * because a precedes l, and before apppage_ because l precedes p.
         */
        public static final int apply_for_school_tv_submit_or_back_btn = 2131296367;
        /**
         * First blank final in this group. It has no initializer, so it is not a constant variable
         * in the Java sense. The compiler does not copy its number into classes that use it; they
         * read this field at run time, and the first such read makes IdRes initialize. Because it
         * is not a constant expression, it cannot be a case label in a switch or an annotation
         * element value; the constant fields around it can. Java requires the static block to
         * assign it exactly once, and removing or repeating that assignment fails compilation. Its
         * number, 2131296377, still fits the ascending run, between
         * apply_for_school_tv_submit_or_back_btn (2131296367) and async (2131296378).
         */
        public static final int apppage_light_app_state;
        public static final int async = 2131296378;
        public static final int attachment_content = 2131296379;
        public static final int attachment_name = 2131296380;
        /**
         * attachment_content, attachment_name and the four attment_ fields run from 2131296379 to
         * 2131296384 without a gap. The attment_ names follow the attachment_ names because m
         * follows a at the fourth letter. Despite the shared start, the two are separate families.
         */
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
         * 2131296390 is held by no field. auto, auto_container and auto_focus hold 2131296387 to
         * 2131296389, with auto first as their shared prefix. back and back_icon then take
         * 2131296391 and 2131296392.
         */
        public static final int back = 2131296391;
        /**
         * 2131296393 and 2131296394, after back_icon, are held by no field. They sit just below
         * the blank final barChart. A constant added here could take one of them without touching
         * the static block.
         */
        public static final int back_icon = 2131296392;
        /**
         * Blank final. Its value 2131296395 comes from the static block and fits between back_icon
         * (2131296392) and base_fragment_rv (2131296396). A switch that lists back_icon as a case
         * label cannot list barChart next to it.
         */
        public static final int barChart;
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
        /**
         * Three groups of similar names hold six different numbers. These two fields are
         * 2131296416 and 2131296417. account_page_iostb_bind_qq_btn and _wechat_btn are 2131296289
         * and 2131296290. DrawableRes.bind_qq_btn and bind_wechat_btn are 2131558427 and
         * 2131558428.
         */
        public static final int bind_third_party_iv_bind_qq_btn = 2131296416;
        public static final int bind_third_party_iv_bind_wechat_btn = 2131296417;
        public static final int blocking = 2131296418;
        public static final int blueline_left = 2131296419;
        public static final int blueline_right = 2131296420;
        public static final int bookable_history_search_fragment = 2131296421;
        public static final int bottom = 2131296422;
        public static final int browse_photos_item_pb = 2131296423;
        public static final int browse_photos_item_pv = 2131296424;
        public static final int browse_photos_iv_back_btn = 2131296425;
        public static final int browse_photos_iv_extra_operation_btn = 2131296426;
        public static final int browse_photos_vp_indicator = 2131296427;
        public static final int browse_photos_vp_photos_container = 2131296428;
        /**
         * bt_1111 and bt_2222 are consecutive, 2131296429 and 2131296430. The digits in the names
         * appear nowhere in the numbers.
         */
        public static final int bt_1111 = 2131296429;
        public static final int bt_2222 = 2131296430;
        public static final int btn_back = 2131296431;
        public static final int btn_camera = 2131296432;
        /**
         * 2131296433, between btn_camera and btn_face, is held by no field. So is 2131296437,
         * between btn_multimedia and btn_send. Apart from those two, the btn_ names run from
         * 2131296431 to 2131296442 without a gap.
         */
        public static final int btn_face = 2131296434;
        public static final int btn_icon = 2131296435;
        public static final int btn_multimedia = 2131296436;
        public static final int btn_send = 2131296438;
        public static final int btn_sure = 2131296439;
        public static final int btn_upload = 2131296440;
        public static final int btn_voice = 2131296441;
        public static final int btn_voice_or_text = 2131296442;
        public static final int button = 2131296443;
        /**
         * buttonPanel sorts after button as the longer name. 2131296445 and 2131296446 after it
         * are held by no field, and camera_mask follows at 2131296447.
         */
        public static final int buttonPanel = 2131296444;
        public static final int camera_mask = 2131296447;
        public static final int campus_recycler = 2131296448;
        public static final int cancel_action = 2131296449;
        public static final int cancel_btn = 2131296450;
        public static final int catalog_listview = 2131296451;
        public static final int catalog_window = 2131296452;
        /**
         * 2131296454 to 2131296456 after cb are held by no field. So are 2131296458 to 2131296460,
         * between cbDH and cbQTLXFS. cbSJ follows cbQTLXFS directly at 2131296462. All three
         * capital-suffixed cb names sort after the bare cb.
         */
        public static final int cb = 2131296453;
        /**
         * cbDH, cbQTLXFS and cbSJ have namesakes edDH, edQTLXFS and edSJ. Each of those is 175
         * higher: 2131296632, 2131296636 and 2131296637. The equal offset holds only as the
         * literals are written. Nothing in the class computes one from another, so editing one
         * side does not move the other.
         */
        public static final int cbDH = 2131296457;
        public static final int cbQTLXFS = 2131296461;
        public static final int cbSJ = 2131296462;
        /**
         * center and center_dialog_item take 2131296463 and 2131296464. The two numbers after
         * them, 2131296465 and 2131296466, are held by no field, and chains follows at 2131296467.
         */
        public static final int center = 2131296463;
        public static final int center_dialog_item = 2131296464;
        public static final int chains = 2131296467;
        public static final int checkbox = 2131296468;
        public static final int checkbox_content = 2131296469;
        public static final int checkbox_name = 2131296470;
        public static final int checkbox_tv = 2131296471;
        /**
         * 2131296472, between checkbox_tv and this field, is held by no field.
         * IdRes.phone_call_text (2131297275) is a separate field. The child_ prefix makes a
         * different name with an unrelated number.
         */
        public static final int child_phone_call_text = 2131296473;
        public static final int choose_course_section_tv_done_btn = 2131296474;
        public static final int choose_course_section_wheelview_between_start_end_section = 2131296475;
        public static final int choose_course_section_wheelview_day = 2131296476;
        public static final int choose_course_section_wheelview_day_of_week = 2131296477;
        public static final int choose_course_section_wheelview_end_section = 2131296478;
        public static final int choose_course_section_wheelview_hour = 2131296479;
        public static final int choose_course_section_wheelview_second = 2131296480;
        /**
         * The seven wheelview fields run from 2131296475 to 2131296481 in name order:
         * between_start_end_section, day, day_of_week, end_section, hour, second, start_section.
         * That order follows the alphabet, not the order of start and end in a section.
         */
        public static final int choose_course_section_wheelview_start_section = 2131296481;
        public static final int choose_course_week_cb_all_week = 2131296482;
        public static final int choose_course_week_cb_even_week = 2131296483;
        /**
         * choose_course_week_cb_all_week, _even_week and _odd_week hold 2131296482 to 2131296484.
         * Alphabetical order alone decides which of the three is lowest. The gv, item and tv
         * fields that follow keep rising to 2131296487.
         */
        public static final int choose_course_week_cb_odd_week = 2131296484;
        public static final int choose_course_week_gv_select_week = 2131296485;
        public static final int choose_course_week_item_tv_week_num = 2131296486;
        public static final int choose_course_week_tv_done_btn = 2131296487;
        public static final int choose_name = 2131296488;
        public static final int choose_name_tv = 2131296489;
        /**
         * choose_school exists in all three groups under three numbers: 2131296490 here,
         * 2131427422 in LayoutRes and 2131558437 in DrawableRes.
         */
        public static final int choose_school = 2131296490;
        public static final int choose_school_et = 2131296491;
        public static final int choose_school_head_et_input_school_name = 2131296492;
        public static final int choose_school_head_tv_search_btn = 2131296493;
        public static final int choose_school_iv_arrrow = 2131296494;
        public static final int choose_school_tv_extra_info = 2131296495;
        public static final int choose_school_tv_school_name = 2131296496;
        public static final int chronometer = 2131296497;
        /**
         * 2131296498 is held by no field. classContactMySelfView sorts before class_attendance
         * because capital C precedes the underscore. class_attendance (2131296500) is then
         * followed by a free 2131296501 before clean_input_btn.
         */
        public static final int classContactMySelfView = 2131296499;
        public static final int class_attendance = 2131296500;
        public static final int clean_input_btn = 2131296502;
        /**
         * 2131296503 to 2131296505, after clean_input_btn (2131296502), are held by no field.
         * collapseActionView sorts after clean_ because o follows l at the second letter.
         */
        public static final int collapseActionView = 2131296506;
        /**
         * IdRes.color is an int field holding 2131296507. AppResources.color, declared near the
         * end of the outer class, is a nested class and a different thing. A reference to this
         * field must go through IdRes.
         */
        public static final int color = 2131296507;
        /**
         * Blank final with the value 2131296508. It takes the only number between color
         * (2131296507) and comment_dialog_et_input_comment (2131296509).
         */
        public static final int combinedChart;
        public static final int comment_dialog_et_input_comment = 2131296509;
        public static final int comment_dialog_expressions_layout = 2131296510;
        public static final int comment_dialog_iv_show_expressions_btn = 2131296511;
        public static final int comment_dialog_tv_submit_comment_btn = 2131296512;
        /**
         * From common_head_name (2131296513) to common_rl_wv (2131296534), all 22 numbers are
         * held. They mix constants with the blank finals listed further down. A new common_ name
         * placed inside this stretch has no free number that keeps the rise.
         */
        public static final int common_head_name = 2131296513;
        /**
         * common_ios_toggle_btn is 2131296514 here and 2131427427 in LayoutRes.
         */
        public static final int common_ios_toggle_btn = 2131296514;
        public static final int common_ll = 2131296515;
        public static final int common_ll_tab_indicator = 2131296516;
        /**
         * The id group repeats this field as id.common_ll_type_tab with the same 2131296517, and
         * both are constants. A switch that lists IdRes.common_ll_type_tab and
         * id.common_ll_type_tab as two cases fails to compile with a duplicate case label.
         */
        public static final int common_ll_type_tab = 2131296517;
        public static final int common_ll_type_tab_new = 2131296518;
        public static final int common_ll_v4vp = 2131296519;
        /**
         * common_lv is a blank final with the value 2131296520, while common_lv_multi_state_view
         * directly below is the constant 2131296521. LayoutRes.common_lv is a different field, the
         * constant 2131427428, so the same name is a constant in one group and not in the other.
         */
        public static final int common_lv;
        public static final int common_lv_multi_state_view = 2131296521;
        /**
         * Blank final with the value 2131296522. It sits between common_lv_multi_state_view
         * (2131296521) and common_phone_layout (2131296523), which are both constants.
         */
        public static final int common_multi_state_view;
        public static final int common_phone_layout = 2131296523;
        public static final int common_refresh_expandlv = 2131296524;
        /**
         * common_refresh_layout and common_refresh_lv are blank finals holding 2131296525 and
         * 2131296526. They fill the two numbers between common_refresh_expandlv (2131296524) and
         * common_refresh_pinned_header_expandlv (2131296527).
         */
        public static final int common_refresh_layout;
        public static final int common_refresh_lv;
        public static final int common_refresh_pinned_header_expandlv = 2131296527;
        public static final int common_refresh_wv = 2131296528;
        /**
         * Blank final with the value 2131296529, between common_refresh_wv (2131296528) and
         * common_rl_lv (2131296530). Of the nine names from common_lv to common_rl_lv, five are
         * blank finals and four are constants.
         */
        public static final int common_rl_expandlv;
        /**
         * The common_refresh_ and common_rl_ families share suffixes but not a fixed offset. For
         * expandlv the numbers are 5 apart (2131296524, 2131296529), and for lv they are 4 apart
         * (2131296526, 2131296530). So no field of one family can be computed from its partner in
         * the other.
         */
        public static final int common_rl_lv = 2131296530;
        public static final int common_rl_pinned_header_expandlv = 2131296531;
        public static final int common_rl_type_tab = 2131296532;
        public static final int common_rl_vp = 2131296533;
        public static final int common_rl_wv = 2131296534;
        /**
         * common_single_lv_sub is 2131296535 here and 2131427451 in LayoutRes.
         */
        public static final int common_single_lv_sub = 2131296535;
        public static final int common_sv_rg = 2131296536;
        public static final int common_trail_name = 2131296537;
        public static final int container = 2131296538;
        public static final int content = 2131296539;
        public static final int content2 = 2131296540;
        public static final int contentPanel = 2131296541;
        public static final int content_txt = 2131296543;
        public static final int coordinator = 2131296546;
        public static final int copyViewLayout = 2131296547;
        public static final int course_box_item_tv_course_base_info = 2131296549;
        public static final int course_detail_extra = 2131296552;
        public static final int course_detail_teacher = 2131296555;
        public static final int crashes = 2131296560;
        public static final int create_time_container = 2131296561;
        public static final int cubein = 2131296562;
        public static final int cubeout = 2131296563;
        public static final int custom = 2131296564;
        public static final int customFloatButton = 2131296565;
        public static final int customPanel = 2131296566;
        public static final int customTableSelector = 2131296567;
        public static final int dark = 2131296568;
        public static final int date_arrow = 2131296572;
        public static final int date_content = 2131296574;
        public static final int date_name = 2131296575;
        public static final int day_course_appwidget_container = 2131296578;
        public static final int day_course_appwidget_content = 2131296579;
        public static final int day_course_appwidget_course = 2131296580;
        public static final int day_course_appwidget_empty = 2131296581;
        public static final int day_course_appwidget_location = 2131296582;
        public static final int day_course_appwidget_login = 2131296583;
        public static final int day_course_appwidget_section = 2131296584;
        public static final int day_course_appwidget_teacher = 2131296585;
        public static final int decode = 2131296586;
        public static final int decode_failed = 2131296587;
        public static final int decode_succeeded = 2131296588;
        public static final int decor_content_parent = 2131296589;
        public static final int default_activity_button = 2131296590;
        public static final int depart_name_text = 2131296592;
        public static final int depart_txt = 2131296593;
        public static final int description = 2131296594;
        public static final int design_bottom_sheet = 2131296595;
        /**
         * design_menu_item_action_area is 2131296596 here and 2131427472 in LayoutRes.
         */
        public static final int design_menu_item_action_area = 2131296596;
        public static final int design_menu_item_action_area_stub = 2131296597;
        public static final int design_menu_item_text = 2131296598;
        public static final int design_navigation_view = 2131296599;
        public static final int desk_widget_timetable_empty = 2131296600;
        public static final int desk_widget_timetable_empty_transparent_bg_tv_no_class = 2131296601;
        public static final int desk_widget_timetable_login = 2131296602;
        public static final int dialog_custom_content_rl_content_container = 2131296605;
        public static final int dialog_custom_content_tv_cancel_btn = 2131296606;
        public static final int dialog_custom_content_tv_sure_btn = 2131296607;
        public static final int dialog_custom_content_tv_title = 2131296608;
        public static final int dialog_detail_key_value_close_btn_container = 2131296609;
        public static final int dialog_detail_key_value_ll_content_container = 2131296610;
        public static final int dialog_detail_key_value_tv_additional_btn = 2131296611;
        public static final int dialog_detail_key_value_tv_close_btn = 2131296612;
        public static final int dialog_lv = 2131296613;
        public static final int disableHome = 2131296614;
        public static final int discount_price = 2131296615;
        public static final int divider = 2131296616;
        public static final int divider_thin = 2131296617;
        public static final int drop = 2131296626;
        public static final int early_price = 2131296627;
        public static final int edCode = 2131296629;
        public static final int edDH = 2131296632;
        public static final int edQTLXFS = 2131296636;
        public static final int edSJ = 2131296637;
        public static final int edit = 2131296639;
        public static final int edit_account = 2131296640;
        public static final int edit_container = 2131296641;
        public static final int edit_content = 2131296642;
        public static final int edit_course_alarmtime_container = 2131296643;
        public static final int edit_course_et_input_coursename = 2131296644;
        public static final int edit_course_et_input_number = 2131296645;
        public static final int edit_course_et_input_place = 2131296646;
        public static final int edit_course_et_input_seat = 2131296647;
        public static final int edit_course_et_input_subject = 2131296648;
        public static final int edit_course_iv_delete_coursename_btn = 2131296649;
        public static final int edit_course_iv_delete_number_btn = 2131296650;
        public static final int edit_course_iv_delete_place_btn = 2131296651;
        public static final int edit_course_iv_delete_seat_btn = 2131296652;
        public static final int edit_course_iv_delete_subject_btn = 2131296653;
        public static final int edit_course_section_num_container = 2131296654;
        public static final int edit_course_time_container = 2131296655;
        public static final int edit_course_tv_confirm_btn = 2131296656;
        public static final int edit_course_tv_section_num = 2131296657;
        public static final int edit_course_tv_time = 2131296658;
        public static final int edit_course_tv_week_num = 2131296659;
        public static final int edit_course_week_num_container = 2131296660;
        public static final int edit_pass = 2131296661;
        public static final int edit_personal_info_et_input_text = 2131296662;
        public static final int edit_personal_info_tv_tips = 2131296663;
        public static final int edit_query = 2131296664;
        public static final int empty = 2131296665;
        public static final int empty_choose_close = 2131296666;
        public static final int empty_choose_container = 2131296667;
        public static final int empty_choose_content = 2131296668;
        public static final int empty_root = 2131296670;
        public static final int empty_text = 2131296671;
        public static final int empty_view_iv_empty_photo = 2131296672;
        public static final int empty_view_linear = 2131296673;
        public static final int empty_view_tv_but = 2131296674;
        public static final int empty_view_tv_text_tips = 2131296675;
        public static final int encode_failed = 2131296676;
        public static final int encode_succeeded = 2131296677;
        public static final int encourageBJ = 2131296678;
        public static final int encourageFeaturesView = 2131296679;
        public static final int encourageMainTopView = 2131296680;
        public static final int encourageScheduleView = 2131296681;
        public static final int encourageTexItem = 2131296682;
        public static final int encourage_ad_container = 2131296683;
        public static final int encourage_ad_default = 2131296684;
        public static final int encourage_ad_indicator = 2131296685;
        public static final int encourage_ad_viewpager = 2131296686;
        public static final int encourage_balance_amount = 2131296687;
        public static final int encourage_balance_coin = 2131296688;
        public static final int encourage_balance_list = 2131296689;
        public static final int encourage_charge_five = 2131296690;
        public static final int encourage_charge_one = 2131296691;
        public static final int encourage_charge_state_view = 2131296692;
        public static final int encourage_charge_submit = 2131296693;
        public static final int encourage_charge_ten = 2131296694;
        public static final int encourage_list_bottom_line = 2131296695;
        public static final int encourage_list_cancel_search = 2131296696;
        public static final int encourage_list_count = 2131296697;
        public static final int encourage_list_divider = 2131296698;
        public static final int encourage_list_edit = 2131296699;
        public static final int encourage_list_guli = 2131296700;
        public static final int encourage_list_icon = 2131296701;
        public static final int encourage_list_name = 2131296702;
        public static final int encourage_list_obj = 2131296703;
        public static final int encourage_list_rank = 2131296704;
        public static final int encourage_pay_card = 2131296705;
        public static final int encourage_pay_img = 2131296706;
        public static final int encourage_pay_own = 2131296707;
        public static final int encourage_pay_result = 2131296708;
        public static final int encourage_pay_spend = 2131296709;
        public static final int encourage_pay_submit = 2131296710;
        public static final int encourage_pay_switch = 2131296711;
        public static final int encourage_pay_tips = 2131296712;
        public static final int encourage_record_bottom_line = 2131296713;
        public static final int encourage_record_extra = 2131296714;
        public static final int encourage_record_number = 2131296715;
        public static final int encourage_record_time = 2131296716;
        public static final int encourage_record_title = 2131296717;
        public static final int encourage_share_circle = 2131296718;
        public static final int encourage_share_qq = 2131296719;
        public static final int encourage_share_wechat = 2131296720;
        public static final int encourage_withdraw_anchor = 2131296721;
        public static final int encourage_withdraw_extra_tips = 2131296722;
        public static final int encourage_withdraw_extra_tips_clean = 2131296723;
        public static final int encourage_withdraw_from = 2131296724;
        public static final int encourage_withdraw_from_name = 2131296725;
        public static final int encourage_withdraw_input_balance = 2131296726;
        public static final int encourage_withdraw_input_name = 2131296727;
        public static final int encourage_withdraw_limit_tips = 2131296728;
        public static final int encourage_withdraw_name = 2131296729;
        public static final int encourage_withdraw_submit = 2131296730;
        public static final int encourage_withdraw_to = 2131296731;
        public static final int encourage_withdraw_to_name = 2131296732;
        public static final int end = 2131296733;
        public static final int end_padder = 2131296734;
        public static final int enter = 2131296735;
        public static final int error = 2131296738;
        public static final int error_root = 2131296739;
        public static final int error_view_iv_error_photo = 2131296740;
        public static final int error_view_tv_retry = 2131296741;
        public static final int error_view_tv_text_tips = 2131296742;
        public static final int et_account = 2131296743;
        public static final int et_chat = 2131296744;
        public static final int et_input_phonenumber = 2131296745;
        public static final int et_input_qq = 2131296746;
        public static final int et_phonenumber = 2131296747;
        public static final int et_verifycode = 2131296748;
        public static final int evaluate_text = 2131296749;
        public static final int exListView = 2131296751;
        public static final int examination_list_rest_day_layout = 2131296752;
        public static final int examination_list_whole_rest_day_layout = 2131296753;
        public static final int expand_activities_button = 2131296755;
        public static final int expanded_menu = 2131296756;
        public static final int ext_main_bar = 2131296757;
        public static final int extra = 2131296758;
        public static final int extra_teacher = 2131296759;
        public static final int file_container = 2131296768;
        public static final int fill = 2131296769;
        public static final int fill_base_user_info_et_input_nickname = 2131296770;
        public static final int fill_base_user_info_iv_avatar = 2131296771;
        public static final int fill_base_user_info_tv_done_btn = 2131296772;
        public static final int findone_denyview = 2131296775;
        public static final int findone_enter_name = 2131296776;
        public static final int findone_flowlayout = 2131296777;
        public static final int findone_major = 2131296778;
        public static final int findone_name = 2131296779;
        public static final int findone_permitview = 2131296780;
        public static final int findone_province = 2131296781;
        public static final int findone_recommend = 2131296782;
        public static final int findone_search = 2131296783;
        public static final int fixed = 2131296784;
        public static final int fj_layout = 2131296785;
        public static final int fj_list = 2131296786;
        public static final int fl_agree_exam = 2131296787;
        public static final int fl_bg = 2131296788;
        public static final int fl_container = 2131296789;
        public static final int fl_exam_comming = 2131296790;
        public static final int fl_exam_finish = 2131296791;
        public static final int fl_nodata = 2131296792;
        public static final int fl_notagree_exam = 2131296793;
        public static final int fliphorizontal = 2131296794;
        public static final int flipvertical = 2131296795;
        public static final int floatBtn = 2131296796;
        public static final int flowlayout = 2131296797;
        public static final int flowlayout_coursename = 2131296798;
        public static final int follow = 2131296799;
        public static final int forever = 2131296800;
        public static final int friendship_user_item_iv_avatar = 2131296802;
        public static final int friendship_user_item_iv_friendship_status = 2131296803;
        public static final int friendship_user_item_iv_sex = 2131296804;
        public static final int friendship_user_item_iv_teacher_icon = 2131296805;
        public static final int friendship_user_item_tv_department = 2131296806;
        public static final int friendship_user_item_tv_note_name = 2131296807;
        public static final int func = 2131296809;
        public static final int fwh_text = 2131296810;
        public static final int ghost_view = 2131296811;
        public static final int gridlist = 2131296814;
        public static final int gridview = 2131296815;
        public static final int group_icon = 2131296817;
        public static final int group_name = 2131296818;
        public static final int guide_page_iv_jump_btn = 2131296819;
        public static final int guide_page_vp_indicator = 2131296820;
        public static final int guide_page_vp_show_content = 2131296821;
        public static final int head = 2131296823;
        public static final int header_cuiban = 2131296824;
        public static final int header_date = 2131296825;
        public static final int header_emergency = 2131296826;
        public static final int header_node = 2131296827;
        public static final int header_tag_container = 2131296828;
        public static final int header_title = 2131296829;
        public static final int header_wei = 2131296830;
        /**
         * history_record_delete (2131296831), history_record_lv (2131296832),
         * history_record_student_name (2131296834) and history_record_view (2131296835) are blank
         * finals. history_record_student_class sits between them as the constant 2131296833. The
         * run from 2131296831 to 2131296835 therefore mixes both kinds, and only
         * history_record_student_class is copied into callers when they compile.
         */
        public static final int history_record_delete;
        public static final int history_record_lv;
        public static final int history_record_student_class = 2131296833;
        public static final int history_record_student_name;
        public static final int history_record_view;
        public static final int home = 2131296836;
        public static final int homeAsUp = 2131296837;
        public static final int horizontal = 2131296838;
        public static final int hsv_toolbar = 2131296839;
        public static final int ic_facekeyboard = 2131296840;
        /**
         * icon is the constant 2131296841 here but a blank final in DrawableRes (2131558566). Code
         * can use IdRes.icon as a case label but not DrawableRes.icon.
         */
        public static final int icon = 2131296841;
        public static final int icon_group = 2131296842;
        public static final int icon_only = 2131296843;
        public static final int icon_pic = 2131296844;
        public static final int id_stick = 2131296845;
        public static final int id_stickynavlayout_indicator = 2131296846;
        public static final int id_stickynavlayout_innerscrollview = 2131296847;
        public static final int id_stickynavlayout_topview = 2131296848;
        public static final int id_stickynavlayout_viewpager = 2131296849;
        public static final int ifRoom = 2131296850;
        public static final int image = 2131296851;
        /**
         * imageView (2131296852) and imageview (2131296854) differ only in letter case and are
         * separate fields. Java names are case-sensitive, so a case slip picks the other number
         * instead of failing to compile. image_layout (2131296853) sits between them, because the
         * underscore falls between upper- and lower-case letters in code-point order.
         */
        public static final int imageView = 2131296852;
        public static final int image_layout = 2131296853;
        public static final int imageview = 2131296854;
        public static final int img = 2131296855;
        public static final int imgAdd = 2131296856;
        public static final int imgBottom = 2131296859;
        public static final int imgClose = 2131296860;
        public static final int imgComment = 2131296861;
        public static final int imgCongratulate = 2131296862;
        public static final int imgDivider = 2131296864;
        public static final int imgGuli = 2131296866;
        public static final int imgLayout = 2131296869;
        public static final int imgLeft = 2131296870;
        public static final int imgMinus = 2131296871;
        public static final int imgMsg = 2131296872;
        public static final int imgPhone = 2131296874;
        public static final int imgPlus = 2131296875;
        public static final int imgPost = 2131296876;
        public static final int imgReSell = 2131296878;
        public static final int imgRedbag = 2131296879;
        public static final int imgRedbagBottom = 2131296880;
        public static final int imgRemove = 2131296881;
        public static final int imgRight = 2131296883;
        public static final int imgRule = 2131296884;
        public static final int imgSJ = 2131296885;
        public static final int imgSold = 2131296887;
        public static final int imgTop = 2131296890;
        public static final int imgUpdate = 2131296891;
        public static final int index_total = 2131296895;
        public static final int indexableLayout = 2131296896;
        public static final int info = 2131296897;
        public static final int inspection_addrecord_brief_comment = 2131296898;
        public static final int inspection_addrecord_clean_comment = 2131296899;
        public static final int inspection_addrecord_comment_container = 2131296900;
        public static final int inspection_addrecord_content = 2131296901;
        public static final int inspection_addrecord_elect_comment = 2131296902;
        public static final int inspection_addrecord_gv_chosen_photo_container = 2131296903;
        public static final int inspection_addrecord_submit = 2131296904;
        public static final int inspection_addrecord_title = 2131296905;
        public static final int inspection_addrecord_total_comment = 2131296906;
        public static final int inspection_desc = 2131296907;
        public static final int inspection_record_item_name = 2131296908;
        public static final int inspection_record_item_rank = 2131296909;
        public static final int inspection_record_item_score = 2131296910;
        public static final int inspection_record_item_stars = 2131296911;
        public static final int inspection_star = 2131296912;
        public static final int inspection_title = 2131296913;
        public static final int intent_arrow = 2131296914;
        public static final int intent_content = 2131296915;
        public static final int intent_name = 2131296916;
        public static final int introduction = 2131296917;
        public static final int italic = 2131296918;
        public static final int item_date_txt = 2131296919;
        public static final int item_iv_face = 2131296920;
        public static final int item_people_txt = 2131296926;
        public static final int item_pin_txt = 2131296927;
        /**
         * Blank final with the value 2131296928, between item_pin_txt (2131296927) and
         * item_title_txt (2131296929).
         */
        public static final int item_tab_title;
        public static final int item_title_txt = 2131296929;
        public static final int item_touch_helper_previous_elevation = 2131296930;
        public static final int iv_complete = 2131296931;
        public static final int iv_deleteicon = 2131296932;
        public static final int iv_dir_cover = 2131296933;
        public static final int iv_icon = 2131296934;
        public static final int iv_logotips = 2131296935;
        public static final int iv_name = 2131296936;
        public static final int iv_no = 2131296937;
        public static final int iv_nodata = 2131296938;
        public static final int iv_pager = 2131296939;
        public static final int iv_photo = 2131296940;
        public static final int iv_place = 2131296941;
        public static final int iv_right_arrow = 2131296942;
        public static final int iv_search = 2131296943;
        public static final int iv_yes = 2131296944;
        public static final int lagin_activity_container = 2131296948;
        public static final int largeLabel = 2131296949;
        /**
         * last_icon is 2131296950 here and 2131558574 in DrawableRes.
         */
        public static final int last_icon = 2131296950;
        public static final int last_week_txt = 2131296951;
        public static final int launch_iv_launch_cover = 2131296952;
        public static final int launch_product_query = 2131296953;
        public static final int layout = 2131296954;
        public static final int layoutBottom = 2131296955;
        public static final int layoutCheck = 2131296956;
        public static final int layoutClass = 2131296957;
        public static final int layoutContainer = 2131296959;
        public static final int layoutContentContainer = 2131296960;
        public static final int layoutDate = 2131296961;
        public static final int layoutFindOne = 2131296963;
        public static final int layoutFinish = 2131296964;
        public static final int layoutNext = 2131296971;
        public static final int layoutPeople = 2131296973;
        public static final int layoutPhone = 2131296974;
        public static final int layoutPrivacy = 2131296975;
        public static final int layoutRight = 2131296976;
        public static final int layoutRoot = 2131296977;
        public static final int layoutSchedule = 2131296978;
        public static final int layoutThird = 2131296981;
        public static final int layoutTop = 2131296984;
        public static final int layoutWeek = 2131296985;
        public static final int layoutYellow = 2131296986;
        public static final int layout_praise = 2131296987;
        public static final int layout_praise_area = 2131296988;
        /**
         * Same suffixes as the __leak_canary_ entries near the top of the group. These hold
         * 2131296989 to 2131296995, while those hold 2131296272 to 2131296278.
         */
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
        public static final int login_activity_linear = 2131297043;
        public static final int login_activity_school_choose = 2131297044;
        public static final int login_activity_school_login = 2131297045;
        public static final int login_activity_school_name = 2131297046;
        public static final int login_activity_school_question = 2131297047;
        public static final int login_center_horizontal_dot = 2131297048;
        public static final int login_center_horizontal_dot1 = 2131297049;
        public static final int login_et_input_password = 2131297050;
        public static final int login_et_input_user_id = 2131297051;
        public static final int login_iv_clean_input_btn = 2131297052;
        public static final int login_ll_qq_login_btn = 2131297053;
        public static final int login_ll_wechat_login_btn = 2131297054;
        public static final int login_logo = 2131297055;
        public static final int login_rl = 2131297056;
        public static final int login_rl_whole_page = 2131297057;
        public static final int login_sl_whole_page = 2131297058;
        public static final int login_tv_choose_school_btn = 2131297059;
        public static final int login_tv_login_btn = 2131297060;
        public static final int login_tv_login_phone_btn = 2131297061;
        public static final int login_tv_login_qq_btn = 2131297062;
        public static final int login_tv_login_wechat_btn = 2131297063;
        public static final int login_tv_school_name = 2131297064;
        public static final int login_tv_show_password_btn = 2131297065;
        /**
         * logout_btn is 2131297066 here and 2131427592 in LayoutRes.
         */
        public static final int logout_btn = 2131297066;
        public static final int logout_or_exit_app_dialog_iv_icon = 2131297067;
        public static final int logout_or_exit_app_dialog_tv_name = 2131297068;
        public static final int lvRecord = 2131297069;
        public static final int ly_foot_func = 2131297070;
        public static final int ly_tool = 2131297071;
        public static final int ma_fragment_head_big_person = 2131297072;
        public static final int ma_fragment_head_my_person = 2131297073;
        public static final int ma_fragment_head_person = 2131297074;
        public static final int ma_fragment_item_iv = 2131297075;
        public static final int ma_fragment_item_name = 2131297076;
        public static final int main_bottom_bar = 2131297078;
        public static final int main_bottom_bar_rb_apps_btn = 2131297079;
        public static final int main_bottom_bar_rb_my_btn = 2131297080;
        public static final int main_bottom_bar_rb_report_btn = 2131297081;
        public static final int main_bottom_bar_rb_social_btn = 2131297082;
        public static final int main_bottom_bar_rg = 2131297083;
        /**
         * main_fl_fragment_container is 2131297086 and the next entry, marketBtn, is 2131297112.
         * The 25 numbers in between belong to no field.
         */
        public static final int main_fl_fragment_container = 2131297086;
        public static final int marketBtn = 2131297112;
        public static final int marketFloatButton = 2131297113;
        public static final int marketPostView = 2131297114;
        public static final int market_btn_sure = 2131297115;
        /**
         * market_buy, market_deal, market_sell and market_top also exist in DrawableRes, as
         * 2131558595, 2131558597, 2131558604 and 2131558606. The numbers here are unrelated to
         * those.
         */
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
        public static final int memberItem = 2131297158;
        public static final int message = 2131297159;
        public static final int message_social_item_context = 2131297161;
        public static final int message_social_item_time = 2131297162;
        public static final int message_social_item_type = 2131297163;
        public static final int message_social_name = 2131297164;
        public static final int middle = 2131297165;
        public static final int mini = 2131297166;
        public static final int mobile_campus_handle_process = 2131297169;
        public static final int msv_wb = 2131297171;
        public static final int multiply = 2131297174;
        /**
         * my_fragment_head is 2131297175 here and 2131427932 in LayoutRes. my_fragment_linear
         * below is 2131297185 here and 2131427935 there.
         */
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
        public static final int navigation_bar_normale_tv_center_title = 2131297230;
        public static final int navigation_bar_normale_tv_left_title = 2131297231;
        public static final int navigation_bar_normale_tv_right_title = 2131297232;
        public static final int navigation_bar_search_container = 2131297233;
        /**
         * navigation_bar_search_et_input_search_key (2131297234) and
         * navigation_bar_search_tv_right_btn (2131297237) are blank finals.
         * navigation_bar_search_iv_left_btn and navigation_bar_search_iv_search_btn between them
         * are the constants 2131297235 and 2131297236.
         */
        public static final int navigation_bar_search_et_input_search_key;
        public static final int navigation_bar_search_iv_left_btn = 2131297235;
        public static final int navigation_bar_search_iv_search_btn = 2131297236;
        public static final int navigation_bar_search_tv_right_btn;
        public static final int navigation_header_container = 2131297238;
        public static final int never = 2131297239;
        public static final int next_course_button = 2131297240;
        public static final int next_course_icon = 2131297241;
        /**
         * next_icon is 2131297242 here and 2131558867 in DrawableRes.
         */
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
        /**
         * rc_ext_emoji_item is 2131297435 here and 2131427991 in LayoutRes.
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
        public static final int score3_list_iv_semester = 2131297658;
        public static final int score3_list_ll = 2131297659;
        public static final int score3_list_multiState = 2131297660;
        public static final int score3_list_refeash = 2131297661;
        public static final int score3_list_refeash2 = 2131297662;
        public static final int score3_share_cancel = 2131297663;
        /**
         * Blank final with the value 2131297664. It takes the only number between
         * score3_share_cancel (2131297663) and score_scratch_card_ll (2131297665).
         */
        public static final int scoreView;
        public static final int score_scratch_card_ll = 2131297665;
        public static final int score_scratch_card_sc_score = 2131297666;
        public static final int score_scratch_card_tv_back_btn = 2131297667;
        public static final int score_scratch_card_tv_button = 2131297668;
        public static final int score_scratch_card_tv_course_name = 2131297669;
        /**
         * score_view_bottom, score_view_mid and score_view_top are blank finals holding
         * 2131297670, 2131297671 and 2131297672. They follow score_scratch_card_tv_course_name
         * (2131297669) and come before screen (2131297673). They are declared after the
         * score_scratch_ names because "s" comes before "v".
         */
        public static final int score_view_bottom;
        public static final int score_view_mid;
        public static final int score_view_top;
        public static final int screen = 2131297673;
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
        public static final int social_commnet_head_comment_num = 2131297732;
        public static final int social_commnet_head_like_num = 2131297733;
        public static final int social_detail_item_name = 2131297734;
        public static final int social_detail_item_school = 2131297735;
        public static final int social_detail_item_time = 2131297736;
        public static final int social_dialog_cancel = 2131297737;
        /**
         * social_dialog_item is 2131297738 here and 2131428116 in LayoutRes.
         */
        public static final int social_dialog_item = 2131297738;
        public static final int social_dialog_lv = 2131297739;
        public static final int social_empty_tv = 2131297740;
        public static final int social_fragment_bar = 2131297741;
        public static final int social_fragment_head_item = 2131297742;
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
         * The four student_list_ fields (2131297810 to 2131297813) and the six student_score_
         * fields (2131297814 to 2131297819) are ten blank finals with no constant between them.
         * This is the longest such run in the group. They follow statusbarutil_translucent_view
         * (2131297809) and precede submenuarrow (2131297821); 2131297820 belongs to no field.
         */
        public static final int student_list_pager;
        public static final int student_list_search;
        public static final int student_list_student_name;
        public static final int student_list_tabs;
        public static final int student_score_arrow;
        public static final int student_score_classname;
        public static final int student_score_rank;
        public static final int student_score_value;
        public static final int student_score_xn;
        public static final int student_score_xq;
        public static final int submenuarrow = 2131297821;
        public static final int submit_area = 2131297822;
        public static final int subscribe_msg_item_iostb_subscribe_btn = 2131297823;
        public static final int subscribe_msg_item_tv_msg_name = 2131297824;
        public static final int subscribe_msg_item_tv_tips = 2131297825;
        /**
         * sv_report is 2131297868 and comes right after subscribe_msg_item_tv_tips (2131297825).
         * The 42 numbers in between belong to no field.
         */
        public static final int sv_report = 2131297868;
        public static final int swap = 2131297869;
        public static final int tab = 2131297871;
        /**
         * tabLayout (2131297872) and table (2131297875) are blank finals. tabMode (2131297873) and
         * tab_this_month_txt (2131297874) between them are constants.
         */
        public static final int tabLayout;
        public static final int tabMode = 2131297873;
        public static final int tab_this_month_txt = 2131297874;
        public static final int table;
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
        public static final int timetable_desk_head_name1 = 2131297925;
        public static final int timetable_desk_head_name2 = 2131297926;
        public static final int timetable_desk_head_name3 = 2131297927;
        public static final int timetable_desk_head_name4 = 2131297928;
        public static final int timetable_desk_head_name5 = 2131297929;
        public static final int timetable_desk_head_name6 = 2131297930;
        public static final int timetable_desk_head_name7 = 2131297931;
        public static final int timetable_desk_head_view = 2131297932;
        public static final int timetable_desk_ll_date = 2131297933;
        public static final int timetable_desk_time_item_name1 = 2131297934;
        public static final int timetable_desk_time_item_name2 = 2131297935;
        public static final int timetable_desk_time_item_name3 = 2131297936;
        public static final int timetable_desk_time_item_name4 = 2131297937;
        public static final int timetable_desk_time_item_name5 = 2131297938;
        public static final int timetable_desk_time_item_name6 = 2131297939;
        public static final int timetable_desk_time_item_name7 = 2131297940;
        public static final int timetable_desk_time_item_name8 = 2131297941;
        public static final int timetable_desk_up = 2131297942;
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
        /**
         * tip_img is 2131297959 here and 2131558989 in DrawableRes.
         */
        public static final int tip_img = 2131297959;
        public static final int title = 2131297960;
        public static final int titleDividerNoCustom = 2131297961;
        public static final int title_template = 2131297965;
        public static final int title_text = 2131297966;
        public static final int todoContainer = 2131297967;
        public static final int todo_detail_edit = 2131297968;
        public static final int todo_detail_recovery = 2131297969;
        public static final int todo_divider = 2131297970;
        public static final int todoitem_more = 2131297971;
        /**
         * toolBar (2131297974) and toolbar (2131297982) differ only in letter case and are
         * separate fields. toolBarView and the toolBar_ entries sit between them.
         */
        public static final int toolBar = 2131297974;
        public static final int toolBarView = 2131297975;
        public static final int toolBar_image_but = 2131297976;
        public static final int toolBar_image_left_but = 2131297977;
        public static final int toolBar_lefttext = 2131297978;
        public static final int toolBar_text_but = 2131297979;
        public static final int toolBar_title = 2131297980;
        public static final int tool_layout = 2131297981;
        public static final int toolbar = 2131297982;
        public static final int toolbar_bottom = 2131297985;
        public static final int toolbar_container = 2131297986;
        /**
         * toolbar_normal is 2131297987 here and 2131428161 in LayoutRes.
         */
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
        public static final int tvAddRecord = 2131298005;
        public static final int tvAddToLocal = 2131298006;
        public static final int tvAddToNet = 2131298007;
        public static final int tvAmount = 2131298008;
        public static final int tvApply = 2131298010;
        public static final int tvBroke = 2131298014;
        public static final int tvCancel = 2131298018;
        public static final int tvCancle = 2131298019;
        public static final int tvCause = 2131298020;
        public static final int tvCheck = 2131298021;
        public static final int tvChoose = 2131298022;
        public static final int tvClass = 2131298023;
        /**
         * tvClassName (2131298024), tvCourseName (2131298032), tvFail (2131298044), tvPass
         * (2131298075) and tvScore (2131298101) are blank finals scattered among constant tv
         * neighbours. For example, tvClass (2131298023) and tvCode (2131298025) sit on either side
         * of tvClassName.
         */
        public static final int tvClassName;
        public static final int tvCode = 2131298025;
        public static final int tvComment = 2131298027;
        public static final int tvConfirm = 2131298028;
        public static final int tvContent = 2131298029;
        public static final int tvCost = 2131298031;
        public static final int tvCourseName;
        public static final int tvCourseSection = 2131298033;
        public static final int tvDate = 2131298034;
        public static final int tvDay = 2131298035;
        public static final int tvFail;
        public static final int tvFinish = 2131298046;
        public static final int tvFlowState = 2131298047;
        public static final int tvFlowState2 = 2131298048;
        public static final int tvGoupName = 2131298051;
        public static final int tvHours = 2131298052;
        public static final int tvID = 2131298053;
        public static final int tvLine = 2131298059;
        public static final int tvLocation = 2131298060;
        public static final int tvLogin = 2131298061;
        public static final int tvMail = 2131298062;
        public static final int tvMessage = 2131298065;
        public static final int tvMoney = 2131298066;
        public static final int tvMsg = 2131298067;
        public static final int tvName = 2131298068;
        public static final int tvNext = 2131298069;
        public static final int tvPass;
        public static final int tvPeople = 2131298077;
        public static final int tvPermissions = 2131298078;
        public static final int tvPhone = 2131298079;
        public static final int tvPrivate = 2131298082;
        public static final int tvRedbagNum = 2131298093;
        public static final int tvRemain = 2131298094;
        public static final int tvResult = 2131298096;
        public static final int tvRule = 2131298098;
        public static final int tvSave = 2131298099;
        public static final int tvScore;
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
        public static final int tvTitle = 2131298118;
        public static final int tvTotal = 2131298121;
        public static final int tvUnit = 2131298123;
        public static final int tvUpdate = 2131298124;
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
        /**
         * The upgrade_tip_ entries here are unrelated to LayoutRes.upgrade_tip (2131428172) and
         * DrawableRes.upgrade_tip (2131558996).
         */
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
         * viewPager (blank final, 2131298232) and viewpager (constant, 2131298242) differ in
         * letter case and also in kind. Only viewpager can be a case label or be copied into
         * callers when they compile.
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
         * wlChoose (2131298253) and wl_choose (2131298254) are separate fields one number apart.
         * wl_choose2 and wl_chooseterm follow as 2131298255 and 2131298256.
         */
        public static final int wlChoose = 2131298253;
        public static final int wl_choose = 2131298254;
        public static final int wl_choose2 = 2131298255;
        public static final int wl_chooseterm = 2131298256;
        public static final int worm = 2131298258;
        public static final int wrap = 2131298259;
        public static final int wrap_content = 2131298260;
        public static final int zoomin = 2131298263;
        /**
         * Highest number in the group, 2131298264. LayoutRes starts at 2131427328, so the two
         * groups share no number.
         */
        public static final int zoomout = 2131298264;

        static {
            // Assigns the 37 blank finals declared above, in declaration order. The order has no
            // effect, because no statement here reads another field. Until this block finishes,
            // those 37 fields hold 0. Nothing in IdRes reads them earlier, and Java makes other
            // threads that trigger the initialization wait for it to complete. Every value
            // assigned here lies inside 2131296258 to 2131298264 and takes a number that no
            // constant field in the group holds.
            apppage_light_app_state = 2131296377;
            barChart = 2131296395;
            combinedChart = 2131296508;
            common_lv = 2131296520;
            common_multi_state_view = 2131296522;
            common_refresh_layout = 2131296525;
            common_refresh_lv = 2131296526;
            common_rl_expandlv = 2131296529;
            history_record_delete = 2131296831;
            history_record_lv = 2131296832;
            history_record_student_name = 2131296834;
            history_record_view = 2131296835;
            item_tab_title = 2131296928;
            navigation_bar_search_et_input_search_key = 2131297234;
            navigation_bar_search_tv_right_btn = 2131297237;
            scoreView = 2131297664;
            score_view_bottom = 2131297670;
            score_view_mid = 2131297671;
            score_view_top = 2131297672;
            student_list_pager = 2131297810;
            student_list_search = 2131297811;
            student_list_student_name = 2131297812;
            student_list_tabs = 2131297813;
            student_score_arrow = 2131297814;
            student_score_classname = 2131297815;
            student_score_rank = 2131297816;
            student_score_value = 2131297817;
            student_score_xn = 2131297818;
            student_score_xq = 2131297819;
            tabLayout = 2131297872;
            table = 2131297875;
            tvClassName = 2131298024;
            tvCourseName = 2131298032;
            tvFail = 2131298044;
            tvPass = 2131298075;
            tvScore = 2131298101;
            viewPager = 2131298232;
        }
    }

    /**
     * 633 fields with numbers between 2131427328 and 2131428225. That span covers 898 numbers, so
     * 265 belong to no field here. Numbers rise in declaration order, as in IdRes. 612 fields are
     * compile-time constants. The other 21, all named mobile_campus_score_, are blank finals
     * assigned in the static block at the end of the group. Reading one of them initializes only
     * LayoutRes, not IdRes or DrawableRes.
     */
    public static final class LayoutRes {
        /**
         * Lowest number in this group, 2131427328. It is 129064 above the top of IdRes
         * (2131298264).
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
        public static final int about_app = 2131427354;
        public static final int activity_class_contact = 2131427355;
        public static final int activity_contact = 2131427356;
        public static final int activity_contact_department = 2131427357;
        public static final int activity_contact_personal_detail = 2131427358;
        public static final int activity_contact_search = 2131427359;
        public static final int activity_contact_yellow = 2131427360;
        public static final int activity_contact_yellow_page = 2131427361;
        public static final int activity_custom_timetable = 2131427362;
        public static final int activity_demo = 2131427363;
        public static final int activity_encourage_balance = 2131427364;
        public static final int activity_encourage_list = 2131427365;
        public static final int activity_encourage_main = 2131427366;
        public static final int activity_encourage_redbag = 2131427367;
        public static final int activity_encourage_redbag_open = 2131427368;
        public static final int activity_encourage_rule = 2131427369;
        public static final int activity_encourage_withdraw = 2131427370;
        public static final int activity_encourage_withdraw_result = 2131427371;
        public static final int activity_findone_recommend = 2131427372;
        public static final int activity_findone_search = 2131427373;
        public static final int activity_inspection = 2131427374;
        public static final int activity_inspection_record = 2131427375;
        public static final int activity_mark_detail = 2131427377;
        public static final int activity_market = 2131427378;
        public static final int activity_market_post = 2131427379;
        public static final int activity_photo_pager = 2131427381;
        public static final int activity_photo_picker = 2131427382;
        public static final int activity_privacy_settings_ex = 2131427383;
        public static final int activity_readonly_text = 2131427384;
        public static final int activity_test = 2131427386;
        public static final int adapter_item_findone_interesting = 2131427387;
        public static final int add_course = 2131427388;
        public static final int add_course_list_child_item = 2131427389;
        public static final int add_course_list_group_item = 2131427390;
        public static final int advertisement = 2131427391;
        public static final int anim_edittext = 2131427392;
        public static final int announcement_item_announment = 2131427393;
        public static final int announcement_item_attment = 2131427394;
        public static final int announcement_layout_detail = 2131427395;
        public static final int announcement_layout_main = 2131427396;
        public static final int announcement_layout_search_result = 2131427397;
        public static final int announcement_part_detail = 2131427398;
        public static final int announcement_part_main = 2131427399;
        public static final int apppage_activity = 2131427400;
        public static final int apppage_app_head = 2131427401;
        public static final int apppage_app_item = 2131427402;
        public static final int apppage_app_title = 2131427403;
        public static final int apppage_gridview = 2131427404;
        public static final int apppage_light_app = 2131427405;
        public static final int audit_course_academy_item = 2131427406;
        public static final int audit_course_choose_grade_item = 2131427407;
        public static final int audit_course_choose_major_item = 2131427408;
        public static final int base_user_info_item = 2131427409;
        public static final int block_canary_block_row = 2131427410;
        public static final int block_canary_display_leak = 2131427411;
        public static final int block_canary_ref_row = 2131427412;
        public static final int block_canary_ref_top_row = 2131427413;
        public static final int bookable_history_search = 2131427414;
        public static final int browse_photos = 2131427415;
        public static final int browse_photos_item = 2131427416;
        public static final int choose_course = 2131427417;
        public static final int choose_course_exam = 2131427418;
        public static final int choose_course_section = 2131427419;
        public static final int choose_course_week = 2131427420;
        public static final int choose_course_week_item = 2131427421;
        public static final int choose_school = 2131427422;
        public static final int choose_school_head = 2131427423;
        public static final int comment_dialog = 2131427424;
        public static final int common_expandlv_rl = 2131427425;
        public static final int common_head_lv_ll = 2131427426;
        public static final int common_ios_toggle_btn = 2131427427;
        /**
         * common_lv is the constant 2131427428 here. IdRes.common_lv is the blank final
         * 2131296520, so the same name is inlined into callers from one group and read at run time
         * from the other.
         */
        public static final int common_lv = 2131427428;
        public static final int common_lv_header_gap = 2131427429;
        public static final int common_lv_rl = 2131427430;
        public static final int common_lv_with_search_box = 2131427431;
        public static final int common_lv_wrap_rl = 2131427432;
        public static final int common_pinned_header_expandlv_rl = 2131427433;
        public static final int common_pinned_header_wrap_expandlv_rl = 2131427434;
        public static final int common_refresh_expandlv_rl = 2131427435;
        public static final int common_refresh_layout_wrap_expandlv = 2131427436;
        public static final int common_refresh_layout_wrap_lv = 2131427437;
        public static final int common_refresh_layout_wrap_lv_sub = 2131427438;
        public static final int common_refresh_layout_wrap_pinned_header_expandlv = 2131427439;
        public static final int common_refresh_layout_wrap_wv = 2131427440;
        public static final int common_refresh_lv_rl = 2131427441;
        public static final int common_refresh_lv_rl_exam = 2131427442;
        public static final int common_refresh_lv_rl_sub = 2131427443;
        public static final int common_refresh_lv_rl_toolbar = 2131427444;
        public static final int common_refresh_lv_rl_toolbar_fixed = 2131427445;
        public static final int common_refresh_lv_with_search_box = 2131427446;
        public static final int common_refresh_pinned_header_expandlv_rl = 2131427447;
        public static final int common_refresh_wv_rl = 2131427448;
        public static final int common_rg_sv = 2131427449;
        public static final int common_single_lv = 2131427450;
        public static final int common_single_lv_sub = 2131427451;
        public static final int common_social_rb = 2131427452;
        public static final int common_v4vp_ll = 2131427453;
        public static final int common_v4vp_ll_new = 2131427454;
        public static final int common_v4vp_with_tabindicator_ll = 2131427455;
        public static final int common_vp_rl = 2131427456;
        public static final int common_wv_rl = 2131427457;
        public static final int contact_item_commonphonelist = 2131427458;
        public static final int contact_item_department_group = 2131427459;
        public static final int contact_item_department_phone = 2131427460;
        public static final int contact_toast = 2131427461;
        public static final int contact_toolbar_search = 2131427462;
        public static final int course_box_item = 2131427463;
        public static final int cw_activity_catch = 2131427464;
        public static final int cw_item_trace = 2131427465;
        public static final int design_bottom_navigation_item = 2131427466;
        public static final int design_bottom_sheet_dialog = 2131427467;
        public static final int design_layout_snackbar = 2131427468;
        public static final int design_layout_snackbar_include = 2131427469;
        public static final int design_layout_tab_icon = 2131427470;
        public static final int design_layout_tab_text = 2131427471;
        public static final int design_menu_item_action_area = 2131427472;
        public static final int design_navigation_item = 2131427473;
        public static final int design_navigation_item_header = 2131427474;
        public static final int design_navigation_item_separator = 2131427475;
        public static final int design_navigation_item_subheader = 2131427476;
        public static final int design_navigation_menu = 2131427477;
        public static final int design_navigation_menu_item = 2131427478;
        public static final int design_text_input_password_icon = 2131427479;
        public static final int dev_login_activity = 2131427480;
        public static final int develop_activity_chooseenvironment = 2131427481;
        public static final int dialog_choose_dormitory = 2131427482;
        public static final int dialog_class_contact = 2131427483;
        public static final int dialog_class_contact_myself_update = 2131427484;
        public static final int dialog_contact_one_title_custom_content_cancel_sure_btn = 2131427485;
        public static final int dialog_detail_key_value = 2131427486;
        public static final int dialog_detail_key_value_additional_btn = 2131427487;
        public static final int dialog_detail_key_value_close_btn = 2131427488;
        public static final int dialog_encourage_charge = 2131427489;
        public static final int dialog_encourage_pay = 2131427490;
        public static final int dialog_encourage_share = 2131427491;
        public static final int dialog_find_one = 2131427492;
        public static final int dialog_find_one_double = 2131427493;
        public static final int dialog_market_post_tips = 2131427494;
        public static final int dialog_market_tips = 2131427495;
        public static final int dialog_one_title_custom_content_cancel_sure_btn = 2131427496;
        public static final int dialog_one_title_custom_content_sure_cancel_btn = 2131427497;
        public static final int divider_horizontal_blue_normal = 2131427498;
        public static final int divider_horizontal_blue_thin = 2131427499;
        public static final int divider_horizontal_darkgrey_noraml = 2131427500;
        public static final int divider_horizontal_darkgrey_noraml_6dp = 2131427501;
        public static final int divider_horizontal_darkgrey_thin = 2131427502;
        public static final int divider_horizontal_grey_normal = 2131427503;
        public static final int divider_horizontal_grey_thin = 2131427504;
        public static final int divider_vertical_grey_normal = 2131427505;
        public static final int divider_vertical_grey_thin = 2131427506;
        public static final int edit_course = 2131427507;
        public static final int empty_choose_tip = 2131427508;
        public static final int empty_view = 2131427509;
        public static final int encourage_item_redbag_normal = 2131427510;
        public static final int encourage_item_redbag_open = 2131427511;
        public static final int error_view = 2131427512;
        public static final int exam_activity_addexamlist = 2131427513;
        public static final int examination_attention_iv = 2131427514;
        public static final int examination_comingfragment = 2131427515;
        public static final int examination_dialogtips_content = 2131427516;
        public static final int examination_examlist_activity = 2131427517;
        public static final int examination_handleexam_classmateedit = 2131427518;
        public static final int examination_handleexamcourse = 2131427519;
        public static final int examination_list_item = 2131427520;
        public static final int examination_tag = 2131427521;
        public static final int examination_view_blueline = 2131427522;
        public static final int examinationaddexam_list_item = 2131427523;
        public static final int examinationaddexam_list_itemfooter = 2131427524;
        public static final int expression_ic_spitview_vertical = 2131427525;
        public static final int expression_item_emoticon = 2131427526;
        public static final int expression_item_toolbtn = 2131427527;
        public static final int expression_view_emoticonstoolbar = 2131427528;
        public static final int expression_view_keyboardpopwindow = 2131427529;
        public static final int fragment_contact = 2131427530;
        public static final int fragment_encourage_redbag = 2131427531;
        public static final int fragment_image_pager = 2131427532;
        public static final int fragment_indexreport = 2131427533;
        public static final int fragment_photo_picker = 2131427534;
        public static final int fragment_score_comment_list = 2131427535;
        public static final int fragment_social = 2131427536;
        public static final int friendship_user_item = 2131427537;
        public static final int guide_page = 2131427538;
        public static final int guide_page_last_page = 2131427539;
        public static final int index_network_fail = 2131427542;
        public static final int inspection_activity_add_record = 2131427543;
        public static final int inspection_activity_recordlist = 2131427544;
        public static final int inspection_comment_starbar = 2131427545;
        public static final int inspection_item_commented_record = 2131427546;
        public static final int item_class_contact_content = 2131427547;
        public static final int item_class_contact_title = 2131427548;
        public static final int item_directory = 2131427549;
        public static final int item_encourage_list_normal = 2131427550;
        public static final int item_encourage_list_search = 2131427551;
        public static final int item_encourage_record = 2131427552;
        public static final int item_inspection_group = 2131427553;
        public static final int item_inspection_record = 2131427554;
        public static final int item_pager = 2131427555;
        public static final int item_photo = 2131427556;
        public static final int launch = 2131427559;
        public static final int layout_checkbox_container = 2131427560;
        public static final int layout_day_course_appwidget = 2131427561;
        public static final int layout_dialog_center_list = 2131427562;
        public static final int layout_findone_recommended = 2131427563;
        public static final int layout_findone_uncommended = 2131427564;
        public static final int layout_item_dialog_center_list = 2131427565;
        public static final int layout_week_course_appwidget = 2131427566;
        public static final int leak_canary_display_leak = 2131427567;
        public static final int leak_canary_heap_dump_toast = 2131427568;
        public static final int leak_canary_leak_row = 2131427569;
        public static final int leak_canary_ref_row = 2131427570;
        public static final int leak_canary_ref_top_row = 2131427571;
        public static final int loading_circledot_view = 2131427572;
        public static final int loading_light_view = 2131427573;
        public static final int loading_view = 2131427574;
        public static final int location_access_dialog = 2131427575;
        public static final int login = 2131427576;
        public static final int login_activity = 2131427577;
        public static final int login_activity_applyforschool = 2131427578;
        public static final int login_activity_bindaccount = 2131427579;
        public static final int login_activity_bindcellphone = 2131427580;
        public static final int login_activity_bindthirdparty = 2131427581;
        public static final int login_activity_fillbaseuserinfo = 2131427582;
        public static final int login_activity_phonelogin = 2131427583;
        public static final int login_activity_schoolurl = 2131427584;
        public static final int login_dialog_bind = 2131427585;
        public static final int login_dialog_sso = 2131427586;
        public static final int login_dialog_systemnotice = 2131427587;
        public static final int login_head = 2131427588;
        public static final int login_input_userid_and_pwd = 2131427589;
        public static final int login_input_userid_and_pwd_new = 2131427590;
        public static final int loginpassworderrortipsdialog = 2131427591;
        public static final int logout_btn = 2131427592;
        public static final int logout_or_exit_app_dialog_item = 2131427593;
        public static final int main_bottom_bar_rgroup = 2131427594;
        public static final int main_fragment_ll = 2131427595;
        public static final int market_activity_item = 2131427596;
        public static final int market_dialog_top = 2131427597;
        public static final int market_post_publish_chosen_photo_item = 2131427598;
        public static final int message_report_item = 2131427599;
        public static final int message_social_item = 2131427600;
        public static final int mobile_campus_activity_carbon_copy = 2131427604;
        public static final int mobile_campus_activity_edit_todoitem = 2131427606;
        public static final int mobile_campus_activity_procedure = 2131427617;
        public static final int mobile_campus_activity_todo_department = 2131427625;
        public static final int mobile_campus_activity_todo_fastreply = 2131427626;
        public static final int mobile_campus_activity_todo_main = 2131427627;
        public static final int mobile_campus_activity_todo_search = 2131427628;
        public static final int mobile_campus_activity_todo_search_department = 2131427629;
        public static final int mobile_campus_activity_todo_search_selected = 2131427630;
        public static final int mobile_campus_activity_todoitem_detail = 2131427631;
        public static final int mobile_campus_dialog_one_title_custom_content_cancel_sure_btn = 2131427670;
        public static final int mobile_campus_fragment_todo = 2131427690;
        public static final int mobile_campus_item_procedure_leader = 2131427695;
        /**
         * mobile_campus_layout_selector is 2131427702, and the next number held is 2131427829, by
         * the first mobile_campus_score_ field. The 126 numbers in between belong to no field.
         */
        public static final int mobile_campus_layout_selector = 2131427702;
        /**
         * The 21 blank finals of this group start here. Together with
         * mobile_campus_score_toolbar_search they cover 2131427829 to 2131427850 without a gap.
         * Callers hold no copy of these numbers, so a change in the static block reaches them
         * without recompiling; a change to a constant field does not.
         */
        public static final int mobile_campus_score_activity_score_main;
        public static final int mobile_campus_score_activity_student_list;
        public static final int mobile_campus_score_activity_student_score;
        public static final int mobile_campus_score_activity_student_search;
        public static final int mobile_campus_score_fragment_combined_chart;
        public static final int mobile_campus_score_fragment_student_list;
        public static final int mobile_campus_score_fragment_webview;
        public static final int mobile_campus_score_history_record;
        public static final int mobile_campus_score_history_record_footer;
        public static final int mobile_campus_score_item_history_record;
        public static final int mobile_campus_score_item_score_child;
        public static final int mobile_campus_score_item_score_parent;
        public static final int mobile_campus_score_item_student_list;
        public static final int mobile_campus_score_item_tab_view;
        /**
         * Only constant among the mobile_campus_score_ names. Its 2131427843 sits between
         * mobile_campus_score_item_tab_view (2131427842) and mobile_campus_score_view_bar_chart
         * (2131427844), which are both blank finals. Callers compiled against this field carry the
         * number itself and keep it until they are recompiled.
         */
        public static final int mobile_campus_score_toolbar_search = 2131427843;
        public static final int mobile_campus_score_view_bar_chart;
        public static final int mobile_campus_score_view_combined_chart;
        public static final int mobile_campus_score_view_table;
        public static final int mobile_campus_score_view_table_cell;
        public static final int mobile_campus_score_view_table_column_header;
        public static final int mobile_campus_score_view_table_coner;
        public static final int mobile_campus_score_view_table_row_header;
        /**
         * mobile_campus_simple_btn is 2131427852. 2131427851, just above the last
         * mobile_campus_score_ number (2131427850), belongs to no field.
         */
        public static final int mobile_campus_simple_btn = 2131427852;
        public static final int mobile_campus_state_btn = 2131427853;
        public static final int mobile_campus_todoitem_detail_header = 2131427883;
        public static final int mobile_campus_todoitem_process = 2131427884;
        public static final int mobile_campus_toolbar_search = 2131427885;
        public static final int mobile_campus_toolbar_todo_search = 2131427886;
        public static final int mobile_campus_view_copy = 2131427889;
        public static final int mobile_campus_view_item_todo = 2131427891;
        public static final int mobile_campus_view_item_todo_child = 2131427892;
        public static final int mobile_campus_view_procedure_next = 2131427896;
        public static final int mobile_campus_view_process_btn = 2131427897;
        public static final int mobile_campus_view_sub_dept_person = 2131427903;
        public static final int mobile_campus_view_todo = 2131427904;
        public static final int mobile_campus_view_todo_department = 2131427905;
        public static final int mobile_campus_view_todo_fast_reply = 2131427906;
        public static final int mobile_campus_view_todo_item = 2131427907;
        public static final int mobile_campus_view_todo_personal = 2131427908;
        public static final int mobile_campus_view_todo_search_cache = 2131427909;
        public static final int mobile_campus_view_todo_search_child = 2131427910;
        public static final int mobile_campus_view_todo_search_department = 2131427911;
        public static final int mobile_campus_view_todo_search_group = 2131427912;
        public static final int mobile_campus_widget_attachment_layout = 2131427915;
        public static final int mobile_campus_widget_checkbox_layout = 2131427916;
        public static final int mobile_campus_widget_datepick_layout = 2131427917;
        public static final int mobile_campus_widget_fileupload_layout = 2131427918;
        public static final int mobile_campus_widget_intent_layout = 2131427919;
        public static final int mobile_campus_widget_procedure_layout = 2131427920;
        public static final int mobile_campus_widget_radio = 2131427921;
        public static final int mobile_campus_widget_radio_layout = 2131427922;
        public static final int mobile_campus_widget_select_layout = 2131427923;
        public static final int mobile_campus_widget_singletext = 2131427924;
        public static final int mobile_campus_widget_textarea_layout = 2131427925;
        public static final int my_activity_accountbind = 2131427926;
        public static final int my_activity_bindphone_modifypassword = 2131427927;
        public static final int my_activity_editpersonalinfo = 2131427928;
        public static final int my_activity_modifypassword = 2131427929;
        public static final int my_activity_personalinfo = 2131427930;
        public static final int my_fragment = 2131427931;
        public static final int my_fragment_head = 2131427932;
        public static final int my_fragment_item = 2131427933;
        public static final int my_fragment_item2 = 2131427934;
        public static final int my_fragment_linear = 2131427935;
        public static final int my_item_personalinfo_avatar = 2131427936;
        public static final int my_item_personalinfo_stringeditable = 2131427937;
        public static final int my_item_personalinfo_stringnoteditable = 2131427938;
        public static final int my_toolbar = 2131427939;
        public static final int my_user_detail = 2131427940;
        public static final int my_user_detail_info = 2131427941;
        public static final int my_user_detail_scoial = 2131427942;
        public static final int navigation_bar_normal = 2131427943;
        public static final int navigation_bar_search = 2131427944;
        public static final int new_choose_school_head = 2131427945;
        public static final int notification_action = 2131427946;
        public static final int notification_action_tombstone = 2131427947;
        public static final int notification_media_action = 2131427948;
        public static final int notification_media_cancel_action = 2131427949;
        public static final int notification_template_big_media = 2131427950;
        public static final int notification_template_big_media_custom = 2131427951;
        public static final int notification_template_big_media_narrow = 2131427952;
        public static final int notification_template_big_media_narrow_custom = 2131427953;
        public static final int notification_template_custom_big = 2131427954;
        public static final int notification_template_icon_group = 2131427955;
        public static final int notification_template_lines_media = 2131427956;
        public static final int notification_template_media = 2131427957;
        public static final int notification_template_media_custom = 2131427958;
        public static final int notification_template_part_chronometer = 2131427959;
        public static final int notification_template_part_time = 2131427960;
        public static final int only_text_lv_dialog_item = 2131427961;
        public static final int phone_choice_dialog = 2131427962;
        public static final int popup_add_course_filter = 2131427963;
        public static final int popup_choose_course_filter = 2131427964;
        public static final int popup_market_filter = 2131427965;
        public static final int popup_sign_in_success = 2131427966;
        public static final int post_publish_chosen_photo_item = 2131427967;
        public static final int privacy_setting_item = 2131427968;
        public static final int promot_dialog = 2131427969;
        public static final int pull_to_load_footer = 2131427970;
        public static final int qr_scan = 2131427971;
        public static final int rc_ac_albums = 2131427972;
        public static final int rc_ac_camera = 2131427973;
        public static final int rc_ac_file_download = 2131427974;
        public static final int rc_ac_file_list = 2131427975;
        public static final int rc_ac_file_manager = 2131427976;
        public static final int rc_ac_picture_pager = 2131427977;
        public static final int rc_ac_webview = 2131427978;
        public static final int rc_base_activity_layout = 2131427979;
        public static final int rc_camera = 2131427980;
        public static final int rc_cs_alert_human_evaluation = 2131427981;
        public static final int rc_cs_alert_robot_evaluation = 2131427982;
        public static final int rc_cs_alert_warning = 2131427983;
        public static final int rc_cs_item_single_choice = 2131427984;
        public static final int rc_cs_single_choice_layout = 2131427985;
        public static final int rc_dialog_popup_options = 2131427986;
        public static final int rc_dialog_popup_options_item = 2131427987;
        public static final int rc_dialog_popup_prompt = 2131427988;
        public static final int rc_dialog_popup_prompt_warning = 2131427989;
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
        public static final int sso_activity_dispatch = 2131428135;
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
        /**
         * upgrade_tip is 2131428172 here and 2131558996 in DrawableRes.
         */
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
         * Highest number in the group, 2131428225. DrawableRes starts at 2131558400, so the groups
         * share no number.
         */
        public static final int yellowpage_part_search_result = 2131428225;

        static {
            // Assigns the 21 blank finals declared above, once each and in declaration order. They
            // take 2131427829 to 2131427850 and skip only 2131427843, which the constant
            // mobile_campus_score_toolbar_search holds. Until this block finishes those fields
            // hold 0. No code in LayoutRes reads them before then.
            mobile_campus_score_activity_score_main = 2131427829;
            mobile_campus_score_activity_student_list = 2131427830;
            mobile_campus_score_activity_student_score = 2131427831;
            mobile_campus_score_activity_student_search = 2131427832;
            mobile_campus_score_fragment_combined_chart = 2131427833;
            mobile_campus_score_fragment_student_list = 2131427834;
            mobile_campus_score_fragment_webview = 2131427835;
            mobile_campus_score_history_record = 2131427836;
            mobile_campus_score_history_record_footer = 2131427837;
            mobile_campus_score_item_history_record = 2131427838;
            mobile_campus_score_item_score_child = 2131427839;
            mobile_campus_score_item_score_parent = 2131427840;
            mobile_campus_score_item_student_list = 2131427841;
            mobile_campus_score_item_tab_view = 2131427842;
            mobile_campus_score_view_bar_chart = 2131427844;
            mobile_campus_score_view_combined_chart = 2131427845;
            mobile_campus_score_view_table = 2131427846;
            mobile_campus_score_view_table_cell = 2131427847;
            mobile_campus_score_view_table_column_header = 2131427848;
            mobile_campus_score_view_table_coner = 2131427849;
            mobile_campus_score_view_table_row_header = 2131427850;
        }
    }

    /**
     * 433 fields with numbers between 2131558400 and 2131559026. That span covers 627 numbers, so
     * 194 belong to no field here. Numbers rise in declaration order. Three fields, arrow_down,
     * arrow_up and icon, are blank finals assigned in the static block at the end of the group.
     * The other 430 are compile-time constants.
     */
    public static final class DrawableRes {
        public static final int add_jgz = 2131558400;
        public static final int add_photo = 2131558401;
        public static final int adopt = 2131558402;
        public static final int adopt_haveadopt = 2131558403;
        public static final int advertisement_bottom = 2131558404;
        public static final int alipay = 2131558405;
        public static final int app_page_bg = 2131558406;
        public static final int application = 2131558407;
        public static final int application_select = 2131558408;
        public static final int apply_school_head_bg = 2131558409;
        /**
         * Blank final with the value 2131558410. It takes the only number between
         * apply_school_head_bg (2131558409) and arrow_down2 (2131558411). arrow_down2 is a
         * constant and can be a case label; arrow_down cannot.
         */
        public static final int arrow_down;
        public static final int arrow_down2 = 2131558411;
        public static final int arrow_down_blue_desk_widget = 2131558412;
        public static final int arrow_down_grey_desk_widget = 2131558413;
        public static final int arrow_left_blue_desk_widget = 2131558414;
        public static final int arrow_right = 2131558415;
        public static final int arrow_right1 = 2131558416;
        public static final int arrow_right2 = 2131558417;
        public static final int arrow_right_blue_desk_widget = 2131558418;
        /**
         * Blank final with the value 2131558419, between arrow_right_blue_desk_widget (2131558418)
         * and arrow_up_blue_desk_widget (2131558420).
         */
        public static final int arrow_up;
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
        /**
         * Blank final with the value 2131558566, between ic_widget_timetable (2131558565) and
         * input_cheaked (2131558567). IdRes.icon, by contrast, is the constant 2131296841.
         */
        public static final int icon;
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
         * mine_select is 2131558609 and mobile_campus_addto_white is 2131558615, so 2131558610 to
         * 2131558614 belong to no field. Gaps among the mobile_campus_ entries are larger. Between
         * mobile_campus_lowerlevel (2131558665) and mobile_campus_moren (2131558716), 50 numbers
         * go unused.
         */
        public static final int mobile_campus_addto_white = 2131558615;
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
         * Highest number in the group and in the whole class, 2131559026.
         */
        public static final int zip_icon = 2131559026;

        static {
            // Assigns the three blank finals of this group once each: 2131558410, 2131558419 and
            // 2131558566. Each falls inside 2131558400 to 2131559026 at the place of its
            // declaration. Until this block finishes the three fields hold 0, and nothing in
            // DrawableRes reads them before then.
            arrow_down = 2131558410;
            arrow_up = 2131558419;
            icon = 2131558566;
        }
        public static final int bg_item_blue = 2131230816;
        public static final int bg_item_white = 2131230817;
        public static final int blue_circle = 2131230821;
        public static final int blue_circle_new = 2131230822;
        public static final int choose_course_week_item_left_right_round_bg = 2131230835;
        public static final int choose_course_week_item_left_round_bg = 2131230836;
        public static final int choose_course_week_item_right_round_bg = 2131230837;
        public static final int edit_cursor = R.drawable.edit_cursor;
        public static final int green_circle = R.drawable.green_circle;
        public static final int input_bg_and = R.drawable.input_bg_and;
        public static final int mobile_campus_circle_bggrey = R.drawable.mobile_campus_circle_bggrey;
        public static final int mobile_campus_circle_border1_colorprimary = R.drawable.mobile_campus_circle_border1_colorprimary;
        public static final int mobile_campus_shape_todo_jaiji = R.drawable.mobile_campus_shape_todo_jaiji;
        public static final int mobile_campus_shape_todo_jijian = R.drawable.mobile_campus_shape_todo_jijian;
        public static final int mobile_campus_shape_todo_pingji = R.drawable.mobile_campus_shape_todo_pingji;
        public static final int mobile_campus_shape_todo_tethys = R.drawable.mobile_campus_shape_todo_tethys;
        public static final int mobile_campus_shape_todo_urgent = R.drawable.mobile_campus_shape_todo_urgent;
        public static final int mobile_campus_todoitem_tag_choosed = R.drawable.mobile_campus_todoitem_tag_choosed;
        public static final int msg_red_point = R.drawable.msg_red_point;
        public static final int normal_full_round_coner_blue_bg_hover_full_round_coner_dark_blue_bg_selector = R.drawable.normal_full_round_coner_blue_bg_hover_full_round_coner_dark_blue_bg_selector;
        public static final int normal_full_round_coner_red_bg_hover_full_round_coner_dark_red_bg_selector = R.drawable.normal_full_round_coner_red_bg_hover_full_round_coner_dark_red_bg_selector;
        public static final int normal_normal_round_coner_blue_bg_hover_normal_round_coner_dark_blue_bg_selector = R.drawable.normal_normal_round_coner_blue_bg_hover_normal_round_coner_dark_blue_bg_selector;
        public static final int pink_circle = R.drawable.pink_circle;
        public static final int report_shapegradient_horizondivider = 2131231351;
        public static final int round_shape_full_round4dp_coner_green_bg = 2131231360;
        public static final int round_shape_full_round4dp_coner_red_bg = 2131231361;
        public static final int round_shape_normal_round_coner_normal_danblue_stroke_transparent_bg = 2131231384;
        public static final int round_shape_normal_round_coner_verifycode_grey_bg = 2131231387;
        public static final int selector_post = 2131231407;
        public static final int shape_rect_corner_blue_bg = 2131231433;
        public static final int shape_rect_corner_red_bg = 2131231434;
        public static final int shape_rect_corner_yellow_bg = 2131231435;
        public static final int social_report_rb_selector = 2131231450;
        public static final int white_circle = 2131231651;
        public static final int yellow_circle = 2131231655;
    }

    public static final class AnimRes {
        public static final int activity_fade_in_and_scale_from_little_to_normal = R.anim.activity_fade_in_and_scale_from_little_to_normal;
        public static final int activity_pop_out_to_right = R.anim.activity_pop_out_to_right;
        public static final int browse_photos_page_show_anim = R.anim.browse_photos_page_show_anim;
        public static final int choose_week_popup_show_anim = R.anim.choose_week_popup_show_anim;
        public static final int course_box_show_anim = R.anim.course_box_show_anim;
    }

    public static final class ColorRes {
        public static final int color_market_buy = R.color.color_market_buy;
        public static final int color_market_deal = R.color.color_market_deal;
        public static final int color_market_sell = R.color.color_market_sell;
        public static final int color_market_top = R.color.color_market_top;
        public static final int common_color_1 = R.color.common_color_1;
        public static final int common_color_12 = R.color.common_color_12;
        public static final int common_color_14 = R.color.common_color_14;
        public static final int common_color_18 = R.color.common_color_18;
        public static final int common_color_2 = R.color.common_color_2;
        public static final int common_color_3 = R.color.common_color_3;
        public static final int common_color_4 = R.color.common_color_4;
        public static final int common_color_5 = R.color.common_color_5;
        public static final int common_color_7 = R.color.common_color_7;
        public static final int divider_grey = R.color.divider_grey;
        public static final int main_bg = R.color.main_bg;
        public static final int mobile_campus_todoitem_tag_textcolor = R.color.mobile_campus_todoitem_tag_textcolor;
        public static final int navigation_bar_font_color = R.color.navigation_bar_font_color;
        public static final int selector_post_color = R.color.selector_post_color;
        public static final int timetable_showcolor1 = R.color.timetable_showcolor1;
        public static final int timetable_showcolor10 = R.color.timetable_showcolor10;
        public static final int timetable_showcolor11 = R.color.timetable_showcolor11;
        public static final int timetable_showcolor12 = R.color.timetable_showcolor12;
        public static final int timetable_showcolor13 = R.color.timetable_showcolor13;
        public static final int timetable_showcolor14 = R.color.timetable_showcolor14;
        public static final int timetable_showcolor2 = R.color.timetable_showcolor2;
        public static final int timetable_showcolor3 = R.color.timetable_showcolor3;
        public static final int timetable_showcolor4 = R.color.timetable_showcolor4;
        public static final int timetable_showcolor5 = R.color.timetable_showcolor5;
        public static final int timetable_showcolor6 = R.color.timetable_showcolor6;
        public static final int timetable_showcolor7 = R.color.timetable_showcolor7;
        public static final int timetable_showcolor8 = R.color.timetable_showcolor8;
        public static final int timetable_showcolor9 = R.color.timetable_showcolor9;
        public static final int white = R.color.white;
        public static final int ybg_blue = R.color.ybg_blue;
        public static final int ybg_red = R.color.ybg_red;
        public static final int ybg_white = R.color.ybg_white;
    }

    public static final class DimenRes {
        public static final int avatar_large_size = R.dimen.avatar_large_size;
        public static final int coner_radius_large = R.dimen.coner_radius_large;
        public static final int divider_normal_size = R.dimen.divider_normal_size;
        public static final int px_to_dip_128 = R.dimen.px_to_dip_128;
        public static final int px_to_dip_20 = R.dimen.px_to_dip_20;
        public static final int px_to_dip_22 = R.dimen.px_to_dip_22;
        public static final int px_to_dip_24 = R.dimen.px_to_dip_24;
        public static final int px_to_dip_30 = R.dimen.px_to_dip_30;
        public static final int timetable_desk_height = R.dimen.timetable_desk_height;
        public static final int timetable_desk_item_height = R.dimen.timetable_desk_item_height;
    }

    public static final class DrawableRes2 {
        public static final int add_photo = 2131558401;
        public static final int adopt_haveadopt = 2131558403;
        public static final int app_page_bg = 2131558406;
        public static final int arrow_down_blue_desk_widget = 2131558412;
        public static final int arrow_down_grey_desk_widget = 2131558413;
        public static final int arrow_left_blue_desk_widget = 2131230812;
        public static final int arrow_right_blue_desk_widget = 2131558418;
        public static final int arrow_up_blue_desk_widget = 2131558420;
        public static final int arrow_up_grey_desk_widget = 2131558421;
        public static final int blue_circle_with_shadow = 2131558429;
        public static final int boy = 2131558432;
        public static final int contact_more = 2131558453;
        public static final int contact_success = 2131558459;
        public static final int course_box_multi_tag = 2131558463;
        public static final int default_app_icon = 2131558480;
        public static final int download_complete = 2131558484;
        public static final int download_icon = 2131558485;
        public static final int empty_error = 2131558486;
        public static final int encourage_icon_error = 2131558506;
        public static final int encourage_icon_money_blue = 2131558508;
        public static final int encourage_my_money = 2131558511;
        public static final int encourage_normal_bg = 2131558513;
        public static final int encourage_point_b_s = 2131558515;
        public static final int encourage_recharge_fail = 2131558520;
        public static final int encourage_recharge_loading = 2131558521;
        public static final int encourage_recharge_success = 2131558522;
        public static final int encourage_withdraw_default = 2131558535;
        public static final int error_net = 2131558539;
        public static final int findone_female = 2131558547;
        public static final int findone_male = 2131558550;
        public static final int findone_search = 2131558551;
        public static final int girl = 2131558554;
        public static final int logo_organization = 2131558591;
        public static final int logo_techer = 2131558592;
        public static final int ly_logo = 2131558593;
        public static final int mobile_campus_doc_number_select = 2131558647;
        public static final int mobile_campus_fallback = 2131558651;
        public static final int mobile_campus_save = 2131558781;
        public static final int mobile_campus_search = 2131558811;
        public static final int my_account = 2131558840;
        public static final int my_bell = 2131558841;
        public static final int my_bell_red = 2131558842;
        public static final int my_clock = 2131558845;
        public static final int my_feedback = 2131558846;
        public static final int my_password = 2131558847;
        public static final int my_private = 2131558849;
        public static final int my_setting = 2131558851;
        public static final int nav_back_btn_white = 2131558862;
        public static final int report_blue = 2131558888;
        public static final int report_blue_have = 2131558889;
        public static final int report_bottom_image_bg = 2131558890;
        public static final int report_new = 2131558892;
        public static final int report_new_hava = 2131558893;
        public static final int schedule_down_btn = 2131558901;
        public static final int schedule_up_btn = 2131558902;
        public static final int school_edit_emotion = 2131558903;
        public static final int school_edit_emotion_hover = 2131558904;
        public static final int school_edit_pic = 2131558905;
        public static final int school_edit_pic_hover = 2131558906;
        public static final int score3_down = 2131558915;
        public static final int score3_refresh_icon = 2131558923;
        public static final int score3_rise = 2131558927;
        public static final int search_blue = 2131558938;
        public static final int social_banner_default = 2131558948;
        public static final int social_banner_sj_defaultshow = 2131558949;
        public static final int social_like = 2131558954;
        public static final int social_like_2 = 2131558955;
        public static final int social_like_select = 2131558956;
        public static final int social_like_select2 = 2131558957;
        public static final int social_no_page = 2131558963;
        public static final int social_other = 2131558964;
        public static final int timetable_termbtn = 2131558988;
        public static final int tool_bar_share = 2131558992;
        public static final int up_photo_bg = 2131558995;
        public static final int widget_timetable_last_b = 2131559006;
        public static final int widget_timetable_last_g = 2131559007;
        public static final int widget_timetable_last_s_b = 2131559008;
        public static final int widget_timetable_last_s_g = 2131559009;
        public static final int widget_timetable_nest_s_b = 2131559011;
        public static final int widget_timetable_nest_s_g = 2131559012;
        public static final int widget_timetable_next_b = 2131559013;
        public static final int widget_timetable_next_g = 2131559014;
        public static final int ybg_tx_default_man = 2131559022;
    }

    public static final class ImageRes {
        public static final int score3_like = 2131558917;
        public static final int score3_no_like = 2131558921;
        public static final int social_banner_default = 2131558948;
    }

    public static final class MipmapRes {
        public static final int inspection_check = 2131558569;
        public static final int inspection_evaluate = 2131558570;
        public static final int loc1 = 2131558576;
        public static final int loc2 = 2131558577;
        public static final int mobile_campus_excel = 2131558650;
        public static final int mobile_campus_moren = 2131558716;
        public static final int mobile_campus_music = 2131558721;
        public static final int mobile_campus_pdf = 2131558756;
        public static final int mobile_campus_pic = 2131558758;
        public static final int mobile_campus_ppt = 2131558760;
        public static final int mobile_campus_text = 2131558832;
        public static final int mobile_campus_word = 2131558834;
        public static final int mobile_campus_zip = 2131558838;
        public static final int nav_plus_btn = 2131558864;
        public static final int teacher1 = 2131558977;
        public static final int teacher2 = 2131558978;
    }

    public static final class StringArrayRes {
        public static final int report_reason = R.array.report_reason;
        public static final int wifi_update = R.array.wifi_update;
    }

    public static final class StringRes {
        public static final int about_ybg = 2131689503;
        public static final int account_info = 2131689506;
        public static final int add2 = 2131689510;
        public static final int add_note_name = 2131689512;
        public static final int alarmreceiver_thisweek_hasdata_title1 = 2131689514;
        public static final int alarmreceiver_thisweek_hasdata_title11 = 2131689515;
        public static final int alarmreceiver_thisweek_hasdata_title2 = 2131689516;
        public static final int alarmreceiver_thisweek_nodata_content = 2131689517;
        public static final int alarmreceiver_thisweek_nodata_ticker = 2131689518;
        public static final int alarmreceiver_title = 2131689519;
        public static final int all = 2131689521;
        public static final int app = 2131689527;
        public static final int app_name = 2131689529;
        public static final int apply_for_opening = 2131689532;
        public static final int audit_course_search_course_tips = 2131689539;
        public static final int biconditional_gate_disciple = 2131689546;
        public static final int biconditional_gate_disciple_for_teacher = 2131689547;
        public static final int bind_third_party = 2131689553;
        public static final int can_not_login_title = 2131689573;
        public static final int cancel_normal = 2131689576;
        public static final int cellphone_and_verfication_code_can_not_be_empty = 2131689580;
        public static final int cellphone_can_not_be_empty = 2131689581;
        public static final int chat_error = 2131689583;
        public static final int chat_target_user_info_error = 2131689584;
        public static final int check_update = 2131689585;
        public static final int choose_school = 2131689590;
        public static final int clear_cache = 2131689597;
        public static final int clear_cache_tips = 2131689598;
        public static final int common_problem = 2131689619;
        public static final int common_qa_url = 2131689620;
        public static final int conflict_course_tips = 2131689624;
        public static final int content_can_not_be_null = 2131689626;
        public static final int course_coursename_should_not_be_nochar = 2131689630;
        public static final int course_courseweek_should_not_be_nochar = 2131689631;
        public static final int course_custom = 2131689632;
        public static final int course_detail = 2131689633;
        public static final int course_place_should_not_exceed_20_words = 2131689636;
        public static final int course_section_should_not_be_nochar = 2131689637;
        public static final int current_client_is_the_newest_version = 2131689640;
        public static final int custom_fail = 2131689641;
        public static final int custom_success = 2131689642;
        public static final int delete = 2131689653;
        public static final int detail = 2131689655;
        public static final int developer_url = 2131689656;
        public static final int empty = 2131689662;
        public static final int empty_exam_comming = 2131689664;
        public static final int empty_exam_finish = 2131689665;
        public static final int empty_my_post = 2131689669;
        public static final int encourage_withdraw_limit_tips = 2131689682;
        public static final int exam_title = 2131689688;
        public static final int feedback = 2131689690;
        public static final int filter = 2131689692;
        public static final int follow_confirm_tips = 2131689696;
        public static final int follow_me = 2131689698;
        public static final int get_again = 2131689706;
        public static final int has_no_data = 2131689717;
        public static final int hide_findone_personal_info_tips = 2131689722;
        public static final int hide_personal_info_tips = 2131689723;
        public static final int history_highestscore_people = 2131689727;
        public static final int input_can_not_be_empty = 2131689734;
        public static final int inspection_delete = 2131689738;
        public static final int inspection_save = 2131689740;
        public static final int inspection_title = 2131689741;
        public static final int invalid_comment_item = 2131689743;
        public static final int login_fail = 2131689778;
        public static final int login_help = 2131689779;
        public static final int maintaining = 2131689781;
        public static final int market_existtop_tips = 2131689786;
        public static final int mobile_api = 2131689789;
        public static final int modify_note_name_tips = 2131689973;
        public static final int modifypassword_bindphone = 2131689976;
        public static final int my_account = 2131689981;
        public static final int my_alarmtime_none = 2131689983;
        public static final int my_alarmtime_noticetitleoneday = 2131689984;
        public static final int my_alarmtime_noticetitleonehour = 2131689985;
        public static final int my_alarmtime_noticetitlethreeday = 2131689986;
        public static final int my_alarmtime_noticetitletwohour = 2131689987;
        public static final int my_alarmtime_oneday = 2131689988;
        public static final int my_alarmtime_onehour = 2131689989;
        public static final int my_alarmtime_threeday = 2131689990;
        public static final int my_alarmtime_twohour = 2131689991;
        public static final int my_clock = 2131689992;
        public static final int my_exam_dialogtipstitle = 2131689997;
        public static final int my_exam_inputexamname = 2131689999;
        public static final int my_exam_inputexamnamelength = 2131690000;
        public static final int my_exam_inputexamtime = 2131690001;
        public static final int my_exam_noticeinfo1 = 2131690003;
        public static final int my_exam_noticeinfo2 = 2131690004;
        public static final int my_exam_noticetitle = 2131690005;
        public static final int my_exam_todaystr = 2131690009;
        public static final int my_examtime_haveadd = 2131690021;
        public static final int my_examtime_notadd = 2131690022;
        public static final int my_examtimeeditbyclassmate_info1 = 2131690025;
        public static final int my_examtimeeditbyclassmate_info2 = 2131690026;
        public static final int my_follow = 2131690028;
        public static final int my_info = 2131690029;
        public static final int my_money = 2131690030;
        public static final int my_password = 2131690031;
        public static final int my_post = 2131690032;
        public static final int my_posted = 2131690033;
        public static final int my_private = 2131690034;
        public static final int my_setting = 2131690036;
        public static final int network_error_in_webview = 2131690038;
        public static final int network_or_service_error = 2131690039;
        public static final int no_more_data = 2131690048;
        public static final int no_user = 2131690050;
        public static final int occur_unknown_error = 2131690054;
        public static final int official_url = 2131690056;
        public static final int organization_number = 2131690058;
        public static final int password_be_different = 2131690062;
        public static final int password_cannot_be_null = 2131690063;
        public static final int password_cannot_be_space = 2131690064;
        public static final int password_length = 2131690065;
        public static final int password_length_large = 2131690066;
        public static final int photo_can_not_be_null = 2131690080;
        public static final int please_input = 2131690083;
        public static final int please_input_11_numbers = 2131690084;
        public static final int privacy_title = 2131690100;
        public static final int qq_phoneatleastone = 2131690105;
        public static final int remove_course_tips = 2131690358;
        public static final int replace_cellphone = 2131690361;
        public static final int reply = 2131690362;
        public static final int report = 2131690363;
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
        public static final int save = 2131690386;
        public static final int save_fail = 2131690387;
        public static final int save_success = 2131690389;
        public static final int school_in_maintance = 2131690395;
        public static final int scoial_choose_reason = 2131690398;
        public static final int scoial_copy = 2131690399;
        public static final int scoial_delete = 2131690400;
        public static final int scoial_hide = 2131690403;
        public static final int scoial_new_news = 2131690405;
        public static final int scoial_public = 2131690406;
        public static final int scoial_public_post = 2131690407;
        public static final int scoial_public_post_error = 2131690408;
        public static final int scoial_read = 2131690409;
        public static final int scoial_report = 2131690410;
        public static final int scoial_top = 2131690411;
        public static final int score_settingnotification_tips = 2131690413;
        public static final int settings = 2131690428;
        public static final int skip = 2131690432;
        public static final int social_classify = 2131690435;
        public static final int student_number = 2131690534;
        public static final int sure_normal = 2131690545;
        public static final int temp_official_url = 2131690572;
        public static final int tips = 2131690575;
        public static final int unfollow_confirm_tips = 2131690580;
        public static final int use_agreement_url = 2131690583;
        public static final int use_instructions = 2131690584;
        public static final int use_instructions_url = 2131690585;
        public static final int username_and_password_are_not_allowed_to_be_empty = 2131690587;
        public static final int verification_cannot_be_null = 2131690588;
        public static final int verify_cellphone = 2131690589;
        public static final int wifi_update = 2131690601;
        public static final int work_number = 2131690603;
        public static final int you_have_chosen_enough_photos_go_and_public = 2131690608;
        public static final int can_not_find_schools = 2131689572;
    }

    public static final class StyleRes {
        public static final int BaseDialog = 2131755187;
        public static final int ExpressionPopupAnim = 2131755195;
        public static final int LargeText_Blue = 2131755198;
        public static final int LargeText_Grey = 2131755201;
        public static final int LargeText_Red = 2131755203;
        public static final int LargeText_White = 2131755204;
        public static final int MediumText_Black = 2131755207;
        public static final int MediumText_Grey = 2131755211;
        public static final int SmallText_Grey = 2131755274;
        public static final int TextSize3_Color3 = 2131755374;
        public static final int contact_dialog_text = 2131755525;
    }

    public static final class StyleableRes {
        public static final int[] inspection = R.styleable.inspection;
        public static final int inspection_title = R.styleable.inspection_title;
        public static final int inspection_title_color = R.styleable.inspection_title_color;
        public static final int inspection_title_size = R.styleable.inspection_title_size;
    }

    public static final class color {
        public static final int common_color_3 = R.color.common_color_3;
        public static final int common_color_7 = R.color.common_color_7;
    }

    public static final class id {
        public static final int common_ll_type_tab = 2131296517;
        public static final int common_multi_state_view = 2131296522;
        public static final int common_refresh_layout = 2131296525;
        public static final int common_refresh_lv = 2131296526;
        public static final int customFloatButton = 2131296565;
        public static final int customTableSelector = 2131296567;
        public static final int discount_price = 2131296615;
        public static final int early_price = 2131296627;
        public static final int encourage_ad_default = 2131296684;
        public static final int encourage_ad_indicator = 2131296685;
        public static final int encourage_ad_viewpager = 2131296686;
        public static final int floatBtn = 2131296796;
        public static final int id_stick = 2131296845;
        public static final int id_stickynavlayout_viewpager = 2131296849;
        public static final int img = 2131296855;
        public static final int layoutContainer = 2131296959;
        public static final int layoutPeople = 2131296973;
        public static final int ll_date = 2131297019;
        public static final int ll_underLine = 2131297033;
        public static final int normal_price = 2131297246;
        public static final int social_fragment_head_item = 2131297742;
        public static final int social_fragment_head_item0 = 2131297743;
        public static final int social_fragment_head_item2 = 2131297744;
        public static final int social_fragment_head_r = 2131297752;
        public static final int social_indicator = 2131297770;
        public static final int social_message_new = 2131297772;
        public static final int social_message_new_container = 2131297773;
        public static final int social_page_iv_banner = 2131297786;
        public static final int social_page_vp_banner = 2131297787;
        public static final int timetable_content_container = 2131297912;
        public static final int timetable_tv_month = 2131297951;
        public static final int topBtn = 2131297991;
        public static final int tvPeople = 2131298077;
        public static final int tvRule = 2131298098;
        public static final int tvTotal = 2131298121;
    }

    public static final class layout {
        public static final int activity_custom_timetable = 2131427362;
        public static final int common_refresh_lv_rl_toolbar = 2131427444;
        public static final int fragment_social = 2131427536;
        public static final int view_encourage_main_ad_top = 2131428193;
        public static final int view_encourage_main_featrues = 2131428194;
        public static final int view_encourage_main_top = 2131428197;
        public static final int view_encourage_person = 2131428198;
    }

    public static final class mipmap {
        public static final int encourage_more = 2131558510;
        public static final int social_banner_sj_defaultshow = 2131558949;
    }
}
