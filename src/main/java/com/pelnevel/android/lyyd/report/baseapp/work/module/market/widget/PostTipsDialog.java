/*
 * Shows the market posting tips layout in a BaseDialog using the BaseDialog style. It keeps no
 * state and attaches no listeners, so its content comes entirely from that layout.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.market.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;

public class PostTipsDialog extends BaseDialog {

    public PostTipsDialog(Context context) {
        super(context, R.style.BaseDialog, 0.8f);
    }

    @Override
    protected View createContentView() {
        LayoutInflater inflater = getLayoutInflater();
        return inflater.inflate(R.layout.dialog_market_post_tips, null);
    }
}
