/*
 * Adds to BaseView one callback that passes a notice message string to the view.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.contract;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

public interface NoticeView extends BaseView {


    void showNoticeMessage(String message);
}
