/*
 * Contract for acting on exams. It covers submitting exam details, fetching recommended entries
 * for an exam type and course, opposing an entry by XLH with an action CZ, and adopting a
 * recommended entry. Each operation reports through a callback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.request;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.RecommentListEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.SumbitHandleExamEntity;

public interface ExamOperateApi {
    void operateExam(SumbitHandleExamEntity sumbitHandleExamEntity,ResultCallback<String> stringResultCallback);

    void getRecommentList(String KSLX, String KMMC,ListCallback<RecommentListEntity> listCallback);

    void opposeExam(String XLH, String CZ, ResultCallback<String> resultCallback);

    void adoptExam(String KSLX, String KMMC, String CNXLH, String ZWH, ResultCallback<String> resultCallback);
}
