/*
 * Shows one tab per class, each paging to a StudentListFragment for that class, plus a button that
 * opens the student search screen. initViews binds the TabLayout to the ViewPager and starts the
 * class request. On success, setupClassTabs wraps each class in a ScoreFragment and gives the list
 * to the pager adapter, then swaps each tab's view for a custom one and marks the first tab as
 * selected.
 */
package com.pelnevel.android.lyyd.score.view;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback2;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.score.R;
import com.pelnevel.android.lyyd.score.adapter.ScorePagerAdapter;
import com.pelnevel.android.lyyd.score.entity.ClassAndId;
import com.pelnevel.android.lyyd.score.entity.ScoreFragment;
import com.pelnevel.android.lyyd.score.request.ScoreDataRequest;

import java.util.ArrayList;

public class StudentListActivity extends BaseActivity {

    private TabLayout tabLayout;

    private ViewPager viewPager;


    private ScorePagerAdapter pagerAdapter;

    private TextView searchButton;

    private ScoreDataRequest classRequest;

    @Override
    public void initViews() {
        searchButton = (TextView) findView(R.id.student_list_search);
        viewPager = (ViewPager) findView(R.id.student_list_pager);
        tabLayout = (TabLayout) findView(R.id.student_list_tabs);

        pagerAdapter = new ScorePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Binding while there are no pages yet lets the TabLayout follow the adapter's data, so
        // the tabs appear once the class list arrives.
        tabLayout.setupWithViewPager(viewPager);

        classRequest = new ScoreDataRequest();

        loadClasses();
    }

    //请求班级
    private void loadClasses() {
        classRequest.setClassCallback(new ListCallback2<ClassAndId>(ClassAndId.class) {
            @Override
            public void onSuccess(String code, String dataRaw, String msg, ArrayList<ClassAndId> result, Object context) {
                setupClassTabs(result);
            }
        }).loadClasses();
    }

    //添加班级tab
    public void setupClassTabs(ArrayList<ClassAndId> result) {
        ArrayList<ScoreFragment> fragments = new ArrayList<>();

        // Each class's clazz is stored as className and its code as bjid; the same code is the
        // class id the page's StudentListFragment loads students for.
        for (ClassAndId classAndId : result) {
            ScoreFragment fragment = new ScoreFragment();
            fragment.className = classAndId.clazz;
            fragment.bjid = classAndId.code;
            fragment.fragment = StudentListFragment.newInstance(classAndId.code);
            fragments.add(fragment);
        }

        pagerAdapter.setFragments(fragments);
        //绑定tablayout
        for (int i = 0; i < this.tabLayout.getTabCount(); ++i) {
            TabLayout.Tab tab = this.tabLayout.getTabAt(i);
            if (tab != null) {
                View customView = this.createTabView(this.pagerAdapter.getPageTitle(i).toString());
                tab.setCustomView(customView);
            }
        }
        //默认选中第一项
        TabLayout.Tab firstTab = this.tabLayout.getTabAt(0);
        if (firstTab != null && firstTab.getCustomView() != null) {
            View customView = firstTab.getCustomView();
            customView.setSelected(true);
        }
    }

    @Override
    public void initListeners() {
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search screen with no extras.
                openActivity(context, ActivityRoutes.STUDENT_SEARCH, null);
            }
        });
    }

    @Override
    public void initTitleBar(TitleBar toolbar) {
        super.initTitleBar(toolbar);
        toolbar.setTitle("学生成绩单");
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mobile_campus_score_activity_student_list;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    public View createTabView(String tabName) {
        // Inflated with a null root so the tab can take the view without a parent attached; any
        // root layout params in the XML are dropped.
        View convertView = LayoutInflater.from(StudentListActivity.this.context).inflate(R.layout.mobile_campus_score_item_tab_view, null);
        CheckedTextView tvTitle = (CheckedTextView) convertView.findViewById(R.id.item_tab_title);
        tvTitle.setText(tabName);
        return convertView;
    }

}
