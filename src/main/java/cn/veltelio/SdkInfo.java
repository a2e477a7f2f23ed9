package cn.veltelio;

/**
 * Contains the SDK's metadata.
 *
 */
public final class SdkInfo {
  /**
   * Returns the current SDK version.
   *
   * @return the current SDK version
   */
  public static String getVersion() {
    // Fixed version string reported by the SDK.
    return "4.1";
  }

  /**
   * volatile so that a change made on one thread is seen by the others.
   */
  public static volatile boolean enabled = true;
}
