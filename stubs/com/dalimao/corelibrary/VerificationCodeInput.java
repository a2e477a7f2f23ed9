// Stand-in for VerificationCodeInput (com.dalimao.corelibrary, not served by any registry): a row of
// one-character boxes; once every box holds a character the listener gets the whole code.
package com.dalimao.corelibrary;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

public class VerificationCodeInput extends LinearLayout {

    // The library's default box count.
    private static final int BOX_COUNT = 4;

    private Listener listener;

    public VerificationCodeInput(Context context) {
        this(context, null);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // attrs reach only the LinearLayout; the library reads its box count and style from them,
        // while this stub always builds four boxes.
        for (int i = 0; i < BOX_COUNT; i++) {
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > 0) {
                        checkComplete();
                    }
                }
            });
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setOnCompleteListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(enabled);
        }
    }

    private void checkComplete() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            CharSequence text = ((EditText) getChildAt(i)).getText();
            if (text.length() == 0) {
                // Move on to the first empty box.
                getChildAt(i).requestFocus();
                return;
            }
            code.append(text);
        }
        if (listener != null) {
            listener.onComplete(code.toString());
        }
    }

    public interface Listener {
        void onComplete(String content);
    }
}
