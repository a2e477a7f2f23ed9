/*
 * Wraps a single image view that loads an avatar image by id from the server.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;

/**
 * 头像view
 */
public class EncouragePersonView extends FrameLayout{
    /**
     * Set once in init from the inflated layout and reused by every setData call.
     */
    private ImageView img;

    public EncouragePersonView(@NonNull Context context) {
        super(context);
        init();
    }

    public EncouragePersonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    private void init() {
        View.inflate(getContext(), AppResources.layout.view_encourage_person, this);
        img = (ImageView) findViewById(AppResources.id.img);
    }

    /**
     * The image URL joins the server base, the fixed path /mobileapi/open/common/, the current
     * user's school id, the given id and a trailing /1. UserSession.getCurrentUser() must return a
     * user, or the call fails before any load starts.
     */
    public void setData(String url) {
        ImageUrlHelper.displayImage(0,ServerConfig.getServerUrl() + "/mobileapi/open/common/" + UserSession.getCurrentUser().getSchoolId()+ "/" + url + "/1", img, ImageUrlHelper.getDisplayOptions(true));
    }
}
