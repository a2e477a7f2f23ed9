/*
 * Bridges the main screen to MainDataRequest. Callers register callbacks through the chainable
 * setters, then call loadBanners or loadMessages to start a request. Banner results come back
 * through a wrapper that forwards each event to whichever banner callback is stored when that
 * event fires, so a banner callback set to null later just stops receiving events. Message loading
 * instead hands the stored item callback straight to the request, so that callback has to be set
 * before loadMessages is called.
 */
package com.pelnevel.android.report.mobile_campus.module.main.model;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.entity.MessageList;
import com.pelnevel.android.report.mobile_campus.commond.CommonCallback;
import com.pelnevel.android.report.mobile_campus.commond.RequestCallback;
import com.pelnevel.android.report.mobile_campus.module.main.request.MainDataRequest;
import com.pelnevel.android.report.mobile_campus.module.main.entity.MainMessageItem;

import java.util.ArrayList;

public class MainMessagePresenter {
    private MainDataRequest model;
    private CommonCallback<MessageList> messageListCallback;
    private RequestCallback<MainMessageItem> itemCallback;
    private ListCallback<MainMessageItem.DataBannerBean> bannerCallback;

    public MainMessagePresenter() {
        this.model = new MainDataRequest();
    }

    /**
     * Returns this so the setters and a load call can be chained in one expression.
     */
    public MainMessagePresenter setBannerCallback(ListCallback<MainMessageItem.DataBannerBean> bannerCallback) {
        this.bannerCallback = bannerCallback;
        return this;
    }

    public MainMessagePresenter setMessageListCallback(CommonCallback<MessageList> messageListCallback) {
        this.messageListCallback = messageListCallback;
        return this;
    }

    public MainMessagePresenter setItemCallback(RequestCallback<MainMessageItem> itemCallback) {
        this.itemCallback = itemCallback;
        return this;
    }

    public void loadBanners(){
        // The wrapper reads bannerCallback at each event rather than capturing it now, so the null
        // checks below decide, event by event, whether anything is forwarded.
        this.model.getBouncedPictures(new ListCallback<MainMessageItem.DataBannerBean>(MainMessageItem.DataBannerBean.class) {
            @Override
            public void onSuccess(String resultCode, String resultMsg, String result, ArrayList<MainMessageItem.DataBannerBean> t, Object requestParams) {
                if(bannerCallback != null){
                    bannerCallback.onSuccess(resultCode, resultMsg, result, t, requestParams);
                }
            }

            @Override
            public void onFailure(String resultCode, String resultMsg, String result, Object requestParams) {
                if(bannerCallback != null){
                    bannerCallback.onFailure(resultCode, resultMsg, result, requestParams);
                }
            }

            @Override
            public void onFinish(Object requestParams) {
                if(bannerCallback != null){
                    bannerCallback.onFinish(requestParams);
                }
            }

            @Override
            public void onStart(Object requestParams) {
                // super.onStart runs first, so the base ListCallback sees the start before the
                // caller's callback does.
                super.onStart(requestParams);
                if(bannerCallback != null){
                    bannerCallback.onStart(requestParams);
                }
            }
        });
    }
    public void loadMessages(){
        this.model.getList(this.itemCallback);
    }
}
