/*
 * Hosts a ContactFragment in the layoutContainer view and adds a bold "通讯录" title. initViews adds
 * the fragment only when the container does not already hold one. onActivityResult passes every
 * result on to that fragment.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;

public class ContactActivity extends BaseActivity {

    private ContactFragment contactFragment;
    private TextView titleView;

    @Override
    public void initViews() {
        // Once the activity is recreated, the fragment manager has already put the old fragment
        // back in the container. Reusing it keeps a second copy from being stacked on top.
        Object existing = getSupportFragmentManager().findFragmentById(AppResources.IdRes.layoutContainer);
        if (existing instanceof ContactFragment) {
            contactFragment = (ContactFragment) existing;
            return;
        }
        contactFragment = ContactFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .add(AppResources.IdRes.layoutContainer, contactFragment)
                .show(contactFragment)
                .commit();
    }

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.activity_contact;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle("通讯录");
        titleView = (TextView) titleBar.getToolbar().findViewById(AppResources.IdRes.toolBar_title);
        // Makes the toolbar title bold while keeping its current typeface.
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (contactFragment != null) {
            // Passes the result on explicitly, so the fragment gets it even for requests that were
            // started from the activity.
            contactFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public String getPageName() {
        return null;
    }
}
