/*
 * Sets a TextView's text only when the new value differs from what the view already shows, so an
 * unchanged value never triggers setText. Spanned values are compared with equals, and other
 * sequences are compared character by character through haveContentsChanged.
 */
package android.databinding.adapters;

import android.support.annotation.RestrictTo;
import android.text.Spanned;
import android.widget.TextView;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TextViewBindingAdapter {
    /**
     * A null newText over an empty current text counts as unchanged, so setText is skipped; for
     * example, null over "" does nothing.
     */
    public static void setText(TextView textView, CharSequence newText) {
        CharSequence currentText = textView.getText();

        //比较相应的TextView的文本内容的差异
        if (newText != currentText && (newText != null || currentText.length() != 0)) {
            //判断newText是否为Spanned的对象(Spanned为带标记的文本)，如果是，继续使用equals提供的功能进一步的比较内容
            if (newText instanceof Spanned){
                if (!newText.equals(currentText)){
                    textView.setText(newText);
                }

            }
            else {
                //haveContentsChanged(CharSequence, CharSequence)用来比较CharSequence中的每一个字符是否一致
                if (haveContentsChanged(newText, currentText)){
                    textView.setText(newText);
                }
            }
        }
    }

    private static boolean haveContentsChanged(CharSequence newText, CharSequence currentText) {
        // Exactly one null means the text changed, and both null means it did not.
        if ((newText == null) != (currentText == null)) {
            return true;
        }
        if (newText == null) {
            return false;
        }
        int length = newText.length();
        // A length mismatch returns early; for example, "ab" against "abc" returns true before any
        // characters are compared.
        if (length != currentText.length()){
            return true;
        }
        for (int i = 0; i < length; ++i){
            if (newText.charAt(i) != currentText.charAt(i)){
                return true;
            }
        }
        return false;
    }
}
