/*
 * Connects the library report screen to its data source, and each public method starts an
 * asynchronous repository call whose outcome goes back to the view. loadTermInfo passes the parsed
 * term to showTermInfo, or null on failure. praise and cancelPraise forward the type plus two term
 * strings, then call showPraiseResult with null whether the request succeeds or fails. Every
 * onFinish callback is left empty.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.report.libraryReport.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.TypeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.libraryReport.data.LibraryReportDataSource;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.libraryReport.data.LibraryReportRepository;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.studyReport.entity.TermInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.libraryReport.view.contract.LibraryReportView;

/**
 * 图书馆使用情况统计
 */
public class LibraryReportPresenter{
    private LibraryReportView view;
    /**
     * Declared as the data source interface, but the constructor always builds a
     * LibraryReportRepository, so this presenter cannot be handed another source.
     */
    private LibraryReportDataSource repository;

    public LibraryReportPresenter(LibraryReportView view) {
        this.view = view;
        this.repository = new LibraryReportRepository();
    }

    public void loadTermInfo() {
        repository.loadTermInfo(new ResultCallback<TermInfo>(TermInfo.class) {
            @Override
            public void onSuccess(String time, String broder, String po, TermInfo termInfo, Object tag) {
                view.showTermInfo(termInfo);
            }

            @Override
            public void onFailure(String time, String broder, String po, Object tag) {
                // A failed load passes null, which the activity takes as the signal to show an
                // error or empty page instead of loading the report.
                view.showTermInfo(null);
            }

            @Override
            public void onFinish(Object tag) {

            }
        });
    }

    /**
     * broder and po reach the repository unchanged; the activity fills them from the stored term
     * info and substitutes empty strings for nulls.
     */
    public void praise(final String type, String broder, String po) {
        repository.praise(type, broder, po, new ResultCallback<TypeInfo>(TypeInfo.class) {
            @Override
            public void onSuccess(String type, String broder, String po, TypeInfo typeInfo, Object tag) {
                view.showPraiseResult(null);
            }

            @Override
            public void onFailure(String type, String broder, String po, Object tag) {
                view.showPraiseResult(null);
            }

            @Override
            public void onFinish(Object tag) {

            }
        });
    }

    public void cancelPraise(String type, String broder, String po) {
        repository.cancelPraise(type, broder, po, new ResultCallback<TypeInfo>(TypeInfo.class) {
            @Override
            public void onSuccess(String type, String broder, String po, TypeInfo typeInfo, Object tag) {
                view.showPraiseResult(null);
            }

            @Override
            public void onFailure(String type, String broder, String po, Object tag) {
                view.showPraiseResult(null);
            }

            @Override
            public void onFinish(Object tag) {

            }
        });
    }

}
