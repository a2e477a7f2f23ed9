/*
 * Fills the tips text of a state page from a FindOneState: bindState sets the text, a text size
 * read as dp and converted to pixels, and a bottom margin of that same dp value. showState goes to
 * onHideTips, an empty hook, and onShow and onHide do nothing, so binding is the only step that
 * changes the view.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.findone.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;

public class FindOneStateView extends com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.StateViewProvider {

    @Override
    protected void onShow(Context context, View view) {

    }

    @Override
    protected void onHide(Context context, View view) {
    }

    @Override
    protected void showState(Context context, View view, com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.RecommendStateView state) {
        // The cast means a state of any other type throws ClassCastException, here and in
        // bindState.
        onHideTips(context, view, (FindOneState) state);
    }

    @Override
    protected void bindState(Context context, View view, com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.RecommendStateView state) {
        renderTips(context, view, (FindOneState) state);
    }

    protected void onHideTips(Context context, View view, FindOneState state) {
    }

    /**
     * Example: getTextSize() of 14 gives 14dp text and a 14dp gap below it. The new LinearLayout
     * params also set width and height to wrap_content, replacing what the layout had.
     */
    protected void renderTips(Context context, View view, FindOneState findOneState) {
        TextView tips = (TextView) view.findViewById(AppResources.IdRes.empty_view_tv_text_tips);
        tips.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dp2px(context, findOneState.getTextSize()));
        tips.setText(findOneState.getTips());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, DensityUtil.dp2px(context, findOneState.getTextSize()));
        tips.setLayoutParams(params);
    }

}
