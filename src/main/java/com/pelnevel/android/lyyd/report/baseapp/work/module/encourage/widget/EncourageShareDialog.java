/*
 * Share-choice dialog with three buttons (qqText, wechatText, circleText) that report 1, 2 or 3 to
 * an OnShareListener. The constructor taking shareFrom also logs an analytics event named by
 * origin: 1 for sharing after encouraging oneself, 2 for someone else. It then dismisses after
 * notifying, and any other shareFrom logs nothing. The two-argument constructor only notifies and
 * leaves the dialog open. Click handlers are attached right after super(context), so the button
 * fields must already be set by createContentView at that point.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;

/**
 * 描述；鼓劲的分享弹窗
 */

public class EncourageShareDialog extends BaseDialog {

    /***************************************  构造方法  ***************************************/

    public EncourageShareDialog(Context context, int shareFrom, final OnShareListener listener) {
        super(context);

        this.shareFrom = shareFrom;
        this.listener = listener;

        initWindow();
        setWidthScale(0.94f);

        // The three handlers differ only in their event names and the share type passed on.
        qqText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareFrom == 1) {
                    EventLogFile.onEvent(v.getContext(), "motivate_myself_success_click_qq");
                    EventLogFile.appendEventLog("motivate_myself_success_click_qq");

                } else if (shareFrom == 2) {
                    EventLogFile.onEvent(v.getContext(), "motivate_other_success_click_qq");
                    EventLogFile.appendEventLog("motivate_other_success_click_qq");
                }
                // With a null listener, the click is still logged but the dialog stays open.
                if (listener != null) {
                    listener.onShareChosen(1);
                    dismiss();
                }
            }
        });
        wechatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareFrom == 1) {
                    EventLogFile.onEvent(v.getContext(), "motivate_myself_success_click_wechat");
                    EventLogFile.appendEventLog("motivate_myself_success_click_wechat");
                } else if (shareFrom == 2) {
                    EventLogFile.onEvent(v.getContext(), "motivate_other_success_click_wechat");
                    EventLogFile.appendEventLog("motivate_other_success_click_wechat");
                }

                if (listener != null) {
                    listener.onShareChosen(2);
                    dismiss();
                }
            }
        });
        circleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareFrom == 1) {
                    EventLogFile.onEvent(v.getContext(), "motivate_myself_success_click_friends");
                    EventLogFile.appendEventLog("motivate_myself_success_click_friends");
                } else if (shareFrom == 2) {
                    EventLogFile.onEvent(v.getContext(), "motivate_other_success_click_friends");
                    EventLogFile.appendEventLog("motivate_other_success_click_friends");
                }

                if (listener != null) {
                    listener.onShareChosen(3);
                    dismiss();
                }
            }
        });
    }

    /**
     * Leaves shareFrom at 0. These handlers neither log events nor dismiss, so closing the dialog
     * is left to the caller.
     */
    public EncourageShareDialog(Context context, final OnShareListener listener) {
        super(context);

        this.listener = listener;

        initWindow();
        setWidthScale(0.94f);

        qqText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShareChosen(1);
                }
            }
        });
        wechatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShareChosen(2);
                }
            }
        });
        circleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShareChosen(3);
                }
            }
        });
    }

    /***************************************  生命周期  ****************************************/

    /* 配置对话框 */

    @Override
    protected void initWindow() {
        super.initWindow();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Uses 0.03 of the container height as the vertical margin, the same as the pay dialog.
        lp.verticalMargin = 0.03f;
        window.setAttributes(lp);
    }

    @Override
    protected View createContentView() {
        // Inflated once and cached; the button fields are looked up only on the first call.
        if (rootView == null) {
            rootView = LayoutInflater.from(getContext()).inflate(AppResources.LayoutRes.dialog_encourage_share, null);

            qqText = rootView.findViewById(AppResources.IdRes.encourage_share_qq);
            wechatText = rootView.findViewById(AppResources.IdRes.encourage_share_wechat);
            circleText = rootView.findViewById(AppResources.IdRes.encourage_share_circle);
        }
        return rootView;
    }

    /***************************************  内部接口定义  *****************************************/

    public interface OnShareListener {
        /**
         * shareType is 1, 2 or 3 for the qq, wechat and circle buttons respectively.
         */
        void onShareChosen(int shareType);
    }

    /***************************************  成员变量  ****************************************/

    /* 视图控件 */

    private View rootView;
    /**
     * These fields have no initializers, so any values createContentView sets inside the base
     * constructor are kept after it returns.
     */
    private TextView qqText, wechatText, circleText;
    private int shareFrom = 0;  // 1是为自己鼓劲后的分享，2是为他人鼓劲后的分享

    /* 外部监听 */

    private OnShareListener listener;
}
