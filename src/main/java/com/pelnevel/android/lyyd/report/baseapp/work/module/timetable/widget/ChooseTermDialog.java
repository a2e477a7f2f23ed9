/*
 * Shows the available terms on a scrolling wheel, starting at the term passed in, and reports the
 * term under the wheel when done is tapped. The constructor builds one label per term in list
 * order, so a wheel index is also an index into the term list. It then finds the views, wires the
 * button and fills the wheel. Scroll callbacks flip a flag that makes the button ignore taps while
 * the wheel is still moving.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.adapter.StringWheelAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.TermParamsEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.wheelview.OnWheelScrollListener;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.wheelview.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 学期选择对话框
 *
 */
public class ChooseTermDialog extends BaseDialog implements OnWheelScrollListener {
    /**
     * 学期选择完成监听
     *
     */
    public interface OnTermChosenListener {
        /**
         * 学期选择完成时的回调方法
         *
         * @param term      选择完成后的学期实体
         */
        void onTermChosen(TermParamsEntity term);
    }

    private OnTermChosenListener listener;

    private TextView termText;
    private TextView doneButton;
    private WheelView termWheel;

    /**
     * Runs parallel to terms: label i is formatTerm of term i.
     */
    private ArrayList<String> termLabels = new ArrayList<>();

    /**
     * 需要设置的值
     */
    private TermParamsEntity selectedTerm;
    private ArrayList<TermParamsEntity> terms;

    /**
     * wheel滚动结束标识
     */
    private boolean scrollSettled = true;

    @Override
    protected View createView() {
        return getLayoutInflater().inflate(AppResources.LayoutRes.timetable_dialog_chooseterm, null);
    }

    /**
     * 构造
     *
     * @param context       context
     * @param terms         需要设置的学期集合
     * @param selectedTerm  需要设置的已选择学期
     * @param listener      监听
     */
    public ChooseTermDialog(Context context, List<TermParamsEntity> terms, TermParamsEntity selectedTerm, OnTermChosenListener listener) {
        super(context);

        // The list must be an ArrayList or null because it is cast, not copied; null becomes an
        // empty list.
        this.terms = (ArrayList<TermParamsEntity>) terms;
        if (this.terms == null) {
            this.terms = new ArrayList<>();
        }
        for (TermParamsEntity term : this.terms) {
            termLabels.add(formatTerm(term));
        }
        this.selectedTerm = selectedTerm;
        this.listener = listener;

        setUpViews();
        bindListeners();
        populateWheel();
    }

    private String formatTerm(TermParamsEntity term) {
        if (term == null)   return "";
        // With Xn A and Xq 2 the label reads A学年    第2学期; a null term gives an empty string, which
        // is then also the header text.
        return term.getXn() + "学年    第" + term.getXq() + "学期";
    }

    private void setUpViews() {
        setBackgroundAlpha(1.0f);
        setupWindow();
        setAnimationStyle(AppResources.StyleRes.ExpressionPopupAnim);

        termText = (TextView) findViewById(AppResources.IdRes.tv_chooseterm);
        doneButton = (TextView) findViewById(AppResources.IdRes.tv_finish);
        termWheel = (WheelView) findViewById(AppResources.IdRes.wl_chooseterm);

    }

    private void bindListeners() {
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 当滚动完成后，才可以点击确定
                if (scrollSettled) {
                    // With no terms there is nothing to report, so the dialog only closes;
                    // otherwise the term at the wheel's current index is sent.
                    if (listener != null && !terms.isEmpty()) {
                        listener.onTermChosen(terms.get(termWheel.getCurrentItem()));
                    }
                    dismiss();
                }
            }
        });
    }

    private void populateWheel() {
        termText.setText(formatTerm(selectedTerm));

        StringWheelAdapter termAdapter = new StringWheelAdapter(context, termLabels);
        termWheel.setViewAdapter(termAdapter);
        termWheel.setVisibleItems(7);

        // 选中项
        int chosenIndex = indexOfSelectedTerm(termLabels);
        // A null selected term, or one that matches no label, leaves the wheel at its default
        // item.
        if (chosenIndex != -1 && chosenIndex < termLabels.size())   termWheel.setCurrentItem(chosenIndex);

        termWheel.setWheelBackground(AppResources.ColorRes.ybg_white);
        termWheel.addScrollingListener(this);
    }

    /**
     * 获取已选择学期的位置
     */
    private int indexOfSelectedTerm(ArrayList<String> termList) {
        // Matches by label text, so two terms with equal Xn and Xq resolve to the first one.
        for (int i = 0; i < termList.size(); ++i) {
            String termLabel = termList.get(i);
            if (termLabel.equals(formatTerm(selectedTerm))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
        // While this flag is false, a done tap is dropped rather than queued.
        scrollSettled = false;
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        // Re-enables the done button once the wheel stops.
        scrollSettled = true;
    }

}
