/*
 * Gives callers the two activity transition animation ids through AnimRes instead of R.
 */
package com.pelnevel.android.lyyd.report.baselibrary;

/**
 * 框架层的资源 id 表
 */
public final class resources {

    public static final class AnimRes {
        public static final int activity_push_in_from_right = R.anim.activity_push_in_from_right;
        public static final int activity_fade_out_and_scale_from_nomal_to_little = R.anim.activity_fade_out_and_scale_from_nomal_to_little;
    }
}
