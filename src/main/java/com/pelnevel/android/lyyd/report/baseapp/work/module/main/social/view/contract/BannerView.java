/*
 * Declares the single callback through which a list of BannerInfo entries is handed to a view, on
 * top of the BaseView contract.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.contract;

import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.BannerInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

import java.util.List;

public interface BannerView extends BaseView {

    void showBanners(List<BannerInfo> data);
}
