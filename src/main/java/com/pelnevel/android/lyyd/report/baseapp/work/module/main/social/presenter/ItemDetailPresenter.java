/*
 * Sends a view-count increment for one item id through the circle service. On success it passes
 * the server's response time to a NoticeView.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.circle.CircleService;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.circle.CircleServiceImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.contract.NoticeView;

public class ItemDetailPresenter {
    private NoticeView view;
    private CircleService socialModel;

    public ItemDetailPresenter(NoticeView view) {
        this.view = view;
        socialModel = new CircleServiceImpl();
    }

    public void loadDetail(String newId) {
        socialModel.addViewNum(newId, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String responseCode, String responseMsg, String responseTime, String extra, Object tag) {
                // Only responseTime is forwarded; the payload in extra and the message in
                // responseMsg are dropped.
                view.showNoticeMessage(responseTime);
            }

            // Failures are ignored: no toast, no view call and no change to loading state.
            @Override
            public void onFailure(String responseCode, String responseMsg, String responseTime, Object tag) {

            }

            @Override
            public void onStart(Object tag) {
                // hideLoading is called when the request starts, not when it ends.
                view.hideLoading();
            }
        });
    }

}
