/*
 * Holds the place of a screen with nothing to show: its layout's state view is put into the
 * loading state in initViews and is never changed afterwards.
 */
package com.pelnevel.android.report.mobile_campus.module.app.view;

import android.os.Bundle;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseFragment;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;

public class NullFragment extends BaseFragment {

    private MultiStateView stateView;

    /**
     * Sets an empty Bundle so that parseArguments always receives a bundle.
     */
    public static NullFragment newInstance() {
        NullFragment fragment = new NullFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void initViews() {
        stateView = findView(MobileCampusResources.IdRes.multi_state_view);
        showLoading(stateView);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public String getPageName() {
        // Returns no page name.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return MobileCampusResources.LayoutRes.mobile_campus_fragment_null;
    }

    @Override
    public boolean parseArguments(Bundle bundle) {
        return true;
    }

}
