package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.presenter;

import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.circle.CircleService;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.circle.CircleServiceImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.contract.ToastView;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;

/**
 * Sends reports on circle posts through CircleService and routes the outcome to a ToastView.
 */
public class SocialActionPresenter {

    private ToastView view;
    private CircleService model;

    public SocialActionPresenter(ToastView view) {
        this.view = view;
        model = new CircleServiceImpl();
    }

    /**
     * Reports the item with this id and content. Success hands the answer's json to the view,
     * whose showToastMessage tells a refusal ("false") from a done report. A failure shows the
     * error message.
     */
    public void submit(String id, String content) {
        model.reportCircle(id, content, new ResultCallback<String>(String.class) {
            @Override
            public void onFinish(Object tag) {
                view.hideLoading();
            }

            @Override
            public void onSuccess(String resultCode, String responseCode, String message, String json, Object tag) {
                view.showToastMessage(json);
            }

            @Override
            public void onFailure(String errorType, String errorMessage, String json, Object tag) {
                view.showToast(errorMessage);
            }
        });
    }
}
