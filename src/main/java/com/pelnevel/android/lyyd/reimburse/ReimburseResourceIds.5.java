package com.pelnevel.android.lyyd.reimburse;

/**
 * 报销模块使用的 view id 集合类.
 */
public final class ReimburseResourceIds {

    /**
     * R.id.xxx
     */
    public static final class ReimburseViewIds {
        /**
         * Every entry with a value is a static final int set from a literal, so it is a
         * compile-time constant and javac copies the number into each class that reads it.
         * Changing a value here does not reach already compiled callers until they are rebuilt
         * too. Until then a lookup by id finds a different view, or none.
         */
        public static final int browse_photos_iv_extra_operation_btn=2131296426;
        public static final int browse_photos_vp_indicator=2131296427;
        public static final int browse_photos_vp_photos_container=2131296428;
        public static final int bt_1111=2131296429;
        public static final int bt_2222=2131296430;
        public static final int btn_back=2131296431;
        public static final int btn_camera=2131296432;
        /**
         * 2131296433 is skipped between btn_camera and btn_face, and further down 2131296437 is
         * skipped before btn_send. The values are not contiguous, so no id should be worked out
         * from a neighbour by adding an offset. Refer to each constant by its name.
         */
        public static final int btn_face=2131296434;
        public static final int btn_icon=2131296435;
        public static final int btn_multimedia=2131296436;
        public static final int btn_send=2131296438;
        public static final int btn_sure=2131296439;
        public static final int btn_upload=2131296440;
        public static final int btn_voice=2131296441;
        public static final int btn_voice_or_text=2131296442;
        public static final int button=2131296443;
        public static final int buttonPanel=2131296444;
        public static final int camera_mask=2131296447;
        public static final int campus_recycler=2131296448;
        public static final int cancel_action=2131296449;
        public static final int cancel_btn=2131296450;
        public static final int catalog_listview=2131296451;
        public static final int catalog_window=2131296452;
        /**
         * cb, cbDH, cbQTLXFS and cbSJ are separate constants, and their values jump (2131296453 to
         * 2131296457). They share suffixes with edDH, edQTLXFS and edSJ further down, but nothing
         * in this class links a cb id to an ed id. Any pairing must be made by the code that uses
         * them.
         */
        public static final int cb=2131296453;
        public static final int cbDH=2131296457;
        public static final int cbQTLXFS=2131296461;
        public static final int cbSJ=2131296462;
        public static final int center=2131296463;
        public static final int center_dialog_item=2131296464;
        public static final int chains=2131296467;
        public static final int checkbox=2131296468;
        public static final int checkbox_content=2131296469;
        public static final int checkbox_name=2131296470;
        public static final int checkbox_tv=2131296471;
        public static final int child_phone_call_text=2131296473;
        /**
         * The choose_course_section wheel view ids are all distinct. Code handling several wheels
         * can tell them apart by comparing ids. Because each is a constant expression, it can also
         * serve as a case label in a switch.
         */
        public static final int choose_course_section_tv_done_btn=2131296474;
        public static final int choose_course_section_wheelview_between_start_end_section=2131296475;
        public static final int choose_course_section_wheelview_day=2131296476;
        public static final int choose_course_section_wheelview_day_of_week=2131296477;
        public static final int choose_course_section_wheelview_end_section=2131296478;
        public static final int choose_course_section_wheelview_hour=2131296479;
        public static final int choose_course_section_wheelview_second=2131296480;
        public static final int choose_course_section_wheelview_start_section=2131296481;
        /**
         * all_week, even_week and odd_week are three independent ids. This class holds only ints,
         * so any rule that keeps these check boxes in step with each other lives in the code that
         * uses them.
         */
        public static final int choose_course_week_cb_all_week=2131296482;
        public static final int choose_course_week_cb_even_week=2131296483;
        public static final int choose_course_week_cb_odd_week=2131296484;
        public static final int choose_course_week_gv_select_week=2131296485;
        public static final int choose_course_week_item_tv_week_num=2131296486;
        public static final int choose_course_week_tv_done_btn=2131296487;
        public static final int choose_name=2131296488;
        public static final int choose_name_tv=2131296489;
        public static final int choose_school=2131296490;
        public static final int choose_school_et=2131296491;
        public static final int choose_school_head_et_input_school_name=2131296492;
        public static final int choose_school_head_tv_search_btn=2131296493;
        public static final int choose_school_iv_arrrow=2131296494;
        public static final int choose_school_tv_extra_info=2131296495;
        public static final int choose_school_tv_school_name=2131296496;
        public static final int chronometer=2131296497;
        public static final int classContactMySelfView=2131296499;
        public static final int class_attendance=2131296500;
        public static final int clean_input_btn=2131296502;
        public static final int collapseActionView=2131296506;
        public static final int color=2131296507;
        public static final int comment_dialog_et_input_comment=2131296509;
        public static final int comment_dialog_expressions_layout=2131296510;
        public static final int comment_dialog_iv_show_expressions_btn=2131296511;
        public static final int comment_dialog_tv_submit_comment_btn=2131296512;
        /**
         * The common_ prefix marks ids shared by more than one screen. A view found by one of them
         * depends on which layout was inflated, not on the constant alone.
         */
        public static final int common_head_name=2131296513;
        public static final int common_ios_toggle_btn=2131296514;
        public static final int common_ll=2131296515;
        public static final int common_ll_tab_indicator=2131296516;
        public static final int common_ll_type_tab=2131296517;
        public static final int common_ll_type_tab_new=2131296518;
        public static final int common_ll_v4vp=2131296519;
        public static final int common_lv=2131296520;
        public static final int common_lv_multi_state_view=2131296521;
        public static final int common_multi_state_view;
        public static final int common_phone_layout=2131296523;
        public static final int common_refresh_expandlv=2131296524;
        public static final int common_refresh_layout;
        public static final int common_refresh_lv;
        public static final int common_refresh_pinned_header_expandlv=2131296527;
        public static final int common_refresh_wv=2131296528;
        public static final int common_rl_expandlv=2131296529;
        public static final int common_rl_lv=2131296530;
        public static final int common_rl_pinned_header_expandlv=2131296531;
        public static final int common_rl_type_tab=2131296532;
        public static final int common_rl_vp=2131296533;
        public static final int common_rl_wv=2131296534;
        public static final int common_single_lv_sub=2131296535;
        public static final int common_sv_rg=2131296536;
        public static final int common_trail_name=2131296537;
        /**
         * Generic ids such as container, content and content2 can appear in several layouts.
         * findViewById searches only the tree of the view it is called on, so the same id can name
         * different views on different screens.
         */
        public static final int container=2131296538;
        public static final int content=2131296539;
        public static final int content2=2131296540;
        public static final int contentPanel=2131296541;
        public static final int content_txt=2131296543;
        public static final int coordinator=2131296546;
        public static final int copyViewLayout=2131296547;
        public static final int course_box_item_tv_course_base_info=2131296549;
        public static final int course_detail_extra=2131296552;
        public static final int course_detail_teacher=2131296555;
        public static final int crashes=2131296560;
        public static final int create_time_container=2131296561;
        public static final int cubein=2131296562;
        public static final int cubeout=2131296563;
        public static final int custom=2131296564;
        public static final int customFloatButton=2131296565;
        public static final int customPanel=2131296566;
        public static final int customTableSelector=2131296567;
        public static final int dark=2131296568;
        public static final int date_arrow=2131296572;
        public static final int date_content=2131296574;
        public static final int date_name=2131296575;
        public static final int day_course_appwidget_container=2131296578;
        public static final int day_course_appwidget_content=2131296579;
        public static final int day_course_appwidget_course=2131296580;
        public static final int day_course_appwidget_empty=2131296581;
        public static final int day_course_appwidget_location=2131296582;
        public static final int day_course_appwidget_login=2131296583;
        public static final int day_course_appwidget_section=2131296584;
        public static final int day_course_appwidget_teacher=2131296585;
        public static final int decode=2131296586;
        public static final int decode_failed=2131296587;
        public static final int decode_succeeded=2131296588;
        public static final int decor_content_parent=2131296589;
        public static final int default_activity_button=2131296590;
        public static final int depart_name_text=2131296592;
        public static final int depart_txt=2131296593;
        public static final int description=2131296594;
        public static final int design_bottom_sheet=2131296595;
        public static final int design_menu_item_action_area=2131296596;
        public static final int design_menu_item_action_area_stub=2131296597;
        public static final int design_menu_item_text=2131296598;
        public static final int design_navigation_view=2131296599;
        public static final int desk_widget_timetable_empty=2131296600;
        public static final int desk_widget_timetable_empty_transparent_bg_tv_no_class=2131296601;
        public static final int desk_widget_timetable_login=2131296602;
        public static final int dialog_custom_content_rl_content_container=2131296605;
        public static final int dialog_custom_content_tv_cancel_btn=2131296606;
        public static final int dialog_custom_content_tv_sure_btn=2131296607;
        public static final int dialog_custom_content_tv_title=2131296608;
        public static final int dialog_detail_key_value_close_btn_container=2131296609;
        public static final int dialog_detail_key_value_ll_content_container=2131296610;
        public static final int dialog_detail_key_value_tv_additional_btn=2131296611;
        public static final int dialog_detail_key_value_tv_close_btn=2131296612;
        public static final int dialog_lv=2131296613;
        public static final int disableHome=2131296614;
        public static final int discount_price=2131296615;
        public static final int divider=2131296616;
        public static final int divider_thin=2131296617;
        public static final int drop=2131296626;
        public static final int early_price=2131296627;
        public static final int edCode=2131296629;
        public static final int edDH=2131296632;
        public static final int edQTLXFS=2131296636;
        public static final int edSJ=2131296637;
        public static final int edit=2131296639;
        public static final int edit_account=2131296640;
        public static final int edit_container=2131296641;
        public static final int edit_content=2131296642;
        public static final int edit_course_alarmtime_container=2131296643;
        public static final int edit_course_et_input_coursename=2131296644;
        public static final int edit_course_et_input_number=2131296645;
        public static final int edit_course_et_input_place=2131296646;
        public static final int edit_course_et_input_seat=2131296647;
        public static final int edit_course_et_input_subject=2131296648;
        public static final int edit_course_iv_delete_coursename_btn=2131296649;
        public static final int edit_course_iv_delete_number_btn=2131296650;
        public static final int edit_course_iv_delete_place_btn=2131296651;
        public static final int edit_course_iv_delete_seat_btn=2131296652;
        public static final int edit_course_iv_delete_subject_btn=2131296653;
        public static final int edit_course_section_num_container=2131296654;
        public static final int edit_course_time_container=2131296655;
        public static final int edit_course_tv_confirm_btn=2131296656;
        public static final int edit_course_tv_section_num=2131296657;
        public static final int edit_course_tv_time=2131296658;
        public static final int edit_course_tv_week_num=2131296659;
        public static final int edit_course_week_num_container=2131296660;
        public static final int edit_pass=2131296661;
        public static final int edit_personal_info_et_input_text=2131296662;
        public static final int edit_personal_info_tv_tips=2131296663;
        public static final int edit_query=2131296664;
        /**
         * empty and error are generic ids like container. A screen that has both an empty view and
         * an error view must look each one up by its own constant, 2131296665 and 2131296738
         * respectively.
         */
        public static final int empty=2131296665;
        public static final int empty_choose_close=2131296666;
        public static final int empty_choose_container=2131296667;
        public static final int empty_choose_content=2131296668;
        public static final int empty_root=2131296670;
        public static final int empty_text=2131296671;
        public static final int empty_view_iv_empty_photo=2131296672;
        public static final int empty_view_linear=2131296673;
        public static final int empty_view_tv_but=2131296674;
        public static final int empty_view_tv_text_tips=2131296675;
        public static final int encode_failed=2131296676;
        public static final int encode_succeeded=2131296677;
        public static final int encourageBJ=2131296678;
        public static final int encourageFeaturesView=2131296679;
        public static final int encourageMainTopView=2131296680;
        public static final int encourageScheduleView=2131296681;
        public static final int encourageTexItem=2131296682;
        public static final int encourage_ad_container=2131296683;
        public static final int encourage_ad_default=2131296684;
        public static final int encourage_ad_indicator=2131296685;
        public static final int encourage_ad_viewpager=2131296686;
        public static final int encourage_balance_amount=2131296687;
        public static final int encourage_balance_coin=2131296688;
        public static final int encourage_balance_list=2131296689;
        /**
         * The values ascend in the order the names are listed, which is alphabetical, not by the
         * amount in the name. encourage_charge_five is 2131296690, encourage_charge_one is
         * 2131296691 and encourage_charge_ten is 2131296694. Comparing these ids says nothing
         * about which charge option is larger.
         */
        public static final int encourage_charge_five=2131296690;
        public static final int encourage_charge_one=2131296691;
        public static final int encourage_charge_state_view=2131296692;
        public static final int encourage_charge_submit=2131296693;
        public static final int encourage_charge_ten=2131296694;
        public static final int encourage_list_bottom_line=2131296695;
        public static final int encourage_list_cancel_search=2131296696;
        public static final int encourage_list_count=2131296697;
        public static final int encourage_list_divider=2131296698;
        public static final int encourage_list_edit=2131296699;
        public static final int encourage_list_guli=2131296700;
        public static final int encourage_list_icon=2131296701;
        public static final int encourage_list_name=2131296702;
        public static final int encourage_list_obj=2131296703;
        public static final int encourage_list_rank=2131296704;
        /**
         * The encourage_pay_ entries are distinct ids within one run of values (2131296705 to
         * 2131296712). That range is just where they fell in the alphabetical order, so no loop
         * over it should stand in for naming each constant.
         */
        public static final int encourage_pay_card=2131296705;
        public static final int encourage_pay_img=2131296706;
        public static final int encourage_pay_own=2131296707;
        public static final int encourage_pay_result=2131296708;
        public static final int encourage_pay_spend=2131296709;
        public static final int encourage_pay_submit=2131296710;
        public static final int encourage_pay_switch=2131296711;
        public static final int encourage_pay_tips=2131296712;
        public static final int encourage_record_bottom_line=2131296713;
        public static final int encourage_record_extra=2131296714;
        public static final int encourage_record_number=2131296715;
        public static final int encourage_record_time=2131296716;
        public static final int encourage_record_title=2131296717;
        public static final int encourage_share_circle=2131296718;
        public static final int encourage_share_qq=2131296719;
        public static final int encourage_share_wechat=2131296720;
        public static final int encourage_withdraw_anchor=2131296721;
        public static final int encourage_withdraw_extra_tips=2131296722;
        public static final int encourage_withdraw_extra_tips_clean=2131296723;
        /**
         * encourage_withdraw_from and encourage_withdraw_from_name are two different constants,
         * 2131296724 and 2131296725, as are encourage_withdraw_to and encourage_withdraw_to_name.
         * A shared prefix does not make one of them a child or alias of the other.
         */
        public static final int encourage_withdraw_from=2131296724;
        public static final int encourage_withdraw_from_name=2131296725;
        public static final int encourage_withdraw_input_balance=2131296726;
        public static final int encourage_withdraw_input_name=2131296727;
        public static final int encourage_withdraw_limit_tips=2131296728;
        public static final int encourage_withdraw_name=2131296729;
        public static final int encourage_withdraw_submit=2131296730;
        public static final int encourage_withdraw_to=2131296731;
        public static final int encourage_withdraw_to_name=2131296732;
        public static final int end=2131296733;
        public static final int end_padder=2131296734;
        public static final int enter=2131296735;
        public static final int error=2131296738;
        public static final int error_root=2131296739;
        public static final int error_view_iv_error_photo=2131296740;
        public static final int error_view_tv_retry=2131296741;
        public static final int error_view_tv_text_tips=2131296742;
        public static final int et_account=2131296743;
        public static final int et_chat=2131296744;
        public static final int et_input_phonenumber=2131296745;
        public static final int et_input_qq=2131296746;
        public static final int et_phonenumber=2131296747;
        public static final int et_verifycode=2131296748;
        public static final int evaluate_text=2131296749;
        public static final int exListView=2131296751;
        public static final int examination_list_rest_day_layout=2131296752;
        public static final int examination_list_whole_rest_day_layout=2131296753;
        public static final int expand_activities_button=2131296755;
        public static final int expanded_menu=2131296756;
        public static final int ext_main_bar=2131296757;
        public static final int extra=2131296758;
        public static final int extra_teacher=2131296759;
        public static final int file_container=2131296768;
        public static final int fill=2131296769;
        public static final int fill_base_user_info_et_input_nickname=2131296770;
        public static final int fill_base_user_info_iv_avatar=2131296771;
        public static final int fill_base_user_info_tv_done_btn=2131296772;
        public static final int findone_denyview=2131296775;
        public static final int findone_enter_name=2131296776;
        public static final int findone_flowlayout=2131296777;
        public static final int findone_major=2131296778;
        public static final int findone_name=2131296779;
        public static final int findone_permitview=2131296780;
        public static final int findone_province=2131296781;
        public static final int findone_recommend=2131296782;
        public static final int findone_search=2131296783;
        public static final int fixed=2131296784;
        public static final int fj_layout=2131296785;
        public static final int fj_list=2131296786;
        public static final int fl_agree_exam=2131296787;
        public static final int fl_bg=2131296788;
        public static final int fl_container=2131296789;
        public static final int fl_exam_comming=2131296790;
        public static final int fl_exam_finish=2131296791;
        public static final int fl_nodata=2131296792;
        public static final int fl_notagree_exam=2131296793;
        public static final int fliphorizontal=2131296794;
        public static final int flipvertical=2131296795;
        public static final int floatBtn=2131296796;
        public static final int flowlayout=2131296797;
        public static final int flowlayout_coursename=2131296798;
        public static final int follow=2131296799;
        public static final int forever=2131296800;
        public static final int friendship_user_item_iv_avatar=2131296802;
        public static final int friendship_user_item_iv_friendship_status=2131296803;
        public static final int friendship_user_item_iv_sex=2131296804;
        public static final int friendship_user_item_iv_teacher_icon=2131296805;
        public static final int friendship_user_item_tv_department=2131296806;
        public static final int friendship_user_item_tv_note_name=2131296807;
        public static final int func=2131296809;
        public static final int fwh_text=2131296810;
        public static final int ghost_view=2131296811;
        public static final int gridlist=2131296814;
        public static final int gridview=2131296815;
        public static final int group_icon=2131296817;
        public static final int group_name=2131296818;
        public static final int guide_page_iv_jump_btn=2131296819;
        public static final int guide_page_vp_indicator=2131296820;
        public static final int guide_page_vp_show_content=2131296821;
        public static final int head=2131296823;
        public static final int header_cuiban=2131296824;
        public static final int header_date=2131296825;
        public static final int header_emergency=2131296826;
        public static final int header_node=2131296827;
        public static final int header_tag_container=2131296828;
        public static final int header_title=2131296829;
        public static final int header_wei=2131296830;
        public static final int home=2131296836;
        public static final int homeAsUp=2131296837;
        public static final int horizontal=2131296838;
        public static final int hsv_toolbar=2131296839;
        public static final int ic_facekeyboard=2131296840;
        public static final int icon=2131296841;
        public static final int icon_group=2131296842;
        public static final int icon_only=2131296843;
        public static final int icon_pic=2131296844;
        public static final int id_stick=2131296845;
        public static final int id_stickynavlayout_indicator=2131296846;
        public static final int id_stickynavlayout_innerscrollview=2131296847;
        public static final int id_stickynavlayout_topview=2131296848;
        public static final int id_stickynavlayout_viewpager=2131296849;
        public static final int ifRoom=2131296850;
        public static final int image=2131296851;
        /**
         * imageView and imageview, two lines below, differ only in case. Java names are
         * case-sensitive, so these are two constants with the values 2131296852 and 2131296854.
         * Using one in place of the other targets a different view.
         */
        public static final int imageView=2131296852;
        public static final int image_layout=2131296853;
        public static final int imageview=2131296854;
        public static final int img=2131296855;
        public static final int imgAdd=2131296856;
        public static final int imgBottom=2131296859;
        public static final int imgClose=2131296860;
        public static final int imgComment=2131296861;
        public static final int imgCongratulate=2131296862;
        public static final int imgDivider=2131296864;
        public static final int imgGuli=2131296866;
        public static final int imgLayout=2131296869;
        public static final int imgLeft=2131296870;
        public static final int imgMinus=2131296871;
        public static final int imgMsg=2131296872;
        public static final int imgPhone=2131296874;
        public static final int imgPlus=2131296875;
        public static final int imgPost=2131296876;
        public static final int imgReSell=2131296878;
        public static final int imgRedbag=2131296879;
        public static final int imgRedbagBottom=2131296880;
        public static final int imgRemove=2131296881;
        public static final int imgRight=2131296883;
        public static final int imgRule=2131296884;
        public static final int imgSJ=2131296885;
        public static final int imgSold=2131296887;
        public static final int imgTop=2131296890;
        public static final int imgUpdate=2131296891;
        public static final int index_total=2131296895;
        public static final int indexableLayout=2131296896;
        public static final int info=2131296897;
        /**
         * The inspection_addrecord_ ids span 2131296898 to 2131296906 with no holes. Even so, they
         * are listed by name, and code should not rely on that span staying unbroken.
         */
        public static final int inspection_addrecord_brief_comment=2131296898;
        public static final int inspection_addrecord_clean_comment=2131296899;
        public static final int inspection_addrecord_comment_container=2131296900;
        public static final int inspection_addrecord_content=2131296901;
        public static final int inspection_addrecord_elect_comment=2131296902;
        public static final int inspection_addrecord_gv_chosen_photo_container=2131296903;
        public static final int inspection_addrecord_submit=2131296904;
        public static final int inspection_addrecord_title=2131296905;
        public static final int inspection_addrecord_total_comment=2131296906;
        public static final int inspection_desc=2131296907;
        public static final int inspection_record_item_name=2131296908;
        public static final int inspection_record_item_rank=2131296909;
        public static final int inspection_record_item_score=2131296910;
        public static final int inspection_record_item_stars=2131296911;
        public static final int inspection_star=2131296912;
        public static final int inspection_title=2131296913;
        public static final int intent_arrow=2131296914;
        public static final int intent_content=2131296915;
        public static final int intent_name=2131296916;
        public static final int introduction=2131296917;
        public static final int italic=2131296918;
        public static final int item_date_txt=2131296919;
        public static final int item_iv_face=2131296920;
        public static final int item_people_txt=2131296926;
        public static final int item_pin_txt=2131296927;
        public static final int item_title_txt=2131296929;
        public static final int item_touch_helper_previous_elevation=2131296930;
        public static final int iv_complete=2131296931;
        public static final int iv_deleteicon=2131296932;
        public static final int iv_dir_cover=2131296933;
        public static final int iv_icon=2131296934;
        public static final int iv_logotips=2131296935;
        public static final int iv_name=2131296936;
        public static final int iv_no=2131296937;
        public static final int iv_nodata=2131296938;
        public static final int iv_pager=2131296939;
        public static final int iv_photo=2131296940;
        /**
         * The highest value here is 2131296941 (0x7F0902AD in hex), and it still carries the
         * 0x7F09 prefix. A value added to this class without that prefix would not belong to the
         * same resource type as the rest.
         */
        public static final int iv_place=2131296941;
    }
}
