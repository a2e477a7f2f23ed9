/*
 * Sends a comment, with its target and author fields, through the circle service and reports the
 * outcome to a LoadingView. Failures also raise an error toast through the stored Context. The
 * view's refreshing indicator is turned on when the request starts and off in onFinish.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.presenter;

import android.content.Context;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.circle.CircleService;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.circle.CircleServiceImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.contract.LoadingView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;

public class SubmitPresenter {

    private LoadingView view;
    /**
     * Kept only to show the failure toast, so the presenter holds this Context as long as it
     * lives.
     */
    private Context context;
    private CircleService socialModel;

    public SubmitPresenter(LoadingView view,Context context) {
        this.view = view;
        this.context = context;
        socialModel = new CircleServiceImpl();
    }

    public void submitComment(String content,String conentname,String commentid,String commentuserid,String coomentusername,String alert) {
        // The six strings go to sendComment in the order the method receives them.
        socialModel.sendComment(content, conentname, commentid, commentuserid, coomentusername, alert,
                new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String responseCode,String responseMsg, String responseTime, String extra, Object tag) {
                // The success payload goes to showMessage; failure passes null, so the view gets
                // one showMessage call in either case.
                view.showMessage(extra);
            }

            @Override
            public void onFailure(String responseCode,String responseMsg, String responseTime, Object tag) {
                view.showMessage(null);
                // The toast shows the server's message through YBGToastUtil, not through the view.
                YBGToastUtil.showError(context, responseMsg);
            }

            @Override
            public void onStart(Object tag) {
                view.setRefreshing(true);
            }

            @Override
            public void onFinish(Object tag) {
                // Turns refreshing off again, pairing with the true set in onStart.
                view.setRefreshing(false);
            }
        });

    }
}
