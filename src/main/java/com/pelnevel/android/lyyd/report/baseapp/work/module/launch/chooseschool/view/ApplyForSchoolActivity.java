/*
 * Screen for applying to open a school: it inflates the form layout, reads the school passed in
 * the intent and finds the name, contact, reason and submit views. The title bar shows the
 * apply-for-opening string. A tap anywhere on the content root hides the soft keyboard. The submit
 * button's click handler does nothing.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.view;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.entity.SchoolEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;

public class ApplyForSchoolActivity extends BaseActivity {
    private SchoolEntity school;
    private EditText nameInput;
    private EditText reasonInput;
    private EditText contactInput;
    private TextView submitButton;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.login_activity_applyforschool;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // Reads from getIntent() rather than the intent parameter, and returns true whether or not
        // the extra exists; school is null when "schoolentity" is absent or is not a SchoolEntity.
        school = (SchoolEntity)getIntent().getSerializableExtra("schoolentity");
        return true;
    }

    @Override
    public void initViews() {
        findViews();
    }

    private void findViews() {
        nameInput = (EditText) findView(AppResources.IdRes.apply_for_school_et_input_name);
        contactInput = (EditText) findView(AppResources.IdRes.apply_for_school_et_input_contact_way);
        reasonInput = (EditText) findView(AppResources.IdRes.apply_for_school_et_input_apply_reason);
        // The submit button is looked up as a TextView, so the layout may use any TextView
        // subclass for it.
        submitButton = (TextView) findView(AppResources.IdRes.apply_for_school_tv_submit_or_back_btn);
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(AppResources.StringRes.apply_for_opening));
    }

    @Override
    public void initListeners() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // android.R.id.content is the activity's root content frame, so taps that fall through the
        // form fields land here and close the keyboard.
        findView(android.R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardUtil.hideKeyboard(context);
            }
        });
    }

    @Override
    public String getTitleText() {
        return null;
    }
}
