package com.pelnevel.android.lyyd.base;

/**
 * Resource identifiers. The nested StyleIds class lists the style resource identifiers.
 */
public final class ResourceIds {
    /**
     * Every field here is a static final int with a literal value, so Java copies the number into
     * each class that reads it at compile time. Changing a value therefore takes effect only in
     * classes recompiled against this file; anything built earlier keeps the old number. The same
     * property lets these fields serve as switch case labels. Each value has to equal the
     * identifier the packaged style resources actually carry. A stale number makes a lookup
     * resolve some other style, or fail with Resources.NotFoundException when nothing holds it.
     */
    public static final class StyleIds {
        /**
         * The 300 values run from 2131755008 here to 2131755308 on the last line. Each is used
         * once, so no two names here share a style. The order of the lines is not the order of the
         * values, so find a style by its value, not by where it sits in the list.
         */
        public static final int ActivityNoActonBarTheme = 2131755008;
        public static final int AlertDialog_AppCompat = 2131755009;
        public static final int AlertDialog_AppCompat_Light = 2131755010;
        public static final int Animation_AppCompat_Dialog = 2131755011;
        public static final int Animation_AppCompat_DropDownUp = 2131755012;
        public static final int Animation_AppCompat_Tooltip = 2131755013;
        public static final int Animation_Design_BottomSheetDialog = 2131755014;
        public static final int AppTheme = 2131755015;
        public static final int AppTheme_AppBarOverlay = 2131755016;
        public static final int AppTheme_LAUNCH = 2131755017;
        public static final int AppTheme_NoActionBar = 2131755018;
        public static final int AppTheme_PopupOverlay = 2131755019;
        public static final int AppTheme_TRANSPARENT = 2131755020;
        public static final int AppTheme_fullScreen = 2131755021;
        /**
         * The lines are sorted by name in plain character order, where a capital letter sorts
         * before '_'. That puts BaseDialog and BaseDialogAnim ahead of every Base_ name. The
         * values follow a different order, in which '_' sorts ahead of any letter. Under that
         * order all Base_ names come first, so these two get 2131755187 and 2131755188, right
         * after Base_Widget_Design_TabLayout (2131755186).
         */
        public static final int BaseDialog = 2131755187;
        public static final int BaseDialogAnim = 2131755188;
        public static final int Base_AlertDialog_AppCompat = 2131755022;
        public static final int Base_AlertDialog_AppCompat_Light = 2131755023;
        public static final int Base_Animation_AppCompat_Dialog = 2131755024;
        public static final int Base_Animation_AppCompat_DropDownUp = 2131755025;
        public static final int Base_Animation_AppCompat_Tooltip = 2131755026;
        public static final int Base_CardView = 2131755027;
        /**
         * Here the two orders disagree on adjacent lines.
         * Base_DialogWindowTitleBackground_AppCompat is listed first but holds 2131755029. The
         * next line, Base_DialogWindowTitle_AppCompat, holds 2131755028. Its '_' after "Title"
         * ranks it ahead in value order.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2131755029;
        public static final int Base_DialogWindowTitle_AppCompat = 2131755028;
        public static final int Base_TextAppearance_AppCompat = 2131755030;
        public static final int Base_TextAppearance_AppCompat_Body1 = 2131755031;
        public static final int Base_TextAppearance_AppCompat_Body2 = 2131755032;
        public static final int Base_TextAppearance_AppCompat_Button = 2131755033;
        public static final int Base_TextAppearance_AppCompat_Caption = 2131755034;
        public static final int Base_TextAppearance_AppCompat_Display1 = 2131755035;
        public static final int Base_TextAppearance_AppCompat_Display2 = 2131755036;
        public static final int Base_TextAppearance_AppCompat_Display3 = 2131755037;
        public static final int Base_TextAppearance_AppCompat_Display4 = 2131755038;
        public static final int Base_TextAppearance_AppCompat_Headline = 2131755039;
        public static final int Base_TextAppearance_AppCompat_Inverse = 2131755040;
        public static final int Base_TextAppearance_AppCompat_Large = 2131755041;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131755042;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131755043;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131755044;
        public static final int Base_TextAppearance_AppCompat_Medium = 2131755045;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131755046;
        public static final int Base_TextAppearance_AppCompat_Menu = 2131755047;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 2131755048;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131755049;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131755050;
        public static final int Base_TextAppearance_AppCompat_Small = 2131755051;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131755052;
        public static final int Base_TextAppearance_AppCompat_Subhead = 2131755053;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131755054;
        public static final int Base_TextAppearance_AppCompat_Title = 2131755055;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131755056;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 2131755057;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131755058;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131755059;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131755060;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131755061;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131755062;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131755063;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131755064;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131755065;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131755066;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131755067;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131755068;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131755069;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131755070;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131755071;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131755072;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131755073;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131755074;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131755075;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131755076;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131755077;
        /**
         * The seven Base_ThemeOverlay_ names are listed before Base_Theme_ because 'O' sorts
         * before '_' in plain character order. Their values (2131755093 to 2131755099) still come
         * after the Base_Theme_ block (2131755078 to 2131755092), because value order puts
         * "Theme_" ahead of "ThemeOverlay".
         */
        public static final int Base_ThemeOverlay_AppCompat = 2131755093;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131755094;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 2131755095;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131755096;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131755097;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131755098;
        public static final int Base_ThemeOverlay_AppCompat_Light = 2131755099;
        public static final int Base_Theme_AppCompat = 2131755078;
        public static final int Base_Theme_AppCompat_CompactMenu = 2131755079;
        public static final int Base_Theme_AppCompat_Dialog = 2131755080;
        /**
         * DialogWhenLarge is listed before the Dialog_ variants but is valued after them. It holds
         * 2131755084, while Dialog_Alert, Dialog_FixedSize and Dialog_MinWidth hold 2131755081 to
         * 2131755083. The Light block below repeats this, with 2131755091 against 2131755088 to
         * 2131755090.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131755084;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 2131755081;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131755082;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131755083;
        public static final int Base_Theme_AppCompat_Light = 2131755085;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131755086;
        public static final int Base_Theme_AppCompat_Light_Dialog = 2131755087;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131755091;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131755088;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131755089;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131755090;
        public static final int Base_Theme_Pecker = 2131755092;
        /**
         * Among the Base_Vnn_ groups, ThemeOverlay again comes first in the listing and last in
         * value. Base_V11_ThemeOverlay_AppCompat_Dialog holds 2131755102, after both
         * Base_V11_Theme_ entries. The V21 and V7 groups below follow the same pattern.
         */
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 2131755102;
        public static final int Base_V11_Theme_AppCompat_Dialog = 2131755100;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 2131755101;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 2131755103;
        public static final int Base_V12_Widget_AppCompat_EditText = 2131755104;
        public static final int Base_V14_Widget_Design_AppBarLayout = 2131755105;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131755110;
        public static final int Base_V21_Theme_AppCompat = 2131755106;
        public static final int Base_V21_Theme_AppCompat_Dialog = 2131755107;
        public static final int Base_V21_Theme_AppCompat_Light = 2131755108;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131755109;
        public static final int Base_V21_Widget_Design_AppBarLayout = 2131755111;
        public static final int Base_V22_Theme_AppCompat = 2131755112;
        public static final int Base_V22_Theme_AppCompat_Light = 2131755113;
        public static final int Base_V23_Theme_AppCompat = 2131755114;
        public static final int Base_V23_Theme_AppCompat_Light = 2131755115;
        public static final int Base_V26_Theme_AppCompat = 2131755116;
        public static final int Base_V26_Theme_AppCompat_Light = 2131755117;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 2131755118;
        public static final int Base_V26_Widget_Design_AppBarLayout = 2131755119;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131755124;
        public static final int Base_V7_Theme_AppCompat = 2131755120;
        public static final int Base_V7_Theme_AppCompat_Dialog = 2131755121;
        public static final int Base_V7_Theme_AppCompat_Light = 2131755122;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131755123;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131755125;
        public static final int Base_V7_Widget_AppCompat_EditText = 2131755126;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 2131755127;
        public static final int Base_Widget_AppCompat_ActionBar = 2131755128;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131755129;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131755130;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131755131;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131755132;
        public static final int Base_Widget_AppCompat_ActionButton = 2131755133;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131755134;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131755135;
        public static final int Base_Widget_AppCompat_ActionMode = 2131755136;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 2131755137;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131755138;
        public static final int Base_Widget_AppCompat_Button = 2131755139;
        /**
         * ButtonBar and ButtonBar_AlertDialog are listed ahead of the Button_ variants but hold
         * 2131755145 and 2131755146. The Button_ variants take 2131755140 to 2131755144, since
         * "Button_" ranks before "ButtonBar" in value order.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 2131755145;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131755146;
        public static final int Base_Widget_AppCompat_Button_Borderless = 2131755140;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131755141;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131755142;
        public static final int Base_Widget_AppCompat_Button_Colored = 2131755143;
        public static final int Base_Widget_AppCompat_Button_Small = 2131755144;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131755147;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131755148;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131755149;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131755150;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131755151;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131755152;
        public static final int Base_Widget_AppCompat_EditText = 2131755153;
        public static final int Base_Widget_AppCompat_ImageButton = 2131755154;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 2131755155;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131755156;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131755157;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131755158;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131755159;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131755160;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131755161;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131755162;
        public static final int Base_Widget_AppCompat_ListMenuView = 2131755163;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 2131755164;
        public static final int Base_Widget_AppCompat_ListView = 2131755165;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 2131755166;
        public static final int Base_Widget_AppCompat_ListView_Menu = 2131755167;
        public static final int Base_Widget_AppCompat_PopupMenu = 2131755168;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131755169;
        public static final int Base_Widget_AppCompat_PopupWindow = 2131755170;
        public static final int Base_Widget_AppCompat_ProgressBar = 2131755171;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131755172;
        public static final int Base_Widget_AppCompat_RatingBar = 2131755173;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131755174;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 2131755175;
        public static final int Base_Widget_AppCompat_SearchView = 2131755176;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131755177;
        public static final int Base_Widget_AppCompat_SeekBar = 2131755178;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131755179;
        public static final int Base_Widget_AppCompat_Spinner = 2131755180;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131755181;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131755182;
        public static final int Base_Widget_AppCompat_Toolbar = 2131755183;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131755184;
        public static final int Base_Widget_Design_AppBarLayout = 2131755185;
        public static final int Base_Widget_Design_TabLayout = 2131755186;
        public static final int CWLineTextAppearance = 2131755189;
        public static final int CardView = 2131755190;
        public static final int CardView_Dark = 2131755191;
        public static final int CardView_Light = 2131755192;
        public static final int EasyPermissions = 2131755193;
        public static final int EasyPermissions_Transparent = 2131755194;
        public static final int ExpressionPopupAnim = 2131755195;
        public static final int LargeText = 2131755196;
        public static final int LargeText_Black = 2131755197;
        public static final int LargeText_Blue = 2131755198;
        public static final int LargeText_DarkBlue = 2131755199;
        public static final int LargeText_Green = 2131755200;
        public static final int LargeText_Grey = 2131755201;
        public static final int LargeText_Orange = 2131755202;
        public static final int LargeText_Red = 2131755203;
        public static final int LargeText_White = 2131755204;
        public static final int LoadingDialog = 2131755205;
        public static final int MediumText = 2131755206;
        public static final int MediumText_Black = 2131755207;
        public static final int MediumText_Blue = 2131755208;
        public static final int MediumText_DarkBlue = 2131755209;
        public static final int MediumText_Green = 2131755210;
        public static final int MediumText_Grey = 2131755211;
        public static final int MediumText_Orange = 2131755212;
        public static final int MediumText_Red = 2131755213;
        public static final int MediumText_White = 2131755214;
        public static final int MiniText = 2131755215;
        public static final int MiniText_Black = 2131755216;
        public static final int MiniText_Blue = 2131755217;
        public static final int MiniText_DarkBlue = 2131755218;
        public static final int MiniText_Green = 2131755219;
        public static final int MiniText_Grey = 2131755220;
        public static final int MiniText_Orange = 2131755221;
        public static final int MiniText_Red = 2131755222;
        public static final int MiniText_White = 2131755223;
        /**
         * The values step from 2131755223 on the line above to 2131755225 here. No constant in
         * this class holds 2131755224, so the numbers cannot be assumed to have no gaps. Counting
         * entries from 2131755008 gives the wrong value from this line on.
         */
        public static final int NavigationBarBigFont = 2131755225;
        public static final int NavigationBarSmallFont = 2131755226;
        public static final int Platform_AppCompat = 2131755227;
        public static final int Platform_AppCompat_Light = 2131755228;
        public static final int Platform_ThemeOverlay_AppCompat = 2131755229;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131755230;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 2131755231;
        public static final int Platform_V11_AppCompat = 2131755232;
        public static final int Platform_V11_AppCompat_Light = 2131755233;
        public static final int Platform_V14_AppCompat = 2131755234;
        public static final int Platform_V14_AppCompat_Light = 2131755235;
        public static final int Platform_V21_AppCompat = 2131755236;
        public static final int Platform_V21_AppCompat_Light = 2131755237;
        public static final int Platform_V25_AppCompat = 2131755238;
        public static final int Platform_V25_AppCompat_Light = 2131755239;
        public static final int Platform_Widget_AppCompat_Spinner = 2131755240;
        public static final int RCTheme = 2131755241;
        /**
         * RCTheme_MessageTime is listed before the RCTheme_Message_ entries but holds 2131755245,
         * after their 2131755242 to 2131755244.
         */
        public static final int RCTheme_MessageTime = 2131755245;
        public static final int RCTheme_Message_RichContent_TextView = 2131755242;
        public static final int RCTheme_Message_TextView = 2131755243;
        public static final int RCTheme_Message_Username_TextView = 2131755244;
        public static final int RCTheme_Notification = 2131755246;
        public static final int RCTheme_TextView = 2131755247;
        public static final int RCTheme_TextView_Large = 2131755248;
        public static final int RCTheme_TextView_Large_Inverse = 2131755249;
        public static final int RCTheme_TextView_Medium = 2131755250;
        public static final int RCTheme_TextView_New = 2131755251;
        public static final int RCTheme_TextView_Small = 2131755252;
        public static final int RcDialog = 2131755253;
        /**
         * The RtlOverlay_ and RtlUnderlay_ entries run contiguously from 2131755254 to 2131755267.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131755254;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131755255;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131755256;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131755257;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131755258;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131755259;
        /**
         * SearchView_MagIcon is listed ahead of the Search_DropDown entries but holds 2131755265.
         * Those entries hold 2131755260 to 2131755264, because "Search_" ranks before "SearchView"
         * in value order.
         */
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131755265;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131755260;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131755261;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131755262;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131755263;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131755264;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131755266;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131755267;
        public static final int SignInSuccessPopupAnim = 2131755268;
        public static final int SmallText = 2131755269;
        public static final int SmallText_Black = 2131755270;
        public static final int SmallText_Blue = 2131755271;
        public static final int SmallText_DarkBlue = 2131755272;
        public static final int SmallText_Green = 2131755273;
        public static final int SmallText_Grey = 2131755274;
        public static final int SmallText_Orange = 2131755275;
        public static final int SmallText_Red = 2131755276;
        public static final int SmallText_White = 2131755277;
        public static final int SocialTabPageIndicator = 2131755278;
        public static final int SocialViewPagerIndicatorText = 2131755279;
        public static final int SocialViewPagerIndicators = 2131755280;
        public static final int StyleProgressBarMini = 2131755281;
        public static final int TabPageIndicator = 2131755282;
        /**
         * From here down the list runs to the highest value in the class, 2131755308 on the last
         * line. A style placed after TextAppearance_AppCompat_Subhead_Inverse in name order would
         * need a value above that.
         */
        public static final int TextAppearance_AppCompat = 2131755283;
        public static final int TextAppearance_AppCompat_Body1 = 2131755284;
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
    }
}
