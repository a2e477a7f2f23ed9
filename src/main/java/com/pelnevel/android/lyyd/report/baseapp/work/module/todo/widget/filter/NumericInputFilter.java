/*
 * Accepts only digit insertions, and only into a field that does not already start with 0.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * InputFilter 过滤输入整数
 *
 */

public class NumericInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {

        if ("".equals(source)){
            return "";
        }

        // Once the first character is 0, every insertion is refused, so "0" cannot grow into "05".
        if (dest.length() > 0) {
            if ('0' == dest.charAt(0)) {
                return "";
            }
        }

        // One non-digit rejects the whole insertion, so pasting "1a" adds nothing.
        for (int i = start; i < end; i++) {
            if ((source.charAt(i) < '0' || source.charAt(i) > '9')) {
                return "";
            }
        }
        return source;
    }
}
