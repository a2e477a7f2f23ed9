/*
 * View contract that adds one callback, showDetail, through which a presenter hands a single
 * DetailInfo to the view.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.view.contract;

import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.entity.DetailInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

public interface DetailView extends BaseView {
    void showDetail(DetailInfo detailInfo);
}
