/*
 * Submits a new post (title, body text and a list of files) through the circle service and reports
 * the outcome to an ErrorView. The presenter keeps only its view and service. Each uploadFiles
 * call starts one request, and that request's callbacks drive the view.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.circle.CircleService;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.circle.CircleServiceImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.contract.ErrorView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.SubmitFileBean;

import java.util.ArrayList;

public class FileUploadPresenter {
    private ErrorView view;
    /**
     * Built in the constructor as a CircleServiceImpl, so each presenter holds its own service
     * object.
     */
    private CircleService socialModel;

    public FileUploadPresenter(ErrorView view) {
        this.view = view;
        socialModel = new CircleServiceImpl();
    }

    public void uploadFiles(String title, String content, ArrayList<SubmitFileBean> fileList) {
        // String.class tells the ResultCallback which payload type to produce, so the response
        // body reaches onSuccess as the string extra.
        socialModel.postCircle(title, content, fileList, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String responseCode, String responseMsg, String responseTime, String extra, Object tag) {
                // On success the payload in extra, not responseMsg, goes to showErrorMessage.
                view.showErrorMessage(extra);
            }

            @Override
            public void onStart(Object tag) {
                // hideLoading runs when the request starts, before any result arrives.
                view.hideLoading();
            }

            @Override
            public void onFailure(String responseCode, String responseMsg, String responseTime, Object tag) {
                view.showToast(responseMsg);
            }
        });
    }

}
