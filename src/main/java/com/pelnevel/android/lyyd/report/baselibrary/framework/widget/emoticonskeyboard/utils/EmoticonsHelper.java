/*
 * Makes emoticon builders holding each code point from FIRST_FACE to LAST_FACE inclusive, 80
 * strings, in order. getBuilder and getDefaultBuilder hand out one shared builder, made on the
 * first call; createBuilder always makes a new one.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emoticonskeyboard.utils;

import android.content.Context;

/**
 * Builds the emoticon set of the app's keyboards: the Unicode face emoji (U+1F600 to U+1F64F).
 */
public class EmoticonsHelper {

    private static final int FIRST_FACE = 0x1F600;
    private static final int LAST_FACE = 0x1F64F;

    private static EmoticonsKeyBoardBuilder defaultBuilder;

    /**
     * A new builder holding the face emoji.
     */
    public static EmoticonsKeyBoardBuilder createBuilder(Context context) {
        EmoticonsKeyBoardBuilder builder = new EmoticonsKeyBoardBuilder();
        for (int cp = FIRST_FACE; cp <= LAST_FACE; cp++) {
            // These code points lie above U+FFFF, so toChars gives a surrogate pair and every
            // string is two chars long.
            builder.addEmoticon(new String(Character.toChars(cp)));
        }
        return builder;
    }

    /**
     * The shared builder, made on first use.
     */
    public static synchronized EmoticonsKeyBoardBuilder getBuilder(Context context) {
        if (defaultBuilder == null) {
            defaultBuilder = createBuilder(context);
        }
        return defaultBuilder;
    }

    public static EmoticonsKeyBoardBuilder getDefaultBuilder(Context context) {
        return getBuilder(context);
    }
}
