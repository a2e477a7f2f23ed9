/*
 * Keeps a private MessageApi, created as a MessageApiImpl when the holder is constructed.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.presenter;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.api.MessageApi;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.api.MessageApiImpl;

public class MessageApiHolder {

    private MessageApi api = new MessageApiImpl();

}
