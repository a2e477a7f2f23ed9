/*
 * Lists the students of one class in a pull-to-refresh list with content and empty states, and
 * opens a student's score sheet on tap. parseArguments reads the class id given to newInstance
 * into classId. initViews sets up the list and loads, and both pull-down refresh and onReload
 * fetch again with the same id.
 */
package com.pelnevel.android.lyyd.score.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseFragment;
import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback2;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;
import com.pelnevel.android.lyyd.score.R;
import com.pelnevel.android.lyyd.score.adapter.StudentAdapter;
import com.pelnevel.android.lyyd.score.entity.StudentEntity;
import com.pelnevel.android.lyyd.score.request.ScoreDataRequest;

import java.util.ArrayList;

public class StudentListFragment extends BaseFragment {
    private PullToRefreshLayout refreshLayout;
    private MultiStateView stateView;
    private ListView listView;

    private ScoreDataRequest studentRequest;
    private StudentAdapter studentAdapter;

    private String classId;

    /**
     * param1 is the class id and is stored under "bjid", the key parseArguments reads.
     */
    public static StudentListFragment newInstance(String param1) {
        Bundle args = new Bundle();
        args.putString("bjid", param1);
        StudentListFragment fragment = new StudentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        //状态view
        stateView = (MultiStateView) findView(R.id.common_multi_state_view);
        refreshLayout = (PullToRefreshLayout) findView(R.id.common_refresh_layout);
        // Only pull-down is used, which is why onLoadMore is left empty.
        refreshLayout.setPullUpToLoadEnable(false);
        listView = (ListView) findView(R.id.common_refresh_lv);

        studentAdapter = new StudentAdapter();
        listView.setAdapter(studentAdapter);

        studentRequest = new ScoreDataRequest();

        // Sends classId, so parseArguments must have run before initViews.
        loadStudents();
    }

    //请求学生 传入班级id
    @Override
    public void onReload() {
        super.onReload();
        loadStudents();
    }

    private void loadStudents() {
        // Each load sets a new callback on the same request object before sending.
        studentRequest.setStudentCallback(new ListCallback2<StudentEntity>(StudentEntity.class) {
            @Override
            public void onSuccess(String code, String dataRaw, String msg, ArrayList<StudentEntity> result, Object context) {
                //显示结果
                studentAdapter.setData(result);
                // The adapter is filled before the content state is shown.
                showContent(stateView);
            }

            @Override
            public void onFinish(Object context) {
                super.onFinish(context);
                // Stops the refresh spinner, then shows the empty state whenever the adapter holds
                // no rows, which also covers an empty result that onSuccess had shown as content.
                refreshLayout.setRefreshing(false);
                if (studentAdapter.getCount() == 0) {
                    showEmpty(stateView);
                }
            }
        }).loadStudents(classId);
    }

    @Override
    public void initListeners() {
        //跳转到成绩界面
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the row through the parent's adapter. xm goes under "studentName" and xh
                // under "studentId", the keys StudentScoreActivity.parseIntent reads.
                StudentEntity student = (StudentEntity) parent.getAdapter().getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("studentName", student.xm);
                bundle.putString("studentId", student.xh);
                openActivity(getActivity(), ActivityRoutes.STUDENT_SCORE, bundle);
            }
        });
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down goes through onReload, so a refresh and a reload take the same path.
                onReload();
            }

            @Override
            public void onLoadMore() {

            }
        });

    }

    @Override
    public boolean parseArguments(Bundle arguments) {
        // Reads "bjid" from getArguments() rather than the passed bundle, so the fragment needs
        // the arguments that newInstance sets.
        classId = (String) getArguments().get("bjid");
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mobile_campus_score_fragment_student_list;
    }

    @Override
    public String getTitleText() {
        return null;
    }
}
