/*
 * Empty repository contract for the demo presenter; it declares no methods.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.test.MvcDemo.model;

public interface DemoRepository {
}
