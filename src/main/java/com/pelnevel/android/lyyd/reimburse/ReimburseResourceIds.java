package com.pelnevel.android.lyyd.reimburse;

// Resource identifiers. The nested Style class lists style resource IDs.
public final class ReimburseResourceIds {

    /**
     * Each value follows the standard Android resource ID layout 0xPPTTEEEE: a package byte, a
     * type byte, then a 16-bit entry index. Every constant in this class shares the prefix 0x7f10,
     * so they all belong to one package and one resource type. Only the low 16 bits tell them
     * apart.
     */
    public static final class Style {

        /**
         * Worked example: 0x7f100000 splits into package 0x7f, type 0x10 and entry 0x0000, the
         * first entry of this type. AppTheme_NoActionBar below, 0x7f10000a, is entry 10. These are
         * compile-time constants, so javac copies the literal into every class that reads them.
         * Editing a value here changes nothing in already compiled callers until they are rebuilt
         * too. Each value must equal the ID in the resource table packaged with the app. An int
         * that names no entry, or names another one, makes the lookup fail or apply a different
         * style.
         */
        public static final int ActivityNoActonBarTheme = 0x7f100000;

        public static final int AlertDialog_AppCompat = 0x7f100001;

        public static final int AlertDialog_AppCompat_Light = 0x7f100002;

        public static final int Animation_AppCompat_Dialog = 0x7f100003;

        public static final int Animation_AppCompat_DropDownUp = 0x7f100004;

        public static final int Animation_AppCompat_Tooltip = 0x7f100005;

        public static final int Animation_Design_BottomSheetDialog = 0x7f100006;

        public static final int AppTheme = 0x7f100007;

        public static final int AppTheme_AppBarOverlay = 0x7f100008;

        public static final int AppTheme_LAUNCH = 0x7f100009;

        public static final int AppTheme_NoActionBar = 0x7f10000a;

        public static final int AppTheme_PopupOverlay = 0x7f10000b;

        public static final int AppTheme_TRANSPARENT = 0x7f10000c;

        public static final int AppTheme_fullScreen = 0x7f10000d;

        public static final int BaseDialog;

        /**
         * Fields are listed in ASCII order of their Java names, not in ID order. BaseDialogAnim
         * holds entry 0xb4, while the fields after it start again at 0x0e. Never derive an ID from
         * a neighbour's value plus one.
         */
        public static final int BaseDialogAnim = 0x7f1000b4;

        public static final int Base_AlertDialog_AppCompat = 0x7f10000e;

        public static final int Base_AlertDialog_AppCompat_Light = 0x7f10000f;

        public static final int Base_Animation_AppCompat_Dialog = 0x7f100010;

        public static final int Base_Animation_AppCompat_DropDownUp = 0x7f100011;

        public static final int Base_Animation_AppCompat_Tooltip = 0x7f100012;

        public static final int Base_CardView = 0x7f100013;

        /**
         * In ASCII order 'B' comes before '_', so the longer name is listed first. Yet its entry,
         * 0x15, is one above the 0x14 of the name that follows.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x7f100015;

        public static final int Base_DialogWindowTitle_AppCompat = 0x7f100014;

        public static final int Base_TextAppearance_AppCompat = 0x7f100016;

        public static final int Base_TextAppearance_AppCompat_Body1 = 0x7f100017;

        public static final int Base_TextAppearance_AppCompat_Body2 = 0x7f100018;

        public static final int Base_TextAppearance_AppCompat_Button = 0x7f100019;

        public static final int Base_TextAppearance_AppCompat_Caption = 0x7f10001a;

        public static final int Base_TextAppearance_AppCompat_Display1 = 0x7f10001b;

        public static final int Base_TextAppearance_AppCompat_Display2 = 0x7f10001c;

        public static final int Base_TextAppearance_AppCompat_Display3 = 0x7f10001d;

        public static final int Base_TextAppearance_AppCompat_Display4 = 0x7f10001e;

        public static final int Base_TextAppearance_AppCompat_Headline = 0x7f10001f;

        public static final int Base_TextAppearance_AppCompat_Inverse = 0x7f100020;

        public static final int Base_TextAppearance_AppCompat_Large = 0x7f100021;

        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x7f100022;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f100023;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f100024;

        public static final int Base_TextAppearance_AppCompat_Medium = 0x7f100025;

        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7f100026;

        public static final int Base_TextAppearance_AppCompat_Menu = 0x7f100027;

        public static final int Base_TextAppearance_AppCompat_SearchResult = 0x7f100028;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f100029;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7f10002a;

        public static final int Base_TextAppearance_AppCompat_Small = 0x7f10002b;

        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x7f10002c;

        public static final int Base_TextAppearance_AppCompat_Subhead = 0x7f10002d;

        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7f10002e;

        public static final int Base_TextAppearance_AppCompat_Title = 0x7f10002f;

        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x7f100030;

        public static final int Base_TextAppearance_AppCompat_Tooltip = 0x7f100031;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f100032;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f100033;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f100034;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f100035;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f100036;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f100037;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f100038;

        public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x7f100039;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f10003a;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x7f10003b;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f10003c;

        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7f10003d;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f10003e;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f10003f;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f100040;

        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f100041;

        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f100042;

        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f100043;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f100044;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f100045;

        /**
         * The ThemeOverlay group (0x55 to 0x5b) is listed ahead of the Theme group (0x46 to 0x54)
         * because 'O' sorts before '_'. Again, the listing order says nothing about the numbers.
         */
        public static final int Base_ThemeOverlay_AppCompat = 0x7f100055;

        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f100056;

        public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7f100057;

        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f100058;

        public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x7f100059;

        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x7f10005a;

        public static final int Base_ThemeOverlay_AppCompat_Light = 0x7f10005b;

        public static final int Base_Theme_AppCompat = 0x7f100046;

        public static final int Base_Theme_AppCompat_CompactMenu = 0x7f100047;

        public static final int Base_Theme_AppCompat_Dialog = 0x7f100048;

        /**
         * DialogWhenLarge takes 0x4c, after the three Dialog_* entries 0x49 to 0x4b that are
         * listed below it.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7f10004c;

        public static final int Base_Theme_AppCompat_Dialog_Alert = 0x7f100049;

        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f10004a;

        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x7f10004b;

        public static final int Base_Theme_AppCompat_Light = 0x7f10004d;

        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f10004e;

        public static final int Base_Theme_AppCompat_Light_Dialog = 0x7f10004f;

        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f100053;

        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7f100050;

        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f100051;

        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7f100052;

        public static final int Base_Theme_Pecker = 0x7f100054;

        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 0x7f10005e;

        public static final int Base_V11_Theme_AppCompat_Dialog = 0x7f10005c;

        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x7f10005d;

        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x7f10005f;

        public static final int Base_V12_Widget_AppCompat_EditText = 0x7f100060;

        public static final int Base_V14_Widget_Design_AppBarLayout = 0x7f100061;

        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x7f100066;

        public static final int Base_V21_Theme_AppCompat = 0x7f100062;

        public static final int Base_V21_Theme_AppCompat_Dialog = 0x7f100063;

        public static final int Base_V21_Theme_AppCompat_Light = 0x7f100064;

        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f100065;

        public static final int Base_V21_Widget_Design_AppBarLayout = 0x7f100067;

        public static final int Base_V22_Theme_AppCompat = 0x7f100068;

        public static final int Base_V22_Theme_AppCompat_Light = 0x7f100069;

        public static final int Base_V23_Theme_AppCompat = 0x7f10006a;

        public static final int Base_V23_Theme_AppCompat_Light = 0x7f10006b;

        public static final int Base_V26_Theme_AppCompat = 0x7f10006c;

        public static final int Base_V26_Theme_AppCompat_Light = 0x7f10006d;

        public static final int Base_V26_Widget_AppCompat_Toolbar = 0x7f10006e;

        public static final int Base_V26_Widget_Design_AppBarLayout = 0x7f10006f;

        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x7f100074;

        public static final int Base_V7_Theme_AppCompat = 0x7f100070;

        public static final int Base_V7_Theme_AppCompat_Dialog = 0x7f100071;

        public static final int Base_V7_Theme_AppCompat_Light = 0x7f100072;

        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f100073;

        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f100075;

        public static final int Base_V7_Widget_AppCompat_EditText = 0x7f100076;

        public static final int Base_V7_Widget_AppCompat_Toolbar = 0x7f100077;

        public static final int Base_Widget_AppCompat_ActionBar = 0x7f100078;

        public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7f100079;

        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f10007a;

        public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7f10007b;

        public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7f10007c;

        public static final int Base_Widget_AppCompat_ActionButton = 0x7f10007d;

        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f10007e;

        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f10007f;

        public static final int Base_Widget_AppCompat_ActionMode = 0x7f100080;

        public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7f100081;

        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f100082;

        public static final int Base_Widget_AppCompat_Button = 0x7f100083;

        /**
         * ButtonBar is 0x89, one past the Button_* entries 0x84 to 0x88 that follow it in the
         * listing.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 0x7f100089;

        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f10008a;

        public static final int Base_Widget_AppCompat_Button_Borderless = 0x7f100084;

        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f100085;

        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f100086;

        public static final int Base_Widget_AppCompat_Button_Colored = 0x7f100087;

        public static final int Base_Widget_AppCompat_Button_Small = 0x7f100088;

        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f10008b;

        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f10008c;

        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f10008d;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f10008e;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f10008f;

        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f100090;

        public static final int Base_Widget_AppCompat_EditText = 0x7f100091;

        public static final int Base_Widget_AppCompat_ImageButton = 0x7f100092;

        public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7f100093;

        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f100094;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f100095;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f100096;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f100097;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f100098;

        public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7f100099;

        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f10009a;

        public static final int Base_Widget_AppCompat_ListMenuView = 0x7f10009b;

        public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7f10009c;

        public static final int Base_Widget_AppCompat_ListView = 0x7f10009d;

        public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7f10009e;

        public static final int Base_Widget_AppCompat_ListView_Menu = 0x7f10009f;

        public static final int Base_Widget_AppCompat_PopupMenu = 0x7f1000a0;

        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f1000a1;

        public static final int Base_Widget_AppCompat_PopupWindow = 0x7f1000a2;

        public static final int Base_Widget_AppCompat_ProgressBar = 0x7f1000a3;

        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f1000a4;

        public static final int Base_Widget_AppCompat_RatingBar = 0x7f1000a5;

        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x7f1000a6;

        public static final int Base_Widget_AppCompat_RatingBar_Small = 0x7f1000a7;

        public static final int Base_Widget_AppCompat_SearchView = 0x7f1000a8;

        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x7f1000a9;

        public static final int Base_Widget_AppCompat_SeekBar = 0x7f1000aa;

        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x7f1000ab;

        public static final int Base_Widget_AppCompat_Spinner = 0x7f1000ac;

        public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7f1000ad;

        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f1000ae;

        public static final int Base_Widget_AppCompat_Toolbar = 0x7f1000af;

        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f1000b0;

        public static final int Base_Widget_Design_AppBarLayout = 0x7f1000b1;

        public static final int Base_Widget_Design_TabLayout = 0x7f1000b2;

        public static final int CWLineTextAppearance = 0x7f1000b5;

        public static final int CardView = 0x7f1000b6;

        public static final int CardView_Dark = 0x7f1000b7;

        public static final int CardView_Light = 0x7f1000b8;

        public static final int EasyPermissions = 0x7f1000b9;

        public static final int EasyPermissions_Transparent = 0x7f1000ba;

        public static final int ExpressionPopupAnim = 0x7f1000bb;

        public static final int LargeText = 0x7f1000bc;

        public static final int LargeText_Black = 0x7f1000bd;

        public static final int LargeText_Blue = 0x7f1000be;

        public static final int LargeText_DarkBlue = 0x7f1000bf;

        public static final int LargeText_Green = 0x7f1000c0;

        public static final int LargeText_Grey = 0x7f1000c1;

        public static final int LargeText_Orange = 0x7f1000c2;

        public static final int LargeText_Red = 0x7f1000c3;

        public static final int LargeText_White = 0x7f1000c4;

        public static final int LoadingDialog = 0x7f1000c5;

        public static final int MediumText = 0x7f1000c6;

        public static final int MediumText_Black = 0x7f1000c7;

        public static final int MediumText_Blue = 0x7f1000c8;

        public static final int MediumText_DarkBlue = 0x7f1000c9;

        public static final int MediumText_Green = 0x7f1000ca;

        public static final int MediumText_Grey = 0x7f1000cb;

        public static final int MediumText_Orange = 0x7f1000cc;

        public static final int MediumText_Red = 0x7f1000cd;

        public static final int MediumText_White = 0x7f1000ce;

        public static final int MiniText = 0x7f1000cf;

        public static final int MiniText_Black = 0x7f1000d0;

        public static final int MiniText_Blue = 0x7f1000d1;

        public static final int MiniText_DarkBlue = 0x7f1000d2;

        public static final int MiniText_Green = 0x7f1000d3;

        public static final int MiniText_Grey = 0x7f1000d4;

        public static final int MiniText_Orange = 0x7f1000d5;

        public static final int MiniText_Red = 0x7f1000d6;

        public static final int MiniText_White = 0x7f1000d7;

        public static final int NavigationBarBigFont = 0x7f1000d9;

        public static final int NavigationBarSmallFont = 0x7f1000da;

        public static final int Platform_AppCompat = 0x7f1000db;

        public static final int Platform_AppCompat_Light = 0x7f1000dc;

        public static final int Platform_ThemeOverlay_AppCompat = 0x7f1000dd;

        public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x7f1000de;

        public static final int Platform_ThemeOverlay_AppCompat_Light = 0x7f1000df;

        public static final int Platform_V11_AppCompat = 0x7f1000e0;

        public static final int Platform_V11_AppCompat_Light = 0x7f1000e1;

        public static final int Platform_V14_AppCompat = 0x7f1000e2;

        public static final int Platform_V14_AppCompat_Light = 0x7f1000e3;

        public static final int Platform_V21_AppCompat = 0x7f1000e4;

        public static final int Platform_V21_AppCompat_Light = 0x7f1000e5;

        public static final int Platform_V25_AppCompat = 0x7f1000e6;

        public static final int Platform_V25_AppCompat_Light = 0x7f1000e7;

        public static final int Platform_Widget_AppCompat_Spinner = 0x7f1000e8;

        public static final int RCTheme = 0x7f1000e9;

        /**
         * RCTheme_MessageTime is 0xed, while the RCTheme_Message_* fields below take 0xea to 0xec.
         */
        public static final int RCTheme_MessageTime = 0x7f1000ed;

        public static final int RCTheme_Message_RichContent_TextView = 0x7f1000ea;

        public static final int RCTheme_Message_TextView = 0x7f1000eb;

        public static final int RCTheme_Message_Username_TextView = 0x7f1000ec;

        public static final int RCTheme_Notification = 0x7f1000ee;

        public static final int RCTheme_TextView = 0x7f1000ef;

        public static final int RCTheme_TextView_Large = 0x7f1000f0;

        public static final int RCTheme_TextView_Large_Inverse = 0x7f1000f1;

        public static final int RCTheme_TextView_Medium = 0x7f1000f2;

        public static final int RCTheme_TextView_New = 0x7f1000f3;

        public static final int RCTheme_TextView_Small = 0x7f1000f4;

        public static final int RcDialog = 0x7f1000f5;

        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x7f1000f6;

        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f1000f7;

        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7f1000f8;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f1000f9;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f1000fa;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f1000fb;

        /**
         * SearchView_MagIcon is 0x101, the highest RtlOverlay entry, though it is listed before
         * the Search_DropDown group at 0xfc to 0x100.
         */
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f100101;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f1000fc;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f1000fd;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f1000fe;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f1000ff;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f100100;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x7f100102;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x7f100103;

        public static final int SignInSuccessPopupAnim = 0x7f100104;

        public static final int SmallText = 0x7f100105;

        public static final int SmallText_Black = 0x7f100106;

        public static final int SmallText_Blue = 0x7f100107;

        public static final int SmallText_DarkBlue = 0x7f100108;

        public static final int SmallText_Green = 0x7f100109;

        public static final int SmallText_Grey = 0x7f10010a;

        public static final int SmallText_Orange = 0x7f10010b;

        public static final int SmallText_Red = 0x7f10010c;

        public static final int SmallText_White = 0x7f10010d;

        public static final int SocialTabPageIndicator = 0x7f10010e;

        public static final int SocialViewPagerIndicatorText = 0x7f10010f;

        public static final int SocialViewPagerIndicators = 0x7f100110;

        public static final int StyleProgressBarMini = 0x7f100111;

        public static final int TabPageIndicator = 0x7f100112;

        public static final int TextAppearance_AppCompat = 0x7f100113;

        /**
         * The largest entry here is 0x114 (276), well inside the 16-bit entry field, whose ceiling
         * is 0xFFFF.
         */
        public static final int TextAppearance_AppCompat_Body1 = 0x7f100114;

    }
}
