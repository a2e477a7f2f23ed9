/*
 * Holds, in the order they were added, the texts an emoticon keyboard shows. getEmoticons returns
 * the live list, so a change made through it changes the builder.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emoticonskeyboard.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * What an emoticon keyboard shows: its emoticons, each the text it writes.
 */
public class EmoticonsKeyBoardBuilder {

    private final List<String> emoticons = new ArrayList<>();

    public List<String> getEmoticons() {
        return emoticons;
    }

    public void addEmoticon(String emoticon) {
        emoticons.add(emoticon);
    }
}
