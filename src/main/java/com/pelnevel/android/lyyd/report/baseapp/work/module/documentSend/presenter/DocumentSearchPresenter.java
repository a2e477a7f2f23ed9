/*
 * Requests a page of documents through its own DocumentSendModelImpl's getListByType and hands the
 * result to the DocumentPageView together with the xlh the caller passed. Failure passes a null
 * list with that same xlh, so the view must handle null and can tell which call each result
 * answers.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.entity.DocumentSendInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.request.DocumentSendModel;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.request.DocumentSendModelImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.view.contract.DocumentPageView;

import java.util.ArrayList;

public class DocumentSearchPresenter {
    private DocumentSendModel model;
    private DocumentPageView view;
    public DocumentSearchPresenter(DocumentPageView view){
        this.view=view;
        model=new DocumentSendModelImpl();
    }
    /**
     * xlh is not sent to the model; it is final so both callbacks can return it with the result.
     * keyword, index and size go to getListByType unchanged.
     */
    public void searchDocuments(final String keyword, int index, int size, final String xlh){
        model.getListByType(keyword, index,
                size, new ListCallback<DocumentSendInfo>(DocumentSendInfo.class) {

                    @Override
                    public void onSuccess(String code, String message, String totalCount, ArrayList<DocumentSendInfo> documentSendInfos, Object reqId) {
                        // totalCount is not used; the view receives only the list and the echoed
                        // xlh.
                        view.showDocumentPage(documentSendInfos,xlh);
                    }

                    @Override
                    public void onFailure(String code, String message, String totalCount, Object reqId) {
                        // Code and message are dropped; the view sees only null with the original
                        // xlh.
                        view.showDocumentPage(null,xlh);
                    }

                    @Override
                    public void onFinish(Object reqId) {

                    }
                });
    }
}
