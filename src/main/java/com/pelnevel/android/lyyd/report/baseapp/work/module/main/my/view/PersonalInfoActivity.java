/*
 * Builds the current user's profile screen row by row from UserSession data and lets the user
 * replace the avatar. Rows and dividers are inflated into one LinearLayout in the order the
 * helpers are called, and the field set depends on the user type. The avatar flow chains activity
 * results: the chooser dialog asks for a permission and starts the camera (59730) or gallery
 * (59731), either one leads to a crop (59732), and the cropped file goes to
 * presenter.uploadAvatar. onAvatarUploaded then stores the returned uuid in the session and shows
 * the new picture. The nickname row opens EditPersonalInfoActivity, and onResume rereads the
 * nickname so an edit shows on return.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources.DimenRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.DrawableRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.LayoutRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.StringRes;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.path.StoragePaths;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.SchoolInfoSp;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.presenter.FillUserInfoPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.AvatarEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view.filluserinfo.FillUserInfoView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.photo.AvatarIntents;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.weiget.dialog.AvatarPickDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.weiget.dialog.AvatarPickListener;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.PermissionCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.FileUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emojicon.EmojiconTextView;

import java.util.List;

public class PersonalInfoActivity extends BaseActivity implements FillUserInfoView {
    private LinearLayout itemContainer;

    private FillUserInfoPresenter presenter;
    private LayoutInflater inflater;

    private View avatarItem;
    private View nicknameItem;
    private ImageView avatarImage;
    private EmojiconTextView nicknameText;

    /**
     * Holds a file path, not an id: the camera writes here, the crop writes its output here, and
     * the upload reads the file from here.
     */
    private String userId = StoragePaths.submitAvatarImagePath;

    @Override
    protected int getLayoutId() {
        return LayoutRes.my_activity_personalinfo;
    }

    @Override
    public void initViews() {
        // The order matters: findViews sets the inflater and container that every add helper uses,
        // so it must run before initUserInfo adds any rows.
        initPresenter();
        findViews();
        initUserInfo();
    }

    private void initPresenter() {
        presenter = new FillUserInfoPresenter(this);
    }

    private void findViews() {
        inflater = LayoutInflater.from(context);
        itemContainer = (LinearLayout) findView(IdRes.ll_item);
    }

    private void initUserInfo() {
        showAvatar();
        showRoleFields();
    }

    private void showAvatar() {
        // Builds the top of the list: a divider of type 0, then type 1, the avatar row and another
        // type 1. The picture is loaded only when the session has an avatar; otherwise the row
        // keeps whatever its layout shows.
        addDivider(0);
        addDivider(1);
        avatarItem = addAvatarItem();
        avatarImage = (ImageView) avatarItem.findViewById(IdRes.personal_info_iv_avatar);
        addDivider(1);
        if (!TextUtils.isEmpty(UserSession.getCurrentUser().getAvatar())) {
            ImageUrlHelper.displayImage(0,ImageUrlHelper.getPictureUrl(UserSession.getCurrentUser().getAvatar()),
                    avatarImage,
                    ImageUrlHelper.buildImageOptions(1000,DrawableRes.default_avatar,DrawableRes.default_avatar,DrawableRes.default_avatar,true),2000);
        }
    }

    private void showRoleFields() {
        // The comparisons are null-safe: "1" picks showStudentFields, "2" picks showTeacherFields,
        // and every other value, null included, picks showOrgFields.
        if ("1".equals(UserSession.getCurrentUser().getUserType())) {
            showStudentFields();
        } else if ("2".equals(UserSession.getCurrentUser().getUserType())) {
            showTeacherFields();
        } else {
            showOrgFields();
        }
    }

    private void showStudentFields() {
        // Each variant starts with the editable row and sets nicknameItem and nicknameText, which
        // initListeners, onResume and the chooser use, so every branch must set both. Read-only
        // rows with empty values are skipped, but the dividers around them are still added.
        nicknameItem = addEditableItem("昵称", UserSession.getCurrentUser().getNickname());
        nicknameText = (EmojiconTextView) nicknameItem.findViewById(IdRes.personal_info_tv_value);
        addDivider(2);
        addReadOnlyItem("姓名", UserSession.getCurrentUser().getUserName());
        addDivider(2);
        addReadOnlyItem("入学年份", UserSession.getCurrentUser().getGrade());
        addDivider(1);
        addReadOnlyItem("学院", UserSession.getCurrentUser().getDepartment());
        addDivider(2);
        addReadOnlyItem("专业", UserSession.getCurrentUser().getProfessionName());
        addDivider(2);
        addReadOnlyItem("班级", UserSession.getCurrentUser().getClassName());
        addDivider(2);
    }

    private void showTeacherFields() {
        nicknameItem = addEditableItem("昵称", UserSession.getCurrentUser().getNickname());
        nicknameText = (EmojiconTextView) nicknameItem.findViewById(IdRes.personal_info_tv_value);
        addDivider(2);
        addReadOnlyItem("姓名", UserSession.getCurrentUser().getUserName());
        addDivider(1);
        // The school name comes from SchoolInfoSp rather than from the session user.
        addReadOnlyItem("学校", SchoolInfoSp.getSchoolInfo().getSchoolName());
        addDivider(2);
        addReadOnlyItem("部门", UserSession.getCurrentUser().getDepartment());
        addDivider(2);
    }

    private void showOrgFields() {
        nicknameItem = addEditableItem("组织简称", UserSession.getCurrentUser().getNickname());
        nicknameText = (EmojiconTextView) nicknameItem.findViewById(IdRes.personal_info_tv_value);
        addDivider(2);
        addReadOnlyItem("组织全称", UserSession.getCurrentUser().getUserName());
        addDivider(1);
        addReadOnlyItem("运营者姓名", UserSession.getCurrentUser().getOperatingName());
        addDivider(2);
        addReadOnlyItem("运营内容", UserSession.getCurrentUser().getOperatingContent());
        addDivider(2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads the nickname each time the screen returns, so a value saved in
        // EditPersonalInfoActivity appears without rebuilding the rows.
        nicknameText.setText(UserSession.getCurrentUser().getNickname());
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(context.getResources().getString(StringRes.my_info));
    }

    @Override
    public void initListeners() {
        avatarItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAvatarChooser();
            }
        });

        nicknameItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(EditPersonalInfoActivity.class);
            }
        });
    }

    /**
     * Both choices first take focus off the nickname text and then ask for the permission they
     * need. The picker or camera starts only in onGranted, so a denied permission starts nothing
     * here.
     */
    private void showAvatarChooser() {
        AvatarPickDialog dialog = new AvatarPickDialog(context, new AvatarPickListener() {
            @Override
            public void onPickFromGallery() {
                nicknameText.clearFocus();
                requestStoragePermission(new PermissionCallback() {
                    @Override
                    public void onGranted(int requestCode, List<String> perms) {
                        startActivityForResult(AvatarIntents.galleryIntent(), 59731);
                    }
                });
            }

            @Override
            public void onTakePhoto() {
                nicknameText.clearFocus();
                requestCameraPermission(new PermissionCallback() {
                    @Override
                    public void onGranted(int requestCode, List<String> perms) {
                        startActivityForResult(AvatarIntents.cameraIntent(context,userId),59730);
                    }
                });
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; a cancelled camera, gallery or crop falls through
        // to super without further steps.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // photo taken with the camera
                case 59730:
                    // The camera wrote its picture to the userId path, so the crop reads from
                    // there and writes its square output of avatar_large_size back to the same
                    // path.
                    Uri picUri = getUriFromPath(userId);
                    startActivityForResult(
                            AvatarIntents.cropIntent(context,
                                    picUri, userId,
                                    getResources().getDimensionPixelOffset(DimenRes.avatar_large_size),
                                    getResources().getDimensionPixelOffset(DimenRes.avatar_large_size)),
                            59732);
                    break;
                // image picked from the gallery
                case 59731:
                    Uri originalUri = data.getData();
                    // The gallery returns a content Uri, which is turned into a file path and then
                    // back into a Uri before it is cropped into the userId path.
                    Uri tmpUri = getUriFromPath(FileUtil.getPathFromUri(context, originalUri));
                    startActivityForResult(
                            AvatarIntents.cropIntent(context,
                                    tmpUri, userId,
                                    getResources().getDimensionPixelOffset(DimenRes.avatar_large_size),
                                    getResources().getDimensionPixelOffset(DimenRes.avatar_large_size)),
                            59732);
                    break;
                // cropped avatar ready for upload
                case 59732:
                    if (userId == null) {
                        return;
                    }
                    // The loading indicator shown here is hidden in onUploadCancelled.
                    showLoading();
                    presenter.uploadAvatar(this, "", userId);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A null entity or an empty uuid is reported as a failed upload. Otherwise the uuid becomes
     * the session user's avatar, the user is stored back with setCurrentUser, and the picture is
     * reloaded from the URL built from that uuid.
     */
    @Override
    public void onAvatarUploaded(AvatarEntity avatar) {
        if (avatar == null || TextUtils.isEmpty(avatar.getUuid())) {
            onMessage("上传头像失败");
            return;
        }
        UserEntity user = UserSession.getCurrentUser();
        user.setAvatar(avatar.getUuid());
        UserSession.setCurrentUser(user);
        ImageUrlHelper.displayImage(0,ImageUrlHelper.getPictureUrl(UserSession.getCurrentUser().getAvatar()),
                avatarImage,
                ImageUrlHelper.buildImageOptions(1000,DrawableRes.default_avatar,DrawableRes.default_avatar,DrawableRes.default_avatar,true),2000);
    }

    @Override
    public void onSubmitSuccess(String url) {
    }

    @Override
    public void onUploadError(String errorMessage) {
    }

    @Override
    public void onMessage(String message) {
        // Null or empty messages are dropped instead of showing a blank toast.
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onUploadCancelled() {
        super.hideLoading();
    }

    /**
     * Type 0 adds the 6dp divider, 2 adds the thin one, and any other value, 1 as used here, adds
     * the normal one.
     */
    private void addDivider(int type) {
        if (type == 0) {
            itemContainer.addView(inflater.inflate(LayoutRes.divider_horizontal_darkgrey_noraml_6dp, null));
        } else if (2 == type) {
            itemContainer.addView(inflater.inflate(LayoutRes.divider_horizontal_darkgrey_thin, null));
        } else {
            itemContainer.addView(inflater.inflate(LayoutRes.divider_horizontal_darkgrey_noraml, null));
        }
    }

    /**
     * Adds the avatar row to the end of the container and returns it, so the caller can find its
     * ImageView and attach the click listener.
     */
    private View addAvatarItem() {
        View v = inflater.inflate(LayoutRes.my_item_personalinfo_avatar, null);
        itemContainer.addView(v);
        return v;
    }

    /**
     * Unlike read-only rows, this row is always added, even with an empty value, and a null key or
     * value is shown as empty text.
     */
    private View addEditableItem(String key, String value) {
        View v = inflater.inflate(LayoutRes.my_item_personalinfo_stringeditable, null);

        TextView keyTextView = (TextView) v.findViewById(IdRes.personal_info_tv_key);
        keyTextView.setText(key == null ? "" : key);

        EmojiconTextView valueTextView = (EmojiconTextView) v.findViewById(IdRes.personal_info_tv_value);
        valueTextView.setText(value == null ? "" : value);

        itemContainer.addView(v);
        return v;
    }

    private void addReadOnlyItem(String key, String value) {
        // A null or empty value leaves the row out entirely, so a user with no class name shows no
        // class row.
        if (TextUtils.isEmpty(value)) {
            return;
        }

        View v = inflater.inflate(LayoutRes.my_item_personalinfo_stringnoteditable, null);

        TextView keyTextView = (TextView) v.findViewById(IdRes.personal_info_tv_key);
        keyTextView.setText(key == null ? "" : key);

        TextView valueTextView = (TextView) v.findViewById(IdRes.personal_info_tv_value);
        valueTextView.setText(value == null ? "" : value);

        itemContainer.addView(v);
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public String getPageName() {
        return "porfile";
    }
}
