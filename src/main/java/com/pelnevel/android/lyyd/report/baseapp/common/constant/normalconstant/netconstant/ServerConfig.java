/*
 * Chooses the server base URL once at class load and hands out the server, school, SSO and API
 * URLs, each of which the campus.server.url system property can replace. The static block picks
 * the developer URL or the temporary official URL by debug mode and saves it to SchoolInfoSp, from
 * which getServerUrl reads it back. School URL and id come from the saved SchoolEntity, with an
 * empty string for anything missing.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.SchoolInfoSp;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.entity.SchoolEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.CallUtil;

public class ServerConfig{
    private static String baseUrl; //服务器地址

    static{
        // This first value never survives, because both branches below overwrite it.
        baseUrl = "http://server.example:326"; //这里设置服务器地址
        if (CallUtil.isDebugMode(BaseApplication.application)) {
            baseUrl = OfficialUrls.developerUrl; //这里设置服务器地址
        } else {
            baseUrl = OfficialUrls.tempOfficialUrl; //这里设置服务器地址
        }

        // 未保存地址或已保存的地址与当前地址不一致时，重新保存
        if ((TextUtils.isEmpty(getServerUrl()) || !baseUrl.equals(getServerUrl()))) {
            SchoolInfoSp.setServerUrl(baseUrl);
        }

    }

    /**
     * Each field is read from string resources when the interface is first touched, which needs
     * BaseApplication to be ready.
     */
    public interface OfficialUrls{
        String developerUrl = BaseApplication.getApplication().getString(AppResources.StringRes.developer_url);
        String tempOfficialUrl = BaseApplication.getApplication().getString(AppResources.StringRes.temp_official_url);
        String officialUrl = BaseApplication.getApplication().getString(AppResources.StringRes.official_url);
    }

    /**
     * Run/test setting: the system property "campus.server.url" (e.g. the loopback stand-in in
     * stubs/) replaces the server URL, and the URL of a saved school, while it is set.
     */
    public static final String SERVER_URL_PROPERTY = "campus.server.url";

    public static String getServerUrl(){
        String override = System.getProperty(SERVER_URL_PROPERTY);
        return TextUtils.isEmpty(override) ? SchoolInfoSp.getServerUrl() : override;
    }

    public static String getSchoolUrl(){
        SchoolEntity schoolInfo = SchoolInfoSp.getSchoolInfo();
        String schoolUrl = (schoolInfo == null || schoolInfo.getSchoolUrl() == null) ? "" : schoolInfo.getSchoolUrl();
        String override = System.getProperty(SERVER_URL_PROPERTY);
        // The property replaces the school URL only when a school URL is saved. With none saved
        // the result stays empty, so isSchoolUrlEmpty is not changed by the property.
        return (TextUtils.isEmpty(schoolUrl) || TextUtils.isEmpty(override)) ? schoolUrl : override;
    }

    /**
     * The app market's (SSO) server, the sso_url resource; the run/test setting replaces its host.
     */
    public static String getSsoUrl(){
        String ssoUrl = BaseApplication.getApplication().getString(com.pelnevel.android.lyyd.report.baseapp.R.string.sso_url);
        String override = System.getProperty(SERVER_URL_PROPERTY);
        // The property supplies the scheme and host while the path of sso_url is kept: property X
        // and sso_url path /p give X/p.
        return TextUtils.isEmpty(override) ? ssoUrl : override + android.net.Uri.parse(ssoUrl).getPath();
    }

    public static String getSchoolId(){
        SchoolEntity schoolInfo = SchoolInfoSp.getSchoolInfo();
        return (schoolInfo == null || schoolInfo.getSchoolId() == null) ? "" : schoolInfo.getSchoolId();
    }

    public static boolean isSchoolUrlEmpty(){
        return TextUtils.isEmpty(getSchoolUrl());
    }

    public static String getApiUrl(){
        // Only an exact string match with officialUrl switches to the fixed host. Any other server
        // URL, including a property value, is returned as is.
        if (ServerConfig.OfficialUrls.officialUrl.equals(ServerConfig.getServerUrl())) {
            return "http://203.0.113.1";
        }
        return getServerUrl();
    }

    public static String getApiUrlAlt(){
        // Same rule as getApiUrl, with a second fixed host.
        if (ServerConfig.OfficialUrls.officialUrl.equals(ServerConfig.getServerUrl())) {
            return "http://203.0.113.2";
        }
        return getServerUrl();
    }
}
