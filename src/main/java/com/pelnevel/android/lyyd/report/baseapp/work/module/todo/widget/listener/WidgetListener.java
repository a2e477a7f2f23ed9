/*
 * Callback told which IntentWidget was selected.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.listener;

import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.IntentWidget;

public interface WidgetListener {

	void onWidgetSelected(IntentWidget widget);
}
