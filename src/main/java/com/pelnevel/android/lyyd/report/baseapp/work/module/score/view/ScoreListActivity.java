/*
 * Shows a student's scores term by term. On start the presenter loads the term list and
 * refresh-time info. showTerms then picks the first term and requests its scores, and showScore
 * fills the rank header, one list per semester and a pager of remark fragments. The presenter
 * reports back through the ScoreListView methods, which share currentTerm, termList and scoreInfo
 * with the click handlers. Once terms exist, the title acts as a term picker whose popup starts a
 * new score load. The spinning refresh icon is re-enabled by whichever callback arrives next.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.view;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.gradeReport.view.GradeReportActvity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.adapter.ScoreFragmentAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.adapter.ScoreItemAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.ScoreInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.TimeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.YearScoreInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.presenter.ScorePresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.widget.ChooseYearPopup;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.widget.ConfirmDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.photo.AvatarIntents;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.TermParamsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util.TimetableUtils;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NotificationUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.ListViewInScrollView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * des 成绩列表
 */
public class ScoreListActivity extends BaseActivity implements ScoreListView {

    private MultiStateView stateView;

    private TextView termTextView;
    private ImageView refreshIcon;

    private LinearLayout headLayout;
    private TextView scorePointView;
    private TextView scoreNameView;
    private TextView classRankView;
    private TextView classRankChangeView;
    private TextView majorRankView;
    private TextView majorRankChangeView;

    private TextView refreshTimeView;
    private TextView nextRefreshView;

    private LinearLayout scoreListLayout;

    private ScoreFragmentAdapter pagerAdapter;
    private ViewPager commentPager;
    private ImageView commentImage;

    private ScorePresenter scorePresenter;

    /**
     * Holds each loaded ScoreInfo keyed by its XN value, so a later load for the same XN replaces
     * the entry.
     */
    private Map<String, ScoreInfo> scoreMap = new HashMap<>();
    private ScoreInfo scoreInfo;
    private String currentTerm;
    /**
     * Starts empty, so the refresh button treats "no terms yet" as a reason to fetch terms again.
     */
    private List<String> termList = new ArrayList<>();
    private ChooseYearPopup termPopup;
    /**
     * One-based popup position; onYearSelected reads termList.get(selectedTerm - 1), so the
     * default 1 matches termList.get(0), which showTerms selects first.
     */
    private Integer selectedTerm = 1;
    /**
     * Rebuilt together with the semester list views in renderSemesters, one adapter per rendered
     * semester.
     */
    private List<ScoreItemAdapter> itemAdapters = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.score3_list;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        // Placeholder title until showTerms sets a real term; the down arrow beside it flips to an
        // up arrow while the term popup is open.
        termTextView = titleBar.setTitle("-- --");
        refreshIcon = titleBar.setRightImage(AppResources.DrawableRes2.score3_refresh_icon);
        termTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.DrawableRes2.schedule_down_btn, 0);
        termTextView.setCompoundDrawablePadding(DensityUtil.dp2px(context, 5.0F));
        refreshIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon stays unclickable and spinning until showTerms, showScore or
                // showRefreshTime re-enables it and clears the animation, so repeated taps cannot
                // stack requests.
                refreshIcon.setClickable(false);
                showLoading();
                //开启动画
                RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rotateAnimation.setFillAfter(true);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                rotateAnimation.setDuration(500);
                refreshIcon.startAnimation(rotateAnimation);
                // With terms known, reload the current term and the refresh time. Otherwise fetch
                // terms again; showTerms will then request the first term's scores itself.
                if (termList.size() > 0) {
                    scorePresenter.loadScoreInfo(currentTerm);
                    scorePresenter.loadTimeInfo();
                } else {
                    scorePresenter.loadTerms();
                }
            }
        });
    }

    @Override
    public String getPageName() {
        return " grade";
    }

    @Override
    public void initViews() {
        //初始化页面、数据、监听、数据请求等
        scoreListLayout = (LinearLayout) findView(AppResources.IdRes.score3_list_ll);
        scorePointView = (TextView) findView(AppResources.IdRes.score3_list_head_score_point);
        scoreNameView = (TextView) findView(AppResources.IdRes.score3_list_head_score_name);
        classRankView = (TextView) findView(AppResources.IdRes.score3_list_head_class_rank);
        classRankChangeView = (TextView) findView(AppResources.IdRes.score3_list_head_class_rank1);
        majorRankView = (TextView) findView(AppResources.IdRes.score3_list_head_major_rank);
        majorRankChangeView = (TextView) findView(AppResources.IdRes.score3_list_head_major_rank1);
        refreshTimeView = (TextView) findView(AppResources.IdRes.score3_list_refeash);
        nextRefreshView = (TextView) findView(AppResources.IdRes.score3_list_refeash2);
        headLayout = (LinearLayout) findView(AppResources.IdRes.score3_list_head_linear);
        stateView = (MultiStateView) findView(AppResources.IdRes.score3_list_multiState);
        commentPager = (ViewPager) findView(AppResources.IdRes.pagerComment);
        commentImage = (ImageView) findView(AppResources.IdRes.imgComment);
        // The presenter must exist before the load calls below, since it is what they go through.
        scorePresenter = new ScorePresenter(this);
        // Both loads run together; the term result chains into the score load inside showTerms.
        showLoading(stateView);
        scorePresenter.loadTerms();
        scorePresenter.loadTimeInfo();
        pagerAdapter = new ScoreFragmentAdapter(getSupportFragmentManager());
        commentPager.setAdapter(pagerAdapter);
        showNotificationTips();
    }

    /**
     * 值绑定
     */
    private void fillScoreHead() {
        scorePointView.setText(scoreInfo.getXNJD());
        // For the school id "nbu" the head label text is replaced; other schools keep the layout's
        // label.
        if ("nbu".equals(UserSession.getCurrentUser().getSchoolId())) {
            scoreNameView.setText("学年积点");
        }
        classRankView.setText(scoreInfo.getBJPM());
        majorRankView.setText(scoreInfo.getZYPM());
        try {
            // A negative change is shown green with the rise icon, and zero or positive red with
            // the down icon, as an absolute number; for example "-3" shows "3" in green. Null or
            // non-numeric text fails the parse and hides the view while keeping its space.
            int rankChange = Integer.parseInt(scoreInfo.getBJPMSJ());
            classRankChangeView.setVisibility(View.VISIBLE);
            if (rankChange < 0) {
                classRankChangeView.setTextColor(Color.parseColor("#95ff58"));
                classRankChangeView.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes2.score3_rise, 0, 0, 0);
            } else {
                classRankChangeView.setTextColor(Color.parseColor("#ff6161"));
                classRankChangeView.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes2.score3_down, 0, 0, 0);
            }
            classRankChangeView.setText(Math.abs(rankChange) + "");
        } catch (Exception e) {
            classRankChangeView.setVisibility(View.INVISIBLE);
        }
        // Same rule as the class rank change, applied to the major rank change.
        try {
            int rankChange = Integer.parseInt(scoreInfo.getZYPMSJ());
            majorRankChangeView.setVisibility(View.VISIBLE);
            if (rankChange < 0) {
                majorRankChangeView.setTextColor(Color.parseColor("#95ff58"));
                majorRankChangeView.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes2.score3_rise, 0, 0, 0);
            } else {
                majorRankChangeView.setTextColor(Color.parseColor("#ff6161"));
                majorRankChangeView.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes2.score3_down, 0, 0, 0);
            }
            majorRankChangeView.setText(Math.abs(rankChange) + "");
        } catch (Exception e) {
            majorRankChangeView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only when the system reports notifications disabled for this app is the dialog shown;
     * confirming opens the notification settings screen and cancelling does nothing.
     */
    private void showNotificationTips() {
        if (context == null) {
            return;
        }
        if (!NotificationUtil.isNotificationEnabled(context)) {
            new ConfirmDialog(ScoreListActivity.this,
                    context.getResources().getString(AppResources.StringRes.score_settingnotification_tips), new ConfirmCallback2() {
                @Override
                public void onConfirmClick() {
                    Intent intent = AvatarIntents.getNotificationSettingsIntent();
                    openActivity(intent);
                }

                @Override
                public void onCancelClick() {
                }
            }).show();
        }
    }

    /**
     * 给每一条数据进行动态填充
     */
    private void renderSemesters() {
        // Old views and adapters are dropped first, so switching terms replaces the list instead
        // of appending to it.
        scoreListLayout.removeAllViews();
        itemAdapters.clear();
        for (int i = 0; i < scoreInfo.getXQCJLB().size(); i++) {
            final YearScoreInfo semester = scoreInfo.getXQCJLB().get(i);
            // Kept final so the point click listener can pass this semester's year and term to the
            // report screen.
            final String year = semester.getXN();
            final String term = semester.getXQ();
            View headView = LayoutInflater.from(context).inflate(AppResources.LayoutRes.score3_item_head, null);
            TextView nameView = (TextView) headView.findViewById(AppResources.IdRes.score3_item_head_name);
            nameView.setText(year + "学年 " + "第" + term + "学期");
            TextView pointView = (TextView) headView.findViewById(AppResources.IdRes.score3_item_head_point);
            // "nbu" shows the raw semester point; other schools pass it through formatPoint first.
            if ("nbu".equals(UserSession.getCurrentUser().getSchoolId())) {
                pointView.setText("学期积点：" + semester.getXQJD());
            } else {
                pointView.setText("学期绩点：" + formatPoint(semester.getXQJD()));

            }

            pointView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, GradeReportActvity.class);
                    intent.putExtra("xn", year);
                    intent.putExtra("xq", term);
                    openActivity(intent);
                }
            });
            // Each semester gets its own ListViewInScrollView with the semester head as its header
            // view, added to the vertical container in source order.
            LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(AppResources.LayoutRes.score3_listview, null);
            ListViewInScrollView listView = (ListViewInScrollView) view.findViewById(AppResources.IdRes.score3_list_iv_semester);
            ScoreItemAdapter itemAdapter = new ScoreItemAdapter(context, scorePresenter, semester.getCJLB(), semester.getXN(), semester.getXQ());
            itemAdapters.add(itemAdapter);
            listView.addHeaderView(headView);
            listView.setAdapter(itemAdapter);
            scoreListLayout.addView(view);
        }
    }

    /**
     * Adds a leading zero to values that start with a dot, turning ".85" into "0.85"; null or
     * empty becomes "", and other values are returned unchanged.
     */
    private String formatPoint(String point) {
        if (!TextUtils.isEmpty(point)) {
            if (point.startsWith(".")) {
                point = "0" + point;
            }
        } else {
            point = "";
        }
        return point;
    }

    @Override
    public void initListeners() {

        headLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the selected term string as the "xn" extra with no "xq", unlike the
                // per-semester point click, which sends both.
                Intent intent = new Intent(context, GradeReportActvity.class);
                intent.putExtra("xn", currentTerm);
                openActivity(intent);
            }
        });
        commentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the comment icon for the remark pager; each fragment's close button does
                // the reverse.
                commentPager.setVisibility(View.VISIBLE);
                commentImage.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 异常页面重试
     */
    @Override
    public void onReload() {
        // Repeats the start-up loading sequence from initViews after the error page's retry.
        showLoading(stateView);
        scorePresenter.loadTerms();
        scorePresenter.loadTimeInfo();
    }

    /**
     * Opens the term popup from the title. The popup is built once, on first click, with the item
     * count given when this listener was created, and is reused on later clicks.
     */
    private class TermPopupClickListener implements View.OnClickListener {

        private int itemCount = 2;

        public TermPopupClickListener(int count) {
            itemCount = count;
        }

        @Override
        public void onClick(View v) {
            EventLogFile.onEvent(context,"grade_click_changeyear");
            EventLogFile.appendEventLog("grade_click_changeyear");
            if (termPopup == null) {
                termPopup = new ChooseYearPopup(context, itemCount, selectedTerm, termList, new ChooseYearPopup.OnYearSelectedListener() {
                    @Override
                    public void onYearSelected(int position) {
                        // position is one-based, so position 2 selects termList.get(1). The title
                        // updates at once, before the new scores arrive.
                        selectedTerm = position;
                        currentTerm = termList.get(selectedTerm - 1);
                        termTextView.setText(currentTerm);
                        showLoading();
                        scorePresenter.loadScoreInfo(currentTerm);
                        scorePresenter.loadTimeInfo();
                    }
                });
                termPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        termTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.DrawableRes2.schedule_down_btn, 0);
                    }
                });
            }
            // A click while the popup is already showing does nothing. Otherwise the current
            // selection is re-applied before the popup drops below the toolbar.
            if (!termPopup.isShowing()) {
                termPopup.setSelectedPosition(selectedTerm);
                termPopup.showAsDropDown(toolbar, 0, getResources().getDimensionPixelOffset(AppResources.DimenRes.divider_normal_size));
                termTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.DrawableRes2.schedule_up_btn, 0);
            }
        }
    }

    /**
     * 成绩页中学年信息
     *
     * @param terms
     */
    @Override
    public void showTerms(List<String> terms, int netState) {
        // Null terms mean the load failed: with netState -1 the content stays, otherwise the
        // network error page is shown only when there is no connection.
        if (terms != null) {
            termList = terms;
            if (termList.size() > 0) {
                // The first term is the default selection, matching selectedTerm's initial value
                // of 1, and its scores are requested right away.
                currentTerm = termList.get(0);
                termTextView.setOnClickListener(new TermPopupClickListener(termList.size()));
                scorePresenter.loadScoreInfo(currentTerm);
                termTextView.setText(currentTerm);
            } else {
                // With no terms, the title falls back to the timetable's current school year, or
                // "- -" if there is none, and the empty-score page is shown.
                TermParamsEntity termParamsEntity = TimetableUtils.getCurrentTerm("", "");
                if (termParamsEntity != null && !TextUtils.isEmpty(termParamsEntity.getXn())) {
                    termTextView.setText(termParamsEntity.getXn());
                } else {
                    termTextView.setText("- -");
                }
                showPage(stateView, Page.EMPTY_SCORE);
            }
        } else {
            if (netState == -1) {
                showContent(stateView);
            } else {
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    showPage(stateView, Page.NETWORK_ERROR);
                } else {
                    showContent(stateView);
                }
            }
        }
        if (refreshIcon != null) {
            refreshIcon.setClickable(true);
            refreshIcon.clearAnimation();
        }
    }

    /**
     * 成绩页中成绩信息
     *
     * @param score
     * @param netState
     */
    @Override
    public void showScore(ScoreInfo score, int netState) {
        // A null score is handled as in showTerms, except the network error page carries the "404"
        // extra.
        if (score != null) {
            if (scoreMap.containsKey(score.getXN())) {
                scoreMap.remove(score);
            }
            // scoreInfo must be set before fillScoreHead and renderSemesters, which read it.
            this.scoreInfo = score;
            scoreMap.put(score.getXN(), score);
            fillScoreHead();
            renderSemesters();
            setupCommentPager(score);
            showContent(stateView);
        } else {
            if (netState == -1) {
                showContent(stateView);
            } else {
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    showPage(stateView, Page.NETWORK_ERROR.extra("404"));
                } else {
                    showContent(stateView);
                }
            }
        }
        if (refreshIcon != null) {
            refreshIcon.setClickable(true);
            refreshIcon.clearAnimation();
        }
    }

    /**
     * Builds one fragment per remark, each with a close button that hides the pager and shows the
     * icon. The icon is made visible only when at least one remark exists.
     */
    private void setupCommentPager(ScoreInfo score) {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        for (ScoreInfo.RemarkListBean info : score.getRemarkList()) {
            ScoreCommentListFragment listFragment = ScoreCommentListFragment.newInstance(info.REMARK);
            listFragment.setCloseClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commentPager.setVisibility(View.GONE);
                    commentImage.setVisibility(View.VISIBLE);
                }
            });
            fragmentList.add(listFragment);
        }
        if (fragmentList.size() > 0) {
            commentImage.setVisibility(View.VISIBLE);
        }
        pagerAdapter.setFragments(fragmentList);
    }

    @Override
    public void showRefreshTime(TimeInfo time) {
        // A null time keeps the previously shown times but still re-enables the refresh icon.
        if (time != null) {
            refreshTimeView.setText("上次统计时间：" + time.getUPDDATE());
            nextRefreshView.setText("距离下次统计更新时间还有：" + time.getNEXTTIME());
        }
        if (refreshIcon != null) {
            refreshIcon.setClickable(true);
            refreshIcon.clearAnimation();
        }
    }

    /**
     * 信息回执后进行相关信息刷新
     *
     * @param s
     */
    @Override
    public void reloadScore(String s) {
        // Ignores its argument and reloads the scores of the currently selected term.
        scorePresenter.loadScoreInfo(currentTerm);
    }
}
