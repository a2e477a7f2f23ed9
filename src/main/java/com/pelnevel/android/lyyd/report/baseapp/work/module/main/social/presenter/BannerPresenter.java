/*
 * Asks the circle service for the banners of a given type and passes the outcome to a BannerView.
 * The callback parses the result into BannerInfo objects. Success hands the list to the view.
 * Failure clears the banners and shows the error text. The finish hook hides the loading state.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.presenter;

import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.circle.CircleService;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.circle.CircleServiceImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.BannerInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.contract.BannerView;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;

import java.util.ArrayList;

public class BannerPresenter {

    private BannerView view;
    private CircleService model;

    public BannerPresenter(BannerView view) {
        this.view = view;
        // Each presenter builds its own CircleServiceImpl and uses it for every load.
        model = new CircleServiceImpl();
    }

    public void loadBanners(String type) {
        model.loadBanners(type, new ListCallback<BannerInfo>(BannerInfo.class) {
            @Override
            public void onFinish(Object tag) {
                view.hideLoading();
            }

            @Override
            public void onSuccess(String resultCode, String responseCode, String message, ArrayList<BannerInfo> list, Object tag) {
                // A null list and an empty list both become null, so the view has a single case
                // for having no banners.
                if (list != null && !list.isEmpty()) {
                    view.showBanners(list);
                } else {
                    view.showBanners(null);
                }
            }

            @Override
            public void onFailure(String errorType, String errorMessage, String json, Object tag) {
                view.showBanners(null);
                view.showToast(errorMessage);
            }
        });
    }
}
