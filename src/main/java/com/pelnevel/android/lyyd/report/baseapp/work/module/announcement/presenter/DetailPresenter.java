/*
 * Fetches one announcement's DetailInfo by its xlh and hands it to an AnnouncementDetailView,
 * passing null when the request fails. DetailActivity is that view: it calls loadDetail from
 * initViews, and its showDetail shows the error state on null.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.data.AnnouncementDataSource;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.data.AnnouncementRepository;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.DetailInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.view.callback.AnnouncementDetailView;

public class DetailPresenter {
    private AnnouncementDetailView view;
    private AnnouncementDataSource model;

    public DetailPresenter(AnnouncementDetailView view) {
        this.view = view;
        this.model = new AnnouncementRepository();
    }

    /**
     * xlh is forwarded as given; DetailActivity only calls this after checking that its serial
     * number is non-null and non-empty, and nothing here checks it again.
     */
    public void loadDetail(String xlh)
    {
        model.getDetail(xlh, new ResultCallback<DetailInfo>(DetailInfo.class) {
            @Override
            public void onSuccess(String code, String desc, String tag, DetailInfo data, Object extra) {
                view.showDetail(data);
            }

            @Override
            public void onFailure(String code, String desc, String tag, Object extra) {
                view.showDetail(null);
            }

            @Override
            public void onFinish(Object extra) {
            }
        });

    }
}
