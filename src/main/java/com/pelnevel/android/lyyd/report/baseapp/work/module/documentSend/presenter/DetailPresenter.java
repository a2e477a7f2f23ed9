/*
 * Loads one document's detail through its own DocumentSendModelImpl and hands the result to the
 * DetailView. On failure the view gets null instead of a record, so showDetail must handle null.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.entity.DetailInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.request.DocumentSendModel;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.request.DocumentSendModelImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.view.contract.DetailView;

public class DetailPresenter {
    private DocumentSendModel model;
    private DetailView view;
    public DetailPresenter(DetailView view){
        this.view=view;
        // Each presenter builds its own model, so nothing is shared between presenters.
        model=new DocumentSendModelImpl();
    }
    /**
     * The xh value goes to getDetail unchanged; this method adds no checks.
     */
    public void loadDetail(String xh){
        model.getDetail(xh,new ResultCallback<DetailInfo>(DetailInfo.class) {

            @Override
            public void onSuccess(String code, String message, String totalCount, DetailInfo detailInfo, Object reqId) {
                view.showDetail(detailInfo);
            }

            @Override
            public void onFailure(String code, String message, String totalCount, Object reqId) {
                // Code and message are dropped; the view learns only that no record came back.
                view.showDetail(null);
            }

            // Nothing runs on finish, so any loading state has to be cleared in showDetail.
            @Override
            public void onFinish(Object reqId) {

            }
        });
    }
}
