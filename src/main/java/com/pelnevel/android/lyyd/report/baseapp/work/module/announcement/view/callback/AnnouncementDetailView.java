/*
 * Declares a view callback that receives one DetailInfo to display, alongside whatever BaseView
 * requires.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.view.callback;

import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.DetailInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

public interface AnnouncementDetailView extends BaseView {
    void showDetail(DetailInfo detailInfo);
}
