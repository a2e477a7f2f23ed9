/*
 * Declares a view callback extending BaseView whose single method hands a list of TypeInfo to the
 * implementer.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.view.callback;

import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.TypeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

import java.util.List;

public interface AnnouncementTypeView extends BaseView {
    void showTypes(List<TypeInfo> list);
}
