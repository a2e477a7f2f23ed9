/*
 * Loads the list of document types through its own DocumentSendModelImpl and hands it to the
 * TypeView. Failure passes null, so showTypes must accept null.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.entity.TypeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.request.DocumentSendModel;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.request.DocumentSendModelImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.view.contract.TypeView;

import java.util.ArrayList;

public class TypePresenter {
    private DocumentSendModel model;
    private TypeView view;
    public TypePresenter(TypeView view){
        this.view=view;
        model=new DocumentSendModelImpl();
    }
    /**
     * Takes no arguments; the request is the same on every call.
     */
    public void loadTypes(){
        model.getTypeList(new ListCallback<TypeInfo>(TypeInfo.class) {

            @Override
            public void onSuccess(String code, String message, String totalCount, ArrayList<TypeInfo> documentSendInfos, Object reqId) {
                // The list named documentSendInfos holds TypeInfo items, passed on as received;
                // totalCount is not used.
                view.showTypes(documentSendInfos);
            }

            @Override
            public void onFailure(String code, String message, String totalCount, Object reqId) {
                // Code and message are dropped; null is the view's only sign of failure.
                view.showTypes(null);
            }

            @Override
            public void onFinish(Object reqId) {

            }
        });
    }
}
