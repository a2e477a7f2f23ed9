/*
 * Hands a context to the push SDK by storing it and calling ObveTraManager.init, which fulfils the
 * PushInitializer contract.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.component;

import android.content.Context;

import cn.com.obvetra.android.sdk.ObveTraManager;

public class ObveTraInitializer implements PushInitializer {
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
        ObveTraManager.init(context);
    }
}
