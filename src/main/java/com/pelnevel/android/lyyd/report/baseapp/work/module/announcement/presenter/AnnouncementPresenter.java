/*
 * Loads one page of announcements of a given type and passes them to an AnnouncementListView
 * together with a caller-supplied key. Success passes the data list and failure passes null, so
 * the view sees null as a failed load; onFinish does nothing. Each presenter creates its own
 * AnnouncementRepository.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.data.AnnouncementDataSource;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.data.AnnouncementRepository;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.AnnouncementInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.view.callback.AnnouncementListView;

import java.util.ArrayList;

public class AnnouncementPresenter {
    private AnnouncementListView view;
    private AnnouncementDataSource model;

    public AnnouncementPresenter(AnnouncementListView view) {
        this.view = view;
        this.model = new AnnouncementRepository();
    }

    /**
     * key is never sent to the repository; the anonymous callback captures it and hands it back
     * unchanged, which is why it is final. page is final too but is not used inside the callback.
     */
    public void loadAnnouncements(String type,final int page,int pageSize,final String key)
    {
        model.getListByType(type, page, pageSize, new ListCallback<AnnouncementInfo>(AnnouncementInfo.class) {
            @Override
            public void onSuccess(String code, String desc, String tag, ArrayList<AnnouncementInfo> data, Object extra) {
                view.showAnnouncements(data,key);
            }

            @Override
            public void onFailure(String code, String desc, String tag, Object extra) {
                view.showAnnouncements(null,key);
            }

            @Override
            public void onFinish(Object extra) {
            }
        });

    }
}
