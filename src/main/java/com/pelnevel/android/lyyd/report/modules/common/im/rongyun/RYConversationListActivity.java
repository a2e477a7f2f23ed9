/*
 * Plain FragmentActivity that only inflates the conversation list layout, leaving all list
 * behaviour to what that layout declares.
 */
package com.pelnevel.android.lyyd.report.modules.common.im.rongyun;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.pelnevel.android.lyyd.report.R;

public class RYConversationListActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_conversationlist_ry);

    }
}
