/*
 * Packs the photo list, start position and extra operation into the intent for
 * BrowsePhotosActivity and starts it for a result. The caller's onActivityResult then receives
 * REQUEST_CODE.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.photo;

import android.app.Activity;
import android.content.Intent;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.weiget.BrowsePhotosActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the photo browser at a position. With ExtraOperation.DELETE the browser can delete photos
 * and hands the list that is left back to the activity (request code 4818, "photoUrlList").
 */
public class PhotoBrowseLauncher {

    /**
     * Callers compare against this in onActivityResult to pick out the browser's result.
     */
    public static final int REQUEST_CODE = 4818;

    public static void launch(Activity activity, List<String> photos, int position,
                              BrowsePhotosActivity.ExtraOperation operation) {
        Intent intent = new Intent(activity, BrowsePhotosActivity.class);
        // Copies into a new ArrayList because the extra needs an ArrayList and callers may pass
        // any List.
        intent.putStringArrayListExtra(BrowsePhotosActivity.EXTRA_PHOTO_URL_LIST, new ArrayList<>(photos));
        intent.putExtra(BrowsePhotosActivity.EXTRA_START_POSITION, position);
        intent.putExtra(BrowsePhotosActivity.EXTRA_EXTRA_OPERATION, operation);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
