/*
 * Lets the user withdraw part or all of a balance to an Alipay account. The launching intent
 * carries the balance and the minimum amount. initViews binds the form, limits input, requests the
 * target account's details, prefills the amount with the whole balance and opens the keyboard. A
 * text watcher keeps the amount between the minimum and the balance and updates the submit button.
 * The button's click checks the name and amount before withdraw sends the request. A successful
 * withdrawal opens the result page with the returned id and closes this one, and both limits are
 * saved and restored with the instance state.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.callback.EncourageCallbackBinder;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageTransferInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageWithdraw;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.filter.DecimalInputFilter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.SimpleTextWatcher;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageOptions;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ImageOptionsFactory;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.util.UUID;

/**
 * 余额提现到支付宝
 */
public class EncourageWithdrawActivity extends BaseActivity {
    private MultiStateView      multiStateView;
    private ImageView           fromAvatar;
    private ImageView           toAvatar;
    private TextView            fromName;
    private TextView            toName;
    private LinearLayout        nameLayout;
    private EditText            nameInput;
    private EditText            balanceInput;
    private TextView            limitTips;
    private EditText            extraTipsInput;
    private ImageView           extraTipsClear;
    private TextView            submitButton;
    private EncourageCallbackBinder api;
    /**
     * Largest amount allowed: it is the prefilled value and the value that larger entries are
     * clamped back to.
     */
    private double                      balance    = 0.0;
    /**
     * Smallest amount allowed; below it the tip is shown and submit stays disabled.
     */
    private double                      minMoney   = 0;
    private ImageOptions                avatarOptions;
    /**
     * Set when a withdrawal request starts and cleared only on failure, so repeated taps send one
     * request; after success the activity finishes instead.
     */
    private boolean                     withdrawing = false;

    /**
     * The extra keys must match those read in parseIntent.
     */
    public static Intent createIntent(Context context, double balance, double minimoney) {
        Intent intent = new Intent(context, EncourageWithdrawActivity.class);
        intent.putExtra("balance", balance);
        intent.putExtra("minimoney", minimoney);
        return intent;
    }

    /**
     * Built once per instance, with the same default drawable for all three image states.
     */
    public EncourageWithdrawActivity() {
        avatarOptions = ImageOptionsFactory.buildImageOptions(8,
                AppResources.DrawableRes2.encourage_withdraw_default,
                AppResources.DrawableRes2.encourage_withdraw_default,
                AppResources.DrawableRes2.encourage_withdraw_default,
                true);
    }

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.activity_encourage_withdraw;
    }

    @Override
    public String getPageName() {
        return "my_money_withdraw";
    }

    /**
     * Despite its name, the parameter is the launching intent. Missing extras leave both limits at
     * zero, and a null intent keeps the field defaults.
     */
    @Override
    public boolean parseIntent(Intent savedInstanceState) {

        if (savedInstanceState != null) {
            balance = savedInstanceState.getDoubleExtra("balance", 0.0);
            minMoney = savedInstanceState.getDoubleExtra("minimoney", 0);
        }
        return true;
    }

    @Override
    public void initViews() {
        this.multiStateView = findView(AppResources.IdRes.common_multi_state_view);
        this.fromAvatar = findView(AppResources.IdRes.encourage_withdraw_from);
        this.toAvatar = findView(AppResources.IdRes.encourage_withdraw_to);
        this.fromName = findView(AppResources.IdRes.encourage_withdraw_from_name);
        this.toName = findView(AppResources.IdRes.encourage_withdraw_to_name);
        this.nameLayout = findView(AppResources.IdRes.encourage_withdraw_name);
        this.nameInput = findView(AppResources.IdRes.encourage_withdraw_input_name);
        this.balanceInput = findView(AppResources.IdRes.encourage_withdraw_input_balance);
        this.limitTips = findView(AppResources.IdRes.encourage_withdraw_limit_tips);
        this.extraTipsInput = findView(AppResources.IdRes.encourage_withdraw_extra_tips);
        this.extraTipsClear = findView(AppResources.IdRes.encourage_withdraw_extra_tips_clean);
        this.submitButton = findView(AppResources.IdRes.encourage_withdraw_submit);

        api = new EncourageCallbackBinder();
        balanceInput.setFilters(new InputFilter[]{new DecimalInputFilter()});
        // The remark is capped at 20 characters.
        extraTipsInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

        // The account request starts before the amount is prefilled. Its callbacks touch toName,
        // nameInput, toAvatar and submitButton, all bound above.
        loadTransferInfo();

        // 给金额赋值
        balanceInput.setText(String.valueOf(balance));
        // Places the cursor after the prefilled amount: for a balance of 12.5 the text is "12.5"
        // and the cursor goes to index 4.
        balanceInput.setSelection(balanceInput.getText().length());
        // Called directly so the button state matches the prefilled amount without relying on the
        // text watcher.
        updateSubmitState();

        balanceInput.setFocusable(true);
        balanceInput.setFocusableInTouchMode(true);
        balanceInput.requestFocus();
        balanceInput.requestFocusFromTouch();
        ClipboardUtil.showKeyboard(context, balanceInput);
    }

    @Override
    public void initTitleBar(TitleBar toolBar) {
        super.initTitleBar(toolBar);
        toolBar.setTitle("提现");
    }

    /**
     * Enables submit when the typed amount is at least minMoney, counting empty or unparsable text
     * as 0.0. With a minimum of 1.0, "0.5" disables the button and "1" enables it.
     */
    private void updateSubmitState() {
        double amount = 0.0;
        String amountText = balanceInput.getText().toString();
        if (!TextUtils.isEmpty(amountText)) {
            try {
                amount = Double.parseDouble(amountText);
            } catch (Exception ignored) {
            }
        }
        submitButton.setEnabled(minMoney <= amount);
    }

    private void withdraw(String money, String name, String remark) {
        if (withdrawing) {
            return;
        }
        withdrawing = true;
        // A new random UUID string is passed as the first argument on every call.
        api.setWithdrawCallback(new NetCallback<EncourageWithdraw>(EncourageWithdraw.class) {
            @Override
            public void onSuccess(String code, String msg, String msgId, EncourageWithdraw data, Object tag) {
                //提现成功
                openActivity(EncourageWithdrawResultActivity.createIntent(context, data.money_withdrawId));
                // Because this activity finishes after opening the result page, going back from
                // that page does not return to this form.
                finish();
            }

            @Override
            public void onFailure(String ecode, String emsg, String msgId, Object tag) {
                super.onFailure(ecode, emsg, msgId, tag);
                // Clearing the flag lets the user submit again after an error.
                withdrawing = false;
                showToast(emsg);
            }
        }).requestWithdraw(UUID.randomUUID().toString(), money, name, remark);
    }

    /**
     * Fetches the target account and fills the form with its nickname (or "ID:" plus the account
     * id when the nickname is empty), the current user's name in the name field, and the avatar.
     */
    private void loadTransferInfo() {
        api.setTransferInfoCallback(new NetCallback<EncourageTransferInfo>(EncourageTransferInfo.class) {
            @Override
            public void onSuccess(String code, String msg, String msgId, EncourageTransferInfo data, Object tag) {
                //加载成功
                // 赋值昵称
                if (!TextUtils.isEmpty(data.alipay_user_nick_name)) {
                    toName.setText(data.alipay_user_nick_name);
                } else {
                    toName.setText(String.format("ID:%s", data.alipay_user_id));
                }
                nameInput.setText(UserSession.getCurrentUser().getUserName());
                // 加载头像
                ImageUrlHelper.displayImage(0, data.alipay_user_avatar, toAvatar, avatarOptions);
            }

            @Override
            public void onFailure(String ecode, String emsg, String msgId, Object tag) {
                super.onFailure(ecode, emsg, msgId, tag);
                showToast(emsg);
            }

            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                // Between onStart and onFinish the button is not clickable. This is separate from
                // setEnabled, which updateSubmitState sets from the amount.
                submitButton.setClickable(false);
            }

            @Override
            public void onFinish(Object tag) {
                super.onFinish(tag);
                submitButton.setClickable(true);
            }
        }).requestTransferInfo();
    }

    @Override
    public void initListeners() {
        // The name is checked before the amount, and only for emptiness; the amount's range is
        // left to the watcher and the button's enabled state.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String money = balanceInput.getText().toString();
                String remark = extraTipsInput.getText().toString();
                String name = nameInput.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入姓名");
                } else {
                    if (TextUtils.isEmpty(money)) {
                        showToast("请输入有效金额");
                    } else {
                        withdraw(money, name, remark);
                    }
                }
            }
        });

        extraTipsClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                extraTipsInput.setText("");
            }
        });

        // The clear icon shows only while the remark has text.
        extraTipsInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = extraTipsInput.getText().toString();
                if (TextUtils.isEmpty(input)) {
                    extraTipsClear.setVisibility(View.GONE);
                } else {
                    extraTipsClear.setVisibility(View.VISIBLE);
                }
            }
        });

        balanceInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The tip is hidden first and shown again only for an amount below the minimum.
                // The local balance shadows the field, which is reached as
                // EncourageWithdrawActivity.this.balance.
                limitTips.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(s.toString())) {
                    double balance = 0.0;
                    try {
                        balance = Double.parseDouble(s.toString());
                    } catch (Exception ignored) {
                        // Unparsable text is cleared, and that setText runs this watcher again
                        // with empty text; the local balance stays 0.0 here.
                        balanceInput.setText("");
                    }
                    // Zero skips both checks, so "0" shows no tip. With a minimum of 1.0 and a
                    // balance of 50.0, "0.5" shows the tip, "60" is replaced by "50.0" and "20" is
                    // left alone.
                    if (balance != 0.0) {
                        if (balance < minMoney) {
                            // 提示低于最低提现金额
                            limitTips.setText(getString(AppResources.StringRes.encourage_withdraw_limit_tips, String.valueOf(minMoney)));
                            limitTips.setVisibility(View.VISIBLE);
                        } else if (balance > EncourageWithdrawActivity.this.balance) {
                            // 超过余额时改为余额
                            balanceInput.setText(String.valueOf(EncourageWithdrawActivity.this.balance));
                            // Replacing the text re-enters this watcher, where "50.0" now passes
                            // both checks; the cursor is moved to the end.
                            balanceInput.setSelection(balanceInput.getText().length());
                        }
                    }
                }
                // Runs after every change, including the nested ones that the setText calls above
                // trigger.
                updateSubmitState();
            }
        });
    }

    /**
     * The parameter is the saved bundle, and its keys must match onSaveInstanceState.
     */
    @Override
    protected void onRestoreInstanceState(Bundle outState) {
        super.onRestoreInstanceState(outState);
        balance = outState.getDouble("balance");
        minMoney = outState.getDouble("minimoney");
    }

    /**
     * Keeps both limits across recreation, under the same key names as the intent extras.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putDouble("balance", balance);
        outState.putDouble("minimoney", minMoney);
    }
}
