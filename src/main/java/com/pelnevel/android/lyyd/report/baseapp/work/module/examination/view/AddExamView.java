/*
 * Screen-side contract on top of BaseView: it receives a list of AddExamEntity items to display
 * and a call that ends its loading state.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.view;

import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.AddExamEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

import java.util.ArrayList;

public interface AddExamView extends BaseView {

	void showAddExams(ArrayList<AddExamEntity> addExams);

	void hideLoading();
}
