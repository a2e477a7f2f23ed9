package com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView.ViewState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules every screen rests on: the order of the onCreate template, a refused intent closing
 * the page before any view is built, and the page states with the error page's retry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseActivityRulesTest {

    /** A minimal screen that records the template steps the base calls. */
    public static class RecordingActivity extends BaseActivity {
        final List<String> steps = new ArrayList<>();
        int reloads;

        @Override
        protected int getLayoutId() {
            return 0;
        }

        @Override
        public boolean parseIntent(Intent intent) {
            steps.add("parseIntent");
            return !intent.getBooleanExtra("refuse", false);
        }

        @Override
        public void initViews() {
            steps.add("initViews");
        }

        @Override
        public void initData() {
            steps.add("initData");
        }

        @Override
        public void initTitleBar(TitleBar titleBar) {
            steps.add("initTitleBar");
            super.initTitleBar(titleBar);
        }

        @Override
        public void initListeners() {
            steps.add("initListeners");
        }

        @Override
        public String getTitleText() {
            return "成绩查询";
        }

        @Override
        public void onReload() {
            reloads++;
        }
    }

    private RecordingActivity open(Intent intent) {
        return Robolectric.buildActivity(RecordingActivity.class, intent).setup().get();
    }

    @Test
    public void onCreateRunsTheTemplateInOrder() {
        RecordingActivity page = open(new Intent());
        assertEquals("[parseIntent, initViews, initData, initTitleBar, initListeners]", page.steps.toString());
        assertFalse(page.isFinishing());
        TextView title = (TextView) page.findViewById(R.id.toolBar_title);
        assertEquals("成绩查询", title.getText().toString());
        assertTrue(page.context == page);
    }

    @Test
    public void aRefusedIntentFinishesThePageBeforeAnyViewIsBuilt() {
        RecordingActivity page = Robolectric.buildActivity(RecordingActivity.class,
                new Intent().putExtra("refuse", true)).create().get();
        assertTrue(page.isFinishing());
        assertEquals("[parseIntent]", page.steps.toString());
        assertNull(page.findViewById(R.id.toolBar));
        assertNull(page.getToolbar());
    }

    @Test
    public void theTitleBarsBackButtonClosesThePage() {
        RecordingActivity page = open(new Intent());
        page.findViewById(R.id.toolBar_image_left_but).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void pageStatesShowLoadingEmptyErrorAndContent() {
        RecordingActivity page = open(new Intent());
        MultiStateView states = new MultiStateView(page);
        View content = new View(page);
        states.addView(content);

        page.showLoading(states);
        assertEquals(ViewState.LOADING, states.getViewState());
        assertEquals(View.VISIBLE, states.getView(ViewState.LOADING).getVisibility());
        assertEquals(View.GONE, content.getVisibility());

        page.showEmpty(states);
        assertEquals(ViewState.EMPTY, states.getViewState());
        assertEquals("暂无数据", tips(states.getView(ViewState.EMPTY)));

        page.showError(states);
        assertEquals(ViewState.ERROR, states.getViewState());
        assertEquals("加载失败", tips(states.getView(ViewState.ERROR)));

        page.showContent(states);
        assertEquals(ViewState.CONTENT, states.getViewState());
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, states.getView(ViewState.ERROR).getVisibility());
    }

    @Test
    public void anEmptyPageUsesTheEmptyViewWithItsTipsAndAnErrorPageItsExtra() {
        RecordingActivity page = open(new Intent());
        MultiStateView states = new MultiStateView(page);
        states.addView(new View(page));

        page.showPage(states, Page.EMPTY_SCORE);
        assertEquals(ViewState.EMPTY, states.getViewState());
        assertEquals("暂无成绩", tips(states.getView(ViewState.EMPTY)));

        page.showPage(states, Page.NETWORK_ERROR.extra("500"));
        assertEquals(ViewState.ERROR, states.getViewState());
        assertEquals("网络好像有点问题，过一会再试吧\n500", tips(states.getView(ViewState.ERROR)));

        // A plain empty page afterwards shows the default tips again, not the earlier page's.
        page.showEmpty(states);
        assertEquals("暂无数据", tips(states.getView(ViewState.EMPTY)));
    }

    @Test
    public void theErrorPagesRetryCallsOnReload() {
        RecordingActivity page = open(new Intent());
        MultiStateView states = new MultiStateView(page);
        states.addView(new View(page));

        page.showPage(states, Page.ERROR);
        assertEquals(0, page.reloads);
        states.getView(ViewState.ERROR).findViewById(R.id.error_view_tv_retry).performClick();
        assertEquals(1, page.reloads);
    }

    private static String tips(View stateView) {
        TextView tips = (TextView) stateView.findViewById(R.id.empty_view_tv_text_tips);
        if (tips == null) {
            tips = (TextView) stateView.findViewById(R.id.error_view_tv_text_tips);
        }
        return tips.getText().toString();
    }
}
