/*
 * Reuses its parent's QR scanning screen, passing intent parsing to the parent and overriding the
 * scan-result hook with an empty body.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.view;

import android.content.Intent;

import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.zxing.ScanBookQRActivity;

public class YBGQrCodeActivity extends ScanBookQRActivity {

    @Override
    public boolean parseIntent(Intent data) {
        return super.parseIntent(data);
    }

    @Override
    protected void handleScanResult(Intent data) {

    }
}
