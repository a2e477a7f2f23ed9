package cn.veltelio;

import android.content.Context;

/**
 * Hands out the UriHandlerImpl instance for the given context.
 */
public class UriHandlers {

  /**
   * Get an instance of the uri handler.
   *
   * @return the uri handler instance
   */
  public static UriHandler getUriHandler(Context context) {
    return UriHandlerImpl.getInstance(context);
  }
}
