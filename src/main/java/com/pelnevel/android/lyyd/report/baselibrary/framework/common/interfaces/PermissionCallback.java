/*
 * Single callback for a finished permission request: onGranted also runs when permissions were
 * refused, so implementations check deniedPermissions before going on.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces;

import java.util.List;

/**
 * Answer to BaseActivity.requestPermission: called once the request is over, with its request code
 * and the permissions the user denied (empty when all were granted).
 */
public interface PermissionCallback {

    void onGranted(int requestCode, List<String> deniedPermissions);
}
