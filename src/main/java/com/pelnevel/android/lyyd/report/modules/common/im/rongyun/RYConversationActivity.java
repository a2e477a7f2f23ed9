/*
 * Hosts a RongCloud conversation page whose fragment is declared in the layout. parseIntent takes
 * the page title from the "title" query parameter of the intent's data URI, and initTitleBar shows
 * it. initViews looks up the conversation fragment and its input extension view, so the custom
 * back button can collapse that extension before leaving the page.
 */
package com.pelnevel.android.lyyd.report.modules.common.im.rongyun;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;

import io.rong.imkit.RongExtension;
import io.rong.imkit.fragment.ConversationFragment;

public class RYConversationActivity extends BaseActivity {

    /**
     * Null when the intent has no data URI or the URI has no title parameter.
     */
    private String conversationTitle;

    /**
     * Stays null if the fragment or its view was not available when initViews ran.
     */
    private RongExtension extension;

    private ConversationFragment conversationFragment;
    @Override
    public boolean parseIntent(Intent intent) {
        if (intent != null) {
            if (intent.getData() != null) {
                conversationTitle = intent.getData().getQueryParameter("title");
            }
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_conversation_ry;
    }

    @Override
    public void initViews() {
        // The fragment comes from the layout, so it is found by id rather than created here;
        // getView is null until the fragment has built its view.
        conversationFragment = (ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.conversation);
        if (conversationFragment != null) {
            if (conversationFragment.getView() != null) {
                extension = (RongExtension) conversationFragment.getView().findViewById(R.id.rc_extension);
            }
        }
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        // A null or empty title falls back to a fixed title.
        if (TextUtils.isEmpty(conversationTitle)) {
            titleBar.setTitle("");
        } else {
            titleBar.setTitle(conversationTitle);
        }
        // Removes the toolbar's own navigation icon so only the custom back icon is shown.
        titleBar.getToolbar().setNavigationIcon(null);
        titleBar.setBackIcon(R.mipmap.arrow_left_blue_desk_widget).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapses any open panel of the input extension before going back; this relies
                // on extension having been found in initViews.
                extension.collapseExtension();
                onBackPressed();
            }
        });
        titleBar.getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // taps on the toolbar navigation icon are ignored
            }
        });
    }

    @Override
    public String getTitleText() {
        return null;
    }
}
