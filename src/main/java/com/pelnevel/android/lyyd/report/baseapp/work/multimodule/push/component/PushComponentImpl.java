/*
 * Push component whose instance initializer creates a MessageApiHolder for each new object, before
 * any constructor body runs.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.component;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.presenter.MessageApiHolder;

public class PushComponentImpl implements PushComponent {
    private MessageApiHolder sdkClient;

    {
        sdkClient = new MessageApiHolder();
    }
}
