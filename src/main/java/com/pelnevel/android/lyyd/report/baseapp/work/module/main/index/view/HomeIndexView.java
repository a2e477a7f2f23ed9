/*
 * Declares the callbacks a home page screen implements on top of BaseView: showing a titled
 * message, displaying the fetched list of home page entries, and refreshing itself.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.view;

import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.entity.GetHomePageListEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

import java.util.ArrayList;

public interface HomeIndexView extends BaseView {
    void showMessage(String title, String msg);

    void showHomePageList(ArrayList<GetHomePageListEntity> list);

    void refreshView();
}
