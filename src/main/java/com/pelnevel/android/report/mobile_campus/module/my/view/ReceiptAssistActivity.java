/*
 * Shows receipt records as swipeable pages, one ReceiptAssistFragment per Ratepaying item returned
 * by RatepayingRequest. initViews attaches the adapter to the pager and only then starts the
 * request, so that the callbacks can reach the pager, adapter, indicator and state view. On
 * success the items become fragments in the shared fragments list, which is handed to the adapter,
 * and the indicator is sized from the adapter count. The state view moves from loading to content,
 * empty or error, and a page-change listener keeps the indicator on the selected page.
 */
package com.pelnevel.android.report.mobile_campus.module.my.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.base.base.statecontroller.CampusPage;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.weiget.IndicatorLayout;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.report.mobile_campus.R;
import com.pelnevel.android.report.mobile_campus.commond.RequestCallback;
import com.pelnevel.android.report.mobile_campus.module.my.requests.RatepayingRequest;
import com.pelnevel.android.report.mobile_campus.module.my.entity.Ratepaying;

import java.util.ArrayList;

/**
 * 发票助手
 */
public class ReceiptAssistActivity extends BaseActivity {
    /**
     * fragment列表
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * UI对象
     */
    private ViewPager pager;
    private IndicatorLayout indicator;
    private MultiStateView stateView;

    /**
     * 逻辑处理对象
     */
    private FragmentListAdapter pagerAdapter;
    private RatepayingRequest presenter;

    /**
     * The pager has its adapter before any data arrives, which is safe because the adapter reports
     * zero pages until setFragments is called.
     */
    @Override
    public void initViews() {
        indicator = findView(R.id.social_indicator);
        stateView = findView(R.id.common_multi_state_view);
        pager = findView(R.id.pager);
        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        presenter = new RatepayingRequest();
        // Must stay last, because the request callbacks use stateView, pagerAdapter and indicator,
        // which are assigned above.
        loadReceipts();
    }

    /**
     * 获取发票列表
     */
    private void loadReceipts() {
        // 1.获取响应结果
        presenter.setCallback(new RequestCallback<Ratepaying>(Ratepaying.class) {
            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                // The whole page shows the loading state while the request is in flight.
                showLoading(stateView);
            }

            @Override
            public void onSuccess(String code, String message, String extra, ArrayList<Ratepaying> list, Object tag) {
                // 2.展示数据,拼装fragment
                for (Ratepaying ratepaying : list) {
                    // Items are appended to the activity's fragments field rather than to a new
                    // list, so pages from every successful response build up in the same list that
                    // the adapter holds.
                    fragments.add(ReceiptAssistFragment.newInstance(ratepaying));
                }
                // The adapter keeps this same list object and calls notifyDataSetChanged, so the
                // pager asks for the new count and items.
                pagerAdapter.setFragments(fragments);
                // The indicator gets the same count as the pager; for example, three receipts give
                // a count of 3.
                indicator.updateData(pagerAdapter.getCount());
                // 3.更新UI状态
                if (pagerAdapter.getCount() > 0) {
                    showContent(stateView);
                } else {
                    showEmpty(stateView);
                }
            }

            @Override
            public void onFailure(String code, String message, String extra, Object tag) {
                // 4.请求失败,-3010为网络异常
                if (code.equals(String.valueOf(-3010))) {
                    showPage(stateView, CampusPage.ERROR_NETWORK);
                } else {
                    showError(stateView);
                }
            }
        }).fetch();
    }

    @Override
    public void initListeners() {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Moves the indicator to the page the user swiped to, so the two stay in step.
                if (indicator != null) {
                    indicator.setPosition(position);
                }
            }
        });
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitle("发票助手");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mobile_campus_activity_receipt;
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.load();
        }
        super.onDestroy();
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public String getPageName() {
        return null;
    }

    /**
     * fragment适配器
     */
    static class FragmentListAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;

        public FragmentListAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setFragments(ArrayList<Fragment> fragments) {
            this.fragments = fragments;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            // Positions run from 0 to getCount() - 1, so this is only reached once setFragments
            // has supplied a list.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Before setFragments is first called the list is null, and this returns 0 so the
            // pager asks for no items.
            return fragments == null ? 0 : fragments.size();
        }
    }
}
