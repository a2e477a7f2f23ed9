/*
 * Rejects an insertion only when the inserted text equals a single space. Returning null accepts
 * everything else unchanged.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util.inputfilter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Edittext输入过滤,不允许输入空格
 */
public class NicknameFilter implements InputFilter {

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		if (source.equals(" ")) {
			return "";
		}
		
		return null;
	}

}
