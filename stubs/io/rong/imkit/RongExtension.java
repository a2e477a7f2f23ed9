// Stand-in for RongCloud IM kit's io.rong.imkit.RongExtension: the input bar under a
// conversation (text input and send button), with a panel (emoji, plugins) that
// collapseExtension closes.
package io.rong.imkit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class RongExtension extends LinearLayout {
    private EditText input;
    private Button send;
    private FrameLayout panel;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        input = new EditText(context);
        send = new Button(context);
        send.setText("发送");
        panel = new FrameLayout(context);
        panel.setVisibility(View.GONE);
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getInputEditText() {
        return input;
    }

    /** The send button; the conversation sends what the input holds. */
    public View getSendButton() {
        return send;
    }

    public void collapseExtension() {
        panel.setVisibility(View.GONE);
        input.clearFocus();
    }
}
