/*
 * Last page of the guide pager, holding one button that leaves the guide. On the first run the
 * button clears the first-run flag, opens LaunchActivity and closes the host activity. Otherwise
 * it only closes the host with a fade-in and pop-out animation, the same as
 * GuidePageActivity.navigateAway does after a swipe.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index.guidepage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.FirstRunSp;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index.LaunchActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseFragment;

public class GuidanceLastFragment extends BaseFragment {

    private TextView jumpButton;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.guide_page_last_page;
    }

    @Override
    public void initViews() {
        jumpButton = (TextView) findView(AppResources.IdRes.guide_page_iv_jump_btn);
    }

    @Override
    public void initListeners() {
        jumpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before leaving, so any later visit to the guide takes the
                // else branch.
                if (FirstRunSp.isFirstRunUp()) {
                    FirstRunSp.setFirstRunUp(false);
                    openActivity(LaunchActivity.class);
                    activity.finish();
                } else {
                    activity.finish();
                    // The transition is set after finish so that this close uses these animations.
                    activity.overridePendingTransition(AppResources.AnimRes.activity_fade_in_and_scale_from_little_to_normal, AppResources.AnimRes.activity_pop_out_to_right);
                }
            }
        });
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public boolean parseArguments(Bundle savedInstanceState) {
        // Returns true without reading the bundle, because this page takes no arguments.
        return true;
    }
}
