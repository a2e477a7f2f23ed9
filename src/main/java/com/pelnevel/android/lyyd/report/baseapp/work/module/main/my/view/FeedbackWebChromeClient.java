/*
 * Chrome client for FeedbackActivity that works directly on the activity's package-visible fields.
 * It copies page titles into the title bar when no title came from the Intent, and clears history
 * after a reload started by the bridge. For file inputs, each entry point stores the page's
 * callback on the activity and asks for permissions through requestPermission. Once they are
 * granted, it starts a chooser that offers an image pick from content plus a camera capture, using
 * request code 1 for the single-Uri callbacks and 2 for onShowFileChooser. The camera path goes
 * into activity.cameraFilePath for onActivityResult to use.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import android.app.Activity;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.PermissionCallback;

import java.io.File;
import java.util.List;

class FeedbackWebChromeClient extends WebChromeClient {


        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            super.onProgressChanged(view, newProgress);
            // Acts only at full progress of the reload started by the clearHistory bridge, so that
            // the history is cleared after the new page has loaded.
            if(newProgress == 100 && activity.needClearHistory){

                // 延时清除历史记录
                activity.webView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.webView.clearHistory();
                        activity.needClearHistory = false;
                    }
                },500);

            }
        }

    /**
     * The owning activity; its fields hold the shared title view, history flag, pending callbacks
     * and camera path.
     */
    final FeedbackActivity activity;

    FeedbackWebChromeClient(FeedbackActivity activity) {
        this.activity = activity;
    }


    // 获取网页标题
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Same rule as onPageFinished: the page title is used only when navigationBarTitle is
        // empty.
        if (activity.titleView != null && TextUtils.isEmpty(activity.navigationBarTitle) && !TextUtils.isEmpty(view.getTitle()))
            activity.titleView.setText(view.getTitle());
    }


        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            if (null == uploadMsg) return;
            activity.uploadMessage = uploadMsg;
            activity.requestPermission(new PermissionCallback() {
                @Override
                public void onGranted(int requestCode, List<String> perms) {
                    Intent i = buildChooserIntent();
                    ((Activity) activity).startActivityForResult(Intent.createChooser(i, "File Chooser"), 1);
                }
            });
        }

        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            if (null == uploadMsg) return;
            activity.uploadMessage = uploadMsg;
            activity.requestPermission(new PermissionCallback() {
                @Override
                public void onGranted(int requestCode, List<String> perms) {
                    Intent i = buildChooserIntent();
                    ((Activity) activity).startActivityForResult(Intent.createChooser(i, "File Browser"), 1);
                }
            });
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            if (null == uploadMsg) return;
            activity.uploadMessage = uploadMsg;
            activity.requestPermission(new PermissionCallback() {
                @Override
                public void onGranted(int requestCode, List<String> perms) {
                    Intent i = buildChooserIntent();
                    ((Activity) activity).startActivityForResult(Intent.createChooser(i, "File Chooser"), 1);

                }
            });
        }

        // 新版本的文件选择回调
        @Override
        @SuppressLint("NewApi")
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // A callback that is still pending is answered with null before it is replaced, so the
            // page is not left waiting on it.
            if (activity.uploadMessageAboveL != null) {
                activity.uploadMessageAboveL.onReceiveValue(null);
            }
            activity.uploadMessageAboveL = filePathCallback;
            activity.requestPermission(new PermissionCallback() {
                @Override
                public void onGranted(int requestCode, List<String> perms) {
                    Intent i = buildChooserIntent();
                    ((Activity) activity).startActivityForResult(Intent.createChooser(i, "File Chooser"), 2);

                }
            });
            // Returning true means this client takes charge of answering filePathCallback.
            return true;
        }

        /**
         * Builds an ACTION_CHOOSER whose main option is a GET_CONTENT image pick and whose extra
         * option is the camera intent. Building it also sets a fresh cameraFilePath.
         */
        private Intent buildChooserIntent() {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            Intent chooserIntent = createChooser(createCameraIntent());
            chooserIntent.putExtra(Intent.EXTRA_INTENT, i);
            return chooserIntent;
        }

        /**
         * Wraps the given intents as EXTRA_INITIAL_INTENTS; the caller adds EXTRA_INTENT.
         */
        private Intent createChooser(Intent... intents) {
            Intent chooser = new Intent(Intent.ACTION_CHOOSER);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
            chooser.putExtra(Intent.EXTRA_TITLE, "File Chooser");
            return chooser;
        }

        private Intent createCameraIntent() {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);      //调用谷歌本身提供的拍照方法
            File externalDataDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);       //存在系统图库的DCIM文件夹
            System.out.println("externalDataDir:" + externalDataDir);
            File cameraDataDir = new File(externalDataDir.getAbsolutePath() + File.separator + "browser-photo");
            cameraDataDir.mkdirs();
            // The file is named by System.currentTimeMillis() plus ".jpg" inside
            // DCIM/browser-photo, so each chooser gets a new path.
            activity.cameraFilePath = cameraDataDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";        //将文件存入
            System.out.println("mcamerafilepath:" + activity.cameraFilePath);
            // The camera writes straight to that file, which is why onActivityResult can find it
            // when no result data comes back.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(activity.cameraFilePath)));
            return cameraIntent;
        }


    }
