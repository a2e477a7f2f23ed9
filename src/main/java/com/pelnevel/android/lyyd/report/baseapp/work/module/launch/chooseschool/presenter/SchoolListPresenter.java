/*
 * Fetches school lists through a SchoolListRequest and routes each outcome back to the
 * SchoolListView. The type code ("0", "1" or "2") is passed through unchanged to showSchools, so
 * the view decides how to merge the results. On failure a toast is always shown, and the error
 * page is shown for every type except "1". onFinish hides the loading indicators whether the call
 * succeeded or failed.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.api.SchoolListApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.api.SchoolListRequest;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.entity.SchoolEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.view.SchoolListView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.util.ArrayList;

public class SchoolListPresenter {
    private SchoolListView view;
    private SchoolListApi model;

    public SchoolListPresenter(SchoolListView view){
        this.view = view;
        model = new SchoolListRequest();
    }

    /**
     * stateView is only used on failure, as the target for the error page; keywords and pageIndex
     * go to the request as they are.
     */
    public void loadSchools(final MultiStateView stateView, String keywords, final String type, String pageIndex){
        model.getSchoolList(keywords, type, pageIndex, new ListCallback<SchoolEntity>(SchoolEntity.class) {
            @Override
            public void onSuccess(String code, String msg, String data, ArrayList<SchoolEntity> datas, Object options) {
                // datas is handed over as the callback parsed it into SchoolEntity items, and it
                // may be null or empty; showSchools handles the empty case for type "1".
                view.showSchools(datas, type);
            }

            @Override
            public void onFailure(String code, String msg, String data, Object options) {
                view.showToast(msg);
                // 加载更多失败时不切换到错误页
                if (!"1".equals(type)){
                    view.showPage(stateView, Page.ERROR.extra(code));
                }
            }

            @Override
            public void onFinish(Object options) {
                // Runs after both success and failure, so a failed request still stops the spinner
                // and the pull-to-refresh indicators.
                view.hideLoading();
            }
        });
    }

}
