/*
 * Header row with an editable title, a select text and an edit/save toggle. bindViews looks up the
 * three widgets in the view that createView inflates. setOnEditClickListener then drives the edit
 * cycle: checking the box unlocks the title, and unchecking it locks the title again and reports
 * the new text to the caller's listener.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.BaseInflateView;

/**
 * Description: 标题View
 */
public class InspectionHeaderView extends BaseInflateView {
    private CheckBox updateCheckBox;
    private EditText titleEdit;
    private TextView selectView;


    public InspectionHeaderView(Context context, ViewGroup parent) {
        super(context, parent);
    }



    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        // Passing false keeps the inflated view detached, so the parent is used only to supply
        // layout params.
        return inflater.inflate(AppResources.LayoutRes.view_inspection_header, parent, false);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        updateCheckBox = (CheckBox)view.findViewById(AppResources.IdRes.tvUpdate);
        titleEdit = (EditText)view.findViewById(AppResources.IdRes.tvTitle);
        selectView = (TextView)view.findViewById(AppResources.IdRes.tvSelect);
        titleEdit.setImeOptions(EditorInfo.IME_ACTION_SEND);
    }

    public void setTitle(String title){
        titleEdit.setText(title);
        // The hint is cleared because the edit toggle copies the hint into an empty title.
        titleEdit.setHint("");
    }

    public void setSelectText(String content){
        selectView.setText(content);
    }

    public String getTitle(){
        return titleEdit.getText().toString();
    }
    /**
     * One listener serves both the select view and the toggle, so it has to tell them apart by the
     * view it receives. For the toggle it is called only on save, with the new title stored in
     * that view's tag.
     */
    public void setOnEditClickListener(final View.OnClickListener listener){
        selectView.setOnClickListener(listener);
        updateCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(updateCheckBox.isChecked()){//此时可以编辑了
                    updateCheckBox.setText("保存");
                    if(TextUtils.isEmpty(titleEdit.getText().toString())){
                        // An empty title starts from the hint text, so the user edits a prefilled
                        // value and not a blank field.
                        titleEdit.setText(titleEdit.getHint().toString());
                    }
                    titleEdit.setHint("");
                    // Focusability has to be restored before requestFocus, which has no effect on
                    // a view that cannot take focus.
                    titleEdit.setFocusableInTouchMode(true);
                    titleEdit.setFocusable(true);
                    titleEdit.setSelectAllOnFocus(true);
                    titleEdit.requestFocus();
                    ClipboardUtil.showKeyboard(context, titleEdit);
                }else{
                    updateCheckBox.setText("修改");
                    titleEdit.setFocusableInTouchMode(false);
                    titleEdit.setFocusable(false);
                    titleEdit.setSelectAllOnFocus(false);
                    ClipboardUtil.hideKeyboard(context, titleEdit);
                    v.setTag(titleEdit.getText().toString());
                    listener.onClick(v);
                }
            }
        });
    }

    public void setOnTitleKeyListener(View.OnKeyListener listener){
        titleEdit.setOnKeyListener(listener);
    }
}
