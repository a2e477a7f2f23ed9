/*
 * Offers one static release hook with an empty body, so calling it any number of times, in any
 * order, has no effect.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.helper;

/**
 * Account pages (bind phone / modify password) call release when they close. The pages keep
 * their presenters themselves, so no shared account state is held here to let go of.
 */
public class MyInfoManager {

    public static void release() {
    }
}
