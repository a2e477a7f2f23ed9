/*
 * Lays out a form for a class time and an optional reminder at a chosen time, with one action
 * button whose mode comes from a layout attribute. The constructor reads buttonType, then inflates
 * the layout and wires the listeners. In mode 0 the button starts disabled and re-checks its
 * enabled state as the time text and the reminder radios change; any other mode disables both
 * radios. The checked radio sets notifyType, 0 for none and 1 for a specific time, and this drives
 * both the visibility of the specific-time row and what getSpecificTime returns.
 */
package com.pelnevel.android.lyyd.supervise.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.SimpleTextWatcher;
import com.pelnevel.android.lyyd.supervise.SuperviseResources;

public class LectureNotifyView extends FrameLayout {

    private View mRootView;

    //上课时间
    private TextView supervise_attendance_time;

    //是否设置签课通知单
    private RadioGroup supervise_notify_input;

    //无
    private RadioButton supervise_notify_no;

    //指定时间提醒
    private RadioButton supervise_notify_specific;

    //容器
    private LinearLayout supervise_notify_specific_container;

    //指定日期
    private TextView supervise_notify_specific_time;

    //按钮
    private TextView supervise_button;

    /**
     * 0 when no reminder is chosen, 1 when the specific-time radio is checked; only the two radio
     * listeners change it.
     */
    private int notifyType = 0;

    /**
     * Read once from the buttonType XML attribute and 0 by default; 0 selects the mode where the
     * button's enabled state tracks the inputs.
     */
    private int buttonType = 0;

    public LectureNotifyView(@NonNull Context context) {
        this(context, null);
    }

    public LectureNotifyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LectureNotifyView(@NonNull Context context, @Nullable AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray localTypedArray = context.getTheme().obtainStyledAttributes(attrs,
                SuperviseResources.styleable.LectureNotifyView, defStyleAttr, 0);
        // The attribute must be read before recycle, and before initView, which branches on
        // buttonType.
        buttonType = localTypedArray.getInt(SuperviseResources.styleable.LectureNotifyView_buttonType, 0);
        localTypedArray.recycle();
        initView();
    }

    private void initView() {
        if (mRootView == null) {
            // With attachToRoot true the inflater returns this FrameLayout, so mRootView is this
            // view and the lookups below search its new children.
            mRootView = LayoutInflater.from(getContext()).inflate(SuperviseResources.layout
                    .mobile_campus_supervise_layout_lecture_notify, this, true);
        }
        supervise_attendance_time = (TextView) mRootView.findViewById(SuperviseResources.id.supervise_attendance_time);
        supervise_notify_input = (RadioGroup) mRootView.findViewById(SuperviseResources.id.supervise_notify_input);
        supervise_notify_no = (RadioButton) mRootView.findViewById(SuperviseResources.id.supervise_notify_no);
        supervise_notify_specific = (RadioButton) mRootView.findViewById(SuperviseResources.id.supervise_notify_specific);
        supervise_notify_specific_container = (LinearLayout) mRootView.findViewById(SuperviseResources.id
                .supervise_notify_specific_container);
        supervise_notify_specific_time = (TextView) mRootView.findViewById(SuperviseResources.id.supervise_notify_specific_time);
        supervise_button = (TextView) mRootView.findViewById(SuperviseResources.id.supervise_button);

        // Registered in both modes, so notifyType and the row's visibility follow this radio even
        // when the radios are disabled, for example when setData checks it.
        supervise_notify_specific.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    notifyType = 1;
                    supervise_notify_specific_container.setVisibility(VISIBLE);
                } else {
                    notifyType = 0;
                    supervise_notify_specific_container.setVisibility(GONE);
                }
            }
        });

        if (buttonType == 0) {
            // Starts disabled until the text watcher or a radio change re-checks it.
            supervise_button.setEnabled(false);
            supervise_button.setText("");
            supervise_button.setTextColor(getResources().getColor(SuperviseResources.color.white));
            supervise_button.setBackground(getResources().getDrawable(SuperviseResources.drawable
                    .mobile_campus_supervise_notify_button_bg));
            // Any edit of the class time, including setText from code, re-runs
            // setSubmitButtonEnable.
            supervise_attendance_time.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    setSubmitButtonEnable();
                }
            });

            supervise_notify_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking no-reminder needs only a non-blank class time; unchecking it also
                    // needs a non-blank specific time.
                    if (isChecked) {
                        notifyType = 0;
                        supervise_notify_specific.setText("指定时间提醒");
                        if (TextUtils.isEmpty(supervise_attendance_time.getText().toString().trim())) {
                            supervise_button.setEnabled(false);
                        } else {
                            supervise_button.setEnabled(true);
                        }
                    } else {
                        if (TextUtils.isEmpty(supervise_attendance_time.getText().toString()
                                .trim()) || TextUtils.isEmpty(supervise_notify_specific_time
                                .getText().toString().trim())) {
                            supervise_button.setEnabled(false);
                        } else {
                            supervise_button.setEnabled(true);
                        }
                    }
                }
            });
        } else {
            supervise_button.setText("");
            supervise_button.setTextColor(getResources().getColor(SuperviseResources.color
                    .mobile_campus_supervise_edit_textcolor));
            supervise_button.setBackground(getResources().getDrawable(SuperviseResources.drawable
                    .mobile_campus_supervise_delete_button_bg));
            // In this mode the reminder choice is read-only, though setEdite can enable the radios
            // again.
            supervise_notify_no.setEnabled(false);
            supervise_notify_specific.setEnabled(false);
        }
    }

    public void setSubmitButtonEnable() {
        // With no reminder the button is enabled whatever the class time holds; with a specific
        // reminder both texts must be non-empty. The check does not trim, so text of only spaces
        // counts as filled.
        if (notifyType == 0) {
            supervise_button.setEnabled(true);
        } else {
            supervise_button.setEnabled(!TextUtils.isEmpty(supervise_attendance_time.getText()
                    .toString())
                    && !TextUtils.isEmpty(supervise_notify_specific_time.getText().toString()));
        }
    }

    /**
     * Toggles all four inputs together but leaves the action button as it is.
     */
    public void setEdite(boolean editable) {
        supervise_notify_no.setEnabled(editable);
        supervise_notify_specific.setEnabled(editable);
        supervise_notify_specific_time.setEnabled(editable);
        supervise_attendance_time.setEnabled(editable);
    }

    public void setButtonClickListener(OnClickListener listener) {
        supervise_button.setOnClickListener(listener);
    }

    public void setGroupClickListener(OnClickListener listener) {
        // The listener goes on the RadioGroup itself, not on its buttons.
        supervise_notify_input.setOnClickListener(listener);
    }

    public TextView getTimeTextView() {
        return supervise_attendance_time;
    }

    public void setTimeListener(OnClickListener listener) {
        supervise_attendance_time.setOnClickListener(listener);
    }

    public void setNotifyTimeListener(OnClickListener listener) {
        supervise_notify_specific_time.setOnClickListener(listener);
    }

    public TextView getNotifySpecificTextView() {
        return supervise_notify_specific_time;
    }

    public void setData(String attendanceTime, String noticeType, String specificTime) {
        supervise_attendance_time.setText(attendanceTime);
        // noticeType must be non-null. "0" checks no-reminder, and any other value checks the
        // specific radio, whose listener then sets notifyType to 1.
        if (noticeType.equals("0")) {
            supervise_notify_no.setChecked(true);
        } else {
            supervise_notify_specific.setChecked(true);
            supervise_notify_specific_container.setVisibility(VISIBLE);
            // Only the text is set here, not the tag that getSpecificTime reads.
            supervise_notify_specific_time.setText(specificTime);
        }
    }

    public int getNotifyType() {
        return notifyType;
    }

    public String getSpecificTime() {
        // Returns the specific view's tag rather than its text, so callers must store the chosen
        // value as a String tag. An empty string comes back when no tag is set or no specific
        // reminder is chosen.
        if (notifyType == 1) {
            return supervise_notify_specific_time.getTag() == null ? ""
                    : (String) supervise_notify_specific_time.getTag();
        } else {
            return "";
        }
    }
}
