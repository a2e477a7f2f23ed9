/*
 * The shared base for every page. Besides the onCreate template, it lazily builds and caches the
 * state-view provider for MultiStateView pages, and keeps one loading dialog per page. A single
 * pending callback links requestPermissions to onRequestPermissionsResult. A main-thread Handler
 * runs delayed tasks. onDestroy clears that handler's queue and hides any loading dialog, so
 * nothing queued touches a destroyed page.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.pelnevel.android.lyyd.report.baselibrary.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.DefaultStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.PageStates;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.RecommendStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.StateViewProvider;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.PermissionCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.RouterUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's pages. onCreate runs the template: parseIntent (false finishes the page before
 * any view is built), the title bar frame with the page's getLayoutId inflated under it, then
 * initViews, initData, initTitleBar and initListeners in that order. The title bar's back button
 * is the back key.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set to this at the very start of onCreate, so parseIntent and subclasses can already use it.
     */
    protected Context context;
    protected Toolbar toolbar;

    private TitleBar titleBar;
    /**
     * Created on first use by stateViewProvider() and then reused.
     */
    private StateViewProvider stateViewProvider;
    /**
     * Created by the first showLoading and reused after that.
     */
    private ProgressDialog loadingDialog;
    /**
     * Bound to the main looper, so runnables posted through runDelayed run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The callback of the one request in flight. A second request made before the user answers
     * replaces it.
     */
    private PermissionCallback permissionCallback;

    /** Request code of requestPermission. */
    public static final int REQUEST_PERMISSIONS = 0x7e01;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // When parseIntent returns false, no layout is set and none of the init steps run.
        // Subclass code in those steps can therefore assume the extras were valid.
        if (!parseIntent(getIntent())) {
            finish();
            return;
        }
        // Calling super's method directly means any setContentView override in a page does not
        // affect the shared frame.
        super.setContentView(R.layout.base_activity);
        toolbar = (Toolbar) findViewById(R.id.toolBar);
        titleBar = new TitleBar(toolbar);
        // The navigation button goes through onBackPressed, so a page that overrides back handles
        // both the key and the button.
        titleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (getMenuId() != 0) {
            toolbar.inflateMenu(getMenuId());
            // Menu taps are sent to onOptionsItemSelected, so pages handle title bar menu items in
            // the usual callback.
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    return onOptionsItemSelected(item);
                }
            });
        }
        int layoutId = getLayoutId();
        // A layout id of 0 means no page layout. When bindContentView returns true, the page has
        // placed the layout itself, so the base does not inflate it again.
        if (layoutId != 0 && !bindContentView(layoutId)) {
            getLayoutInflater().inflate(layoutId, (ViewGroup) findViewById(R.id.base_content), true);
        }
        // initData runs after initViews and before initTitleBar, so getTitleText can use fields
        // that initData set.
        initViews();
        initData();
        initTitleBar(titleBar);
        initListeners();
    }

    /** The page's own layout, shown under the title bar. */
    protected abstract int getLayoutId();

    /**
     * A page that sets its content view itself (e.g. through data binding) does it here and
     * returns true; false lets the base put the layout under the title bar.
     */
    public boolean bindContentView(int layoutId) {
        return false;
    }

    /** Reads the extras; false means the page can't be shown and it finishes at once. */
    public boolean parseIntent(Intent intent) {
        return true;
    }

    /**
     * The hook for looking up views. It runs after the layout is in place.
     */
    public void initViews() {
    }

    /** A step a page may run once initViews has found its views; nothing by default. */
    public void afterViewsBound() {
    }

    /**
     * The hook for loading data. It runs after initViews.
     */
    public void initData() {
    }

    /** Sets the title from getTitleText; pages add their buttons after calling this. */
    public void initTitleBar(TitleBar titleBar) {
        // A null title leaves whatever title the toolbar already has.
        String title = getTitleText();
        if (title != null) {
            titleBar.setTitle(title);
        }
    }

    /**
     * The hook for attaching listeners. It runs last in onCreate.
     */
    public void initListeners() {
    }

    /** The title shown in the title bar; null leaves it to initTitleBar. */
    public String getTitleText() {
        return null;
    }

    /** The page's name in event logs. */
    public String getPageName() {
        // For example, BrowsePhotosActivity is logged under "BrowsePhotosActivity". Pages override
        // this for another name.
        return getClass().getSimpleName();
    }

    /** A menu put in the title bar; 0 for none. */
    public int getMenuId() {
        return 0;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /** Pages with their own full-screen header (the login pages) hide the title bar. */
    public void initBaseViews() {
        // It needs titleBar, so it only works after onCreate has built the frame.
        titleBar.setVisibility(View.GONE);
    }

    /** Fills the empty and error views of the page's MultiStateViews. */
    protected StateViewProvider getStateViewProvider() {
        // Called at most once per page, because stateViewProvider() caches the result.
        return new DefaultStateView();
    }

    /** Called by the retry button of the error view. */
    public void onReload() {
    }

    /** The page's own views come first: the title bar holds views (its search bar) of the same ids. */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        // Searches base_content first. If a page bound its own content and base_content is absent,
        // content is null and the search falls back to the whole window.
        View content = findViewById(R.id.base_content);
        View view = content != null ? content.findViewById(id) : null;
        return (T) (view != null ? view : findViewById(id));
    }

    // Page states

    public void showLoading(MultiStateView stateView) {
        // The loading state needs no provider, unlike the other states.
        PageStates.loading(stateView);
    }

    public void showContent(MultiStateView stateView) {
        PageStates.content(this, stateView, stateViewProvider());
    }

    public void showEmpty(MultiStateView stateView) {
        PageStates.empty(this, stateView, stateViewProvider());
    }

    public void showError(MultiStateView stateView) {
        // Goes through showPage, so the error view's retry button calls onReload.
        showPage(stateView, Page.ERROR);
    }

    public void showPage(MultiStateView stateView, Page page) {
        showCustomState(stateView, stateViewProvider(), page);
    }

    public void showCustomState(MultiStateView stateView, StateViewProvider provider, RecommendStateView state) {
        // Every custom state gets the same retry listener, which calls onReload.
        PageStates.state(this, stateView, provider, state, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReload();
            }
        });
    }

    private StateViewProvider stateViewProvider() {
        // Ensures getStateViewProvider is called at most once per page.
        if (stateViewProvider == null) {
            stateViewProvider = getStateViewProvider();
        }
        return stateViewProvider;
    }

    // Loading dialog and toasts

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // Not shown once the page is finishing, because its window is going away.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        // Dismisses only a dialog that is showing, so calling this repeatedly, or before
        // showLoading, is harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Pages also show the shared dialog directly (ClipboardUtil.showLoading); it goes too.
        ClipboardUtil.dismissLoading();
    }

    /** A request could not reach the server: the loading dialog goes; pages add their network-error state. */
    public void showNetworkError() {
        hideLoading();
    }

    public void showToast(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    public void showToast(String message, int duration) {
        // Uses the page as the context, so the toast follows the page's theme.
        Toast.makeText(this, message, duration).show();
    }

    // Opening other pages

    public void openActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    public void openActivity(Intent intent) {
        startActivity(intent);
    }

    public void openActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the page registered under an ActivityRoutes path (the ARouter tables), with the
     * extras; an unknown path opens nothing.
     */
    public void openActivity(Context from, String route, Bundle extras) {
        RouterUtil.open(from, route, extras);
    }

    /** Like openActivity(from, route, extras), for a result to from's onActivityResult. */
    public void openActivityForResult(Activity from, String route, Bundle extras, int requestCode) {
        RouterUtil.jumpForResult(from, route, extras, 0, 0, requestCode);
    }

    /** Opens the page sliding in from the right. */
    public void startActivityWithAnim(Intent intent) {
        startActivity(intent);
        // The new page slides in from the right while this one fades.
        overridePendingTransition(R.anim.activity_push_in_from_right, R.anim.activity_fade_out);
    }

    /** Finishes the page; animate slides it out to the right. */
    public void closePage(boolean animate) {
        // super.finish skips any finish override in the page. A page that sets its result in
        // finish, such as BrowsePhotosActivity, does not run that code on this path.
        super.finish();
        if (animate) {
            // Called right after finish, so the closing transition uses these animations.
            overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_pop_out_to_right);
        }
    }

    // Runtime permissions

    /**
     * Asks for the camera and storage permissions (picking or taking photos, files, the cache)
     * not yet granted; the callback gets the denied ones (empty when all are granted) once the
     * user has answered, or at once when nothing is left to ask.
     */
    public void requestPermission(PermissionCallback callback) {
        requestPermissions(callback, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Like requestPermission, for the camera only. */
    public void requestCameraPermission(PermissionCallback callback) {
        requestPermissions(callback, Manifest.permission.CAMERA);
    }

    /** Like requestPermission, for reading and writing storage (the gallery, files). */
    public void requestStoragePermission(PermissionCallback callback) {
        requestPermissions(callback, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Like requestPermission, for the location. */
    public void requestLocationPermission(PermissionCallback callback) {
        requestPermissions(callback, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void requestPermissions(PermissionCallback callback, String... permissions) {
        // Only permissions that are not yet granted are asked for. Camera already granted plus
        // storage missing asks for the storage pair only.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // When nothing is missing, the callback runs at once on the calling thread with an
            // empty list, and no system dialog appears.
            callback.onGranted(REQUEST_PERMISSIONS, missing);
            return;
        }
        // Stored only when the system dialog will appear, for onRequestPermissionsResult to pick
        // up.
        permissionCallback = callback;
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are left to the page's own handling after super.
        if (requestCode != REQUEST_PERMISSIONS || permissionCallback == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching result is counted as denied. With results [CAMERA
            // granted, WRITE denied], the denied list is [WRITE].
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        PermissionCallback callback = permissionCallback;
        // Cleared before the call, so the callback can itself start a new request.
        permissionCallback = null;
        callback.onGranted(requestCode, denied);
    }

    // Small helpers

    /** Runs on the main thread after the delay, unless the page is destroyed first. */
    public void runDelayed(Runnable runnable, long delayMillis) {
        // Uses the page's handler, so onDestroy's removeCallbacksAndMessages drops the runnable if
        // it has not run yet.
        handler.postDelayed(runnable, delayMillis);
    }

    public String getInputText(EditText editText) {
        // Trims leading and trailing whitespace, so "  abc " gives "abc" and blank input gives "".
        return editText.getText().toString().trim();
    }

    /** The Uri other apps (camera, crop) are given for the file at path: a FileProvider one from API 24. */
    public Uri getUriFromPath(String path) {
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= 24) {
            // The authority is the package name plus ".fileprovider", so for package p it is
            // "p.fileprovider". It has to match the provider the app declares.
            return FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    public void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    @Override
    protected void onDestroy() {
        // Pending runnables and the loading dialog are cleared before super.onDestroy, so neither
        // outlives the page.
        handler.removeCallbacksAndMessages(null);
        hideLoading();
        super.onDestroy();
    }
}
