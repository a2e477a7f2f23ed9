/*
 * Binds one MessageReportItem to a message list row, filling only the send-time text; the type and
 * content views are exposed for callers to fill. setMessage and invalidateAll mark dirty bits and
 * request a rebind. executeBindings takes those bits under the lock and, when either is set,
 * formats the item's send time through TimeUtil.
 */
package com.pelnevel.android.report.mobile_campus.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.entity.MessageReportItem;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;

public class SocialMessageItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the type and content views are listed; slot 1, the bound send-time view, is found by
     * mapBindings without an id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView contentText;
    /**
     * Bit 1 marks a new message and bit 2 a full rebind.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView sendTimeText;
    @NonNull
    public final TextView typeText;
    @Nullable
    private MessageReportItem message;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.social_message_type, 2);
        sViewsWithIds.put(R.id.social_message_content, 3);
    }

    public SocialMessageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (TextView) bindings[3];
        this.sendTimeText = (TextView) bindings[1];
        // Clears the marker tag after mapBindings has located the view.
        this.sendTimeText.setTag(null);
        this.typeText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setMessage(@Nullable MessageReportItem message) {
        this.message = message;
        synchronized (this) {
            // ORed in so that a pending full rebind is not lost.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MessageReportItem data = this.message;
        String sendTime = null;
        String messageSendTime = null;
        // Mask 3 reacts to either bit; with a null message, formatTime is still called, with null.
        if ((dirtyFlags & 3) != 0) {
            if (data != null) {
                messageSendTime = data.getSendTime();
            }
            sendTime = TimeUtil.formatTime(messageSendTime);
        }

        if ((dirtyFlags & 3) != 0) {
            // Only the send-time view is written; the type and content views keep whatever callers
            // set.
            TextViewBindingAdapter.setText(this.sendTimeText, sendTime);
        }
    }

}
