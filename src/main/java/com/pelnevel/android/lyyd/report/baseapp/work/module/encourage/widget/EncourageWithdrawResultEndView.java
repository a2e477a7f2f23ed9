/*
 * Shows a withdrawal's outcome from a status code by filling a result line, an optional cause
 * line, a time line and an icon in the inflated layout. For status "0" it builds an arrival
 * deadline two hours after the update time, using getPreTime and TimeUtil's formats. Statuses "1"
 * and "2" show fixed text together with the account details or the reason.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EncourageWithdrawResultEndView extends FrameLayout {

    private TextView tvResult;
    private TextView tvCause;
    private TextView tvTime;
    private ImageView img;

    public EncourageWithdrawResultEndView(@NonNull Context context) {
        super(context);
        init();
    }

    public EncourageWithdrawResultEndView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(AppResources.LayoutRes.view_encourage_withdraw_result_end, this, true);
        tvResult = findViewById(AppResources.IdRes.tvResult);
        tvCause = findViewById(AppResources.IdRes.tvCause);
        tvTime = findViewById(AppResources.IdRes.tvTime);
        img = findViewById(AppResources.IdRes.img);
    }

    /**
     * 设置数据
     * @param status "0"：两小时内到账；"1"：到账成功；"2"：提现失败
     */
    public void setData(String accountNo, String accountName, String status, String updateTime, String reason) {
        // status must be non-null, since a switch on a null String throws. Values other than "0",
        // "1" and "2" leave the views unchanged.
        switch (status){
            case "0":
                //获取修改时间的2个小时后
                String time2 = getPreTime(updateTime, "120");
                try {
                    // When getPreTime fails it returns an empty string. The parse here then
                    // throws, and the result text is left as it was.
                    tvResult.setText("2小时内（"+TimeUtil.TIME_FORMAT.format(TimeUtil.DATETIME_FORMAT.parse(time2))+"前）到账");

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case "1":
                tvResult.setText("到账成功");
                tvCause.setText("转入账号：\n"+accountName+" ("+accountNo+")");
                tvCause.setVisibility(View.VISIBLE);
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(reason);
                img.setImageResource(AppResources.DrawableRes2.encourage_icon_money_blue);
                break;
            case "2":
                tvResult.setText("提现失败");
                tvCause.setText(reason);
                tvCause.setVisibility(View.VISIBLE);
                img.setImageResource(AppResources.DrawableRes2.encourage_icon_error);
                break;
        }
    }

    /**
     * Parses updateTime as yyyy-MM-dd HH:mm:ss, adds s minutes and formats the result back in the
     * same pattern. With "120", 7200 seconds are added, so 10:15:00 becomes 12:15:00 on the same
     * day. A failure to parse the date or s is printed and yields an empty string.
     */
    private String getPreTime(String updateTime, String s) {//获取updateTime的s分钟后的时间
        String mdate = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse(updateTime);
            long cTime = d.getTime();
            // Working in whole seconds drops the milliseconds, which the output pattern cannot
            // hold anyway.
            long cuTime=(cTime/1000+Integer.parseInt(s)*60)*1000;
            d.setTime(cuTime);
            mdate = sdf.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mdate;
    }
}
