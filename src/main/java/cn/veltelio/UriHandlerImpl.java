package cn.veltelio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.veltelio.common.log.Logger;

/**
 * Opens a uri in the app itself: the app's activity that handles it (VIEW) is started.
 */
public class UriHandlerImpl implements UriHandler {
    private static UriHandlerImpl instance;

    public static synchronized UriHandlerImpl getInstance(Context context) {
        AppContext.init(context);
        if (instance == null) {
            instance = new UriHandlerImpl();
        }
        return instance;
    }

    @Override
    public void openUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            Logger.error("no page of the app opens " + uri);
            return;
        }
        context.startActivity(intent);
    }
}
