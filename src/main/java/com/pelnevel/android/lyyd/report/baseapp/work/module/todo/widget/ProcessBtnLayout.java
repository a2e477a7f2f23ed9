package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.TodoOpenProcess;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view.ButtonStateListener;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view.TodoProcedureActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 流程操作按钮 container
 */

public class ProcessBtnLayout extends FrameLayout {

    private LinearLayout layoutContainer;
    private FrameLayout layoutFinish;

    /**
     * Optional; each click checks it for null, so clicks before it is set are dropped.
     */
    private ButtonClickListener onClickBtnListener;

    public ProcessBtnLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public ProcessBtnLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(AppResources.LayoutRes.mobile_campus_view_process_btn, this, true);
        layoutContainer = ((LinearLayout) findViewById(AppResources.IdRes.layoutContainer));
        layoutFinish = (FrameLayout) findViewById(AppResources.IdRes.layoutFinish);
    }

    public void setData(final TodoOpenProcess.NextNodeConfigBean node, TodoOpenProcess.CurrentNodeConfigBean currentNodeConfig) {
        final Context context = getContext();
        // Collects the StateButtons built in this call so the submit-state callback below can
        // update them.
        final ArrayList<ButtonStateListener> stateButtons = new ArrayList<>();
        //这里底部显示从后向前
        if (null != currentNodeConfig.buttonMapList && !currentNodeConfig.buttonMapList.isEmpty()) {
            // Reverses the config's own list in place so buttons are added from the last entry to
            // the first; another call with the same config object therefore sees the original
            // order again.
            Collections.reverse(currentNodeConfig.buttonMapList);
            layoutContainer.removeAllViews();
            layoutFinish.removeAllViews();
            for (final TodoOpenProcess.CurrentNodeConfigBean.ButtonMapListBean button : currentNodeConfig.buttonMapList) {
                // buttonId must be non-null here, since equals is called on it.
                if (button.buttonId.equals("BU1001")) {//办理完成按钮
                    final StateButton stateButton = new StateButton(context, layoutFinish);

                    stateButton.setButtonText(button);
                    stateButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onClickBtnListener != null) {
                                onClickBtnListener.onFinishClick(button);
                            }
                        }
                    });
                    stateButtons.add(stateButton);
                    layoutFinish.addView(stateButton.getView());
                } else {
                    // noReassFlag is only read when a button other than BU1001 is present, and
                    // must then be non-null.
                    if (currentNodeConfig.noReassFlag.equals("1") && button.buttonId.equals("BU1002")) {
                        // noReassFlag 为 1 时不显示 BU1002 按钮
                    } else {
                        ProcedureButton procedureButton = new ProcedureButton(context, layoutContainer);
                        procedureButton.setButton(button);
                        procedureButton.getView().setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onClickBtnListener != null) {
                                    onClickBtnListener.onActionClick(button);
                                }
                            }
                        });
                        // Weight 1 with full size splits the row evenly: three action buttons each
                        // take a third of the width.
                        layoutContainer.addView(procedureButton.getView(), new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, 1));
                    }
                }
            }
        } else if (!TextUtils.isEmpty(currentNodeConfig.actionId) && currentNodeConfig.actionId.equals("EndUserTask")) {//没有按钮配置, 但有结点, 则显示结束
            // Without configured buttons, a finish button is built with fixed ids and names so the
            // step can still be completed through onFinishClick.
            StateButton stateButton = new StateButton(context, layoutFinish);
            final TodoOpenProcess.CurrentNodeConfigBean.ButtonMapListBean defaultButton = new TodoOpenProcess.CurrentNodeConfigBean.ButtonMapListBean();
            defaultButton.actionId = "EndUserTask";
            defaultButton.buttonId = "BU1001";
            defaultButton.buttonName = "办理完成";
            defaultButton.actionName = "办理完成";
            stateButton.setButtonText(defaultButton);
            stateButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickBtnListener != null) {
                        onClickBtnListener.onFinishClick(defaultButton);
                    }
                }
            });
            stateButtons.add(stateButton);
            layoutFinish.addView(stateButton.getView());
        }
        //状态变化
        if (context instanceof TodoProcedureActivity) {
            ((TodoProcedureActivity) context).setSubmitStateListener(new TodoProcedureActivity.SubmitStateListener() {
                // The callback captures this call's stateButtons; when no finish button was built
                // the list is empty and state changes have no effect.
                @Override
                public void onStateChanged(boolean isReady) {
                    for (ButtonStateListener stateListener : stateButtons) {
                        stateListener.onStateChanged(isReady);
                    }
                }
            });
        }
    }

    public void setOnClickBtnListener(ButtonClickListener listener) {
        this.onClickBtnListener = listener;
    }

    /**
     * Finish clicks and other action clicks arrive separately, each with the configured or built
     * button entry.
     */
    public interface ButtonClickListener {
        void onFinishClick(TodoOpenProcess.CurrentNodeConfigBean.ButtonMapListBean button);

        void onActionClick(TodoOpenProcess.CurrentNodeConfigBean.ButtonMapListBean button);
    }
}
