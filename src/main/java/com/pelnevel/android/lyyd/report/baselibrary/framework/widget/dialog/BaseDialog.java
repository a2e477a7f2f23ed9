/*
 * The constructor drops the title feature, makes the window background transparent and sets the
 * content from createView. By default createView falls through to createContentView and then to
 * inflateView, and a null result leaves the dialog without content. The remaining methods change
 * the window's width, gravity, animation, dim and alpha through getWindow, and each does nothing
 * when there is no window.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog without a title bar whose content comes from the subclass: the constructor sets the
 * view returned by one of the create hooks, so subclasses can look their views up right after
 * super(). The window setters size and place the dialog.
 */
public class BaseDialog extends Dialog {

    /**
     * Both fields hold the constructor's context: the same object under two names.
     */
    protected Context context;
    protected Context mContext;

    public BaseDialog(Context context) {
        // A theme of 0 lets Dialog use the context's default dialog theme.
        this(context, 0);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.mContext = context;
        // Must come before the content is set, as the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Runs while the subclass is still being constructed. Any subclass field set here must
        // have no initializer, and the subclass's own constructor body has not run yet.
        View contentView = createView();
        if (contentView != null) {
            setContentView(contentView);
        }
    }

    /**
     * @param widthScale the dialog's width as a share of the screen width
     */
    public BaseDialog(Context context, int themeResId, float widthScale) {
        this(context, themeResId);
        setWidthScale(widthScale);
    }

    // Subclasses override the one of the create hooks their code names; each falls through to the next.
    protected View createView() {
        return createContentView();
    }

    protected View createContentView() {
        return inflateView();
    }

    protected View inflateView() {
        return null;
    }

    /**
     * Default window: transparent background, so the content's own shape shows.
     */
    protected void initWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Width as a share of the screen width, e.g. 0.8f.
     */
    public void setWidthScale(float scale) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Truncates the product: 0.8 of a 1080px screen gives 864px. The height is left as it was.
        lp.width = (int) (dm.widthPixels * scale);
        window.setAttributes(lp);
    }

    public void setFullWidth() {
        setWidthScale(1f);
    }

    public void setGravityBottom() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public void setAnimationStyle(int styleResId) {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(styleResId);
        }
    }

    public void setDimAmount(float amount) {
        Window window = getWindow();
        if (window != null) {
            window.setDimAmount(amount);
        }
    }

    /**
     * The picker window: full width at the bottom of the screen.
     */
    protected void setupWindow() {
        // Full width and bottom gravity together give a sheet along the screen's bottom edge.
        setWidthScale(1f);
        setGravityBottom();
    }

    /**
     * Opacity of the dialog's window, 0 to 1.
     */
    public void setBackgroundAlpha(float alpha) {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Alpha applies to the whole window, content included, not just its background.
            lp.alpha = alpha;
            window.setAttributes(lp);
        }
    }
}
