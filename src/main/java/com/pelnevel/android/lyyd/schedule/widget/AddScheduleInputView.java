/*
 * Collects a new schedule's title, location, details and start and end times in an inflated form,
 * and hands them back to the caller. Tapping either time field opens a SetExamTimeDialog seeded
 * with the current time. The chosen display text is stored both as the field's text and as its
 * tag. getStartTime and getEndTime prefer that tag and fall back to the text, which is what
 * setData fills when an existing schedule is shown. isFill checks the fields in a fixed order and
 * returns the first message, and setEditeable switches the whole form between editing and
 * read-only.
 */
package com.pelnevel.android.lyyd.schedule.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.widget.SetExamTimeDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.SimpleTextWatcher;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;
import com.pelnevel.android.lyyd.schedule.ScheduleRes;
import com.pelnevel.android.lyyd.schedule.entity.ScheduleDetail;

import java.text.ParseException;
import java.util.Date;

/**
 * @Description 新建日程输入的View
 */

public class AddScheduleInputView extends FrameLayout {

    //标题输入框
    private EditText edTitle;
    //地点输入框
    private EditText edLocation;
    //详细内容输入框
    private EditText edDetail;
    //日程开始时间
    private TextView tvStartTime;
    //日程结束时间
    private TextView tvEndTime;
    //标题相关布局
    private LinearLayout layoutTitle;
    //开始文字
    private TextView tvStart;
    //结束文字
    private TextView tvEnd;

    public AddScheduleInputView(@NonNull Context context) {
        super(context);
        init();
    }

    public AddScheduleInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(ScheduleRes.LayoutRes.mobile_campus_schedule_view_add_schedule_input, this, true);
        edTitle = (EditText) findViewById(ScheduleRes.IdRes.edTitle);
        edLocation = (EditText) findViewById(ScheduleRes.IdRes.edLocation);
        edDetail = (EditText) findViewById(ScheduleRes.IdRes.edDetail);
        tvStartTime = (TextView) findViewById(ScheduleRes.IdRes.tvStartTime);
        tvEndTime = (TextView) findViewById(ScheduleRes.IdRes.tvEndTime);

        layoutTitle = (LinearLayout) findViewById(ScheduleRes.IdRes.layoutTitle);
        tvStart = (TextView) findViewById(ScheduleRes.IdRes.tvStart);
        tvEnd = (TextView) findViewById(ScheduleRes.IdRes.tvEnd);
        //开始时间选择
        tvStartTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog(v.getContext(), tvStartTime);
            }
        });
        //结束时间选择
        tvEndTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog(v.getContext(), tvEndTime);
            }
        });
        // Caps the title at three lines. lastText holds the most recent text that fit, and an edit
        // that pushes the count past three is undone by restoring that text and putting the cursor
        // at its end. For example, pasting a long paragraph into a two-line title brings back the
        // two-line text.
        edTitle.addTextChangedListener(new SimpleTextWatcher() {
            String lastText = "";

            @Override
            public void afterTextChanged(Editable s) {
                int lineCount = edTitle.getLineCount();
                if (lineCount > 3) {
                    edTitle.setText(lastText);
                    edTitle.setSelection(lastText.length());
                } else if (lineCount <= 3) {
                    lastText = s != null ? s.toString() : "";
                }
            }
        });
        // Same rollback as the title watcher, but with a two-line cap for the location.
        edLocation.addTextChangedListener(new SimpleTextWatcher() {
            String lastText = "";

            @Override
            public void afterTextChanged(Editable s) {
                int lineCount = edLocation.getLineCount();
                if (lineCount > 2) {
                    edLocation.setText(lastText);
                    edLocation.setSelection(lastText.length());
                } else if (lineCount <= 2) {
                    lastText = s != null ? s.toString() : "";
                }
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
        // The dialog is always seeded with the current time, not with the text already in the
        // field.
        String selectedTime = TimeUtil.getCurrentTime(TimeUtil.DATE_FORMAT);
        new SetExamTimeDialog(context, selectedTime, new SetExamTimeDialog.OnExamTimeSetListener() {
            @Override
            public void onTimeSet(String editTime, String showTime) {
                // Both text and tag receive showTime; getStartTime and getEndTime read the tag
                // first.
                textView.setText(showTime);
                textView.setTag(showTime);
            }
        }).show();
    }

    /**
     * @return 如果数据不完整, 返回提示信息
     */
    public String isFill() {
        //标题
        if (TextUtils.isEmpty(edTitle.getText().toString())) {
            // An entirely empty title returns an empty, non-null string instead of a message. A
            // title of only spaces passes this check and is caught by the next one.
            return "";
        }
        if (TextUtils.isEmpty(edTitle.getText().toString().trim())) {
            return "请输入除空格以外的标题";
        }
        //开始时间
        if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
            return "请输入日程开始时间";
        }
        //过时日程校验
        long l = TimeUtil.parseTime(TimeUtil.DATE_FORMAT, tvStartTime.getText().toString());
        // The past-start message is held in s rather than returned at once, so an end-before-start
        // error below takes priority. s is null when the start is not earlier than now, so null
        // comes back when every check passes.
        String s = (l < new Date().getTime()) ? "日程时间不得小于当前时间" : null;
        //校验开始结束时间
        if (!TextUtils.isEmpty(tvEndTime.getText().toString()) && !TextUtils.isEmpty(tvStartTime.getText().toString())) {
            try {
                // Runs only when both times have text. A ParseException is printed and this check
                // is skipped, so the result then falls back to s.
                if (!TimeUtil.isEndNotBeforeStart(tvStartTime.getText().toString(), tvEndTime.getText().toString(), TimeUtil.DATE_FORMAT)) {
                    return "结束时间不能早于开始时间";
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return s;
    }

    /**
     * @return 日程标题
     */
    public String getTitle() {
        // Both branches yield the field's text, so empty input comes back as an empty string and
        // never as null; getLocation and getDetail work the same way.
        return TextUtils.isEmpty(edTitle.getText().toString()) ? "" : edTitle.getText().toString();
    }

    /**
     * @return 日程地点
     */
    public String getLocation() {
        return TextUtils.isEmpty(edLocation.getText().toString()) ? "" : edLocation.getText().toString();
    }

    /**
     * @return 日程详细内容
     */
    public String getDetail() {
        return TextUtils.isEmpty(edDetail.getText().toString()) ? "" : edDetail.getText().toString();
    }

    /**
     * @return 日程开始时间
     */
    public String getStartTime() {
        // The tag set by the date dialog wins when it is non-empty. A null tag counts as empty, so
        // a time loaded by setData, which sets only the text, is returned from the text.
        return TextUtils.isEmpty((String) tvStartTime.getTag()) ? tvStartTime.getText().toString() : (String) tvStartTime.getTag();
    }

    /**
     * @return 日程结束时间
     */
    public String getEndTime() {
        return TextUtils.isEmpty((String) tvEndTime.getTag()) ? tvEndTime.getText().toString() : (String) tvEndTime.getTag();
    }

    /**
     * 回显数据
     *
     * @param item 详细数据
     */
    public void setData(ScheduleDetail item) {
        // Sets text only and leaves tags untouched, so a time picked earlier in the dialog would
        // still be returned by getStartTime or getEndTime over this text.
        edTitle.setText(item.TITLE);
        edLocation.setText(item.LOCATE);
        edDetail.setText(item.SCHEDULE_CONTENT);
        tvStartTime.setText(item.KSRQ);
        tvEndTime.setText(item.END_TIME);
    }

    /**
     * 设置编辑是否可用
     *
     * @param editeable 可用/不可用
     */
    public void setEditeable(boolean editeable) {
        // Text inputs are made unfocusable rather than disabled, which stops typing. The time
        // fields are disabled, so their click listeners no longer open the dialog.
        edTitle.setFocusable(editeable);
        edTitle.setFocusableInTouchMode(editeable);
        edLocation.setFocusable(editeable);
        edLocation.setFocusableInTouchMode(editeable);
        edDetail.setFocusable(editeable);
        edDetail.setFocusableInTouchMode(editeable);
        tvStartTime.setEnabled(editeable);
        tvEndTime.setEnabled(editeable);
    }

    /**
     * @param visible 是否可见
     */
    public void setEdTitleVisible(int visible) {
        // Only the title block follows the argument; the start and end labels are made visible on
        // every call.
        layoutTitle.setVisibility(visible);
        tvStart.setVisibility(View.VISIBLE);
        tvEnd.setVisibility(View.VISIBLE);
    }

}
