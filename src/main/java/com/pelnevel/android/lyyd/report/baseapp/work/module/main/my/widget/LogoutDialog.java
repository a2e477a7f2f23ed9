/*
 * A dialog at 70% width that lists two options, each an icon and a text taken from parallel
 * arrays. A tap on an option is routed to the matching LogoutActionListener callback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.widget;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.adapter.LogoutOrExitAppDialogAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.weiget.dialog.BaseDialog;

/**
 * Description: 退出登录的弹出框
 */
public class LogoutDialog extends BaseDialog {

    private LogoutActionListener listener;
    /**
     * Icons and texts are matched by index with each other and with the positions in the click
     * switch, so reordering one array means reordering the other and the switch too.
     */
    private int[] optionIds = new int[]{
            R.mipmap.exit,
            R.mipmap.close
    };

    private String[] optionTexts = new String[]{
            "换个号，待会见",
            "残忍关闭"
    };

    public LogoutDialog(Context context, LogoutActionListener listener) {
        super(context);
        this.listener = listener;
        setupDialog();
    }

    private void setupDialog() {
        setWidthScale(0.7f);
        LogoutOrExitAppDialogAdapter adapter =
                new LogoutOrExitAppDialogAdapter(context,optionTexts, optionIds);
        setAdapter(adapter);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With a null listener, taps are ignored here.
                if(listener != null) {
                    switch (position) {
                        // Position 0, the first icon and text, calls onExit; position 1 calls
                        // onClose; any other position is ignored.
                        case 0:
                            listener.onExit();
                            break;
                        case 1:
                            listener.onClose();
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }
}
