/*
 * Wraps the contact search header layout as a BaseInflatedView; createView inflates it against
 * rootView for layout parameters but with attachToRoot false, so the returned view is not yet
 * added to rootView.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.BaseInflatedView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;

public class ContactSearchHeader extends BaseInflatedView {
    public ContactSearchHeader(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup rootView) {
        return inflater.inflate(AppResources.LayoutRes.view_contact_search_header, rootView, false);
    }
}
