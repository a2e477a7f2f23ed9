package com.pelnevel.android.lyyd.report.baseapp.work.module.test.MvcDemo.model;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;

/**
 * 实现model
 */
public class DemoModelImpl extends BaseNetRequest implements DemoModel {
}
