/*
 * Marker interface with no methods; PushServiceImpl and PushComponentImpl both implement it as the
 * push component type.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.component;

public interface PushComponent {
}
