/*
 * Subclasses supply a view through a create hook and fill it in through the init and bind hooks,
 * all called from the constructor. context and mContext hold the same Context.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A piece of screen built from a layout: the constructor inflates it for the given parent (the
 * subclass decides through one of the create hooks whether it is attached) and then runs the
 * view-binding hooks once, in order. Callers take the built view through getView().
 */
public abstract class BaseWidget {

    protected Context context;
    protected Context mContext;
    protected View view;

    public BaseWidget(Context context, ViewGroup parent) {
        this.context = context;
        this.mContext = context;
        this.view = onCreateView(LayoutInflater.from(context), parent);
        // The hooks run inside the superclass constructor, before the subclass's own field
        // initializers and constructor body, so those fields are still unset inside the hooks.
        initView(view);
        initViews(view);
        bindView(view);
        bindViews(view);
    }

    // Subclasses override the one of the create hooks their code names; each falls through to the next.
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return createContentView(inflater, parent);
    }

    protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return createView(inflater, parent);
    }

    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        // With no create hook overridden, the view is null, the init and bind hooks receive null,
        // and getView returns null.
        return null;
    }

    protected void initView(View view) {
    }

    protected void initViews(View view) {
    }

    protected void bindView(View view) {
    }

    protected void bindViews(View view) {
    }

    public View getView() {
        return view;
    }

    /** The built view, as the home item views name it. */
    public View getRootView() {
        return view;
    }
}
