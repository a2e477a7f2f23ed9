package com.pelnevel.android.lyyd.reimburse;

// Holds the style and layout resource ID constants of the reimburse package.
public final class ReimburseResourceIds {
    /**
     * Layout IDs run consecutively, each one above the previous, from 2131427328 for
     * abc_action_bar_title_item to 2131427345 for abc_popup_menu_header_item_layout, 18 entries in
     * all. That run holds only for the current values, so callers must use the constant names and
     * never work out an ID from an offset.
     */
    public static final class ReimburseLayoutIds {
        /**
         * Every constant here is a static final int compile-time constant, so Java copies its
         * value into each class that reads it when that class is compiled. After a value changes
         * here, every class using it has to be recompiled too, or it keeps the old number.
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
    }

    /**
     * Style IDs are neither listed in numeric order nor contiguous. Each value has to match the ID
     * of the same style in the packaged resource table; a mismatched value makes a lookup resolve
     * to a different style or to none.
     */
    public static final class Style {
        /**
         * BaseDialog, at 2131755187, lies 98 below the next lowest entry,
         * TextAppearance_AppCompat_Body2 at 2131755285; no constant in this class uses the numbers
         * in between.
         */
        public static final int BaseDialog = 2131755187;
        /**
         * TextSize1 through TextSize5_Color8 fill 2131755351 to 2131755398 without gaps, 48
         * entries. They are listed before the TextAppearance block even though that block's
         * values, 2131755285 to 2131755350, are lower.
         */
        public static final int TextSize1 = 2131755351;
        public static final int TextSize1_Color1 = 2131755352;
        public static final int TextSize1_Color18 = 2131755353;
        public static final int TextSize1_Color2 = 2131755354;
        public static final int TextSize1_Color3 = 2131755355;
        public static final int TextSize1_Color4 = 2131755356;
        public static final int TextSize1_Color5 = 2131755357;
        public static final int TextSize1_Color6 = 2131755358;
        public static final int TextSize1_Color7 = 2131755359;
        public static final int TextSize1_Color8 = 2131755360;
        public static final int TextSize2 = 2131755361;
        public static final int TextSize2_Color1 = 2131755362;
        public static final int TextSize2_Color18 = 2131755363;
        public static final int TextSize2_Color2 = 2131755364;
        public static final int TextSize2_Color3 = 2131755365;
        public static final int TextSize2_Color4 = 2131755366;
        public static final int TextSize2_Color5 = 2131755367;
        public static final int TextSize2_Color6 = 2131755368;
        public static final int TextSize2_Color7 = 2131755369;
        public static final int TextSize2_Color8 = 2131755370;
        /**
         * TextSize3 has no Color18 variant, unlike TextSize1, 2 and 4, so TextSize3_Color1 at
         * 2131755372 is followed directly by TextSize3_Color2 at 2131755373. A name built from a
         * size and a color number has to allow for this absence.
         */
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
        public static final int TextSize4_Color18 = 2131755382;
        public static final int TextSize4_Color2 = 2131755383;
        public static final int TextSize4_Color3 = 2131755384;
        public static final int TextSize4_Color4 = 2131755385;
        public static final int TextSize4_Color5 = 2131755386;
        public static final int TextSize4_Color6 = 2131755387;
        public static final int TextSize4_Color7 = 2131755388;
        public static final int TextSize4_Color8 = 2131755389;
        /**
         * TextSize5 also has no Color18 variant; TextSize5_Color1 at 2131755391 is followed
         * directly by TextSize5_Color2 at 2131755392.
         */
        public static final int TextSize5 = 2131755390;
        public static final int TextSize5_Color1 = 2131755391;
        public static final int TextSize5_Color2 = 2131755392;
        public static final int TextSize5_Color3 = 2131755393;
        public static final int TextSize5_Color4 = 2131755394;
        public static final int TextSize5_Color5 = 2131755395;
        public static final int TextSize5_Color6 = 2131755396;
        public static final int TextSize5_Color7 = 2131755397;
        public static final int TextSize5_Color8 = 2131755398;
        /**
         * The TextAppearance entries run consecutively and lead straight into the TextSize block:
         * TextAppearance_Widget_AppCompat_Toolbar_Title is 2131755350 and TextSize1 is 2131755351.
         */
        public static final int TextAppearance_AppCompat_Body2 = 2131755285;
        public static final int TextAppearance_AppCompat_Button = 2131755286;
        public static final int TextAppearance_AppCompat_Caption = 2131755287;
        public static final int TextAppearance_AppCompat_Display1 = 2131755288;
        public static final int TextAppearance_AppCompat_Display2 = 2131755289;
        public static final int TextAppearance_AppCompat_Display3 = 2131755290;
        public static final int TextAppearance_AppCompat_Display4 = 2131755291;
        public static final int TextAppearance_AppCompat_Headline = 2131755292;
        public static final int TextAppearance_AppCompat_Inverse = 2131755293;
        public static final int TextAppearance_AppCompat_Large = 2131755294;
        public static final int TextAppearance_AppCompat_Large_Inverse = 2131755295;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131755296;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131755297;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131755298;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131755299;
        public static final int TextAppearance_AppCompat_Medium = 2131755300;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 2131755301;
        public static final int TextAppearance_AppCompat_Menu = 2131755302;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131755303;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 2131755304;
        public static final int TextAppearance_AppCompat_Small = 2131755305;
        public static final int TextAppearance_AppCompat_Small_Inverse = 2131755306;
        public static final int TextAppearance_AppCompat_Subhead = 2131755307;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131755308;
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
        /**
         * From here the values resume at 2131755399, one above TextSize5_Color8 at 2131755398, and
         * stay consecutive through leak_canary_Theme_Transparent at 2131755533.
         */
        public static final int Theme_AppCompat = 2131755399;
        public static final int Theme_AppCompat_CompactMenu = 2131755400;
        public static final int Theme_AppCompat_DayNight = 2131755401;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131755402;
        public static final int Theme_AppCompat_DayNight_Dialog = 2131755403;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131755404;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131755405;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131755406;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 2131755407;
        public static final int Theme_AppCompat_Dialog = 2131755408;
        public static final int Theme_AppCompat_Dialog_Alert = 2131755409;
        public static final int Theme_AppCompat_Dialog_MinWidth = 2131755410;
        public static final int Theme_AppCompat_DialogWhenLarge = 2131755411;
        public static final int Theme_AppCompat_Light = 2131755412;
        public static final int Theme_AppCompat_Light_DarkActionBar = 2131755413;
        public static final int Theme_AppCompat_Light_Dialog = 2131755414;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 2131755415;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131755416;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131755417;
        public static final int Theme_AppCompat_Light_NoActionBar = 2131755418;
        public static final int Theme_AppCompat_NoActionBar = 2131755419;
        public static final int Theme_Design = 2131755420;
        public static final int Theme_Design_BottomSheetDialog = 2131755421;
        public static final int Theme_Design_Light = 2131755422;
        public static final int Theme_Design_Light_BottomSheetDialog = 2131755423;
        public static final int Theme_Design_Light_NoActionBar = 2131755424;
        public static final int Theme_Design_NoActionBar = 2131755425;
        public static final int Theme_Pecker = 2131755426;
        public static final int Theme_Pecker_Dialog = 2131755427;
        public static final int Theme_Pecker_NoTitleBar = 2131755428;
        public static final int ThemeOverlay_AppCompat = 2131755429;
        public static final int ThemeOverlay_AppCompat_ActionBar = 2131755430;
        public static final int ThemeOverlay_AppCompat_Dark = 2131755431;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131755432;
        public static final int ThemeOverlay_AppCompat_Dialog = 2131755433;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131755434;
        public static final int ThemeOverlay_AppCompat_Light = 2131755435;
        public static final int ViewPagerIndicatorText = 2131755436;
        public static final int ViewPagerIndicators = 2131755437;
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
        public static final int Widget_AppCompat_Button_Borderless = 2131755450;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 2131755451;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131755452;
        public static final int Widget_AppCompat_Button_Colored = 2131755453;
        public static final int Widget_AppCompat_Button_Small = 2131755454;
        public static final int Widget_AppCompat_ButtonBar = 2131755455;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131755456;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131755457;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131755458;
        public static final int Widget_AppCompat_CompoundButton_Switch = 2131755459;
        public static final int Widget_AppCompat_DrawerArrowToggle = 2131755460;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 2131755461;
        public static final int Widget_AppCompat_EditText = 2131755462;
        public static final int Widget_AppCompat_ImageButton = 2131755463;
        public static final int Widget_AppCompat_Light_ActionBar = 2131755464;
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
        public static final int Widget_Compat_NotificationActionText = 2131755511;
        public static final int Widget_Design_AppBarLayout = 2131755512;
        public static final int Widget_Design_BottomNavigationView = 2131755513;
        public static final int Widget_Design_BottomSheet_Modal = 2131755514;
        public static final int Widget_Design_CollapsingToolbar = 2131755515;
        public static final int Widget_Design_CoordinatorLayout = 2131755516;
        public static final int Widget_Design_FloatingActionButton = 2131755517;
        public static final int Widget_Design_NavigationView = 2131755518;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 2131755519;
        public static final int Widget_Design_Snackbar = 2131755520;
        public static final int Widget_Design_TabLayout = 2131755521;
        public static final int Widget_Design_TextInputLayout = 2131755522;
        public static final int Widget_GifView = 2131755523;
        public static final int block_canary_BlockCanary_Base = 2131755524;
        public static final int contact_dialog_text = 2131755525;
        public static final int contact_dialog_text_cancle = 2131755526;
        public static final int contact_dialog_text_confirm = 2131755527;
        public static final int dialog = 2131755528;
        public static final int edit_cursor = 2131755529;
        public static final int encourage_dialog = 2131755530;
        public static final int horizontal_light_thin_divider = 2131755531;
        public static final int leak_canary_LeakCanary_Base = 2131755532;
        public static final int leak_canary_Theme_Transparent = 2131755533;
        /**
         * Four numbers, 2131755534 to 2131755537, are skipped before mobile_campus_dialog_text; no
         * constant in this class holds them, so the span from the first to the last style is not a
         * range to iterate over.
         */
        public static final int mobile_campus_dialog_text = 2131755538;
        public static final int mobile_campus_dialog_text_cancle = 2131755539;
        public static final int mobile_campus_dialog_text_confirm = 2131755540;
        /**
         * Eight numbers, 2131755541 to 2131755548, are skipped before the rc_ac_file_manager
         * group.
         */
        public static final int rc_ac_file_manager_image_style = 2131755549;
        public static final int rc_ac_file_manager_line = 2131755550;
        public static final int rc_ac_file_manager_style = 2131755551;
        public static final int rc_ac_file_manager_title = 2131755552;
        public static final int rc_pb_file_download_progress = 2131755553;
        /**
         * 2131755554 is skipped between rc_pb_file_download_progress and the timetable group,
         * which then runs consecutively to vpiWidget_TabPageIndicator at 2131755569.
         */
        public static final int timetablecoursedetail_classtimelinear = 2131755555;
        public static final int timetablecoursedetail_img1 = 2131755556;
        public static final int timetablecoursedetail_img2 = 2131755557;
        public static final int timetablecoursedetail_linear1 = 2131755558;
        public static final int timetablecoursedetail_linearhor2 = 2131755559;
        public static final int timetablecoursedetail_linearver2 = 2131755560;
        public static final int timetablecoursedetail_text1 = 2131755561;
        public static final int timetablecoursedetail_text2 = 2131755562;
        public static final int timetablecoursedetail_textcontent1 = 2131755563;
        public static final int timetablecoursedetail_textcontent2 = 2131755564;
        public static final int timetabledatetext = 2131755565;
        public static final int timetabledateundeline = 2131755566;
        public static final int vertical_light_thin_divider = 2131755567;
        public static final int vpiWidget = 2131755568;
        public static final int vpiWidget_TabPageIndicator = 2131755569;
    }
}
