/*
 * Caps an EditText by weighted length, where a char below 128 counts 1 and any other char counts
 * 2. It first measures the existing text, then keeps as much of the incoming text as still fits.
 * Returning a shorter sequence truncates the insertion.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util.inputfilter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 最大长度过滤器
 */
public class MaxLengthFilter implements InputFilter {
	
	private int maxLength;

	/**
	 * @param maxLength 非ASCII字符计两个长度,ASCII字符计一个长度
	 */
	public MaxLengthFilter(int maxLength) {
		this.maxLength = maxLength;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		int length = 0;
		//已存在的字符长度
		int index1 = 0;
        // The loop stops as soon as the running total passes maxLength, so longer text is not
        // scanned to the end.
        while (length <= maxLength && index1 < dest.length()) {
            char c = dest.charAt(index1++);
            if (c < 128) {
                length++;
            } else {
                length += 2;
            }
        }
        if(length > maxLength){
        	// When the existing text is already over the limit, nothing is inserted.
        	return "";
        }

        //待增加的字符串长度
		int index2 = 0;
		// The source is measured from index 0 and continues from the total of the existing text.
		while (length <= maxLength && index2 < source.length()) {
			char c = source.charAt(index2++);
			if (c < 128) {
				length++;
			} else {
				length += 2;
			}
		}
		// index2 has already stepped past the char that broke the limit, so that char is dropped.
		// For example, with a limit of 4, existing "ab" and incoming "中文", "中" brings the total to
		// 4 and "文" brings it to 6, so only "中" is kept.
		if (length > maxLength) {
			return source.subSequence(0, index2 - 1);
		}
		return source.subSequence(0, index2);
	}

}
