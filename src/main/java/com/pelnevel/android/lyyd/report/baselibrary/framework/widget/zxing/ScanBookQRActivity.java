/*
 * Runs a camera preview on a SurfaceView built in code and decodes one frame at a time. Each
 * one-shot preview callback posts its frame to a background HandlerThread. The result returns on
 * the UI thread, which either reports the code or arms the next callback. The camera starts once
 * both the surface and camera permission exist, whichever comes last, and is released on pause or
 * when the surface goes.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.zxing;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.pelnevel.android.lyyd.report.baselibrary.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;

import java.io.IOException;
import java.util.Collections;

/**
 * Scans a QR code or a book's bar code with the back camera. The first code read is put under
 * "result" in an intent that handleScanResult gets; by default it becomes the page's result
 * (RESULT_OK) and the page closes.
 */
public class ScanBookQRActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA = 0x51;

    private SurfaceView previewView;
    private Camera camera;
    /**
     * startCamera waits for this, because the preview needs the holder's surface.
     */
    private boolean surfaceReady;
    /**
     * Stays true after the first result, so later frames and late results are ignored.
     */
    private boolean decoded;
    /**
     * Limits the prompt to one per page instance; after a refusal, later resumes do not ask again.
     */
    private boolean permissionRequested;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    /**
     * Used only on the decode thread, one frame at a time, and reset after each attempt.
     */
    private final MultiFormatReader reader = new MultiFormatReader();

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public String getTitleText() {
        return "扫一扫";
    }

    @Override
    public void initViews() {
        previewView = new SurfaceView(this);
        FrameLayout frame = new FrameLayout(this);
        frame.addView(previewView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewGroup) findViewById(R.id.base_content)).addView(frame, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        previewView.getHolder().addCallback(this);
        // TRY_HARDER makes the reader spend longer per frame searching for a code.
        reader.setHints(Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new thread is made on each resume, since onPause quits the last one and drops its
        // pending decodes.
        decodeThread = new HandlerThread("qr-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        if (Build.VERSION.SDK_INT >= 23
                && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (!permissionRequested) {
                permissionRequested = true;
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            }
        } else {
            startCamera();
        }
    }

    @Override
    protected void onPause() {
        // The camera is released before the thread quits, so onPreviewFrame sees camera as null
        // and posts nothing more.
        stopCamera();
        if (decodeThread != null) {
            decodeThread.quit();
            decodeThread = null;
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A refusal or an empty result leaves the page without a preview.
        if (requestCode == REQUEST_CAMERA && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        }
    }

    private void startCamera() {
        // Both the resume path and surfaceCreated call this; the guard makes a second call do
        // nothing until the surface exists.
        if (camera != null || !surfaceReady) {
            return;
        }
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            // The camera is in use or missing: the page stays without a preview.
            camera = null;
        }
        if (camera == null) {
            return;
        }
        try {
            // Turns only the on-screen preview; frames keep the sensor's orientation, which is why
            // decode rotates them.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(previewView.getHolder());
            camera.startPreview();
            // Requests a single frame; a failed decode re-arms it, so at most one frame is decoded
            // at a time.
            camera.setOneShotPreviewCallback(this);
        } catch (IOException e) {
            stopCamera();
        }
    }

    private void stopCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, final Camera cam) {
        if (decoded || decodeHandler == null || camera == null) {
            return;
        }
        // The preview size is read here, before the work moves to the decode thread.
        final Camera.Size size = cam.getParameters().getPreviewSize();
        decodeHandler.post(new Runnable() {
            @Override
            public void run() {
                final String text = decode(data, size.width, size.height);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Rechecks decoded on the UI thread, where it is set, so only one result
                        // is ever reported.
                        if (text != null && !decoded) {
                            decoded = true;
                            Intent result = new Intent();
                            result.putExtra("result", text);
                            handleScanResult(result);
                        } else if (camera != null) {
                            camera.setOneShotPreviewCallback(ScanBookQRActivity.this);
                        }
                    }
                });
            }
        });
    }

    /**
     * The text of the code in an NV21 preview frame, or null when none is read.
     */
    private String decode(byte[] data, int width, int height) {
        // Uses only the first width*height bytes, NV21's luminance plane, rotated 90° clockwise.
        // With width 4 and height 2, pixel (0,1) lands at index 0 and (0,0) at index 1, so the
        // bottom row becomes the left column.
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotated[x * height + height - y - 1] = data[x + y * width];
            }
        }
        // Width and height swap to match the rotated image, and the crop covers all of it.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, height, width, 0, 0, height, width, false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            // Clears the reader's state whether or not this frame decoded.
            reader.reset();
        }
    }

    /**
     * What to do with a scan: by default it is the page's result, and the page closes.
     */
    protected void handleScanResult(Intent data) {
        // An override that does not finish leaves the page open with decoding stopped, since
        // decoded stays true.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        // The camera starts here when permission was already granted before the surface appeared.
        if (Build.VERSION.SDK_INT < 23
                || checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The preview cannot outlive its surface.
        surfaceReady = false;
        stopCamera();
    }
}
