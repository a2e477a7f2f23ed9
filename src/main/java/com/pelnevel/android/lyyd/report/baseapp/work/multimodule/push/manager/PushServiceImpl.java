/*
 * Push service facade that builds its ObveTraInitializer and PushComponentImpl in an instance
 * initializer, so both exist as soon as PushManager constructs it; init is forwarded to the
 * initializer.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.manager;

import android.content.Context;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.component.ObveTraInitializer;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.component.PushComponent;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.component.PushComponentImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.component.PushInitializer;

/**
 * 消息 推送
 *
 */
public class PushServiceImpl implements  PushComponent, PushInitializer {

    private PushInitializer initializer;
    private PushComponent component;

    {
        initializer = new ObveTraInitializer();
        component = new PushComponentImpl();
    }

    @Override
    public void init(Context context) {
        // A null context returns without touching the SDK, so init can be called again later with
        // a real context.
        if (context == null) {
            return;
        }
        initializer.init(context);
    }

}
