/*
 * Forwards one-card praise and cancel requests from the view to OneCardReportApiImpl. Once each
 * asynchronous call ends in success or failure, it calls the view's setTitle with null. The parsed
 * TypeInfo and onFinish go unused.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.onecardReport.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.TypeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.onecardReport.api.OneCardReportApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.onecardReport.api.OneCardReportApiImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.onecardReport.view.contract.OneCardReportView;

/**
 * 一卡通统计
 */
public class OneCardReportPresenter{
    private OneCardReportView view;
    /**
     * Created in the constructor as the concrete OneCardReportApiImpl, so every presenter instance
     * issues real network requests.
     */
    private OneCardReportApi api;

    public OneCardReportPresenter(OneCardReportView view) {
        this.view = view;
        this.api = new OneCardReportApiImpl();
    }

    /**
     * type and broder pass straight through to the API, which puts them into the request body
     * under the keys "broder" and "time".
     */
    public void praise(final String type, String broder) {
        api.praise(type, broder, new ResultCallback<TypeInfo>(TypeInfo.class) {
            @Override
            public void onSuccess(String type, String broder, String po, TypeInfo typeInfo, Object tag) {
               view.setTitle(null);
            }

            @Override
            public void onFailure(String type, String broder, String po, Object tag) {
                view.setTitle(null);
            }

            @Override
            public void onFinish(Object tag) {

            }
        });
    }

    /**
     * Mirrors praise against the cancel endpoint, with the same null setTitle call for both
     * outcomes.
     */
    public void cancelPraise(String type, String broder) {
        api.cancelPraise(type, broder, new ResultCallback<TypeInfo>(TypeInfo.class) {
            @Override
            public void onSuccess(String type, String broder, String po, TypeInfo typeInfo, Object tag) {
                view.setTitle(null);
            }

            @Override
            public void onFailure(String type, String broder, String po, Object tag) {
                view.setTitle(null);
            }

            @Override
            public void onFinish(Object tag) {

            }
        });
    }

}
