package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base;

/**
 * The view of a login screen.
 */
public interface BaseLoginView extends BaseView {
}
