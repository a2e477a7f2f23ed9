/*
 * Checks whether a string is an 11-digit mobile number against one precompiled pattern.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 手机号码校验
 */
public class PhoneValidator {

    // 11 位，1 开头，第二位 3-9
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * The empty check returns false for null or "" before any matching. For example, "13812345678"
     * passes and "12812345678" fails on its second digit.
     */
    public static boolean isMobileNumber(String phone) {
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone).matches();
    }
}
