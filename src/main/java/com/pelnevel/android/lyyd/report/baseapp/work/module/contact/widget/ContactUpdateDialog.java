/*
 * Edits the current user's mobile, short number and other contact number, and sends them through
 * ContactUpdateApi. createView only finds views; bindContact must follow, once, to fill the
 * fields, wire the listeners and add text watchers that keep each checkbox in step with whether
 * its field holds text. Get-code asks for a code for the typed mobile and starts a one-minute
 * countdown on the button. Confirm checks that code through VerifyCodeRequest before submitContact
 * sends a changed mobile. The callback from setCallback receives the update request's events, and
 * the dialog closes itself only when the update succeeds.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.avatar.OpenApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.PhoneValidator;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity.GetClassAllSub;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.contact.api.ContactUpdateApi;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.verifycode.model.VerifyCodeRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.SimpleTextWatcher;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;

import java.util.HashMap;

/**
 * 修改个人联系方式Dialog
 */
public class ContactUpdateDialog extends BaseDialog {
    /**
     * One minute in milliseconds, ticked once per second by the timer below.
     */
    private final long countdownMillis = 60* 1000;
    private ImageView avatarView;

    private TextView nameView;

    private TextView cancelButton;

    private TextView confirmButton;

    private LinearLayout phoneLayout;

    private LinearLayout containerLayout;
    private CheckBox mobileCheckBox;
    private CheckBox cornetCheckBox;
    private CheckBox otherCheckBox;

    private EditText mobileEdit;
    private EditText cornetEdit;
    private EditText otherEdit;
    private EditText codeEdit;

    private Button getCodeButton;
    private Button updateButton;
    private ViewSwitcher updateSwitcher;
    private VerifyCodeRequest verifyCodeRequest;
    private ContactUpdateApi contactUpdateApi;
    private ResultCallback<String> callback;
    private CountDownTimer countDownTimer;
    private HashMap<String, String> requestParams;

    public ContactUpdateDialog(Context context) {
        super(context, R.style.BaseDialog, 0.8f);
        requestParams = new HashMap<>();
        verifyCodeRequest = new VerifyCodeRequest();
        contactUpdateApi = new ContactUpdateApi();
        // The timer is built here but started only after a code request succeeds, and by then
        // createView has set getCodeButton. onTick shows whole seconds by integer division, e.g.
        // 42700 ms gives "42s"; onFinish re-enables the button with a resend label.
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCodeButton.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                getCodeButton.setText("再次发送");
                getCodeButton.setEnabled(true);
            }
        };
    }

    @Override
    protected View createView() {
        // Only finds views; nothing is filled or wired until bindContact, and every view field
        // stays null until this runs.
        View root = getLayoutInflater().inflate(R.layout.dialog_class_contact_myself_update, null);
        avatarView = root.findViewById(R.id.img);
        nameView = root.findViewById(R.id.tvName);
        cancelButton = root.findViewById(R.id.tvCancel);
        confirmButton = root.findViewById(R.id.tvConfirm);

        phoneLayout = root.findViewById(R.id.layoutPhone);
        containerLayout = root.findViewById(R.id.layoutContainer);
        mobileCheckBox = root.findViewById(R.id.cbSJ);
        cornetCheckBox = root.findViewById(R.id.cbDH);
        otherCheckBox = root.findViewById(R.id.cbQTLXFS);

        mobileEdit = root.findViewById(R.id.edSJ);
        cornetEdit = root.findViewById(R.id.edDH);
        otherEdit = root.findViewById(R.id.edQTLXFS);
        codeEdit = root.findViewById(R.id.edCode);

        getCodeButton = root.findViewById(R.id.tvCode);
        updateButton = root.findViewById(R.id.tvUpdate);
        updateSwitcher = root.findViewById(R.id.updateSwitcher);
        return root;
    }

    /**
     * Must run after createView and only once, because each call adds another set of text watchers
     * to the same fields. The fields are filled before the watchers are attached, so the initial
     * setText calls do not reach them; attaching first would flip the switcher back to child 0 as
     * soon as a bound number was filled in.
     */
    public void bindContact(final GetClassAllSub contact) {
        requestParams.put("schoolId", UserSession.getCurrentUser().getSchoolId());
        requestParams.put("userId", UserSession.getCurrentUser().getUserId());
        ImageUrlHelper.displayImage(0, OpenApi.buildOpenCommonUrl(UserSession.getCurrentUser().getSchoolId(), UserSession.getCurrentUser().getUserId(),
                "1"),
                avatarView,
                ImageUrlHelper.getDisplayOptions(true));
        nameView.setText(UserSession.getCurrentUser().getUserName());

        // With a bound mobile the switcher shows child 1; with none it shows child 0 and hides the
        // get-code button until a number is typed.
        if (!TextUtils.isEmpty(contact.bdsjh)) {
            mobileEdit.setText(contact.bdsjh);
            mobileCheckBox.setChecked(true);
            mobileCheckBox.setEnabled(true);
            updateSwitcher.setDisplayedChild(1);
        } else {
            mobileCheckBox.setChecked(false);
            mobileCheckBox.setEnabled(false);
            updateSwitcher.setDisplayedChild(0);
            getCodeButton.setVisibility(View.GONE);
        }

        // The short number and the other number follow the same pattern without the switcher: a
        // value checks and enables the box, an empty value unchecks and disables it.
        if (!TextUtils.isEmpty(contact.sjdh)) {
            cornetEdit.setText(contact.sjdh);
            cornetCheckBox.setChecked(true);
            cornetCheckBox.setEnabled(true);
        } else {
            cornetCheckBox.setChecked(false);
            cornetCheckBox.setEnabled(false);
        }

        if (!TextUtils.isEmpty(contact.qtlxfs)) {
            otherEdit.setText(contact.qtlxfs);
            otherCheckBox.setChecked(true);
            otherCheckBox.setEnabled(true);
        } else {
            otherCheckBox.setChecked(false);
            otherCheckBox.setEnabled(false);
        }

        mobileEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Any edit, including a setText made by code, moves the switcher from child 1 to
                // child 0.
                if (updateSwitcher.getDisplayedChild() == 1) {
                    updateSwitcher.setDisplayedChild(0);
                }
                // Emptiness is judged on the trimmed text, so a field of spaces alone counts as
                // empty.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    mobileCheckBox.setChecked(true);
                    mobileCheckBox.setEnabled(true);
                    getCodeButton.setVisibility(View.VISIBLE);
                    // The length test uses the untrimmed text, and isShown also needs every
                    // ancestor to be visible; "138" enables the button, and a twelfth character
                    // disables it.
                    if (getCodeButton.isShown() && s.toString().length() > 0 && s.toString().length() <= 11) {
                        getCodeButton.setEnabled(true);
                    } else if (getCodeButton.isShown() && s.toString().length() > 11){
                        getCodeButton.setEnabled(false);
                    }
                } else {
                    // Clearing the field disables its checkbox, so the box cannot be clicked again
                    // until something is typed.
                    mobileCheckBox.setChecked(false);
                    mobileCheckBox.setEnabled(false);
                    getCodeButton.setVisibility(View.GONE);
                }
            }
        });

        cornetEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    cornetCheckBox.setChecked(true);
                    cornetCheckBox.setEnabled(true);
                } else {
                    cornetCheckBox.setChecked(false);
                    cornetCheckBox.setEnabled(false);
                }
            }
        });

        otherEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    otherCheckBox.setChecked(true);
                    otherCheckBox.setEnabled(true);
                } else {
                    otherCheckBox.setChecked(false);
                    otherCheckBox.setEnabled(false);
                }
            }
        });

        // Click listeners run after the box toggles, so isChecked gives the new state. The box is
        // enabled only while its field has text, and the same code checks it, so a click normally
        // unchecks it. That clears the field, and through the watcher the box is disabled again
        // and get-code is hidden.
        mobileCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mobileCheckBox.isChecked()) {
                    // The code field is also hidden and emptied, so confirm reads an empty code
                    // afterwards.
                    mobileEdit.setText("");
                    mobileEdit.setHint("添加绑定号码");
                    codeEdit.setVisibility(View.GONE);
                    codeEdit.setText("");
                } else {
                    mobileEdit.setHint("绑定号码输入");
                    codeEdit.setVisibility(View.VISIBLE);
                }
            }
        });

        cornetCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!cornetCheckBox.isChecked()) {
                    cornetEdit.setText("");
                    cornetEdit.setHint("添加短号");
                } else {
                    cornetEdit.setHint("短号输入");
                }
            }
        });

        otherCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!otherCheckBox.isChecked()) {
                    otherEdit.setText("");
                    otherEdit.setHint("添加号码");
                } else {
                    otherEdit.setHint("号码输入");
                }
            }
        });
        getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code field is revealed before the number is checked, so it appears even when
                // the number is then rejected.
                if (!codeEdit.isShown()) {
                    mobileCheckBox.setChecked(true);
                    mobileEdit.setHint("绑定号码输入");
                    codeEdit.setVisibility(View.VISIBLE);
                    codeEdit.requestFocus();
                }
                final String phone = mobileEdit.getText().toString().trim();
                // A blank number gets a prompt, a number PhoneValidator rejects gets an error, and
                // only a number that passes is sent off for a code.
                if (TextUtils.isEmpty(phone)) {
                    YBGToastUtil.showToast(getContext(), "请输入手机号码");
                } else if (!PhoneValidator.isMobileNumber(phone)){
                    YBGToastUtil.showError(getContext(), "请输入正确的手机号码");
                } else {
                    requestVerifyCode(phone);
                }
            }
        });
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching to child 0 and clearing the number starts a fresh entry; the cleared
                // text passes through the mobile watcher, which unchecks the box and hides
                // get-code until digits are typed.
                updateSwitcher.setDisplayedChild(0);
                mobileEdit.requestFocus();
                mobileEdit.setText("");
                ClipboardUtil.showKeyboard(getContext(), mobileEdit);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String phone = mobileEdit.getText().toString().trim();
                final String cornet = cornetEdit.getText().toString().trim();
                final String other = otherEdit.getText().toString().trim();
                final String code = codeEdit.getText().toString().trim();
                requestParams.put("mobile", phone);
                requestParams.put("cornet", cornet);
                requestParams.put("otherMobile", other);
                requestParams.put("vercode", code);
                // A code is needed only when a non-empty number differs from the bound one.
                // Example: with 13800000000 bound and left unchanged, the form is submitted
                // directly; 13900000000 with an empty code gives an error toast and sends nothing;
                // an emptied field is also submitted directly, with an empty mobile.
                if (!TextUtils.isEmpty(phone) && !phone.equals(contact.bdsjh)) {
                    if (TextUtils.isEmpty(code)) {
                        YBGToastUtil.showError(getContext(), "请获取验证码并填写");
                    } else {
                        // The update goes out only from the check's success callback; a failed
                        // check shows the server message and leaves the dialog open.
                        sendVerifyCodeWithCallback(phone, code, new NetCallback<String>(String.class) {
                            @Override
                            public void onSuccess(String resultCode, String message, String content, String oper, Object tag) {
                                submitContact(phone, cornet, other, code);
                            }

                            @Override
                            public void onFailure(String resultCode, String message, String oper, Object tag) {
                                YBGToastUtil.showError(getContext(), message);
                            }
                        });
                    }
                } else {
                    submitContact(phone, cornet, other, code);
                }
            }
        });
        // Taps on the container background hide the soft keyboard for whichever view has focus.
        containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.d(ContactUpdateDialog.class, "onClick");
                ClipboardUtil.hideKeyboard(getContext(), getCurrentFocus());
            }
        });
    }

    /**
     * Sets a new callback on the shared contactUpdateApi and then sends the update with the
     * session's school and user ids; requestVerifyCode also replaces that callback, so each
     * request sets its own just before it is issued.
     */
    private void submitContact(String phone, String cornet, String other, String code) {
        contactUpdateApi.setCallback(new NetCallback<String>(String.class){
            // Success shows a toast, tells the outer callback and closes the dialog; failure shows
            // a toast and tells the callback but keeps the dialog open for another try.
            @Override
            public void onSuccess(String resultCode, String message, String content, String oper, Object tag) {
                YBGToastUtil.showToast(getContext(), "更新成功");
                if (callback != null) {
                    callback.onSuccess(resultCode, message, content, oper, tag);
                }
                dismiss();
            }

            @Override
            public void onFailure(String resultCode, String message, String oper, Object tag) {
                super.onFailure(resultCode, message, oper, tag);
                YBGToastUtil.showError(getContext(), message);
                if (callback != null) {
                    callback.onFailure(resultCode, message, oper, tag);
                }
            }

            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                if (callback != null) {
                    callback.onStart(tag);
                }
            }

            @Override
            public void onFinish(Object tag) {
                super.onFinish(tag);
                if (callback != null) {
                    callback.onFinish(tag);
                }
            }
        }).updateContact(phone, cornet, other, UserSession.getCurrentUser().getSchoolId(), UserSession.getCurrentUser().getUserId(), code);
    }

    /**
     * 获取验证码
     */
    private void requestVerifyCode(String phone) {
        contactUpdateApi.setCallback(new NetCallback<String>(String.class){
            @Override
            public void onSuccess(String resultCode, String message, String content, String oper, Object tag) {
                // The button is disabled and restyled before the countdown starts, and the timer's
                // onFinish enables it again; on failure the button is left unchanged, so the user
                // can tap again at once.
                getCodeButton.setEnabled(false);
                getCodeButton.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.selector_class_address_again));
                getCodeButton.setTextColor(getContext().getResources().getColorStateList(R.color.selector_class_address_text_again));
                countDownTimer.start();
            }

            @Override
            public void onFailure(String resultCode, String message, String oper, Object tag) {
                super.onFailure(resultCode, message, oper, tag);
                YBGToastUtil.showError(getContext(), message);
            }
        }).getVerifyCode(UserSession.getCurrentUser().getUserId(), phone, "1");
    }

    private void sendVerifyCodeWithCallback(String phone, String code, ResultCallback<String> callback) {
        // Checks the code sent to the new number with the given callback. The confirm handler
        // relies on this to gate submission of a changed number.
        verifyCodeRequest.checkVerifyCode(UserSession.getCurrentUser().getUserId(), phone, code, callback);
    }

    /**
     * Optional, since every use checks for null; it receives only the update request's events, not
     * those of the code requests.
     */
    public void setCallback(ResultCallback<String> callback) {
        this.callback = callback;
    }
}
