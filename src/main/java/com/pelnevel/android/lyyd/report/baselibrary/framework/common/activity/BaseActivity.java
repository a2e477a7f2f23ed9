package com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelnevel.android.lyyd.report.baselibrary.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.DefaultStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.PageStates;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.RecommendStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.StateViewProvider;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

/**
 * Base of the app's pages. onCreate runs the template: parseIntent (false finishes the page before
 * any view is built), the title bar frame with the page's getLayoutId inflated under it, then
 * initViews, initData, initTitleBar and initListeners in that order. The title bar's back button
 * is the back key.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;
    protected Toolbar toolbar;

    private TitleBar titleBar;
    private StateViewProvider stateViewProvider;
    private ProgressDialog loadingDialog;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        if (!parseIntent(getIntent())) {
            finish();
            return;
        }
        super.setContentView(R.layout.base_activity);
        toolbar = (Toolbar) findViewById(R.id.toolBar);
        titleBar = new TitleBar(toolbar);
        titleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (getMenuId() != 0) {
            toolbar.inflateMenu(getMenuId());
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    return onOptionsItemSelected(item);
                }
            });
        }
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            getLayoutInflater().inflate(layoutId, (ViewGroup) findViewById(R.id.base_content), true);
        }
        initViews();
        initData();
        initTitleBar(titleBar);
        initListeners();
    }

    /** The page's own layout, shown under the title bar. */
    protected abstract int getLayoutId();

    /** Reads the extras; false means the page can't be shown and it finishes at once. */
    public boolean parseIntent(Intent intent) {
        return true;
    }

    public void initViews() {
    }

    public void initData() {
    }

    /** Sets the title from getTitleText; pages add their buttons after calling this. */
    public void initTitleBar(TitleBar titleBar) {
        String title = getTitleText();
        if (title != null) {
            titleBar.setTitle(title);
        }
    }

    public void initListeners() {
    }

    /** The title shown in the title bar; null leaves it to initTitleBar. */
    public String getTitleText() {
        return null;
    }

    /** The page's name in event logs. */
    public String getPageName() {
        return getClass().getSimpleName();
    }

    /** A menu put in the title bar; 0 for none. */
    public int getMenuId() {
        return 0;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /** Fills the empty and error views of the page's MultiStateViews. */
    protected StateViewProvider getStateViewProvider() {
        return new DefaultStateView();
    }

    /** Called by the retry button of the error view. */
    public void onReload() {
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    // Page states

    public void showLoading(MultiStateView stateView) {
        PageStates.loading(stateView);
    }

    public void showContent(MultiStateView stateView) {
        PageStates.content(this, stateView, stateViewProvider());
    }

    public void showEmpty(MultiStateView stateView) {
        PageStates.empty(this, stateView, stateViewProvider());
    }

    public void showError(MultiStateView stateView) {
        showPage(stateView, Page.ERROR);
    }

    public void showPage(MultiStateView stateView, Page page) {
        showCustomState(stateView, stateViewProvider(), page);
    }

    public void showCustomState(MultiStateView stateView, StateViewProvider provider, RecommendStateView state) {
        PageStates.state(this, stateView, provider, state, new View.OnClickListener() {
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

    // Loading dialog and toasts

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    public void showToast(String message, int duration) {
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

    /** Opens the page registered under an ActivityRoutes path, with the extras. */
    public void openActivity(Context from, String route, Bundle extras) {
        ARouter.getInstance().build(route).with(extras).navigation(from);
    }

    // Small helpers

    /** Runs on the main thread after the delay, unless the page is destroyed first. */
    public void runDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public String getInputText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        hideLoading();
        super.onDestroy();
    }
}
