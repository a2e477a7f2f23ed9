/*
 * Draws a dimmed layer over an activity's whole window, leaves a rounded hole around one target
 * view, and lays guide views out around that hole. GuideViewBuilder collects the settings and
 * components, and build() wraps them in a GuideViewOverlay. The overlay's show() creates the
 * GuideView and adds it to the decor view, and its dismiss() removes it. show() computes the
 * target rectangle once, in decor-view coordinates, and both the drawn hole and the tap test use
 * that same rectangle. One overlay shows at most one mask at a time and can be shown again after
 * dismiss().
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导蒙层：盖在整个页面上的半透明遮罩，在目标控件处留出高亮区域，并在其旁边摆放引导内容。
 * 用 GuideViewBuilder 配置，build() 得到 GuideViewOverlay 后 show(activity)。
 */
public class GuideView extends FrameLayout {

    // 引导内容相对高亮区域的位置(GuideViewFactory.getPosition)
    private static final int POSITION_LEFT = 1;
    private static final int POSITION_TOP = 2;
    private static final int POSITION_RIGHT = 3;
    private static final int POSITION_BOTTOM = 4;
    /**
     * componentParams lays out any value outside 1 to 5 like POSITION_BOTTOM.
     */
    private static final int POSITION_OVER = 5;

    /**
     * show() sets the color and alpha from the builder each time; the hole is never painted, so
     * the page below shows through it at full brightness.
     */
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    /**
     * Pixels in this view's coordinates, which match the decor view's because the mask fills the
     * decor view from its origin.
     */
    private final RectF highlightRect = new RectF();
    /**
     * show() writes overlayTarget and highlightCorner directly before the view is attached;
     * highlightCorner is already converted to pixels.
     */
    private boolean overlayTarget;
    private float highlightCorner;

    /**
     * Package-private, so only GuideViewOverlay.show() creates instances. Being clickable,
     * together with a touch listener that returns true, keeps touches from reaching the page
     * underneath.
     */
    GuideView(Context context) {
        super(context);
        setWillNotDraw(false);
        setClickable(true);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The path is rebuilt from the current fields on every draw.
        maskPath.reset();
        // Under EVEN_ODD, points inside both the full rectangle and the rounded rectangle are
        // covered twice and stay unfilled, which makes the hole; the CCW direction has no effect
        // under this rule.
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        // 不覆盖目标时挖出高亮区域
        if (!overlayTarget) {
            maskPath.addRoundRect(highlightRect, highlightCorner, highlightCorner, Path.Direction.CCW);
        }
        // The mask is drawn before super.dispatchDraw so the guide component children appear above
        // the dimming, not under it.
        canvas.drawPath(maskPath, maskPaint);
        super.dispatchDraw(canvas);
    }

    /**
     * Converts dp to pixels and truncates toward zero; for example, 3 dp at density 1.5 is 4.5 and
     * becomes 4 px.
     */
    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * 引导内容：由它创建视图，并给出摆放位置(dp)
     */
    public interface GuideViewFactory {
        /**
         * Called once per show(). The returned view becomes a child of the mask and gets a click
         * listener that dismisses the guide, which replaces any click listener it already had.
         */
        View createView(LayoutInflater factory);

        /** 相对高亮区域的位置：1 左，2 上，3 右，4 下，5 重叠 */
        int getPosition();

        /** 左右两侧留白 */
        int getHorizontalPadding();

        /** 与高亮区域之间的距离 */
        int getVerticalOffset();

        /** 底部外边距 */
        int getBottomMargin();
    }

    /**
     * Holds settings only, and its setters return this for chaining. Sizes are in dp and are
     * turned into pixels only at show() time, using the activity's display metrics.
     */
    public static class GuideViewBuilder {
        private View targetView;
        private int highlightCorner;
        /**
         * The default 150 out of 255 makes the black mask about 59 percent opaque.
         */
        private int alpha = 150;
        private int highlightPadding;
        private boolean overlayTarget;
        /**
         * -1 means no animation; any other value is passed to AnimationUtils.loadAnimation as a
         * resource id.
         */
        private int enterAnimation = -1;
        private int exitAnimation = -1;
        private boolean autoDismiss = true;
        private Listener listener;
        /**
         * Components are added in insertion order, so where they overlap, later ones draw above
         * earlier ones.
         */
        private final List<GuideViewFactory> components = new ArrayList<>();

        public interface Listener {
            /**
             * Called right after the mask is added, while any enter animation is still running.
             */
            void onShown();

            /**
             * Called as soon as dismiss() starts, before any exit animation has finished.
             */
            void onDismiss();
        }

        public GuideViewBuilder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        /** 高亮区域圆角(dp) */
        public GuideViewBuilder setHighlightCorner(int corner) {
            this.highlightCorner = corner;
            return this;
        }

        /** 遮罩透明度 0-255 */
        public GuideViewBuilder setAlpha(int alpha) {
            this.alpha = alpha;
            return this;
        }

        /** 高亮区域向外扩展(dp) */
        public GuideViewBuilder setHighlightPadding(int padding) {
            this.highlightPadding = padding;
            return this;
        }

        /** true 时遮罩也盖住目标，不留高亮区域 */
        public GuideViewBuilder setOverlayTarget(boolean overlayTarget) {
            this.overlayTarget = overlayTarget;
            return this;
        }

        public GuideViewBuilder setEnterAnimation(int animId) {
            this.enterAnimation = animId;
            return this;
        }

        public GuideViewBuilder setExitAnimation(int animId) {
            this.exitAnimation = animId;
            return this;
        }

        /** true 时点任意处关闭；false 时只有点高亮区域或引导内容才关闭 */
        public GuideViewBuilder setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public GuideViewBuilder setOnVisibilityChangedListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public GuideViewBuilder addComponent(GuideViewFactory component) {
            components.add(component);
            return this;
        }

        /**
         * The overlay keeps this builder itself, not a copy, so changing the builder afterwards
         * affects later show() calls.
         */
        public GuideViewOverlay build() {
            return new GuideViewOverlay(this);
        }
    }

    public static class GuideViewOverlay {
        private final GuideViewBuilder config;
        /**
         * Only show() reads this, so it must be set before show() to take effect.
         */
        private boolean checkLocationInWindow = true;
        /**
         * Non-null from show() until dismiss() begins; both methods use it as their guard.
         */
        private GuideView maskView;
        /**
         * Set in show() before targetRect and componentParams run, because both of them read it.
         */
        private ViewGroup parent;

        GuideViewOverlay(GuideViewBuilder config) {
            this.config = config;
        }

        /** true 时按窗口坐标取目标位置，否则按屏幕坐标 */
        public void setCheckLocationInWindow(boolean checkLocationInWindow) {
            this.checkLocationInWindow = checkLocationInWindow;
        }

        public void show(Activity activity) {
            // Does nothing while a mask is already up, so repeated calls never stack masks; a null
            // or finishing activity is ignored as well.
            if (maskView != null || activity == null || activity.isFinishing()) {
                return;
            }
            parent = (ViewGroup) activity.getWindow().getDecorView();
            maskView = new GuideView(activity);
            maskView.overlayTarget = config.overlayTarget;
            maskView.highlightCorner = dp(activity, config.highlightCorner);
            maskView.maskPaint.setColor(Color.argb(config.alpha, 0, 0, 0));
            // Computed only once here, so if the target later moves or resizes, the hole stays
            // where it was.
            Rect target = targetRect(activity);
            maskView.highlightRect.set(target);

            LayoutInflater inflater = LayoutInflater.from(activity);
            final List<View> componentViews = new ArrayList<>();
            for (GuideViewFactory component : config.components) {
                View view = component.createView(inflater);
                // componentParams reads the parent's current width and height, so the decor view
                // must already be laid out. Before its first layout both are 0, and the left and
                // top placements are then measured against a zero-size parent.
                maskView.addView(view, componentParams(activity, view, component, target));
                componentViews.add(view);
            }
            final Rect hole = target;
            maskView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // With autoDismiss false, a release inside the hole dismisses and a release
                    // elsewhere is swallowed. With a null target the hole is an empty Rect, whose
                    // contains() is always false, so only a component tap can dismiss.
                    if (event.getAction() == MotionEvent.ACTION_UP
                            && (config.autoDismiss || hole.contains((int) event.getX(), (int) event.getY()))) {
                        dismiss();
                    }
                    return true;
                }
            });
            for (View view : componentViews) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
            parent.addView(maskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (config.enterAnimation != -1) {
                maskView.startAnimation(AnimationUtils.loadAnimation(activity, config.enterAnimation));
            }
            if (config.listener != null) {
                config.listener.onShown();
            }
        }

        public void dismiss() {
            if (maskView == null) {
                return;
            }
            // Local copies are needed because the exit callback runs later, after maskView has
            // been cleared and possibly after a new show() has replaced parent.
            final GuideView view = maskView;
            final ViewGroup from = parent;
            // Cleared before the animation starts, so a second dismiss() during the exit animation
            // is a no-op and show() can run again at once.
            maskView = null;
            if (config.exitAnimation != -1) {
                Animation exit = AnimationUtils.loadAnimation(view.getContext(), config.exitAnimation);
                exit.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The view stays attached for the whole exit animation and is removed only
                        // when it ends.
                        from.removeView(view);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                view.startAnimation(exit);
            } else {
                from.removeView(view);
            }
            if (config.listener != null) {
                config.listener.onDismiss();
            }
        }

        /** 目标在遮罩(DecorView)中的区域，四周加上 highlightPadding */
        private Rect targetRect(Activity activity) {
            // A null target yields an empty rect at the origin, which cuts no visible hole.
            Rect rect = new Rect();
            View target = config.targetView;
            if (target == null) {
                return rect;
            }
            int[] targetLocation = new int[2];
            int[] parentLocation = new int[2];
            // Both locations use the same coordinate system, so their difference is the target's
            // offset inside the decor view in either mode.
            if (checkLocationInWindow) {
                target.getLocationInWindow(targetLocation);
                parent.getLocationInWindow(parentLocation);
            } else {
                target.getLocationOnScreen(targetLocation);
                parent.getLocationOnScreen(parentLocation);
            }
            int left = targetLocation[0] - parentLocation[0];
            int top = targetLocation[1] - parentLocation[1];
            int padding = dp(activity, config.highlightPadding);
            // For example, a 200x80 px target at (100, 300) relative to the decor view, with 4 dp
            // padding at density 2 (8 px), gives the rect (92, 292, 308, 388).
            rect.set(left - padding, top - padding, left + target.getWidth() + padding, top + target.getHeight() + padding);
            return rect;
        }

        private FrameLayout.LayoutParams componentParams(Context context, View view, GuideViewFactory component, Rect target) {
            // Keeps the width and height from the view's own layout params when it has any,
            // otherwise wraps content; margins and gravity from those params are not carried over.
            ViewGroup.LayoutParams given = view.getLayoutParams();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    given == null ? ViewGroup.LayoutParams.WRAP_CONTENT : given.width,
                    given == null ? ViewGroup.LayoutParams.WRAP_CONTENT : given.height);
            int horizontal = dp(context, component.getHorizontalPadding());
            int offset = dp(context, component.getVerticalOffset());
            int parentWidth = parent.getWidth();
            int parentHeight = parent.getHeight();
            // Defaults: both side margins equal the horizontal padding and the bottom margin comes
            // from the component; the cases below override some of these.
            params.leftMargin = horizontal;
            params.rightMargin = horizontal;
            params.bottomMargin = dp(context, component.getBottomMargin());
            switch (component.getPosition()) {
                case POSITION_LEFT:
                    params.gravity = Gravity.TOP | Gravity.RIGHT;
                    params.topMargin = target.top + offset;
                    // Measured from the parent's right edge, so the content ends horizontal px
                    // left of the hole; for example, width 1080, target.left 700 and 32 px give
                    // 412.
                    params.rightMargin = parentWidth - target.left + horizontal;
                    break;
                case POSITION_TOP:
                    params.gravity = Gravity.BOTTOM;
                    // Pins the content's bottom edge offset px above the hole's top and replaces
                    // the component's bottom margin; for example, height 1920, target.top 1200 and
                    // offset 20 give 740.
                    params.bottomMargin = parentHeight - target.top + offset;
                    break;
                case POSITION_RIGHT:
                    params.gravity = Gravity.TOP | Gravity.LEFT;
                    params.topMargin = target.top + offset;
                    // Starts horizontal px right of the hole's right edge, and the right margin
                    // keeps its default value.
                    params.leftMargin = target.right + horizontal;
                    break;
                case POSITION_OVER:
                    params.gravity = Gravity.TOP;
                    // Aligned with the hole's top, so the content sits over the highlighted area
                    // itself.
                    params.topMargin = target.top + offset;
                    break;
                case POSITION_BOTTOM:
                // Unknown position values fall through here and are placed offset px below the
                // hole.
                default:
                    params.gravity = Gravity.TOP;
                    params.topMargin = target.bottom + offset;
                    break;
            }
            return params;
        }
    }
}
