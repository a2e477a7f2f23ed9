/*
 * Implements all four Animator.AnimatorListener callbacks as empty methods, so a subclass
 * overrides only the ones it needs, such as onAnimationEnd.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util;

import android.animation.Animator;

/**
 * 空实现的动画监听，按需覆写
 */
public class SimpleAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
