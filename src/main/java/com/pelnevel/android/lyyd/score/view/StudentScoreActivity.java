/*
 * Shows one student's scores in an expandable list with content and empty states. parseIntent
 * reads the name and id that StudentListFragment puts in its bundle. The name goes into the title
 * and the id into the score request that initViews starts.
 */
package com.pelnevel.android.lyyd.score.view;

import android.content.Intent;
import android.widget.ExpandableListView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback2;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.score.R;
import com.pelnevel.android.lyyd.score.adapter.StudentScoreAdapter;
import com.pelnevel.android.lyyd.score.entity.StudentMessage;
import com.pelnevel.android.lyyd.score.request.ScoreDataRequest;

import java.util.ArrayList;

public class StudentScoreActivity extends BaseActivity {

    private String studentName;
    private String studentId;

    private ScoreDataRequest scoreRequest;
    private StudentScoreAdapter scoreAdapter;

    private MultiStateView stateView;
    private ExpandableListView scoreListView;

    @Override
    public void initViews() {
        stateView = (MultiStateView) findView(R.id.common_multi_state_view);
        scoreListView = (ExpandableListView) findView(R.id.common_rl_expandlv);
        scoreAdapter = new StudentScoreAdapter();
        scoreListView.setAdapter(scoreAdapter);

        scoreRequest = new ScoreDataRequest();

        loadScores();
    }

    private void loadScores() {
        // Only a non-null, non-empty result fills the adapter; otherwise the empty state shows and
        // the adapter keeps whatever it held.
        scoreRequest.setScoreCallback(new ListCallback2<StudentMessage>(StudentMessage.class) {
            @Override
            public void onSuccess(String code, String dataRaw, String msg, ArrayList<StudentMessage> result, Object context) {
                if (result != null && result.size() > 0) {
                    showContent(stateView);
                    scoreAdapter.setData(result);
                } else {
                    showEmpty(stateView);
                }
            }
        }).loadScores(studentId);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initTitleBar(TitleBar toolbar) {
        super.initTitleBar(toolbar);
        // studentName fills "%s成绩单"; a missing name comes out as "null成绩单", because String.format
        // prints null as the text null.
        toolbar.setTitle(String.format("%s成绩单", studentName));
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mobile_campus_score_activity_student_score;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        studentName = intent.getStringExtra("studentName");
        // The keys match the ones StudentListFragment puts in its bundle; returning true accepts
        // the intent even when they are absent.
        studentId = intent.getStringExtra("studentId");
        return true;
    }


}
