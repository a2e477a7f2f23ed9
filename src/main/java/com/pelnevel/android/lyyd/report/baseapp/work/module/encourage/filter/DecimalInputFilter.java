/*
 * Input filter that allows only non-negative decimals with at most two fractional digits and no
 * leading zeros, checked against the whole text the edit would produce.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.filter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter {
    Pattern pattern = Pattern.compile(
	"((^[1-9]\\d*)|0)(\\.\\d{0,2})?$");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        // Rebuilds the proposed text. For "12.3", typing "4" at the end gives "12.34", which is
        // accepted; another "5" gives "12.345", which is rejected.
        CharSequence result=TextUtils.concat(dest.subSequence(0,dstart),source.subSequence(start,end),dest.subSequence(dend,dest.length()));

        String val=result.toString();

        Matcher matcher=pattern.matcher(result);
        if(!matcher.matches()){
            return "";
        }

        return null;


    }
}
