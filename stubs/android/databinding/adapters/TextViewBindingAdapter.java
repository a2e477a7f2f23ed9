// Stand-in for the data binding library's TextViewBindingAdapter (android.databinding.adapters, not served by
// any registry): the setter the generated bindings call for android:text.
package android.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /** Sets the text only when it differs, so the cursor and spans of an unchanged text are kept. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text != null && TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
