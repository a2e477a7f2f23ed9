/*
 * Selects the HTTP method; POST also sends form-encoded parameters.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.widget;

public enum DownloadRequestMethod {
    GET, POST
}
