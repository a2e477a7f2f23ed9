/*
 * Declares a view callback whose single method receives a list of AnnouncementInfo together with a
 * tip string, extending BaseView.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.view.callback;

import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.AnnouncementInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

import java.util.List;

public interface AnnouncementListView extends BaseView {
    void showAnnouncements(List<AnnouncementInfo> list, String tip);
}
