/*
 * Drives a floating menu with one toggle button and two menu buttons from an inflated layout. A
 * tap on the toggle cancels any running animation, then either opens the menu, rotating the toggle
 * 45° and sliding the menu buttons up by their heights, or closes it by reversing those moves.
 * hasOpen is switched when a set starts, and a closing set hides the menu buttons when it ends.
 * Whether the audit button takes part is read from isAuditUsful on each open and close.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util.SimpleAnimatorListener;

/**
 * 浮动按钮
 * CustomFloatButton
 */
public class CustomFloatButton extends FrameLayout {

    /**
     * The open button toggles the menu, and the other two are the menu items that slide up above
     * it.
     */
    private ImageView mCustomCourseBtn;
    private ImageView mAuditCourseBtn;
    private ImageView mOpenCourseBtn;
    /**
     * Bottom margins read once in init, so getOriginalFABMenu can write them back.
     */
    private int mCustomBtnOriginalBottomMarginParams;
    private int mAuditBtnOriginalBottomMarginParams;
    private int mOpenBtnOriginalBottomMarginParams;

    /**
     * Static, so it is shared by every instance and applies to each set built after it changes.
     */
    private static int FAB_Animation_Duration = 500; // 动画持续时间
    /**
     * Kept so a new tap can cancel whichever set is still running.
     */
    private AnimatorSet openSet, closeSet;

    /**
     * Switched when a set starts, not when it ends, so a tap during an animation reverses its
     * direction.
     */
    private boolean hasOpen = false; // 是否展开
    /**
     * Decides whether the audit button is shown and whether the custom button is lifted past it.
     */
    private boolean isAuditUsful = false; // 是否显示 audit 课程按钮

    public CustomFloatButton(@NonNull Context context) {
        super(context);
        init();
    }

    public CustomFloatButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public static void setFAB_Animation_Duration(int duration){
        FAB_Animation_Duration = duration;
    }

    private void init() {
        // Attached to this frame; the casts in initFABMenu need the buttons' parent in the layout
        // to be a RelativeLayout.
        LayoutInflater.from(getContext()).inflate(AppResources.LayoutRes.view_float_button, this, true);
        mCustomCourseBtn = (ImageView) findViewById(AppResources.IdRes.timetable_iv_custom_class_btn);
        mAuditCourseBtn = (ImageView) findViewById(AppResources.IdRes.timetable_iv_audit_class_btn);
        mOpenCourseBtn = (ImageView) findViewById(AppResources.IdRes.timetable_iv_open_class_btn);
        // Margins must be recorded before getOriginalFABMenu writes them back.
        initFABMenu();
        getOriginalFABMenu();
    }

    private void initFABMenu() {
        mCustomBtnOriginalBottomMarginParams = ((RelativeLayout.LayoutParams) mCustomCourseBtn.getLayoutParams()).bottomMargin;
        mAuditBtnOriginalBottomMarginParams = ((RelativeLayout.LayoutParams) mAuditCourseBtn.getLayoutParams()).bottomMargin;
        mOpenBtnOriginalBottomMarginParams = ((RelativeLayout.LayoutParams) mOpenCourseBtn.getLayoutParams()).bottomMargin;
    }

    public void setEnable(boolean enable){
        // Only the toggle is affected; a disabled view does not deliver taps, so the menu cannot
        // be opened or closed.
        mOpenCourseBtn.setEnabled(enable);
    }

    /**
     * 回复原始状态
     */
    private void getOriginalFABMenu() {
        // Captured for the event logging in the click listener.
        final Context context = getContext();
        hasOpen = false;

        RelativeLayout.LayoutParams custom_params = (RelativeLayout.LayoutParams) mCustomCourseBtn.getLayoutParams();
        custom_params.bottomMargin = mCustomBtnOriginalBottomMarginParams;

        RelativeLayout.LayoutParams audit_params = (RelativeLayout.LayoutParams) mAuditCourseBtn.getLayoutParams();
        audit_params.bottomMargin = mAuditBtnOriginalBottomMarginParams;

        RelativeLayout.LayoutParams open_params = (RelativeLayout.LayoutParams) mOpenCourseBtn.getLayoutParams();
        open_params.bottomMargin = mOpenBtnOriginalBottomMarginParams;

        mCustomCourseBtn.setLayoutParams(custom_params);
        mAuditCourseBtn.setLayoutParams(audit_params);
        mOpenCourseBtn.setLayoutParams(open_params);

        // Menu buttons start hidden and become visible only when opening.
        mCustomCourseBtn.setVisibility(View.INVISIBLE);
        mAuditCourseBtn.setVisibility(View.INVISIBLE);

        mOpenCourseBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while the toggle is not visible.
                if (mOpenCourseBtn.getVisibility() != VISIBLE) return;

                // Cancelling a set also ends it, so a cancelled close hides the menu buttons
                // before the open animation shows them again.
                clearAnimationState(); // 清除动画状态
                // Because hasOpen flips at the start of a set, this always picks the opposite of
                // the last direction started.
                if (hasOpen) startCloseAnimation();
                else startOpenAnimation();
                // Logged on every handled tap, open or close.
                EventLogFile.onEvent(context, "course_click_add");
                EventLogFile.appendEventLog("course_click_add");
            }
        });
    }

    /**
     * 准备打开动画
     */
    private void startOpenAnimation() {
        // GONE rather than INVISIBLE when the audit button is not in use.
        if (isAuditUsful()) mAuditCourseBtn.setVisibility(VISIBLE);
        else mAuditCourseBtn.setVisibility(GONE);
        mCustomCourseBtn.setVisibility(VISIBLE);
        Animator openAnimator = startOpenAnimator(mOpenCourseBtn);
        Animator auditAnimator = startAuditAnimator(mAuditCourseBtn);
        Animator customAnimator = startCustomAnimator(mCustomCourseBtn, isAuditUsful());
        // The audit animator is built either way but only played when the audit button is in use.
        if (isAuditUsful()) openSet = createAnimatorSet(true, openAnimator, customAnimator, auditAnimator);
        else openSet = createAnimatorSet(true, openAnimator, customAnimator);
        openSet.start();
    }

    /**
     * The first animator sets builder; both callers pass two or three animators.
     */
    private AnimatorSet createAnimatorSet(final boolean isOpen, Animator... animator) {
        AnimatorSet set = new AnimatorSet();
        AnimatorSet.Builder builder = null;
        for (int i = 0; i < animator.length; i++) {
            Animator curAnimator = animator[i];
            // The first animator is played and the rest are joined with it, so all start together.
            if (i == 0) builder = set.play(curAnimator);
            else builder.with(curAnimator);
        }

        // The duration and interpolator apply to every animator in the set.
        set.setDuration(FAB_Animation_Duration);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                hasOpen = isOpen;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only closing hides the buttons; opening keeps the visibility set in
                // startOpenAnimation.
                if (!isOpen) {
                    mAuditCourseBtn.setVisibility(INVISIBLE);
                    mCustomCourseBtn.setVisibility(INVISIBLE);
                }
            }
        });
        return set;
    }

    /**
     * 创建动画
     */
    private Animator startAuditAnimator(View view) {
        // Slides the audit button up by its own height, for example 48px to -48.
        PropertyValuesHolder mTranslationYHolder = PropertyValuesHolder.ofFloat("translationY", 0, -view.getHeight());
        return ObjectAnimator.ofPropertyValuesHolder(view, mTranslationYHolder);
    }

    private Animator startCustomAnimator(View view, boolean isAuditSelected) {
        // Example: with both buttons 48px tall, the custom button goes to -96 above the audit
        // button, or to -48 when the audit button is not in use.
        PropertyValuesHolder mTranslationYHolder = PropertyValuesHolder.ofFloat("translationY", 0, isAuditSelected ? -(mAuditCourseBtn.getHeight() + mCustomCourseBtn.getHeight()) : -mCustomCourseBtn.getHeight());
        return ObjectAnimator.ofPropertyValuesHolder(view, mTranslationYHolder);
    }

    private Animator startOpenAnimator(View view) {
        // Pivot at the center, so the toggle turns 45° in place.
        view.setPivotX(view.getWidth() / 2);
        view.setPivotY(view.getHeight() / 2);
        PropertyValuesHolder mRotationHolder = PropertyValuesHolder.ofFloat("rotation", 0, 45);
        return ObjectAnimator.ofPropertyValuesHolder(view, mRotationHolder);
    }

    private void clearAnimationState() {
        if (closeSet != null && closeSet.isRunning()) closeSet.cancel();
        if (openSet != null && openSet.isRunning()) openSet.cancel();
    }

    /**
     * 准备关闭动画
     */

    private Animator endOpenAnimator(View view) {
        // Reverses the 45° turn about the center.
        view.setPivotX(view.getWidth() / 2);
        view.setPivotY(view.getHeight() / 2);
        PropertyValuesHolder mRotationHolder = PropertyValuesHolder.ofFloat("rotation", 45, 0);
        return ObjectAnimator.ofPropertyValuesHolder(view, mRotationHolder);
    }

    private Animator endAuditAnimator() {
        // Starts from the full open offset, not from the button's current position.
        PropertyValuesHolder mTranslationYHolder = PropertyValuesHolder.ofFloat("translationY", -mAuditCourseBtn.getHeight(), 0);
        return ObjectAnimator.ofPropertyValuesHolder(mAuditCourseBtn, mTranslationYHolder);
    }

    private Animator endCustomAnimator(boolean isAuditSelected) {
        // Uses the same offsets as the opening move, run from there back to 0.
        PropertyValuesHolder mTranslationYHolder = PropertyValuesHolder.ofFloat("translationY", isAuditSelected ? -(mAuditCourseBtn.getHeight() + mCustomCourseBtn.getHeight()) : -mCustomCourseBtn.getHeight(), 0);
        return ObjectAnimator.ofPropertyValuesHolder(mCustomCourseBtn, mTranslationYHolder);
    }

    private void startCloseAnimation() {
        Animator openAnimator = endOpenAnimator(mOpenCourseBtn);
        Animator auditAnimator = endAuditAnimator();
        Animator customAnimator = endCustomAnimator(isAuditUsful());
        if (isAuditUsful()) closeSet = createAnimatorSet(false, openAnimator, customAnimator, auditAnimator);
        else closeSet = createAnimatorSet(false, openAnimator, customAnimator);
        closeSet.start();
    }

    public boolean isAuditUsful() {
        return isAuditUsful;
    }

    public void setAuditUsful(boolean isAuditUsful) {
        this.isAuditUsful = isAuditUsful;
    }
}
