/*
 * Callback that receives the text of the item picked from a list.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.widget;

public interface OnItemPickedListener
{
	void onPicked(String text);
}
