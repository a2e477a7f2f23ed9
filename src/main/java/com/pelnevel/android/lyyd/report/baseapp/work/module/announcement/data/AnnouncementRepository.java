/*
 * Implements AnnouncementDataSource over the network. Each method resolves its method name to a
 * school-server URL through AnnouncementApi, creates a NetRequest with RequestFactory, and adds
 * its arguments as string parameters. It then hands the request and callback to
 * BaseNetRequest.sendRequest. The only state is the AnnouncementApi built in the constructor.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.data;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.AnnouncementApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.AnnouncementInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.DetailInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.TypeInfo;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;

public class AnnouncementRepository extends BaseNetRequest implements AnnouncementDataSource {
    private AnnouncementApi announcementApi;

    public AnnouncementRepository() {
        this.announcementApi = new AnnouncementApi();
    }

    @Override
    public void getTypeList(ListCallback<TypeInfo> callback) {
        NetRequest request = RequestFactory.create(announcementApi.getSchoolUrl(AnnouncementApi.typeListMethod));
        sendRequest(request, callback);
    }

    @Override
    public void getListByType(String type, int currentPage, int pageSize, ListCallback<AnnouncementInfo> callback) {
        NetRequest request = RequestFactory.create(announcementApi.getSchoolUrl(AnnouncementApi.listByTypeMethod));
        // Values are turned into strings by concatenation, so page 2 becomes "2" and a null type
        // is sent as the text "null".
        request.params.put("type", "" + type);
        request.params.put("currentPage", "" + currentPage);
        request.params.put("pageSize", "" + pageSize);
        sendRequest(request, callback);
    }

    @Override
    public void getListByTitle(String type, int currentPage, int pageSize, ListCallback<AnnouncementInfo> callback) {
        NetRequest request = RequestFactory.create(announcementApi.getSchoolUrl(AnnouncementApi.listByTitleMethod));
        request.params.put("title", "" + type);
        request.params.put("currentPage", "" + currentPage);
        request.params.put("pageSize", "" + pageSize);
        sendRequest(request, callback);
    }

    @Override
    public void getDetail(String type, ResultCallback<DetailInfo> callback) {
        NetRequest request = RequestFactory.create(announcementApi.getSchoolUrl(AnnouncementApi.detailMethod));
        // The detail key is sent as the parameter "xlh".
        request.params.put("xlh", "" + type);
        sendRequest(request, callback);
    }
}
