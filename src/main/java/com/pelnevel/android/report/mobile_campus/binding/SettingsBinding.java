/*
 * Holds typed references to the views of a settings layout and binds no data into them. The
 * constructor maps views by id into eight slots. invalidateAll and executeBindings only set and
 * clear a single dirty bit, so a rebind pass writes nothing to the views.
 */
package com.pelnevel.android.report.mobile_campus.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.R;

public class SettingsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout aboutAppButton;
    @NonNull
    public final TextView cacheSizeText;
    @NonNull
    public final LinearLayout cleanCacheButton;
    @NonNull
    public final TextView feedbackText;
    @NonNull
    public final TextView logoutButton;
    /**
     * Begins with every bit set, and the constructor's invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView updateText;
    @NonNull
    public final TextView versionNameText;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.update, 1);
        sViewsWithIds.put(R.id.clean_cache, 2);
        sViewsWithIds.put(R.id.cachesize, 3);
        sViewsWithIds.put(R.id.feedback, 4);
        sViewsWithIds.put(R.id.about_app_btn, 5);
        sViewsWithIds.put(R.id.version_name, 6);
        sViewsWithIds.put(R.id.logout_btn, 7);
    }

    public SettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.aboutAppButton = (LinearLayout) bindings[5];
        this.cacheSizeText = (TextView) bindings[3];
        this.cleanCacheButton = (LinearLayout) bindings[2];
        this.feedbackText = (TextView) bindings[4];
        this.logoutButton = (TextView) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has located it.
        this.rootLayout.setTag(null);
        this.updateText = (TextView) bindings[1];
        this.versionNameText = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses, since it has no variables.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Consumes the pending flag under the lock; no view is updated because nothing is
            // bound.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
