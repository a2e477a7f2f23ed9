// Stand-in for RongCloud IM kit's io.rong.imkit.RongExtension: the input bar under a
// conversation, with a panel (emoji, plugins) that collapseExtension closes.
package io.rong.imkit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class RongExtension extends LinearLayout {
    private EditText input;
    private FrameLayout panel;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        input = new EditText(context);
        panel = new FrameLayout(context);
        panel.setVisibility(View.GONE);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }


    public void collapseExtension() {
        panel.setVisibility(View.GONE);
        input.clearFocus();
    }
}
