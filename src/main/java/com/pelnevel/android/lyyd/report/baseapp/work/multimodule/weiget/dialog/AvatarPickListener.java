/*
 * Receives the option chosen in AvatarPickDialog. It is called after the dialog has been
 * dismissed, and it is not called on cancel.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.weiget.dialog;

/**
 * The choice made in an AvatarPickDialog.
 */
public interface AvatarPickListener {

    void onTakePhoto();

    void onPickFromGallery();
}
