/*
 * Declares a callback that receives a step count as an int.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.step.impl.StepCounterImpl;

public interface StepCounterListener {
    public void onStepCounted(int step);
}
