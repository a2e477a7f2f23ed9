/*
 * Shows two make-up exam lists, term-end and level, as pages of a ViewPager, each with its own
 * radio button and underline. initViews builds both fragments and then the views; initListeners
 * dereferences the radios, so it needs initViews to have run first. A radio tap moves the pager
 * and swaps the underlines, while a swipe comes back through PageChangeListener, which clicks the
 * matching radio so both paths end in the same state. Results from the edit screen, which the
 * fragments start with request code 10001, arrive here. The visible page is then reloaded and the
 * change is reported to this screen's caller.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.adapter.FragmentListPagerAdapter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;

import java.util.ArrayList;

/**
 * 补考考试信息列表Activity
 */
public class AddExamListActivity extends BaseActivity {

    private ViewPager viewPager;
    private RadioButton termEndRadio;
    private RadioButton levelRadio;
    private View termEndLine;
    private View levelLine;
    /**
     * Page order is list order: index 0 is term-end and 1 is level. The radio handlers and
     * onPageSelected use those numbers directly.
     */
    private ArrayList<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.exam_activity_addexamlist;
    }

    @Override
    public void initViews() {
        // The fragments must exist before findViews, which hands the list to the pager adapter.
        initFragments();
        findViews();
    }

    /**
     * 初始化Fragment
     */
    private void initFragments() {
        fragments = new ArrayList<Fragment>();
        Fragment fragmentTermend = AddExamListFragment.newInstance(AddExamListType.TERMEND_EXAM_TYPE);
        Fragment fragmentLevel = AddExamListFragment.newInstance(AddExamListType.LEVEL_EXAM_TYPE);
        fragments.add(fragmentTermend);
        fragments.add(fragmentLevel);

    }

    /**
     * 初始化对象
     */
    private void findViews() {
        viewPager = (ViewPager) findView(AppResources.IdRes.common_ll_v4vp);

        termEndRadio = (RadioButton) findView(AppResources.IdRes.rb_exam_end);
        levelRadio = (RadioButton) findView(AppResources.IdRes.rb_exam_level);
        termEndLine = findView(AppResources.IdRes.blueline_left);
        levelLine = findView(AppResources.IdRes.blueline_right);
        // Only the term-end underline is set here. The level underline keeps whatever visibility
        // the layout gives it until a tap changes it.
        termEndLine.setVisibility(View.VISIBLE);
        termEndRadio.setChecked(true);  //设置默认为课程补考
        FragmentListPagerAdapter fragmentAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setCurrentItem(0);//默认选中第一页界面
        // setOnPageChangeListener holds a single listener and replaces any earlier one.
        viewPager.setOnPageChangeListener(new PageChangeListener());


    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(AppResources.StringRes.exam_title));
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public void initListeners() {
        termEndRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 切换到考试列表页
                AddExamListActivity.this.termEndLine.setVisibility(View.VISIBLE);
                AddExamListActivity.this.levelLine.setVisibility(View.GONE);
                AddExamListActivity.this.viewPager.setCurrentItem(0);
            }
        });
        levelRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 切换到考试列表页
                AddExamListActivity.this.termEndLine.setVisibility(View.GONE);
                AddExamListActivity.this.levelLine.setVisibility(View.VISIBLE);
                AddExamListActivity.this.viewPager.setCurrentItem(1);
            }
        });
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener{

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Any position other than 0 goes to the level tab, which is correct only while there
            // are exactly two pages.
            if (position == 0) {
                // performClick runs the radio's own OnClickListener and checks the radio as a tap
                // would, so the underline and radio follow a swipe. The pager call inside that
                // listener targets the page already shown.
                AddExamListActivity.this.termEndRadio.performClick();
            } else {
                AddExamListActivity.this.levelRadio.performClick();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    @Override
    public String getPageName() {
        return "exam_addlist";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the edit screen returns RESULT_CANCELED, which is ignored here and leaves
        // both lists as they were.
        if(resultCode==RESULT_OK){
            if(requestCode==10001&&data!=null){
                // A missing extra reads as false, so such a result neither reloads a page nor sets
                // a result here.
                boolean isChange=data.getBooleanExtra("dataischange",false);
                // Only the fragment on the current page is refreshed, so the other tab keeps its
                // old list. After a recreation the pager shows restored fragments, not the listed
                // ones, so an unattached one is not reloaded. The change flag is then passed on to
                // this activity's own caller.
                if(isChange&&fragments.get(viewPager.getCurrentItem())!=null&&fragments.get(viewPager.getCurrentItem()).isAdded()&&!fragments.get(viewPager.getCurrentItem()).getActivity().isFinishing()) {
                    ((AddExamListFragment) (fragments.get(viewPager.getCurrentItem()))).onReload();
                }
                if(isChange) {
                    Intent intent=new Intent();
                    intent.putExtra("dataischange",true);
                    setResult(RESULT_OK,intent);
                }
            }

        }
    }
}
