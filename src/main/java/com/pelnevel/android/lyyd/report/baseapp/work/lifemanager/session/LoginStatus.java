/*
 * Answers login, binding and profile questions about the signed-in user, reading fields from
 * UserSession.getCurrentUser() afresh on each call and caching nothing. The binding checks count
 * an empty value or the literal text "null" as unbound. They read the bind-page settings as string
 * codes, where "0" and "2" change the answer.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;

public class LoginStatus {
    // 是否已登录
    public static boolean isLoggedIn() {
        // A null session key and an empty one both count as logged out.
        return !TextUtils.isEmpty(UserSession.getCurrentUser().getSession_key());
    }

    public static String getSchoolUserKey() {
        // Builds a key of the form _schoolId_userId, so school 12 and user 34 give "_12_34". A
        // null id is concatenated as the text "null".
        return "_" + UserSession.getCurrentUser().getSchoolId() + "_" + UserSession.getCurrentUser().getUserId();
    }

    // 是否首次登录
    public static boolean isFirstLogin() {
        // The two login times are compared as text, so a first login is when both fields hold the
        // same string.
        return UserSession.getCurrentUser().getFirstLoginTime().equals(UserSession.getCurrentUser().getLastLoginTime());
    }

    /**
     * True when either binding page is configured as "0", not only when both are.
     */
    public static boolean needsAccountBinding() {

        //后台配置不提示某个绑定页
        return "0".equals(UserSession.getCurrentUser().getLoginBindPhonePage()) ||
                "0".equals(UserSession.getCurrentUser().getLoginBindOtherPage());
    }

    // 需要提示绑定手机号
    public static boolean needsMobileBinding() {

        //未绑定手机
        if (TextUtils.isEmpty(UserSession.getCurrentUser().getBindMobile()) ||
                !TextUtils.isDigitsOnly(UserSession.getCurrentUser().getBindMobile())) {

            // A phone-page setting of "2" turns the prompt off, even when the number is empty or
            // has a non-digit character such as the text "null".
            if ("2".equals(UserSession.getCurrentUser().getLoginBindPhonePage())) {
                return false;
            }
            return true;
        } else {

            return false;
        }
    }

    // 需要提示绑定其他第三方
    public static boolean needsOtherBinding() {

        //都没绑定
        if (TextUtils.isEmpty(UserSession.getCurrentUser().getBindQq()) ||
                "null".equals(UserSession.getCurrentUser().getBindQq())) {

            // Reached only when QQ is unbound. The prompt needs both QQ and WeChat unbound, and
            // the Alipay binding is not consulted.
            if (TextUtils.isEmpty(UserSession.getCurrentUser().getBindWechat()) ||
                    "null".equals(UserSession.getCurrentUser().getBindWechat())) {

                if ("2".equals(UserSession.getCurrentUser().getLoginBindOtherPage())) {
                    return false;
                }
                return true;
            }
        }

        return false;
    }

    // 显示手机号绑定
    public static boolean hasPhoneBindPage() {
        return !"0".equals(UserSession.getCurrentUser().getLoginBindPhonePage());
    }

    // 显示其他绑定
    public static boolean hasOtherBindPage() {
        return !"0".equals(UserSession.getCurrentUser().getLoginBindOtherPage());
    }

    // 没有头像或昵称
    public static boolean isProfileIncomplete() {
        return TextUtils.isEmpty(UserSession.getCurrentUser().getNickname()) || TextUtils.isEmpty(UserSession.getCurrentUser().getAvatar());
    }

    // 是否绑定了手机号
    public static boolean isMobileBound() {
        return !TextUtils.isEmpty(UserSession.getCurrentUser().getBindMobile()) && !UserSession.getCurrentUser().getBindMobile().equals("null");
    }

    // 是否绑定了QQ
    public static boolean isQqBound() {
        return !TextUtils.isEmpty(UserSession.getCurrentUser().getBindQq()) && !UserSession.getCurrentUser().getBindQq().equals("null");
    }

    // 是否绑定了微信
    public static boolean isWechatBound() {
        return !TextUtils.isEmpty(UserSession.getCurrentUser().getBindWechat()) && !UserSession.getCurrentUser().getBindWechat().equals("null");
    }

    // 是否绑定了支付宝
    public static boolean isAliBound() {
        return !TextUtils.isEmpty(UserSession.getCurrentUser().getBindAli()) && !UserSession.getCurrentUser().getBindAli().equals("null");
    }

    public static ArrayList<String> getMobileNumbers() {
        ArrayList<String> numbers = new ArrayList<>();

        // The field is split on commas: "a,b" yields two entries, an empty or null field yields an
        // empty list, and split drops trailing empties, so "a,b," also yields two.
        if (!TextUtils.isEmpty(UserSession.getCurrentUser().getMobileNo())) {
            Collections.addAll(numbers, UserSession.getCurrentUser().getMobileNo().split(","));
        }

        return numbers;
    }
}
