/*
 * A Fragment base that runs lazyLoad once per creation, and only when the fragment has a view and
 * is visible to the user. It calls onVisibleChanged(true) on each visible hint while a view
 * exists, and onVisibleChanged(false) only after a true. onCreate and onDestroy re-arm the load
 * through resetState.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

public class EncourageLazyFragment extends Fragment {

    private static final String TAG = "EncourageLazyFragment";

    private View rootView;
    /**
     * isLoaded records that the last visibility callback was true; needsLoad is true until
     * lazyLoad runs.
     */
    private boolean isLoaded, needsLoad, isViewCached;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before a view exists, only super records the hint; onViewCreated reads it back.
        if (rootView == null) {
            return;
        }
        if (needsLoad && isVisibleToUser) {
            lazyLoad();
            needsLoad = false;
        }

        if (isVisibleToUser) {
            onVisibleChanged(true);
            isLoaded = true;
        } else {
            if (isLoaded) {
                isLoaded = false;
                onVisibleChanged(false);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The current view is kept; rootView is cleared in onDestroyView and onDestroy.
        if (rootView == null) {
            rootView = view;
            // Covers a fragment that became visible before its view was created.
            if (getUserVisibleHint()) {
                if (needsLoad) {
                    lazyLoad();
                    needsLoad = false;
                }
                onVisibleChanged(true);
                isLoaded = true;
            }
        }

        // resetState always sets isViewCached to true, so super receives rootView, the current view.
        super.onViewCreated(isViewCached ? rootView : view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // needsLoad stays false, so a recreated view gets visibility callbacks but no second
        // lazyLoad until onDestroy resets state.
        rootView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resetState();
    }

    protected void lazyLoad() {
    }

    protected void onVisibleChanged(boolean visible) {
    }

    private void resetState() {
        needsLoad = true;
        isLoaded = false;
        rootView = null;
        isViewCached = true;
    }
}
