package com.pelnevel.android.lyyd.report.baseapp.work.module.test.MvcDemo.model;

/**
 * 实体模型
 */


public interface DemoModel {
}
