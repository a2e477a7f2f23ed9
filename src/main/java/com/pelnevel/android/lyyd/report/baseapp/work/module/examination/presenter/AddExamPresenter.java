/*
 * Loads the exams that can be added for a given type and routes the result to AddExamView. The
 * request goes through AddExamRequest; its callback switches the given MultiStateView to content
 * or to an error page, and onFinish hides the loading indicator.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.AddExamEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.request.AddExamApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.request.AddExamRequest;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.view.AddExamView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BasePresenter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.util.ArrayList;

public class AddExamPresenter extends BasePresenter {
    private AddExamView view;
    private AddExamApi examApi;

    public AddExamPresenter(AddExamView view) {
        this.view = view;
        examApi = new AddExamRequest();
    }

    /**
     * type is passed unchanged to getAddExamList; the multiStateView given here is captured by the
     * callback and is the widget whose page changes.
     */
    public void loadAddExams(String type, final MultiStateView multiStateView) {
        examApi.getAddExamList(type,
                new ListCallback<AddExamEntity>(AddExamEntity.class) {
                    @Override
                    public void onSuccess(String s, String msg, String timestamp, ArrayList<AddExamEntity> list, Object INVOKE_FLAG) {
                        // A null list returns without switching pages, so the view keeps its
                        // previous state; an empty list still shows content.
                        if (list == null) {
                            return;
                        }
                        view.showContent(multiStateView);
                        view.showAddExams(list);
                    }

                    @Override
                    public void onFailure(String code, String msg, String timestamp, Object INVOKE_FLAG) {
                        view.showToast(msg);
                        // The failure code is attached to the error page as its extra, after the
                        // message is toasted.
                        view.showPage(multiStateView, Page.ERROR.extra(code));
                    }

                    @Override
                    public void onFinish(Object INVOKE_FLAG) {
                        view.hideLoading();
                    }
                });
    }

}
