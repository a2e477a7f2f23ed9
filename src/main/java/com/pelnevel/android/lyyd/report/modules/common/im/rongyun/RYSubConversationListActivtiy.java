/*
 * Base-framework screen for a sub conversation list: its layout supplies all the content,
 * initTitleBar sets the title from a string resource, and the screen has no views, listeners or
 * intent data of its own.
 */
package com.pelnevel.android.lyyd.report.modules.common.im.rongyun;

import android.content.Intent;

import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;

public class RYSubConversationListActivtiy extends BaseActivity {

    @Override
    public void initTitleBar(TitleBar titleBar) {
        // The title is read from resources through the context, so it follows the device language.
        titleBar.setTitle(context.getResources().getString(R.string.ry_message_list));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subconversationlist;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public boolean parseIntent(Intent intent) {

        // Accepts any intent, since nothing is read from it.
        return true;
    }
}
