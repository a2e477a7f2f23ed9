/*
 * Implements the document-send contract with network requests: each method builds a school-server
 * URL from DocumentSendApi, creates a NetRequest through RequestFactory, fills its params map with
 * string values and hands it, together with the caller's callback, to the inherited sendRequest.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.request;

import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.DocumentSendApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.entity.DetailInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.entity.DocumentSendInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.entity.TypeInfo;

public class DocumentSendModelImpl extends BaseNetRequest implements DocumentSendModel {
    /**
     * One URL builder per model instance, shared by all four calls.
     */
    private DocumentSendApi api = new DocumentSendApi();

    @Override
    public void getTypeList(ListCallback<TypeInfo> callback) {
        NetRequest request = RequestFactory.create(api.getSchoolUrl(DocumentSendApi.typeListMethod));
        sendRequest(request, callback);
    }

    @Override
    public void getListByType(String type, int currentPage, int pageSize, ListCallback<DocumentSendInfo> callback) {
        NetRequest request = RequestFactory.create(api.getSchoolUrl(DocumentSendApi.listByTypeMethod));
        // Concatenation with an empty string turns every value into text: a null type is sent as
        // the string "null", and page 2 with size 20 goes out as "2" and "20".
        request.params.put("type", type + "");
        request.params.put("currentPage", currentPage + "");
        request.params.put("pageSize", pageSize + "");
        sendRequest(request, callback);
    }

    @Override
    public void getListByTitle(String title, int currentPage, int pageSize, ListCallback<DocumentSendInfo> callback) {
        NetRequest request = RequestFactory.create(api.getSchoolUrl(DocumentSendApi.listByTitleMethod));
        // Same paging parameters as getListByType; only the filter key is title instead of type.
        request.params.put("title", title + "");
        request.params.put("currentPage", currentPage + "");
        request.params.put("pageSize", pageSize + "");
        sendRequest(request, callback);
    }

    @Override
    public void getDetail(String xlh, ResultCallback<DetailInfo> callback) {
        NetRequest request = RequestFactory.create(api.getSchoolUrl(DocumentSendApi.detailMethod));
        // Only the xlh parameter is sent; a null xlh is sent as the text "null".
        request.params.put("xlh", xlh + "");
        sendRequest(request, callback);
    }

}
