/*
 * View contract for a page of DocumentSendInfo results. SearchResultActivity implements it and
 * treats a null list as a failed load.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.view.contract;

import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.entity.DocumentSendInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

import java.util.List;

public interface DocumentListView extends BaseView {
    void showDocumentList(List<DocumentSendInfo> documentSendInfo);
}
