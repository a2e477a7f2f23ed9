/*
 * Lets the signed-in user bind a phone number and set a new password in one form. Tapping the code
 * button validates the number and asks VerifyCodePresenter to send a code. The presenter reports
 * back through onCodeSent, onCodeFailed and onRequestFinish. A successful send starts
 * ResendCodeTimer, which keeps the button disabled while it counts down. Tapping the next-step
 * button validates all four fields and passes them to InfoPresenter, whose callbacks onExit,
 * showMessage and onLogout re-enable the form, report errors or end the session with a forced
 * re-login.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.helper.MyInfoManager;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.presenter.InfoPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.verifycode.presenter.VerifyCodePresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.verifycode.view.VerifyCodeView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;

/**
 * 修改密码绑定手机
 */
public class BindPhoneForModifyPasswordActivity extends BaseActivity implements LogoutView, VerifyCodeView {
	/**
	 * Length of the resend lockout; 60 * 1000 = 60000 ms gives a countdown from about 60 seconds
	 * down to 0.
	 */
	private final long timeoutMillis = 60 * 1000;// 倒计时总时长（毫秒）

	private VerifyCodePresenter modifyPasswordPresenter;
	private InfoPresenter bindPhonePresenter;

	private EditText phoneEditText;
	private TextView getCodeButton;
	private EditText codeEditText;
	private EditText newPasswordEditText;
	private EditText confirmPasswordEditText;
	private TextView nextStepButton;
	private TextView tipsTextView;

	/**
	 * Holds the running countdown so a later successful send can cancel it first; null until the
	 * first code is sent.
	 */
	private ResendCodeTimer countDownTimer;

	@Override
	protected int getLayoutId() {
		return AppResources.LayoutRes.my_activity_bindphone_modifypassword;
	}

	@Override
	public void initViews() {
		initPresenters();
		bindViews();
	}

	private void initPresenters() {
		bindPhonePresenter = new InfoPresenter(this);
		modifyPasswordPresenter = new VerifyCodePresenter(this);
	}

	private void bindViews() {
		phoneEditText = (EditText) findView(AppResources.IdRes.bind_cellphone_et_input_cellphone);
		getCodeButton = (TextView) findView(AppResources.IdRes.bind_cellphone_tv_get_verification_code_btn);
		codeEditText = (EditText) findView(AppResources.IdRes.bind_cellphone_et_input_verification_code);
		newPasswordEditText = (EditText) findView(AppResources.IdRes.bind_cellphone_et_input_newpassword);
		confirmPasswordEditText = (EditText) findView(AppResources.IdRes.bind_cellphone_et_inputagain_newpassword);
		nextStepButton = (TextView) findView(AppResources.IdRes.bind_cellphone_tv_next_step_btn);
		tipsTextView = (TextView) findView(AppResources.IdRes.bind_cellphone_tv_tips);

		SpannableStringBuilder spannable = new SpannableStringBuilder();
		// The span offsets below index into this exact string, so any edit to its wording must
		// move them too.
		spannable.append("＊点击 确定 按钮即表示同意 奕报告使用协议，并确认与当前账号进行手机绑定");
		// Characters 4 to 6 are the word between the first pair of spaces, the 确定 button name,
		// which gets its own colour.
		spannable.setSpan(new ForegroundColorSpan(getResources().getColor(AppResources.ColorRes.common_color_2)), 4, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		// Characters 15 to 22 cover the agreement title; the clickable span recolours it through
		// updateDrawState, and LinkMovementMethod on the text view is what lets such spans receive
		// taps.
		spannable.setSpan(new ClickableSpan() {
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setColor(getResources().getColor(AppResources.ColorRes.common_color_7));
			}

			@Override
			public void onClick(View widget) {
			}
		}, 15, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tipsTextView.setText(spannable);
		tipsTextView.setMovementMethod(LinkMovementMethod.getInstance());
	}

	@Override
	public void initTitleBar(TitleBar titleBar) {
		titleBar.setTitle(context.getResources().getString(AppResources.StringRes.modifypassword_bindphone));
	}

	@Override
	public void initListeners() {
		getCodeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onGetCodeClick();
			}
		});
		nextStepButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onNextStepClick();
			}
		});
	}

	private void onGetCodeClick() {
		String cellPhoneString = phoneEditText.getText().toString().trim();
		// Checks run in the order empty, then exactly 11 characters, then network, and only the
		// first failing one shows a toast; length is the only format check, so for example
		// 12345678901 passes.
		if (!TextUtils.isEmpty(cellPhoneString)) {
			if (cellPhoneString.length() == 11) {
				if (NetworkUtil.isNetworkAvailable(BaseApplication.application)) {
					// Disabled before the request so repeated taps cannot send twice; it becomes
					// clickable again only in onCodeFailed or when the countdown finishes.
					getCodeButton.setClickable(false);
					showLoading();
					modifyPasswordPresenter.sendVerifyCode(UserSession.getCurrentUser().getUserId(), cellPhoneString, "2");
				} else {
					showToast(getString(AppResources.StringRes.network_error_in_webview));
				}
			} else {
				showToast(getString(AppResources.StringRes.please_input_11_numbers));
			}
		} else {
			showToast(getString(AppResources.StringRes.cellphone_can_not_be_empty));
		}
	}

	@Override
	public void onVerifyCodeSuccess(String result, String msg, String verifyCodeContent) {

	}

	@Override
	public void onCodeFailed(String result, String msg, String verifyCodeContent) {
		// No countdown was started, so the user may retry at once.
		getCodeButton.setClickable(true);
		showToast(msg);
	}

	@Override
	public void onCodeSent(String result, String msg, String verifyCodeContent) {
		// The button is not made clickable here; it keeps the grey background and stays locked
		// until ResendCodeTimer.onFinish.
		getCodeButton.setBackgroundResource(AppResources.DrawableRes.round_shape_normal_round_coner_verifycode_grey_bg);
		// Cancelling the previous timer keeps two countdowns from writing to the same button text.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		countDownTimer = new ResendCodeTimer(timeoutMillis, 1000);
		countDownTimer.start();
	}

	@Override
	public void onVerifyCodeFailure(String result, String msg, String verifyCodeContent) {

	}

	@Override
	public void onRequestFinish() {
		// Hides the loading indicator that onGetCodeClick opened; the button state is handled by
		// the other callbacks.
		hideLoading();
	}

	private void onNextStepClick() {
		String cellPhoneString = phoneEditText.getText().toString().trim();
		String verifyCodeString = codeEditText.getText().toString().trim();
		String newPasswordString = newPasswordEditText.getText().toString().trim();
		String confirmPasswordString = confirmPasswordEditText.getText().toString().trim();
		// Fields are trimmed, so the checks below see no leading or trailing spaces, and the chain
		// stops at the first failure. Example: "  abc 123 " becomes "abc 123", whose length 7
		// passes both range checks, and if both fields match it is still rejected by the
		// inner-space check.
		if (TextUtils.isEmpty(cellPhoneString)) {
			showToast(getString(AppResources.StringRes.cellphone_can_not_be_empty));
		} else if (TextUtils.isEmpty(verifyCodeString)) {
			showToast(getString(AppResources.StringRes.verification_cannot_be_null));
		} else if (TextUtils.isEmpty(newPasswordString) || TextUtils.isEmpty(confirmPasswordString)) {
			showToast(getString(AppResources.StringRes.password_cannot_be_null));
		} else if (newPasswordString.length() < 6 || confirmPasswordString.length() < 6) {
			showToast(getString(AppResources.StringRes.password_length));
		} else if (newPasswordString.length() > 20 || confirmPasswordString.length() > 20) {
			showToast(getString(AppResources.StringRes.password_length_large));
		} else if (!newPasswordString.equals(confirmPasswordString)) {
			showToast(getString(AppResources.StringRes.password_be_different));
		} else if (newPasswordString.contains(" ")) {
			showToast(getString(AppResources.StringRes.password_cannot_be_space));
		} else {
			// Stays unclickable until onExit restores it, so a second tap cannot submit twice
			// while the request runs.
			nextStepButton.setClickable(false);
			showLoading();
			// confirmPasswordString equals newPasswordString at this point, so either value would
			// be the same.
			bindPhonePresenter.submitInfo(verifyCodeString, cellPhoneString, confirmPasswordString, "1");
		}
	}

	@Override
	public void onLogout() {
		((BaseApplication) BaseApplication.getApplication()).logout("你的密码已修改，请重新登录");
	}

	@Override
	public void showMessage(String message) {
		showToast(message);
	}

	@Override
	public void onExit() {
		// Restores the form after a submission ends so the user can try again.
		nextStepButton.setClickable(true);
		hideLoading();
	}

	private class ResendCodeTimer extends CountDownTimer {
		public ResendCodeTimer(long millisInFuture, long countDownInterval) {
			// Ticks every 1000 ms, matching the whole-second label built in onTick.
			super(millisInFuture, 1000);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division truncates, e.g. 45300 ms remaining shows as 45s.
			getCodeButton.setText("已发送(" + (millisUntilFinished / 1000) + "s)");
		}

		@Override
		public void onFinish() {
			// Restores the label, the active background and the clickability that onGetCodeClick
			// and onCodeSent took away.
			getCodeButton.setText(getString(AppResources.StringRes.get_again));
			getCodeButton.setBackgroundResource(AppResources.DrawableRes.normal_normal_round_coner_blue_bg_hover_normal_round_coner_dark_blue_bg_selector);
			getCodeButton.setClickable(true);
		}
	}

	@Override
	public String getPageName() {
		return "account_information";
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MyInfoManager.release();
	}

	@Override
	public boolean parseIntent(Intent intent) {
		return true;
	}

    @Override
    public void onReload() {
        
    }
}
