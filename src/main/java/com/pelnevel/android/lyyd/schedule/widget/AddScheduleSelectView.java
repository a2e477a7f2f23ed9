/*
 * Shows a titled group of repeat options as radio buttons, plus a time field that opens a
 * SetExamTimeDialog for a custom repeat time. The caller supplies the options through setData,
 * hears clicks through OnOptionSelectedListener, and toggles the time field with showTimeView and
 * hideTimeView. The selected option index is kept in this view's own tag as an Integer, which the
 * caller must set before showData (a read-only summary in tvShow) or showEditData (back to the
 * radio group). Index 2 is handled as the custom-time option.
 */
package com.pelnevel.android.lyyd.schedule.widget;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.widget.SetExamTimeDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;
import com.pelnevel.android.lyyd.schedule.ScheduleRes;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 新建日程重复选择view
 */

public class AddScheduleSelectView extends FrameLayout {

    //RadioGroup
    private RadioGroup rbGroup;
    //标题
    private TextView tvTitle;
    //定制重复时间
    private TextView tvTime;
    //数据展示TextView
    private TextView tvShow;
    //选项的数据列表
    private List<String> mItems = new ArrayList<>();

    /**
     * Receives the option text and its index in the list passed to setData.
     */
    public interface OnOptionSelectedListener{
        void onOptionSelected(String option,int position);
    }
    //选中选项回调
    private OnOptionSelectedListener onSelectedListener;
    public void setOnSelectedListener(OnOptionSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    public AddScheduleSelectView(@NonNull Context context) {
        super(context);
        init();
    }

    public AddScheduleSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(ScheduleRes.LayoutRes.mobile_campus_schedule_view_add_schedule_select, this, true);
        rbGroup = (RadioGroup) findViewById(ScheduleRes.IdRes.rbGroup);
        tvTitle = (TextView) findViewById(ScheduleRes.IdRes.tvTitle);
        tvTime = (TextView) findViewById(ScheduleRes.IdRes.tvTime);
        tvShow = (TextView) findViewById(ScheduleRes.IdRes.tvShow);

        //事件监听
        tvTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //展示日期选择对话框
                showDateDialog(v.getContext(),tvTime);
            }
        });
    }

    /**
     * 弹出日期选择对话框，并回显
     *
     * @param context  上下文
     * @param textView 需要回显的TextView
     */
    private void showDateDialog(Context context, final TextView textView) {
        String selectedTime;
        // Seeds the dialog with the field's current text when there is any, otherwise with the
        // current time.
        if (TextUtils.isEmpty(textView.getText().toString())) {
            selectedTime = TimeUtil.getCurrentTime(TimeUtil.DATE_FORMAT);
        } else {
            selectedTime = textView.getText().toString();
        }
        new SetExamTimeDialog(context, selectedTime, new SetExamTimeDialog.OnExamTimeSetListener() {
            @Override
            public void onTimeSet(String editTime, String showTime) {
                // Text gets editTime and the tag gets showTime, so getTime returns the display
                // form while isTimeEmpty checks the text.
                textView.setText(editTime);
                textView.setTag(showTime);
            }
        }).show();
    }

    /**
     * 通过数据构建RadioButton
     *
     * @param title 标题
     * @param items 选项数据
     */
    public void setData(String title, List<String> items) {
        // Keeps a reference to the caller's list; showData indexes it with the tagged position.
        this.mItems = items;
        tvTitle.setText(title);
        //RadioGroup相关
        tvShow.setVisibility(View.GONE);
        rbGroup.setVisibility(View.VISIBLE);
        Context context = getContext();
        // Appends one RadioButton per item in list order, so child index equals item index, which
        // setSelect and getSelection rely on. Existing children are not removed first. position is
        // captured per iteration for the click callback.
        for (int i = 0; i < items.size(); i++) {
            final String item = items.get(i);
            final int position = i;
            RadioButton rb = new RadioButton(context);
            // An empty StateListDrawable replaces the default radio circle; the checked state is
            // shown by the left compound drawable selector instead.
            rb.setButtonDrawable(new StateListDrawable());
            rb.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(ScheduleRes.DrawableRes.mobile_campus_schedule_selector_schedule_checked), null, null, null);
            rb.setCompoundDrawablePadding(DensityUtil.dp2px(context, 12.0F));
            rb.setText(item);
            rb.setTextSize(16);
            rb.setTextColor(context.getResources().getColorStateList(ScheduleRes.ColorRes.mobile_campus_schedule_selector));
            rb.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onSelectedListener != null){
                        onSelectedListener.onOptionSelected(item,position);
                    }
                }
            });
            rbGroup.addView(rb);
        }
    }

    /**
     * 展示页面数据
     */
    public void showData() {
        tvShow.setVisibility(View.VISIBLE);
        rbGroup.setVisibility(View.GONE);
        // getTag() must hold an Integer, since unboxing a null tag throws NullPointerException.
        // For tag 2 the summary shows the custom time from tvTime's tag and hides the time field.
        // Any other value is looked up in mItems; for example, tag 1 shows the second option.
        int anInt = (int) getTag();
        if (anInt == 2) {
            tvShow.setText(getTime());
            tvTime.setVisibility(GONE);
        } else {
            tvShow.setText(mItems.get(anInt));
        }
    }

    /**
     * 展示编辑页面
     */
    public void showEditData() {
        tvShow.setVisibility(View.GONE);
        rbGroup.setVisibility(View.VISIBLE);
        int anInt = (int) getTag();
        setSelect(anInt);
        // The time tag is read before showTimeView clears both text and tag, then written back, so
        // a chosen custom time survives reopening the editor.
        String time = (String) tvTime.getTag();
        if ((int) getTag() == 2) {
            showTimeView();
            tvTime.setText(time);
            tvTime.setTag(time);
        }
    }

    /**
     * 选中某个选项
     *
     * @param position 选项所在位置
     */
    public void setSelect(int position) {
        ((RadioButton) rbGroup.getChildAt(position)).setChecked(true);
    }

    /**
     * 展示时间选择框
     */
    public void showTimeView() {
        tvTime.setVisibility(VISIBLE);
        // Opening the field always starts empty and drops any earlier value.
        tvTime.setText("");
        tvTime.setTag(null);
    }

    /**
     * 隐藏时间选择框
     */
    public void hideTimeView() {
        tvTime.setVisibility(GONE);
        // Only the tag is cleared and the text stays, so isTimeEmpty can still report false after
        // hiding.
        tvTime.setTag(null);
    }

    /**
     * @return 定制重复时间是否为空
     */
    public boolean isTimeEmpty(){
        return TextUtils.isEmpty(tvTime.getText().toString().trim());
    }

    /**
     * @return 定制重复的时间
     */
    public String getTime() {
        // Returns the tag, which is null after showTimeView or hideTimeView until a time is picked
        // or setTime is called.
        return (String) tvTime.getTag();
    }

    /**
     * 设置定制时间
     * @param time 定制时间
     */
    public void setTime(String time) {
        tvTime.setText(time);
        tvTime.setTag(time);
    }

    /**
     * @return 选中项
     */
    public int getSelection() {
        // Scans children in order and returns the first checked index. It returns 0 when none is
        // checked, the same value as when the first option is selected.
        for (int i = 0; i < rbGroup.getChildCount(); i++) {
            RadioButton child = (RadioButton) rbGroup.getChildAt(i);
            if (child.isChecked()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 设置编辑是否可用
     *
     * @param editeable 可用/不可用
     */
    public void setEditeable(boolean editeable) {
        // The time field is disabled along with every radio button, so clicks on any of them no
        // longer act.
        tvTime.setEnabled(editeable);
        for (int i = 0; i < rbGroup.getChildCount(); i++) {
            ((RadioButton) rbGroup.getChildAt(i)).setEnabled(editeable);
        }
    }

}
