/*
 * Binds a UserEntity to a profile layout. It holds typed references to the layout's views and
 * writes the user's department and name into two text views. setUser and invalidateAll set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and, when either of the low two is set, recomputes both texts from the current user. A
 * missing or empty user name shows a string resource in place of the name.
 */
package com.pelnevel.android.report.mobile_campus.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;

public class ProfileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns. Slots 1 and 2 are not listed
     * here; mapBindings finds those bound views another way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout avatarContainer;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final RelativeLayout detailLayout;
    /**
     * Bit 1 means the user changed and bit 2 means a full rebind. Starting at -1 sets every bit
     * until the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final TextView addText;
    @NonNull
    public final TextView collectText;
    @NonNull
    public final TextView departmentText;
    @NonNull
    public final TextView feedbackText;
    @NonNull
    public final TextView parentDepartmentText;
    @NonNull
    public final TextView questionText;
    @NonNull
    public final TextView settingText;
    @NonNull
    public final TextView jobText;
    @NonNull
    public final TextView unloginNameText;
    @Nullable
    private UserEntity user;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutDetail, 3);
        sViewsWithIds.put(R.id.avatar_container, 4);
        sViewsWithIds.put(R.id.imgUser, 5);
        sViewsWithIds.put(R.id.textUser, 6);
        sViewsWithIds.put(R.id.tvUserJob, 7);
        sViewsWithIds.put(R.id.tvParentDepartment, 8);
        sViewsWithIds.put(R.id.imgArrow, 9);
        sViewsWithIds.put(R.id.tvCollect, 10);
        sViewsWithIds.put(R.id.tvAdd, 11);
        sViewsWithIds.put(R.id.tvFeedback, 12);
        sViewsWithIds.put(R.id.tvQuestion, 13);
        sViewsWithIds.put(R.id.tvSetting, 14);
    }

    public ProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 is the slot count: the root at 0 plus the views at 1 through 14.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.avatarContainer = (FrameLayout) bindings[4];
        this.arrowImage = (ImageView) bindings[9];
        this.avatarImage = (ImageView) bindings[5];
        this.detailLayout = (RelativeLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags on the root and the two bound views removes the markers mapBindings
        // used to find them.
        this.rootLayout.setTag(null);
        this.userNameText = (TextView) bindings[6];
        this.addText = (TextView) bindings[11];
        this.collectText = (TextView) bindings[10];
        this.departmentText = (TextView) bindings[2];
        this.departmentText.setTag(null);
        this.feedbackText = (TextView) bindings[12];
        this.parentDepartmentText = (TextView) bindings[8];
        this.questionText = (TextView) bindings[13];
        this.settingText = (TextView) bindings[14];
        this.jobText = (TextView) bindings[7];
        this.unloginNameText = (TextView) bindings[1];
        this.unloginNameText.setTag(null);
        setRootTag(root);
        // Forces a first bind even if setUser is never called.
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
            // True while a setUser or invalidateAll has not yet been consumed by executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setUser(@Nullable UserEntity User) {
        this.user = User;
        synchronized (this) {
            // ORs rather than assigns, so a pending full rebind (bit 2) is kept.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swaps the flags out under the lock, so changes made during binding schedule another
            // pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserEntity User = this.user;
        String userDepartmentJavaLangString = null;
        String userUserNameJavaLangString = null;
        boolean userUserNameEmpty = false;
        String userDepartmentUserInfoJavaLangString = null;
        // Mask 3 covers both the user bit and the full-rebind bit, so either one recomputes the
        // texts.
        if ((dirtyFlags & 3) != 0) {

            // With a null user both reads stay null, so the department text becomes the literal
            // "null" from string concatenation and the name falls back to the resource.
            if (User != null) {
                // read userDepartment
                userDepartmentJavaLangString = User.getDepartment();
                // read userUserName
                userUserNameJavaLangString = User.getUserName();
            }


            // read ("") + (userDepartment)
            userDepartmentUserInfoJavaLangString = ("") + (userDepartmentJavaLangString);
            // read TextUtils.isEmpty(userUserName)
            userUserNameEmpty = TextUtils.isEmpty(userUserNameJavaLangString);
            // Bits 8 and 4 record, on the local copy only, whether the name was empty; the branch
            // below reads userUserNameEmpty directly.
            if ((dirtyFlags & 3) != 0) {
                if (userUserNameEmpty) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
        }
        // read (TextUtils.isEmpty(userUserName)) ? (unloginNameText.getResources().getString(R.string.mobile_campus_unlogin_name)) : (userUserName)
        String unloginNameTextTextViewAndroidStringTrueUserUserNameUserUserNameJavaLangString = null;
        if ((dirtyFlags & 3) != 0) {
            // Resolved through the view's own Resources, so it follows the view's current
            // configuration.
            if (userUserNameEmpty) {
                // read unloginNameText.getResources().getString(R.string.mobile_campus_unlogin_name)
                unloginNameTextTextViewAndroidStringTrueUserUserNameUserUserNameJavaLangString = unloginNameText.getResources().getString(R.string.mobile_campus_unlogin_name);
            } else {
                // read userUserName
                unloginNameTextTextViewAndroidStringTrueUserUserNameUserUserNameJavaLangString = userUserNameJavaLangString;
            }
        }
        if ((dirtyFlags & 3) != 0) {

            // Both texts are written together whenever either low bit was set, even if only one
            // value changed.
            TextViewBindingAdapter.setText(this.departmentText, userDepartmentUserInfoJavaLangString);
            TextViewBindingAdapter.setText(this.unloginNameText, unloginNameTextTextViewAndroidStringTrueUserUserNameUserUserNameJavaLangString);
        }
    }

}
