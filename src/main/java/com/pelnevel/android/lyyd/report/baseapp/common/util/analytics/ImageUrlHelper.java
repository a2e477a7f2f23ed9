/*
 * Turns image and picture ids into download URLs. Empty ids give an empty string, and ids that
 * IntegerParseUtil reads as integers are returned unchanged; any other id is appended to a base
 * URL. Image URLs use imageBaseUrl when it is set, else the saved school URL. Picture URLs use
 * pictureBaseUrl when it is set, else the server URL, so both follow ServerConfig's run/test
 * property.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.analytics;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ImageOptionsFactory;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.IntegerParseUtil;

/**
 * 图片资源Url帮助类
 */
public class ImageUrlHelper extends ImageOptionsFactory{
    private static final Object imageLock = new Object();
    /**
     * Set by callers. While it is empty or null, the image URL builders fall back to the school
     * URL from ServerConfig.
     */
    private static String imageBaseUrl;

    private static final Object pictureLock = new Object();
    /**
     * Same role for picture URLs, but the fallback is the server URL rather than the school URL.
     */
    private static String pictureBaseUrl;

    public static String getImageBaseUrl() {
        return imageBaseUrl;
    }

    public static void setImageBaseUrl(String imageBaseUrl) {
        ImageUrlHelper.imageBaseUrl = imageBaseUrl;
    }

    public static String getPictureBaseUrl() {
        return pictureBaseUrl;
    }

    public static void setPictureBaseUrl(String pictureBaseUrl) {
        ImageUrlHelper.pictureBaseUrl = pictureBaseUrl;
    }

    /**
     * 获取图片地址
     * @param imgId
     * @return 由imgId和imageBaseUrl合成的URL
     */
    public static String getImageUrl(String imgId) {
        // Checked first, so null never reaches the integer test.
        if (TextUtils.isEmpty(imgId)) {
            return "";
        }
        // 本地uri
        if (IntegerParseUtil.isInteger(imgId)) {
            return imgId;
        }
        // Example: base B and id abc give B/mobileapi/open/image/abc.
        return (TextUtils.isEmpty(getImageBaseUrl()) ? ServerConfig.getSchoolUrl() : getImageBaseUrl()) + "/mobileapi/open/image/" + imgId;
    }

    /**
     * 获取大图头图地址
     * @param pictureId
     * @return 由pictureId和pictureBaseUrl合成的URL
     */
    public static String getPictureUrl(String pictureId) {
        if (TextUtils.isEmpty(pictureId)) {
            return "";
        }
        // 本地uri
        if (IntegerParseUtil.isInteger(pictureId)) {
            return pictureId;
        }
        // Example: base B and id abc give B/mobileapi/open/common/post/picture?uuid=abc.
        return (TextUtils.isEmpty(getPictureBaseUrl()) ? ServerConfig.getServerUrl() : getPictureBaseUrl()) + "/" + "mobileapi" + "/open/common/post/picture?uuid=" + pictureId;
    }

    /**
     * 获取大图头图地址
     * @param pictureId
     * @param isOrigin
     * @return 由pictureId和pictureBaseUrl合成的URL
     */
    public static String getPictureUrlOption(String pictureId, boolean isOrigin) {
        if (TextUtils.isEmpty(pictureId)) {
            return "";
        }
        // 本地uri
        if (IntegerParseUtil.isInteger(pictureId)) {
            return pictureId;
        }
        // When isOrigin is true the id is used as is. When it is false, -origin is appended, so id
        // abc becomes uuid=abc-origin.
        if (isOrigin) {
            return (TextUtils.isEmpty(getPictureBaseUrl()) ? ServerConfig.getServerUrl() : getPictureBaseUrl()) + "/" + "mobileapi" + "/open/common/post/picture?uuid=" + pictureId;
        } else {
            return (TextUtils.isEmpty(getPictureBaseUrl()) ? ServerConfig.getServerUrl() : getPictureBaseUrl()) + "/" + "mobileapi" + "/open/common/post/picture?uuid=" + pictureId + "-origin";
        }
    }

    /**
     * 根据地址类型自动判断是否取原图
     * @param pictureId
     * @return 由pictureId和pictureBaseUrl合成的URL
     */
    public static String getPictureUrlAuto(String pictureId) {
        if (TextUtils.isEmpty(pictureId)) {
            return "";
        }
        // 本地uri
        if (IntegerParseUtil.isInteger(pictureId)) {
            return pictureId;
        }
        // 网络uri
        if (isNetUrl(pictureId)) {
            return (TextUtils.isEmpty(getPictureBaseUrl()) ? ServerConfig.getServerUrl() : getPictureBaseUrl()) + "/" + "mobileapi" + "/open/common/post/picture?uuid=" + pictureId+"-origin";
        }
        return (TextUtils.isEmpty(getPictureBaseUrl()) ? ServerConfig.getServerUrl() : getPictureBaseUrl()) + "/" + "mobileapi" + "/open/common/post/picture?uuid=" + pictureId;
    }

    /**
     * 检查url类型是否是网络地址
     *
     * @param url
     * @return
     */
    public static boolean isNetUrl(final String url) {
        // Only the net- prefix counts; the rest of the string is not checked, and null gives
        // false.
        return url != null && url.startsWith("net-");
    }

    public static String getImageUrlFromBase(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            return "";
        }
        if (IntegerParseUtil.isInteger(uuid)) {
            return uuid;
        }
        String baseUrl = TextUtils.isEmpty(getImageBaseUrl()) ? ServerConfig.getSchoolUrl() : getImageBaseUrl();
        // Gives the same result as getImageUrl for every input.
        return baseUrl + "/" + "mobileapi" + "/open/image/" + uuid;
    }

    public static String getImageUrlWithApi(String uuid){
        if (TextUtils.isEmpty(uuid)) {
            return "";
        }
        if (IntegerParseUtil.isInteger(uuid)) {
            return uuid;
        }
        String baseUrl = TextUtils.isEmpty(getImageBaseUrl()) ? ServerConfig.getSchoolUrl() : getImageBaseUrl();
        // The path segment comes from the mobile_api string resource, read on each call, in place
        // of the fixed mobileapi text.
        return baseUrl + "/" + BaseApplication.getApplication().getString(AppResources.StringRes.mobile_api) + "/open/image/" + uuid;
    }
}
