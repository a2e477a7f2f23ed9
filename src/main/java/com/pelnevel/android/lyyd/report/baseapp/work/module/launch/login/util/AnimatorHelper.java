/*
 * Static helpers for property animations on the login screens. They build translate and scale
 * animators, group them into one AnimatorSet, and give null-safe checks for a running animator or
 * an EditText holding text.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

public class AnimatorHelper {

    /**
     * Every animator after the first is attached with Builder.with, so all of them start together,
     * and setDuration gives each the same duration. With no animators the loop does nothing and an
     * empty set comes back. The set is not started here.
     */
    public static AnimatorSet playSequentially(long durationInMillis,Animator ...animators){
        AnimatorSet animatorSet=new AnimatorSet();
        AnimatorSet.Builder builder=null;
        for (int i = 0; i <animators.length ; i++) {
            if (i==0){
                builder=animatorSet.play(animators[0]);
            }else{
                builder.with(animators[i]);
            }
        }
        animatorSet.setDuration(durationInMillis);
        return animatorSet;
    }

    public static Animator createTranslateYAnimator(View view,float fromY,float toY){
        return ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("translationY",fromY,toY));
    }

    /**
     * One scale pair drives both scaleX and scaleY, so the view scales uniformly.
     */
    public static Animator createTranslateScaleAnimator(View view, float fromX, float toX, float fromY, float toY, float fromScale, float toScale){
        return ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("translationX",fromX,toX),
                PropertyValuesHolder.ofFloat("translationY",fromY,toY),
                PropertyValuesHolder.ofFloat("scaleX",fromScale,toScale),
                PropertyValuesHolder.ofFloat("scaleY",fromScale,toScale));
    }

    public static Animator createTranslateAnimator(View view, float fromX, float toX, float fromY, float toY){
        return ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("translationX",fromX,toX),
                PropertyValuesHolder.ofFloat("translationY",fromY,toY));
    }

    public static boolean isAnimatorRunning(Animator animator){
        return animator!=null&&animator.isRunning();
    }

    public static boolean hasText(EditText editText){
        // Whitespace counts as text; only a null EditText or an empty string gives false.
        return editText!=null&&!TextUtils.isEmpty(editText.getText().toString());
    }

}
