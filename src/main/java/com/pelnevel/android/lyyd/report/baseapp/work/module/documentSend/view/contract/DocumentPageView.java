/*
 * View contract with a single showDocumentPage callback, which receives a list of DocumentSendInfo
 * together with the search key it belongs to.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.view.contract;

import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.entity.DocumentSendInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

import java.util.List;

public interface DocumentPageView extends BaseView {
    void showDocumentPage(List<DocumentSendInfo> documentSendInfo,String searchKey);
}
