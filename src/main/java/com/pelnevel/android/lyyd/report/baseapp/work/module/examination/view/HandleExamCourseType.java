/*
 * Pairs each add/edit mode string with the page title of a term-end or level exam;
 * HandleExamCourseActivity compares these strings, not the constants, to choose its behaviour.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.view;

/**
 * Desc:考试类型
 */
public enum HandleExamCourseType {
	// 自定义添加类型：期末考试
	CUSTOM_ADD_TERMEND_EXAM_TYPE("add", "期末考试"),
	// 自定义添加类型：等级考试
	CUSTOM_ADD_LEVEL_EXAM_TYPE("add", "等级考试"),
	// 编辑考试类型：期末考试
	EDIT_TERMEND_EXAM_TYPE("edit", "期末考试"),
	// 编辑考试类型：等级考试
	EDIT_LEVEL_EXAM_TYPE("edit", "等级考试");

	/**
	 * Either "add" or "edit", matched by string in the activity.
	 */
	private String handleExamCourseType;
	private String handleExamCourseTitle;

	HandleExamCourseType(String handleExamCourseType, String handleExamCourseTitle) {
		this.handleExamCourseType = handleExamCourseType;
		this.handleExamCourseTitle = handleExamCourseTitle;
	}

	public String getHandleExamCourseType() {
		return handleExamCourseType;
	}

	public String getHandleExamCourseTitle() {
		return handleExamCourseTitle;
	}
}
