/*
 * Input dialog for entering a note name. It builds a hint label and, below it, a single-line text
 * box pre-filled with the current name, then asks for the soft keyboard shortly after
 * construction. On confirm it passes the trimmed text and the dialog itself to a
 * NoteSubmitListener, which decides whether and when to dismiss.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources.DimenRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.DrawableRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.StringRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.StyleRes;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseInputDialog;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

public class NoteNameDialog extends BaseInputDialog {

    private NoteSubmitListener listener;
    private TextView titleView;
    private EditText inputView;
    private String noteName;

    public NoteNameDialog(Context context, String noteName, NoteSubmitListener listener) {
        super(context);
        this.noteName = noteName;
        this.listener = listener;
        // Must run before the timer is scheduled, because the task reads inputView, which
        // setupLayout creates.
        setupLayout();
        // 延迟显示键盘
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) inputView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(inputView, 0);
            }
        }, 500);
    }

    private void setupLayout() {
        setTitle(context.getString(StringRes.add_note_name));
        int padding = context.getResources().getDimensionPixelOffset(DimenRes.px_to_dip_20);

        // 提示
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1, -2);
        lp.setMargins(padding, 0, padding, 0);
        titleView = new TextView(context);
        titleView.setLayoutParams(lp);
        // The id is the current time in ms cast down to int; it exists so the input box's BELOW
        // rule can reference this label.
        titleView.setId((int) System.currentTimeMillis());
        titleView.setTextAppearance(context, StyleRes.SmallText_Grey);
        titleView.setText(context.getString(StringRes.modify_note_name_tips));
        setContent(titleView);

        // 输入框
        lp = new RelativeLayout.LayoutParams(-1, -2);
        lp.addRule(RelativeLayout.BELOW, titleView.getId());
        lp.setMargins(padding, padding * 2, padding, padding);
        inputView = new EditText(context);
        // Caps input at 5 characters, including a longer preset name passed to setText below,
        // which the filter cuts to its first 5.
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        inputView.setLayoutParams(lp);
        inputView.setSingleLine(true);

        // 通过反射设置光标样式
        try {
            // Sets a private TextView field by name; if the field is missing or access fails, the
            // exception is swallowed and the default cursor stays.
            Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
            field.setAccessible(true);
            field.set(inputView, DrawableRes.edit_cursor);
        } catch (Exception e) {
        }
        inputView.setTextAppearance(context, StyleRes.MediumText_Black);
        inputView.setText(noteName == null ? "" : noteName);
        // Puts the caret after the pre-filled text.
        inputView.setSelection(inputView.getText().length());
        inputView.setBackgroundResource(DrawableRes.input_bg_and);

        setContent(inputView);
    }

    @Override
    public void onConfirm() {
        // The dialog is not dismissed here; the listener receives it for that. With no listener,
        // confirm does nothing.
        String noteName = inputView.getText().toString().trim();
        if (listener != null) {
            listener.onSubmit(noteName, this);
        }
    }

}
