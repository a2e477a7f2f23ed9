/*
 * Links the breakfast-rank screens to PraiseApi. A screen hands it a broder/phb pair, it sends the
 * praise or cancel request, and when the call returns it reports back through view.showMessage.
 * Each presenter creates its own PraiseRequest in the constructor.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.breakfastReport.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.TypeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.breakfastReport.praise.PraiseApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.breakfastReport.praise.PraiseRequest;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.breakfastReport.view.contract.BreakfastReportView;

public class BreakfastPresenter {
    private BreakfastReportView view;
    private PraiseApi praiseApi;
    /**
     * The view is kept for the callbacks below; BreakfastReportActvity and TotalRankActivity each
     * build a presenter with themselves as the view.
     */
    public BreakfastPresenter(BreakfastReportView view) {
        this.view = view;
        praiseApi = new PraiseRequest();
    }

    //点赞
    public void praise(String broder,String phb) {
        // TypeInfo.class matches the callback's type parameter. Success and failure both call
        // showMessage with null, so the view learns that the call ended but gets no text, and
        // onFinish adds nothing.
        praiseApi.praise(broder,phb, new ResultCallback<TypeInfo>(TypeInfo.class) {
            @Override
            public void onSuccess(String code, String msg, String rawData, TypeInfo data,
                          Object tag) {
                view.showMessage(null);
            }

            @Override
            public void onFinish(Object tag) {

            }

            @Override
            public void onFailure(String code, String msg, String rawData, Object tag) {
                view.showMessage(null);
            }
        });
    }
    //取消点赞
    public void cancelPraise(String broder,String phb) {
        praiseApi.cancelPraise(broder,phb, new ResultCallback<TypeInfo>(TypeInfo.class) {
            @Override
            public void onSuccess(String code, String msg, String rawData, TypeInfo data,
                          Object tag) {
                view.showMessage(null);
            }

            @Override
            public void onFinish(Object tag) {

            }

            @Override
            public void onFailure(String code, String msg, String rawData, Object tag) {
                view.showMessage(null);
            }
        });
    }

}
