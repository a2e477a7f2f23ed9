/*
 * Defines the single callback through which a notice text reaches its screen.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.view;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

public interface ScoreNoticeView extends BaseView {
    void showNotice(String result);
}
