package com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity;

/**
 * A page that closes itself its own way when its web page asks to exit (CommonJsInteraction's
 * exitActivity); other pages are just finished.
 */
public interface ExitableActivity {

    /** @param fromWebPage true when the web page's script asked for it */
    void exit(boolean fromWebPage);
}
