/*
 * Callback through which a view receives a new boolean on/off state.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view;

public interface ButtonStateListener {
    void onStateChanged(boolean state);
}
