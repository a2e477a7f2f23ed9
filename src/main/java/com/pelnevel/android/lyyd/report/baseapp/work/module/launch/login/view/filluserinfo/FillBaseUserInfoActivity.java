/*
 * Screen where a user sets an avatar and nickname before reaching the main screen. Fields start
 * from third-party login info, then from the session user if it already holds values. The avatar
 * comes from the camera or the gallery and passes through a crop step into one shared temp file.
 * On the done button the input is checked, the avatar is uploaded through the presenter, and the
 * returned uuid is stored on the session user before the nickname is submitted. Presenter
 * callbacks then either open the main screen or reset the uploading flag and show the
 * default-avatar hint.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view.filluserinfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.path.StoragePaths;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.AvatarEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util.AgreementSpans;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util.LoginPageHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.presenter.FillUserInfoPresenter;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.photo.AvatarIntents;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.weiget.dialog.AvatarPickDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.weiget.dialog.AvatarPickListener;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.PermissionCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.FileUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.IntegerParseUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.inputfilter.MaxLengthFilter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.inputfilter.NicknameFilter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.shareSdk.ThirdPartyInfo;

import java.util.List;

/**
 * 填写基本信息界面
 * 头像、昵称
 */
public class FillBaseUserInfoActivity extends BaseActivity implements FillUserInfoView {


    /**
     * Created with this activity as its view, so every upload and submit result comes back through
     * the FillUserInfoView callbacks below.
     */
    private FillUserInfoPresenter presenter;

    //展示界面
    private ImageView avatarView;
    private TextView defaultTipView;
    private EditText nicknameInput;
    private TextView doneButton;

    /**
     * Shared file path: the camera output, the crop output and any bitmap re-saved before upload
     * all write here, so each write replaces the earlier image.
     */
    private String tempAvatarPath = StoragePaths.submitAvatarImagePath;
    /**
     * Holds a local file path, a network URL, an integer-like string or a default-avatar marker;
     * uploadAvatar branches on which form it has.
     */
    private String avatarUrl; //头像路径

    /**
     * Set true when submit passes validation and reset only by onUploadError or onUploadCancelled;
     * while it is true, submit shows a wait toast instead of starting another upload.
     */
    private boolean uploading = false; //头像是否正在上传（判断是否可以完成提交）
    /**
     * Set by onSubmitSuccess just before finish, so that finish does not send the user back to
     * login.
     */
    private boolean finished = false; //本次操作是否是已经成功填写信息


    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_fillbaseuserinfo;
    }

    @Override
    public void initData() {
        // Order matters: the presenter and views must exist before loadUserInfo fills the nickname
        // field and the avatar view.
        initPresenter();
        findViews();
        loadUserInfo();
    }

    private void initPresenter(){
        presenter = new FillUserInfoPresenter(this);
    }

    private void findViews() {
        avatarView = (ImageView) findView(R.id.fill_base_user_info_iv_avatar);
        defaultTipView = (TextView) findView(R.id.tv_sumbit_defaulttx);
        nicknameInput = (EditText) findView(R.id.fill_base_user_info_et_input_nickname);
        // The filter caps typed input at 30 characters, but submit rejects anything over 15; a
        // 20-character name can be typed but is refused with a toast naming 15.
        nicknameInput.setFilters(new InputFilter[]{
                new MaxLengthFilter(30), new NicknameFilter()
        });
        doneButton = (TextView) findView(R.id.fill_base_user_info_tv_done_btn);
        defaultTipView.setText(AgreementSpans.buildRetryHintText(this));
        defaultTipView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 加载用户信息
     */
    private void loadUserInfo() {
        //填充第三方登录头像
        if (AgreementSpans.thirdPartyInfo != null) {
            // Third-party values are applied first so that the session user's saved avatar and
            // nickname below overwrite them.
            ThirdPartyInfo info = AgreementSpans.thirdPartyInfo;
            avatarUrl = info.getAvatarUrl() == null ? "" : info.getAvatarUrl();
            if (!TextUtils.isEmpty(info.getNickname())) {
                nicknameInput.setText(info.getNickname());
                // Moves the cursor to the end of the filled-in nickname.
                nicknameInput.setSelection(nicknameInput.getText().length());
            }
        }
        //补全基础信息时保存的头像(覆盖)
        if (!TextUtils.isEmpty(UserSession.getCurrentUser().getAvatar())) {
            avatarUrl = UserSession.getCurrentUser().getAvatar() == null ? "" :
                    UserSession.getCurrentUser().getAvatar();
        }
        //补全基础信息时保存的nickname（覆盖）
        if (!TextUtils.isEmpty(UserSession.getCurrentUser().getNickname())) {
            nicknameInput.setText(UserSession.getCurrentUser().getNickname());
            nicknameInput.setSelection(nicknameInput.getText().toString().length());
        }
        // When no source supplied an avatar, nothing is loaded and the avatar view is left
        // untouched.
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageUrlHelper.displayImage(0,
                    ImageUrlHelper.getPictureUrl(avatarUrl),
                    avatarView,
                    ImageUrlHelper.buildImageOptions(1000,
                            R.mipmap.default_avatar,
                            R.mipmap.default_avatar,
                            R.mipmap.default_avatar, true)
                    , 2000);
        }
    }


    @Override
    public boolean parseIntent(Intent intent) {
        // Accepts any launching intent; starting data comes from AgreementSpans and the session
        // instead.
        return true;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitle(getString(R.string.avatar_nickname));
    }

    @Override
    public void initListeners() {
        avatarView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                showAvatarPicker();
            }
        });
        doneButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Logged on every click, before validation, so refused attempts are counted too.
                EventLogFile.onEvent(context, "photo_nickname_click_finish");
                submit();
            }
        });

    }

    /**
     * 头像选择对话框
     */
    private void showAvatarPicker() {
        new AvatarPickDialog(context, new AvatarPickListener() {
            @Override
            public void onTakePhoto() {
                nicknameInput.clearFocus();
                requestCameraPermission(new PermissionCallback() {
                    @Override
                    public void onGranted(int requestCode, List<String> permissions) {
                        // The camera writes its photo to tempAvatarPath; onActivityResult matches
                        // this request code to start cropping.
                        startActivityForResult(AvatarIntents.cameraIntent(context, tempAvatarPath), 59730);
                    }
                });
            }

            @Override
            public void onPickFromGallery() {
                nicknameInput.clearFocus();
                requestStoragePermission(new PermissionCallback() {
                    @Override
                    public void onGranted(int requestCode, List<String> permissions) {
                        startActivityForResult(AvatarIntents.galleryIntent(), 59731);
                    }
                });
            }

        }).show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled camera or crop, leave avatarUrl
        // unchanged and only reach super.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 59730: {
                    // The camera already wrote to tempAvatarPath, so the crop reads and writes the
                    // same file, cropped to avatar_large_size in both width and height.
                    Uri avatarUri = getUriFromPath(tempAvatarPath);
                    startActivityForResult(AvatarIntents.cropIntent(context, avatarUri, tempAvatarPath,
                            getResources().getDimensionPixelOffset(R.dimen.avatar_large_size),
                            getResources().getDimensionPixelOffset(R.dimen.avatar_large_size)),
                            59732);
                    break;
                }
                case 59731: {
                    // A gallery pick returns a Uri; FileUtil turns it into a file path that the
                    // crop reads, and the crop writes its output into tempAvatarPath.
                    Uri uri = data.getData();
                    Uri avatarUri = getUriFromPath(FileUtil.getPathFromUri(context, uri));
                    startActivityForResult(AvatarIntents.cropIntent(context, avatarUri, tempAvatarPath,
                            getResources().getDimensionPixelOffset(R.dimen.avatar_large_size),
                            getResources().getDimensionPixelOffset(R.dimen.avatar_large_size)),
                            59732);
                    break;
                }
                case 59732: {
                    if (tempAvatarPath == null) {
                        return;
                    }
                    // After cropping, the avatar becomes the local temp file, which is cached and
                    // then shown.
                    avatarUrl = tempAvatarPath;
                    ImageUrlHelper.cacheImage(4, tempAvatarPath);
                    ImageUrlHelper.displayImage(4,
                            avatarUrl == null ? "" : avatarUrl,
                            avatarView,
                            ImageUrlHelper.buildImageOptions(1000,
                                    R.mipmap.default_avatar,
                                    R.mipmap.default_avatar,
                                    R.mipmap.default_avatar, true)
                            , 2000);
                    break;
                }

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 提交
     */
    private void submit() {
        // Only validates and starts the upload; the nickname is submitted later, from
        // onAvatarUploaded.
        String nickname = getInputText(nicknameInput);

        // Checks run in this order, so with both the avatar and the nickname empty only the avatar
        // toast appears.
        if (TextUtils.isEmpty(avatarUrl)) {
            showToast(getString(R.string.avatar_can_not_be_empty));
        } else if (TextUtils.isEmpty(nickname)) {
            showToast(getString(R.string.nickname_can_not_be_empty));
        } else if (uploading) {
            showToast(getString(R.string.busy_uploading_personal_info_please_wait));
        } else if (nickname.length() > 15) {
            showToast(String.format(getString(R.string.nickname_is_too_long),
                    15));
        } else {
            // The flag is set and loading is shown before the upload starts, so a second tap
            // during the request is stopped by the uploading check.
            uploading = true;
            ClipboardUtil.showLoading(context, false);
            uploadAvatar();
        }
    }

    /**
     * 上传头像
     */
    private void uploadAvatar() {
        // For an integer-like value a bitmap is loaded; if one is found it is re-saved to
        // tempAvatarPath and sent as the second argument, otherwise the raw value goes as the
        // first argument.
        if (IntegerParseUtil.isInteger(avatarUrl)) {
            Bitmap bmp = ImageUrlHelper.loadBitmap(0, avatarUrl);
            if (bmp != null) {
                avatarUrl = tempAvatarPath;
                FileUtil.saveBitmap(bmp, tempAvatarPath);
                presenter.uploadAvatar(FillBaseUserInfoActivity.this,"", avatarUrl);
            } else {
                //获取不到头像
                presenter.uploadAvatar(FillBaseUserInfoActivity.this,avatarUrl, "");
            }
        } else if (ImageUrlHelper.isNetUrl(avatarUrl)) {
            // Network URLs are passed as the first argument and no local file is written.
            presenter.uploadAvatar(FillBaseUserInfoActivity.this,avatarUrl, "");
        } else {
            // Any other value is loaded as a picture; if a bitmap is found it is re-saved to
            // tempAvatarPath and that path is sent, otherwise the original avatarUrl is sent as
            // the second argument.
            Bitmap bmp = ImageUrlHelper.loadBitmap(0, ImageUrlHelper.getPictureUrl(avatarUrl));
            if (bmp != null) {
                avatarUrl = tempAvatarPath;
                FileUtil.saveBitmap(bmp, tempAvatarPath);
            }
            presenter.uploadAvatar(FillBaseUserInfoActivity.this,"", avatarUrl);
        }
    }



    @Override
    public void onReady() {
    }

    @Override
    public void onAvatarUploaded(AvatarEntity avatarEntity) {
        // A null entity or an empty uuid counts as failure and goes to onUploadError with an empty
        // message, so no toast appears but the uploading flag resets.
        if (avatarEntity == null || TextUtils.isEmpty(avatarEntity.getUuid())) {
            onUploadError("");
        } else {
            UserEntity user = UserSession.getCurrentUser();
            // The uuid replaces the session avatar before the nickname is submitted, so
            // loadUserInfo picks it up on a later visit.
            user.setAvatar(avatarEntity.getUuid());
            UserSession.setCurrentUser(user);
            //获取昵称
            String nickname = getInputText(nicknameInput);
            // The nickname is read again here, so edits made during the upload are what gets
            // submitted.
            presenter.submitUserInfo(this,nickname);
        }
    }

    @Override
    public void onUploadError(String uuid) {
        uploading = false;
        // An empty message skips the toast.
        if (!TextUtils.isEmpty(uuid)) {
            showToast(uuid);
        }
        hideLoading();
        // After a failed upload, the hint offering a default avatar is shown.
        showDefaultAvatarTip();
    }

    @Override
    public void onSubmitSuccess(String nickname) {
        //设置昵称
        UserEntity user = UserSession.getCurrentUser();
        user.setNickname(nickname);
        UserSession.setCurrentUser(user);
        openActivity(MainActivity.class);
        // Set before finish so that the finish override below does not clear the session or reopen
        // login.
        finished = true;
        finish();
    }

    @Override
    public void finish() {
        // When this is the only open activity and no submit has succeeded, leaving clears the
        // session user and opens the login page; with one activity open, pressing back returns to
        // login, while with two or more, or after success, the activity just closes.
        if (BaseApplication.getApplication().getActivitiesNum() == 1 && !finished) {
            UserSession.setCurrentUser(new UserEntity());
            openActivity(LoginPageHelper.getLoginActivityClass());
        }
        super.finish();
    }

    @Override
    public void onMessage(String message) {
        showToast(message);
    }

    @Override
    public void onUploadCancelled() {
        // Resets state like onUploadError but without a toast or the default-avatar hint.
        uploading = false;
        hideLoading();
    }

    private void showDefaultAvatarTip() {
        // If the hint is hidden and does not hold the default-avatar text, it is only made visible
        // again with its current text; otherwise its text is rebuilt with a clickable link.
        if (defaultTipView.getVisibility() == View.GONE &&
                !defaultTipView.getText().toString().equals(getString(R.string.sumbit_ybg_tx_default))) {
            defaultTipView.setVisibility(View.VISIBLE);
            return;
        }
        defaultTipView.setVisibility(View.VISIBLE);
        SpannableStringBuilder builder = AgreementSpans.buildSubmitHintText(this, new ClickableSpan() {
            @Override
            public void onClick(View v) {
                String avatarPath;
                // The default image follows the session user's sex: "男" picks the man image, and
                // any other value, including null, picks the woman image.
                if ("男".equals(UserSession.getCurrentUser().getSex())) {
                    // avatarUrl gets a marker string that uploadAvatar later receives, while the
                    // resource id, turned into a string, is used only for display.
                    avatarUrl = "net-ybg_tx_default_man";
                    avatarPath = "" + R.mipmap.ybg_tx_default_man;
                } else {
                    avatarUrl = "net-ybg_tx_default_woman";
                    avatarPath = "" + R.mipmap.ybg_tx_default_woman;
                }
                ImageUrlHelper.displayImage(3, avatarPath, avatarView, ImageUrlHelper.buildImageOptions(1000, null, null, null, false), 2000);
                defaultTipView.setVisibility(View.GONE);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.ybg_blue));
            }
        });
        defaultTipView.setText(builder);
        defaultTipView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public String getPageName() {
        // Analytics page name; the done-button event above uses the same prefix.
        return "photo_nickname";
    }
}
