/*
 * Declares the four announcement queries that AnnouncementRepository implements: the type list, a
 * page of announcements by type or by title, and one detail looked up by its XLH key. Results
 * arrive through the callbacks, not as return values.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.data;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.AnnouncementInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.DetailInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.TypeInfo;

public interface AnnouncementDataSource {
    void getTypeList(ListCallback<TypeInfo> callback);

    void getListByType(String TYPE, int currentPage, int pageSize, ListCallback<AnnouncementInfo> callback);

    void getDetail(String XLH, ResultCallback<DetailInfo> callback);

    void getListByTitle(String TITLE, int currentPage, int pageSize, ListCallback<AnnouncementInfo> callback);
}
