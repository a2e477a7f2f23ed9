/*
 * DefaultStateView whose bindEmptyView has an empty body, so nothing is bound into the empty view
 * it receives.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.findone.view;

import android.content.Context;
import android.view.View;

public class PlaceholderStateView extends com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.DefaultStateView {

    @Override
    protected void bindEmptyView(Context context, View emptyView) {
    }

}
