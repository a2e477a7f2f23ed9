/*
 * Extends BaseView with one callback that delivers a list of NewInfo items together with the page
 * number they belong to.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.contract;

import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.NewInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

import java.util.List;

public interface NewInfoView extends BaseView {

    void showNewInfoList(List<NewInfo> data, int page);
}
