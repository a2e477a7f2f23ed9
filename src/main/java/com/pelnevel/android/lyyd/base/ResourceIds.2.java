package com.pelnevel.android.lyyd.base;

/**
 * Holds int identifiers grouped by kind in nested holder classes, with no behaviour of its own.
 * Almost every field is a static final int set to a literal, so javac copies the number into each
 * class that uses it. Changing a value here only reaches code compiled against this file after
 * that code is rebuilt.
 */
public final class ResourceIds {
    /**
     * Values do not follow declaration or alphabetical order. For example TextSize1_Color1 is
     * 2131755352 and TextSize1_Color2 is 2131755354, while 2131755353 belongs to
     * TextSize1_Color18. Always refer to an id by its field name; adding 1 to one id does not give
     * the next name in the list.
     */
    public static final class StyleIds {
        public static final int TextSize1 = 2131755351;
        public static final int TextSize1_Color1 = 2131755352;
        public static final int TextSize1_Color2 = 2131755354;
        public static final int TextSize1_Color3 = 2131755355;
        public static final int TextSize1_Color4 = 2131755356;
        public static final int TextSize1_Color5 = 2131755357;
        public static final int TextSize1_Color6 = 2131755358;
        public static final int TextSize1_Color7 = 2131755359;
        public static final int TextSize1_Color8 = 2131755360;
        /**
         * Declared last in its block, but its value 2131755353 sits between Color1 (2131755352)
         * and Color2 (2131755354).
         */
        public static final int TextSize1_Color18 = 2131755353;

        /**
         * Each TextSizeN block has a bare size id followed by its colour variants. Color1 to
         * Color8 exist for all five sizes, but Color18 exists only for sizes 1, 2 and 4. Code that
         * builds a name from a size and a colour number must handle the missing TextSize3_Color18
         * and TextSize5_Color18.
         */
        public static final int TextSize2 = 2131755361;
        public static final int TextSize2_Color1 = 2131755362;
        /**
         * Unlike the TextSize1 block, Color18 comes second here, with 2131755363, one above
         * Color1.
         */
        public static final int TextSize2_Color18 = 2131755363;
        public static final int TextSize2_Color2 = 2131755364;
        public static final int TextSize2_Color3 = 2131755365;
        public static final int TextSize2_Color4 = 2131755366;
        public static final int TextSize2_Color5 = 2131755367;
        public static final int TextSize2_Color6 = 2131755368;
        public static final int TextSize2_Color7 = 2131755369;
        public static final int TextSize2_Color8 = 2131755370;

        public static final int TextSize3 = 2131755371;
        public static final int TextSize3_Color1 = 2131755372;
        public static final int TextSize3_Color2 = 2131755373;
        public static final int TextSize3_Color3 = 2131755374;
        public static final int TextSize3_Color4 = 2131755375;
        public static final int TextSize3_Color5 = 2131755376;
        public static final int TextSize3_Color6 = 2131755377;
        public static final int TextSize3_Color7 = 2131755378;
        public static final int TextSize3_Color8 = 2131755379;

        public static final int TextSize4 = 2131755380;
        public static final int TextSize4_Color1 = 2131755381;
        /**
         * As in the TextSize2 block, Color18 here is numbered right after Color1 (2131755381 to
         * 2131755382).
         */
        public static final int TextSize4_Color18 = 2131755382;
        public static final int TextSize4_Color2 = 2131755383;
        public static final int TextSize4_Color3 = 2131755384;
        public static final int TextSize4_Color4 = 2131755385;
        public static final int TextSize4_Color5 = 2131755386;
        public static final int TextSize4_Color6 = 2131755387;
        public static final int TextSize4_Color7 = 2131755388;
        public static final int TextSize4_Color8 = 2131755389;

        public static final int TextSize5 = 2131755390;
        public static final int TextSize5_Color1 = 2131755391;
        public static final int TextSize5_Color2 = 2131755392;
        public static final int TextSize5_Color3 = 2131755393;
        public static final int TextSize5_Color4 = 2131755394;
        public static final int TextSize5_Color5 = 2131755395;
        public static final int TextSize5_Color6 = 2131755396;
        public static final int TextSize5_Color7 = 2131755397;
        public static final int TextSize5_Color8 = 2131755398;

        public static final int Theme_AppCompat_CompactMenu = 2131755400;
        public static final int Theme_Pecker = 2131755426;


        public static final int dialog = 2131755528;
        public static final int encourage_dialog = 2131755530;
        /**
         * Part of a set of three, a base id plus _cancle and _confirm variants, mirroring the
         * contact_dialog_text set below. The base member of this set is the one assigned in the
         * static block.
         */
        public static final int mobile_campus_dialog_text_cancle = 2131755539;
        // assigned in the static initializer below
        public static final int mobile_campus_dialog_text;
        public static final int mobile_campus_dialog_text_confirm = 2131755540;
        /**
         * contact_dialog_text, _cancle and _confirm are consecutive (2131755525 to 2131755527),
         * while the mobile_campus set uses 2131755538 to 2131755540 with _cancle first.
         */
        public static final int contact_dialog_text = 2131755525;
        public static final int contact_dialog_text_cancle = 2131755526;
        public static final int contact_dialog_text_confirm = 2131755527;
        public static final int edit_cursor = 2131755529;

        public static final int horizontal_light_thin_divider = 2131755531;
        public static final int vertical_light_thin_divider = 2131755567;

        public static final int rc_ac_file_manager_image_style = 2131755549;
        public static final int rc_ac_file_manager_line = 2131755550;
        public static final int rc_ac_file_manager_style = 2131755551;
        public static final int rc_ac_file_manager_title = 2131755552;

        /**
         * These TextAppearance ids run consecutively from 2131755309 to 2131755350 in declaration
         * order. They are the lowest values in StyleIds, just below TextSize1 at 2131755351.
         */
        public static final int TextAppearance_AppCompat_Title = 2131755309;
        public static final int TextAppearance_AppCompat_Title_Inverse = 2131755310;
        public static final int TextAppearance_AppCompat_Tooltip = 2131755311;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131755312;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131755313;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131755314;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131755315;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131755316;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131755317;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131755318;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131755319;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131755320;
        public static final int TextAppearance_AppCompat_Widget_Button = 2131755321;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131755322;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131755323;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131755324;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131755325;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131755326;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131755327;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131755328;
        public static final int TextAppearance_AppCompat_Widget_Switch = 2131755329;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131755330;
        public static final int TextAppearance_Compat_Notification = 2131755331;
        public static final int TextAppearance_Compat_Notification_Info = 2131755332;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131755333;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755334;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131755335;
        public static final int TextAppearance_Compat_Notification_Media = 2131755336;
        public static final int TextAppearance_Compat_Notification_Time = 2131755337;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131755338;
        public static final int TextAppearance_Compat_Notification_Title = 2131755339;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131755340;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131755341;
        public static final int TextAppearance_Design_Counter = 2131755342;
        public static final int TextAppearance_Design_Counter_Overflow = 2131755343;
        public static final int TextAppearance_Design_Error = 2131755344;
        public static final int TextAppearance_Design_Hint = 2131755345;
        public static final int TextAppearance_Design_Snackbar_Message = 2131755346;
        public static final int TextAppearance_Design_Tab = 2131755347;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131755348;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131755349;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131755350;

        public static final int vpiWidget = 2131755568;
        public static final int vpiWidget_TabPageIndicator = 2131755569;
        public static final int Widget_GifView = 2131755523;
        public static final int ViewPagerIndicators = 2131755437;
        public static final int ViewPagerIndicatorText = 2131755436;


        public static final int timetablecoursedetail_linear1 = 2131755558;
        public static final int timetablecoursedetail_linearhor2 = 2131755559;
        public static final int timetablecoursedetail_linearver2 = 2131755560;
        public static final int timetablecoursedetail_img1 = 2131755556;
        public static final int timetablecoursedetail_img2 = 2131755557;
        public static final int timetablecoursedetail_classtimelinear = 2131755555;
        public static final int timetablecoursedetail_text1 = 2131755561;
        public static final int timetablecoursedetail_textcontent1 = 2131755563;
        public static final int timetablecoursedetail_text2 = 2131755562;
        public static final int timetablecoursedetail_textcontent2 = 2131755564;
        public static final int timetabledatetext = 2131755565;
        public static final int timetabledateundeline = 2131755566;


        /**
         * From here on, the theme and widget ids are listed out of numeric order. For example
         * Theme_AppCompat_Light_NoActionBar (2131755418) is declared before
         * Theme_AppCompat_Light_DarkActionBar (2131755413).
         */
        public static final int Theme_AppCompat_Light_NoActionBar = 2131755418;
        public static final int Theme_AppCompat_Light_DarkActionBar = 2131755413;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131755402;

        public static final int Theme_Design_Light = 2131755422;
        public static final int Theme_Design_Light_NoActionBar = 2131755424;


        public static final int Widget_AppCompat_Light_ActionBar = 2131755464;
        public static final int Widget_Compat_NotificationActionText = 2131755511;

        public static final int Widget_Design_CollapsingToolbar = 2131755515;

        public static final int Theme_AppCompat_Light_Dialog_Alert = 2131755415;
        public static final int Theme_AppCompat_Dialog_Alert = 2131755409;
        public static final int Theme_AppCompat_Light = 2131755412;
        public static final int Theme_AppCompat = 2131755399;
        public static final int Theme_Pecker_Dialog = 2131755427;
        public static final int Theme_Pecker_NoTitleBar = 2131755428;
        public static final int ThemeOverlay_AppCompat = 2131755429;
        public static final int ThemeOverlay_AppCompat_ActionBar = 2131755430;
        public static final int ThemeOverlay_AppCompat_Dark = 2131755431;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131755432;
        public static final int ThemeOverlay_AppCompat_Dialog = 2131755433;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131755434;
        public static final int ThemeOverlay_AppCompat_Light = 2131755435;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131755404;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131755405;
        public static final int Theme_AppCompat_DayNight_Dialog = 2131755403;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131755406;
        public static final int Theme_AppCompat_DayNight = 2131755401;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 2131755407;
        public static final int Theme_AppCompat_Dialog = 2131755408;
        public static final int Theme_AppCompat_DialogWhenLarge = 2131755411;
        public static final int Theme_AppCompat_Dialog_MinWidth = 2131755410;
        public static final int Theme_AppCompat_Light_Dialog = 2131755414;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131755417;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131755416;
        public static final int Theme_AppCompat_NoActionBar = 2131755419;
        public static final int Theme_Design = 2131755420;
        public static final int Theme_Design_BottomSheetDialog = 2131755421;
        public static final int Theme_Design_Light_BottomSheetDialog = 2131755423;


        public static final int Theme_Design_NoActionBar = 2131755425;
        public static final int leak_canary_Theme_Transparent = 2131755533;
        public static final int leak_canary_LeakCanary_Base = 2131755532;
        public static final int block_canary_BlockCanary_Base = 2131755524;

        public static final int Widget_Design_ScrimInsetsFrameLayout = 2131755519;
        public static final int Widget_AppCompat_ActionBar = 2131755438;
        public static final int Widget_AppCompat_ActionBar_Solid = 2131755439;
        public static final int Widget_AppCompat_ActionBar_TabBar = 2131755440;
        public static final int Widget_AppCompat_ActionBar_TabText = 2131755441;
        public static final int Widget_AppCompat_ActionBar_TabView = 2131755442;
        public static final int Widget_AppCompat_ActionButton = 2131755443;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 2131755444;
        public static final int Widget_AppCompat_ActionButton_Overflow = 2131755445;
        public static final int Widget_AppCompat_ActionMode = 2131755446;
        public static final int Widget_AppCompat_ActivityChooserView = 2131755447;
        public static final int Widget_AppCompat_AutoCompleteTextView = 2131755448;
        public static final int Widget_AppCompat_Button = 2131755449;
        /**
         * ButtonBar_AlertDialog (2131755456) is declared before the Button_ variants (2131755450
         * to 2131755454) but is numbered after them. Widget_AppCompat_ButtonBar (2131755455)
         * appears far below.
         */
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131755456;
        public static final int Widget_AppCompat_Button_Borderless = 2131755450;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 2131755451;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131755452;
        public static final int Widget_AppCompat_Button_Colored = 2131755453;
        public static final int Widget_AppCompat_Button_Small = 2131755454;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131755457;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131755458;
        public static final int Widget_AppCompat_CompoundButton_Switch = 2131755459;
        public static final int Widget_AppCompat_DrawerArrowToggle = 2131755460;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 2131755461;
        public static final int Widget_AppCompat_EditText = 2131755462;
        public static final int Widget_AppCompat_ImageButton = 2131755463;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131755465;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131755466;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131755467;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131755468;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131755469;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131755470;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131755471;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131755472;
        public static final int Widget_AppCompat_Light_ActionButton = 2131755473;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131755474;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131755475;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131755476;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 2131755477;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131755478;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131755479;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 2131755480;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 2131755481;
        public static final int Widget_AppCompat_Light_PopupMenu = 2131755482;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131755483;
        public static final int Widget_AppCompat_Light_SearchView = 2131755484;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131755485;
        public static final int Widget_AppCompat_ListMenuView = 2131755486;
        public static final int Widget_AppCompat_ListPopupWindow = 2131755487;
        public static final int Widget_AppCompat_ListView = 2131755488;
        public static final int Widget_AppCompat_ListView_DropDown = 2131755489;
        public static final int Widget_AppCompat_ListView_Menu = 2131755490;
        public static final int Widget_AppCompat_PopupMenu = 2131755491;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 2131755492;
        public static final int Widget_AppCompat_PopupWindow = 2131755493;
        public static final int Widget_AppCompat_ProgressBar = 2131755494;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131755495;
        public static final int Widget_AppCompat_RatingBar = 2131755496;
        public static final int Widget_AppCompat_RatingBar_Indicator = 2131755497;
        public static final int Widget_AppCompat_RatingBar_Small = 2131755498;
        public static final int Widget_AppCompat_SearchView = 2131755499;
        public static final int Widget_AppCompat_SearchView_ActionBar = 2131755500;
        public static final int Widget_AppCompat_SeekBar = 2131755501;
        public static final int Widget_AppCompat_SeekBar_Discrete = 2131755502;
        public static final int Widget_AppCompat_Spinner = 2131755503;
        public static final int Widget_AppCompat_Spinner_DropDown = 2131755504;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131755505;
        public static final int Widget_AppCompat_Spinner_Underlined = 2131755506;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 2131755507;
        public static final int Widget_AppCompat_Toolbar = 2131755508;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131755509;
        public static final int Widget_Compat_NotificationActionContainer = 2131755510;
        public static final int Widget_Design_AppBarLayout = 2131755512;
        public static final int Widget_Design_BottomNavigationView = 2131755513;
        public static final int Widget_Design_BottomSheet_Modal = 2131755514;
        public static final int Widget_Design_CoordinatorLayout = 2131755516;
        public static final int Widget_Design_FloatingActionButton = 2131755517;
        public static final int Widget_Design_NavigationView = 2131755518;
        public static final int Widget_Design_Snackbar = 2131755520;
        public static final int Widget_Design_TabLayout = 2131755521;
        public static final int Widget_Design_TextInputLayout = 2131755522;


        public static final int Widget_AppCompat_ButtonBar = 2131755455;

        public static final int rc_pb_file_download_progress = 2131755553;

        static {
            // This is the only field in the file set in a static block rather than at its
            // declaration. That makes it a run-time value, not a constant expression. Other
            // classes read it when they run instead of copying the number in, and it cannot be
            // used as a switch case label or an annotation argument. Reading it also triggers
            // initialization of StyleIds, which reading any other field here does not.
            mobile_campus_dialog_text = 2131755538;
        }
    }

    /**
     * Every field in StringIds is set to a literal, so all of them are inlined into callers. These
     * values start at 2131689472 (QQ), well below the lowest StyleIds value here (2131755309), so
     * a string id and a style id shown here never share a number.
     */
    public static final class StringIds{
        /**
         * QQ has the lowest value in this class, 2131689472.
         */
        public static final int QQ = 2131689472;


        /**
         * The block_canary_ strings are numbered 2131689556 to 2131689564 in alphabetical order by
         * suffix, not in the order listed here.
         */
        public static final int block_canary_block_list_title = 2131689556;
        public static final int block_canary_notification_message = 2131689561;
        public static final int block_canary_display_activity_label = 2131689560;

        public static final int block_canary_class_has_blocked = 2131689557;
        public static final int block_canary_share_with = 2131689564;
        public static final int block_canary_share_stack_dump = 2131689563;
        public static final int block_canary_share_leak = 2131689562;
        public static final int block_canary_delete_all = 2131689559;
        public static final int block_canary_delete = 2131689558;


        /**
         * The abc_ ids run from 2131689473 to 2131689501 without gaps between
         * abc_action_bar_home_description and abc_toolbar_collapse_description.
         */
        public static final int abc_action_bar_home_description = 2131689473;
        public static final int abc_action_bar_up_description = 2131689474;
        public static final int abc_action_menu_overflow_description = 2131689475;
        public static final int abc_action_mode_done = 2131689476;
        public static final int abc_activity_chooser_view_see_all = 2131689477;
        public static final int abc_activitychooserview_choose_application = 2131689478;
        public static final int abc_capital_off = 2131689479;
        public static final int abc_capital_on = 2131689480;

        public static final int abc_font_family_body_2_material = 2131689482;
        public static final int abc_font_family_button_material = 2131689483;
        public static final int abc_font_family_caption_material = 2131689484;
        public static final int abc_font_family_display_1_material = 2131689485;
        public static final int abc_font_family_display_2_material = 2131689486;
        public static final int abc_font_family_display_3_material = 2131689487;
        public static final int abc_font_family_display_4_material = 2131689488;
        public static final int abc_font_family_headline_material = 2131689489;
        public static final int abc_font_family_menu_material = 2131689490;
        public static final int abc_font_family_subhead_material = 2131689491;
        public static final int abc_font_family_title_material = 2131689492;
        /**
         * Declared last in the font family block, but it has the lowest value of that block
         * (2131689481). body_2 through title follow it numerically from 2131689482.
         */
        public static final int abc_font_family_body_1_material = 2131689481;

        public static final int abc_search_hint = 2131689493;
        public static final int abc_searchview_description_clear = 2131689494;
        public static final int abc_searchview_description_query = 2131689495;
        public static final int abc_searchview_description_search = 2131689496;
        public static final int abc_searchview_description_submit = 2131689497;
        public static final int abc_searchview_description_voice = 2131689498;
        public static final int abc_shareactionprovider_share_with = 2131689499;
        public static final int abc_shareactionprovider_share_with_application = 2131689500;
        public static final int abc_toolbar_collapse_description = 2131689501;


        /**
         * The rest of the names are roughly alphabetical, but values do not track the listing.
         * academy (2131689504) is declared after avatar_nickname, and
         * appbar_scrolling_view_behavior (2131689531) is declared before ali_name (2131689520).
         */
        public static final int about_app_page_tips = 2131689502;
        public static final int about_ybg = 2131689503;
        public static final int account_info = 2131689506;
        public static final int account_bind = 2131689505;
        public static final int account_page_bind_platform_tips = 2131689507;
        public static final int activated_schools = 2131689509;
        public static final int add2 = 2131689510;
        public static final int add_course_success = 2131689511;
        public static final int add_note_name = 2131689512;
        public static final int advertisement_skip_tips = 2131689513;
        public static final int alarmreceiver_thisweek_hasdata_title1 = 2131689514;
        public static final int alarmreceiver_thisweek_hasdata_title11 = 2131689515;
        public static final int alarmreceiver_thisweek_hasdata_title2 = 2131689516;
        public static final int alarmreceiver_thisweek_nodata_content = 2131689517;
        public static final int alarmreceiver_thisweek_nodata_ticker = 2131689518;
        public static final int alarmreceiver_title = 2131689519;
        /**
         * Numerically this id comes after app_official_url (2131689530), not between
         * alarmreceiver_title and ali_name where it is declared.
         */
        public static final int appbar_scrolling_view_behavior = 2131689531;
        public static final int ali_name = 2131689520;
        public static final int all = 2131689521;
        public static final int all_course_period = 2131689522;
        public static final int all_image = 2131689523;
        public static final int all_score = 2131689524;
        public static final int all_week = 2131689525;
        public static final int announcement_attachment_list = 2131689526;
        public static final int app = 2131689527;
        public static final int app_icon_url = 2131689528;
        public static final int app_official_url = 2131689530;
        /**
         * app_name (2131689529) is one below app_official_url (2131689530), which is declared
         * above it.
         */
        public static final int app_name = 2131689529;
        public static final int apply_for_opening = 2131689532;
        public static final int apply_for_opening_description = 2131689533;
        public static final int apply_reason_optional = 2131689534;
        public static final int apply_success = 2131689535;
        public static final int apply_success_description = 2131689536;
        public static final int audit_course = 2131689537;
        public static final int audit_course_search_academy_tips = 2131689538;
        public static final int audit_course_search_course_tips = 2131689539;
        public static final int authorize_error_please_try_again = 2131689540;
        public static final int avatar_can_not_be_empty = 2131689541;
        public static final int avatar_nickname = 2131689542;
        public static final int academy = 2131689504;
        public static final int average_score = 2131689543;
        /**
         * Java treats the tab before '=' as whitespace, so the field name is
         * between_next_count_time with nothing after it. The same applies to the tab before the
         * semicolon on biconditional_gate_disciple_for_teacher.
         */
        public static final int between_next_count_time	 = 2131689545;
        public static final int biconditional_gate_disciple = 2131689546;
        public static final int biconditional_gate_disciple_for_teacher = 2131689547	;
        public static final int bind = 2131689548;
        /**
         * The bind_ ids occupy 2131689548 to 2131689555 but are listed out of order. bind_QQ
         * (2131689549) and bind_and_login (2131689550) come after bind_third_party (2131689553)
         * and bind_wechat (2131689555) in the listing.
         */
        public static final int bind_third_party = 2131689553;
        public static final int bind_wechat = 2131689555;
        public static final int bind_QQ = 2131689549;
        public static final int bind_third_party_tips = 2131689554;
        public static final int bind_and_login = 2131689550;
        public static final int bind_btn = 2131689551;
        public static final int bind_content = 2131689552;
        /**
         * bookable_qr_scanning_tips (2131689565) and both_following (2131689566) come after the
         * block_canary_ strings (2131689556 to 2131689564), which are declared near the top of the
         * class.
         */
        public static final int bookable_qr_scanning_tips = 2131689565;
        public static final int both_following = 2131689566;
    }
}
