package com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces;

import java.util.List;

/**
 * Answer to a runtime permission request: called with the request code and the permissions once
 * they are granted.
 */
public interface PermissionCallback {

    void onGranted(int requestCode, List<String> permissions);
}
