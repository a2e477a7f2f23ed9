/*
 * Loads one page of news entries through the circle service and hands them to a NewInfoView. On
 * failure it uses the response code to choose between a network-error display and an ERROR page in
 * the supplied MultiStateView.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.presenter;

import com.pelnevel.android.lyyd.report.baseapp.AppResources.StringRes;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.circle.CircleService;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.circle.CircleServiceImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.NewInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.contract.NewInfoView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.util.ArrayList;

public class NewsPresenter {
    private NewInfoView view;
    private CircleService socialModel;

    public NewsPresenter(NewInfoView view) {
        this.view = view;
        socialModel = new CircleServiceImpl();
    }

    //新闻列表
    public void loadNews(int pageSize, final int pageNumber, final MultiStateView stateView) {
        // pageNumber goes only to the service and is not used in any callback; pageSize goes to
        // both the service and the view.
        socialModel.loadFreshPapers( pageSize, pageNumber, new ListCallback<NewInfo>( NewInfo.class) {
            @Override
            public void onSuccess(String responseCode, String responseMsg, String responseTime, ArrayList<NewInfo> extra, Object tag) {
                // The view receives pageSize, not pageNumber, with the list; a call with pageSize
                // 10 and pageNumber 3 shows the list together with 10.
                view.showNewInfoList(extra, pageSize);
            }

            @Override
            public void onFailure(String responseCode, String responseMsg, String responseTime, Object tag) {
                // The response code arrives as a string, so -3010 is turned into "-3010" before
                // comparing. That case shows a string-resource toast and the view's network-error
                // state.
                if (responseCode.equals(String.valueOf(-3010))) {  //连接异常
                    // stateView is used here only as a source of a Context for the resource
                    // lookup.
                    view.showToast(stateView.getContext().getResources().getString(StringRes.network_error_in_webview));
                    view.showNetworkError();
                } else {
                    view.showToast(responseMsg);
                    // Any other code toasts the server message and switches stateView to the ERROR
                    // page, carrying the response code as its extra.
                    view.showPage(stateView, Page.ERROR.extra(responseCode));
                }
            }

            @Override
            public void onStart(Object tag) {
                // hideLoading runs at request start.
                view.hideLoading();
            }
        });
    }

}
