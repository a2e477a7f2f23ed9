/*
 * Builds its card in code inside createView, which BaseDialog's constructor calls. The constructor
 * then sets the width to 80% of the screen and calls initView to label and wire the two buttons.
 * Clicks run onConfirmClick, then onConfirm, then dismiss, and onCancelClick, then onCancel, then
 * dismiss, so a subclass can hook either step. These overrides also replace ConfirmCallback2's
 * defaults, which forward in the opposite direction. The setters change the title, content and
 * buttons after construction.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A card with a title, a content area and two buttons, cancel (negative, left) and confirm
 * (positive, right). Confirm runs onConfirmClick, which by default runs onConfirm; cancel runs
 * onCancelClick, which by default runs onCancel; both defaults close the dialog. Since the dialog
 * is a ConfirmCallback2 itself, it can also be handed to another dialog as its callback.
 */
public class BaseConfirmDialog extends BaseDialog implements ConfirmCallback2 {

    private static final String DEFAULT_CONFIRM = "确定";
    private static final String DEFAULT_CANCEL = "取消";

    /**
     * These fields are assigned in createView, during the superclass constructor, before this
     * class's field initializers run. Giving any of them an initializer would overwrite the built
     * view with that value.
     */
    private LinearLayout rootLayout;
    private GradientDrawable background;
    private TextView titleView;
    private TextView messageView;
    /**
     * Exposed so subclasses can add to the body, replace the content or rewire the buttons.
     */
    protected LinearLayout bodyLayout;
    protected ViewGroup contentLayout;
    protected TextView positiveButton;
    protected TextView negativeButton;

    public BaseConfirmDialog(Context context) {
        super(context);
        setWidthScale(0.8f);
        // Runs after createView has returned, so the buttons it labels already exist.
        initView();
    }

    @Override
    protected View createView() {
        Context ctx = getContext();
        int padding = dp(ctx, 16);
        rootLayout = new LinearLayout(ctx);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        background = new GradientDrawable();
        background.setColor(Color.WHITE);
        rootLayout.setBackground(background);

        bodyLayout = new LinearLayout(ctx);
        bodyLayout.setOrientation(LinearLayout.VERTICAL);
        bodyLayout.setPadding(padding, padding, padding, padding);
        titleView = new TextView(ctx);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(17);
        titleView.setTextColor(Color.BLACK);
        titleView.setVisibility(View.GONE);
        bodyLayout.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        contentLayout = new RelativeLayout(ctx);
        bodyLayout.addView(contentLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        rootLayout.addView(bodyLayout);

        View divider = new View(ctx);
        divider.setBackgroundColor(0xffdddddd);
        rootLayout.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(ctx);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        negativeButton = newButton(ctx);
        positiveButton = newButton(ctx);
        // Equal weights split the row in half, and adding the negative button first puts it on the
        // left.
        buttons.addView(negativeButton, new LinearLayout.LayoutParams(0, dp(ctx, 48), 1f));
        buttons.addView(positiveButton, new LinearLayout.LayoutParams(0, dp(ctx, 48), 1f));
        rootLayout.addView(buttons);
        return rootLayout;
    }

    /**
     * Default button texts and clicks; a subclass that wires its own buttons overrides this.
     */
    public void initView() {
        positiveButton.setText(DEFAULT_CONFIRM);
        negativeButton.setText(DEFAULT_CANCEL);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClick();
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClick();
            }
        });
    }

    /**
     * A message dialog: only the confirm button stays.
     */
    public void initLayout() {
        // Only hides the cancel button; the confirm button then takes the whole row through its
        // weight.
        negativeButton.setVisibility(View.GONE);
    }

    @Override
    public void onConfirmClick() {
        // A subclass that overrides onConfirm alone changes what the confirm button does, since
        // this click method delegates to it.
        onConfirm();
    }

    @Override
    public void onConfirm() {
        // Because closing happens here, a subclass that overrides onConfirm must call dismiss or
        // super itself for the dialog to close.
        dismiss();
    }

    @Override
    public void onCancelClick() {
        onCancel();
    }

    @Override
    public void onCancel() {
        dismiss();
    }

    public void setTitle(String title) {
        titleView.setText(title);
        // A null or empty title hides the band, so the body starts with the content.
        titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void showTitle() {
        // Shows the title view even when it holds no text.
        titleView.setVisibility(View.VISIBLE);
    }

    public void setTitleStyle(int styleResId) {
        titleView.setTextAppearance(getContext(), styleResId);
    }

    /**
     * The title's band colour (a colour resource), behind the title text.
     */
    public void setTitleColor(int colorResId) {
        titleView.setBackgroundColor(getContext().getResources().getColor(colorResId));
    }

    /**
     * Shows the text as the dialog's message.
     */
    public void setMessage(String message) {
        // The message view is made once, on first use, and reused by later calls.
        if (messageView == null) {
            messageView = new TextView(getContext());
            messageView.setGravity(Gravity.CENTER);
            messageView.setTextSize(15);
            messageView.setTextColor(0xff333333);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            contentLayout.addView(messageView, lp);
        }
        messageView.setText(message);
    }

    /**
     * Adds a view to the content area; views added in turn stay together (RelativeLayout rules).
     */
    public void setContent(View view) {
        contentLayout.addView(view);
    }

    /**
     * Replaces the whole content area with the view.
     */
    public void setMessageView(View view) {
        // Dropping messageView makes a later setMessage build a fresh view instead of writing to
        // one that is no longer shown.
        contentLayout.removeAllViews();
        messageView = null;
        contentLayout.addView(view);
    }

    public void setMessageStyle(int styleResId) {
        // Has an effect only after setMessage has created the message view.
        if (messageView != null) {
            messageView.setTextAppearance(getContext(), styleResId);
        }
    }

    public void setCornerRadius(float radius) {
        // Rounds the card's corners; the transparent window set by BaseDialog lets the rounding
        // show.
        background.setCornerRadius(radius);
    }

    public void setConfirmText(String text) {
        positiveButton.setText(text);
    }

    public void setCancelText(String text) {
        negativeButton.setText(text);
    }

    public void setConfirmTextStyle(int styleResId) {
        positiveButton.setTextAppearance(getContext(), styleResId);
    }

    public void setCancelTextStyle(int styleResId) {
        negativeButton.setTextAppearance(getContext(), styleResId);
    }

    public void setLeftButtonColor(int colorResId) {
        // Both button colour setters take a colour resource id, resolved through the context, not
        // an ARGB value.
        negativeButton.setTextColor(getContext().getResources().getColor(colorResId));
    }

    public void setRightButtonColor(int colorResId) {
        positiveButton.setTextColor(getContext().getResources().getColor(colorResId));
    }

    public void setLeftButtonPadding(int left, int top, int right, int bottom) {
        negativeButton.setPadding(left, top, right, bottom);
    }

    public void setRightButtonPadding(int left, int top, int right, int bottom) {
        positiveButton.setPadding(left, top, right, bottom);
    }

    private static TextView newButton(Context ctx) {
        TextView button = new TextView(ctx);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(16);
        button.setTextColor(0xff507daf);
        return button;
    }

    private static int dp(Context ctx, int dp) {
        // Rounds dp to the nearest pixel: 16dp at density 1.5 is 24.
        return (int) (dp * ctx.getResources().getDisplayMetrics().density + 0.5f);
    }
}
