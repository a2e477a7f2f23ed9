/*
 * Shows the upcoming exams in a swipeable list where a swipe deletes a row, a tap opens it for
 * editing, and an empty page leads to adding exams. Loading goes through ComingExamPresenter,
 * which is given the MultiStateView and answers through the ComingExamView callbacks
 * showComingExams and setAlarmType. examList is the one list shared by the adapter, the click
 * handlers and those callbacks, so each change to it is followed by notifyDataSetChanged.
 * initListeners depends on the views and presenter that initViews sets up.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.exam.ComingExamSp;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.adapter.ComingExamListAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.AddExamEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.ComingExamEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.ExamCourseInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.presenter.ComingExamPresenter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseFragment;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 即将开始的考试
 */

public class ExamComingFragment extends BaseFragment implements ComingExamView {

    private MultiStateView multiStateView;
    private SwipeMenuListView listView;
    private PullToRefreshLayout refreshLayout;

    private ComingExamPresenter presenter;

    /**
     * Handed to the adapter by reference, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<ComingExamEntity> examList = new ArrayList<>();
    private ComingExamListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.examination_comingfragment;
    }


    /**
     * Fetches the list again each time the fragment returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void initViews() {
        initPresenter();
        bindViews();
    }

    private void initPresenter() {
        presenter = new ComingExamPresenter(this);
    }

    private void bindViews() {
        listView = (SwipeMenuListView) findView(R.id.common_refresh_lv);
        refreshLayout = (PullToRefreshLayout) findView(R.id.common_refresh_layout);
        multiStateView = (MultiStateView) findView(R.id.common_multi_state_view);
        // Pull-up loading is turned off, and onLoadMore below is left empty to match.
        refreshLayout.setPullUpToLoadEnable(false);

        com.pelnevel.android.lyyd.report.baselibrary.framework.widget.swipemenulistview.SwipeMenuCreator menuCreator =
                presenter.createSwipeMenuCreator(getActivity());
        listView.setMenuCreator(menuCreator);
        listView.setOnMenuItemClickListener(new MenuItemClickListener());
        // While a row is being swiped, the refresh layout is disabled so the gesture does not also
        // start a pull-to-refresh. It is enabled again when the swipe ends.
        listView.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {

            @Override
            public void onSwipeStart(int i) {
                refreshLayout.setEnabled(false);
            }

            @Override
            public void onSwiping(int i) {
                refreshLayout.setEnabled(false);
            }

            @Override
            public void onSwipeEnd(int i) {
                refreshLayout.setEnabled(true);
            }
        });
        adapter = new ComingExamListAdapter(context, examList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // View type 1 rows pass the stored entity itself for editing. Type 2 rows are
                // copied into a new AddExamEntity carrying only KMMC, LX and KSSJ. In both cases a
                // KSLX of "0" picks EDIT_TERMEND_EXAM_TYPE, and any other value, null included,
                // picks EDIT_LEVEL_EXAM_TYPE. Other view types do nothing.
                switch (adapter.getItemViewType(position)) {
                    case 1:
                        openHandleExam(examList.get(position), "0".equals(examList.get(position).getKSLX()) ?
                                HandleExamCourseType.EDIT_TERMEND_EXAM_TYPE : HandleExamCourseType.EDIT_LEVEL_EXAM_TYPE);
                        break;
                    case 2:
                        AddExamEntity addExamEntity = new AddExamEntity();
                        addExamEntity.setKMMC(examList.get(position).getKMMC());
                        addExamEntity.setLX(examList.get(position).getLX());
                        addExamEntity.setKSSJ(examList.get(position).getKSSJ());
                        openHandleExam(addExamEntity, "0".equals(examList.get(position).getKSLX()) ?
                                HandleExamCourseType.EDIT_TERMEND_EXAM_TYPE : HandleExamCourseType.EDIT_LEVEL_EXAM_TYPE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Launched from the hosting BaseActivity with request code 10001. ExamListActivity handles
     * that code like 10002 and reloads when the result carries "dataischange" = true.
     */
    private void openHandleExam(ExamCourseInfo examCourseInfo, HandleExamCourseType examType) {
        Intent intent = new Intent(context, HandleExamCourseActivity.class);
        intent.putExtra("handleExamType", examType);
        intent.putExtra("examCourseInfo", examCourseInfo);
        ((BaseActivity) context).openActivityForResult(intent, 10001);
    }

    private class MenuItemClickListener implements SwipeMenuListView.OnMenuItemClickListener {

        @Override
        public void onMenuItemClick(int position, com.pelnevel.android.lyyd.report.baselibrary.framework.widget.swipemenulistview.SwipeMenu menu,
                      int index) {
            deleteItem(position);
        }
    }
    /**
     * Shows the loading state and hands the presenter the row's position, KSLX and KMMC. examList
     * is not changed here; the row is removed in setAlarmType.
     */
    private void deleteItem(int position) {
        showLoading();
        presenter.deleteComingExam(position, examList.get(position).getKSLX(), examList.get(position).getKMMC());
    }

    @Override
    public void initListeners() {
        // Tapping the empty page opens AddExamListActivity with request code 10002, the same code
        // the title bar's add button uses.
        multiStateView.getView(MultiStateView.ViewState.EMPTY).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddExamListActivity.class);
                openActivityForResult(intent, 10002);
            }
        });
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Shows the refresh spinner for the first load; hideLoading turns it off.
        refreshLayout.setRefreshing(true);
        loadData();
    }

    @Override
    public void onReload() {
        showLoading(multiStateView);
        loadData();
    }

    private void loadData() {
        presenter.loadComingExams(multiStateView, getActivity());
    }

    /**
     * Refills the list with the presenter's result and picks the state view. An empty result shows
     * the EMPTY_EXAM_COMING page with the empty_exam text; anything else shows the content.
     */
    @Override
    public void showComingExams(ArrayList<ComingExamEntity> comingExamEntity) {

        examList.clear();
        examList.addAll(comingExamEntity);

        adapter.notifyDataSetChanged();
        if (adapter != null && adapter.getCount() == 0) {
            showPage(multiStateView, Page.EMPTY_EXAM_COMING.extra(getString(R.string.empty_exam)));
        } else {
            showContent(multiStateView);
        }
    }

    /**
     * Removes the row at position from examList and from the screen at once, then deletes the
     * matching cached entry on a separate thread. removed is captured first because after the
     * removal the index no longer points to it.
     */
    @Override
    public void setAlarmType(int position) {
        final ComingExamEntity removed = examList.get(position);
        examList.remove(position);
        adapter.notifyDataSetChanged();

        new Thread(new Runnable() {
            @Override
            public void run() {
                removeCachedExam(removed);
            }
        }).start();

        if (adapter != null && adapter.getCount() == 0) {
            showPage(multiStateView, Page.EMPTY_EXAM_COMING.extra(getString(R.string.empty_exam)));
        } else {
            showContent(multiStateView);
        }
    }

    /**
     * An entry matches when XN, XQ, KMMC, KSLX and LX are all equal, and only the first match is
     * removed and saved. The loop breaks straight after the removal, so the for-each iterator
     * never advances over the changed list.
     */
    private void removeCachedExam(ComingExamEntity removed) {
        ArrayList<ComingExamEntity> cachedComingExams = ComingExamSp.getCommingExamList();
        for (ComingExamEntity e : cachedComingExams) {
            if (removed.getXN().equals(e.getXN()) && removed.getXQ().equals(e.getXQ())
                    && removed.getKMMC().equals(e.getKMMC()) && removed.getKSLX().equals(e.getKSLX())
                    && removed.getLX().equals(e.getLX())) {
                cachedComingExams.remove(e);
                ComingExamSp.saveCommingExamList(context, cachedComingExams);
                break;
            }
        }
    }

    /**
     * Also stops the pull-to-refresh spinner, whichever path started the load.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public boolean parseArguments(Bundle bundle) {
        return true;
    }

    @Override
    public String getPageName() {
        return null;
    }

}
