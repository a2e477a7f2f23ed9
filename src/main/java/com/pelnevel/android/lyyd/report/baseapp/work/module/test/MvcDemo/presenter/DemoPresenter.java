/*
 * Presenter for the demo screen that keeps the view passed in and creates its own model and
 * repository implementations.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.test.MvcDemo.presenter;

import com.pelnevel.android.lyyd.report.baseapp.work.module.test.MvcDemo.model.DemoModel;
import com.pelnevel.android.lyyd.report.baseapp.work.module.test.MvcDemo.model.DemoModelImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.test.MvcDemo.model.DemoRepository;
import com.pelnevel.android.lyyd.report.baseapp.work.module.test.MvcDemo.model.DemoRepositoryImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.test.MvcDemo.view.DemoView;

/**
 * Presenter业务逻辑层，负责提供View处理逻辑
 */

public class DemoPresenter {
    private DemoView view;
    private DemoModel model;
    private DemoRepository repository;

    /**
     * Each presenter creates new DemoModelImpl and DemoRepositoryImpl objects, so two presenters
     * never share model or repository state.
     */
    public DemoPresenter(DemoView view) {
        this.view = view;
        model = new DemoModelImpl();
        repository = new DemoRepositoryImpl();
    }

}
