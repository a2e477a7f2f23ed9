/*
 * Shows one kind of make-up exam, chosen by the AddExamListType in its arguments, as a list with a
 * footer for adding a new exam. initViews creates the presenter before the views. initListeners
 * then wires the footer and pull-to-refresh and starts the first load, so the two must run in that
 * order. Adding and editing both open HandleExamCourseActivity through the host activity with
 * request code 10001. The host's onActivityResult, not this fragment, therefore receives the
 * result and calls onReload.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.adapter.AddExamListAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.AddExamEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.presenter.AddExamPresenter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseFragment;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 考试列表Fragment
 */
public class AddExamListFragment extends BaseFragment implements AddExamView {
    private AddExamPresenter presenter;
    /**
     * Created once and afterwards only cleared and refilled, so it stays the same object that
     * findViews hands the adapter and that the footer later sends.
     */
    private List<AddExamEntity> examList = new ArrayList<AddExamEntity>();//考试信息列表
    private ListView listView;
    private PullToRefreshLayout refreshLayout;
    private MultiStateView stateView;
    private AddExamListAdapter adapter;
    private View footerView;
    private AddExamListType examType;

    /**
     * 根据type创建AddExamListFragment实例
     *
     * @param examType 补考类型（课程补考、等级补考）
     */
    public static AddExamListFragment newInstance(AddExamListType examType) {
        AddExamListFragment fragment = new AddExamListFragment();
        Bundle bundle = new Bundle();
        // The enum is Serializable under Java's rules. This key must match the one parseArguments
        // reads back.
        bundle.putSerializable("addExamType", examType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public boolean parseArguments(Bundle bundle) {
        // Reads from getArguments rather than the bundle parameter. If the fragment was not built
        // by newInstance, the arguments are null and this line throws.
        examType = (AddExamListType) getArguments().getSerializable("addExamType");
        return true;
    }


    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.common_refresh_lv_rl_exam;
    }

    @Override
    public void initViews() {
        initPresenter();
        findViews();
    }

    @Override
    public void initListeners() {
        //点击尾部item操作
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), HandleExamCourseActivity.class);
                intent.putExtra("handleExamData", (Serializable) examList);
                // Picks the add mode by comparing type ids: "term_end" gives the term-end add
                // mode, and any other id gives the level add mode.
                intent.putExtra("handleExamType", examType.getAddExamTypeId().equals(AddExamListType.TERMEND_EXAM_TYPE.getAddExamTypeId()) ? HandleExamCourseType.CUSTOM_ADD_TERMEND_EXAM_TYPE : HandleExamCourseType.CUSTOM_ADD_LEVEL_EXAM_TYPE);
                ((BaseActivity) getActivity()).openActivityForResult(intent, 10001);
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
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Sends the type's second value, "0" for term-end or "1" for level, not its id.
        presenter.loadAddExams(examType.getAddExamTypeType(), stateView);
    }

    /**
     * 初始化Presenter
     */
    private void initPresenter() {
        presenter = new AddExamPresenter(this);
    }

    /**
     * 初始化控件
     */
    private void findViews() {
        listView = (ListView) findView(AppResources.IdRes.common_refresh_lv);
        refreshLayout = (PullToRefreshLayout) findView(AppResources.IdRes.common_refresh_layout);
        stateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);
        adapter = new AddExamListAdapter(context, examList, AppResources.LayoutRes.examinationaddexam_list_item);
        footerView = LayoutInflater.from(context).inflate(AppResources.LayoutRes.examinationaddexam_list_itemfooter, null);
        listView.addFooterView(footerView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // 新增考试的列表项
                AddExamEntity entity = examList.get(i);
                //如果允许修改考试信息
                if ("3".equals(entity.getLX())) {
                    Intent intent = new Intent(context, HandleExamCourseActivity.class);
                    intent.putExtra("handleExamType", examType.getAddExamTypeId().equals(AddExamListType.TERMEND_EXAM_TYPE.getAddExamTypeId()) ? HandleExamCourseType.EDIT_TERMEND_EXAM_TYPE : HandleExamCourseType.EDIT_LEVEL_EXAM_TYPE);
                    // Sends only the tapped row, which is Serializable through ExamCourseInfo.
                    intent.putExtra("examCourseInfo", (Serializable) examList.get(i));
                    ((BaseActivity) context).openActivityForResult(intent, 10001);
                }

            }
        });
    }

    @Override
    public void showAddExams(ArrayList<AddExamEntity> addExams) {
        examList.clear();
        // addAll throws on a null argument, so an empty result has to arrive as an empty list.
        examList.addAll(addExams);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Besides the base behaviour, this stops the pull-to-refresh indicator, so a load started
        // by a pull ends with the indicator hidden.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void onReload() {
        // 重新请求数据
        showLoading(stateView);
        loadData();
    }
}
