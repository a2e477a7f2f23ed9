/*
 * Carries no count; a listener that needs a total must add up the calls itself.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.step.impl.StepCounterImpl;

/**
 * 计步回调: StepCounter calls onStep once for every step it detects.
 */
public interface StepCallback {
    void onStep();
}
