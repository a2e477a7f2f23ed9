/*
 * Loads one page of announcements matching a title and passes the result to an
 * AnnouncementPageView. The presenter owns its own AnnouncementRepository, created in the
 * constructor, and the callback turns success into the data list and failure into null, so the
 * view must treat null as a failed load rather than an empty page.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.data.AnnouncementDataSource;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.data.AnnouncementRepository;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.AnnouncementInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.view.callback.AnnouncementPageView;

import java.util.ArrayList;

public class AnnouncementPagePresenter {
    private AnnouncementPageView view;
    private AnnouncementDataSource model;

    public AnnouncementPagePresenter(AnnouncementPageView view) {
        this.view = view;
        this.model = new AnnouncementRepository();
    }

    public void loadAnnouncementPage(String title,int page,int pageSize)
    {
        model.getListByTitle(title, page, pageSize, new ListCallback<AnnouncementInfo>(AnnouncementInfo.class) {
            @Override
            public void onSuccess(String code, String desc, String tag, ArrayList<AnnouncementInfo> data, Object extra) {
                view.showAnnouncements(data);
            }

            @Override
            public void onFailure(String code, String desc, String tag, Object extra) {

                // The failure code and desc are dropped here; the view only learns that the load
                // failed.
                view.showAnnouncements(null);
            }

            @Override
            public void onFinish(Object extra) {
            }
        });
    }
}
