/*
 * Static factories for the intents of the photo and settings flows. None of them starts an
 * activity; the caller does that with its own request code. The camera and crop intents name their
 * output files by path, so their results are read from those files rather than from the returned
 * intent.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.photo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.content.FileProvider;

import com.pelnevel.android.lyyd.report.baselibrary.framework.BaselibarayApplication;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.PhotoPicker.PhotoPickerActivity;

import java.io.File;

/**
 * The intents of the photo flows: the app's multi-photo picker (result: SELECTED_PHOTOS), the
 * gallery (result: data Uri), the camera writing to a file, the system crop writing to a file,
 * and the app's notification settings.
 */
public class AvatarIntents {

    // ---- the app's picker: up to maxCount photos ----

    public static Intent createPickIntent(Context context, int maxCount) {
        Intent intent = new Intent(context, PhotoPickerActivity.class);
        // maxCount is passed unchecked as the picker's limit.
        intent.putExtra(PhotoPickerActivity.EXTRA_MAX_COUNT, maxCount);
        return intent;
    }

    // ---- the gallery: one image, returned as the result's data Uri ----

    public static Intent galleryIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }

    // ---- the camera: the photo is written to the file at path ----

    public static Intent cameraIntent(Context context, String path) {
        // Missing parent folders are created first so the camera app has a place to write the
        // file.
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        Uri uri;
        // From API 24 a file Uri handed to another app is refused. So a content Uri from this
        // app's FileProvider, with authority "<package>.fileprovider", is used there, while older
        // versions take the plain file Uri.
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write the photo through the content Uri and read it back.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    // ---- the system crop: a width x height image written to outputPath ----

    public static Intent cropIntent(Context context, Uri input, String outputPath, int width, int height) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(input, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // Aspect ratio and output size both come from width and height; for example, 200 and 200
        // give a 1:1 crop saved at 200 x 200 pixels.
        intent.putExtra("aspectX", width);
        intent.putExtra("aspectY", height);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        // With return-data false the image is not put in the result intent; it is written as JPEG
        // to outputPath.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(outputPath)));
        intent.putExtra("outputFormat", "JPEG");
        return intent;
    }

    // ---- settings ----

    /**
     * The system page of this app's notification settings.
     */
    public static Intent getNotificationSettingsIntent() {
        // Takes the package name from the application object, so no Context argument is needed.
        String packageName = BaselibarayApplication.getApplication().getPackageName();
        Intent intent;
        // From API 26 the app's own notification page opens through the package extra. Older
        // versions fall back to the app details page, addressed by a "package:" Uri.
        if (Build.VERSION.SDK_INT >= 26) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", packageName, null));
        }
        return intent;
    }
}
