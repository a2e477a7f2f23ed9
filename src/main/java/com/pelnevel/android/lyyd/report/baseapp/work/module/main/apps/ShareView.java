package com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps;

import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.IsShare;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

public abstract interface ShareView extends BaseView {
    public abstract void showShare(IsShare share);
}
