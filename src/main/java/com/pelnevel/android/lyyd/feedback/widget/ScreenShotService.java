/*
 * An observer on the external images URI calls onImagesChanged on the main thread for every media
 * change. That method reads the newest image and opens FeedbackActivity only if its path looks
 * like a screenshot, it was added within MAX_AGE_SECONDS and it differs from the last path sent.
 * lastPath is the only state kept between changes.
 */
package com.pelnevel.android.lyyd.feedback.widget;

import android.app.Service;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.pelnevel.android.lyyd.feedback.view.FeedbackActivity;

import java.util.Locale;

/**
 * 截屏服务: runs while a user is signed in (started by AppStartup, stopped on logout). When a
 * new screenshot appears in the media store, it opens the feedback page with the screenshot as
 * its first photo ("data" extra).
 */
public class ScreenShotService extends Service {

    // Only images added this recently count as a fresh screenshot.
    private static final long MAX_AGE_SECONDS = 10;

    private ContentObserver observer;
    private String lastPath;

    @Override
    public void onCreate() {
        super.onCreate();
        observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                onImagesChanged();
            }
        };
        // true also reports changes to descendant URIs, such as single image rows; the observer is
        // removed again in onDestroy.
        getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        getContentResolver().unregisterContentObserver(observer);
        super.onDestroy();
    }

    private void onImagesChanged() {
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        // Sorted newest first by DATE_ADDED, so moveToFirst gives the latest image; a null cursor
        // or an empty store ends the check at once.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            if (!cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(0);
            long added = cursor.getLong(1);
            // DATE_ADDED is in seconds, so the clock is brought to seconds too: added 1000 and now
            // 1008 gives 8, which is within 10.
            long now = System.currentTimeMillis() / 1000;
            // One screenshot can raise several change events; lastPath stops the page from opening
            // twice for the same file.
            if (isScreenShot(path) && now - added <= MAX_AGE_SECONDS && !path.equals(lastPath)) {
                lastPath = path;
                Intent intent = new Intent(this, FeedbackActivity.class);
                intent.putExtra("data", path);
                // A service context has no task of its own, so NEW_TASK is required to start an
                // activity from it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } finally {
            cursor.close();
        }
    }

    private static boolean isScreenShot(String path) {
        return !TextUtils.isEmpty(path) && path.toLowerCase(Locale.US).contains("screenshot");
    }
}
