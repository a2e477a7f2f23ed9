/*
 * A File download callback whose start, success and failure hooks are all empty, so a download
 * reported through it triggers no action in this class.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo;

import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.DownloadCallback;

import java.io.File;

public class TodoFileCallback extends DownloadCallback<File> {
    @Override
    public void onStart(Object from) {

    }

    @Override
    public void onSuccess(File result, Object from) {

    }

    @Override
    public void onFailure(int errorCode, String errorTitle, String errorMsg, Object from) {

    }
}
