/*
 * Immutable description of a non-content page state. A flag chooses the error or the empty view,
 * with tips text and an optional detail. The constants cover common cases, and extra derives new
 * instances without touching them. getTips joins tips and detail for the view, and PageStates
 * reads isError to pick which view to fill.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview;

/**
 * A page state other than content: an empty page or an error page with its tips. extra() gives a
 * copy with a detail (an error code, a term...) shown on a second line under the tips.
 */
public class Page implements RecommendStateView {
    public static final Page EMPTY = empty("暂无数据");
    public static final Page EMPTY_SEARCH_RESULT = empty("没有搜索到相关内容");
    public static final Page EMPTY_EXAM_COMING = empty("暂无即将到来的考试");
    public static final Page EMPTY_EXAM_FINISH = empty("暂无已结束的考试");
    public static final Page EMPTY_SCORE = empty("暂无成绩");
    public static final Page EMPTY_FOLLOW = empty("还没有关注任何人");
    public static final Page EMPTY_FAN = empty("还没有人关注你");
    public static final Page EMPTY_MSG = empty("暂无消息");
    public static final Page EMPTY_LIBRARY = empty("暂无借阅记录");
    public static final Page ERROR = error("加载失败");
    public static final Page NETWORK_ERROR = error("网络好像有点问题，过一会再试吧");
    public static final Page ERROR_RECORD_DELETED = error("该记录已被删除");

    private final boolean error;
    private final String tips;
    private final String extra;

    /**
     * Protected, so new states come from the factories, extra, or subclasses.
     */
    protected Page(boolean error, String tips, String extra) {
        this.error = error;
        this.tips = tips;
        this.extra = extra;
    }

    protected static Page empty(String tips) {
        return new Page(false, tips, null);
    }

    protected static Page error(String tips) {
        return new Page(true, tips, null);
    }

    /** A copy of this page with the detail; this page itself stays as it is. */
    public Page extra(String extra) {
        // Keeps the flag and tips: ERROR.extra("500") still uses the error view, showing ERROR's
        // tips, a newline, then 500.
        return new Page(error, tips, extra);
    }

    /** Error pages use the error view (with its retry button), the others the empty view. */
    public boolean isError() {
        return error;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public int getTextSize() {
        // 0 tells DefaultStateView to keep the layout's text size.
        return 0;
    }

    @Override
    public String getTips() {
        // A null or empty detail gives the tips alone; otherwise the two are joined by a newline,
        // putting the detail on a second line.
        return extra == null || extra.length() == 0 ? tips : tips + "\n" + extra;
    }
}
