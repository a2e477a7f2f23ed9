/*
 * A TextView with no behaviour of its own: its three constructors pass straight to TextView, so
 * any emoji in its text are drawn by the system font like other characters.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text that may hold emoji (user names, posts, comments). The emoticon keyboard writes Unicode
 * emoji, which the system font draws, so this is a plain TextView the layouts name.
 */
public class EmojiconTextView extends TextView {

    public EmojiconTextView(Context context) {
        super(context);
    }

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
