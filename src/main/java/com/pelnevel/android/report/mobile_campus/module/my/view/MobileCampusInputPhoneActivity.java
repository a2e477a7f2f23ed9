/*
 * Collects the phone number to bind, or skips straight ahead in the device-verification flow.
 * parseIntent reads the validation extra. If it is set and the session user already has a bound
 * number, parseIntent opens the bind-phone page with that number and returns false. If it is set
 * with no bound number, parseIntent clears it so the page behaves as plain binding. Otherwise the
 * user types or keeps the prefilled number, and next validates it, hands phone and validation to
 * the bind-phone page and closes this one.
 */
package com.pelnevel.android.report.mobile_campus.module.my.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.SimpleTextWatcher;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;

import java.util.List;

public class MobileCampusInputPhoneActivity extends BaseActivity {
    private EditText phoneInput;
    private TextView nextButton;
    private String validation;

    @Override
    protected int getLayoutId() {
        return MobileCampusResources.LayoutRes.mobile_campus_activity_mobile_campus_get_code;
    }


    @Override
    public void initViews() {
        phoneInput = (EditText) findView(MobileCampusResources.IdRes.edPhone);
        nextButton = (TextView) findView(MobileCampusResources.IdRes.tvNext);
        if (!TextUtils.isEmpty(validation)) {
            phoneInput.setFocusable(false);
            phoneInput.setFocusableInTouchMode(false);
            // TYPE_NULL together with no focus keeps the keyboard from opening, so the prefilled
            // number cannot be edited.
            phoneInput.setInputType(InputType.TYPE_NULL);
        }
        List<String> mobileNumbers = LoginStatus.getMobileNumbers();
        if (mobileNumbers != null && mobileNumbers.size() > 0) {
            // Only the first saved number is used; a null or empty list leaves the field empty.
            phoneInput.setText(mobileNumbers.get(0));
        }
    }

    @Override
    public void initListeners() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so " 12345678901 " counts as 11 characters.
                String phone = phoneInput.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号码");
                } else if (phone.length() != 11) {
                    showToast(getString(MobileCampusResources.StringRes.please_input_11_numbers));
                } else if (!NetworkUtil.isNetworkAvailable(BaseApplication.application)) {
                    showToast(getString(MobileCampusResources.StringRes.network_error_in_webview));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", phone);
                    bundle.putString("validation", validation);
                    openActivity(context, ActivityRoutes.BIND_PHONE, bundle);
                    // Finishing here means back from the bind-phone page does not return to this
                    // page.
                    finish();
                }
            }
        });
        phoneInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Whitespace-only text counts as empty, e.g. "   " keeps next disabled.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    nextButton.setEnabled(false);
                } else {
                    nextButton.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        if (!TextUtils.isEmpty(validation)) {
            titleBar.hideBackButton();
            titleBar.setTitle("设备验证");
        } else {
            titleBar.setTitle("绑定手机号");
        }
    }

    @Override
    public boolean parseIntent(Intent fromIntent) {
        validation = fromIntent.getStringExtra("validation");
        // Logs the raw extra, which may be null.
        LogUtil.i(getClass(), "输出validation的值"+validation);
        if (!TextUtils.isEmpty(validation)) {
            // With a bound number already on the session user, the input step is skipped entirely.
            if (!TextUtils.isEmpty(UserSession.getCurrentUser().getBindMobile())) {
                Bundle bundle = new Bundle();
                bundle.putString("validation", validation);
                bundle.putString("phone", UserSession.getCurrentUser().getBindMobile());
                openActivity(this, ActivityRoutes.BIND_PHONE, bundle);
                finish();
                // false is returned because this page has already handed off and finished.
                return false;
            } else {
                // Clearing it makes the rest of the page, and the extra passed on, follow the
                // plain binding path.
                validation = "";
            }
        }

        return true;
    }

    @Override
    public String getPageName() {
        return null;
    }
}
