/*
 * Lets the user pick one reason from a radio list built from the report_reason string array and
 * submit a report for the item named by the "id" extra. The "fromMarket" flag read in parseIntent
 * chooses the route: market items go through MarketActions with a NetCallback, and all others go
 * through SocialActionPresenter, which answers through showToastMessage. Both routes treat a reply
 * of exactly "false" as failure and show an error. Any other reply shows success and closes the
 * screen. The loading dialog shown on click is dismissed when either route ends.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.presenter.SocialActionPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.contract.ToastView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.operation.MarketActions;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;

/**
 * 举报页面
 */
public class ReportActivity extends BaseActivity implements ToastView
{
    /**
     * Holds the header block, the reason buttons and the dividers; its checked button decides the
     * text that is submitted.
     */
    private RadioGroup reasonGroup;
    private TextView submitView;
    private String reportId;
    
    private SocialActionPresenter presenter;
    private String[] reasons;
    /**
     * Stays false unless parseIntent finds the "fromMarket" extra set to true.
     */
    private boolean fromMarket = false;
    private MarketActions marketRequestHelper;
    
    @Override
    public void initTitleBar(TitleBar titleBar)
    {
        titleBar.setTitle(context.getResources().getString(AppResources.StringRes.scoial_choose_reason));
        // The right-hand text of the title bar works as the submit button; initListeners attaches
        // its click handler.
        submitView = titleBar.setRightText(getString(AppResources.StringRes.report));
        submitView.setTextColor(context.getResources()
                .getColorStateList(AppResources.ColorRes.selector_post_color));
        submitView.setBackgroundDrawable(getResources().getDrawable(AppResources.DrawableRes.selector_post));
        submitView.setGravity(Gravity.CENTER);
        // The title bar's default size is replaced by wrap_content in both directions so the
        // selector background fits the text.
        submitView.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
        submitView.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        submitView.setEnabled(true);
    }
    
    /**
     * Adds a divider, the prompt text and a second divider to the group. initViews calls it before
     * the reason loop, so this block always sits above the reasons.
     */
    private void addDividers()
    {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(
                        AppResources.DimenRes.divider_normal_size));
        // Inflated with a null parent, so the params passed to addView alone decide the divider's
        // size; the same params are reused for both dividers.
        View dividerView = getLayoutInflater().inflate(AppResources.LayoutRes.divider_horizontal_grey_normal,
                null);
        reasonGroup.addView(dividerView, params);
        TextView reasonView = new TextView(context);
        reasonView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        int padding = getResources().getDimensionPixelOffset(AppResources.DimenRes.px_to_dip_30);
        reasonView.setPadding(padding, padding, padding, padding);
        reasonView.setText("请选择举报原因");
        reasonView.setTextAppearance(context, AppResources.StyleRes.TextSize3_Color3);
        reasonGroup.addView(reasonView);
        View dividerView2 = getLayoutInflater().inflate(AppResources.LayoutRes.divider_horizontal_grey_normal,
                null);
        reasonGroup.addView(dividerView2, params);
        
    }
    
    @Override
    public void initViews() {
        presenter = new SocialActionPresenter(this);
        marketRequestHelper = new MarketActions();
        reasonGroup = (RadioGroup) findView(AppResources.IdRes.common_sv_rg);
        reportId = getIntent().getStringExtra("id");
        reasonGroup.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        reasonGroup.setBackgroundColor(getResources().getColor(AppResources.ColorRes.ybg_white));
        addDividers();
        // -1 is MATCH_PARENT; the height is the normal divider thickness from resources.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1,
                getResources().getDimensionPixelOffset(AppResources.DimenRes.divider_normal_size));
        reasons = getResources().getStringArray(AppResources.StringArrayRes.report_reason);
        for (int i = 0; i < reasons.length; i++)
        {
            // A new button is inflated for each entry of the report_reason array, in array order,
            // each followed by a divider.
            RadioButton rb = (RadioButton) getLayoutInflater().inflate(
                    AppResources.LayoutRes.common_social_rb, null);
            
            rb.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    AppResources.DrawableRes.social_report_rb_selector, 0);
            rb.setText(reasons[i]);
            reasonGroup.addView(rb, LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // The first reason is checked in advance, so a checked button exists whenever submit
            // is clicked. For example, with three reasons, the first one is sent if the user
            // changes nothing.
            if (i == 0)
            {
                reasonGroup.check(rb.getId());
            }
            View dividerView = getLayoutInflater().inflate(
                    AppResources.LayoutRes.divider_horizontal_grey_normal, null);
            reasonGroup.addView(dividerView, params);
        }
    }
    
    @Override
    public void initListeners() {
        submitView.setOnClickListener(new View.OnClickListener()
        {
            
            @Override
            public void onClick(View v) {
                // The checked button is found by its id, and its visible text is sent as the
                // report content.
                String checkedText = ((RadioButton) findViewById(reasonGroup
                        .getCheckedRadioButtonId())).getText().toString();
                // The loading dialog shown here is dismissed by onFinish on the market route and
                // by showToastMessage on the presenter route.
                ClipboardUtil.showLoading(context);
                if (fromMarket)
                {
                    submitReport(reportId, checkedText);
                }
                else
                {
                    presenter.submit(reportId, checkedText);
                }
                
            }
        });
    }
    
    private void submitReport(String id,String content) {
        NetCallback<String> netCallback = new NetCallback<String>(String.class) {

            @Override
            public void onSuccess(String eventType, String code, String message, String content, Object flag) {
                // Only the exact string "false" counts as failure; any other content, including
                // null, shows success and closes the screen.
                if ("false".equals(content))
                {
                    YBGToastUtil.showError(context,
                            getString(AppResources.StringRes.network_or_service_error));
                }
                else
                {
                    YBGToastUtil.showToast(context, "举报成功");
                    finish();
                }
            }

            @Override
            public void onFailure(String eventType, String message, String code, Object flag) {
                // A request failure shows the message that comes with it and leaves the screen
                // open so the user can try again.
                showToast(message);
            }

            @Override
            public void onFinish(Object flag) {
                // Runs after either success or failure, so the dialog from the click is always
                // dismissed on this route.
                ClipboardUtil.dismissLoading();
            }
        };
        // The callback is set before reportItem so that the result of this request reaches it.
        marketRequestHelper.setReportCallback(netCallback).reportItem(id, content);
    }
    
    
    @Override
    public boolean parseIntent(Intent intent)
    {
        // Read here, before any click, so the submit handler already knows which route to use.
        fromMarket = intent.getBooleanExtra("fromMarket", false);
        return true;
    }
    
    @Override
    public void showToastMessage(String message)
    {
        // Same rule as the market route: "false" shows the service error, and anything else counts
        // as success and calls finish.
        if ("false".equals(message))
        {
            YBGToastUtil.showError(context,
                    getString(AppResources.StringRes.network_or_service_error));
        }
        else
        {
            YBGToastUtil.showToast(context, "举报成功");
            finish();
        }
        // finish does not end this method, so the dialog is still dismissed after a success.
        ClipboardUtil.dismissLoading();
    }
    
    @Override
    protected int getLayoutId()
    {
        return AppResources.LayoutRes.social_report_activity;
    }
    
    @Override
    public String getTitleText()
    {
        return null;
    }
}
