package com.pelnevel.android.lyyd.report.baseapp.work.module.test.MvcDemo.view;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseLoginView;

/**
 * view层，负责展示数据
 */

public interface DemoView extends BaseLoginView {
}
