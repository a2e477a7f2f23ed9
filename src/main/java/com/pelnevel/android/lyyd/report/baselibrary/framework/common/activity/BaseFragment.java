package com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.pelnevel.android.lyyd.report.baselibrary.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.DefaultStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.PageStates;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.RecommendStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.StateViewProvider;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.PermissionCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.RouterUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

/**
 * Base of the app's fragments, the same template as BaseActivity: parseArguments (false leaves the
 * fragment without a view), the layout of getLayoutId, then initViews, initData, initTitleBar (when
 * the layout has a toolBar) and initListeners.
 */
public abstract class BaseFragment extends Fragment {
    protected Context context;
    protected Activity activity;
    protected View rootView;

    private StateViewProvider stateViewProvider;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!parseArguments(getArguments())) {
            return null;
        }
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
        View bar = view.findViewById(R.id.toolBar);
        if (bar instanceof Toolbar) {
            if (getMenuId() != 0) {
                ((Toolbar) bar).inflateMenu(getMenuId());
                ((Toolbar) bar).setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        return onOptionsItemSelected(item);
                    }
                });
            }
            initTitleBar(new TitleBar((Toolbar) bar));
        }
        initListeners();
    }

    protected abstract int getLayoutId();

    /** Hands the layout's toolBar to initTitleBar again; nothing when the layout has none. */
    public void createTitleBar() {
        View bar = rootView == null ? null : rootView.findViewById(R.id.toolBar);
        if (bar instanceof Toolbar) {
            initTitleBar(new TitleBar((Toolbar) bar));
        }
    }

    /** Reads the arguments (null when none were set); false leaves the fragment empty. */
    public boolean parseArguments(Bundle arguments) {
        return true;
    }

    public void initViews() {
    }

    public void initData() {
    }

    /** Sets the title from getTitleText; fragments add their buttons after calling this. */
    public void initTitleBar(TitleBar titleBar) {
        String title = getTitleText();
        if (title != null) {
            titleBar.setTitle(title);
        }
    }

    /** Menu resource of the fragment's title bar, as BaseActivity's; 0 for none. Taps go to onOptionsItemSelected. */
    public int getMenuId() {
        return 0;
    }

    /** The title shown in the fragment's title bar; null leaves it to initTitleBar. */
    public String getTitleText() {
        return null;
    }

    public void initListeners() {
    }

    /** The page's name in event logs. */
    public String getPageName() {
        return getClass().getSimpleName();
    }

    protected StateViewProvider getStateViewProvider() {
        return new DefaultStateView();
    }

    /** Called by the retry button of the error view. */
    public void onReload() {
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) rootView.findViewById(id);
    }

    public void showLoading(MultiStateView stateView) {
        PageStates.loading(stateView);
    }

    public void showContent(MultiStateView stateView) {
        PageStates.content(context, stateView, stateViewProvider());
    }

    public void showEmpty(MultiStateView stateView) {
        PageStates.empty(context, stateView, stateViewProvider());
    }

    public void showError(MultiStateView stateView) {
        showPage(stateView, Page.ERROR);
    }

    public void showPage(MultiStateView stateView, Page page) {
        showCustomState(stateView, stateViewProvider(), page);
    }

    public void showCustomState(MultiStateView stateView, StateViewProvider provider, RecommendStateView state) {
        PageStates.state(context, stateView, provider, state, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReload();
            }
        });
    }

    private StateViewProvider stateViewProvider() {
        if (stateViewProvider == null) {
            stateViewProvider = getStateViewProvider();
        }
        return stateViewProvider;
    }

    public void showToast(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    public void showToast(String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    // Runtime permissions, asked through the page (a BaseActivity)

    public void requestPermission(PermissionCallback callback) {
        ((BaseActivity) getActivity()).requestPermission(callback);
    }

    public void requestCameraPermission(PermissionCallback callback) {
        ((BaseActivity) getActivity()).requestCameraPermission(callback);
    }

    public void requestStoragePermission(PermissionCallback callback) {
        ((BaseActivity) getActivity()).requestStoragePermission(callback);
    }

    // Opening other pages, through the page (a BaseActivity)

    public void openActivity(Intent intent) {
        startActivity(intent);
    }

    public void openActivity(Class<?> activityClass) {
        startActivity(new Intent(context, activityClass));
    }

    public void openActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    /** Opens the page registered under an ActivityRoutes path, with the extras. */
    public void openActivity(Context from, String route, Bundle extras) {
        RouterUtil.open(from, route, extras);
    }

    public void openActivityForResult(Activity from, String route, Bundle extras, int requestCode) {
        RouterUtil.jumpForResult(from, route, extras, 0, 0, requestCode);
    }

    public void showLoading() {
        ((BaseActivity) getActivity()).showLoading();
    }

    public void hideLoading() {
        BaseActivity page = (BaseActivity) getActivity();
        if (page != null) {
            page.hideLoading();
        }
    }

    /** A request could not reach the server: the loading dialog goes; pages add their network-error state. */
    public void showNetworkError() {
        hideLoading();
    }

    /** The Uri other apps (camera, crop) are given for the file at path: a FileProvider one from API 24. */
    public android.net.Uri getUriFromPath(String path) {
        java.io.File file = new java.io.File(path);
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            return android.support.v4.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return android.net.Uri.fromFile(file);
    }
}
