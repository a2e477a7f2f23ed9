/*
 * String constants for ARouter paths. Several names share one path and so open the same page: MAIN
 * and HOME both go to /launch/main. A path's first segment is its group, which must match a key
 * that a root table registers. Changing a value here does not change any registered route, so both
 * sides must be kept in step.
 */
package com.pelnevel.android.lyyd.base.route;

/**
 * Route paths of the pages other modules open (RouterUtil / BaseActivity.openActivity). Each value
 * is the path the page is registered under in the ARouter tables (com.alibaba.android.arouter.routes);
 * the ones marked "group table missing" sit in a group that a root table names but whose
 * ARouter$$Group$$ table is not in the tree yet.
 */
public class ActivityRoutes {
    // launch: MainActivity, LoginedLaunchActivity, MobileCampusLoginNewActivity
    public static final String MAIN = "/launch/main";
    /** Home after the login page closes, the main page. */
    public static final String HOME = "/launch/main";
    /** The login page LogoutHandler opens too. */
    public static final String LOGIN = "/launch/newlogin";
    /**
     * SSO_FAILED has the same path as LOGIN, so it opens the same login page.
     */
    public static final String SSO_FAILED = "/launch/newlogin";
    /**
     * AFTER_DEVICE_VERIFY reuses this path.
     */
    public static final String LOGIN_SUCCESS = "/launch/logined";
    /** After the device is verified the login goes on as after a plain login. */
    public static final String AFTER_DEVICE_VERIFY = "/launch/logined";

    // my: bind phone pages and about
    public static final String ABOUT = "/my/about";
    /** Asks for the phone number; a "validation" extra makes it a device verification. */
    public static final String BIND_MOBILE = "/my/bindphone_main";
    /**
     * This path equals BIND_MOBILE's, so opening DEVICE_VERIFY without the "validation" extra
     * shows the plain phone binding page.
     */
    public static final String DEVICE_VERIFY = "/my/bindphone_main";
    /** Verifies the code sent to the number. */
    public static final String BIND_PHONE = "/my/bindphone";

    // main
    public static final String NOTICE_DETAIL = "/main/notification_detail";
    public static final String INVOICE_IDENTIFICATION = "/main/invoice";

    // reading
    public static final String READING_MAIN = "/reading/main";
    public static final String READING_BOOK_DETAIL = "/reading/detail";

    // school
    public static final String SCHOOL = "/school/scenery";
    /**
     * Both school paths fall in the "school" group that ARouter$$Root$$school maps.
     */
    public static final String SCHOOL_SITUATION = "/school/situation";

    // todo (oa)
    public static final String TODO = "/todo/main";
    public static final String TODO_EDIT = "/todo/edit";
    /** Handling a filled form: the procedure page (reads "data", "processid"). */
    public static final String TODO_HANDLE = "/todo/procedure";
    public static final String PROCESS_HANDLE = "/todo/procedure";

    // meeting
    public static final String ADD_MEETING = "/meeting/create";

    // app: LightActivity reads "appInfo", "h5", "navigationBarTitle" (group table missing)
    public static final String APP_PAGE = "/app/light";
    /**
     * APP_ROUTE and WEB_APP alias APP_PAGE, and all three open LightActivity through
     * ARouter$$Group$$app.
     */
    public static final String APP_ROUTE = "/app/light";
    public static final String WEB_APP = "/app/light";
    /**
     * Registered to AppSearchActivity in the app group.
     */
    public static final String APP_SEARCH = "/app/search";
    /** A web page from "navigationBarTitle" and "url" extras. */
    public static final String WEB_PAGE = "/app/webview";
    /**
     * Alias of WEB_PAGE; both open WebViewActivity.
     */
    public static final String WEB_VIEW = "/app/webview";

    // scan: results of the scanner, with the scanned text as "result" (group table missing)
    public static final String SCAN_RESULT = "/scan/result";
    /**
     * Alias of SCAN_RESULT. Both open ScanLoginActivity, the only route the scan group registers.
     */
    public static final String SCAN_TYPE_RESULT = "/scan/result";
    /**
     * QRCODE_RESULT and SCAN_QRCODE_RESULT share /scan/qrcode, which the scan group does not
     * register, so navigating to either finds no page.
     */
    public static final String QRCODE_RESULT = "/scan/qrcode";
    public static final String SCAN_QRCODE_RESULT = "/scan/qrcode";

    // apply: work applications (group table missing)
    public static final String WORK_APPLY = "/apply/main";
    /**
     * The apply group registers nothing, so neither apply path opens a page.
     */
    public static final String PROCESS_EDIT = "/apply/edit";

    // schedule, score, feedback (no table yet)
    public static final String SCHEDULE = "/schedule/main";
    /**
     * CLASS_SCHEDULE and CLASS_PAGE alias SCHEDULE, and all three open ScheduleActivity.
     */
    public static final String CLASS_SCHEDULE = "/schedule/main";
    public static final String CLASS_PAGE = "/schedule/main";
    /**
     * The schedule group does not register either add page. ADD_SCHEDULE and ADD_EVENT share one
     * path.
     */
    public static final String ADD_COURSE = "/schedule/addcourse";
    public static final String ADD_SCHEDULE = "/schedule/addevent";
    public static final String ADD_EVENT = "/schedule/addevent";
    /**
     * Of these score paths, main, studentlist and studentscore are registered; studentsearch is
     * not.
     */
    public static final String SCORE_MAIN = "/score/main";
    public static final String STUDENT_LIST = "/score/studentlist";
    public static final String STUDENT_SEARCH = "/score/studentsearch";
    public static final String STUDENT_SCORE = "/score/studentscore";
    /**
     * Both feedback paths are registered by ARouter$$Group$$feedback.
     */
    public static final String FEEDBACK_RECORD = "/feedback/record";
    public static final String FEEDBACK_DETAIL = "/feedback/detail";
}
