/*
 * Overrides only how DefaultStateView binds its empty view. When a Page is given, the empty view
 * is bound through bindState, so passing CampusPage.EMPTY_NOTICE shows that page's tip; all other
 * states keep the base behavior.
 */
package com.pelnevel.android.lyyd.base.base.statecontroller;

import android.content.Context;
import android.view.View;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.DefaultStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;

/**
 * The campus module's state views: a plain empty page shows emptyPage's tips, or the layout's own
 * when emptyPage is null.
 */
public class DefaultStateController extends DefaultStateView {
    private final Page emptyPage;

    public DefaultStateController(Page emptyPage) {
        this.emptyPage = emptyPage;
    }

    @Override
    protected void bindEmptyView(Context context, View emptyView) {
        if (emptyPage == null) {
            super.bindEmptyView(context, emptyView);
        } else {
            bindState(context, emptyView, emptyPage);
        }
    }
}
