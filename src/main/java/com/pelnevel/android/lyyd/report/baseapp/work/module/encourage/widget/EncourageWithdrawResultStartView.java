/*
 * Inflates view_encourage_withdraw_result_start and shows a withdrawal's ID, amount and time
 * through setData.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;

public class EncourageWithdrawResultStartView extends FrameLayout {

    private TextView tvID;
    private TextView tvMoney;
    private TextView tvTime;

    public EncourageWithdrawResultStartView(@NonNull Context context) {
        super(context);
        init();
    }

    public EncourageWithdrawResultStartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // attachToRoot true places the inflated views under this FrameLayout, so the lookups below
        // find them.
        LayoutInflater.from(getContext()).inflate(AppResources.LayoutRes.view_encourage_withdraw_result_start, this, true);
        tvID = findViewById(AppResources.IdRes.tvID);
        tvMoney = findViewById(AppResources.IdRes.tvMoney);
        tvTime = findViewById(AppResources.IdRes.tvTime);
    }

    /**
     * Wraps the ID as "(ID:…)" and appends 元 to the amount, so id "7" and money "50" show "(ID:7)"
     * and "50元". The time is shown as given. A null argument is concatenated as the text null.
     */
    public void setData(String id, String money, String time){
        tvID.setText("(ID:"+id+")");
        tvMoney.setText(money+"元");
        tvTime.setText(time);
    }

}
