package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base;

/**
 * Base of the presenters and request holders: each keeps its own view or callback.
 */
public abstract class BasePresenter {
}
