/*
 * Fetches the announcement type list and hands it to an AnnouncementTypeView, with null standing
 * for a failed request. It keeps no state beyond the view and its own AnnouncementRepository, so
 * each loadTypes call starts an independent request whose onSuccess or onFailure goes straight to
 * showTypes.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.data.AnnouncementDataSource;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.data.AnnouncementRepository;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.TypeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.view.callback.AnnouncementTypeView;

import java.util.ArrayList;

public class TypePresenter {
    private AnnouncementTypeView view;
    private AnnouncementDataSource model;

    public TypePresenter(AnnouncementTypeView view) {
        this.view = view;
        this.model = new AnnouncementRepository();
    }

    public void loadTypes()
    {
        model.getTypeList(new ListCallback<TypeInfo>(TypeInfo.class) {
            @Override
            public void onSuccess(String code, String desc, String tag, ArrayList<TypeInfo> data, Object extra) {
                // The list is passed on as received; an empty list from a successful call is
                // distinct from the null sent on failure.
                view.showTypes(data);
            }

            @Override
            public void onFailure(String code, String desc, String tag, Object extra) {
                view.showTypes(null);
            }

            @Override
            public void onFinish(Object extra) {
            }
        });
    }

}
