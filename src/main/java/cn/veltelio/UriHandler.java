/*
 * Opens a Uri from a Context; UriHandlers supplies the implementation.
 */
package cn.veltelio;

import android.content.Context;
import android.net.Uri;

public interface UriHandler {

  void openUri(Context context, Uri uri);
}
