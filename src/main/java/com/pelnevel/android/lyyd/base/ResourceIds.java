package com.pelnevel.android.lyyd.base;


/**
 * Resource identifiers. The nested StyleIds class lists the style resource identifiers.
 */
/*
 * Holds int identifiers grouped by kind in nested holder classes, with no behaviour of its own.
 * Almost every field is a static final int set to a literal, so javac copies the number into each
 * class that uses it. Changing a value here only reaches code compiled against this file after
 * that code is rebuilt.
 * Holds the numeric ids that Android resource lookups take. Each field with an initializer is a
 * compile-time constant, so javac copies the number into every class that reads it. If a number
 * here changes, any class not recompiled keeps the old value.
 * Holds only int identifiers, and nothing here is computed at run time. Each field is a static
 * final int with a literal initializer, so the Java compiler copies the value into every class
 * that reads it. A changed number has no effect on callers that are already compiled until they
 * are rebuilt.
 * 资源 ID 的持有者。由于资源 ID 的唯一性，所以可以将其集中到一块管理维护。
 * 包括drawable、layout等资源的id
 * resource ids
 * This excerpt from the generated resource-identifier holder contains the nested constant groups for layout and view identifiers.
 * Holds int view ids as compile-time constants. Each field that has a constant initializer is
 * inlined by javac into every class that reads it, so changing a number here only reaches callers
 * once they are recompiled as well. Callers hold a copy of the number, not a reference to this
 * field.
 * Integer resource identifiers for views.
 * description: 项目资源文件中常用的 id
 */
public final class ResourceIds {
    public static final class StyleIds {
    /**
     * Every field here is a static final int with a literal value, so Java copies the number into
     * each class that reads it at compile time. Changing a value therefore takes effect only in
     * classes recompiled against this file; anything built earlier keeps the old number. The same
     * property lets these fields serve as switch case labels. Each value has to equal the
     * identifier the packaged style resources actually carry. A stale number makes a lookup
     * resolve some other style, or fail with Resources.NotFoundException when nothing holds it.
     */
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
    /**
     * Values do not follow declaration or alphabetical order. For example TextSize1_Color1 is
     * 2131755352 and TextSize1_Color2 is 2131755354, while 2131755353 belongs to
     * TextSize1_Color18. Always refer to an id by its field name; adding 1 to one id does not give
     * the next name in the list.
     */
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

    public static final class StringIds {

    /**
     * Every field in StringIds is set to a literal, so all of them are inlined into callers. These
     * values start at 2131689472 (QQ), well below the lowest StyleIds value here (2131755309), so
     * a string id and a style id shown here never share a number.
     */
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

    /** String resource identifiers. */
        /**
         * Worked example: 2131689567 is 0x7F0F005F. In Android's id layout the top byte (0x7F) is
         * the package, the next byte (0x0F) is the resource type, and the low 16 bits (0x005F) are
         * the entry. Every initialized value in this class starts with 0x7F0F, so the values
         * differ only in the entry part.
         */
        public static final int bottom_sheet_behavior = 2131689567;
        public static final int busy_binding_please_wait = 2131689568;
        public static final int busy_subscribing_please_wait = 2131689569;
        public static final int busy_uploading_personal_info_please_wait = 2131689570;
        public static final int camera_and_location_rationale = 2131689571;
        public static final int can_not_find_schools = 2131689572;
        public static final int can_not_login_title = 2131689573;
        public static final int can_not_see_if_not_add_course = 2131689574;
        public static final int cancel = 2131689575;
        public static final int cancel_normal = 2131689576;
        public static final int cant_detect_sdcard = 2131689577;
        public static final int cant_login_tips = 2131689578;
        public static final int cell_phone_number_short = 2131689579;
        public static final int cellphone_and_verfication_code_can_not_be_empty = 2131689580;
        public static final int cellphone_can_not_be_empty = 2131689581;
        public static final int character_counter_pattern = 2131689582;
        public static final int chat_error = 2131689583;
        public static final int chat_target_user_info_error = 2131689584;
        public static final int check_update = 2131689585;
        public static final int check_update_dialog_title = 2131689586;
        public static final int choose_course_section = 2131689587;
        public static final int choose_course_week = 2131689588;
        public static final int choose_photos = 2131689589;
        public static final int choose_school = 2131689590;
        public static final int class_mentor = 2131689591;
        public static final int class_mentor_colon = 2131689592;
        public static final int class_name = 2131689593;
        public static final int class_place = 2131689594;
        public static final int class_rank = 2131689595;
        public static final int class_time = 2131689596;
        public static final int clear_cache = 2131689597;
        public static final int clear_cache_tips = 2131689598;
        public static final int clear_history = 2131689599;
        public static final int click_to_get_again = 2131689600;
        public static final int close = 2131689601;
        public static final int comment = 2131689602;
        public static final int comment_after_exam = 2131689603;
        /**
         * These common_google_play_services_ ids share the same 0x7F0F range as the app's own
         * strings. Library strings and app strings therefore use one numbering, and changing
         * either set can move both.
         */
        public static final int common_google_play_services_enable_button = 2131689604;
        public static final int common_google_play_services_enable_text = 2131689605;
        public static final int common_google_play_services_enable_title = 2131689606;
        public static final int common_google_play_services_install_button = 2131689607;
        public static final int common_google_play_services_install_text = 2131689608;
        public static final int common_google_play_services_install_title = 2131689609;
        public static final int common_google_play_services_notification_ticker = 2131689610;
        public static final int common_google_play_services_unknown_issue = 2131689611;
        public static final int common_google_play_services_unsupported_text = 2131689612;
        public static final int common_google_play_services_update_button = 2131689613;
        public static final int common_google_play_services_update_text = 2131689614;
        public static final int common_google_play_services_update_title = 2131689615;
        public static final int common_google_play_services_updating_text = 2131689616;
        public static final int common_google_play_services_wear_update_text = 2131689617;
        public static final int common_open_on_phone = 2131689618;
        public static final int common_problem = 2131689619;
        public static final int common_qa_url = 2131689620;
        public static final int common_signin_button_text = 2131689621;
        public static final int common_signin_button_text_long = 2131689622;
        public static final int confirm_to_delete = 2131689623;
        public static final int conflict_course_tips = 2131689624;
        public static final int contact_way_optional = 2131689625;
        public static final int content_can_not_be_null = 2131689626;
        public static final int copyright_string = 2131689627;
        public static final int course = 2131689628;
        public static final int course_added = 2131689629;
        public static final int course_coursename_should_not_be_nochar = 2131689630;
        public static final int course_courseweek_should_not_be_nochar = 2131689631;
        public static final int course_custom = 2131689632;
        public static final int course_detail = 2131689633;
        public static final int course_name = 2131689634;
        public static final int course_period = 2131689635;
        public static final int course_place_should_not_exceed_20_words = 2131689636;
        public static final int course_section_should_not_be_nochar = 2131689637;
        public static final int course_time_provide_by = 2131689638;
        public static final int courseplace = 2131689639;
        public static final int current_client_is_the_newest_version = 2131689640;
        public static final int custom_fail = 2131689641;
        public static final int custom_success = 2131689642;
        public static final int customappname = 2131689643;
        public static final int cw_action_download = 2131689644;
        public static final int cw_action_restart = 2131689645;
        public static final int cw_action_settings = 2131689646;
        public static final int cw_default_page_name = 2131689647;
        public static final int cw_error_message = 2131689648;
        public static final int cw_error_title = 2131689649;
        public static final int cw_hello_woodpecker = 2131689650;
        public static final int cw_share = 2131689651;
        public static final int day = 2131689652;
        public static final int delete = 2131689653;
        public static final int deleted_a_photo = 2131689654;
        public static final int detail = 2131689655;
        public static final int developer_url = 2131689656;
        public static final int do_not_disturb_mode = 2131689657;
        public static final int done = 2131689658;
        public static final int done_with_count = 2131689659;
        public static final int easy_to_check_score = 2131689660;
        public static final int edit = 2131689661;
        public static final int empty;
        public static final int empty_exam = 2131689663;
        public static final int empty_exam_comming = 2131689664;
        public static final int empty_exam_finish = 2131689665;
        public static final int empty_library_report = 2131689666;
        public static final int empty_message = 2131689667;
        public static final int empty_messages = 2131689668;
        public static final int empty_my_post = 2131689669;
        public static final int empty_score = 2131689670;
        public static final int empty_score_report = 2131689671;
        public static final int empty_search_result = 2131689672;
        public static final int encourage_discount_tips = 2131689673;
        public static final int encourage_discount_tips2 = 2131689674;
        public static final int encourage_early_tips = 2131689675;
        public static final int encourage_early_tips2 = 2131689676;
        public static final int encourage_list_cancel = 2131689677;
        public static final int encourage_list_rank = 2131689678;
        public static final int encourage_list_search_tips = 2131689679;
        public static final int encourage_normal_tips = 2131689680;
        public static final int encourage_share_dialog_tips = 2131689681;
        public static final int encourage_withdraw_limit_tips = 2131689682;
        public static final int error_message = 2131689683;
        public static final int error_page_status_code = 2131689684;
        public static final int error_page_tips = 2131689685;
        public static final int error_page_tips_new = 2131689686;
        public static final int even_week = 2131689687;
        public static final int exam_title = 2131689688;
        public static final int fail_rate = 2131689689;
        public static final int feedback = 2131689690;
        /**
         * 2131689692 follows feedback's 2131689690, so 2131689691 has no field in this class. A
         * value cannot be worked out by adding one to the field above it.
         */
        public static final int filter = 2131689692;
        public static final int final_exam = 2131689693;
        public static final int follow = 2131689694;
        public static final int follow1 = 2131689695;
        public static final int follow_confirm_tips = 2131689696;
        public static final int follow_fail_please_try_again = 2131689697;
        public static final int follow_me = 2131689698;
        public static final int follower = 2131689699;
        public static final int following = 2131689700;
        public static final int forgetpassword = 2131689701;
        public static final int forgetpassword_info = 2131689702;
        public static final int forgetpassword_phone = 2131689703;
        public static final int forgetpassword_qq = 2131689704;
        public static final int free_course_period = 2131689705;
        public static final int get_again = 2131689706;
        public static final int get_fail = 2131689707;
        public static final int get_new_name = 2131689708;
        public static final int get_top_thing = 2131689709;
        public static final int get_verification_code = 2131689710;
        public static final int getting_course_info = 2131689711;
        public static final int getting_relationship = 2131689712;
        public static final int getting_terminfo_error = 2131689713;
        public static final int grade = 2131689714;
        public static final int grade_score = 2131689715;
        public static final int has_no_class = 2131689716;
        public static final int has_no_data = 2131689717;
        public static final int have_class = 2131689718;
        public static final int have_score = 2131689719;
        public static final int have_wear_class = 2131689720;
        public static final int hello_blank_fragment = 2131689721;
        public static final int hide_findone_personal_info_tips = 2131689722;
        public static final int hide_personal_info_tips = 2131689723;
        public static final int hiding = 2131689724;
        public static final int highest_score = 2131689725;
        public static final int history_highestscore = 2131689726;
        public static final int history_highestscore_people = 2131689727;
        public static final int i_want_comment = 2131689728;
        public static final int image_count = 2131689729;
        public static final int image_index = 2131689730;
        public static final int images = 2131689731;
        public static final int import_fail = 2131689732;
        public static final int import_success = 2131689733;
        public static final int input_can_not_be_empty = 2131689734;
        public static final int input_cellphone = 2131689735;
        public static final int input_school_name = 2131689736;
        public static final int input_verification_code = 2131689737;
        public static final int inspection_delete = 2131689738;
        public static final int inspection_delete_record = 2131689739;
        public static final int inspection_save = 2131689740;
        public static final int inspection_title = 2131689741;
        public static final int introduce_to_mate = 2131689742;
        public static final int invalid_comment_item = 2131689743;
        public static final int isHideCustomClass = 2131689744;
        public static final int is_save_photo = 2131689745;
        public static final int last_count_time = 2131689746;
        /**
         * The leak_canary_ ids also fall in the shared 0x7F0F range. Adding or removing one shifts
         * every later value in the sequence.
         */
        public static final int leak_canary_analysis_failed = 2131689747;
        public static final int leak_canary_class_has_leaked = 2131689748;
        public static final int leak_canary_could_not_save_text = 2131689749;
        public static final int leak_canary_could_not_save_title = 2131689750;
        public static final int leak_canary_delete = 2131689751;
        public static final int leak_canary_delete_all = 2131689752;
        public static final int leak_canary_delete_all_leaks_title = 2131689753;
        public static final int leak_canary_display_activity_label = 2131689754;
        public static final int leak_canary_excluded_row = 2131689755;
        public static final int leak_canary_failure_report = 2131689756;
        public static final int leak_canary_leak_excluded = 2131689757;
        public static final int leak_canary_leak_list_title = 2131689758;
        public static final int leak_canary_no_leak_text = 2131689759;
        public static final int leak_canary_no_leak_title = 2131689760;
        public static final int leak_canary_notification_channel = 2131689761;
        public static final int leak_canary_notification_message = 2131689762;
        public static final int leak_canary_permission_not_granted = 2131689763;
        public static final int leak_canary_permission_notification_text = 2131689764;
        public static final int leak_canary_permission_notification_title = 2131689765;
        public static final int leak_canary_share_heap_dump = 2131689766;
        public static final int leak_canary_share_leak = 2131689767;
        public static final int leak_canary_share_with = 2131689768;
        public static final int leak_canary_storage_permission_activity_label = 2131689769;
        public static final int leak_canary_toast_heap_dump = 2131689770;
        public static final int left_message_for_mate = 2131689771;
        public static final int level_exam = 2131689772;
        public static final int light_filter = 2131689773;
        public static final int light_recommend = 2131689774;
        public static final int like = 2131689775;
        public static final int liked = 2131689776;
        public static final int login = 2131689777;
        public static final int login_fail = 2131689778;
        public static final int login_help = 2131689779;
        public static final int logout = 2131689780;
        public static final int maintaining = 2131689781;
        public static final int major_rank = 2131689782;
        public static final int make_a_call = 2131689783;
        public static final int man = 2131689784;
        public static final int market = 2131689785;
        public static final int market_existtop_tips = 2131689786;
        public static final int market_post_title = 2131689787;
        public static final int mate_meeting = 2131689788;
        public static final int mobile_api = 2131689789;
        public static final int mobile_campus_launch_common;
        public static final int mobile_campus_launch_login;
        public static final int mobile_campus_launch_logined;
        public static final int mobile_campus_launch_main;
        public static final int mobile_campus_main_schedule_text;
        public static final int mobile_campus_route_personal_detail;
        public static final int mobile_campus_router_add_course;
        public static final int mobile_campus_router_add_schedule;
        public static final int mobile_campus_router_apply_config;
        public static final int mobile_campus_router_apply_detail;
        public static final int mobile_campus_router_apply_edit;
        public static final int mobile_campus_router_apply_more;
        public static final int mobile_campus_router_apply_screen;
        public static final int mobile_campus_router_apply_work;
        public static final int mobile_campus_router_contact_classaddressbook;
        public static final int mobile_campus_router_contact_department;
        public static final int mobile_campus_router_contact_personal_detail;
        public static final int mobile_campus_router_contact_search;
        public static final int mobile_campus_router_contact_yellow;
        public static final int mobile_campus_router_contact_yellow_type;
        public static final int mobile_campus_router_course_detail;
        public static final int mobile_campus_router_edit_course;
        public static final int mobile_campus_router_feedback_detail;
        public static final int mobile_campus_router_feedback_main;
        public static final int mobile_campus_router_feedback_record;
        public static final int mobile_campus_router_light;
        public static final int mobile_campus_router_light_app_setting;
        public static final int mobile_campus_router_main_invoice;
        public static final int mobile_campus_router_main_notification;
        public static final int mobile_campus_router_main_notification_detail;
        public static final int mobile_campus_router_meeting_attend;
        public static final int mobile_campus_router_meeting_create;
        public static final int mobile_campus_router_meeting_detail;
        public static final int mobile_campus_router_meeting_main;
        /**
         * 2131689876 is 87 above mobile_api's 2131689789. Neighbouring lines in this file are not
         * always one apart, so read each value as written.
         */
        public static final int mobile_campus_router_meeting_personaldetail = 2131689876;
        public static final int mobile_campus_router_meeting_sign;
        public static final int mobile_campus_router_meeting_staff_situation;
        public static final int mobile_campus_router_meeting_weekdetail;
        public static final int mobile_campus_router_message_schedule;
        public static final int mobile_campus_router_message_setting;
        public static final int mobile_campus_router_my_about;
        public static final int mobile_campus_router_my_bind_phone;
        public static final int mobile_campus_router_my_bind_phone_main;
        public static final int mobile_campus_router_my_setting;
        public static final int mobile_campus_router_picker_doc;
        public static final int mobile_campus_router_reading;
        public static final int mobile_campus_router_reading_detail;
        public static final int mobile_campus_router_reading_search;
        public static final int mobile_campus_router_reimburse_achievement;
        public static final int mobile_campus_router_reimburse_detail;
        public static final int mobile_campus_router_reimburse_list;
        public static final int mobile_campus_router_reimburse_main;
        public static final int mobile_campus_router_scan_login;
        public static final int mobile_campus_router_schedule_detail;
        public static final int mobile_campus_router_school_scenery;
        public static final int mobile_campus_router_school_situation;
        public static final int mobile_campus_router_score_main;
        public static final int mobile_campus_router_search;
        public static final int mobile_campus_router_student_list;
        public static final int mobile_campus_router_student_score;
        public static final int mobile_campus_router_student_search;
        public static final int mobile_campus_router_subscribe_msg;
        public static final int mobile_campus_router_supervise_add;
        public static final int mobile_campus_router_supervise_coming;
        public static final int mobile_campus_router_supervise_edit;
        public static final int mobile_campus_router_supervise_evaluate;
        public static final int mobile_campus_router_supervise_filter;
        public static final int mobile_campus_router_supervise_finished;
        public static final int mobile_campus_router_supervise_main;
        public static final int mobile_campus_router_supervise_mine;
        public static final int mobile_campus_router_supervise_search;
        public static final int mobile_campus_router_todo_carbon_copy;
        public static final int mobile_campus_router_todo_department;
        public static final int mobile_campus_router_todo_department_selected;
        public static final int mobile_campus_router_todo_detail;
        public static final int mobile_campus_router_todo_edit;
        public static final int mobile_campus_router_todo_fastreply;
        public static final int mobile_campus_router_todo_main;
        public static final int mobile_campus_router_todo_meeting_select;
        public static final int mobile_campus_router_todo_procedure;
        public static final int mobile_campus_router_todo_search;
        public static final int mobile_campus_router_todo_search_department;
        public static final int mobile_campus_router_todo_search_person;
        public static final int mobile_campus_router_web;
        public static final int mobile_campus_tips_page_article;
        public static final int mobile_campus_tips_page_develop;
        public static final int mobile_campus_tips_page_empty;
        public static final int mobile_campus_tips_page_error;
        public static final int mobile_campus_tips_page_internet;
        public static final int mobile_campus_tips_page_meeting;
        public static final int mobile_campus_tips_page_message;
        public static final int mobile_campus_tips_page_notice;
        public static final int mobile_campus_tips_page_reading;
        public static final int mobile_campus_tips_page_schedule;
        /**
         * 2131689970 is 94 above 2131689876 on the previous initialized field. This is another
         * place where adjacent names are far apart in the numbering.
         */
        public static final int mobile_phone = 2131689970;
        public static final int modify_avatar = 2131689971;
        public static final int modify_note_name_fail_please_try_again = 2131689972;
        public static final int modify_note_name_tips = 2131689973;
        public static final int modify_school = 2131689974;
        public static final int modifypassword = 2131689975;
        public static final int modifypassword_bindphone = 2131689976;
        public static final int modifypassword_success = 2131689977;
        public static final int more = 2131689978;
        public static final int msg_management = 2131689979;
        public static final int my = 2131689980;
        public static final int my_account = 2131689981;
        public static final int my_addexamination = 2131689982;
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
        public static final int my_exam_agree = 2131689993;
        public static final int my_exam_comming = 2131689994;
        public static final int my_exam_customadd = 2131689995;
        public static final int my_exam_deletefail = 2131689996;
        public static final int my_exam_dialogtipstitle = 2131689997;
        public static final int my_exam_finish = 2131689998;
        public static final int my_exam_inputexamname = 2131689999;
        public static final int my_exam_inputexamnamelength = 2131690000;
        public static final int my_exam_inputexamtime = 2131690001;
        public static final int my_exam_notagree = 2131690002;
        public static final int my_exam_noticeinfo1 = 2131690003;
        public static final int my_exam_noticeinfo2 = 2131690004;
        public static final int my_exam_noticetitle = 2131690005;
        public static final int my_exam_number = 2131690006;
        public static final int my_exam_numberhint = 2131690007;
        public static final int my_exam_tag = 2131690008;
        public static final int my_exam_todaystr = 2131690009;
        public static final int my_exam_updatefail = 2131690010;
        public static final int my_examalarmtime = 2131690011;
        public static final int my_examalarmtimehint = 2131690012;
        public static final int my_examination = 2131690013;
        public static final int my_examplace = 2131690014;
        public static final int my_examplacehint = 2131690015;
        public static final int my_examseat = 2131690016;
        public static final int my_examseathint = 2131690017;
        public static final int my_examsubject = 2131690018;
        public static final int my_examsubjecthint = 2131690019;
        public static final int my_examtime = 2131690020;
        public static final int my_examtime_haveadd = 2131690021;
        public static final int my_examtime_notadd = 2131690022;
        public static final int my_examtimeattention = 2131690023;
        public static final int my_examtimeeditbyclassmate = 2131690024;
        public static final int my_examtimeeditbyclassmate_info1 = 2131690025;
        public static final int my_examtimeeditbyclassmate_info2 = 2131690026;
        public static final int my_examtimehint = 2131690027;
        public static final int my_follow = 2131690028;
        public static final int my_info = 2131690029;
        public static final int my_money = 2131690030;
        public static final int my_password = 2131690031;
        public static final int my_post = 2131690032;
        public static final int my_posted = 2131690033;
        public static final int my_private = 2131690034;
        public static final int my_property = 2131690035;
        public static final int my_setting = 2131690036;
        public static final int name_optional = 2131690037;
        public static final int network_error_in_webview = 2131690038;
        public static final int network_or_service_error = 2131690039;
        public static final int next_step = 2131690040;
        public static final int nickname = 2131690041;
        public static final int nickname_can_not_be_empty = 2131690042;
        public static final int nickname_is_too_long = 2131690043;
        public static final int no_data = 2131690044;
        public static final int no_follower = 2131690045;
        public static final int no_following = 2131690046;
        public static final int no_login = 2131690047;
        public static final int no_more_data = 2131690048;
        public static final int no_score = 2131690049;
        public static final int no_user = 2131690050;
        public static final int noregister = 2131690051;
        public static final int not_enough_balance = 2131690052;
        public static final int note = 2131690053;
        public static final int occur_unknown_error = 2131690054;
        public static final int odd_week = 2131690055;
        public static final int official_url = 2131690056;
        public static final int or = 2131690057;
        public static final int organization_number = 2131690058;
        public static final int over_max_count_tips = 2131690059;
        public static final int overdue_book = 2131690060;
        public static final int password = 2131690061;
        public static final int password_be_different = 2131690062;
        public static final int password_cannot_be_null = 2131690063;
        public static final int password_cannot_be_space = 2131690064;
        public static final int password_length = 2131690065;
        public static final int password_length_large = 2131690066;
        public static final int password_toggle_content_description = 2131690067;
        public static final int path_password_eye = 2131690068;
        public static final int path_password_eye_mask_strike_through = 2131690069;
        public static final int path_password_eye_mask_visible = 2131690070;
        public static final int path_password_strike_through = 2131690071;
        public static final int personal_avatar = 2131690072;
        public static final int personal_detail = 2131690073;
        public static final int personal_score = 2131690074;
        public static final int personal_social = 2131690075;
        public static final int personal_week_report = 2131690076;
        public static final int phone = 2131690077;
        public static final int phonelogin = 2131690078;
        public static final int phonelogintype = 2131690079;
        public static final int photo_can_not_be_null = 2131690080;
        public static final int photo_save_to = 2131690081;
        public static final int place = 2131690082;
        public static final int please_input = 2131690083;
        public static final int please_input_11_numbers = 2131690084;
        public static final int please_input_newpassword = 2131690085;
        public static final int please_input_password = 2131690086;
        public static final int please_input_student_or_staff_id = 2131690087;
        public static final int please_input_your_apply_reason = 2131690088;
        public static final int please_input_your_name = 2131690089;
        public static final int please_input_your_qq_or_cellphone_or_emal = 2131690090;
        public static final int please_inputagain_newpassword = 2131690091;
        public static final int please_scratch_card = 2131690092;
        public static final int please_try_again = 2131690093;
        public static final int plus86 = 2131690094;
        public static final int post = 2131690095;
        public static final int preview = 2131690096;
        public static final int preview_with_count = 2131690097;
        public static final int privacy_protection = 2131690098;
        public static final int privacy_settings = 2131690099;
        public static final int privacy_title = 2131690100;
        public static final int private_chat = 2131690101;
        public static final int profession = 2131690102;
        public static final int publish_comment = 2131690103;
        public static final int qq_name = 2131690104;
        public static final int qq_phoneatleastone = 2131690105;
        public static final int rationale_ask_again = 2131690106;
        public static final int rc_ac_file_download_btn = 2131690107;
        public static final int rc_ac_file_download_open_file_btn = 2131690108;
        public static final int rc_ac_file_download_preview = 2131690109;
        public static final int rc_ac_file_download_progress_tv = 2131690110;
        public static final int rc_ac_file_download_request_permission = 2131690111;
        /**
         * Last shown value: 2131690112 is 0x7F0F0280, so the entries here run from 0x005F to
         * 0x0280. Both ends fit in the 16-bit entry field.
         */
        public static final int rc_ac_file_download_request_permission_cancel = 2131690112;
    /**
     * Constants appear in ASCII order of their names, and their values rise in that same order.
     * Uppercase letters and the underscore sort before lowercase letters. That is why
     * rc_ac_file_manager_SD_card comes before rc_ac_file_manager_category_audio. A new entry keeps
     * this pattern only if it is placed and numbered by that order.
     */
        /**
         * This is the first and lowest value. After it, each line is one more than the line
         * before, except at the gaps noted below. So every value is distinct, and any of these
         * fields can serve together as case labels in one switch; a repeated value there would be
         * a compile error. All values are far below Integer.MAX_VALUE (2147483647), so they fit in
         * an int without overflow.
         */
        public static final int rc_ac_file_download_request_permission_sure = 2131690113;
        public static final int rc_ac_file_manager_SD_card = 2131690114;
        public static final int rc_ac_file_manager_SD_card_one = 2131690115;
        public static final int rc_ac_file_manager_SD_card_two = 2131690116;
        public static final int rc_ac_file_manager_category_audio = 2131690117;
        public static final int rc_ac_file_manager_category_file = 2131690118;
        public static final int rc_ac_file_manager_category_picture = 2131690119;
        public static final int rc_ac_file_manager_category_title = 2131690120;
        public static final int rc_ac_file_manager_category_video = 2131690121;
        public static final int rc_ac_file_manager_dir_title = 2131690122;
        public static final int rc_ac_file_manager_mobile_memory = 2131690123;
        public static final int rc_ac_file_preview_begin_download = 2131690124;
        public static final int rc_ac_file_preview_can_not_open_file = 2131690125;
        public static final int rc_ac_file_preview_deleted = 2131690126;
        public static final int rc_ac_file_preview_download_cancel = 2131690127;
        public static final int rc_ac_file_preview_download_error = 2131690128;
        public static final int rc_ac_file_preview_downloaded = 2131690129;
        public static final int rc_ac_file_send_preview = 2131690130;
        public static final int rc_action_bar_back = 2131690131;
        public static final int rc_action_bar_ok = 2131690132;
        public static final int rc_ad_file_size = 2131690133;
        public static final int rc_ad_folder_files_number = 2131690134;
        public static final int rc_ad_folder_no_files = 2131690135;
        public static final int rc_ad_send_file_no_select_file = 2131690136;
        public static final int rc_ad_send_file_select_file = 2131690137;
        public static final int rc_afternoon_format = 2131690138;
        public static final int rc_android_permission_ACCESS_COARSE_LOCATION = 2131690139;
        public static final int rc_android_permission_ACCESS_FINE_LOCATION = 2131690140;
        public static final int rc_android_permission_CAMERA = 2131690141;
        public static final int rc_android_permission_READ_EXTERNAL_STORAGE = 2131690142;
        public static final int rc_android_permission_RECORD_AUDIO = 2131690143;
        public static final int rc_android_permission_WRITE_EXTERNAL_STORAGE = 2131690144;
        public static final int rc_audio_input = 2131690145;
        public static final int rc_audio_input_hover = 2131690146;
        public static final int rc_blacklist_prompt = 2131690147;
        public static final int rc_called_accept = 2131690148;
        public static final int rc_called_is_calling = 2131690149;
        public static final int rc_called_not_accept = 2131690150;
        public static final int rc_called_on_hook = 2131690151;
        public static final int rc_cancel = 2131690152;
        public static final int rc_choose_members = 2131690153;
        public static final int rc_confirm = 2131690154;
        /**
         * Capital L sorts before lowercase letters, so this entry comes first among the
         * rc_conversation_list names. It takes the lowest value of that group, 2131690155.
         */
        public static final int rc_conversation_List_operation_failure = 2131690155;
        public static final int rc_conversation_list_app_public_service = 2131690156;
        public static final int rc_conversation_list_default_discussion_name = 2131690157;
        public static final int rc_conversation_list_dialog_cancel_top = 2131690158;
        public static final int rc_conversation_list_dialog_remove = 2131690159;
        public static final int rc_conversation_list_dialog_set_top = 2131690160;
        public static final int rc_conversation_list_empty_prompt = 2131690161;
        public static final int rc_conversation_list_my_chatroom = 2131690162;
        public static final int rc_conversation_list_my_customer_service = 2131690163;
        public static final int rc_conversation_list_my_discussion = 2131690164;
        public static final int rc_conversation_list_my_group = 2131690165;
        public static final int rc_conversation_list_my_private_conversation = 2131690166;
        public static final int rc_conversation_list_not_connected = 2131690167;
        public static final int rc_conversation_list_popup_cancel_top = 2131690168;
        public static final int rc_conversation_list_popup_set_top = 2131690169;
        public static final int rc_conversation_list_public_service = 2131690170;
        public static final int rc_conversation_list_system_conversation = 2131690171;
        public static final int rc_cs_cancel = 2131690172;
        public static final int rc_cs_evaluate_human = 2131690173;
        public static final int rc_cs_evaluate_robot = 2131690174;
        public static final int rc_cs_select_group = 2131690175;
        public static final int rc_cs_submit = 2131690176;
        public static final int rc_day_format = 2131690177;
        public static final int rc_daybreak_format = 2131690178;
        public static final int rc_dialog_button_clear = 2131690179;
        public static final int rc_dialog_cancel = 2131690180;
        public static final int rc_dialog_item_message_copy = 2131690181;
        public static final int rc_dialog_item_message_delete = 2131690182;
        public static final int rc_dialog_item_message_recall = 2131690183;
        public static final int rc_dialog_ok = 2131690184;
        public static final int rc_discussion_nt_msg_for_add = 2131690185;
        public static final int rc_discussion_nt_msg_for_added = 2131690186;
        public static final int rc_discussion_nt_msg_for_exit = 2131690187;
        public static final int rc_discussion_nt_msg_for_is_open_invite_close = 2131690188;
        public static final int rc_discussion_nt_msg_for_is_open_invite_open = 2131690189;
        public static final int rc_discussion_nt_msg_for_removed = 2131690190;
        public static final int rc_discussion_nt_msg_for_rename = 2131690191;
        public static final int rc_discussion_nt_msg_for_who_removed = 2131690192;
        public static final int rc_discussion_nt_msg_for_you = 2131690193;
        public static final int rc_exit_calling = 2131690194;
        public static final int rc_ext_cancel = 2131690195;
        public static final int rc_ext_exit_confirm = 2131690196;
        public static final int rc_ext_exit_location_sharing = 2131690197;
        public static final int rc_ext_location_permission_failed = 2131690198;
        public static final int rc_ext_send = 2131690199;
        public static final int rc_ext_warning = 2131690200;
        public static final int rc_file_not_exist = 2131690201;
        public static final int rc_forbidden_in_chatroom = 2131690202;
        public static final int rc_fr_file_category_title_audio = 2131690203;
        public static final int rc_fr_file_category_title_other = 2131690204;
        public static final int rc_fr_file_category_title_ram = 2131690205;
        public static final int rc_fr_file_category_title_sd = 2131690206;
        public static final int rc_fr_file_category_title_text = 2131690207;
        public static final int rc_fr_file_category_title_video = 2131690208;
        public static final int rc_fr_file_list_most_selected_files = 2131690209;
        public static final int rc_fr_loading_file_message = 2131690210;
        public static final int rc_fr_no_file_message = 2131690211;
        public static final int rc_fr_storage_folder_list_no_files = 2131690212;
        public static final int rc_fr_storage_folder_list_search = 2131690213;
        public static final int rc_friday_format = 2131690214;
        public static final int rc_image_default_saved_path = 2131690215;
        public static final int rc_info_forbidden_to_talk = 2131690216;
        public static final int rc_info_not_in_chatroom = 2131690217;
        public static final int rc_info_not_in_discussion = 2131690218;
        public static final int rc_info_not_in_group = 2131690219;
        public static final int rc_init_failed = 2131690220;
        public static final int rc_input_send = 2131690221;
        public static final int rc_input_voice = 2131690222;
        public static final int rc_item_change_group_name = 2131690223;
        public static final int rc_item_create_group = 2131690224;
        public static final int rc_item_created_group = 2131690225;
        public static final int rc_item_dismiss_groups = 2131690226;
        public static final int rc_item_divided_string = 2131690227;
        public static final int rc_item_group_notification_summary = 2131690228;
        public static final int rc_item_invitation = 2131690229;
        public static final int rc_item_join_group = 2131690230;
        public static final int rc_item_quit_groups = 2131690231;
        public static final int rc_item_remove_group_after_str = 2131690232;
        public static final int rc_item_remove_group_before_str = 2131690233;
        public static final int rc_item_remove_group_member = 2131690234;
        public static final int rc_item_remove_self = 2131690235;
        public static final int rc_item_to_join_group = 2131690236;
        public static final int rc_item_you = 2131690237;
        public static final int rc_join_chatroom_failure = 2131690238;
        public static final int rc_kicked_from_chatroom = 2131690239;
        public static final int rc_location_fail = 2131690240;
        public static final int rc_location_fetching = 2131690241;
        public static final int rc_location_sharing_ended = 2131690242;
        public static final int rc_media_message_default_save_path = 2131690243;
        public static final int rc_message_content_draft = 2131690244;
        public static final int rc_message_content_file = 2131690245;
        public static final int rc_message_content_image = 2131690246;
        public static final int rc_message_content_location = 2131690247;
        public static final int rc_message_content_mentioned = 2131690248;
        public static final int rc_message_content_rich_text = 2131690249;
        public static final int rc_message_content_voice = 2131690250;
        public static final int rc_message_unknown = 2131690251;
        public static final int rc_message_unread_count = 2131690252;
        public static final int rc_monday_format = 2131690253;
        public static final int rc_month_format = 2131690254;
        public static final int rc_morning_format = 2131690255;
        public static final int rc_name = 2131690256;
        public static final int rc_network_error = 2131690257;
        public static final int rc_network_exception = 2131690258;
        public static final int rc_network_is_busy = 2131690259;
        public static final int rc_new_messages = 2131690260;
        public static final int rc_night_format = 2131690261;
        public static final int rc_noon_format = 2131690262;
        public static final int rc_notice_connecting = 2131690263;
        public static final int rc_notice_create_discussion = 2131690264;
        public static final int rc_notice_create_discussion_fail = 2131690265;
        public static final int rc_notice_data_is_loading = 2131690266;
        public static final int rc_notice_disconnect = 2131690267;
        public static final int rc_notice_download_fail = 2131690268;
        public static final int rc_notice_enter_chatroom = 2131690269;
        public static final int rc_notice_input_conversation_error = 2131690270;
        public static final int rc_notice_load_data_fail = 2131690271;
        public static final int rc_notice_network_unavailable = 2131690272;
        public static final int rc_notice_select_one_picture_at_last = 2131690273;
        public static final int rc_notice_tick = 2131690274;
        public static final int rc_notification_new_msg = 2131690275;
        public static final int rc_notification_new_plural_msg = 2131690276;
        public static final int rc_notification_ticker_text = 2131690277;
        public static final int rc_other_is_sharing_location = 2131690278;
        public static final int rc_others_are_sharing_location = 2131690279;
        public static final int rc_permission_camera = 2131690280;
        public static final int rc_permission_grant_needed = 2131690281;
        public static final int rc_permission_microphone = 2131690282;
        public static final int rc_permission_microphone_and_camera = 2131690283;
        public static final int rc_picprev_origin = 2131690284;
        public static final int rc_picprev_origin_size = 2131690285;
        public static final int rc_picprev_select = 2131690286;
        public static final int rc_picsel_catalog_allpic = 2131690287;
        public static final int rc_picsel_catalog_number = 2131690288;
        public static final int rc_picsel_pictype = 2131690289;
        public static final int rc_picsel_selected_max = 2131690290;
        public static final int rc_picsel_take_picture = 2131690291;
        public static final int rc_picsel_toolbar = 2131690292;
        public static final int rc_picsel_toolbar_preview = 2131690293;
        public static final int rc_picsel_toolbar_preview_num = 2131690294;

        /**
         * The blank line above does not mark a break in the numbering. This value is 2131690294
         * plus one.
         */
        public static final int rc_picsel_toolbar_send = 2131690295;
        public static final int rc_picsel_toolbar_send_num = 2131690296;

        public static final int rc_plugin_image = 2131690297;
        public static final int rc_plugin_location = 2131690298;
        public static final int rc_plugin_location_message = 2131690299;
        public static final int rc_plugin_location_sharing = 2131690300;
        public static final int rc_plugins_camera = 2131690301;
        public static final int rc_plugins_files = 2131690302;
        public static final int rc_plugins_image = 2131690303;
        public static final int rc_plugins_location = 2131690304;
        public static final int rc_plugins_voip = 2131690305;

        public static final int rc_pub_service_info_account = 2131690306;
        public static final int rc_pub_service_info_description = 2131690307;
        public static final int rc_pub_service_info_enter = 2131690308;
        public static final int rc_pub_service_info_follow = 2131690309;
        public static final int rc_pub_service_info_unfollow = 2131690310;
        public static final int rc_quit_custom_service = 2131690311;
        public static final int rc_read_all = 2131690312;
        public static final int rc_read_receipt_status = 2131690313;
        public static final int rc_real_time_exit_notification = 2131690314;
        public static final int rc_real_time_join_notification = 2131690315;
        public static final int rc_real_time_location_sharing = 2131690316;
        public static final int rc_real_time_location_summary = 2131690317;
        public static final int rc_recall_failed = 2131690318;
        public static final int rc_recalled_a_message = 2131690319;

        public static final int rc_rejected_by_blacklist_prompt = 2131690320;
        public static final int rc_saturday_format = 2131690321;
        public static final int rc_save_picture = 2131690322;
        public static final int rc_save_picture_at = 2131690323;
        public static final int rc_search = 2131690324;
        public static final int rc_send_format = 2131690325;
        public static final int rc_setting_clear_msg_fail = 2131690326;
        public static final int rc_setting_clear_msg_name = 2131690327;
        public static final int rc_setting_clear_msg_prompt = 2131690328;
        public static final int rc_setting_clear_msg_success = 2131690329;
        public static final int rc_setting_conversation_notify = 2131690330;
        public static final int rc_setting_conversation_notify_fail = 2131690331;
        public static final int rc_setting_get_conversation_notify_fail = 2131690332;
        public static final int rc_setting_name = 2131690333;
        public static final int rc_setting_set_top = 2131690334;
        public static final int rc_setting_set_top_fail = 2131690335;
        public static final int rc_src_file_not_found = 2131690336;
        /**
         * Callers bind to the identifier exactly as spelled here. A rename must be made at every
         * use site, or those sites stop compiling.
         */
        public static final int rc_sunsay_format = 2131690337;
        public static final int rc_thuresday_format = 2131690338;
        public static final int rc_tuesday_format = 2131690339;


        /**
         * Two blank lines come before this entry, yet the value continues directly from
         * rc_tuesday_format at 2131690339.
         */
        public static final int rc_user_recalled_message = 2131690340;
        public static final int rc_voice_cancel = 2131690341;
        public static final int rc_voice_dialog_cancel_send = 2131690342;
        public static final int rc_voice_dialog_swipe = 2131690343;
        public static final int rc_voice_dialog_time_short = 2131690344;
        public static final int rc_voice_failure = 2131690345;
        public static final int rc_voice_rec = 2131690346;
        public static final int rc_voice_short = 2131690347;
        public static final int rc_voip_cpu_error = 2131690348;
        public static final int rc_waiting = 2131690349;
        public static final int rc_wednesday_format = 2131690350;
        public static final int rc_year_format = 2131690351;
        public static final int rc_yes = 2131690352;
        public static final int rc_yesterday_format = 2131690353;
        public static final int rc_you_are_sharing_location = 2131690354;
        public static final int rc_you_recalled_a_message = 2131690355;
        public static final int refreshing = 2131690356;
        public static final int remain = 2131690357;
        public static final int remove_course_tips = 2131690358;
        public static final int repeatsend = 2131690359;
        public static final int replace = 2131690360;
        public static final int replace_cellphone = 2131690361;
        public static final int reply = 2131690362;
        public static final int report = 2131690363;
        public static final int report_noun = 2131690364;
        public static final int repost = 2131690365;
        public static final int rollcall = 2131690366;
        public static final int rollcall_havecall = 2131690367;
        public static final int rollcall_notcall = 2131690368;
        public static final int router_contact_department = 2131690369;
        public static final int router_contact_personal_detail = 2131690370;
        public static final int router_contact_search = 2131690371;
        public static final int router_contact_yellow = 2131690372;
        public static final int router_contact_yellow_type = 2131690373;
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
        /**
         * The numbering skips 2131690385 here. router_todo_search_person is 2131690384 and save is
         * 2131690386, and no field in this class uses the skipped value.
         */
        public static final int save = 2131690386;
        public static final int save_fail = 2131690387;
        public static final int save_photo_fail = 2131690388;
        public static final int save_success = 2131690389;
        public static final int say_some_new_news = 2131690390;
        /**
         * Two values are skipped before this entry. say_some_new_news is 2131690390 and
         * school_account is 2131690393, so no field here holds 2131690391 or 2131690392.
         */
        public static final int school_account = 2131690393;
        public static final int school_community = 2131690394;
        public static final int school_in_maintance = 2131690395;
        public static final int school_not_open = 2131690396;
        public static final int school_talk = 2131690397;
        public static final int scoial_choose_reason = 2131690398;
        public static final int scoial_copy = 2131690399;
        public static final int scoial_delete = 2131690400;
        public static final int scoial_follow = 2131690401;
        public static final int scoial_grade_news = 2131690402;
        public static final int scoial_hide = 2131690403;
        public static final int scoial_hot = 2131690404;
        public static final int scoial_new_news = 2131690405;
        public static final int scoial_public = 2131690406;
        public static final int scoial_public_post = 2131690407;
        public static final int scoial_public_post_error = 2131690408;
        public static final int scoial_read = 2131690409;
        public static final int scoial_report = 2131690410;
        public static final int scoial_top = 2131690411;
        public static final int score_settingnotification_ok = 2131690412;
        public static final int score_settingnotification_tips = 2131690413;
        public static final int score_statistics = 2131690414;
        public static final int search = 2131690415;
        public static final int search_history = 2131690416;
        public static final int search_menu_title = 2131690417;
        public static final int search_result = 2131690418;
        public static final int section_num = 2131690419;
        public static final int see_study_report = 2131690420;
        public static final int select = 2131690421;
        public static final int select_school = 2131690422;
        public static final int send = 2131690423;
        public static final int setting_coursename_info = 2131690424;
        public static final int setting_courseplace_info = 2131690425;
        public static final int setting_section_num_info = 2131690426;
        public static final int setting_week_num_info = 2131690427;
        public static final int settings = 2131690428;
        public static final int sign_in_point = 2131690429;
        public static final int sign_in_success = 2131690430;
        public static final int sign_in_success_tips = 2131690431;
        public static final int skip = 2131690432;
        public static final int social_account_login = 2131690433;
        public static final int social_campus = 2131690434;
        public static final int social_classify = 2131690435;
        public static final int social_comment = 2131690436;
        public static final int social_dynamic = 2131690437;
        public static final int social_post_comment_tips = 2131690438;
        public static final int social_praise = 2131690439;
        public static final int social_reading = 2131690440;
        public static final int social_soon_market = 2131690441;
        public static final int sound = 2131690442;
        public static final int ssdk_alipay = 2131690443;
        public static final int ssdk_alipay_client_inavailable = 2131690444;
        public static final int ssdk_bluetooth = 2131690445;
        public static final int ssdk_douban = 2131690446;
        public static final int ssdk_dropbox = 2131690447;
        public static final int ssdk_email = 2131690448;
        public static final int ssdk_evernote = 2131690449;
        public static final int ssdk_facebook = 2131690450;
        public static final int ssdk_facebookmessenger = 2131690451;
        public static final int ssdk_facebookmessenger_client_inavailable = 2131690452;
        public static final int ssdk_flickr = 2131690453;
        public static final int ssdk_foursquare = 2131690454;
        /**
         * The underscore sorts before the letter p, so this name comes before ssdk_googleplus and
         * gets the lower value: 2131690455 against 2131690456.
         */
        public static final int ssdk_google_plus_client_inavailable = 2131690455;
        public static final int ssdk_googleplus = 2131690456;
        public static final int ssdk_instagram = 2131690457;
        public static final int ssdk_instagram_client_inavailable = 2131690458;
        public static final int ssdk_instapager_email_or_password_incorrect = 2131690459;
        public static final int ssdk_instapager_login_html = 2131690460;
        public static final int ssdk_instapaper = 2131690461;
        public static final int ssdk_instapaper_email = 2131690462;
        public static final int ssdk_instapaper_login = 2131690463;
        public static final int ssdk_instapaper_logining = 2131690464;
        public static final int ssdk_instapaper_pwd = 2131690465;
        public static final int ssdk_kaixin = 2131690466;
        public static final int ssdk_kakaostory = 2131690467;
        public static final int ssdk_kakaostory_client_inavailable = 2131690468;
        public static final int ssdk_kakaotalk = 2131690469;
        public static final int ssdk_kakaotalk_client_inavailable = 2131690470;
        public static final int ssdk_laiwang = 2131690471;
        public static final int ssdk_laiwang_client_inavailable = 2131690472;
        public static final int ssdk_laiwangmoments = 2131690473;
        public static final int ssdk_line = 2131690474;
        public static final int ssdk_line_client_inavailable = 2131690475;
        public static final int ssdk_linkedin = 2131690476;
        public static final int ssdk_mingdao = 2131690477;
        public static final int ssdk_mingdao_share_content = 2131690478;
        public static final int ssdk_neteasemicroblog = 2131690479;
        public static final int ssdk_oks_cancel = 2131690480;
        public static final int ssdk_oks_confirm = 2131690481;
        public static final int ssdk_oks_contacts = 2131690482;
        public static final int ssdk_oks_multi_share = 2131690483;
        public static final int ssdk_oks_pull_to_refresh = 2131690484;
        public static final int ssdk_oks_refreshing = 2131690485;
        public static final int ssdk_oks_release_to_refresh = 2131690486;
        public static final int ssdk_oks_share = 2131690487;
        public static final int ssdk_oks_share_canceled = 2131690488;
        public static final int ssdk_oks_share_completed = 2131690489;
        public static final int ssdk_oks_share_failed = 2131690490;
        public static final int ssdk_oks_sharing = 2131690491;
        public static final int ssdk_pinterest = 2131690492;
        public static final int ssdk_pinterest_client_inavailable = 2131690493;
        public static final int ssdk_plurk = 2131690494;
        public static final int ssdk_pocket = 2131690495;
        public static final int ssdk_qq = 2131690496;
        public static final int ssdk_qq_client_inavailable = 2131690497;
        public static final int ssdk_qzone = 2131690498;
        public static final int ssdk_renren = 2131690499;
        public static final int ssdk_share_to_facebook = 2131690500;
        public static final int ssdk_share_to_googleplus = 2131690501;
        public static final int ssdk_share_to_mingdao = 2131690502;
        public static final int ssdk_share_to_qq = 2131690503;
        public static final int ssdk_share_to_qzone = 2131690504;
        public static final int ssdk_share_to_qzone_default = 2131690505;
        public static final int ssdk_shortmessage = 2131690506;
        public static final int ssdk_sinaweibo = 2131690507;
        public static final int ssdk_sohumicroblog = 2131690508;
        public static final int ssdk_sohusuishenkan = 2131690509;
        public static final int ssdk_tencentweibo = 2131690510;
        public static final int ssdk_tumblr = 2131690511;
        public static final int ssdk_twitter = 2131690512;
        public static final int ssdk_use_login_button = 2131690513;
        public static final int ssdk_vkontakte = 2131690514;
        public static final int ssdk_website = 2131690515;
        public static final int ssdk_wechat = 2131690516;
        public static final int ssdk_wechat_client_inavailable = 2131690517;
        /**
         * This is the last and highest value, 2131690518. The range from 2131690113 to here spans
         * 406 values. With three skipped, that leaves the 403 fields in this class.
         */
        public static final int ssdk_wechatfavorite = 2131690518;

    /**
     * Nested holder for string resource ids. It mixes two kinds of field: those written with a
     * value are compile-time constants, and those declared bare are assigned in the static block
     * below. Code that reads only the constant fields never runs that block, because their values
     * are copied into the caller when it is compiled. The first read of a bare field is what
     * initializes this class.
     */

        /**
         * Fields declared without a value, like this one, are blank finals. Each must be assigned
         * exactly once in the static block, or the class fails to compile, so adding one here
         * means adding its assignment there too. Because they are not constants, they cannot serve
         * as case labels in a switch or as annotation values. A changed value does reach callers
         * without recompiling them.
         */















        /**
         * From here the values are written inline, which makes them compile-time constants. Other
         * classes copy the number into their own bytecode when compiled, so editing a value here
         * has no effect on a caller until that caller is recompiled as well. These fields run from
         * 2131690519 to 2131690610, while the static block spans 2131689662 to 2131689965. The two
         * ranges do not overlap and each rises without repeats, so no two fields share a value.
         */
        public static final int ssdk_wechatmoments = 2131690519;

        public static final int ssdk_weibo_oauth_regiseter = 2131690520;

        public static final int ssdk_weibo_upload_content = 2131690521;

        public static final int ssdk_whatsapp = 2131690522;

        public static final int ssdk_whatsapp_client_inavailable = 2131690523;

        public static final int ssdk_yixin = 2131690524;

        public static final int ssdk_yixin_client_inavailable = 2131690525;

        public static final int ssdk_yixinmoments = 2131690526;

        public static final int ssdk_youdao = 2131690527;

        public static final int sso_btn = 2131690528;

        public static final int sso_content = 2131690529;

        /**
         * The numbers are not contiguous. sso_content is 2131690529 and this one is 2131690531,
         * with 2131690530 absent. Never derive one id from another by adding an offset.
         */
        public static final int start_new_trip = 2131690531;

        public static final int status_bar_notification_info_overflow = 2131690532;

        public static final int student_class = 2131690533;

        public static final int student_number = 2131690534;

        public static final int subcribemsg_warn = 2131690535;

        public static final int submit = 2131690536;

        public static final int subscribe_msg_page_tips_base = 2131690537;

        public static final int subscribe_msg_page_tips_do_not_disturb_mode = 2131690538;

        public static final int subscribe_msg_page_tips_light_filter = 2131690539;

        public static final int subscribe_msg_page_tips_social = 2131690540;

        public static final int subscribe_msg_page_tips_tools = 2131690541;

        public static final int success_remove_course = 2131690542;

        public static final int sumbit_ybg_tx_default = 2131690543;

        public static final int sure = 2131690544;

        public static final int sure_normal = 2131690545;

        public static final int sure_update_client = 2131690546;

        public static final int switch_all = 2131690547;

        public static final int switch_anrbydebug = 2131690548;

        public static final int switch_blockcanarybydebug = 2131690549;

        public static final int switch_collectanalysis = 2131690550;

        public static final int switch_crash = 2131690551;

        public static final int switch_crashbydebug = 2131690552;

        /**
         * Another gap: switch_crashbydebug is 2131690552 and this field is 2131690554.
         */
        public static final int switch_im = 2131690554;

        public static final int switch_jsaccess = 2131690555;

        public static final int switch_leakcanarybydebug = 2131690556;

        public static final int switch_main_application = 2131690557;

        public static final int switch_main_mine = 2131690558;

        public static final int switch_main_report = 2131690559;

        public static final int switch_main_school = 2131690560;

        public static final int switch_push = 2131690561;

        public static final int switch_school = 2131690562;

        public static final int switch_social_user_detail = 2131690563;

        public static final int switch_third_login_phone = 2131690564;

        public static final int switch_third_login_qq = 2131690565;

        public static final int switch_third_login_wechat = 2131690566;

        public static final int switch_toast = 2131690567;

        public static final int system = 2131690568;

        public static final int systemnotice = 2131690569;

        public static final int systemnotice_content = 2131690570;

        public static final int talk_me = 2131690571;

        public static final int temp_official_url = 2131690572;

        public static final int ticket_price = 2131690573;

        public static final int timetable = 2131690574;

        public static final int tips = 2131690575;

        public static final int title = 2131690576;

        public static final int title_settings_dialog = 2131690577;

        public static final int true_name = 2131690578;

        public static final int undo = 2131690579;

        public static final int unfollow_confirm_tips = 2131690580;

        public static final int unfollow_fail_please_try_again = 2131690581;

        public static final int update_now = 2131690582;

        public static final int use_agreement_url = 2131690583;

        public static final int use_instructions = 2131690584;

        public static final int use_instructions_url = 2131690585;

        public static final int userdetail_modify = 2131690586;

        public static final int username_and_password_are_not_allowed_to_be_empty = 2131690587;

        public static final int verification_cannot_be_null = 2131690588;

        public static final int verify_cellphone = 2131690589;

        public static final int verifycode = 2131690590;

        public static final int verifycode_can_not_be_empty = 2131690591;

        public static final int vibration = 2131690592;

        public static final int warm_tip = 2131690593;

        public static final int wear_class_place = 2131690594;

        public static final int wear_class_teacher = 2131690595;

        public static final int wear_have_class = 2131690596;

        public static final int wear_student = 2131690597;

        public static final int wechat_name = 2131690598;

        public static final int week_num = 2131690599;

        public static final int week_report = 2131690600;

        public static final int wifi_update = 2131690601;

        public static final int woman = 2131690602;

        public static final int work_number = 2131690603;

        public static final int ybg_coming = 2131690604;

        public static final int ybg_team_name = 2131690605;

        /**
         * 2131690606 is skipped between ybg_team_name at 2131690605 and this field at 2131690607.
         */
        public static final int yes = 2131690607;

        public static final int you_have_chosen_enough_photos_go_and_public = 2131690608;

        public static final int yzm_error = 2131690609;

        public static final int zero = 2131690610;

        /**
         * The remaining fields return to the blank-final form and get their values in the static
         * block. Their declaration order here does not match the assignment order there, and
         * neither order matters, since no field reads another.
         */















































































        // Assigned at class initialization, so these are not compile-time constants.
        static {
            // Assignments run in alphabetical order of name, with the values rising along with it.
            // For example, mobile_campus_router_apply_work at 2131689855 is followed by
            // mobile_campus_router_contact_classaddressbook at 2131689856. Keeping a new entry in
            // that sequence makes a missing or doubled assignment stand out. The numbers are
            // literals rather than references, so nothing here updates them if the ids they mirror
            // change.
            empty = 2131689662;
            mobile_campus_launch_common = 2131689800;
            mobile_campus_launch_login = 2131689801;
            mobile_campus_launch_logined = 2131689802;
            mobile_campus_launch_main = 2131689803;
            mobile_campus_main_schedule_text = 2131689807;
            mobile_campus_route_personal_detail = 2131689847;
            mobile_campus_router_add_course = 2131689848;
            mobile_campus_router_add_schedule = 2131689849;
            mobile_campus_router_apply_config = 2131689850;
            mobile_campus_router_apply_detail = 2131689851;
            mobile_campus_router_apply_edit = 2131689852;
            mobile_campus_router_apply_more = 2131689853;
            mobile_campus_router_apply_screen = 2131689854;
            mobile_campus_router_apply_work = 2131689855;
            mobile_campus_router_contact_classaddressbook = 2131689856;
            mobile_campus_router_contact_department = 2131689857;
            mobile_campus_router_contact_personal_detail = 2131689858;
            mobile_campus_router_contact_search = 2131689859;
            mobile_campus_router_contact_yellow = 2131689860;
            mobile_campus_router_contact_yellow_type = 2131689861;
            mobile_campus_router_course_detail = 2131689862;
            mobile_campus_router_edit_course = 2131689863;
            mobile_campus_router_feedback_detail = 2131689864;
            mobile_campus_router_feedback_main = 2131689865;
            mobile_campus_router_feedback_record = 2131689866;
            mobile_campus_router_light = 2131689867;
            mobile_campus_router_light_app_setting = 2131689868;
            mobile_campus_router_main_invoice = 2131689869;
            mobile_campus_router_main_notification = 2131689870;
            mobile_campus_router_main_notification_detail = 2131689871;
            mobile_campus_router_meeting_attend = 2131689872;
            mobile_campus_router_meeting_create = 2131689873;
            mobile_campus_router_meeting_detail = 2131689874;
            mobile_campus_router_meeting_main = 2131689875;
            // mobile_campus_router_meeting_main is 2131689875 and this field is 2131689877, so
            // 2131689876 has no field in this class.
            mobile_campus_router_meeting_sign = 2131689877;
            mobile_campus_router_meeting_staff_situation = 2131689878;
            mobile_campus_router_meeting_weekdetail = 2131689879;
            mobile_campus_router_message_schedule = 2131689880;
            mobile_campus_router_message_setting = 2131689881;
            mobile_campus_router_my_about = 2131689882;
            mobile_campus_router_my_bind_phone = 2131689883;
            mobile_campus_router_my_bind_phone_main = 2131689884;
            mobile_campus_router_my_setting = 2131689885;
            mobile_campus_router_picker_doc = 2131689886;
            mobile_campus_router_reading = 2131689887;
            mobile_campus_router_reading_detail = 2131689888;
            mobile_campus_router_reading_search = 2131689889;
            mobile_campus_router_reimburse_achievement = 2131689890;
            mobile_campus_router_reimburse_detail = 2131689891;
            mobile_campus_router_reimburse_list = 2131689892;
            mobile_campus_router_reimburse_main = 2131689893;
            mobile_campus_router_scan_login = 2131689894;
            mobile_campus_router_schedule_detail = 2131689895;
            mobile_campus_router_school_scenery = 2131689896;
            mobile_campus_router_school_situation = 2131689897;
            mobile_campus_router_score_main = 2131689898;
            mobile_campus_router_search = 2131689899;
            mobile_campus_router_student_list = 2131689900;
            mobile_campus_router_student_score = 2131689901;
            mobile_campus_router_student_search = 2131689902;
            mobile_campus_router_subscribe_msg = 2131689903;
            mobile_campus_router_supervise_add = 2131689904;
            mobile_campus_router_supervise_coming = 2131689905;
            mobile_campus_router_supervise_edit = 2131689906;
            mobile_campus_router_supervise_evaluate = 2131689907;
            mobile_campus_router_supervise_filter = 2131689908;
            mobile_campus_router_supervise_finished = 2131689909;
            mobile_campus_router_supervise_main = 2131689910;
            mobile_campus_router_supervise_mine = 2131689911;
            mobile_campus_router_supervise_search = 2131689912;
            mobile_campus_router_todo_carbon_copy = 2131689913;
            mobile_campus_router_todo_department = 2131689914;
            mobile_campus_router_todo_department_selected = 2131689915;
            mobile_campus_router_todo_detail = 2131689916;
            mobile_campus_router_todo_edit = 2131689917;
            mobile_campus_router_todo_fastreply = 2131689918;
            mobile_campus_router_todo_main = 2131689919;
            mobile_campus_router_todo_meeting_select = 2131689920;
            mobile_campus_router_todo_procedure = 2131689921;
            mobile_campus_router_todo_search = 2131689922;
            mobile_campus_router_todo_search_department = 2131689923;
            mobile_campus_router_todo_search_person = 2131689924;
            mobile_campus_router_web = 2131689925;
            mobile_campus_tips_page_article = 2131689956;
            mobile_campus_tips_page_develop = 2131689957;
            mobile_campus_tips_page_empty = 2131689958;
            mobile_campus_tips_page_error = 2131689959;
            mobile_campus_tips_page_internet = 2131689960;
            mobile_campus_tips_page_meeting = 2131689961;
            mobile_campus_tips_page_message = 2131689962;
            mobile_campus_tips_page_notice = 2131689963;
            mobile_campus_tips_page_reading = 2131689964;
            mobile_campus_tips_page_schedule = 2131689965;
        }

    }

    public static final class Drawable {

	/**
	 * drawable相关id
	 */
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
		public static final int zip_icon = 2131559026;
    }

    public static final class LayoutIds {

	/**
	 * layout相关id
	 */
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
		public static final int activity_contact_yellow = 2131427360;


    /**
     * Holds layout ids as static final int fields with constant initializers, so each is a
     * compile-time constant. The compiler copies the number into every class that reads it, so a
     * changed value reaches those classes only after they are recompiled. Being constants, they
     * can also be case labels in a switch. The one field declared without final or an initializer
     * is the exception: it is read at run time, stays 0 until something assigns it, and cannot be
     * a case label.
     */

        /**
         * Values rise strictly down the list, from 2131427361 here to 2131428046 at the end of the
         * class. No two fields share a value, so each id maps back to exactly one name here.
         */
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

        /**
         * The value jumps from 2131427375 to 2131427377. The numbers are not contiguous, so an id
         * for another layout cannot be worked out by adding one to a neighbour, and a skipped
         * number cannot be taken as free.
         */
        public static final int activity_mark_detail = 2131427377;

        public static final int activity_market = 2131427378;

        public static final int activity_market_post = 2131427379;

        /**
         * Another skip: 2131427379 is followed by 2131427381.
         */
        public static final int activity_photo_pager = 2131427381;

        public static final int activity_photo_picker = 2131427382;

        public static final int activity_privacy_settings_ex = 2131427383;

        public static final int activity_readonly_text = 2131427384;

        /**
         * Another skip: 2131427384 is followed by 2131427386.
         */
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

        /**
         * The value jumps from 2131427539 to 2131427542, leaving two numbers unused by this class.
         */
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

        /**
         * The value jumps from 2131427556 to 2131427559.
         */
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

        /**
         * The value jumps from 2131427600 to 2131427604. The skips get wider through this prefix,
         * e.g. 2131427606 to 2131427617 two fields further down.
         */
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

        // no value is assigned to this id, so it keeps the default

        /**
         * The value jumps from 2131427631 to 2131427690. The unassigned field just above sits
         * between these two in name order but holds none of the skipped numbers.
         */
        public static final int mobile_campus_fragment_todo = 2131427690;

        public static final int mobile_campus_item_procedure_leader = 2131427695;

        public static final int mobile_campus_layout_selector = 2131427702;

        /**
         * The widest skip in the class is 2131427702 to 2131427852, a difference of 150.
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

        /**
         * This is the highest value in the class. Any field added after it keeps the ascending
         * order only if its value is above 2131428046.
         */
        public static final int rc_item_text_message = 2131428046;


    /**
     * Every field but one is a compile-time constant, so each value is copied into every class
     * that reads it. A changed number only reaches classes that are recompiled. The values shown
     * run from 2131427670 to 2131428225, all above the highest value in Id (2131296587). So a
     * layout id here never equals a view id from Id. The narrowest gap is 2131427670 - 2131296587
     * = 131083.
     */

        // View layout identifiers.
        public static final int mobile_campus_dialog_one_title_custom_content_cancel_sure_btn;
        /**
         * This is the first field with an inline value. The field above it sorts earlier by name
         * ('m' before 'r'), but it gets its value in the static block. From here on, names and
         * values ascend together.
         */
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
        /**
         * Layout values skip here too: sso_activity_dispatch is 2131428135 and subscribe_msg_item
         * is 2131428137. Code must not assume consecutive layouts differ by exactly 1.
         */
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

        public static final int yellowpage_part_search_result = 2131428225;

        static {
            // This is the only assignment of the blank final declared at the top of LayoutIds, and
            // it runs once, when LayoutIds is initialized. Because that field has no initializer,
            // it is not a compile-time constant. Readers load 2131427670 at run time instead of
            // inlining it. Reading it triggers initialization of LayoutIds. It cannot be used as a
            // case label in a switch. Removing this assignment is a compile error, and assigning
            // it a second time is one too.
            mobile_campus_dialog_one_title_custom_content_cancel_sure_btn = 2131427670;
        }
    }

    public static final class Id {

    /**
     * Each field is a static final int with a constant initializer. The value is inlined wherever
     * it is read and can serve as a switch case label. Names are in ASCII order: upper case first,
     * then names starting with underscores, then lower case. Values ascend in the same order, so
     * an entry's position in the list matches its numeric rank.
     */

        // Widget and container identifiers.
        public static final int C = 2131296258;
        public static final int CE = 2131296259;
        /**
         * Values are not contiguous: CE is 2131296259 and EC is 2131296261. An id can't be found
         * by adding a fixed step to its neighbour's value. Look each one up by name.
         */
        public static final int EC = 2131296261;
        public static final int IsRead_icon = 2131296263;
        public static final int SC = 2131296267;
        public static final int SCE = 2131296268;
        /**
         * The names with two leading underscores come after the upper-case ones and before the
         * lower-case ones. In ASCII, '_' (95) lies between 'Z' (90) and 'a' (97), and the values
         * follow that order: SCE is 2131296268, this is 2131296272, and about_app_tv_app_version
         * is 2131296280.
         */
        public static final int __leak_canary_action = 2131296272;
        public static final int __leak_canary_display_leak_failure = 2131296273;
        public static final int __leak_canary_display_leak_list = 2131296274;
        public static final int __leak_canary_row_connector = 2131296275;
        public static final int __leak_canary_row_more = 2131296276;

        public static final int __leak_canary_row_text = 2131296277;
        public static final int __leak_canary_row_time = 2131296278;
        public static final int about_app_tv_app_version = 2131296280;
        public static final int about_app_tv_team_name = 2131296281;
        public static final int about_version_code = 2131296282;

        public static final int accordion = 2131296283;
        public static final int account = 2131296284;
        public static final int account_container = 2131296285;
        public static final int account_divider = 2131296286;
        public static final int account_hint = 2131296287;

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
         * action0 sorts before action_bar because '0' (48) is below '_' (95). Its value,
         * 2131296298, is one less than action_bar's 2131296299.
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
         * A name that extends another sorts right after it. action_edit is 2131296309 and
         * action_edit1 is 2131296310.
         */
        public static final int action_edit1 = 2131296310;
        public static final int action_image = 2131296311;
        public static final int action_menu_divider = 2131296312;
        public static final int action_menu_presenter = 2131296313;

        public static final int action_mode_bar = 2131296314;
        public static final int action_mode_bar_stub = 2131296315;
        public static final int action_mode_close_button = 2131296316;
        public static final int action_text = 2131296317;
        public static final int actions = 2131296319;
        public static final int activity_chooser_view_content = 2131296320;
        public static final int activity_score_commentlist_line = 2131296321;
        public static final int add = 2131296322;
        public static final int add_choose_img = 2131296324;

        public static final int add_course_list_child_item_tv_add_btn = 2131296325;
        public static final int add_course_list_child_item_tv_course_name = 2131296326;

        public static final int add_course_list_child_item_tv_place = 2131296327;
        public static final int add_course_list_child_item_tv_time = 2131296328;
        public static final int adjust_height = 2131296329;
        public static final int adjust_width = 2131296330;

        public static final int advertisement_bottom = 2131296331;
        public static final int advertisement_content = 2131296332;
        public static final int advertisement_skip = 2131296333;
        /**
         * Upper case inside a name does not break the order. alertTitle comes before all because
         * 'e' sorts below 'l' at the third character, and 2131296334 is below 2131296335.
         */
        public static final int alertTitle = 2131296334;
        public static final int all = 2131296335;
        public static final int always = 2131296336;
        public static final int ann_item_department = 2131296337;
        public static final int ann_item_ll = 2131296338;
        public static final int ann_item_time = 2131296339;
        public static final int ann_item_title = 2131296340;
        public static final int ann_list_item_secondary_info_layout = 2131296341;

        /**
         * The step from ann_list_item_secondary_info_layout (2131296341) to this entry
         * (2131296352) is 11. Numeric distance between neighbours carries no meaning and must not
         * be used to derive one id from another.
         */
        public static final int appage_app_head_iv = 2131296352;
        public static final int appage_app_head_ll = 2131296353;

        public static final int appage_app_item_iv = 2131296354;
        public static final int appage_app_item_name = 2131296355;
        public static final int appage_app_item_unread = 2131296356;

        public static final int appage_app_title_name = 2131296357;
        public static final int appage_apppage_gridview = 2131296360;
        public static final int apply_for_school_et_input_apply_reason = 2131296364;
        public static final int apply_for_school_et_input_contact_way = 2131296365;

        public static final int apply_for_school_et_input_name = 2131296366;
        public static final int apply_for_school_tv_submit_or_back_btn = 2131296367;

        public static final int apppage_light_app_state = 2131296377;
        public static final int async = 2131296378;
        public static final int attachment_content = 2131296379;
        public static final int attachment_name = 2131296380;

        public static final int attment_icon = 2131296381;
        public static final int attment_op_icon = 2131296382;
        public static final int attment_size = 2131296383;
        public static final int attment_title = 2131296384;

        public static final int audit_course_choose_academy_bubbles = 2131296385;
        public static final int audit_course_choose_academy_multi_state_view_wrap_content = 2131296386;

        public static final int auto = 2131296387;
        public static final int auto_container = 2131296388;
        public static final int auto_focus = 2131296389;
        public static final int back = 2131296391;
        public static final int back_icon = 2131296392;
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
        public static final int bt_1111 = 2131296429;
        public static final int bt_2222 = 2131296430;

        public static final int btn_back = 2131296431;
        public static final int btn_camera = 2131296432;
        public static final int btn_face = 2131296434;
        public static final int btn_icon = 2131296435;

        public static final int btn_multimedia = 2131296436;
        public static final int btn_send = 2131296438;
        public static final int btn_sure = 2131296439;
        public static final int btn_upload = 2131296440;

        public static final int btn_voice = 2131296441;
        public static final int btn_voice_or_text = 2131296442;
        public static final int button = 2131296443;
        public static final int buttonPanel = 2131296444;
        public static final int camera_mask = 2131296447;

        public static final int campus_recycler = 2131296448;
        public static final int cancel_action = 2131296449;
        public static final int cancel_btn = 2131296450;
        public static final int catalog_listview = 2131296451;

        public static final int catalog_window = 2131296452;
        public static final int cb = 2131296453;
        /**
         * cbDH follows cb because a shorter prefix sorts first. Its value 2131296457 is 4 above
         * cb's 2131296453, another place where neighbouring names are not one apart.
         */
        public static final int cbDH = 2131296457;
        public static final int cbQTLXFS = 2131296461;

        public static final int cbSJ = 2131296462;
        public static final int center = 2131296463;
        public static final int center_dialog_item = 2131296464;
        public static final int chains = 2131296467;

        public static final int checkbox = 2131296468;
        public static final int checkbox_content = 2131296469;
        public static final int checkbox_name = 2131296470;
        public static final int checkbox_tv = 2131296471;

        public static final int child_phone_call_text = 2131296473;
        public static final int choose_course_section_tv_done_btn = 2131296474;

        public static final int choose_course_section_wheelview_between_start_end_section = 2131296475;
        public static final int choose_course_section_wheelview_day = 2131296476;
        public static final int choose_course_section_wheelview_day_of_week = 2131296477;
        public static final int choose_course_section_wheelview_end_section = 2131296478;

        public static final int choose_course_section_wheelview_hour = 2131296479;
        public static final int choose_course_section_wheelview_second = 2131296480;
        public static final int choose_course_section_wheelview_start_section = 2131296481;

        public static final int choose_course_week_cb_all_week = 2131296482;
        public static final int choose_course_week_cb_even_week = 2131296483;
        public static final int choose_course_week_cb_odd_week = 2131296484;

        public static final int choose_course_week_gv_select_week = 2131296485;
        public static final int choose_course_week_item_tv_week_num = 2131296486;

        public static final int choose_course_week_tv_done_btn = 2131296487;
        public static final int choose_name = 2131296488;
        public static final int choose_name_tv = 2131296489;

        public static final int choose_school = 2131296490;
        public static final int choose_school_et = 2131296491;

        public static final int choose_school_head_et_input_school_name = 2131296492;
        public static final int choose_school_head_tv_search_btn = 2131296493;
        public static final int choose_school_iv_arrrow = 2131296494;

        public static final int choose_school_tv_extra_info = 2131296495;
        public static final int choose_school_tv_school_name = 2131296496;
        public static final int chronometer = 2131296497;
        public static final int classContactMySelfView = 2131296499;

        public static final int class_attendance = 2131296500;
        public static final int clean_input_btn = 2131296502;
        public static final int collapseActionView = 2131296506;
        public static final int color = 2131296507;

        public static final int comment_dialog_et_input_comment = 2131296509;
        public static final int comment_dialog_expressions_layout = 2131296510;

        public static final int comment_dialog_iv_show_expressions_btn = 2131296511;
        public static final int comment_dialog_tv_submit_comment_btn = 2131296512;
        public static final int common_head_name = 2131296513;

        public static final int common_ios_toggle_btn = 2131296514;
        public static final int common_ll = 2131296515;
        public static final int common_ll_tab_indicator = 2131296516;

        public static final int common_ll_type_tab = 2131296517;
        public static final int common_ll_type_tab_new = 2131296518;
        public static final int common_ll_v4vp = 2131296519;
        public static final int common_lv = 2131296520;

        public static final int common_lv_multi_state_view = 2131296521;
        public static final int common_multi_state_view = 2131296522;
        public static final int common_phone_layout = 2131296523;

        public static final int common_refresh_expandlv = 2131296524;
        public static final int common_refresh_layout = 2131296525;
        public static final int common_refresh_lv = 2131296526;

        public static final int common_refresh_pinned_header_expandlv = 2131296527;
        public static final int common_refresh_wv = 2131296528;
        public static final int common_rl_expandlv = 2131296529;

        public static final int common_rl_lv = 2131296530;
        public static final int common_rl_pinned_header_expandlv = 2131296531;
        public static final int common_rl_type_tab = 2131296532;

        public static final int common_rl_vp = 2131296533;
        public static final int common_rl_wv = 2131296534;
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

    /**
     * Entries run in name order, and wherever a value is given it is strictly greater than the one
     * before. So no two initialized names here share a number. That matters because these
     * constants can serve as case labels in a switch over a view id, and two equal labels in one
     * switch would not compile. The numbers are not contiguous, so the position of a name in this
     * list is not its offset from the first value.
     */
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
        public final static int empty_view_linear = 2131296673;
        public final static int empty_view_tv_but = 2131296674;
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


	/**
	 * Each field is a static final int set from a literal, so it is a compile-time constant. javac
	 * copies the number into every class that reads it, and the field can serve as a switch case
	 * label. A changed value reaches those classes only when they are recompiled as well. Renaming
	 * a field breaks every reference written against the spelling used here.
	 */
		/**
		 * Names are listed in String.compareTo order, where uppercase letters and digits sort
		 * before the underscore. Values rise strictly in that same order, from 2131297197 here to
		 * 2131297658 at the end of the class. A new field keeps both orders in step if it goes
		 * between the two names it sorts between and takes a number between their values. Every
		 * value must stay distinct. Two fields with one value cannot be told apart by comparison,
		 * and a switch naming both fails to compile with a duplicate case label.
		 */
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
		/**
		 * No field in Id holds 2131297226; the values step from 2131297225 at name2 straight to
		 * 2131297227. Such skips recur further down, for example 2131297247 and 2131297249 on
		 * either side of notification_background.
		 */
		public static final int nav_layout = 2131297227;
		public static final int navigation_bar_normale_iv_left_btn = 2131297228;
		public static final int navigation_bar_normale_iv_right_btn = 2131297229;
		public static final int navigation_bar_normale_tv_center_title = 2131297230;
		public static final int navigation_bar_normale_tv_left_title = 2131297231;
		public static final int navigation_bar_normale_tv_right_title = 2131297232;
		public static final int navigation_bar_search_container = 2131297233;
		public static final int navigation_bar_search_et_input_search_key = 2131297234;
		public static final int navigation_bar_search_iv_left_btn = 2131297235;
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
		/**
		 * No field holds 2131297351 or 2131297352. From qr_scan_sv_preview_camera at 2131297353,
		 * values continue without a gap to 2131297543 at rc_wi_ad_tv_file_name. At 2131297543 -
		 * 2131297353 + 1 = 191 values, this is the longest unbroken run in Id.
		 */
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
		/**
		 * rc_ac_ll_sd_card, rc_ac_ll_sd_card_one and rc_ac_ll_sd_card_two take the consecutive
		 * values 2131297373 to 2131297375. The rc_ac_tv_file_manager_SD_card trio below follows
		 * the same pattern from 2131297378 to 2131297380. In both trios the "_one" and "_two"
		 * fields sit one and two above the base name.
		 */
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
		/**
		 * rc_item0 to rc_item9 hold ten consecutive values, 2131297454 to 2131297463. So rc_item0
		 * + n equals rc_itemN for n from 0 to 9, and rc_itemN - rc_item0 gives n; for rc_item5
		 * that is 2131297459 - 2131297454 = 5. Changing any one of these literals on its own ends
		 * that relation for the whole run.
		 */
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
		/**
		 * No field holds 2131297544; read_container resumes the sequence at 2131297545.
		 */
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
		/**
		 * This is the largest jump in the class. Values go from 2131297587 at scale to 2131297606
		 * here, so 2131297606 - 2131297587 - 1 = 18 numbers have no field in Id. Two more jumps
		 * follow: 2131297607 to 2131297612 (six numbers) before school_name, and 2131297615 before
		 * the first score3 field.
		 */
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
		/**
		 * This is the highest value in Id. Every value here is positive and below
		 * Integer.MAX_VALUE (2147483647), with 2147483647 - 2131297658 = 16185989 to spare. So
		 * none wraps negative, and sorting these ints as signed numbers agrees with the order of
		 * the list.
		 */
		public static final int score3_list_iv_semester = 2131297658;
    
    /**
     * Holds one int per view id, each copied from R.id when this class is first initialized. Every
     * initializer reads a field of another class, so a field here is a compile-time constant only
     * if the R.id field it copies is one. Otherwise it cannot serve as a switch case label or an
     * annotation value, and callers must compare it with if/else. Each value is a non-zero
     * resource id assigned by the resource build and can differ from one build to the next, so it
     * should never be written to storage or replaced by a literal.
     */
        
        //公共
        
        /**
         * 公共自定义的 dialog 样式
         */
        public final static int dialog_custom_content_tv_title = R.id.dialog_custom_content_tv_title;
        /**
         * These four ids belong to the shared custom dialog layout. findViewById returns null when
         * no view under the root carries the id, so they must be looked up on that dialog's own
         * view.
         */
        public final static int dialog_custom_content_tv_cancel_btn = R.id.dialog_custom_content_tv_cancel_btn;
        public final static int dialog_custom_content_tv_sure_btn = R.id.dialog_custom_content_tv_sure_btn;
        public final static int dialog_custom_content_rl_content_container = R.id.dialog_custom_content_rl_content_container;
        
        /**
         * 空视图
         */
        public final static int empty_view_iv_empty_photo = R.id.empty_view_iv_empty_photo;
        /**
         * The empty view and the error view give their image and tip text different ids. Because
         * of that, one layout can hold both views without a lookup for one state returning the
         * other state's child.
         */
        public final static int empty_view_tv_text_tips = R.id.empty_view_tv_text_tips;
        
        /**
         * 错误视图
         */
        public final static int error_view_iv_error_photo = R.id.error_view_iv_error_photo;
        public final static int error_view_tv_text_tips = R.id.error_view_tv_text_tips;
        /**
         * Only the error view has a retry id here; the empty view above has none.
         */
        public final static int error_view_tv_retry = R.id.error_view_tv_retry;
        
        //成绩查询
        
        /**
         * 成绩列表
         */
        public final static int score3_list_ll = R.id.score3_list_ll;
        public final static int score3_list_multiState = R.id.score3_list_multiState;
        /**
         * refeash and refeash2 are two distinct ids, each tied to its own view. The spelling has
         * to stay as it is on both sides to keep matching the resource names.
         */
        public final static int score3_list_refeash = R.id.score3_list_refeash;
        public final static int score3_list_refeash2 = R.id.score3_list_refeash2;
        public final static int score3_share_cancel = R.id.score3_share_cancel;
        
        /**
         * 刮刮卡成绩界面
         */
        public final static int score_scratch_card_ll = R.id.score_scratch_card_ll;
        public final static int score_scratch_card_sc_score = R.id.score_scratch_card_sc_score;
        public final static int score_scratch_card_tv_button = R.id.score_scratch_card_tv_button;
        public final static int score_scratch_card_tv_course_name = R.id.score_scratch_card_tv_course_name;
        public final static int score_scratch_card_tv_back_btn = R.id.score_scratch_card_tv_back_btn;
        
        //搜索
        
        /**
         * 默认的搜索框
         */
        public final static int search_badge = R.id.search_badge;
        /**
         * This run carries the names of the default search box's inner views. They resolve only
         * within a view inflated from a layout that declares them; anywhere else the lookup yields
         * null.
         */
        public final static int search_bar = R.id.search_bar;
        public final static int search_button = R.id.search_button;
        public final static int search_close_btn = R.id.search_close_btn;
        public final static int search_edit_frame = R.id.search_edit_frame;
        public final static int search_go_btn = R.id.search_go_btn;
        public final static int search_mag_icon = R.id.search_mag_icon;
        public final static int search_plate = R.id.search_plate;
        public final static int search_src_text = R.id.search_src_text;
        public final static int search_voice_btn = R.id.search_voice_btn;
        
        /**
         * 自定义搜索框的输入框
         */
        public final static int search_box_et_input_search_key = R.id.search_box_et_input_search_key;
        
        /**
         * 自定义搜索框的历史纪录的 id
         */
        public final static int search_history_item_iv_clear_btn = R.id.search_history_item_iv_clear_btn;
        public final static int search_history_item_tv_search_key = R.id.search_history_item_tv_search_key;
        public final static int search_history_list_ll_whole_container = R.id.search_history_list_ll_whole_container;
        public final static int search_history_list_lv = R.id.search_history_list_lv;
        /**
         * clear_histroy_btn is spelled as in the resource. Renaming the right-hand side alone
         * stops this line from compiling, because it must name an existing R.id entry.
         */
        public final static int search_history_list_tv_clear_histroy_btn = R.id.search_history_list_tv_clear_histroy_btn;
        
        /**
         * 搜索布局
         */
        public final static int search_layout = R.id.search_layout;
        
        /**
         * 书搜索的内容 id
         */
        public final static int search_book_contents_succeeded = R.id.search_book_contents_succeeded;
        /**
         * The succeeded and failed contents of the book search are separate ids, so each one is
         * looked up and shown on its own.
         */
        public final static int search_book_contents_failed = R.id.search_book_contents_failed;
        
        //课表
        
        /**
         * 课表按钮的id
         */
        public static final int timetable_iv_open_class_btn = R.id.timetable_iv_open_class_btn;
        public static final int timetable_iv_audit_class_btn = R.id.timetable_iv_audit_class_btn;
        
        
        /**
         * 自定义课表
         */
        public static final int timetable_iv_custom_class_btn = R.id.timetable_iv_custom_class_btn;
        /**
         * The custom class button and the content container are separate ids from the open and
         * audit class buttons above, even though all of them belong to the timetable.
         */
        public static final int timetable_content_container = R.id.timetable_content_container;
        
        /**
         * 多课程 dialog 的课程容器
         */
        public static final int timetable_multi_courses_dialog_gv_courses_container = R.id.timetable_multi_courses_dialog_gv_courses_container;
        
        /**
         * 周视图
         */
        public final static int timetable_tv_month = R.id.timetable_tv_month;
        public final static int timetable_week_container = R.id.timetable_week_container;
        public final static int timetable_week_view_section_item_tv_section = R.id.timetable_week_view_section_item_tv_section;
        public final static int timetable_week_view_section_item_tv_start_time = R.id.timetable_week_view_section_item_tv_start_time;
        public final static int timetable_week_view_section_item_content_container = R.id.timetable_week_view_section_item_content_container;
        public final static int timetable_week_view_course_box = R.id.timetable_week_view_course_box;
        public final static int timetable_week_view_lv = R.id.timetable_week_view_lv;
        
        /**
         * The course detail ids live beside the week view ids but are used only inside the course
         * detail layout. A lookup from a week view root finds neither of them.
         */
        public final static int timetable_course_detail_ll_teacher_container = R.id.timetable_course_detail_ll_teacher_container;
        public final static int timetable_course_detail_tv_edit_btn = R.id.timetable_course_detail_tv_edit_btn;
        
        public final static int timetable_desk_view_course_box = R.id.timetable_desk_view_course_box;
        public final static int timetable_desk_view_course_box_linerr = R.id.timetable_desk_view_course_box_linerr;
        public final static int timetable_desk_up = R.id.timetable_desk_up;
        public final static int timetable_desk_down = R.id.timetable_desk_down;
        public final static int timetable_desk_up_layout = R.id.timetable_desk_up_layout;
        public final static int timetable_desk_down_layout = R.id.timetable_desk_down_layout;
        public final static int timetable_desk_container_box = R.id.timetable_desk_container_box;
        public final static int timetable_desk_container_2 = R.id.timetable_desk_container_2;
        public final static int timetable_desk_view_course_box_iv = R.id.timetable_desk_view_course_box_iv;
        /**
         * The numbered desk containers, item names and head names are listed out of numeric order.
         * Each field is independent, so their order here has no effect. Nothing here makes the
         * values consecutive either: timetable_desk_container_2 need not equal
         * timetable_desk_container_1 + 1. Code that walks the days should list the seven ids one
         * by one rather than add an offset to the first.
         */
        public final static int timetable_desk_container_1 = R.id.timetable_desk_container_1;
        public final static int timetable_desk_container_5 = R.id.timetable_desk_container_5;
        public final static int timetable_desk_time_item_name1 = R.id.timetable_desk_time_item_name1;
        public final static int timetable_desk_time_item_name5 = R.id.timetable_desk_time_item_name5;
        public final static int timetable_desk_container_3 = R.id.timetable_desk_container_3;
        public final static int timetable_desk_time_item_name2 = R.id.timetable_desk_time_item_name2;
        public final static int timetable_desk_container_4 = R.id.timetable_desk_container_4;
        public final static int timetable_desk_time_item_name3 = R.id.timetable_desk_time_item_name3;
        public final static int timetable_desk_time_item_name4 = R.id.timetable_desk_time_item_name4;
        public final static int timetable_desk_container_6 = R.id.timetable_desk_container_6;
        public final static int timetable_desk_container_7 = R.id.timetable_desk_container_7;
        public final static int timetable_desk_time_item_name6 = R.id.timetable_desk_time_item_name6;
        public final static int timetable_desk_time_item_name7 = R.id.timetable_desk_time_item_name7;
        public final static int timetable_desk_head_view = R.id.timetable_desk_head_view;
        public final static int timetable_desk_head_name1 = R.id.timetable_desk_head_name1;
        public final static int timetable_desk_head_name2 = R.id.timetable_desk_head_name2;
        public final static int timetable_desk_head_name3 = R.id.timetable_desk_head_name3;
        public final static int timetable_desk_head_name4 = R.id.timetable_desk_head_name4;
        public final static int timetable_desk_head_name5 = R.id.timetable_desk_head_name5;
        public final static int timetable_desk_head_name6 = R.id.timetable_desk_head_name6;
        public final static int timetable_desk_head_name7 = R.id.timetable_desk_head_name7;
        public final static int timetable_desk_ll_date = R.id.timetable_desk_ll_date;
        /**
         * Only the time item names reach 8. The desk containers and head names stop at 7, with no
         * container_8 or head_name8 here, so an index shared across all three sets must stay
         * within 1 to 7.
         */
        public final static int timetable_desk_time_item_name8 = R.id.timetable_desk_time_item_name8;
        /**
         * timitable_desk_layout keeps this spelling because it must equal the resource name. A
         * search for the timetable_ prefix does not find it, although it sits with the desk ids.
         */
        public final static int timitable_desk_layout = R.id.timitable_desk_layout;
        
        /**
         * toolbar
         */
        public final static int toolbar_top = R.id.toolbar_top;
        /**
         * toolbar_top and toolbar_bottom are distinct from toolBar, toolbar, toolbar_normal and
         * toolbar_normal1 below. Case matters in both Java and resource names, so toolBar and
         * toolbar are two different ids.
         */
        public final static int toolbar_bottom = R.id.toolbar_bottom;
        
        //待办
        /**
         * 待办详情
         */
        public static final int todoContainer  = R.id.todoContainer;
        public static final int todo_divider  = R.id.todo_divider;
        public static final int todoitem_more  = R.id.todoitem_more;
        public static final int todo_detail_recovery  = R.id.todo_detail_recovery;
        public static final int todo_detail_edit  = R.id.todo_detail_edit;
        public static final int tvAddToLocal = R.id.tvAddToLocal;
        public static final int tvAddToNet = R.id.tvAddToNet;
        public static final int temp_icon = R.id.temp_icon;
        public static final int view_spit1 = R.id.view_spit1;
        public static final int view_spit2 = R.id.view_spit2;
        public static final int tvClass = R.id.tvClass;
        public static final int tvGoupName = R.id.tvGoupName;
        public static final int tvFlowState = R.id.tvFlowState;
        public static final int tvFlowState2 = R.id.tvFlowState2;
        public static final int tvSelected = R.id.tvSelected;
        /**
         * tvCancle and tvCancel further down are two separate ids. Each right-hand side must match
         * its resource name letter for letter, and using one in place of the other looks up a
         * different view or none.
         */
        public static final int tvCancle = R.id.tvCancle;
        public static final int tvSub = R.id.tvSub;

        /**
         * The type_tab ids are used together by one tabbed view. The scroll view, the inner linear
         * container and the scroll-right button must all come from the same inflated tab layout
         * for their lookups to match.
         */
        public static final int type_tab_tv_week = R.id.type_tab_tv_week;
        public static final int type_tab_horizontal_sv = R.id.type_tab_horizontal_sv;
        public static final int type_tab_horizontal_linear = R.id.type_tab_horizontal_linear;

        public static final int type_tab_tv_type_name = R.id.type_tab_tv_type_name;
        public static final int type_tab_tv_type_num = R.id.type_tab_tv_type_num;
        public static final int type_tab_tv_date = R.id.type_tab_tv_date;
        public static final int type_tab_bottom_divider = R.id.type_tab_bottom_divider;

        public static final int type_tab_btn_scroll_right = R.id.type_tab_btn_scroll_right;
        public static final int type_tab_content_container = R.id.type_tab_content_container;

        /**
         * wb_test is kept as a plain id like any other entry. Its value is still assigned by the
         * resource build, not chosen here.
         */
        public static final int wb_test = R.id.wb_test;

        public static final int unrecommend_container = R.id.unrecommend_container;

        public static final int screen = R.id.screen;

        public static final int tip_img = R.id.tip_img;

        public static final int tv_chooseterm = R.id.tv_chooseterm;
        public static final int wl_chooseterm = R.id.wl_chooseterm;
        public static final int wl_choose = R.id.wl_choose;
        public static final int wl_choose2 = R.id.wl_choose2;
        public static final int tv_setexamtimetitle = R.id.tv_setexamtimetitle;
        /**
         * tv_class is a different id from tvClass in the to-do block above, and likewise tv_week
         * from tvWeek. Only the exact name decides which value is copied.
         */
        public static final int tv_class = R.id.tv_class;
        public static final int tv_classstudent = R.id.tv_classstudent;
        public static final int tv_boynum = R.id.tv_boynum;
        public static final int tv_girlnum = R.id.tv_girlnum;
        public static final int tv_perlineboy = R.id.tv_perlineboy;
        public static final int tv_perlinegirl = R.id.tv_perlinegirl;
        public static final int tv_classtime = R.id.tv_classtime;
        public static final int tv_weektime = R.id.tv_weektime;

        public static final int tv_courese_highestscore = R.id.tv_courese_highestscore;
        public static final int tv_course_highestscorepeople = R.id.tv_course_highestscorepeople;
        public static final int tv_average_score = R.id.tv_average_score;
        public static final int tv_no_pass_rate = R.id.tv_no_pass_rate;

        public static final int tv_course_tv_alarmtime = R.id.tv_course_tv_alarmtime;
        public static final int tv_coursename = R.id.tv_coursename;
        public static final int tv_curweek = R.id.tv_curweek;
        public static final int tv_container = R.id.tv_container;
        public static final int tv_examtime = R.id.tv_examtime;
        public static final int tv_examplace = R.id.tv_examplace;
        public static final int tv_teacher = R.id.tv_teacher;
        public static final int tv_promot_msg = R.id.tv_promot_msg;
        public static final int tv_promot_sure = R.id.tv_promot_sure;

        public static final int tv_replace = R.id.tv_replace;
        public static final int tv_time_examination_list = R.id.tv_time_examination_list;
        public static final int tv_place_examination_list = R.id.tv_place_examination_list;
        public static final int tv_course_examination_list = R.id.tv_course_examination_list;
        public static final int tv_term_examination_list = R.id.tv_term_examination_list;
        public static final int tab_this_month_txt = R.id.tab_this_month_txt;
        public static final int this_week_txt = R.id.this_week_txt;

        /**
         * From here on the entries run alphabetically across many features, so the headings above
         * do not describe them. Each one still has to name an id present in the merged R.id. If
         * the layout or dependency that declares one goes away, that line fails to compile.
         */
        public static final int scroll = R.id.scroll;
        public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
        public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
        public static final int scrollView = R.id.scrollView;
        public static final int scroll_container = R.id.scroll_container;
        public static final int scrollable = R.id.scrollable;
        public static final int scroller = R.id.scroller;
        public static final int select_arrow = R.id.select_arrow;
        public static final int select_check = R.id.select_check;
        public static final int select_content = R.id.select_content;
        public static final int select_dialog_listview = R.id.select_dialog_listview;
        public static final int select_name = R.id.select_name;
        public static final int selected = R.id.selected;
        public static final int send = R.id.send;
        public static final int settings_function_item_iv_jump_indicator = R.id.settings_function_item_iv_jump_indicator;
        public static final int settings_function_item_tv_extra_info = R.id.settings_function_item_tv_extra_info;
        public static final int settings_function_item_tv_name = R.id.settings_function_item_tv_name;
        public static final int shader = R.id.shader;
        public static final int share_action = R.id.share_action;
        public static final int shortcut = R.id.shortcut;
        /**
         * showCustom, showHome, showTitle, useLogo and withText are also the names of action-bar
         * display option values. The resource build emits R.id entries for such attribute values,
         * so these fields may hold those ids rather than ids of views in this project's layouts.
         */
        public static final int showCustom = R.id.showCustom;
        public static final int showHome = R.id.showHome;
        public static final int showTitle = R.id.showTitle;
        public static final int show_content = R.id.show_content;
        public static final int sign_in_content = R.id.sign_in_content;
        public static final int sign_in_result = R.id.sign_in_result;
        public static final int slide = R.id.slide;
        public static final int smallLabel = R.id.smallLabel;
        public static final int snackbar_action = R.id.snackbar_action;
        public static final int snackbar_text = R.id.snackbar_text;
        public static final int social_commnet_head_comment_num = R.id.social_commnet_head_comment_num;
        public static final int social_commnet_head_like_num = R.id.social_commnet_head_like_num;
        public static final int social_detail_item_name = R.id.social_detail_item_name;
        public static final int social_detail_item_school = R.id.social_detail_item_school;
        public static final int social_detail_item_time = R.id.social_detail_item_time;
        public static final int social_dialog_cancel = R.id.social_dialog_cancel;
        public static final int social_dialog_item = R.id.social_dialog_item;
        public static final int social_dialog_lv = R.id.social_dialog_lv;
        public static final int social_empty_tv = R.id.social_empty_tv;
        public static final int social_fragment_bar = R.id.social_fragment_bar;
        public static final int social_fragment_head_item = R.id.social_fragment_head_item;
        public static final int social_fragment_head_item0 = R.id.social_fragment_head_item0;
        public static final int social_fragment_head_item2 = R.id.social_fragment_head_item2;
        public static final int social_fragment_head_item_iv = R.id.social_fragment_head_item_iv;
        public static final int social_fragment_head_item_iv0 = R.id.social_fragment_head_item_iv0;
        public static final int social_fragment_head_item_iv2 = R.id.social_fragment_head_item_iv2;
        public static final int social_fragment_head_item_name = R.id.social_fragment_head_item_name;
        public static final int social_fragment_head_item_name0 = R.id.social_fragment_head_item_name0;
        public static final int social_fragment_head_item_name2 = R.id.social_fragment_head_item_name2;
        public static final int social_fragment_head_linear = R.id.social_fragment_head_linear;
        public static final int social_fragment_head_r = R.id.social_fragment_head_r;
        public static final int social_fragment_linear = R.id.social_fragment_linear;
        public static final int social_fragment_page_follow = R.id.social_fragment_page_follow;
        public static final int social_fragment_page_hot = R.id.social_fragment_page_hot;
        public static final int social_fragment_postItem_iv_biaozhi = R.id.social_fragment_postItem_iv_biaozhi;
        public static final int social_fragment_post_item_iv_avatar = R.id.social_fragment_post_item_iv_avatar;
        public static final int social_fragment_post_item_tag_container = R.id.social_fragment_post_item_tag_container;
        public static final int social_fragment_post_item_tv_comment = R.id.social_fragment_post_item_tv_comment;
        public static final int social_fragment_post_item_tv_commient = R.id.social_fragment_post_item_tv_commient;
        public static final int social_fragment_post_item_tv_commient1 = R.id.social_fragment_post_item_tv_commient1;
        public static final int social_fragment_post_item_tv_like = R.id.social_fragment_post_item_tv_like;
        public static final int social_fragment_post_item_tv_more = R.id.social_fragment_post_item_tv_more;
        public static final int social_fragment_post_item_tv_name = R.id.social_fragment_post_item_tv_name;
        public static final int social_fragment_post_item_tv_pingluan_name = R.id.social_fragment_post_item_tv_pingluan_name;
        public static final int social_fragment_post_item_tv_school = R.id.social_fragment_post_item_tv_school;
        public static final int social_fragment_post_item_tv_share = R.id.social_fragment_post_item_tv_share;
        public static final int social_fragment_post_item_tv_time = R.id.social_fragment_post_item_tv_time;
        public static final int social_fragment_post_item_tv_top = R.id.social_fragment_post_item_tv_top;
        public static final int social_indicator = R.id.social_indicator;
        public static final int social_message_content = R.id.social_message_content;
        public static final int social_message_new = R.id.social_message_new;
        public static final int social_message_new_container = R.id.social_message_new_container;
        public static final int social_message_time = R.id.social_message_time;
        public static final int social_message_type = R.id.social_message_type;
        public static final int social_news_head_campus = R.id.social_news_head_campus;
        public static final int social_news_head_iv = R.id.social_news_head_iv;
        public static final int social_news_head_linear = R.id.social_news_head_linear;
        public static final int social_news_head_more = R.id.social_news_head_more;
        public static final int social_news_head_read_num = R.id.social_news_head_read_num;
        public static final int social_news_head_time = R.id.social_news_head_time;
        public static final int social_news_head_title = R.id.social_news_head_title;
        public static final int social_no_pager_image = R.id.social_no_pager_image;
        public static final int social_no_pager_linear = R.id.social_no_pager_linear;
        public static final int social_no_pager_tips = R.id.social_no_pager_tips;
        public static final int social_page_iv_banner = R.id.social_page_iv_banner;
        public static final int social_page_vp_banner = R.id.social_page_vp_banner;
        public static final int social_post_item_up = R.id.social_post_item_up;
        public static final int social_post_item_up1 = R.id.social_post_item_up1;
        public static final int social_read_detail_comment = R.id.social_read_detail_comment;
        public static final int social_read_detail_comment1 = R.id.social_read_detail_comment1;
        public static final int social_read_detail_pinglun = R.id.social_read_detail_pinglun;
        public static final int social_read_detail_wv = R.id.social_read_detail_wv;
        public static final int space = R.id.space;
        public static final int spacer = R.id.spacer;
        public static final int split = R.id.split;
        public static final int split_action_bar = R.id.split_action_bar;
        /**
         * spread, spread_inside and wrap match constraint chain style values, and src_atop, src_in
         * and src_over match tint mode values. As with the display options above, the R.id entries
         * behind these names can come from attribute values rather than from views.
         */
        public static final int spread = R.id.spread;
        public static final int spread_inside = R.id.spread_inside;
        public static final int src_atop = R.id.src_atop;
        public static final int src_in = R.id.src_in;
        public static final int src_over = R.id.src_over;
        public static final int stack = R.id.stack;
        public static final int standard = R.id.standard;
        public static final int start = R.id.start;
        public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
        public static final int statusbarutil_fake_status_bar_view = R.id.statusbarutil_fake_status_bar_view;
        public static final int statusbarutil_translucent_view = R.id.statusbarutil_translucent_view;
        public static final int submenuarrow = R.id.submenuarrow;
        public static final int submit_area = R.id.submit_area;
        public static final int subscribe_msg_item_iostb_subscribe_btn = R.id.subscribe_msg_item_iostb_subscribe_btn;
        public static final int subscribe_msg_item_tv_msg_name = R.id.subscribe_msg_item_tv_msg_name;
        public static final int subscribe_msg_item_tv_tips = R.id.subscribe_msg_item_tv_tips;
        public static final int sv_report = R.id.sv_report;
        public static final int swap = R.id.swap;
        public static final int tab = R.id.tab;
        public static final int tabMode = R.id.tabMode;
        public static final int tablet = R.id.tablet;
        /**
         * tag_transition_group and the transition_ ids below follow the same rule as every other
         * entry: each must exist in the merged R.id or its line fails to compile.
         */
        public static final int tag_transition_group = R.id.tag_transition_group;
        public static final int test_ac = R.id.test_ac;
        /**
         * Generic names such as text, text2, title, tv and view get one R.id value however many
         * layouts declare them. A lookup therefore has to start from the view of the intended
         * layout; from a wider root it can return the first matching view of another layout.
         */
        public static final int text = R.id.text;
        public static final int text2 = R.id.text2;
        public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
        public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
        public static final int text_content = R.id.text_content;
        public static final int text_editcontent = R.id.text_editcontent;
        public static final int text_input_password_toggle = R.id.text_input_password_toggle;
        public static final int text_name = R.id.text_name;
        public static final int text_showcontent = R.id.text_showcontent;
        public static final int text_tag = R.id.text_tag;
        public static final int textarea_content = R.id.textarea_content;
        public static final int textarea_editcontent = R.id.textarea_editcontent;
        public static final int textarea_name = R.id.textarea_name;
        public static final int textarea_showcontent = R.id.textarea_showcontent;
        public static final int textinput_counter = R.id.textinput_counter;
        public static final int textinput_error = R.id.textinput_error;
        public static final int thinWorm = R.id.thinWorm;
        public static final int time = R.id.time;
        public static final int time_icon = R.id.time_icon;
        public static final int time_text = R.id.time_text;
        public static final int title = R.id.title;
        public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
        public static final int title_template = R.id.title_template;
        public static final int title_text = R.id.title_text;
        public static final int toolBar = R.id.toolBar;
        public static final int toolBarView = R.id.toolBarView;
        public static final int toolBar_image_but = R.id.toolBar_image_but;
        public static final int toolBar_image_left_but = R.id.toolBar_image_left_but;
        public static final int toolBar_lefttext = R.id.toolBar_lefttext;
        public static final int toolBar_text_but = R.id.toolBar_text_but;
        public static final int toolBar_title = R.id.toolBar_title;
        public static final int tool_layout = R.id.tool_layout;
        public static final int toolbar = R.id.toolbar;
        public static final int toolbar_container = R.id.toolbar_container;
        public static final int toolbar_normal = R.id.toolbar_normal;
        public static final int toolbar_normal1 = R.id.toolbar_normal1;
        public static final int top = R.id.top;
        public static final int topBtn = R.id.topBtn;
        public static final int topPanel = R.id.topPanel;
        public static final int touch_outside = R.id.touch_outside;
        public static final int trace = R.id.trace;
        public static final int transition_current_scene = R.id.transition_current_scene;
        public static final int transition_layout_save = R.id.transition_layout_save;
        public static final int transition_position = R.id.transition_position;
        public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
        public static final int transition_transform = R.id.transition_transform;
        public static final int triangle = R.id.triangle;
        public static final int tv = R.id.tv;
        public static final int tvAddRecord = R.id.tvAddRecord;
        public static final int tvAmount = R.id.tvAmount;
        public static final int tvApply = R.id.tvApply;
        public static final int tvBroke = R.id.tvBroke;
        public static final int tvCancel = R.id.tvCancel;
        public static final int tvCause = R.id.tvCause;
        public static final int tvCheck = R.id.tvCheck;
        public static final int tvChoose = R.id.tvChoose;
        public static final int tvCode = R.id.tvCode;
        public static final int tvComment = R.id.tvComment;
        public static final int tvConfirm = R.id.tvConfirm;
        public static final int tvContent = R.id.tvContent;
        public static final int tvCost = R.id.tvCost;
        public static final int tvCourseSection = R.id.tvCourseSection;
        public static final int tvDate = R.id.tvDate;
        public static final int tvDay = R.id.tvDay;
        public static final int tvFinish = R.id.tvFinish;
        public static final int tvHours = R.id.tvHours;
        public static final int tvID = R.id.tvID;
        public static final int tvLine = R.id.tvLine;
        public static final int tvLocation = R.id.tvLocation;
        public static final int tvLogin = R.id.tvLogin;
        public static final int tvMail = R.id.tvMail;
        public static final int tvMessage = R.id.tvMessage;
        public static final int tvMoney = R.id.tvMoney;
        public static final int tvMsg = R.id.tvMsg;
        public static final int tvName = R.id.tvName;
        public static final int tvNext = R.id.tvNext;
        public static final int tvPeople = R.id.tvPeople;
        public static final int tvPermissions = R.id.tvPermissions;
        public static final int tvPhone = R.id.tvPhone;
        public static final int tvPrivate = R.id.tvPrivate;
        public static final int tvRedbagNum = R.id.tvRedbagNum;
        public static final int tvRemain = R.id.tvRemain;
        public static final int tvResult = R.id.tvResult;
        public static final int tvRule = R.id.tvRule;
        public static final int tvSave = R.id.tvSave;
        public static final int tvSelect = R.id.tvSelect;
        public static final int tvSettingTips = R.id.tvSettingTips;
        public static final int tvState = R.id.tvState;
        public static final int tvSubmit = R.id.tvSubmit;
        public static final int tvTeacher = R.id.tvTeacher;
        public static final int tvTime = R.id.tvTime;
        public static final int tvTips = R.id.tvTips;
        public static final int tvTipsexplain = R.id.tvTipsexplain;
        public static final int tvTitle = R.id.tvTitle;
        public static final int tvTotal = R.id.tvTotal;
        public static final int tvUnit = R.id.tvUnit;
        public static final int tvUpdate = R.id.tvUpdate;
        public static final int tvWeek = R.id.tvWeek;
        /**
         * These snake_case tv_ ids and the camelCase tv ids above are separate resources even
         * where the words match: tvName and tv_name, tvDate and tv_date, tvLogin and tv_login,
         * tvFinish and tv_finish. Each pair holds two unrelated values.
         */
        public static final int tv_account = R.id.tv_account;
        public static final int tv_addstate = R.id.tv_addstate;
        public static final int tv_agree_exam = R.id.tv_agree_exam;
        public static final int tv_agreestr = R.id.tv_agreestr;
        public static final int tv_bind = R.id.tv_bind;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_date = R.id.tv_date;
        public static final int tv_dir_count = R.id.tv_dir_count;
        public static final int tv_dir_name = R.id.tv_dir_name;
        public static final int tv_editbyname = R.id.tv_editbyname;
        public static final int tv_finish = R.id.tv_finish;
        public static final int tv_line = R.id.tv_line;
        public static final int tv_login = R.id.tv_login;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_noagreestr = R.id.tv_noagreestr;
        public static final int tv_notagree_exam = R.id.tv_notagree_exam;
        public static final int tv_noticemessage = R.id.tv_noticemessage;
        public static final int tv_number_key = R.id.tv_number_key;
        public static final int tv_number_value = R.id.tv_number_value;
        public static final int tv_password = R.id.tv_password;
        public static final int tv_phone = R.id.tv_phone;
        public static final int tv_place = R.id.tv_place;
        public static final int tv_prompt = R.id.tv_prompt;
        public static final int tv_rollcall_havecall = R.id.tv_rollcall_havecall;
        public static final int tv_rollcall_notcall = R.id.tv_rollcall_notcall;
        public static final int tv_session = R.id.tv_session;
        public static final int tv_shengyustr = R.id.tv_shengyustr;
        public static final int tv_social_page_head_singletext = R.id.tv_social_page_head_singletext;
        public static final int tv_sumbit_defaulttx = R.id.tv_sumbit_defaulttx;
        public static final int tv_sure = R.id.tv_sure;
        public static final int tv_tianstr = R.id.tv_tianstr;
        public static final int tv_verifycode = R.id.tv_verifycode;
        public static final int tv_week = R.id.tv_week;
        public static final int type_image = R.id.type_image;
        public static final int type_text = R.id.type_text;
        public static final int underline = R.id.underline;
        public static final int unfollow = R.id.unfollow;
        public static final int uniform = R.id.uniform;
        public static final int unrec_findone_interetng = R.id.unrec_findone_interetng;
        public static final int unrec_findone_loading = R.id.unrec_findone_loading;
        public static final int unrec_findone_text = R.id.unrec_findone_text;
        public static final int unrec_findone_time = R.id.unrec_findone_time;
        public static final int unrec_findone_time_tag = R.id.unrec_findone_time_tag;
        public static final int up = R.id.up;
        public static final int updateSwitcher = R.id.updateSwitcher;
        public static final int upgrade_tip_cancel = R.id.upgrade_tip_cancel;
        public static final int upgrade_tip_content = R.id.upgrade_tip_content;
        public static final int upgrade_tip_head = R.id.upgrade_tip_head;
        public static final int upgrade_tip_linear = R.id.upgrade_tip_linear;
        public static final int upgrade_tip_sure = R.id.upgrade_tip_sure;
        public static final int upgrade_tip_tip = R.id.upgrade_tip_tip;
        public static final int upload_content = R.id.upload_content;
        public static final int upload_name = R.id.upload_name;
        public static final int us_currency = R.id.us_currency;
        public static final int useLogo = R.id.useLogo;
        public static final int v_mask = R.id.v_mask;
        public static final int v_selected = R.id.v_selected;
        public static final int v_spit = R.id.v_spit;
        public static final int vertical = R.id.vertical;
        public static final int view = R.id.view;
        public static final int viewDivider = R.id.viewDivider;
        public static final int viewPagerEx = R.id.viewPagerEx;
        public static final int viewSwitcher = R.id.viewSwitcher;
        public static final int view_eiv = R.id.view_eiv;
        public static final int view_epv = R.id.view_epv;
        public static final int view_etv = R.id.view_etv;
        public static final int view_offset_helper = R.id.view_offset_helper;
        public static final int viewfinder_view = R.id.viewfinder_view;
        /**
         * viewpager, viewPagerEx and viewpager_container are three separate ids. Matching words do
         * not make one an alias of another.
         */
        public static final int viewpager = R.id.viewpager;
        public static final int viewpager_container = R.id.viewpager_container;
        public static final int visible = R.id.visible;
        public static final int volume_animation = R.id.volume_animation;
        public static final int vp_photos = R.id.vp_photos;
        public static final int webview = R.id.webview;
        public static final int whole_layout = R.id.whole_layout;
        public static final int wide = R.id.wide;
        public static final int withText = R.id.withText;
        public static final int wlChoose = R.id.wlChoose;
        public static final int worm = R.id.worm;
        public static final int wrap = R.id.wrap;
        public static final int wrap_content = R.id.wrap_content;
        public static final int zoomin = R.id.zoomin;
        public static final int zoomout = R.id.zoomout;

    }
}
