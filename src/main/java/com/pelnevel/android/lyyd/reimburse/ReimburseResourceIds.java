/*
 * Gives names to int resource identifiers, split into four nested holder classes for styles,
 * layouts, view ids and drawables, which callers read as qualified static fields such as
 * ReimburseResourceIds.ReimburseViewIds.tvName. There are no methods, instances or mutable state,
 * so no call order applies. Fields with a literal initializer are constant variables that javac
 * copies into each reading class. The blank finals in ReimburseViewIds and Drawable get their
 * numbers in a static block and are fetched at run time. Hex and decimal literals are the same
 * kind of number (0x7f100000 equals 2131755008), and listing order follows names rather than
 * values.
 */
package com.pelnevel.android.lyyd.reimburse;


// Resource identifiers. The nested Style class lists style resource IDs.
/*
 * Holds the style and layout resource ID constants of the reimburse package.
 * Generated resource id constants. This nested class holds layout resource ids.
 * Resource identifiers: layout ids and view ids.
 * 报销模块使用的 view id 集合类.
 * 资源ID常量
 * Holds int identifiers as named constants, grouped by kind in nested classes. Every field is
 * static final with a constant initializer, so javac copies the number into each class that reads
 * it. A changed value reaches callers only after they are recompiled as well.
 * Resource ids used by the reimburse module.
 * Holds drawable resource identifiers as static int members, read through the nested class name;
 * nothing here needs an instance.
 * Drawable resource ids of the reimburse module.
 */
public final class ReimburseResourceIds {
    /**
     * Style identifiers. Every field here has a literal initializer, so a read such as
     * ReimburseStyleIds.AppTheme compiles to the number itself and does not load or initialize
     * this class. The upper part writes values in hex and the lower part in decimal, and the two
     * parts interleave by value. BaseDialog in the decimal part (2131755187, i.e. 0x7f1000b3) sits
     * between Base_Widget_Design_TabLayout (0x7f1000b2) and BaseDialogAnim (0x7f1000b4) of the hex
     * part.
     */
    public static final class ReimburseStyleIds {


        /**
         * Lowest value in the style class. 0x7f100000 is 2131755008 in decimal, the base against
         * which the decimal literals further down can be compared: TextSize1 = 2131755351 is 343
         * above it, which is 0x7f100157.
         */
        public static final int ActivityNoActonBarTheme = 0x7f100000;

        /**
         * The two AlertDialog_AppCompat entries take 0x7f100001 and 0x7f100002, so the Light
         * variant is one above the plain one.
         */
        public static final int AlertDialog_AppCompat = 0x7f100001;

        public static final int AlertDialog_AppCompat_Light = 0x7f100002;

        /**
         * The three Animation_AppCompat_* styles are consecutive at 0x7f100003 to 0x7f100005, and
         * Animation_Design_BottomSheetDialog continues at 0x7f100006.
         */
        public static final int Animation_AppCompat_Dialog = 0x7f100003;

        public static final int Animation_AppCompat_DropDownUp = 0x7f100004;

        public static final int Animation_AppCompat_Tooltip = 0x7f100005;

        public static final int Animation_Design_BottomSheetDialog = 0x7f100006;

        /**
         * AppTheme is 0x7f100007, and its six variants below take 0x7f100008 through 0x7f10000d,
         * one per entry in listing order.
         */
        public static final int AppTheme = 0x7f100007;

        public static final int AppTheme_AppBarOverlay = 0x7f100008;

        public static final int AppTheme_LAUNCH = 0x7f100009;

        public static final int AppTheme_NoActionBar = 0x7f10000a;

        public static final int AppTheme_PopupOverlay = 0x7f10000b;

        public static final int AppTheme_TRANSPARENT = 0x7f10000c;

        /**
         * AppTheme_fullScreen at 0x7f10000d is the last of the AppTheme run. By value the next
         * style is Base_AlertDialog_AppCompat (0x7f10000e), not BaseDialogAnim, which is listed
         * between them.
         */
        public static final int AppTheme_fullScreen = 0x7f10000d;


        /**
         * Listed out of value order. 0x7f1000b4 is 2131755188, far above the Base_* neighbours
         * around it and exactly one above BaseDialog (2131755187), which is declared in decimal at
         * the start of the decimal part. Textual neighbours are therefore not numeric neighbours
         * in this class.
         */
        public static final int BaseDialogAnim = 0x7f1000b4;

        /**
         * Resumes the count at 0x7f10000e, right after AppTheme_fullScreen's 0x7f10000d, stepping
         * past BaseDialogAnim just above it.
         */
        public static final int Base_AlertDialog_AppCompat = 0x7f10000e;

        public static final int Base_AlertDialog_AppCompat_Light = 0x7f10000f;

        public static final int Base_Animation_AppCompat_Dialog = 0x7f100010;

        public static final int Base_Animation_AppCompat_DropDownUp = 0x7f100011;

        public static final int Base_Animation_AppCompat_Tooltip = 0x7f100012;

        /**
         * Base_CardView holds 0x7f100013; the plain CardView style further down is a separate id,
         * 0x7f1000b6.
         */
        public static final int Base_CardView = 0x7f100013;

        /**
         * Holds 0x7f100015 but is listed before Base_DialogWindowTitle_AppCompat, which holds the
         * lower 0x7f100014. Here the listing puts this name first and the numbering puts it
         * second.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x7f100015;

        public static final int Base_DialogWindowTitle_AppCompat = 0x7f100014;

        /**
         * The Base_TextAppearance_* names from here through
         * Base_TextAppearance_Widget_AppCompat_Toolbar_Title take 0x7f100016 to 0x7f100045 with no
         * gaps, one per entry: 48 names for 48 consecutive numbers.
         */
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

        /**
         * Large_Inverse at 0x7f100022 is one above Large (0x7f100021). Medium, Small, Subhead and
         * Title follow the same pairing with their Inverse entries.
         */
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

        /**
         * Title is 0x7f10002f and Title_Inverse 0x7f100030. The ActionBar Subtitle and Title
         * styles below also pair an entry with its Inverse one number higher.
         */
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

        /**
         * Base_TextAppearance_AppCompat_Widget_Button is 0x7f100039, but its Inverse variant is
         * 0x7f10003c, three higher rather than one. The two Colored variants at 0x7f10003a and
         * 0x7f10003b come between them.
         */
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
         * The Base_ThemeOverlay_* run (0x7f100055 to 0x7f10005b) is listed before the Base_Theme_*
         * run, even though Base_Theme_* holds the lower numbers 0x7f100046 to 0x7f100054.
         */
        public static final int Base_ThemeOverlay_AppCompat = 0x7f100055;

        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f100056;

        public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7f100057;

        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f100058;

        public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x7f100059;

        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x7f10005a;

        public static final int Base_ThemeOverlay_AppCompat_Light = 0x7f10005b;

        /**
         * Starts the Base_Theme_* run at 0x7f100046, one above
         * Base_TextAppearance_Widget_AppCompat_Toolbar_Title's 0x7f100045. By value the order is
         * TextAppearance, then Theme, then ThemeOverlay.
         */
        public static final int Base_Theme_AppCompat = 0x7f100046;

        public static final int Base_Theme_AppCompat_CompactMenu = 0x7f100047;

        public static final int Base_Theme_AppCompat_Dialog = 0x7f100048;

        /**
         * Holds 0x7f10004c, above the three Dialog_* variants (0x7f100049 to 0x7f10004b) listed
         * after it. The decimal Theme_AppCompat_DayNight_* and Theme_AppCompat_* entries further
         * down put DialogWhenLarge after their Dialog_* variants in both listing and value.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7f10004c;

        public static final int Base_Theme_AppCompat_Dialog_Alert = 0x7f100049;

        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f10004a;

        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x7f10004b;

        public static final int Base_Theme_AppCompat_Light = 0x7f10004d;

        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f10004e;

        public static final int Base_Theme_AppCompat_Light_Dialog = 0x7f10004f;

        /**
         * The Light family repeats the pattern: DialogWhenLarge at 0x7f100053 is listed before
         * Dialog_Alert, Dialog_FixedSize and Dialog_MinWidth, which hold 0x7f100050 to 0x7f100052.
         */
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f100053;

        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7f100050;

        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f100051;

        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7f100052;

        /**
         * Closes the Base_Theme_* run at 0x7f100054 (2131755092), one below
         * Base_ThemeOverlay_AppCompat. The decimal Theme_Pecker further down is a separate id,
         * 2131755426.
         */
        public static final int Base_Theme_Pecker = 0x7f100054;

        /**
         * In each Base_Vnn_* group that has a ThemeOverlay entry (V11, V21 and V7), that entry is
         * listed first but numbered after the Theme entries. Here 0x7f10005e stands against
         * 0x7f10005c and 0x7f10005d for the two V11 Theme dialogs.
         */
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 0x7f10005e;

        public static final int Base_V11_Theme_AppCompat_Dialog = 0x7f10005c;

        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x7f10005d;

        /**
         * Base_V12_* and Base_V14_* continue at 0x7f10005f to 0x7f100061, directly after the V11
         * group's highest value, 0x7f10005e.
         */
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x7f10005f;

        public static final int Base_V12_Widget_AppCompat_EditText = 0x7f100060;

        public static final int Base_V14_Widget_Design_AppBarLayout = 0x7f100061;

        /**
         * Holds 0x7f100066. The four Base_V21_Theme_* entries below it take 0x7f100062 to
         * 0x7f100065, and Base_V21_Widget_Design_AppBarLayout follows at 0x7f100067.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x7f100066;

        public static final int Base_V21_Theme_AppCompat = 0x7f100062;

        public static final int Base_V21_Theme_AppCompat_Dialog = 0x7f100063;

        public static final int Base_V21_Theme_AppCompat_Light = 0x7f100064;

        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f100065;

        public static final int Base_V21_Widget_Design_AppBarLayout = 0x7f100067;

        /**
         * The Base_V22, V23 and V26 entries take 0x7f100068 to 0x7f10006f, in listing order with
         * no gaps.
         */
        public static final int Base_V22_Theme_AppCompat = 0x7f100068;

        public static final int Base_V22_Theme_AppCompat_Light = 0x7f100069;

        public static final int Base_V23_Theme_AppCompat = 0x7f10006a;

        public static final int Base_V23_Theme_AppCompat_Light = 0x7f10006b;

        public static final int Base_V26_Theme_AppCompat = 0x7f10006c;

        public static final int Base_V26_Theme_AppCompat_Light = 0x7f10006d;

        public static final int Base_V26_Widget_AppCompat_Toolbar = 0x7f10006e;

        public static final int Base_V26_Widget_Design_AppBarLayout = 0x7f10006f;

        /**
         * Holds 0x7f100074, above the four Base_V7_Theme_* values (0x7f100070 to 0x7f100073)
         * listed after it. The V7 widget styles then run from 0x7f100075 to 0x7f100077.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x7f100074;

        public static final int Base_V7_Theme_AppCompat = 0x7f100070;

        public static final int Base_V7_Theme_AppCompat_Dialog = 0x7f100071;

        public static final int Base_V7_Theme_AppCompat_Light = 0x7f100072;

        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f100073;

        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f100075;

        public static final int Base_V7_Widget_AppCompat_EditText = 0x7f100076;

        public static final int Base_V7_Widget_AppCompat_Toolbar = 0x7f100077;

        /**
         * Opens the Base_Widget_* run at 0x7f100078, one above Base_V7_Widget_AppCompat_Toolbar.
         */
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
         * ButtonBar is 0x7f100089 and its AlertDialog variant 0x7f10008a, yet both are listed
         * before the Button_* variants at 0x7f100084 to 0x7f100088. By number, every Button_*
         * style here comes before ButtonBar.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 0x7f100089;

        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f10008a;

        public static final int Base_Widget_AppCompat_Button_Borderless = 0x7f100084;

        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f100085;

        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f100086;

        public static final int Base_Widget_AppCompat_Button_Colored = 0x7f100087;

        public static final int Base_Widget_AppCompat_Button_Small = 0x7f100088;

        /**
         * The three CompoundButton styles are consecutive at 0x7f10008b to 0x7f10008d, right after
         * ButtonBar_AlertDialog's 0x7f10008a.
         */
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f10008b;

        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f10008c;

        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f10008d;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f10008e;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f10008f;

        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f100090;

        public static final int Base_Widget_AppCompat_EditText = 0x7f100091;

        public static final int Base_Widget_AppCompat_ImageButton = 0x7f100092;

        /**
         * The Base_Widget_AppCompat_Light_* styles take 0x7f100093 to 0x7f10009a. The
         * TabText_Inverse entry at 0x7f100097 is one above TabText.
         */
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

        /**
         * ProgressBar at 0x7f1000a3 and its Horizontal variant at 0x7f1000a4 are followed by the
         * three RatingBar styles at 0x7f1000a5 to 0x7f1000a7.
         */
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

        /**
         * Base_Widget_AppCompat_Toolbar (0x7f1000af) and Toolbar_Button_Navigation (0x7f1000b0)
         * end the AppCompat widget run. Base_Widget_Design_* follows at 0x7f1000b1.
         */
        public static final int Base_Widget_AppCompat_Toolbar = 0x7f1000af;

        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f1000b0;

        public static final int Base_Widget_Design_AppBarLayout = 0x7f1000b1;

        /**
         * 0x7f1000b2 is the last Base_* value. The next two numbers belong to BaseDialog (decimal,
         * 2131755187 = 0x7f1000b3) and BaseDialogAnim (0x7f1000b4), both listed elsewhere.
         */
        public static final int Base_Widget_Design_TabLayout = 0x7f1000b2;

        /**
         * Resumes the hex listing at 0x7f1000b5. The CardView trio follows at 0x7f1000b6 to
         * 0x7f1000b8.
         */
        public static final int CWLineTextAppearance = 0x7f1000b5;

        public static final int CardView = 0x7f1000b6;

        public static final int CardView_Dark = 0x7f1000b7;

        public static final int CardView_Light = 0x7f1000b8;

        /**
         * EasyPermissions and its Transparent variant sit at 0x7f1000b9 and 0x7f1000ba, then
         * ExpressionPopupAnim at 0x7f1000bb.
         */
        public static final int EasyPermissions = 0x7f1000b9;

        public static final int EasyPermissions_Transparent = 0x7f1000ba;

        public static final int ExpressionPopupAnim = 0x7f1000bb;

        /**
         * LargeText and its eight colour-named variants take nine consecutive values, 0x7f1000bc
         * to 0x7f1000c4. MediumText, MiniText and SmallText below repeat the same nine names with
         * runs of their own.
         */
        public static final int LargeText = 0x7f1000bc;

        public static final int LargeText_Black = 0x7f1000bd;

        public static final int LargeText_Blue = 0x7f1000be;

        public static final int LargeText_DarkBlue = 0x7f1000bf;

        public static final int LargeText_Green = 0x7f1000c0;

        public static final int LargeText_Grey = 0x7f1000c1;

        public static final int LargeText_Orange = 0x7f1000c2;

        public static final int LargeText_Red = 0x7f1000c3;

        public static final int LargeText_White = 0x7f1000c4;

        /**
         * LoadingDialog at 0x7f1000c5 falls between the LargeText run (ending 0x7f1000c4) and the
         * MediumText run (starting 0x7f1000c6), in value as well as in listing.
         */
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

        /**
         * MiniText opens its nine-value run at 0x7f1000cf, directly after MediumText_White's
         * 0x7f1000ce.
         */
        public static final int MiniText = 0x7f1000cf;

        public static final int MiniText_Black = 0x7f1000d0;

        public static final int MiniText_Blue = 0x7f1000d1;

        public static final int MiniText_DarkBlue = 0x7f1000d2;

        public static final int MiniText_Green = 0x7f1000d3;

        public static final int MiniText_Grey = 0x7f1000d4;

        public static final int MiniText_Orange = 0x7f1000d5;

        public static final int MiniText_Red = 0x7f1000d6;

        public static final int MiniText_White = 0x7f1000d7;

        /**
         * Holds 0x7f1000d9. No field in this class holds 0x7f1000d8 (2131755224), which lies
         * between MiniText_White (0x7f1000d7) and this entry.
         */
        public static final int NavigationBarBigFont = 0x7f1000d9;

        public static final int NavigationBarSmallFont = 0x7f1000da;

        /**
         * The Platform_* styles run from 0x7f1000db to 0x7f1000e8 in listing order, fourteen
         * consecutive values.
         */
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
         * Holds 0x7f1000ed but is listed before the three RCTheme_Message_* entries at 0x7f1000ea
         * to 0x7f1000ec, so listing and numbering disagree here.
         */
        public static final int RCTheme_MessageTime = 0x7f1000ed;

        public static final int RCTheme_Message_RichContent_TextView = 0x7f1000ea;

        public static final int RCTheme_Message_TextView = 0x7f1000eb;

        public static final int RCTheme_Message_Username_TextView = 0x7f1000ec;

        /**
         * RCTheme_Notification at 0x7f1000ee is followed by the six RCTheme_TextView* entries at
         * 0x7f1000ef to 0x7f1000f4.
         */
        public static final int RCTheme_Notification = 0x7f1000ee;

        public static final int RCTheme_TextView = 0x7f1000ef;

        public static final int RCTheme_TextView_Large = 0x7f1000f0;

        public static final int RCTheme_TextView_Large_Inverse = 0x7f1000f1;

        public static final int RCTheme_TextView_Medium = 0x7f1000f2;

        public static final int RCTheme_TextView_New = 0x7f1000f3;

        public static final int RCTheme_TextView_Small = 0x7f1000f4;

        /**
         * RcDialog (0x7f1000f5) and RCTheme differ only in letter case, and Java treats them as
         * unrelated fields.
         */
        public static final int RcDialog = 0x7f1000f5;

        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x7f1000f6;

        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f1000f7;

        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7f1000f8;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f1000f9;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f1000fa;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f1000fb;

        /**
         * Holds 0x7f100101, above the five Search_DropDown entries (0x7f1000fc to 0x7f100100)
         * listed after it.
         */
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f100101;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f1000fc;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f1000fd;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f1000fe;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f1000ff;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f100100;

        /**
         * The two RtlUnderlay entries take 0x7f100102 and 0x7f100103, directly after the
         * SearchView_MagIcon overlay's 0x7f100101.
         */
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x7f100102;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x7f100103;

        /**
         * SignInSuccessPopupAnim holds 0x7f100104. The nine SmallText styles follow at 0x7f100105
         * to 0x7f10010d.
         */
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

        /**
         * The Social* indicator styles take 0x7f10010e to 0x7f100110, followed by
         * StyleProgressBarMini at 0x7f100111 and TabPageIndicator at 0x7f100112.
         */
        public static final int SocialTabPageIndicator = 0x7f10010e;

        public static final int SocialViewPagerIndicatorText = 0x7f10010f;

        public static final int SocialViewPagerIndicators = 0x7f100110;

        public static final int StyleProgressBarMini = 0x7f100111;

        public static final int TabPageIndicator = 0x7f100112;

        /**
         * TextAppearance_AppCompat is 0x7f100113. The remaining TextAppearance_AppCompat_* names,
         * apart from Body1, are written in decimal in the lower part.
         */
        public static final int TextAppearance_AppCompat = 0x7f100113;

        /**
         * The highest hex literal in the class. 0x7f100114 is 2131755284, so this entry hands
         * straight on to TextAppearance_AppCompat_Body2 = 2131755285 in the decimal part.
         */
        public static final int TextAppearance_AppCompat_Body1 = 0x7f100114;


        /**
         * 2131755187 is 0x7f1000b3, which places BaseDialog between Base_Widget_Design_TabLayout
         * and BaseDialogAnim of the hex part. It is the only decimal literal in this class below
         * 2131755285.
         */
        public static final int BaseDialog = 2131755187;
        /**
         * TextSize1 = 2131755351 is 0x7f100157. The TextSize1 to TextSize5 families occupy
         * 2131755351 to 2131755398 without gaps. Families 1, 2 and 4 have ten ids each (base,
         * Color1, Color18, Color2 to Color8), and families 3 and 5 have nine because they have no
         * Color18 entry.
         */
        public static final int TextSize1 = 2131755351;
        public static final int TextSize1_Color1 = 2131755352;
        /**
         * Lies between Color1 and Color2 in both listing and value (2131755352, 2131755353,
         * 2131755354), since in character order the name Color18 precedes Color2.
         */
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
         * TextSize3_Color1 is 2131755372 and TextSize3_Color2 is 2131755373, with nothing between
         * them because this family has no Color18. By contrast, TextSize2_Color1 and
         * TextSize2_Color2 are two apart.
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
        /**
         * 2131755380 follows TextSize3_Color8 = 2131755379 directly.
         */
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
         * TextSize5 and its eight variants take 2131755390 to 2131755398. The next number,
         * 2131755399, is Theme_AppCompat, listed after the TextAppearance_* entries, which
         * actually hold lower numbers.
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
         * 2131755285 is one above the hex TextAppearance_AppCompat_Body1 (0x7f100114 =
         * 2131755284). From here through TextAppearance_Widget_AppCompat_Toolbar_Title the values
         * climb by one per entry, ending at 2131755350, just below TextSize1 = 2131755351, which
         * is listed above.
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
        /**
         * The Light SearchResult pair (2131755296, 2131755297) and the plain SearchResult pair
         * (2131755303, 2131755304) are four separate ids, not aliases.
         */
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
        /**
         * The decimal part has ActionMode Subtitle and Title Inverse entries at 2131755318 and
         * 2131755320. The Base_TextAppearance_* part has ActionMode entries only without Inverse.
         */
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
        /**
         * The TextAppearance_Compat_Notification_* names take 2131755331 to 2131755340. Info,
         * Line2, Time and Title each have a _Media partner one above them, while the plain
         * Notification entry's _Media partner is 2131755336, five above.
         */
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
        /**
         * The TextAppearance_Design_* entries take 2131755341 to 2131755347 in listing order.
         */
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
         * 2131755399 is 0x7f100187. It follows TextSize5_Color8 (2131755398) by value, though not
         * by listing. From here to ThemeOverlay_AppCompat_Light the numbers rise by one per entry:
         * 37 ids ending at 2131755435.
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
        /**
         * Theme_Pecker, Theme_Pecker_Dialog and Theme_Pecker_NoTitleBar are 2131755426 to
         * 2131755428. None of them shares a value with Base_Theme_Pecker (0x7f100054 =
         * 2131755092).
         */
        public static final int Theme_Pecker = 2131755426;
        public static final int Theme_Pecker_Dialog = 2131755427;
        public static final int Theme_Pecker_NoTitleBar = 2131755428;
        /**
         * Here ThemeOverlay_AppCompat comes after the Theme_* run in both listing and value,
         * unlike the Base_ part, where the overlays are listed first but numbered after.
         */
        public static final int ThemeOverlay_AppCompat = 2131755429;
        public static final int ThemeOverlay_AppCompat_ActionBar = 2131755430;
        public static final int ThemeOverlay_AppCompat_Dark = 2131755431;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131755432;
        public static final int ThemeOverlay_AppCompat_Dialog = 2131755433;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131755434;
        public static final int ThemeOverlay_AppCompat_Light = 2131755435;
        /**
         * ViewPagerIndicatorText and ViewPagerIndicators (2131755436, 2131755437) sit between the
         * ThemeOverlay run and the Widget_* run.
         */
        public static final int ViewPagerIndicatorText = 2131755436;
        public static final int ViewPagerIndicators = 2131755437;
        /**
         * 2131755438 is 0x7f1001ae. The Widget_* entries run to Widget_Design_TextInputLayout at
         * 2131755522: 85 consecutive numbers in listing order.
         */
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
        /**
         * ButtonBar (2131755455) and ButtonBar_AlertDialog (2131755456) come after every
         * Widget_AppCompat_Button_* value, as in the Base_ part, but here the listing agrees with
         * the numbering.
         */
        public static final int Widget_AppCompat_ButtonBar = 2131755455;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131755456;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131755457;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131755458;
        public static final int Widget_AppCompat_CompoundButton_Switch = 2131755459;
        public static final int Widget_AppCompat_DrawerArrowToggle = 2131755460;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 2131755461;
        public static final int Widget_AppCompat_EditText = 2131755462;
        public static final int Widget_AppCompat_ImageButton = 2131755463;
        /**
         * The Widget_AppCompat_Light_* block spans 2131755464 to 2131755485. Solid, TabBar,
         * TabText and TabView each have an _Inverse entry one above them.
         */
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
        /**
         * The two Widget_Compat_Notification* styles take 2131755510 and 2131755511, just before
         * the Widget_Design_* run.
         */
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
        /**
         * 2131755523 continues the run directly after Widget_Design_TextInputLayout.
         * block_canary_BlockCanary_Base and the contact_dialog_* styles follow at 2131755524
         * onward.
         */
        public static final int Widget_GifView = 2131755523;
        public static final int block_canary_BlockCanary_Base = 2131755524;
        public static final int contact_dialog_text = 2131755525;
        public static final int contact_dialog_text_cancle = 2131755526;
        public static final int contact_dialog_text_confirm = 2131755527;
        public static final int dialog = 2131755528;
        /**
         * As a style, edit_cursor is 2131755529. Drawable also declares edit_cursor, at
         * 0x7f08009b, so the nested class named in a reference decides which number it gets.
         */
        public static final int edit_cursor = 2131755529;
        public static final int encourage_dialog = 2131755530;
        public static final int horizontal_light_thin_divider = 2131755531;
        public static final int leak_canary_LeakCanary_Base = 2131755532;
        public static final int leak_canary_Theme_Transparent = 2131755533;
        /**
         * Holds 2131755538 and follows leak_canary_Theme_Transparent = 2131755533. No field in
         * this class holds 2131755534 to 2131755537.
         */
        public static final int mobile_campus_dialog_text = 2131755538;
        public static final int mobile_campus_dialog_text_cancle = 2131755539;
        public static final int mobile_campus_dialog_text_confirm = 2131755540;
        /**
         * Holds 2131755549, after mobile_campus_dialog_text_confirm = 2131755540. The eight values
         * between them are held by no field of this class.
         */
        public static final int rc_ac_file_manager_image_style = 2131755549;
        public static final int rc_ac_file_manager_line = 2131755550;
        public static final int rc_ac_file_manager_style = 2131755551;
        public static final int rc_ac_file_manager_title = 2131755552;
        /**
         * As a style id this is 2131755553. Drawable declares a field with the same name but the
         * value 2131231291, and the two never clash because each reference names its nested class.
         */
        public static final int rc_pb_file_download_progress = 2131755553;
        /**
         * Holds 2131755555, one past the 2131755554 that the listing steps over after
         * rc_pb_file_download_progress.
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
        /**
         * 2131755569 (0x7f100231) is the largest value in the style class.
         */
        public static final int vpiWidget_TabPageIndicator = 2131755569;
    }

    /**
     * Layout identifiers. Every field here has a literal initializer, so a reference such as
     * ReimburseLayoutIds.login compiles to its number and does not initialize this class. Values
     * mostly climb in listing order, but the numbering has gaps. One block, the
     * mobile_campus_reimburse_* layouts, is listed away from its numeric place.
     */
    public static final class ReimburseLayoutIds {
        /**
         * 2131427328 is 0x7f0b0000, the lowest layout value here. The abc_* layouts continue one
         * per entry up to abc_select_dialog_material at 2131427353.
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
         * Holds 2131427354, directly after abc_select_dialog_material. From here to
         * activity_inspection_record (2131427375) the values rise by one per entry.
         */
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
        /**
         * Holds 2131427377, two above activity_inspection_record. The listing steps over
         * 2131427376 here, and over 2131427380 and 2131427385 a few entries further on.
         */
        public static final int activity_mark_detail = 2131427377;
        public static final int activity_market = 2131427378;
        public static final int activity_market_post = 2131427379;
        public static final int activity_photo_pager = 2131427381;
        public static final int activity_photo_picker = 2131427382;
        public static final int activity_privacy_settings_ex = 2131427383;
        public static final int activity_readonly_text = 2131427384;
        public static final int activity_test = 2131427386;
        /**
         * adapter_item_findone_interesting (2131427387) through announcement_part_main
         * (2131427399) run without gaps, directly after activity_test.
         */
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
        /**
         * From apppage_activity (2131427400) to guide_page_last_page (2131427539), 140 layout ids
         * rise by one per entry with no gaps.
         */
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
        /**
         * The common_* layouts run from 2131427425 to 2131427457, one per entry.
         */
        public static final int common_expandlv_rl = 2131427425;
        public static final int common_head_lv_ll = 2131427426;
        /**
         * As a layout this is 2131427427. ReimburseViewIds.common_ios_toggle_btn is the view id
         * 2131296514, and both are plain int, so the compiler cannot catch a mix-up.
         */
        public static final int common_ios_toggle_btn = 2131427427;
        /**
         * As a layout, common_lv is 2131427428. ReimburseViewIds.common_lv is the view id
         * 2131296520.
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
        /**
         * The layout design_menu_item_action_area is 2131427472. ReimburseViewIds has a field with
         * the same name holding 2131296596.
         */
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
        /**
         * The dialog_* layouts take 2131427482 to 2131427497 in listing order.
         */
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
        /**
         * The divider_* layouts take 2131427498 to 2131427506, nine consecutive ids.
         */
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
         * Holds 2131427542, after guide_page_last_page = 2131427539. No field in this class holds
         * 2131427540 or 2131427541.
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
         * Holds 2131427559, after item_photo = 2131427556, stepping over 2131427557 and
         * 2131427558. From here to message_social_item (2131427600), 42 ids rise one per entry.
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
        /**
         * The login* layouts take 2131427576 to 2131427591, inside the unbroken run that starts at
         * launch.
         */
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
        /**
         * The layout logout_btn is 2131427592. ReimburseViewIds declares a field with the same
         * name holding 2131297066, so the two qualified references are different numbers and
         * cannot be swapped.
         */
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
         * Holds 2131427604, after message_social_item = 2131427600. From here the mobile_campus_*
         * layouts leave wide gaps; for example, the listing steps from 2131427606 to 2131427617
         * between the edit_todoitem and procedure layouts.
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
        /**
         * Holds 2131427670. The fragment_todo and item_procedure_leader layouts that follow are at
         * 2131427690 and 2131427695.
         */
        public static final int mobile_campus_dialog_one_title_custom_content_cancel_sure_btn = 2131427670;
        public static final int mobile_campus_fragment_todo = 2131427690;
        public static final int mobile_campus_item_procedure_leader = 2131427695;
        /**
         * Holds 2131427702 (0x7f0b0176). The next listed value, mobile_campus_simple_btn =
         * 2131427852, is 150 higher. The ten mobile_campus_reimburse_* layouts listed much further
         * down, 2131427802 to 2131427811, fall inside that span.
         */
        public static final int mobile_campus_layout_selector = 2131427702;
        // Module-local ids: not compile-time constants, their values are set at build time.
        public static final int mobile_campus_simple_btn = 2131427852;
        /**
         * Like mobile_campus_simple_btn before it, this field has a literal initializer,
         * 2131427853. That makes it a constant variable in the Java sense: javac inlines it, and
         * it may serve as a switch case label.
         */
        public static final int mobile_campus_state_btn = 2131427853;
        public static final int mobile_campus_todoitem_detail_header = 2131427883;
        public static final int mobile_campus_todoitem_process = 2131427884;
        public static final int mobile_campus_toolbar_search = 2131427885;
        public static final int mobile_campus_toolbar_todo_search = 2131427886;
        /**
         * Holds 2131427889. The view_item_todo pair follows at 2131427891 and 2131427892, stepping
         * over 2131427890.
         */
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
        /**
         * The mobile_campus_widget_* layouts take 2131427915 to 2131427925, eleven ids one per
         * entry.
         */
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
        /**
         * Holds 2131427926, one above the last widget layout. From here through
         * rc_dialog_popup_prompt_warning (2131427989), 64 ids rise by one per entry.
         */
        public static final int my_activity_accountbind = 2131427926;
        public static final int my_activity_bindphone_modifypassword = 2131427927;
        public static final int my_activity_editpersonalinfo = 2131427928;
        public static final int my_activity_modifypassword = 2131427929;
        public static final int my_activity_personalinfo = 2131427930;
        public static final int my_fragment = 2131427931;
        /**
         * As a layout this is 2131427932. ReimburseViewIds.my_fragment_head is the view id
         * 2131297175.
         */
        public static final int my_fragment_head = 2131427932;
        public static final int my_fragment_item = 2131427933;
        public static final int my_fragment_item2 = 2131427934;
        /**
         * The layout my_fragment_linear is 2131427935. The view field of the same name in
         * ReimburseViewIds is 2131297185.
         */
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
        /**
         * The notification_* layouts take 2131427946 to 2131427960, fifteen consecutive ids.
         */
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
        /**
         * Opens the rc_* layouts at 2131427972. They run one per entry to
         * rc_dialog_popup_prompt_warning at 2131427989, then the listing breaks for the reimburse
         * block before rc_ext_emoji_grid_view resumes at 2131427990.
         */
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

        /**
         * The mobile_campus_reimburse_* layouts take 2131427802 to 2131427811: ten consecutive ids
         * listed here, between 2131427989 and 2131427990, rather than beside the other
         * mobile_campus_* layouts whose numbers surround them. 2131427802 is 0x7f0b01da.
         */
        public static final int mobile_campus_reimburse_activity_program_list = 2131427802;
        public static final int mobile_campus_reimburse_activity_project_detail = 2131427803;
        public static final int mobile_campus_reimburse_activity_receipt_list = 2131427804;
        public static final int mobile_campus_reimburse_dialog_detail = 2131427805;
        public static final int mobile_campus_reimburse_dialog_detail_achievement = 2131427806;
        /**
         * The two reimburse fragment layouts are adjacent ids, 2131427807 and 2131427808.
         */
        public static final int mobile_campus_reimburse_fragment_exxpense = 2131427807;
        public static final int mobile_campus_reimburse_fragment_unexpense = 2131427808;
        /**
         * The three reimburse item layouts take 2131427809 to 2131427811, the top of the reimburse
         * block.
         */
        public static final int mobile_campus_reimburse_item_achievement = 2131427809;
        public static final int mobile_campus_reimburse_item_expense = 2131427810;
        public static final int mobile_campus_reimburse_item_program = 2131427811;
        /**
         * Holds 2131427990, one above rc_dialog_popup_prompt_warning. From here to
         * sso_activity_dispatch (2131428135), 146 ids rise by one per entry.
         */
        public static final int rc_ext_emoji_grid_view = 2131427990;
        /**
         * As a layout this is 2131427991. ReimburseViewIds has a view id with the same name,
         * 2131297435.
         */
        public static final int rc_ext_emoji_item = 2131427991;
        public static final int rc_ext_emoji_pager = 2131427992;
        public static final int rc_ext_emoticon_tab_container = 2131427993;
        public static final int rc_ext_emoticon_tab_item = 2131427994;
        public static final int rc_ext_extension_bar = 2131427995;
        /**
         * The layout rc_ext_indicator is 2131427996. Drawable.rc_ext_indicator is a separate
         * drawable id, 0x7f0801c6.
         */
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
        /**
         * The rc_fr_* layouts take 2131428006 to 2131428016 in listing order.
         */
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
        /**
         * The layout rc_item_conversation is 2131428022. ReimburseViewIds.rc_item_conversation is
         * the view id 2131297464.
         */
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
        /**
         * The report_* layouts take 2131428069 to 2131428073.
         */
        public static final int report_item_indextimetable = 2131428069;
        public static final int report_item_indextimetable_item = 2131428070;
        public static final int report_item_wv = 2131428071;
        public static final int report_layout_main = 2131428072;
        public static final int report_part_main = 2131428073;
        /**
         * The rv_* layouts take 2131428074 to 2131428079, six consecutive ids.
         */
        public static final int rv_base_fragment_layout = 2131428074;
        public static final int rv_empty_layout = 2131428075;
        public static final int rv_error_layout = 2131428076;
        public static final int rv_load_more_layout = 2131428077;
        public static final int rv_loading_layout = 2131428078;
        public static final int rv_state_layout = 2131428079;
        public static final int school_item = 2131428080;
        /**
         * The score3_* layouts take 2131428081 to 2131428101 one per entry.
         */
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
        /**
         * The layout social_dialog_item is 2131428116. The view field of the same name is
         * 2131297738.
         */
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
         * Holds 2131428137, after sso_activity_dispatch = 2131428135, stepping over 2131428136.
         * From here to the end of the class, 89 ids rise one per entry.
         */
        public static final int subscribe_msg_item = 2131428137;
        public static final int subscribe_msg_seperator_item = 2131428138;
        public static final int support_simple_spinner_dropdown_item = 2131428139;
        public static final int tag_item = 2131428140;
        public static final int test_activity = 2131428141;
        /**
         * The timetable_* layouts take 2131428142 to 2131428158.
         */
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
        /**
         * The type_tab* layouts take 2131428165 to 2131428171, seven consecutive ids.
         */
        public static final int type_tab = 2131428165;
        public static final int type_tab_item = 2131428166;
        public static final int type_tab_item_new = 2131428167;
        public static final int type_tab_item_weekplan = 2131428168;
        public static final int type_tab_layout = 2131428169;
        public static final int type_tab_layout_new = 2131428170;
        public static final int type_tab_new = 2131428171;
        public static final int upgrade_tip = 2131428172;
        /**
         * The view_* layouts take 2131428173 to 2131428213 in listing order.
         */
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
         * 2131428225 (0x7f0b0381) is the highest layout value here, 897 above
         * abc_action_bar_title_item.
         */
        public static final int yellowpage_part_search_result = 2131428225;
    }

    /**
     * View identifiers. This class mixes two kinds of field. Most have a literal initializer and
     * are compile-time constants. 34 of them (tvName, tabLayout and viewPager among them) are
     * blank finals whose values are assigned in the static block at its end. A read of a blank one
     * compiles to a field access that first initializes ReimburseViewIds. Such a field cannot
     * serve as a switch case label or an annotation value, since those need constant expressions.
     */
    public static final class ReimburseViewIds {

        public static final int C = 2131296258;
        public static final int CE = 2131296259;
        public static final int EC = 2131296261;
        public static final int IsRead_icon = 2131296263;
        public static final int SC = 2131296267;
        public static final int SCE = 2131296268;
        /**
         * 2131296272 is 0x7f090010. leak_canary_action further down is a different field holding
         * 2131296989, because Java counts the leading underscores as part of the name.
         */
        public static final int __leak_canary_action = 2131296272;
        public static final int __leak_canary_display_leak_failure = 2131296273;
        public static final int __leak_canary_display_leak_list = 2131296274;
        public static final int __leak_canary_row_connector = 2131296275;
        public static final int __leak_canary_row_more = 2131296276;
        public static final int __leak_canary_row_text = 2131296277;
        public static final int __leak_canary_row_time = 2131296278;
        /**
         * Holds 2131296280, after __leak_canary_row_time = 2131296278, stepping over 2131296279.
         */
        public static final int about_app_tv_app_version = 2131296280;
        public static final int about_app_tv_team_name = 2131296281;
        public static final int about_version_code = 2131296282;
        public static final int accordion = 2131296283;
        public static final int account = 2131296284;
        public static final int account_container = 2131296285;
        public static final int account_divider = 2131296286;
        public static final int account_hint = 2131296287;
        /**
         * The account_page_* ids take 2131296288 to 2131296297 one per entry.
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
         * The action* ids from action0 (2131296298) to action_text (2131296317) rise one per
         * entry.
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
        public static final int action_edit1 = 2131296310;
        public static final int action_image = 2131296311;
        public static final int action_menu_divider = 2131296312;
        public static final int action_menu_presenter = 2131296313;
        public static final int action_mode_bar = 2131296314;
        public static final int action_mode_bar_stub = 2131296315;
        public static final int action_mode_close_button = 2131296316;
        public static final int action_text = 2131296317;
        /**
         * Holds 2131296319. The listing steps over 2131296318, between action_text and this field.
         */
        public static final int actions = 2131296319;
        public static final int activity_chooser_view_content = 2131296320;
        public static final int activity_score_commentlist_line = 2131296321;
        /**
         * Holds 2131296322. add_choose_img follows at 2131296324, stepping over 2131296323.
         */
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
        public static final int alertTitle = 2131296334;
        public static final int all = 2131296335;
        public static final int always = 2131296336;
        public static final int ann_item_department = 2131296337;
        public static final int ann_item_ll = 2131296338;
        public static final int ann_item_time = 2131296339;
        public static final int ann_item_title = 2131296340;
        public static final int ann_list_item_secondary_info_layout = 2131296341;
        /**
         * Holds 2131296352, after ann_list_item_secondary_info_layout = 2131296341. The ten values
         * from 2131296342 to 2131296351 are stepped over.
         */
        public static final int appage_app_head_iv = 2131296352;
        public static final int appage_app_head_ll = 2131296353;
        public static final int appage_app_item_iv = 2131296354;
        public static final int appage_app_item_name = 2131296355;
        public static final int appage_app_item_unread = 2131296356;
        public static final int appage_app_title_name = 2131296357;
        /**
         * Holds 2131296360, three above appage_app_title_name (2131296357).
         */
        public static final int appage_apppage_gridview = 2131296360;
        public static final int apply_for_school_et_input_apply_reason = 2131296364;
        public static final int apply_for_school_et_input_contact_way = 2131296365;
        public static final int apply_for_school_et_input_name = 2131296366;
        public static final int apply_for_school_tv_submit_or_back_btn = 2131296367;
        /**
         * Holds 2131296377, nine past apply_for_school_tv_submit_or_back_btn (2131296367).
         */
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
        /**
         * The base_user_info_item_* ids take 2131296398 to 2131296404.
         */
        public static final int base_user_info_item_iv_avatar = 2131296398;
        public static final int base_user_info_item_iv_sex = 2131296399;
        public static final int base_user_info_item_iv_user_type = 2131296400;
        public static final int base_user_info_item_tv_department_name = 2131296401;
        public static final int base_user_info_item_tv_extra_info = 2131296402;
        public static final int base_user_info_item_tv_extra_info2 = 2131296403;
        public static final int base_user_info_item_tv_nickname = 2131296404;
        public static final int basic = 2131296405;
        public static final int beginning = 2131296406;
        /**
         * The bind_cellphone_* ids take 2131296407 to 2131296415, nine consecutive values.
         */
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
        /**
         * The last entry written with spaces around the equals sign. The entries from
         * browse_photos_iv_extra_operation_btn through iv_place use name=value without spaces,
         * which changes nothing for the compiler.
         */
        public static final int browse_photos_iv_back_btn = 2131296425;

    /**
     * R.id.xxx
     */
        public static final int browse_photos_iv_extra_operation_btn=2131296426;
        /**
         * Holds 2131296427, one above browse_photos_iv_extra_operation_btn.
         */
        public static final int browse_photos_vp_indicator=2131296427;
        public static final int browse_photos_vp_photos_container=2131296428;
        /**
         * bt_1111 and bt_2222 are adjacent ids, 2131296429 and 2131296430.
         */
        public static final int bt_1111=2131296429;
        public static final int bt_2222=2131296430;
        public static final int btn_back=2131296431;
        public static final int btn_camera=2131296432;
        public static final int btn_face=2131296434;
        public static final int btn_icon=2131296435;
        public static final int btn_multimedia=2131296436;
        public static final int btn_send=2131296438;
        public static final int btn_sure=2131296439;
        public static final int btn_upload=2131296440;
        /**
         * The view id btn_voice is 2131296441. Drawable.btn_voice is a drawable id, 2131230828.
         */
        public static final int btn_voice=2131296441;
        public static final int btn_voice_or_text=2131296442;
        public static final int button=2131296443;
        public static final int buttonPanel=2131296444;
        /**
         * Holds 2131296447, three above buttonPanel (2131296444).
         */
        public static final int camera_mask=2131296447;
        public static final int campus_recycler=2131296448;
        public static final int cancel_action=2131296449;
        public static final int cancel_btn=2131296450;
        public static final int catalog_listview=2131296451;
        public static final int catalog_window=2131296452;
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
        public static final int choose_course_section_tv_done_btn=2131296474;
        public static final int choose_course_section_wheelview_between_start_end_section=2131296475;
        public static final int choose_course_section_wheelview_day=2131296476;
        public static final int choose_course_section_wheelview_day_of_week=2131296477;
        public static final int choose_course_section_wheelview_end_section=2131296478;
        public static final int choose_course_section_wheelview_hour=2131296479;
        public static final int choose_course_section_wheelview_second=2131296480;
        public static final int choose_course_section_wheelview_start_section=2131296481;
        /**
         * The three choose_course_week_cb_* ids are consecutive, 2131296482 to 2131296484.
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
        public static final int common_head_name=2131296513;
        /**
         * The view id common_ios_toggle_btn is 2131296514. The layout of the same name is
         * 2131427427.
         */
        public static final int common_ios_toggle_btn=2131296514;
        public static final int common_ll=2131296515;
        public static final int common_ll_tab_indicator=2131296516;
        public static final int common_ll_type_tab=2131296517;
        public static final int common_ll_type_tab_new=2131296518;
        public static final int common_ll_v4vp=2131296519;
        /**
         * As a view id, common_lv is 2131296520. ReimburseLayoutIds.common_lv is a layout id,
         * 2131427428. Both are plain int, so passing one where the other is meant compiles but
         * names a different resource.
         */
        public static final int common_lv=2131296520;
        public static final int common_lv_multi_state_view=2131296521;
        /**
         * Blank final: it has no initializer, and the value 2131296522 (0x7f09010a) is assigned in
         * the static block below. It is therefore not a constant variable. Reading it initializes
         * ReimburseViewIds, the value is not inlined into callers, and a switch over view ids
         * cannot use it as a case label. By value it sits between common_lv_multi_state_view
         * (2131296521) and common_phone_layout (2131296523).
         */
        public static final int common_multi_state_view;
        /**
         * A literal constant, 2131296523, between two blank finals in value order.
         */
        public static final int common_phone_layout=2131296523;
        public static final int common_refresh_expandlv=2131296524;
        /**
         * Blank final set to 2131296525 in the static block, between common_refresh_expandlv
         * (2131296524) and common_refresh_lv. The compiler requires exactly one assignment in that
         * block, so dropping the assignment or adding an initializer here are both compile errors.
         */
        public static final int common_refresh_layout;
        /**
         * Blank final assigned 2131296526. Together with common_refresh_layout it fills the two
         * numbers below common_refresh_pinned_header_expandlv (2131296527).
         */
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
         * container, content and content2 take 2131296538 to 2131296540, and contentPanel follows
         * at 2131296541.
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
        /**
         * The day_course_appwidget_* ids take 2131296578 to 2131296585, eight consecutive values.
         */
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
        /**
         * The view id design_menu_item_action_area is 2131296596. The layout of the same name is
         * 2131427472.
         */
        public static final int design_menu_item_action_area=2131296596;
        public static final int design_menu_item_action_area_stub=2131296597;
        public static final int design_menu_item_text=2131296598;
        public static final int design_navigation_view=2131296599;
        public static final int desk_widget_timetable_empty=2131296600;
        public static final int desk_widget_timetable_empty_transparent_bg_tv_no_class=2131296601;
        public static final int desk_widget_timetable_login=2131296602;
        /**
         * The four dialog_custom_content_* ids take 2131296605 to 2131296608.
         */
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
        /**
         * Holds 2131296626, after divider_thin = 2131296617, stepping over eight values.
         */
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
        /**
         * The edit_course_* ids take 2131296643 to 2131296660 one per entry.
         */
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
        /**
         * The encourage* ids run from 2131296678 to encourage_withdraw_to_name at 2131296732,
         * followed by end at 2131296733.
         */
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
        /**
         * The et_* ids take 2131296743 to 2131296748.
         */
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
        /**
         * Holds 2131296768, after extra_teacher = 2131296759, stepping over 2131296760 to
         * 2131296767.
         */
        public static final int file_container=2131296768;
        public static final int fill=2131296769;
        public static final int fill_base_user_info_et_input_nickname=2131296770;
        public static final int fill_base_user_info_iv_avatar=2131296771;
        public static final int fill_base_user_info_tv_done_btn=2131296772;
        /**
         * The findone_* ids take 2131296775 to 2131296783.
         */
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
        /**
         * The friendship_user_item_* ids take 2131296802 to 2131296807.
         */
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
        /**
         * Holds 2131296836, after header_wei = 2131296830, stepping over five values.
         */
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
         * The inspection_* ids take 2131296898 to 2131296913 one per entry.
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
        /**
         * The iv_* ids here take 2131296931 to 2131296941. iv_right_arrow, iv_search and iv_yes
         * continue at 2131296942 to 2131296944.
         */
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
        public static final int iv_place=2131296941;


    /**
     *
     * View的资源ID命名空间提供类
     *
     */
        // 右箭头
        public static final int iv_right_arrow = 2131296942;
        // 搜索按钮
        public static final int iv_search = 2131296943;
        // 确认按钮
        public static final int iv_yes = 2131296944;
        /**
         * Holds 2131296948, after iv_yes = 2131296944, stepping over 2131296945 to 2131296947.
         */
        public static final int lagin_activity_container = 2131296948;

        public static final int largeLabel = 2131296949;
        public static final int last_icon = 2131296950;
        public static final int last_week_txt = 2131296951;
        public static final int launch_iv_launch_cover = 2131296952;
        public static final int launch_product_query = 2131296953;
        /**
         * layout is 2131296954. The camelCase layout* ids follow from 2131296955, with gaps such
         * as 2131296958 and 2131296962.
         */
        public static final int layout = 2131296954;
        // 底部栏
        public static final int layoutBottom = 2131296955;
        public static final int layoutCheck = 2131296956;
        // 课程
        public static final int layoutClass = 2131296957;
        // 容器
        public static final int layoutContainer = 2131296959;

        /**
         * Holds 2131296960, between layoutContainer (2131296959) and layoutDate (2131296961).
         */
        public static final int layoutContentContainer = 2131296960;
        // 时间
        public static final int layoutDate = 2131296961;
        public static final int layoutFindOne = 2131296963;
        // 完成
        public static final int layoutFinish = 2131296964;
        /**
         * Holds 2131296971, after layoutFinish = 2131296964, stepping over six values.
         */
        public static final int layoutNext = 2131296971;
        // 联系人
        public static final int layoutPeople = 2131296973;
        // 电话
        public static final int layoutPhone = 2131296974;
        public static final int layoutPrivacy = 2131296975;
        public static final int layoutRight = 2131296976;
        public static final int layoutRoot = 2131296977;
        public static final int layoutSchedule = 2131296978;
        /**
         * Holds 2131296981, after layoutSchedule = 2131296978.
         */
        public static final int layoutThird = 2131296981;
        // 顶部栏
        public static final int layoutTop = 2131296984;
        // 周
        public static final int layoutWeek = 2131296985;
        public static final int layoutYellow = 2131296986;

        /**
         * Holds 2131296987, one above layoutYellow. The camelCase layout* names are listed before
         * layout_ ones, and their values are lower.
         */
        public static final int layout_praise = 2131296987;
        public static final int layout_praise_area = 2131296988;
        /**
         * leak_canary_action is 2131296989, a separate id from __leak_canary_action (2131296272).
         * The seven leak_canary_* and seven __leak_canary_* fields pair up by name, but none of
         * them shares a value.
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
        /**
         * From linear_attention (2131297001) through loading_root (2131297037), 37 ids rise one
         * per entry. location_access_dialog_content then steps over 2131297038.
         */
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
         * Holds 2131297056, between login_logo (2131297055) and login_rl_whole_page (2131297057).
         */
        public static final int login_rl = 2131297056;
        // 根容器
        public static final int login_rl_whole_page = 2131297057;
        /**
         * Holds 2131297058, one above login_rl_whole_page.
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

        /**
         * The two logout_or_exit_app_dialog_* ids are 2131297067 and 2131297068.
         */
        public static final int logout_or_exit_app_dialog_iv_icon = 2131297067;
        public static final int logout_or_exit_app_dialog_tv_name = 2131297068;
        public static final int lvRecord = 2131297069;
        // 底部功能栏
        public static final int ly_foot_func = 2131297070;
        public static final int ly_tool = 2131297071;
        /**
         * The ma_fragment_* ids take 2131297072 to 2131297076. main_bottom_bar follows at
         * 2131297078, stepping over 2131297077.
         */
        public static final int ma_fragment_head_big_person = 2131297072;
        public static final int ma_fragment_head_my_person = 2131297073;
        public static final int ma_fragment_head_person = 2131297074;
        public static final int ma_fragment_item_iv = 2131297075;
        public static final int ma_fragment_item_name = 2131297076;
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
         * Holds 2131297112, after main_fl_fragment_container = 2131297086. The 25 values from
         * 2131297087 to 2131297111 are stepped over.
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
         * Holds 2131297158, after media_actions = 2131297130, stepping over 27 values.
         */
        public static final int memberItem = 2131297158;
        public static final int message = 2131297159;

        /**
         * Holds 2131297161. message is 2131297159, so 2131297160 is stepped over.
         */
        public static final int message_social_item_context = 2131297161;
        public static final int message_social_item_time = 2131297162;
        public static final int message_social_item_type = 2131297163;
        public static final int message_social_name = 2131297164;
        public static final int middle = 2131297165;
        public static final int mini = 2131297166;
        /**
         * Holds 2131297169, two past mini (2131297166). msv_wb and multiply follow at 2131297171
         * and 2131297174.
         */
        public static final int mobile_campus_handle_process = 2131297169;
        public static final int msv_wb = 2131297171;
        public static final int multiply = 2131297174;
        /**
         * The view id my_fragment_head is 2131297175. The layout of the same name in
         * ReimburseLayoutIds is 2131427932.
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
        /**
         * The view id my_fragment_linear is 2131297185. The layout of the same name is 2131427935.
         */
        public static final int my_fragment_linear = 2131297185;
        /**
         * Holds 2131297196, after my_fragment_linear = 2131297185. From here to my_user_person
         * (2131297223), 28 ids rise one per entry.
         */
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
        /**
         * The navigation_bar_normale_* ids take 2131297228 to 2131297232.
         */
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

        /**
         * Holds 2131297248, after normal_price = 2131297246, stepping over 2131297247.
         */
        public static final int notification_background = 2131297248;
        public static final int notification_main_column = 2131297250;
        public static final int notification_main_column_container = 2131297251;
        public static final int num_txt = 2131297252;
        public static final int number = 2131297253;
        public static final int number_text = 2131297254;
        public static final int off = 2131297255;
        public static final int on = 2131297256;
        /**
         * Holds 2131297259, after on = 2131297256.
         */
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
        /**
         * Holds 2131297271. personal_info_tv_key follows at 2131297273, stepping over 2131297272.
         */
        public static final int personal_info_iv_avatar = 2131297271;
        public static final int personal_info_tv_key = 2131297273;
        public static final int personal_info_tv_value = 2131297274;
        public static final int phone_call_text = 2131297275;
        public static final int phone_child_list = 2131297276;
        public static final int phone_list = 2131297277;
        public static final int phone_listview = 2131297278;
        public static final int phone_scrollview = 2131297279;

        /**
         * photoPagerFragment (2131297280) through pin (2131297288) rise one per entry.
         */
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
        /**
         * Holds 2131297296, after popup_add_course_filter_time_filter_container = 2131297293. From
         * here to popup_dialog_title (2131297307), twelve ids are consecutive.
         */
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

        /**
         * From post_list_item_ll_photo_container (2131297311) through pull_to_load_footer_tv_hint
         * (2131297350), forty ids rise one per entry.
         */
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
        /**
         * Holds 2131297354. qr_scan_sv_preview_camera is 2131297353, after
         * pull_to_load_footer_tv_hint's 2131297350.
         */
        public static final int qr_scan_tv_cancel = 2131297354;
        public static final int quit = 2131297355;
        public static final int radio = 2131297356;
        public static final int radio_content = 2131297357;
        public static final int radio_name = 2131297358;
        public static final int radio_procedure_campus = 2131297359;
        public static final int radiobutton = 2131297360;
        /**
         * The rb* ids take 2131297361 to 2131297367.
         */
        public static final int rbBuy = 2131297361;
        public static final int rbGroup = 2131297362;
        public static final int rbSale = 2131297363;
        public static final int rb_exam_comming = 2131297364;
        public static final int rb_exam_end = 2131297365;
        public static final int rb_exam_finish = 2131297366;
        public static final int rb_exam_level = 2131297367;
        // 下载按钮
        public static final int rc_ac_btn_download_button = 2131297368;
        /**
         * The rc_ac_* ids after the download button take 2131297369 to 2131297387.
         */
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
        /**
         * The rc_action_bar_* ids and rc_actionbar take 2131297388 to 2131297391.
         */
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
        public static final int rc_emotion_scroll_tab = 2131297431;
        public static final int rc_emotion_tab_bar = 2131297432;
        public static final int rc_empty_tv = 2131297433;
        public static final int rc_ext_amap = 2131297434;
    /**view*/
        public static final int rc_ext_emoji_item = 2131297435;
        /**
         * The view id rc_ext_location_marker is 2131297436. Drawable.rc_ext_location_marker is a
         * drawable id, 0x7f0801c8.
         */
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
         * rc_item0 to rc_item9 take 2131297454 to 2131297463 in digit order, and
         * rc_item_conversation follows at 2131297464.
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
        /**
         * The view id rc_item_conversation is 2131297464. The layout
         * ReimburseLayoutIds.rc_item_conversation is a different id, 2131428022.
         */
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
        /**
         * The view id rc_read_receipt is 2131297497. Drawable.rc_read_receipt is 2131231308.
         */
        public static final int rc_read_receipt = 2131297497;
        public static final int rc_read_receipt_request = 2131297498;
        public static final int rc_read_receipt_status = 2131297499;
        public static final int rc_right = 2131297500;
        public static final int rc_search_btn = 2131297501;
        public static final int rc_search_ed = 2131297502;
        public static final int rc_search_list = 2131297503;
        public static final int rc_send = 2131297504;
        /**
         * The view id rc_send_toggle is 2131297505. Drawable.rc_send_toggle is 2131231328.
         */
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
        /**
         * The view id rc_unread_message_count is 2131297526. Drawable.rc_unread_message_count is
         * 2131231338.
         */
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
        /**
         * The view id rc_voice_unread is 2131297536. Drawable.rc_voice_unread is 2131231347.
         */
        public static final int rc_voice_unread = 2131297536;
        public static final int rc_warning = 2131297537;
        public static final int rc_web_progressbar = 2131297538;
        public static final int rc_webview = 2131297539;
        public static final int rc_wi_ad_iv_file_check_state = 2131297540;
        public static final int rc_wi_ad_iv_file_icon = 2131297541;
        public static final int rc_wi_ad_tv_file_details = 2131297542;
        public static final int rc_wi_ad_tv_file_name = 2131297543;
        /**
         * Holds 2131297545, after rc_wi_ad_tv_file_name = 2131297543, stepping over 2131297544.
         */
        public static final int read_container = 2131297545;
        public static final int readonly_content = 2131297546;
        public static final int real_time_location_bar = 2131297547;
        public static final int real_time_location_text = 2131297548;
        /**
         * The rec_findone_* ids take 2131297549 to 2131297556, directly after
         * real_time_location_text.
         */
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
        /**
         * Holds 2131297568. rl_content follows at 2131297570, stepping over 2131297569.
         */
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
        /**
         * From rv_cell_state_root_layout (2131297580) to scale (2131297587), the values rise one
         * per entry.
         */
        public static final int rv_cell_state_root_layout = 2131297580;
        public static final int rv_load_more_root = 2131297581;
        public static final int rv_photos = 2131297582;
        public static final int rv_recyclerview_horizontal = 2131297583;
        public static final int save_image_matrix = 2131297584;
        public static final int save_non_transition_alpha = 2131297585;
        public static final int save_scale_type = 2131297586;
        public static final int scale = 2131297587;

        /**
         * Holds 2131297606, after scale = 2131297587, stepping over 18 values. school_name then
         * steps over six more to 2131297613.
         */
        public static final int school_big_icon = 2131297606;
        public static final int school_name = 2131297613;
        public static final int school_small_icon = 2131297614;

        /**
         * From here through score3_share_cancel, 48 ids run from 2131297616 to 2131297663 one per
         * entry.
         */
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
         * The score_scratch_card_* ids take 2131297665 to 2131297669.
         */
        public static final int score_scratch_card_ll = 2131297665;
        public static final int score_scratch_card_sc_score = 2131297666;
        public static final int score_scratch_card_tv_back_btn = 2131297667;
        public static final int score_scratch_card_tv_button = 2131297668;
        public static final int score_scratch_card_tv_course_name = 2131297669;
        /**
         * Holds 2131297673. scroll follows at 2131297680, stepping over six values.
         */
        public static final int screen = 2131297673;

        public static final int scroll = 2131297680;
        public static final int scrollIndicatorDown = 2131297681;
        public static final int scrollIndicatorUp = 2131297682;
        public static final int scrollView = 2131297683;
        public static final int scroll_container = 2131297684;
        public static final int scrollable = 2131297685;
        public static final int scroller = 2131297686;
        /**
         * From search_badge (2131297687) to search_voice_btn (2131297705), nineteen ids are
         * consecutive.
         */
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

        /**
         * Holds 2131297708, two past search_voice_btn.
         */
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

        /**
         * From here through social_read_detail_wv, 62 ids run from 2131297732 to 2131297793 one
         * per entry.
         */
        public static final int social_commnet_head_comment_num = 2131297732;
        public static final int social_commnet_head_like_num = 2131297733;
        public static final int social_detail_item_name = 2131297734;
        public static final int social_detail_item_school = 2131297735;
        public static final int social_detail_item_time = 2131297736;
        public static final int social_dialog_cancel = 2131297737;
        /**
         * The view id social_dialog_item is 2131297738. The layout of the same name is 2131428116.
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
        /**
         * From space (2131297794) to spread_inside (2131297799), the ids are consecutive.
         */
        public static final int space = 2131297794;
        public static final int spacer = 2131297795;
        public static final int split = 2131297796;
        public static final int split_action_bar = 2131297797;
        public static final int spread = 2131297798;
        public static final int spread_inside = 2131297799;

        /**
         * Holds 2131297801, after spread_inside = 2131297799, stepping over 2131297800.
         */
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
         * Holds 2131297821, after statusbarutil_translucent_view = 2131297809, stepping over
         * eleven values.
         */
        public static final int submenuarrow = 2131297821;
        public static final int submit_area = 2131297822;
        public static final int subscribe_msg_item_iostb_subscribe_btn = 2131297823;
        public static final int subscribe_msg_item_tv_msg_name = 2131297824;
        public static final int subscribe_msg_item_tv_tips = 2131297825;
        /**
         * Holds 2131297868, after subscribe_msg_item_tv_tips = 2131297825, stepping over 42
         * values.
         */
        public static final int sv_report = 2131297868;
        public static final int swap = 2131297869;

        public static final int tab = 2131297871;
        /**
         * Blank final assigned 2131297872 (0x7f090650) in the static block, the number between tab
         * (2131297871) and tabMode (2131297873). Because it is not a compile-time constant, a read
         * of it from another class is a run-time field access rather than an inlined literal.
         */
        public static final int tabLayout;
        /**
         * A literal constant, 2131297873, directly after the blank tabLayout in value.
         */
        public static final int tabMode = 2131297873;
        public static final int tab_this_month_txt = 2131297874;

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
        /**
         * From timetable_content_container (2131297912) to titleDividerNoCustom (2131297961),
         * fifty ids rise one per entry.
         */
        public static final int timetable_content_container = 2131297912;
        public static final int timetable_course_detail_ll_teacher_container = 2131297913;
        public static final int timetable_course_detail_tv_edit_btn = 2131297914;
        /**
         * timetable_desk_container_1 to _7 take 2131297915 to 2131297921 in digit order.
         */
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

        /**
         * timetable_desk_head_name1 to name7 take 2131297925 to 2131297931.
         */
        public static final int timetable_desk_head_name1 = 2131297925;
        public static final int timetable_desk_head_name2 = 2131297926;
        public static final int timetable_desk_head_name3 = 2131297927;
        public static final int timetable_desk_head_name4 = 2131297928;
        public static final int timetable_desk_head_name5 = 2131297929;
        public static final int timetable_desk_head_name6 = 2131297930;
        public static final int timetable_desk_head_name7 = 2131297931;
        public static final int timetable_desk_head_view = 2131297932;

        public static final int timetable_desk_ll_date = 2131297933;
        /**
         * timetable_desk_time_item_name1 to name8 take 2131297934 to 2131297941.
         */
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
        public static final int tip_img = 2131297959;
        public static final int title = 2131297960;
        public static final int titleDividerNoCustom = 2131297961;
        /**
         * Holds 2131297965, after titleDividerNoCustom = 2131297961.
         */
        public static final int title_template = 2131297965;
        public static final int title_text = 2131297966;
        public static final int todoContainer = 2131297967;
        public static final int todo_detail_edit = 2131297968;
        public static final int todo_detail_recovery = 2131297969;
        public static final int todo_divider = 2131297970;
        public static final int todoitem_more = 2131297971;
        /**
         * toolBar (2131297974) and toolbar (2131297982) are two fields, because Java names are
         * case-sensitive and the capital B makes a separate id.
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
         * The view id toolbar_normal is 2131297987, while ReimburseLayoutIds.toolbar_normal is the
         * layout 2131428161. toolbar_normal1 is the next view id, 2131297988.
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
        /**
         * Blank final set to 2131298002 (0x7f0906d2) in the static block, one above tv
         * (2131298001).
         */
        public static final int tvActualMoney;
        /**
         * A literal, 2131298005. The values 2131298003 and 2131298004 between it and tvActualMoney
         * are stepped over.
         */
        public static final int tvAddRecord = 2131298005;
        public static final int tvAddToLocal = 2131298006;
        public static final int tvAddToNet = 2131298007;
        public static final int tvAmount = 2131298008;
        public static final int tvApply = 2131298010;
        public static final int tvBroke = 2131298014;
        /**
         * tvBusinessNum and tvBusinessType are blank finals set to 2131298015 and 2131298016 in
         * the static block. Their literal neighbours are tvBroke (2131298014) and tvCancel
         * (2131298018).
         */
        public static final int tvBusinessNum;
        public static final int tvBusinessType;
        /**
         * tvCancel (2131298018) and tvCancle (2131298019) are adjacent, distinct ids.
         */
        public static final int tvCancel = 2131298018;
        public static final int tvCancle = 2131298019;
        public static final int tvCause = 2131298020;
        public static final int tvCheck = 2131298021;
        public static final int tvChoose = 2131298022;
        public static final int tvClass = 2131298023;
        public static final int tvCode = 2131298025;
        public static final int tvComment = 2131298027;
        /**
         * tvConfirm, tvContent and tvContractMoney are blank finals (2131298028 to 2131298030)
         * between the literals tvComment (2131298027) and tvCost (2131298031). Together the five
         * are consecutive ids written two different ways.
         */
        public static final int tvConfirm;
        public static final int tvContent;
        public static final int tvContractMoney;
        public static final int tvCost = 2131298031;
        public static final int tvCourseSection = 2131298033;
        /**
         * Blank final, 2131298034, between tvCourseSection (2131298033) and tvDay (2131298035).
         */
        public static final int tvDate;
        public static final int tvDay = 2131298035;
        /**
         * Blank final, 2131298036. tvDepartTitle, a literal, follows at 2131298037.
         */
        public static final int tvDepartNum;
        public static final int tvDepartTitle = 2131298037;
        /**
         * tvExpenseDay, tvExpenseName and tvExpenseType are blank finals assigned 2131298041 to
         * 2131298043. None of them may appear as a case label, whereas the literal tvFinish
         * (2131298046) below may.
         */
        public static final int tvExpenseDay;
        public static final int tvExpenseName;
        public static final int tvExpenseType;
        public static final int tvFinish = 2131298046;
        public static final int tvFlowState = 2131298047;
        public static final int tvFlowState2 = 2131298048;
        /**
         * Blank final, 2131298050, between tvFlowState2 (2131298048) and tvGoupName (2131298051).
         */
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
        /**
         * Blank final, 2131298066, between tvMessage (2131298065) and tvMsg (2131298067).
         */
        public static final int tvMoney;
        public static final int tvMsg = 2131298067;
        /**
         * Blank final, 2131298068. Its neighbours tvMsg and tvNext are literals at 2131298067 and
         * 2131298069.
         */
        public static final int tvName;
        public static final int tvNext = 2131298069;
        /**
         * tvNum and tvOutSideMoney are blank finals at 2131298071 and 2131298072.
         */
        public static final int tvNum;
        public static final int tvOutSideMoney;
        /**
         * tvPayMoney (2131298076) and tvPeople (2131298077) are blank finals. The literal
         * tvPermissions follows at 2131298078.
         */
        public static final int tvPayMoney;
        public static final int tvPeople;
        public static final int tvPermissions = 2131298078;
        public static final int tvPhone = 2131298079;
        public static final int tvPrivate = 2131298082;
        /**
         * tvProject through tvProjectStatus are six blank finals at 2131298083 to 2131298088.
         * tvProjectType, after tvProjectTitle, is blank again at 2131298090. Within this run of
         * eight consecutive ids, only tvProjectTitle is a compile-time constant.
         */
        public static final int tvProject;
        public static final int tvProjectDetail;
        public static final int tvProjectName;
        public static final int tvProjectNum;
        public static final int tvProjectPeople;
        public static final int tvProjectStatus;
        /**
         * The only literal in the tvProject* run, 2131298089.
         */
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
        /**
         * Blank final, 2131298118. tvTitleName just after it is a literal, 2131298119, and the two
         * are distinct ids despite the shared prefix.
         */
        public static final int tvTitle;
        public static final int tvTitleName = 2131298119;
        /**
         * tvTotal and tvType are blank finals at 2131298121 and 2131298122. The literal tvUnit
         * follows at 2131298123.
         */
        public static final int tvTotal;
        public static final int tvType;
        public static final int tvUnit = 2131298123;
        public static final int tvUpdate = 2131298124;
        /**
         * Blank final, 2131298125, the last of the tv* blank finals in listing order. tvWeek after
         * it is a literal.
         */
        public static final int tvUse;
        public static final int tvWeek = 2131298129;
        /**
         * From tv_account (2131298130) to tv_weektime (2131298190), 61 literal ids rise one per
         * entry.
         */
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
         * A literal constant, 2131298159, unlike the blank tvName (2131298068). The underscore
         * makes them two fields with two different ids.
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
        /**
         * The type_* ids take 2131298191 to 2131298201.
         */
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
        /**
         * Holds 2131298213, after up = 2131298211, stepping over 2131298212.
         */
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
         * Blank final assigned 2131298232 (0x7f0907b8), between viewDivider (2131298231) and
         * viewPagerEx (2131298233). viewpager, all in lower case, is a separate literal field
         * holding 2131298242.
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
        /**
         * A compile-time constant, 2131298242. viewPager above differs only in the capital P and
         * holds 2131298232, so writing the wrong case quietly picks the other number.
         */
        public static final int viewpager = 2131298242;
        public static final int viewpager_container = 2131298243;
        public static final int visible = 2131298244;
        public static final int volume_animation = 2131298245;
        public static final int vp_photos = 2131298246;
        public static final int wb_test = 2131298247;
        public static final int webview = 2131298248;
        /**
         * Holds 2131298250, after webview = 2131298248.
         */
        public static final int whole_layout = 2131298250;
        public static final int wide = 2131298251;
        public static final int withText = 2131298252;
        /**
         * wlChoose (2131298253) and wl_choose (2131298254) are adjacent, distinct ids.
         */
        public static final int wlChoose = 2131298253;
        public static final int wl_choose = 2131298254;
        public static final int wl_choose2 = 2131298255;
        public static final int wl_chooseterm = 2131298256;
        public static final int worm = 2131298258;
        public static final int wrap = 2131298259;
        public static final int wrap_content = 2131298260;
        /**
         * Holds 2131298263, after wrap_content = 2131298260.
         */
        public static final int zoomin = 2131298263;
        /**
         * 2131298264 (0x7f0907d8) is the highest view id in this class.
         */
        public static final int zoomout = 2131298264;

        static {
            // Runs once, when ReimburseViewIds is initialized. That happens before the first read
            // of any blank final here, while reads of the literal fields are inlined and do not
            // trigger it. Each blank final declared above must be assigned exactly once in this
            // block, 34 assignments for 34 blank fields. No assignment reads another field, so
            // their order does not matter.
            common_multi_state_view = 2131296522;
            common_refresh_layout = 2131296525;
            common_refresh_lv = 2131296526;
            // tabLayout gets its only value here. If this assignment were left out, javac would
            // reject the class for an unassigned blank final.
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
            // tvName gets 2131298068 here. Until this block has run, nothing outside the class can
            // read it, because the first read triggers initialization.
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
            // The last assignment. A field given a value in this block must not also have an
            // initializer at its declaration, since a final field can be assigned only once.
            viewPager = 2131298232;
        }
    }

    /**
     * Drawable identifiers. The name Drawable matches android.graphics.drawable.Drawable, so a
     * class importing both must write one of them qualified. All fields but one are literal
     * constants; mobile_campus_reimburse_divider is a blank final set in the static block at the
     * end. Values are decimal up to common_edittext_cursor_drawable, hex through
     * rc_menu_text_selector, then decimal again, and the three parts meet without a numeric gap.
     */
    public static final class Drawable {

        /**
         * 2131230726 is 0x7f080006, the lowest drawable value here. From here to
         * common_edittext_cursor_drawable, the decimal values rise by one per entry: 113 ids.
         */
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
        /**
         * The drawable btn_voice is 2131230828. ReimburseViewIds.btn_voice is the view id
         * 2131296441.
         */
        public static final int btn_voice = 2131230828;
        public static final int btn_voice_nomal = 2131230829;
        public static final int btn_voice_or_text_bg = 2131230830;
        public static final int btn_voice_press = 2131230831;
        public static final int camera = 2131230832;
        public static final int chat_bg = 2131230834;
        public static final int choose_course_week_item_left_right_round_bg = 2131230835;
        public static final int choose_course_week_item_left_round_bg = 2131230836;
        public static final int choose_course_week_item_right_round_bg = 2131230837;
        public static final int choose_week_options_selector = 2131230838;
        /**
         * 2131230839 is 0x7f080077. The hex literal on the next entry, 0x7f080078, is one higher,
         * so the switch from decimal to hex does not break the sequence.
         */
        public static final int common_edittext_cursor_drawable = 2131230839;

	// Drawable resource identifiers.
		public static final int common_full_open_on_phone = 0x7f080078;
		/**
		 * The common_google_signin_btn_* drawables take 0x7f080079 to 0x7f08008a, eighteen
		 * consecutive values.
		 */
		public static final int common_google_signin_btn_icon_dark = 0x7f080079;
		public static final int common_google_signin_btn_icon_dark_focused = 0x7f08007a;
		public static final int common_google_signin_btn_icon_dark_normal = 0x7f08007b;
		public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f08007c;
		public static final int common_google_signin_btn_icon_disabled = 0x7f08007d;
		public static final int common_google_signin_btn_icon_light = 0x7f08007e;
		public static final int common_google_signin_btn_icon_light_focused = 0x7f08007f;
		public static final int common_google_signin_btn_icon_light_normal = 0x7f080080;
		public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080081;
		public static final int common_google_signin_btn_text_dark = 0x7f080082;
		public static final int common_google_signin_btn_text_dark_focused = 0x7f080083;
		public static final int common_google_signin_btn_text_dark_normal = 0x7f080084;
		public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080085;
		public static final int common_google_signin_btn_text_disabled = 0x7f080086;
		public static final int common_google_signin_btn_text_light = 0x7f080087;
		public static final int common_google_signin_btn_text_light_focused = 0x7f080088;
		public static final int common_google_signin_btn_text_light_normal = 0x7f080089;
		public static final int common_google_signin_btn_text_light_normal_background = 0x7f08008a;
		public static final int corner8_bg_maincolor = 0x7f08008b;
		public static final int corner8_border1_cbcbcb = 0x7f08008c;
		public static final int course_detail_edit_btn_bg = 0x7f08008d;
		public static final int cw_bg_item_crash = 0x7f08008e;
		public static final int cw_ic_error = 0x7f08008f;
		public static final int cw_ic_share_white_24dp = 0x7f080090;
		public static final int dafault_indexBar_background = 0x7f080091;
		public static final int design_bottom_navigation_item_background = 0x7f080092;
		public static final int design_fab_background = 0x7f080093;
		public static final int design_ic_visibility = 0x7f080094;
		public static final int design_ic_visibility_off = 0x7f080095;
		public static final int design_password_eye = 0x7f080096;
		public static final int design_snackbar_background = 0x7f080097;
		public static final int dialog_round_corner_white_bg = 0x7f080098;
		public static final int dot_alpha20 = 0x7f080099;
		public static final int dot_white = 0x7f08009a;
		/**
		 * The drawable edit_cursor is 0x7f08009b (2131230875). ReimburseStyleIds.edit_cursor is
		 * the unrelated style id 2131755529.
		 */
		public static final int edit_cursor = 0x7f08009b;
		public static final int encourage_cursor = 0x7f08009c;
		public static final int examtime_item_corner_whitebg = 0x7f08009d;
		public static final int googleg_disabled_color_18 = 0x7f08009e;
		public static final int googleg_standard_color_18 = 0x7f08009f;
		public static final int green_circle = 0x7f0800a0;
		public static final int green_round_rectangle = 0x7f0800a1;
		public static final int grey_normal_blue_hover_text_selector = 0x7f0800a2;
		public static final int icon_add_nomal = 0x7f0800a3;
		public static final int icon_add_press = 0x7f0800a4;
		public static final int icon_face_nomal = 0x7f0800a5;
		public static final int icon_face_pop = 0x7f0800a6;
		public static final int icon_voice_nomal = 0x7f0800a7;
		public static final int icon_voice_press = 0x7f0800a8;
		public static final int indexable_bg_center_overlay = 0x7f0800a9;
		public static final int indexable_bg_md_overlay = 0x7f0800aa;
		public static final int indicator_point_nomal = 0x7f0800ab;
		public static final int indicator_point_select = 0x7f0800ac;
		public static final int input_bg_and = 0x7f0800ad;
		public static final int input_bg_gray = 0x7f0800ae;
		public static final int input_bg_green = 0x7f0800af;
		public static final int inspection_btn_background_selector = 0x7f0800b0;
		public static final int inspection_btn_textcolor_selector = 0x7f0800b1;
		public static final int inspection_yellow_circle = 0x7f0800b2;
		public static final int iv_face = 0x7f0800b3;
		public static final int iv_face_pressed = 0x7f0800b4;
		/**
		 * Holds 0x7f0800b9, after iv_face_pressed = 0x7f0800b4. No field in this class holds
		 * 0x7f0800b5 to 0x7f0800b8.
		 */
		public static final int leak_canary_icon = 0x7f0800b9;
		public static final int leak_canary_notification = 0x7f0800ba;
		public static final int leak_canary_toast_background = 0x7f0800bb;
		public static final int linear_gradient_gray = 0x7f0800bc;
		public static final int list_border = 0x7f0800bd;
		public static final int list_padding_line = 0x7f0800be;
		public static final int loading_torus_grey = 0x7f0800bf;
		public static final int login_third_party_btn_selector = 0x7f0800c0;
		public static final int main_bottom_bar_apps_btn_selector = 0x7f0800c1;
		public static final int main_bottom_bar_my_btn_selector = 0x7f0800c2;
		public static final int main_bottom_bar_my_btn_selector_new = 0x7f0800c3;
		public static final int main_bottom_bar_report_btn_selector = 0x7f0800c4;
		public static final int main_bottom_bar_social_btn_selector = 0x7f0800c5;
		public static final int main_bottom_bar_social_btn_selector_new = 0x7f0800c6;
		/**
		 * Holds 0x7f0800cd, after main_bottom_bar_social_btn_selector_new = 0x7f0800c6, stepping
		 * over 0x7f0800c7 to 0x7f0800cc.
		 */
		public static final int mobile_campus_checkbox_bg_blue = 0x7f0800cd;
		public static final int mobile_campus_checkbox_bg_darkblue = 0x7f0800ce;
		public static final int mobile_campus_checkbox_bg_green = 0x7f0800cf;
		public static final int mobile_campus_checkbox_bg_purple = 0x7f0800d0;
		public static final int mobile_campus_checkbox_bg_red = 0x7f0800d1;
		public static final int mobile_campus_checkbox_bg_yellow = 0x7f0800d2;
		public static final int mobile_campus_circle_bggrey = 0x7f0800d3;
		public static final int mobile_campus_circle_border1_colorprimary = 0x7f0800d4;
		/**
		 * 0x7f0800fc (2131230972) jumps from 0x7f0800d4 on the entry before. Its numeric neighbour
		 * 0x7f0800fd is mobile_campus_reimburse_divider, declared blank further down and assigned
		 * 2131230973 in the static block.
		 */
		public static final int mobile_campus_reimburse_detail_bg = 0x7f0800fc;
		/**
		 * Holds 0x7f0800fe, two above detail_bg. The blank mobile_campus_reimburse_divider fills
		 * the number between them.
		 */
		public static final int mobile_campus_reimburse_shape = 0x7f0800fe;
		/**
		 * Holds 0x7f08011b, a jump from the reimburse shape's 0x7f0800fe.
		 */
		public static final int mobile_campus_shape_emergency = 0x7f08011b;
		public static final int mobile_campus_shape_sesarch_bg = 0x7f080123;
		/**
		 * The mobile_campus_shape_todo_* drawables take 0x7f080126 to 0x7f08012d, eight
		 * consecutive values.
		 */
		public static final int mobile_campus_shape_todo_delegate = 0x7f080126;
		public static final int mobile_campus_shape_todo_jaiji = 0x7f080127;
		public static final int mobile_campus_shape_todo_jijian = 0x7f080128;
		public static final int mobile_campus_shape_todo_pingji = 0x7f080129;
		public static final int mobile_campus_shape_todo_tethys = 0x7f08012a;
		public static final int mobile_campus_shape_todo_urge = 0x7f08012b;
		public static final int mobile_campus_shape_todo_urge_state = 0x7f08012c;
		public static final int mobile_campus_shape_todo_urgent = 0x7f08012d;
		/**
		 * Holds 0x7f080142. From here to rc_menu_text_selector the hex values rise one per entry.
		 */
		public static final int mobile_campus_tag_drawable_choosed = 0x7f080142;
		public static final int mobile_campus_todo_bgblue = 0x7f080143;
		public static final int mobile_campus_todo_bggreen = 0x7f080144;
		public static final int mobile_campus_todo_cb = 0x7f080145;
		public static final int mobile_campus_todo_choosedleader_bg = 0x7f080146;
		public static final int mobile_campus_todo_comment_tagbg = 0x7f080147;
		public static final int mobile_campus_todoitem_procedure_bg = 0x7f080148;
		public static final int mobile_campus_todoitem_procedure_btnfinish = 0x7f080149;
		public static final int mobile_campus_todoitem_tag_choosed = 0x7f08014a;
		/**
		 * Holds 0x7f08014b. From here to rc_menu_text_selector (0x7f080232), 232 values run
		 * without a gap.
		 */
		public static final int msg_red_point = 0x7f08014b;
		public static final int navigation_bar_search_btn_selector = 0x7f08014c;
		public static final int navigation_bar_search_edittext_grey_bg = 0x7f08014d;
		public static final int navigation_bar_search_edittext_white_bg = 0x7f08014e;
		public static final int navigation_empty_icon = 0x7f08014f;
		public static final int noconer_blue_bg_selector = 0x7f080150;
		public static final int noconer_blue_dark_bg = 0x7f080151;
		public static final int noconrt_blue_bg = 0x7f080152;
		public static final int normal_full_round_coner_blue_bg_hover_full_round_coner_dark_blue_bg_selector = 0x7f080153;
		public static final int normal_full_round_coner_color4_bg_hover_full_round_coner_blue_bg_selector = 0x7f080154;
		public static final int normal_full_round_coner_red_bg_hover_full_round_coner_dark_red_bg_selector = 0x7f080155;
		public static final int normal_grey_bg_hover_white_bg_selector = 0x7f080156;
		public static final int normal_grey_search_hover_black_search_selector = 0x7f080157;
		public static final int normal_keep_intact_bg_hover_alpha_30_bg_selector = 0x7f080158;
		public static final int normal_keep_intact_bg_hover_dark_blue_bg_selector = 0x7f080159;
		public static final int normal_keep_intact_bg_hover_dark_grey_bg_selector = 0x7f08015a;
		public static final int normal_keep_intact_bg_hover_grey_bg_selector = 0x7f08015b;
		public static final int normal_main_bg_hover_dark_grey_bg_selector = 0x7f08015c;
		public static final int normal_normal_round_coner_blue_bg_hover_normal_round_coner_dark_blue_bg_selector = 0x7f08015d;
		public static final int normal_normal_round_coner_color5_bg_hover_normal_round_coner_blue_bg_selector = 0x7f08015e;
		public static final int normal_normal_round_coner_grey_bg_hover_normal_round_coner_blue_bg_selector = 0x7f08015f;
		public static final int normal_white_bg_hover_grey_bg_selector = 0x7f080160;
		public static final int notification_action_background = 0x7f080161;
		public static final int notification_bg = 0x7f080162;
		public static final int notification_bg_low = 0x7f080163;
		public static final int notification_bg_low_normal = 0x7f080164;
		public static final int notification_bg_low_pressed = 0x7f080165;
		public static final int notification_bg_normal = 0x7f080166;
		public static final int notification_bg_normal_pressed = 0x7f080167;
		public static final int notification_icon_background = 0x7f080168;
		public static final int notification_template_icon_bg = 0x7f080169;
		public static final int notification_template_icon_low_bg = 0x7f08016a;
		public static final int notification_tile_bg = 0x7f08016b;
		public static final int notify_panel_notification_icon_bg = 0x7f08016c;
		public static final int oval_shape_thick_blue_stroke_transparent_bg = 0x7f08016d;
		public static final int photo_checkbox_bg = 0x7f08016e;
		public static final int pink_circle = 0x7f08016f;
		public static final int pink_round_rectangle = 0x7f080170;
		public static final int post_detail_share_btn_selector = 0x7f080171;
		public static final int rating_drawable = 0x7f080172;
		public static final int rc_ac_audio_file_icon = 0x7f080173;
		public static final int rc_ac_btn_file_download_open_button = 0x7f080174;
		public static final int rc_ac_file_preview = 0x7f080175;
		public static final int rc_ac_other_file_icon = 0x7f080176;
		public static final int rc_ac_ram_icon = 0x7f080177;
		public static final int rc_ac_sd_card_icon = 0x7f080178;
		public static final int rc_ac_text_file_icon = 0x7f080179;
		public static final int rc_ac_video_file_icon = 0x7f08017a;
		public static final int rc_ad_list_audio_icon = 0x7f08017b;
		public static final int rc_ad_list_file_checked = 0x7f08017c;
		public static final int rc_ad_list_file_icon = 0x7f08017d;
		public static final int rc_ad_list_file_unchecked = 0x7f08017e;
		public static final int rc_ad_list_folder_icon = 0x7f08017f;
		public static final int rc_ad_list_other_icon = 0x7f080180;
		public static final int rc_ad_list_video_icon = 0x7f080181;
		public static final int rc_add_people = 0x7f080182;
		public static final int rc_an_voice_receive = 0x7f080183;
		public static final int rc_an_voice_sent = 0x7f080184;
		public static final int rc_audio_toggle = 0x7f080185;
		public static final int rc_audio_toggle_hover = 0x7f080186;
		public static final int rc_back_icon = 0x7f080187;
		public static final int rc_bg_item = 0x7f080188;
		public static final int rc_bg_mentionlist_item = 0x7f080189;
		public static final int rc_bg_menu = 0x7f08018a;
		public static final int rc_bg_sidebar = 0x7f08018b;
		public static final int rc_bg_toast = 0x7f08018c;
		public static final int rc_bg_voice_popup = 0x7f08018d;
		public static final int rc_btn_download_cancel = 0x7f08018e;
		public static final int rc_btn_input = 0x7f08018f;
		public static final int rc_btn_open_file_normal = 0x7f080190;
		public static final int rc_btn_open_file_selected = 0x7f080191;
		public static final int rc_btn_pub_service_enter_hover = 0x7f080192;
		public static final int rc_btn_pub_service_enter_normal = 0x7f080193;
		public static final int rc_btn_pub_service_follow_hover = 0x7f080194;
		public static final int rc_btn_pub_service_follow_normal = 0x7f080195;
		public static final int rc_btn_public_service_enter_selector = 0x7f080196;
		public static final int rc_btn_public_service_unfollow_selector = 0x7f080197;
		public static final int rc_btn_send = 0x7f080198;
		public static final int rc_btn_send_hover = 0x7f080199;
		public static final int rc_btn_send_normal = 0x7f08019a;
		public static final int rc_btn_voice = 0x7f08019b;
		public static final int rc_btn_voice_hover = 0x7f08019c;
		public static final int rc_btn_voice_normal = 0x7f08019d;
		public static final int rc_complete = 0x7f08019e;
		public static final int rc_complete_hover = 0x7f08019f;
		public static final int rc_conversation_list_empty = 0x7f0801a0;
		public static final int rc_conversation_list_msg_send_failure = 0x7f0801a1;
		public static final int rc_conversation_list_msg_sending = 0x7f0801a2;
		public static final int rc_conversation_newmsg = 0x7f0801a3;
		public static final int rc_corner_location_style = 0x7f0801a4;
		public static final int rc_corner_popup_dialog_style = 0x7f0801a5;
		public static final int rc_corner_style = 0x7f0801a6;
		public static final int rc_corner_voice_style = 0x7f0801a7;
		public static final int rc_cs_admin = 0x7f0801a8;
		public static final int rc_cs_admin_hover = 0x7f0801a9;
		public static final int rc_cs_admin_selector = 0x7f0801aa;
		public static final int rc_cs_corner_single_check_style = 0x7f0801ab;
		public static final int rc_cs_group_cancel_normal = 0x7f0801ac;
		public static final int rc_cs_group_cancel_pressed = 0x7f0801ad;
		public static final int rc_cs_group_check = 0x7f0801ae;
		public static final int rc_cs_group_checkbox_selector = 0x7f0801af;
		public static final int rc_cs_group_dialog_cancel_selector = 0x7f0801b0;
		public static final int rc_cs_group_dialog_ok_selector = 0x7f0801b1;
		public static final int rc_cs_group_list_divide_line = 0x7f0801b2;
		public static final int rc_cs_group_ok_disabled = 0x7f0801b3;
		public static final int rc_cs_group_ok_normal = 0x7f0801b4;
		public static final int rc_cs_group_ok_pressed = 0x7f0801b5;
		public static final int rc_cs_group_ok_text_selector = 0x7f0801b6;
		public static final int rc_cs_group_uncheck = 0x7f0801b7;
		public static final int rc_cs_list_divider_style = 0x7f0801b8;
		public static final int rc_default_discussion_portrait = 0x7f0801b9;
		public static final int rc_default_group_portrait = 0x7f0801ba;
		public static final int rc_default_portrait = 0x7f0801bb;
		public static final int rc_ed_pub_service_search_hover = 0x7f0801bc;
		public static final int rc_ed_pub_service_search_normal = 0x7f0801bd;
		public static final int rc_ed_public_service_search_selector = 0x7f0801be;
		public static final int rc_edit_text_background = 0x7f0801bf;
		public static final int rc_edit_text_background_hover = 0x7f0801c0;
		public static final int rc_edit_text_background_selector = 0x7f0801c1;
		public static final int rc_emoji_grid_item_selector = 0x7f0801c2;
		public static final int rc_emotion_toggle = 0x7f0801c3;
		public static final int rc_emotion_toggle_hover = 0x7f0801c4;
		public static final int rc_emotion_toggle_selector = 0x7f0801c5;
		/**
		 * The drawable rc_ext_indicator is 0x7f0801c6. ReimburseLayoutIds.rc_ext_indicator is the
		 * layout 2131427996.
		 */
		public static final int rc_ext_indicator = 0x7f0801c6;
		public static final int rc_ext_indicator_hover = 0x7f0801c7;
		/**
		 * The drawable rc_ext_location_marker is 0x7f0801c8. The view id of the same name is
		 * 2131297436.
		 */
		public static final int rc_ext_location_marker = 0x7f0801c8;
		public static final int rc_ext_location_tip = 0x7f0801c9;
		public static final int rc_ext_locator = 0x7f0801ca;
		public static final int rc_ext_my_locator = 0x7f0801cb;
		public static final int rc_ext_plugin_image = 0x7f0801cc;
		public static final int rc_ext_plugin_image_pressed = 0x7f0801cd;
		public static final int rc_ext_plugin_image_selector = 0x7f0801ce;
		public static final int rc_ext_plugin_location = 0x7f0801cf;
		public static final int rc_ext_plugin_location_pressed = 0x7f0801d0;
		public static final int rc_ext_plugin_location_selector = 0x7f0801d1;
		public static final int rc_ext_plugin_toggle = 0x7f0801d2;
		public static final int rc_ext_plugin_toggle_hover = 0x7f0801d3;
		public static final int rc_ext_realtime_default_avatar = 0x7f0801d4;
		public static final int rc_ext_tab_add = 0x7f0801d5;
		public static final int rc_ext_voice_btn_hover = 0x7f0801d6;
		public static final int rc_ext_voice_btn_normal = 0x7f0801d7;
		public static final int rc_file_icon_audio = 0x7f0801d8;
		public static final int rc_file_icon_cancel = 0x7f0801d9;
		public static final int rc_file_icon_else = 0x7f0801da;
		public static final int rc_file_icon_excel = 0x7f0801db;
		public static final int rc_file_icon_file = 0x7f0801dc;
		public static final int rc_file_icon_picture = 0x7f0801dd;
		public static final int rc_file_icon_video = 0x7f0801de;
		public static final int rc_file_icon_word = 0x7f0801df;
		public static final int rc_fr_file_list_ad_icon_file = 0x7f0801e0;
		public static final int rc_fr_file_list_ad_icon_folder = 0x7f0801e1;
		public static final int rc_grid_camera = 0x7f0801e2;
		public static final int rc_grid_image_default = 0x7f0801e3;
		public static final int rc_ic_bubble_left = 0x7f0801e4;
		public static final int rc_ic_bubble_left_file = 0x7f0801e5;
		public static final int rc_ic_bubble_no_left = 0x7f0801e6;
		public static final int rc_ic_bubble_no_right = 0x7f0801e7;
		public static final int rc_ic_bubble_right = 0x7f0801e8;
		public static final int rc_ic_bubble_right_file = 0x7f0801e9;
		public static final int rc_ic_bubble_white = 0x7f0801ea;
		public static final int rc_ic_def_coversation_portrait = 0x7f0801eb;
		public static final int rc_ic_def_msg_portrait = 0x7f0801ec;
		public static final int rc_ic_def_rich_content = 0x7f0801ed;
		public static final int rc_ic_emoji_block = 0x7f0801ee;
		public static final int rc_ic_files_normal = 0x7f0801ef;
		public static final int rc_ic_files_pressed = 0x7f0801f0;
		public static final int rc_ic_files_selector = 0x7f0801f1;
		public static final int rc_ic_location = 0x7f0801f2;
		public static final int rc_ic_location_item_default = 0x7f0801f3;
		public static final int rc_ic_location_normal = 0x7f0801f4;
		public static final int rc_ic_location_pressed = 0x7f0801f5;
		public static final int rc_ic_message_block = 0x7f0801f6;
		public static final int rc_ic_no = 0x7f0801f7;
		public static final int rc_ic_no_hover = 0x7f0801f8;
		public static final int rc_ic_no_selector = 0x7f0801f9;
		public static final int rc_ic_notice_loading = 0x7f0801fa;
		public static final int rc_ic_notice_point = 0x7f0801fb;
		public static final int rc_ic_notice_wraning = 0x7f0801fc;
		public static final int rc_ic_phone_normal = 0x7f0801fd;
		public static final int rc_ic_phone_pressed = 0x7f0801fe;
		public static final int rc_ic_phone_selector = 0x7f0801ff;
		public static final int rc_ic_setting_friends_add = 0x7f080200;
		public static final int rc_ic_setting_friends_delete = 0x7f080201;
		public static final int rc_ic_star = 0x7f080202;
		public static final int rc_ic_star_hover = 0x7f080203;
		public static final int rc_ic_star_selector = 0x7f080204;
		public static final int rc_ic_voice_receive = 0x7f080205;
		public static final int rc_ic_voice_receive_play1 = 0x7f080206;
		public static final int rc_ic_voice_receive_play2 = 0x7f080207;
		public static final int rc_ic_voice_receive_play3 = 0x7f080208;
		public static final int rc_ic_voice_sent = 0x7f080209;
		public static final int rc_ic_voice_sent_play1 = 0x7f08020a;
		public static final int rc_ic_voice_sent_play2 = 0x7f08020b;
		public static final int rc_ic_voice_sent_play3 = 0x7f08020c;
		public static final int rc_ic_volume_0 = 0x7f08020d;
		public static final int rc_ic_volume_1 = 0x7f08020e;
		public static final int rc_ic_volume_2 = 0x7f08020f;
		public static final int rc_ic_volume_3 = 0x7f080210;
		public static final int rc_ic_volume_4 = 0x7f080211;
		public static final int rc_ic_volume_5 = 0x7f080212;
		public static final int rc_ic_volume_6 = 0x7f080213;
		public static final int rc_ic_volume_7 = 0x7f080214;
		public static final int rc_ic_volume_8 = 0x7f080215;
		public static final int rc_ic_volume_cancel = 0x7f080216;
		public static final int rc_ic_volume_wraning = 0x7f080217;
		public static final int rc_ic_warning = 0x7f080218;
		public static final int rc_ic_yes = 0x7f080219;
		public static final int rc_ic_yes_hover = 0x7f08021a;
		public static final int rc_ic_yes_selector = 0x7f08021b;
		public static final int rc_icon_admin = 0x7f08021c;
		public static final int rc_icon_admin_hover = 0x7f08021d;
		public static final int rc_icon_emoji_delete = 0x7f08021e;
		public static final int rc_icon_rt_message_left = 0x7f08021f;
		public static final int rc_icon_rt_message_right = 0x7f080220;
		public static final int rc_image_default = 0x7f080221;
		public static final int rc_image_error = 0x7f080222;
		public static final int rc_img_camera = 0x7f080223;
		public static final int rc_input_sub_menu_bg = 0x7f080224;
		public static final int rc_item_list_selector = 0x7f080225;
		public static final int rc_item_top_list_selector = 0x7f080226;
		public static final int rc_keyboard = 0x7f080227;
		public static final int rc_keyboard_hover = 0x7f080228;
		public static final int rc_keyboard_selector = 0x7f080229;
		public static final int rc_loading = 0x7f08022a;
		public static final int rc_mebmer_delete = 0x7f08022b;
		public static final int rc_menu_background_selector = 0x7f08022c;
		public static final int rc_menu_keyboard = 0x7f08022d;
		public static final int rc_menu_keyboard_hover = 0x7f08022e;
		public static final int rc_menu_keyboard_selector = 0x7f08022f;
		public static final int rc_menu_text = 0x7f080230;
		public static final int rc_menu_text_hover = 0x7f080231;
		/**
		 * 0x7f080232 is 2131231282, the last hex literal. The decimal rc_menu_trangle after it
		 * continues at 2131231283.
		 */
		public static final int rc_menu_text_selector = 0x7f080232;

		/**
		 * Blank final: declared here without a value and assigned 2131230973 (0x7f0800fd) in the
		 * static block at the end of Drawable. It is the only field of this class that is not a
		 * compile-time constant, so reading it initializes Drawable and it cannot be a switch case
		 * label. By number it sits between mobile_campus_reimburse_detail_bg and
		 * mobile_campus_reimburse_shape.
		 */
		public static final int mobile_campus_reimburse_divider;
		/**
		 * 2131231283 is 0x7f080233. From here through yw_1222, the decimal literals rise by one
		 * per entry: 375 ids.
		 */
		public static final int rc_menu_trangle = 2131231283;
		public static final int rc_no = 2131231284;
		public static final int rc_no_hover = 2131231285;
		public static final int rc_notification_connecting = 2131231286;
		public static final int rc_notification_connecting_animated = 2131231287;
		public static final int rc_notification_network_available = 2131231288;
		public static final int rc_origin_check_nor = 2131231289;
		public static final int rc_origin_check_sel = 2131231290;
		public static final int rc_pb_file_download_progress = 2131231291;
		public static final int rc_pb_file_download_progress_background = 2131231292;
		public static final int rc_pb_file_download_progress_progress = 2131231293;
		public static final int rc_picsel_back_normal = 2131231294;
		public static final int rc_picsel_back_pressed = 2131231295;
		public static final int rc_picsel_catalog_pic_shadow = 2131231296;
		public static final int rc_picsel_catalog_selected = 2131231297;
		public static final int rc_picsel_empty_pic = 2131231298;
		public static final int rc_picsel_pictype_normal = 2131231299;
		public static final int rc_plugin_default = 2131231300;
		public static final int rc_plugin_toggle_selector = 2131231301;
		public static final int rc_praise = 2131231302;
		public static final int rc_praise_hover = 2131231303;
		public static final int rc_progress_sending_style = 2131231304;
		public static final int rc_public_service_menu_bg = 2131231305;
		public static final int rc_radio_button_off = 2131231306;
		public static final int rc_radio_button_on = 2131231307;
		/**
		 * The drawable rc_read_receipt is 2131231308. ReimburseViewIds.rc_read_receipt is the view
		 * id 2131297497.
		 */
		public static final int rc_read_receipt = 2131231308;
		public static final int rc_read_receipt_request = 2131231309;
		public static final int rc_read_receipt_request_button = 2131231310;
		public static final int rc_read_receipt_request_hover = 2131231311;
		public static final int rc_real_time_location_exit = 2131231312;
		public static final int rc_real_time_location_hide = 2131231313;
		public static final int rc_receive_voice_one = 2131231314;
		public static final int rc_receive_voice_three = 2131231315;
		public static final int rc_receive_voice_two = 2131231316;
		public static final int rc_rt_loc_myself = 2131231317;
		public static final int rc_rt_loc_other = 2131231318;
		public static final int rc_rt_location_arrow = 2131231319;
		public static final int rc_rt_location_bar = 2131231320;
		public static final int rc_sel_picsel_toolbar_back = 2131231321;
		public static final int rc_sel_picsel_toolbar_send = 2131231322;
		public static final int rc_select_check_nor = 2131231323;
		public static final int rc_select_check_sel = 2131231324;
		public static final int rc_selector_grid_camera_mask = 2131231325;
		public static final int rc_selector_title_back_press = 2131231326;
		public static final int rc_selector_title_pic_back_press = 2131231327;
		/**
		 * The drawable rc_send_toggle is 2131231328. The view id of the same name is 2131297505.
		 */
		public static final int rc_send_toggle = 2131231328;
		public static final int rc_send_toggle_hover = 2131231329;
		public static final int rc_send_toggle_selector = 2131231330;
		public static final int rc_send_voice_one = 2131231331;
		public static final int rc_send_voice_three = 2131231332;
		public static final int rc_send_voice_two = 2131231333;
		public static final int rc_sp_grid_mask = 2131231334;
		public static final int rc_switch_btn = 2131231335;
		public static final int rc_tab_emoji = 2131231336;
		public static final int rc_unread_count_bg = 2131231337;
		/**
		 * The drawable rc_unread_message_count is 2131231338. The view id of the same name is
		 * 2131297526.
		 */
		public static final int rc_unread_message_count = 2131231338;
		public static final int rc_unread_remind_list_count = 2131231339;
		public static final int rc_unread_remind_without_count = 2131231340;
		public static final int rc_voice_icon_left = 2131231341;
		public static final int rc_voice_icon_right = 2131231342;
		public static final int rc_voice_input_selector = 2131231343;
		public static final int rc_voice_input_toggle = 2131231344;
		public static final int rc_voice_input_toggle_hover = 2131231345;
		public static final int rc_voice_toggle_selector = 2131231346;
		/**
		 * The drawable rc_voice_unread is 2131231347. ReimburseViewIds.rc_voice_unread is
		 * 2131297536.
		 */
		public static final int rc_voice_unread = 2131231347;
		public static final int rc_voide_message_unread = 2131231348;
		public static final int rc_white_bg_shape = 2131231349;
		public static final int red_circle = 2131231350;
		public static final int report_shapegradient_horizondivider = 2131231351;
		public static final int report_shapegradient_vercialdivider = 2131231352;
		public static final int report_table_blue_bg_b = 2131231353;
		public static final int report_tablewhite_bg_b = 2131231354;
		public static final int rg_blue_4 = 2131231355;
		public static final int rg_red_4 = 2131231356;
		/**
		 * The round_shape_* drawables take 2131231357 to 2131231390 one per entry.
		 */
		public static final int round_shape_allcorner1px_grey_border = 2131231357;
		public static final int round_shape_allcorner4dp_blue_stroke = 2131231358;
		public static final int round_shape_dialog_bg = 2131231359;
		public static final int round_shape_full_round4dp_coner_green_bg = 2131231360;
		public static final int round_shape_full_round4dp_coner_red_bg = 2131231361;
		public static final int round_shape_full_round4dp_corner = 2131231362;
		public static final int round_shape_full_round_coner_blue_bg = 2131231363;
		public static final int round_shape_full_round_coner_color5_bg = 2131231364;
		public static final int round_shape_full_round_coner_dark_blue_bg = 2131231365;
		public static final int round_shape_full_round_coner_dark_red_bg = 2131231366;
		public static final int round_shape_full_round_coner_grey_bg = 2131231367;
		public static final int round_shape_full_round_coner_red_bg = 2131231368;
		public static final int round_shape_full_round_coner_t_bg = 2131231369;
		public static final int round_shape_full_round_transparent_bg = 2131231370;
		public static final int round_shape_fullcorner_4dp_transparent_black = 2131231371;
		public static final int round_shape_large_round_coner_grey_bg = 2131231372;
		public static final int round_shape_large_round_coner_white_bg = 2131231373;
		public static final int round_shape_largeround_rectangle_corner_white_bg = 2131231374;
		public static final int round_shape_normal_round_coner_blue_bg = 2131231375;
		public static final int round_shape_normal_round_coner_color5_bg = 2131231376;
		public static final int round_shape_normal_round_coner_dark_blue_bg = 2131231377;
		public static final int round_shape_normal_round_coner_grey_bg = 2131231378;
		public static final int round_shape_normal_round_coner_large_blue_stroke_transparent_bg = 2131231379;
		public static final int round_shape_normal_round_coner_light_grey_bg = 2131231380;
		public static final int round_shape_normal_round_coner_main_bg = 2131231381;
		public static final int round_shape_normal_round_coner_normal_black_stroke_transparent_bg = 2131231382;
		public static final int round_shape_normal_round_coner_normal_blue_stroke_transparent_bg = 2131231383;
		public static final int round_shape_normal_round_coner_normal_danblue_stroke_transparent_bg = 2131231384;
		public static final int round_shape_normal_round_coner_normal_grey_stroke_transparent_bg = 2131231385;
		public static final int round_shape_normal_round_coner_scoial_message_transparent_bg = 2131231386;
		public static final int round_shape_normal_round_coner_verifycode_grey_bg = 2131231387;
		public static final int round_shape_normal_round_coner_white_bg = 2131231388;
		public static final int round_shape_radiobutton_encourage_charge = 2131231389;
		public static final int round_shape_rectangle_all_round6dp = 2131231390;
		public static final int round_shape_timetable_bg = 2131231391;
		public static final int roundshape_report_bg_timetableitem = 2131231392;
		public static final int roundshape_report_bgwhitte_timetableitem = 2131231393;
		public static final int score3_list_rg_blue = 2131231394;
		public static final int score3_list_rg_grey = 2131231395;
		public static final int score3_list_rg_white = 2131231396;
		public static final int score3_progressbar = 2131231397;
		public static final int score3_progressbar_mini = 2131231398;
		public static final int select_check_nor = 2131231399;
		public static final int select_check_sel = 2131231400;
		public static final int selector_class_address = 2131231401;
		public static final int selector_class_address_again = 2131231402;
		public static final int selector_class_address_cb = 2131231403;
		public static final int selector_encourage_bg = 2131231404;
		public static final int selector_market_post = 2131231405;
		public static final int selector_market_post_submit = 2131231406;
		public static final int selector_post = 2131231407;
		public static final int shape_blue = 2131231408;
		public static final int shape_class_address_code = 2131231409;
		public static final int shape_class_address_disable = 2131231410;
		public static final int shape_class_address_enable = 2131231411;
		public static final int shape_class_address_enable_again = 2131231412;
		public static final int shape_class_address_press = 2131231413;
		public static final int shape_class_address_update = 2131231414;
		public static final int shape_contact_sesarch_bg = 2131231415;
		public static final int shape_contact_toast = 2131231416;
		public static final int shape_encourage = 2131231417;
		public static final int shape_encourage_redbag = 2131231418;
		public static final int shape_encourage_schedule = 2131231419;
		public static final int shape_encourage_schedule_unable = 2131231420;
		public static final int shape_findone_quote_bg = 2131231421;
		public static final int shape_fullcorner_bgcecece = 2131231422;
		public static final int shape_horizontal_divider = 2131231423;
		public static final int shape_inspection_add = 2131231424;
		public static final int shape_inspection_check = 2131231425;
		public static final int shape_inspection_more = 2131231426;
		public static final int shape_inspection_record = 2131231427;
		public static final int shape_market_post_normal = 2131231428;
		public static final int shape_market_post_selected = 2131231429;
		public static final int shape_market_post_submit_enable = 2131231430;
		public static final int shape_market_post_submit_unable = 2131231431;
		public static final int shape_mobile_campus_toast = 2131231432;
		public static final int shape_rect_corner_blue_bg = 2131231433;
		public static final int shape_rect_corner_red_bg = 2131231434;
		public static final int shape_rect_corner_yellow_bg = 2131231435;
		public static final int shape_rectangle_corner4px_market_tag = 2131231436;
		public static final int shape_rectangle_corner4px_market_top = 2131231437;
		public static final int shape_round_bottom = 2131231438;
		public static final int shape_round_top = 2131231439;
		public static final int shape_scroe_comment = 2131231440;
		public static final int shape_toast = 2131231441;
		public static final int shape_vertical_divider = 2131231442;
		public static final int shape_white = 2131231443;
		public static final int shape_widget_timetable = 2131231444;
		public static final int shape_widget_timetable_bg = 2131231445;
		public static final int social_comment_selector = 2131231446;
		public static final int social_more_selector = 2131231447;
		public static final int social_rb_selector = 2131231448;
		public static final int social_rectangle = 2131231449;
		public static final int social_report_rb_selector = 2131231450;
		public static final int social_share_selector = 2131231451;
		public static final int social_tab_indicator = 2131231452;
		public static final int spot = 2131231453;
		/**
		 * The ssdk_* drawables take 2131231454 to 2131231502, forty-nine consecutive ids.
		 */
		public static final int ssdk_auth_title_back = 2131231454;
		public static final int ssdk_back_arr = 2131231455;
		public static final int ssdk_logo = 2131231456;
		public static final int ssdk_oks_classic_alipay = 2131231457;
		public static final int ssdk_oks_classic_bluetooth = 2131231458;
		public static final int ssdk_oks_classic_check_checked = 2131231459;
		public static final int ssdk_oks_classic_check_default = 2131231460;
		public static final int ssdk_oks_classic_douban = 2131231461;
		public static final int ssdk_oks_classic_dropbox = 2131231462;
		public static final int ssdk_oks_classic_email = 2131231463;
		public static final int ssdk_oks_classic_evernote = 2131231464;
		public static final int ssdk_oks_classic_facebook = 2131231465;
		public static final int ssdk_oks_classic_facebookmessenger = 2131231466;
		public static final int ssdk_oks_classic_flickr = 2131231467;
		public static final int ssdk_oks_classic_foursquare = 2131231468;
		public static final int ssdk_oks_classic_googleplus = 2131231469;
		public static final int ssdk_oks_classic_instagram = 2131231470;
		public static final int ssdk_oks_classic_instapaper = 2131231471;
		public static final int ssdk_oks_classic_kaixin = 2131231472;
		public static final int ssdk_oks_classic_kakaostory = 2131231473;
		public static final int ssdk_oks_classic_kakaotalk = 2131231474;
		public static final int ssdk_oks_classic_laiwang = 2131231475;
		public static final int ssdk_oks_classic_laiwangmoments = 2131231476;
		public static final int ssdk_oks_classic_line = 2131231477;
		public static final int ssdk_oks_classic_linkedin = 2131231478;
		public static final int ssdk_oks_classic_mingdao = 2131231479;
		public static final int ssdk_oks_classic_pinterest = 2131231480;
		public static final int ssdk_oks_classic_platform_cell_back = 2131231481;
		public static final int ssdk_oks_classic_platfrom_cell_back_nor = 2131231482;
		public static final int ssdk_oks_classic_platfrom_cell_back_sel = 2131231483;
		public static final int ssdk_oks_classic_pocket = 2131231484;
		public static final int ssdk_oks_classic_progressbar = 2131231485;
		public static final int ssdk_oks_classic_qq = 2131231486;
		public static final int ssdk_oks_classic_qzone = 2131231487;
		public static final int ssdk_oks_classic_renren = 2131231488;
		public static final int ssdk_oks_classic_shortmessage = 2131231489;
		public static final int ssdk_oks_classic_sinaweibo = 2131231490;
		public static final int ssdk_oks_classic_tencentweibo = 2131231491;
		public static final int ssdk_oks_classic_tumblr = 2131231492;
		public static final int ssdk_oks_classic_twitter = 2131231493;
		public static final int ssdk_oks_classic_vkontakte = 2131231494;
		public static final int ssdk_oks_classic_wechat = 2131231495;
		public static final int ssdk_oks_classic_wechatfavorite = 2131231496;
		public static final int ssdk_oks_classic_wechatmoments = 2131231497;
		public static final int ssdk_oks_classic_whatsapp = 2131231498;
		public static final int ssdk_oks_classic_yixin = 2131231499;
		public static final int ssdk_oks_classic_yixinmoments = 2131231500;
		public static final int ssdk_oks_classic_youdao = 2131231501;
		public static final int ssdk_title_div = 2131231502;
		public static final int systemnotice_sure_shape_round_bg = 2131231503;
		public static final int tag_colorful_bg = 2131231504;
		public static final int tag_hover_bg = 2131231505;
		public static final int tag_normal_bg = 2131231506;
		public static final int tag_normal_selector = 2131231507;
		public static final int textcolor_blue_selector = 2131231508;
		public static final int timetable_course_iv_audit = 2131231509;
		public static final int timetable_course_iv_custom = 2131231510;
		public static final int timetable_coursedetail_rollcall_bg = 2131231511;
		public static final int timetable_detail_per_bg_blue = 2131231512;
		public static final int timetable_detail_per_bg_red = 2131231513;
		public static final int tooltip_frame_dark = 2131231514;
		public static final int tooltip_frame_light = 2131231515;
		/**
		 * The u-prefixed names from u1f004 through u2b50 take 2131231516 to 2131231645: 130
		 * consecutive ids in listing order.
		 */
		public static final int u1f004 = 2131231516;
		public static final int u1f30f = 2131231517;
		public static final int u1f319 = 2131231518;
		public static final int u1f332 = 2131231519;
		public static final int u1f339 = 2131231520;
		public static final int u1f33b = 2131231521;
		public static final int u1f349 = 2131231522;
		public static final int u1f356 = 2131231523;
		public static final int u1f35a = 2131231524;
		public static final int u1f366 = 2131231525;
		public static final int u1f36b = 2131231526;
		public static final int u1f377 = 2131231527;
		public static final int u1f37b = 2131231528;
		public static final int u1f381 = 2131231529;
		public static final int u1f382 = 2131231530;
		public static final int u1f384 = 2131231531;
		public static final int u1f389 = 2131231532;
		public static final int u1f393 = 2131231533;
		public static final int u1f3a4 = 2131231534;
		public static final int u1f3b2 = 2131231535;
		public static final int u1f3b5 = 2131231536;
		public static final int u1f3c0 = 2131231537;
		public static final int u1f3c2 = 2131231538;
		public static final int u1f3e1 = 2131231539;
		public static final int u1f434 = 2131231540;
		public static final int u1f436 = 2131231541;
		public static final int u1f437 = 2131231542;
		public static final int u1f44a = 2131231543;
		public static final int u1f44c = 2131231544;
		public static final int u1f44d = 2131231545;
		public static final int u1f44e = 2131231546;
		public static final int u1f44f = 2131231547;
		public static final int u1f451 = 2131231548;
		public static final int u1f46a = 2131231549;
		public static final int u1f46b = 2131231550;
		public static final int u1f47b = 2131231551;
		public static final int u1f47c = 2131231552;
		public static final int u1f47d = 2131231553;
		public static final int u1f47f = 2131231554;
		public static final int u1f484 = 2131231555;
		public static final int u1f48a = 2131231556;
		public static final int u1f48b = 2131231557;
		public static final int u1f48d = 2131231558;
		public static final int u1f494 = 2131231559;
		public static final int u1f4a1 = 2131231560;
		public static final int u1f4a2 = 2131231561;
		public static final int u1f4a3 = 2131231562;
		public static final int u1f4a4 = 2131231563;
		public static final int u1f4a9 = 2131231564;
		public static final int u1f4aa = 2131231565;
		public static final int u1f4b0 = 2131231566;
		public static final int u1f4da = 2131231567;
		public static final int u1f4de = 2131231568;
		public static final int u1f4e2 = 2131231569;
		public static final int u1f525 = 2131231570;
		public static final int u1f52b = 2131231571;
		public static final int u1f556 = 2131231572;
		public static final int u1f600 = 2131231573;
		public static final int u1f601 = 2131231574;
		public static final int u1f602 = 2131231575;
		public static final int u1f603 = 2131231576;
		public static final int u1f605 = 2131231577;
		public static final int u1f606 = 2131231578;
		public static final int u1f607 = 2131231579;
		public static final int u1f608 = 2131231580;
		public static final int u1f609 = 2131231581;
		public static final int u1f60a = 2131231582;
		public static final int u1f60b = 2131231583;
		public static final int u1f60c = 2131231584;
		public static final int u1f60d = 2131231585;
		public static final int u1f60e = 2131231586;
		public static final int u1f60f = 2131231587;
		public static final int u1f611 = 2131231588;
		public static final int u1f612 = 2131231589;
		public static final int u1f613 = 2131231590;
		public static final int u1f614 = 2131231591;
		public static final int u1f615 = 2131231592;
		public static final int u1f616 = 2131231593;
		public static final int u1f618 = 2131231594;
		public static final int u1f61a = 2131231595;
		public static final int u1f61c = 2131231596;
		public static final int u1f61d = 2131231597;
		public static final int u1f61e = 2131231598;
		public static final int u1f61f = 2131231599;
		public static final int u1f621 = 2131231600;
		public static final int u1f622 = 2131231601;
		public static final int u1f623 = 2131231602;
		public static final int u1f624 = 2131231603;
		public static final int u1f628 = 2131231604;
		public static final int u1f629 = 2131231605;
		public static final int u1f62a = 2131231606;
		public static final int u1f62b = 2131231607;
		public static final int u1f62c = 2131231608;
		public static final int u1f62d = 2131231609;
		public static final int u1f62e = 2131231610;
		public static final int u1f62f = 2131231611;
		public static final int u1f630 = 2131231612;
		public static final int u1f631 = 2131231613;
		public static final int u1f632 = 2131231614;
		public static final int u1f633 = 2131231615;
		public static final int u1f634 = 2131231616;
		public static final int u1f635 = 2131231617;
		public static final int u1f636 = 2131231618;
		public static final int u1f637 = 2131231619;
		public static final int u1f648 = 2131231620;
		public static final int u1f649 = 2131231621;
		public static final int u1f64a = 2131231622;
		public static final int u1f64f = 2131231623;
		public static final int u1f680 = 2131231624;
		public static final int u1f6ab = 2131231625;
		public static final int u1f6b2 = 2131231626;
		public static final int u1f6bf = 2131231627;
		public static final int u23f0 = 2131231628;
		public static final int u23f3 = 2131231629;
		public static final int u2600 = 2131231630;
		public static final int u2601 = 2131231631;
		public static final int u2614 = 2131231632;
		public static final int u2615 = 2131231633;
		public static final int u261d = 2131231634;
		public static final int u263a = 2131231635;
		public static final int u26a1 = 2131231636;
		public static final int u26bd = 2131231637;
		public static final int u26c4 = 2131231638;
		public static final int u26c5 = 2131231639;
		public static final int u270a = 2131231640;
		public static final int u270b = 2131231641;
		public static final int u270c = 2131231642;
		public static final int u270f = 2131231643;
		public static final int u2744 = 2131231644;
		public static final int u2b50 = 2131231645;
		/**
		 * The two verification_edit_bg_* drawables are 2131231646 and 2131231647.
		 */
		public static final int verification_edit_bg_focus = 2131231646;
		public static final int verification_edit_bg_normal = 2131231647;
		public static final int weaktips_round28_bg = 2131231648;
		public static final int wheel_bg = 2131231649;
		public static final int wheel_val = 2131231650;
		public static final int white_circle = 2131231651;
		public static final int ybg_blue_dot = 2131231652;
		public static final int ybg_edit_cursor = 2131231653;
		public static final int ybg_grey_dot = 2131231654;
		public static final int yellow_circle = 2131231655;
		public static final int yellow_round_rectangle = 2131231656;
		/**
		 * 2131231657 (0x7f0803a9) is the highest value in Drawable.
		 */
		public static final int yw_1222 = 2131231657;

		static {
			// The only assignment of mobile_campus_reimburse_divider. It runs once, when Drawable
			// is initialized, which happens on the first read of this field but not on reads of
			// the literal fields, since those are inlined. Without it the blank final would stay
			// unassigned and the class would not compile.
			mobile_campus_reimburse_divider = 2131230973;
		}
    }
}
