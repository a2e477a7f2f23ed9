/*
 * Connects a share screen to remote app data. The constructor pairs one view with a new remote
 * source, and each loadShareState call sends one request whose callback feeds the view.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.ShareView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.data.AppDataSource;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.data.AppRemoteSource;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.IsShare;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BasePresenter;

/**
 * Asks whether an app may be shared and hands the answer to ShareView.showShare; failures show
 * nothing, the page just has no share action.
 */
public class SharePresenter extends BasePresenter {
    private ShareView view;
    private AppDataSource model;

    public SharePresenter(ShareView view) {
        this.view = view;
        // Each presenter creates its own remote source, so no request state is shared between
        // instances.
        this.model = new AppRemoteSource();
    }

    public void loadShareState(String yyId) {
        // The callback is built with IsShare.class so the result reaches onSuccess already typed
        // as IsShare. Only onSuccess is overridden here.
        model.fetchShare(yyId, new ResultCallback<IsShare>(IsShare.class) {
            @Override
            public void onSuccess(String returnCode, String desc, String sysdate, IsShare data, Object tag) {
                view.showShare(data);
            }
        });
    }
}
