/*
 * Contract for the upcoming-exam screen: fetch the list of upcoming exams, and delete one exam
 * identified by bh and mc, with the result reported as a String.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.request;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.ComingExamEntity;

public interface ComingExamApi {
    void getComingExamList(ListCallback<ComingExamEntity> comingExamEntityListCallback);

    void deleteExam(String bh, String mc, ResultCallback<String> deleteExamEntityResultCallback);
}
