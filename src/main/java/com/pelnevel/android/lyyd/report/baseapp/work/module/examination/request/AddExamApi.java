/*
 * Contract for loading the list of exams that can be added, filtered by the code BH and delivered
 * through a list callback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.request;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.AddExamEntity;

public interface AddExamApi {
    void getAddExamList(String BH, ListCallback<AddExamEntity> entitiesCallback);
}
