/*
 * Requests the latest client info and drives a ClientInfoView: the data on success, null plus a
 * toast on failure, and a finish notice after either outcome.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.model.MyApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.model.MyApiImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.ClientInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view.ClientInfoView;

public class ClientInfoPresenter {

    private ClientInfoView view;
    private MyApi model;

    /**
     * view must stay non-null while a request is pending, because every callback uses it without a
     * check.
     */
    public ClientInfoPresenter(ClientInfoView view) {
        this.view = view;
        model = new MyApiImpl();
    }

    public void loadClientInfo() {
        model.getLatestClient(new ResultCallback<ClientInfo>(ClientInfo.class) {
            @Override
            public void onSuccess(String tag, String promptType, String promptCode, ClientInfo innerCode, Object dataBody) {
                view.showClientInfo(innerCode);
            }

            @Override
            public void onFailure(String tag, String promptType, String promptCode, Object dataBody) {
                view.showClientInfo(null);
                // promptType carries the failure message that is shown as the toast.
                view.showToast(promptType);
            }

            @Override
            public void onFinish(Object tag) {
                // onStart is not overridden here, so only the base ResultCallback's start handling
                // runs.
                view.onRequestFinished();
            }
        });
    }
}
