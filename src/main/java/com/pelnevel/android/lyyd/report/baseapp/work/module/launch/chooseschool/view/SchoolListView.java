/*
 * View callbacks the presenter uses; showToast and showPage, which the presenter also calls, come
 * from BaseView.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.view;

import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.entity.SchoolEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

import java.util.ArrayList;

public interface SchoolListView extends BaseView {
    /**
     * type echoes the code passed to the presenter ("0" refresh, "1" next page, "2" search); datas
     * may be null.
     */
    void showSchools(ArrayList<SchoolEntity> datas, String type);
    void hideLoading();
}
