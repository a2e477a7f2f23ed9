/*
 * Holds the relative paths of the circle feed, post, comment, like and banner endpoints and a set
 * of static circle settings, and plugs the circle module into ApiUrlConfig by overriding its key
 * and segment getters. CircleServiceImpl builds one instance and passes a server type plus one of
 * the path constants to buildServerUrl for each call. It also reads schoolCode to decide whether
 * to add the xxdm parameter. getImageUrl separately joins the school URL with an open image path.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ApiUrlConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;

public class CircleConfig extends ApiUrlConfig {

    /**
     * Each path constant is passed as remoteFilePath to buildServerUrl. They are public, static
     * and not final, so changing one here affects every later request built from it.
     */
    public static String hotCircleListPath = "hotCircleList";

    public static String concernCircleListPath = "concernCircleList";

    public static String likeOperatorPath = "likeOperator";

    public static String freshNewListPath = "freshNewList";

    public static String freshPapersPath = "freshpapers";

    public static String addViewNumPath = "addviewnum";

    public static String postPath = "post";

    public static String sendCommentPath = "sendComment";

    public static String commentsPath = "comments";

    public static String likesPath = "likes";

    public static String reportCirclePath = "reportCircle";

    public static String deleteCirclePath = "deleteCircle";

    public static String hideCirclePath = "hideCircle";

    public static String stickCirclePath = "stickCircle";

    public static String deleteCommentPath = "deleteComment";

    public static String hideCommentPath = "hideComment";


    public static String postInfoPath = "postInfo";


    public static String bannersPath = "banners";


    public static String someoneCircleListPath = "getSomeoneCircleList";

    public static String circleRecentlyPicPath = "getCircleRecentlyPic";

    // Circle switches read by the screens; nothing in the app sets them, so they stay null
    // (empty = default behaviour: no "xxdm", nicknames, plain avatar options, message entry shown).
    public static String schoolCode;

    public static String nickNameSwitch;

    public static String circleKey;

    public static String serverUrl;

    public static String accessToken;

    public static String baseUrl;

    public static String entranceFlag;

    public static String unreadMessageCount;

    /**
     * Set to "circle" in the constructor, the same text getModuleSegment returns.
     */
    private final String moduleName;

    public CircleConfig() {
        moduleName = "circle";
    }

    @Override
    public String getBaseUrlKey() {
        return MobileApiConstants.mobileApi;
    }

    @Override
    public String getApiSegment() {
        return "api";
    }

    @Override
    public String getModuleSegment() {
        return "circle";
    }

    @Override
    public String buildServerUrl(ServerType serverType, String remoteFilePath) {
        // Returns the superclass result unchanged; callers pass ServerType.LIANYI or
        // ServerType.SCHOOL together with one of the path constants above.
        return super.buildServerUrl(serverType, remoteFilePath);
    }

    /**
     * Plain concatenation with no encoding. For fileName "a.jpg" the result is the school URL
     * followed by "/mobileapi/open/image/a.jpg", and a null fileName puts the text "null" at the
     * end.
     */
    public static String getImageUrl(String fileName){
        return ServerConfig.getSchoolUrl() + "/mobileapi/open/image/" + fileName;
    }
}
