/*
 * Forwards each of EditText's three constructor forms unchanged and adds no behaviour, so it can
 * be created in code or inflated from layout XML, with or without a default style attribute.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An input that may hold emoji. The emoticon keyboard writes Unicode emoji, which the system font
 * draws, so this is a plain EditText the layouts name.
 */
public class EmojiconEditText extends EditText {

    public EmojiconEditText(Context context) {
        super(context);
    }

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiconEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
