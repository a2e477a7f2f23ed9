/*
 * Screen-side contract on top of BaseView: it receives a list of finished exams to display and a
 * call that ends its loading state.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.view;

import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.FinishExamEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

import java.util.ArrayList;

public interface FinishExamView extends BaseView {

	void showFinishedExams(ArrayList<FinishExamEntity> finishedExams);

	void hideLoading();
}
