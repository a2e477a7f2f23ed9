/*
 * Declares a view callback that receives a list of AnnouncementInfo with no tip string, extending
 * BaseView.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.view.callback;

import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.AnnouncementInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

import java.util.List;

public interface AnnouncementPageView extends BaseView {
    void showAnnouncements(List<AnnouncementInfo> list);
}
