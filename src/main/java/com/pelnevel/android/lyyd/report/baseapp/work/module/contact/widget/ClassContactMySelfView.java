/*
 * Provides a header row for the current user, with the avatar resolved from the session user and a
 * fixed name label. The layout is inflated into the view itself and filled once at construction.
 * The only interaction it offers is a click listener on the imgUpdate image.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;

public class ClassContactMySelfView extends FrameLayout {
    private ImageView img;
    private ImageView imgUpdate;
    private TextView tvName;

    public ClassContactMySelfView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ClassContactMySelfView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the inflated children become children of this FrameLayout and
        // the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(AppResources.LayoutRes.view_class_contact_myself, this, true);
        img = (ImageView) findViewById(AppResources.IdRes.img);
        imgUpdate = (ImageView) findViewById(AppResources.IdRes.imgUpdate);
        tvName = (TextView) findViewById(AppResources.IdRes.tvName);
        // Runs once per instance, so a later avatar change in the session is not reflected until
        // the view is recreated.
        setData();
    }

    private void setData() {
        // Reads UserSession.getCurrentUser() at construction time, so a current user must already
        // exist when this view is inflated.
        ImageUrlHelper.displayImage(0, ImageUrlHelper.getPictureUrl(UserSession.getCurrentUser().getAvatar()), img, ImageUrlHelper.getDisplayOptions(true));
        tvName.setText("我");
    }

    /**
     * Only the imgUpdate image gets a listener. The avatar and name stay non-interactive.
     */
    public void setUpdateListener(View.OnClickListener listener) {
        imgUpdate.setOnClickListener(listener);
    }
}
