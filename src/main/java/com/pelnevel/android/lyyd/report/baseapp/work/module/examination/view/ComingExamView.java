/*
 * Screen-side contract on top of BaseView: it receives upcoming exams to display, an alarm type
 * given by position index, and a call that ends loading.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.view;

import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.ComingExamEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

import java.util.ArrayList;

public interface ComingExamView extends BaseView {

	void setAlarmType(int position);

	void showComingExams(ArrayList<ComingExamEntity> comingExams);

	void hideLoading();
}
