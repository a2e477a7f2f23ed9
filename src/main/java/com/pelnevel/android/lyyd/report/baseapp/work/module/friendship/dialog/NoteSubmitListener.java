/*
 * Receives the trimmed note name plus the dialog, so the handler can dismiss it.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.dialog;

import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;

public interface NoteSubmitListener {

    void onSubmit(String noteName, BaseDialog dialog);

}
