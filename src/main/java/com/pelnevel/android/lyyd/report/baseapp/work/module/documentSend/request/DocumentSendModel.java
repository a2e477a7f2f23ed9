/*
 * Callback-based contract for the document-send feature: one call fetches the type list, two fetch
 * paged lists filtered by type or by title, and one fetches the detail for the key xlh. Results
 * arrive through the callback rather than through a return value.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.request;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.entity.DetailInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.entity.DocumentSendInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.entity.TypeInfo;

/**
 * 发文传阅
 */
public interface DocumentSendModel {
    void getTypeList(ListCallback<TypeInfo> callback);
    void getListByType(String type,int page, int limit, ListCallback<DocumentSendInfo> callback);
    void getListByTitle(String title,int page, int limit, ListCallback<DocumentSendInfo> callback);
    void getDetail(String xlh, ResultCallback<DetailInfo> callback);
}
