/*
 * Contract for loading the list of finished exams, delivered through a list callback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.request;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.FinishExamEntity;

public interface FinishExamApi {
    void getFinishExamList(ListCallback<FinishExamEntity> finishExamEntityListCallback);
}
