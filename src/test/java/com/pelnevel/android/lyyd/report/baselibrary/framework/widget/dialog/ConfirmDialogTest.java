/*
 * Shows a confirm dialog over a bare activity. Its confirm callback and cancel listener each
 * record their own name. Each test clicks one button through the dialog's fields and must see only
 * its own name recorded and the dialog no longer showing.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The confirm dialog's buttons tell the screen which one was pressed and close the dialog. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

    /**
     * A fresh list per test, holding callback names in the order they fire.
     */
    private final List<String> calls = new ArrayList<>();

    private ConfirmDialog showDialog() {
        // setup() brings the activity to resumed, so the dialog has a live window to show over.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfirmDialog dialog = new ConfirmDialog(activity, "确定删除吗？", new ConfirmCallback() {
            @Override
            public void onConfirm() {
                calls.add("confirm");
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
                calls.add("cancel");
            }
        });
        dialog.show();
        // Checked here so that a later false from isShowing proves the click closed the dialog.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void confirmCallsTheCallbackAndCloses() {
        ConfirmDialog dialog = showDialog();
        // positiveButton is read as a field, which works because the test is in the dialog's
        // package.
        dialog.positiveButton.performClick();
        assertEquals("[confirm]", calls.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelCallsTheCancelListenerAndCloses() {
        ConfirmDialog dialog = showDialog();
        dialog.negativeButton.performClick();
        assertEquals("[cancel]", calls.toString());
        assertFalse(dialog.isShowing());
    }
}
