/*
 * Bottom-docked dialog for picking an exam date and time with three wheels: days counted from
 * today, hours and minutes. An initial "yyyy-MM-dd HH:mm" string seeds selectedCalendar, and each
 * finished scroll then updates it field by field. The title text mirrors the selection after every
 * change. While any wheel scrolls, the done button is ignored. On done, the listener receives the
 * title text and the selected time in the initial format, and then the dialog closes.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.adapter.WeekWheelAdapter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.wheelview.OnWheelScrollListener;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.wheelview.WheelView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.wheelview.adapters.ArrayWheelAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 设置考试时间弹窗，包含日期、小时、分钟三个滚轮
 */
public class SetExamTimeDialog extends BaseDialog implements View.OnClickListener,
        OnWheelScrollListener{
    private View rootView;

	private View doneButton;
	private TextView titleView;
    private WheelView dayWheel, hourWheel, minuteWheel;

    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd"),
            timeFormat = new SimpleDateFormat("HH:mm");
    /**
     * startCalendar holds today, plus the day wheel's offset after a day scroll; selectedCalendar
     * is the value reported on done.
     */
    private Calendar startCalendar = Calendar.getInstance(), selectedCalendar = Calendar.getInstance();

    /**
     * Cleared while a wheel scrolls, so a click cannot report a half-updated selection.
     */
    private boolean canSubmit = true;

	private String currentTime;
    private OnExamTimeSetListener listener;
    
	public interface OnExamTimeSetListener{
        /**
         * 设置时间后回调
         * @param tip 如：2015-01-01 周一 20:30格式数据
         * @param time yyyy-MM-dd HH:mm格式的时间
         */
		void onTimeSet(String tip, String time);
	}

    /**
     * currentDateTime is parsed as "yyyy-MM-dd HH:mm". If that parse fails, the selection falls
     * back to the current time.
     */
    public SetExamTimeDialog(Context context, String currentDateTime,
			OnExamTimeSetListener listener){
        super(context);
		this.currentTime = currentDateTime;
		this.listener = listener;
        initViews();
    }

    @Override
    protected View createContentView(){
        // Inflated once and reused, so every call returns the same view that findView searches.
        if(rootView == null){
            rootView = getLayoutInflater().inflate(
                    AppResources.LayoutRes.choose_course_exam, null);
        }
        return rootView;
    }

    /**
     * Order matters: views must be found before the wheels use them, and the calendars must be set
     * before the wheels read the hour and minute from selectedCalendar.
     */
    private void initViews(){
        findViews();

        initCalendars();

        initWindow();

        initWheels();

		updateTimeText();
    }

    private void findViews(){
		titleView = findView(AppResources.IdRes.tv_setexamtimetitle);
		doneButton = findView(AppResources.IdRes.choose_course_section_tv_done_btn);
		doneButton.setOnClickListener(this);
        dayWheel = findView(AppResources.IdRes.choose_course_section_wheelview_day);
        hourWheel = findView(AppResources.IdRes.choose_course_section_wheelview_hour);
        minuteWheel = findView(AppResources.IdRes.choose_course_section_wheelview_second);
    }

    private void initCalendars(){
        Date today = null;
        try{
            startCalendar.clear();
            selectedCalendar.clear();
            // Both calendars get and set their fields in GMT+8, whatever the device zone.
            startCalendar.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            selectedCalendar.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            today = TimeUtil.DATE_TIME_FORMAT.parse(TimeUtil.getCurrentTime(TimeUtil.DATE_TIME_FORMAT));
            startCalendar.setTime(today);
            selectedCalendar.setTime(dateTimeFormat.parse(currentTime));
        }catch(ParseException e){
            e.printStackTrace();
            // If only currentTime failed to parse, the selection falls back to the current time.
            // If the current time itself failed, both calendars stay cleared.
            if(today != null){
                selectedCalendar.setTime(today);
            }
        }
    }

    protected void initWindow(){
        setWidthScale(1f);
		setGravityBottom();
        setAnimationStyle(AppResources.StyleRes.ExpressionPopupAnim);
    }

    private void initWheels(){
        WeekWheelAdapter adapter = new WeekWheelAdapter(context);
        dayWheel.setViewAdapter(adapter);
		dayWheel.setVisibleItems(7);
        int offset = 0;
        try{
            // The day wheel index comes from TimeUtil.getDayDiff of the initial date and today's
            // date. It stays 0, the first item, if either parse throws.
            offset = TimeUtil.getDayDiff(dateFormat.parse(TimeUtil.convertFormat(TimeUtil.DATE_TIME_FORMAT, TimeUtil.DATE_FORMAT, currentTime)),
                dateFormat.parse(TimeUtil.getCurrentTime(TimeUtil.DATE_TIME_FORMAT)));
        }catch(Exception e){
            e.printStackTrace();
        }
        dayWheel.setCurrentItem(offset);
        dayWheel.addScrollingListener(this);

        List<String> hourItems = new ArrayList<String>();
        for(int i = 0; i < 24; i++){
            // Each item is the hour followed by 时, so an item's index equals its hour (0 to 23).
            // The cyclic wheel wraps from 23 back to 0.
            hourItems.add(i + "时");
        }
        ArrayWheelAdapter hoursAdapter = new ArrayWheelAdapter(context,
                hourItems);
        hourWheel.setViewAdapter(hoursAdapter);
		hourWheel.setCyclic(true);
        hourWheel.setCurrentItem(selectedCalendar.get(Calendar.HOUR_OF_DAY));
        hourWheel.addScrollingListener(this);

        List<String> minuteItems = new ArrayList<String>();
        // Likewise, each minute item's index equals its minute, from 0 to 59.
        for(int i = 0; i < 60; i++){
            minuteItems.add(i + "分");
        }
        ArrayWheelAdapter minutesAdapter = new ArrayWheelAdapter(
                context, minuteItems);
        minuteWheel.setViewAdapter(minutesAdapter);
        minuteWheel.setCyclic(true);
        minuteWheel.setCurrentItem(selectedCalendar.get(Calendar.MINUTE));
        minuteWheel.addScrollingListener(this);
    }

	private void updateTimeText(){
        String date = dateFormat.format(selectedCalendar.getTime());
        String time = timeFormat.format(selectedCalendar.getTime());
        // Shows the date, then 周 followed by TimeUtil's weekday for that date, then the time. This
        // same text is later passed to the listener as the tip.
        titleView.setText(
			date + " 周" + TimeUtil.getWeekDay(TimeUtil.DATE_FORMAT, date)+" "+time);
    }

	@Override
    public void onScrollingStarted(WheelView wheel){
        canSubmit = false;
    }

	@Override
    public void onScrollingFinished(WheelView wheel){
        int id = wheel.getId();
        // A day change rebuilds the date from the current time plus the wheel index in days. It
        // then reapplies the hour and minute wheels, because clear() wiped them. For example,
        // index 2 with hour 14 and minute 30 gives two days from now at 14:30.
        if(id == AppResources.IdRes.choose_course_section_wheelview_day){
            try{
                startCalendar.clear();
                startCalendar.setTime(dateTimeFormat.parse(TimeUtil.getCurrentTime(TimeUtil.DATE_TIME_FORMAT)));
            }catch(ParseException e){
                e.printStackTrace();
            }
            startCalendar.add(Calendar.DAY_OF_YEAR, dayWheel.getCurrentItem());
            selectedCalendar.clear();
            selectedCalendar.setTime(startCalendar.getTime());
            selectedCalendar.set(Calendar.HOUR_OF_DAY, hourWheel.getCurrentItem());
            selectedCalendar.set(Calendar.MINUTE, minuteWheel.getCurrentItem());
        }else if(id == AppResources.IdRes.choose_course_section_wheelview_hour){
			selectedCalendar.set(Calendar.HOUR_OF_DAY, hourWheel.getCurrentItem());
        }else if(id == AppResources.IdRes.choose_course_section_wheelview_second){
            selectedCalendar.set(Calendar.MINUTE, minuteWheel.getCurrentItem());
		}
		updateTimeText();
        canSubmit = true;
    }

    @Override
    public void onClick(View view){
        // A click during scrolling does nothing and leaves the dialog open. Otherwise the dialog
        // closes, even when there is no listener.
        if(view.getId() == AppResources.IdRes.choose_course_section_tv_done_btn && canSubmit){
			if(listener!=null){
				String time = dateTimeFormat.format(selectedCalendar.getTime());
                listener.onTimeSet(titleView.getText().toString(), time);
			}
            dismiss();
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T findView(int id){
        return (T) rootView.findViewById(id);
    }
}
