/*
 * Fills the empty and error views of a MultiStateView. bindState writes a state's tips, plus its
 * text size when one is set, into the tips TextView, and onShow resets that text for a plain empty
 * page. tipsView finds the TextView in either layout; onHide and showState do nothing here.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.R;

/**
 * The state views of the empty_view / error_view layouts: the tips of the state go into the
 * view's tips text.
 */
public class DefaultStateView extends StateViewProvider {
    /** Tips of a plain empty page, as the empty_view layout has them. */
    static final String DEFAULT_EMPTY_TIPS = "暂无数据";

    @Override
    protected void onShow(Context context, View view) {
        // PageStates.empty calls this, so tips left by an earlier Page do not show on a plain
        // empty page.
        bindEmptyView(context, view);
    }

    @Override
    protected void onHide(Context context, View view) {
    }

    @Override
    protected void showState(Context context, View view, RecommendStateView state) {
    }

    @Override
    protected void bindState(Context context, View view, RecommendStateView state) {
        TextView tips = tipsView(view);
        // A view without either tips id is left untouched.
        if (tips == null) {
            return;
        }
        tips.setText(state.getTips());
        // Zero, which Page always returns, keeps the layout's size; a positive value such as 14 is
        // applied as 14sp.
        if (state.getTextSize() > 0) {
            tips.setTextSize(TypedValue.COMPLEX_UNIT_SP, state.getTextSize());
        }
    }

    /**
     * A plain empty page: the tips an earlier state left in the view go back to the default.
     */
    protected void bindEmptyView(Context context, View emptyView) {
        TextView tips = tipsView(emptyView);
        if (tips != null) {
            tips.setText(DEFAULT_EMPTY_TIPS);
        }
    }

    static TextView tipsView(View view) {
        TextView tips = (TextView) view.findViewById(R.id.empty_view_tv_text_tips);
        // The empty layout's id is tried first, then the error layout's, so one method serves both
        // views PageStates passes in.
        if (tips == null) {
            tips = (TextView) view.findViewById(R.id.error_view_tv_text_tips);
        }
        return tips;
    }
}
