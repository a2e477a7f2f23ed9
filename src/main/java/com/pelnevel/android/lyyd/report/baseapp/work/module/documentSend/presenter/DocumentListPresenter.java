/*
 * Loads one page of documents through its own DocumentSendModelImpl and hands the list to the
 * DocumentListView. Success passes the list as received, and failure passes null, so
 * showDocumentList must accept null.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.entity.DocumentSendInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.request.DocumentSendModel;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.request.DocumentSendModelImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.view.contract.DocumentListView;

import java.util.ArrayList;

public class DocumentListPresenter {
    private DocumentSendModel model;
    private DocumentListView view;
    public DocumentListPresenter(DocumentListView view){
        this.view=view;
        model=new DocumentSendModelImpl();
    }
    /**
     * jsj, index and size reach getListByTitle unchanged; how index and size map to pages is
     * decided by the model.
     */
    public void loadDocuments(String jsj, int index, int size){
        model.getListByTitle(jsj, index,
                size, new ListCallback<DocumentSendInfo>(DocumentSendInfo.class) {

                    @Override
                    public void onSuccess(String code, String message, String totalCount, ArrayList<DocumentSendInfo> documentSendInfos, Object reqId) {
                        // totalCount is not used, so the view gets no total from this call and has
                        // to judge whether more pages exist from the list alone.
                        view.showDocumentList(documentSendInfos);
                    }

                    @Override
                    public void onFailure(String code, String message, String totalCount, Object reqId) {
                        // Code and message are dropped; a null list is the only sign of failure.
                        view.showDocumentList(null);
                    }

                    @Override
                    public void onFinish(Object reqId) {

                    }
                });
    }
}
