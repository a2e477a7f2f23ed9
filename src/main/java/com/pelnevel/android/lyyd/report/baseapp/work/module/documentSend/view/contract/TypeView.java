/*
 * View contract that adds one callback, showTypes, through which a list of TypeInfo entries is
 * handed to the view.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.view.contract;

import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.entity.TypeInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

import java.util.List;

public interface TypeView extends BaseView {
    void showTypes(List<TypeInfo> typeInfo);
}
