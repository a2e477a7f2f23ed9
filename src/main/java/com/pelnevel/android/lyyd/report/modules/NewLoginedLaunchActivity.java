/*
 * Shows a short welcome screen for a signed-in user, then hands over to the main screen. initViews
 * fills three text views from the current user session and today's date, then posts a delayed call
 * to jumpToMain 1500 ms later. The push extra stored by parseIntent is not used here; it is
 * forwarded under the same "jpush_extra" key in the bundle for the main route, so a notification
 * that opened the app still reaches the main screen. Every finish of this screen goes through the
 * base class closePage.
 */
package com.pelnevel.android.lyyd.report.modules;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util.TimetableUtils;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.StatusBarUtil;
import com.pelnevel.android.lyyd.schedule.util.ScheduleDateFormatter;
import com.pelnevel.android.report.mobile_campus.commond.jpush.JPushExtraBean;
import com.pelnevel.android.report.mobile_campus.module.launch.util.DateTextFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class NewLoginedLaunchActivity extends BaseActivity {

    private TextView nameText;
    private TextView dateText1;
    private TextView dateText2;
    /**
     * Push payload read in parseIntent; null when the launching intent carried none, and passed on
     * as is by jumpToMain.
     */
    private JPushExtraBean jpushExtra;

    /**
     * Set in initViews before getGreeting is called; if read before that, string concatenation
     * would put the text null into the greeting.
     */
    private String userTypeLabel;

    /**
     * Picks a branch from the device clock, weekend first and otherwise by hour of day; each
     * branch appends userTypeLabel to the result.
     */
    public String getGreeting(String date) {

        String greeting = "";

        Calendar calendar = Calendar.getInstance();
        // DAY_OF_WEEK 1 is Calendar.SUNDAY and 7 is Calendar.SATURDAY, so weekends take this
        // branch whatever the hour.
        if (calendar.get(Calendar.DAY_OF_WEEK)==1 ||calendar.get(Calendar.DAY_OF_WEEK)==7){
            greeting += ""+userTypeLabel;
        }else if(calendar.get(Calendar.HOUR_OF_DAY)>=0 && calendar.get(Calendar.HOUR_OF_DAY)<6){
            greeting += ""+userTypeLabel;
        }else if(calendar.get(Calendar.HOUR_OF_DAY)>=6 && calendar.get(Calendar.HOUR_OF_DAY)<12){
            greeting += ""+userTypeLabel;
        }else if(calendar.get(Calendar.HOUR_OF_DAY)>=12 && calendar.get(Calendar.HOUR_OF_DAY)<18){
            greeting += ""+userTypeLabel;
        }else if(calendar.get(Calendar.HOUR_OF_DAY)>=8 && calendar.get(Calendar.HOUR_OF_DAY)<24){
            greeting += ""+userTypeLabel;
        }else{
            greeting += ""+userTypeLabel;
        }
        return greeting;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mobile_campus_logined_launch;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void initViews() {
        nameText = findView(R.id.nameView);
        dateText1 = findView(R.id.dateView1);
        dateText2 = findView(R.id.dateView2);
        String date;
        DateTextFormatter dateTextFormatter = new DateTextFormatter();
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1 before formatting; e.g. on 7 May the calendar
        // gives 4 and the formatter receives 5.
        date = dateTextFormatter.format(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH)+1,calendar.get(Calendar.DAY_OF_MONTH),false);

        String username = UserSession.getCurrentUser().getUserName();
        // Calls equals on the user type, so the session user must have a non-null type here.
        userTypeLabel = UserSession.getCurrentUser().getUserType().equals("1")?"":"";
        // INVISIBLE rather than GONE, so the name view keeps its space in the layout.
        if (TextUtils.isEmpty(username)) {
            nameText.setVisibility(View.INVISIBLE);
        } else {
            nameText.setText(username + getGreeting(date));
        }

        // The "dd" pattern always yields two digits, e.g. 07, which is what lets the span below
        // cover exactly indices 0 to 2.
        SimpleDateFormat format = new SimpleDateFormat("dd");
        String day = format.format(calendar.getTime());
        // Kept zero-based, as getMonthName expects.
        int month = calendar.get(Calendar.MONTH);

        String monthName = getMonthName(month);
        String dateLabel = day + " " + monthName;
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(dateLabel);
        // Enlarges only the two-digit day to four times the text size; with "07 May" only "07"
        // grows.
        spanBuilder.setSpan(new RelativeSizeSpan(4.f), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        dateText1.setText(spanBuilder);

        String dateLabel2 = ScheduleDateFormatter.format(new Date(), "");
        TimetableUtils.getWeekIndex(TimetableUtils.getCurrentTerm("", ""), new Date());
        dateText2.setText(dateLabel2);

        StatusBarUtil.setColor(this, getResources().getColor(R.color.white));
        // Handler() binds to the looper of the thread running initViews, so jumpToMain runs on
        // that thread after 1.5 s.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                jumpToMain();
            }
        }, 1500);
    }

    /**
     * Maps a zero-based Calendar.MONTH value to a label, e.g. 4 gives "May" and 11 gives "Dec"; a
     * value outside 0 to 11 matches no case and the initial value is returned.
     */
    private String getMonthName(int month) {
        String monthName = "";
        switch (month) {
            case 0:
                monthName = "";
                break;
            case 1:
                monthName = "";
                break;
            case 2:
                monthName = "";
                break;
            case 3:
                monthName = "";
                break;
            case 4:
                monthName = "May";
                break;
            case 5:
                monthName = "";
                break;
            case 6:
                monthName = "";
                break;
            case 7:
                monthName = "";
                break;
            case 8:
                monthName = "";
                break;
            case 9:
                monthName = "";
                break;
            case 10:
                monthName = "";
                break;
            case 11:
                monthName = "Dec";
                break;

        }
        return monthName;
    }

    /**
     * Opens the main route with the push extra under the key MainActivity.parseIntent reads, then
     * closes this screen through the overridden finish.
     */
    private void jumpToMain() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("jpush_extra", jpushExtra);
        openActivity(context, ActivityRoutes.MAIN, bundle);
        finish();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void finish() {
        // Overridden so every finish of this screen, including the one in jumpToMain, goes through
        // closePage with false.
        super.closePage(false);
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // getParcelableExtra returns null when the key is missing; returning true accepts the
        // intent either way.
        jpushExtra = intent.getParcelableExtra("jpush_extra");
        return true;
    }

}
