/*
 * View callbacks for reporting a warning or an error, each given as an int plus a message text.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

public interface LoginErrorView extends BaseView {
    void showWarning(int obj, String message);

    void showError(int obj, String message);
}
