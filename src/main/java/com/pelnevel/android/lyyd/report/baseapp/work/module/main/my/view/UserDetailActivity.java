/*
 * Shows another user's profile page and lets the current user follow, unfollow, set a note name,
 * open a private chat, view the avatar or open that user's posts. initViews reads the target's id,
 * type and school from the launching intent, then asks UserInfoPresenter for the profile and the
 * follow list. The presenters call back into the view methods here: showUserInfo fills the page,
 * and setAddFriend, setDeleteFriend and setUpdateNoteName report friendship actions.
 * setRelationship updates the follow button and reloads the profile, while the firstLoad flag
 * keeps showUserInfo from requesting the relationship again. On finish, the caller gets back its
 * list position and the last follow status as the activity result.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.FeatureSwitches;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.FriendshipChangeListener;
import com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.dialog.NoteNameDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.dialog.NoteSubmitListener;
import com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.dialog.TipDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.entity.RelationObj;
import com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.presenter.FriendshipPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.helper.ViewBitmapHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.presenter.UserInfoPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.widget.DampView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.CircleConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.entity.UserInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.entity.ChatEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.privatechat.ChatNavigator;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.weiget.BrowsePhotosActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageLoadListener;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageOptions;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ScreenUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.TouchDarkImageView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户详情
 */
public class UserDetailActivity extends BaseActivity implements FriendshipChangeListener, UserInfoView {
    /**
     * These three values come from the launching intent in initViews and are passed unchanged to
     * every profile, follow-list and relationship request.
     */
    private String targetId; //应用账号的id
    private String targetUserType; //用户类型
    private String targetSchoolId; //学校编号

    private LinearLayout addLayout; //关注布局
    private ImageView addIcon; //关注图标
    private TextView addText; //关注文字
    private LinearLayout talkLayout; //私信布局
    private LinearLayout socialHeadLayout; //主页布局
    private LinearLayout remarkLayout; //备注布局
    private TextView remarkText; //备注内容
    private TextView label1Text; //标签1
    private TextView label2Text; //标签2
    private TextView nameText; //昵称
    private TextView realNameText; //真实姓名
    private TextView schoolText; //学校
    private TextView majorText; //专业
    private TextView classText; //班级
    private ImageView moreIcon; //更多图标
    private TextView socialTitleText; //个人动态
    private ImageView bigAvatarView; //大头像
    private ImageView avatarView; //小头像
    private ImageView myAvatarView; //头像图层
    private ImageView backgroundView; //背景
    private LinearLayout socialContainer; //个人动态头像容器
    private LinearLayout socialContainerLayout; //个人动态大容器
    private DampView dampView; //阻尼位移容器
    private MultiStateView multiStateView; //多状态视图
    private LinearLayout classLayout; //班级
    private LinearLayout majorLayout; //专业
    private LinearLayout schoolLayout; //学校
    private LinearLayout realNameLayout; //真实姓名
    private LinearLayout buttonLayout; //底部按钮

    /**
     * Set only by setRelationship. returnResult maps the values "-1", "1", "2" and "3" to result
     * extras, and while it is still the empty string only the position is returned.
     */
    private String followStatus = ""; //第一个页面点击关注/取消关注回传的状态
    /**
     * The -1 default is always overwritten in initViews, where a missing extra becomes -2.
     * returnResult treats -2 as "caller passed no position" and sets no result.
     */
    private int position = -1; //第一个页面回传的子content的key(int)
    /**
     * Without this flag the callbacks would loop: showUserInfo requests the relationship,
     * setRelationship reloads the profile, and that reaches showUserInfo again. Cleared after the
     * first non-null profile.
     */
    private boolean firstLoad = true; //是否首次加载
    private UserInfoPresenter userInfoPresenter;
    private FriendshipPresenter friendshipPresenter;
    /**
     * Null until the first non-null profile reaches showUserInfo. After that, each reload replaces
     * it with the newer object.
     */
    private UserInfo targetUserInfo;//用户信息

    @Override
    protected int getLayoutId() {
        return R.layout.my_user_detail;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle("");
        // Alpha 0 makes the title bar's background fully transparent, so the header images show
        // through it. The white back icon stays visible over them.
        titleBar.getView().getBackground().setAlpha(0);
        titleBar.setBackIcon(R.mipmap.nav_back_btn_white);
    }

    @Override
    public void initViews() {
        targetId = getIntent().getStringExtra("targetId");
        targetUserType = getIntent().getStringExtra("targetUserType");
        targetSchoolId = getIntent().getStringExtra("targetSchoolId");
        // The default is -2 rather than the field's -1 because returnResult uses -2 as the marker
        // for "no position supplied".
        position = getIntent().getIntExtra("position", -2);

        avatarView = (ImageView) findView(R.id.my_user_person);
        bigAvatarView = (ImageView) findView(R.id.my_user_big_person);
        myAvatarView = (ImageView) findView(R.id.my_user_my_person);
        backgroundView = (ImageView) findView(R.id.my_user_my_backguoud);
        dampView = (DampView) findView(R.id.my_user_detail_sl);
        nameText = (TextView) findView(R.id.my_user_detail_info_name);
        realNameText = (TextView) findView(R.id.my_user_detail_info_ture_name);
        schoolText = (TextView) findView(R.id.my_user_detail_info_school);
        majorText = (TextView) findView(R.id.my_user_detail_info_major);
        classText = (TextView) findView(R.id.my_user_detail_info_class);
        moreIcon = (ImageView) findView(R.id.my_user_detail_scoial_more);
        socialContainer = (LinearLayout) findView(R.id.my_user_detail_scoial_container);
        multiStateView = (MultiStateView) findView(R.id.common_multi_state_view);
        socialContainerLayout = (LinearLayout) findView(R.id.my_user_detail_scoial_container_layout);
        socialTitleText = (TextView) findView(R.id.my_user_detail_scoial_container_title);
        socialHeadLayout = (LinearLayout) findView(R.id.my_user_datail_scoial_head);
        remarkText = (TextView) findView(R.id.my_user_detail_info_remark);
        remarkLayout = (LinearLayout) findView(R.id.my_user_detail_info_remark_l);
        buttonLayout = (LinearLayout) findView(R.id.my_user_detail_button);
        addLayout = (LinearLayout) findView(R.id.my_user_detail_add);
        addIcon = (ImageView) findView(R.id.my_user_detail_add_iv);
        addText = (TextView) findView(R.id.my_user_detail_add_tv);
        talkLayout = (LinearLayout) findView(R.id.my_user_detail_talk);
        label1Text = (TextView) findView(R.id.my_user_detail_text1);
        label2Text = (TextView) findView(R.id.my_user_detail_text2);
        classLayout = (LinearLayout) findView(R.id.my_user_linear1);
        majorLayout = (LinearLayout) findView(R.id.my_user_linear2);
        schoolLayout = (LinearLayout) findView(R.id.my_user_linear3);
        realNameLayout = (LinearLayout) findView(R.id.my_user_detail_info_linearLayout);

        afterViewsBound();
        // The DampView receives the big avatar, the avatar layer, the background and the small
        // avatar. This call must come after the findView calls that bind them.
        dampView.setImageView(bigAvatarView, myAvatarView, backgroundView, avatarView);
        userInfoPresenter = new UserInfoPresenter(this);
        friendshipPresenter = new FriendshipPresenter(this);
        // The page stays in the loading state until showUserInfo switches it to content or error.
        showLoading(multiStateView);
        // The two requests are sent back to back without waiting on each other. Their answers
        // arrive through the UserInfoView callbacks below.
        userInfoPresenter.loadUserInfo(targetSchoolId, targetId, targetUserType);
        userInfoPresenter.loadFollowList(targetId, targetUserType, targetSchoolId);
    }

    @Override
    public void initListeners() {
        moreIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        talkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping before any profile has loaded does nothing, because the chat entity is
                // built entirely from the loaded profile.
                if (targetUserInfo != null) {
                    ChatEntity entity = new ChatEntity(targetUserInfo.getUserSchool(), targetUserInfo.getUserId(), targetUserInfo.getUserType(), targetUserInfo.getNickName(), true);
                    ChatNavigator.startPrivateChat(UserDetailActivity.this.context, entity);
                }
            }
        });
        socialHeadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMyPost();
            }
        });
        remarkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is prefilled with the current note name. Empty input shows a toast
                // and leaves the dialog open; any other text is saved and the dialog closed.
                new NoteNameDialog(UserDetailActivity.this.context, targetUserInfo.getNoteName(), new NoteSubmitListener() {
                    @Override
                    public void onSubmit(String noteNameText, BaseDialog dialog) {
                        if (TextUtils.isEmpty(noteNameText)) {
                            YBGToastUtil.showError(context, "备注名不能为空");
                        } else {
                            saveNoteName(targetUserInfo, noteNameText);
                            dialog.dismiss();
                        }
                    }
                }).show();
            }
        });
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BrowsePhotosActivity.class);
                // The photo browser gets a one-item list holding the avatar URL, starts at index 0
                // and offers no extra operations.
                ArrayList<String> list = new ArrayList<String>();
                list.add(ImageUrlHelper.getPictureUrlAuto(targetUserInfo.getAvatar()));
                intent.putStringArrayListExtra("photoUrlList", list);
                intent.putExtra("startPosition", 0);
                intent.putExtra("extraOperation", BrowsePhotosActivity.ExtraOperation.NONE);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.browse_photos_page_show_anim, 0);
            }
        });
    }

    /**
     * 打开个人动态
     */
    private void openMyPost() {
        // Passes the loaded profile's id, real name, type and school. It is reached from the
        // social header and from every preview image built in fillSocialImages.
        Intent intent = new Intent(context, MyPostActivity.class);
        intent.putExtra("user_id", targetUserInfo.getUserId());
        intent.putExtra("user_name", targetUserInfo.getUserName());
        intent.putExtra("user_type", targetUserInfo.getUserType());
        intent.putExtra("school_id", targetUserInfo.getUserSchool());
        openActivity(intent);
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // A non-null profile is stored and rendered field by field. Rows whose source text is
        // empty are hidden, not shown blank.
        if (userInfo != null) {
            targetUserInfo = userInfo;
            //根据用户的类型处理界面
            if ("1".equals(targetUserInfo.getUserType())) {
                //学生
                if (!TextUtils.isEmpty(userInfo.getCollegeName())) {
                    schoolLayout.setVisibility(View.VISIBLE);
                    schoolText.setText(userInfo.getCollegeName());
                } else {
                    schoolLayout.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(userInfo.getClassName())) {
                    classLayout.setVisibility(View.VISIBLE);
                    classText.setText(userInfo.getClassName());
                } else {
                    classLayout.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(userInfo.getMajorName())) {
                    majorLayout.setVisibility(View.VISIBLE);
                    majorText.setText(userInfo.getMajorName());
                } else {
                    majorLayout.setVisibility(View.GONE);
                }
            } else if ("2".equals(targetUserInfo.getUserType())) {
                //老师
                label1Text.setText("学校");
                label2Text.setText("部门");
                majorLayout.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(userInfo.getSuperiorDepartment())) {
                    schoolLayout.setVisibility(View.VISIBLE);
                    schoolText.setText(userInfo.getSuperiorDepartment());
                } else {
                    schoolLayout.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(userInfo.getDepartment())) {
                    classLayout.setVisibility(View.VISIBLE);
                    classText.setText(userInfo.getDepartment());
                } else {
                    classLayout.setVisibility(View.GONE);
                }
            } else {
                // 企业用户
                label1Text.setText("营运内容");
                classLayout.setVisibility(View.GONE);
                majorLayout.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(userInfo.getScopt())) {
                    schoolLayout.setVisibility(View.VISIBLE);
                    schoolText.setText(userInfo.getScopt());
                } else {
                    schoolLayout.setVisibility(View.GONE);
                }
            }
            // The real-name row is shown only when the user name is non-empty.
            if (!TextUtils.isEmpty(userInfo.getUserName())) {
                realNameLayout.setVisibility(View.VISIBLE);
                realNameText.setText(userInfo.getUserName());
            } else {
                realNameLayout.setVisibility(View.GONE);
            }
            // Falls back to the short name when the nickname is empty. For example, nickname ""
            // and short name "ABC" displays "ABC".
            nameText.setText(TextUtils.isEmpty(userInfo.getNickName()) ? userInfo.getShortName() : userInfo.getNickName());
            // An empty note name leaves remarkText as it was, so text set earlier by
            // setRelationship survives a profile reload.
            if (!TextUtils.isEmpty(userInfo.getNoteName())) {
                remarkText.setText(userInfo.getNoteName());
            }
            // Only the exact string "男" gets the boy icon. Every other value, null included, gets
            // the girl icon drawn to the right of the name.
            if ("男".equals(userInfo.getSex())) {
                nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.my_user_boy, 0);
            } else {
                nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.my_user_girl, 0);
            }

            //背景图加载
            ImageUrlHelper.displayImage(0,
                    ImageUrlHelper.getPictureUrl(userInfo.getAvatar()),
                    avatarView,
                    TextUtils.isEmpty(CircleConfig.baseUrl) ? ImageUrlHelper.getDisplayOptions(true) : ImageUrlHelper.buildImageOptions(1000, R.mipmap.ybg_tx_default_man, R.mipmap.ybg_tx_default_man, R.mipmap.ybg_tx_default_man, true), new ImageLoadListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, String failReason) {
                            // On failure or cancel, the two header layers are given null instead
                            // of a bitmap. Exceptions are printed and swallowed so the rest of the
                            // page still shows.
                            try {
                                ViewBitmapHelper.setSnapshotImage(bigAvatarView, myAvatarView, null, context);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            try {
                                ViewBitmapHelper.setSnapshotImage(bigAvatarView, myAvatarView, loadedImage, context);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            try {
                                ViewBitmapHelper.setSnapshotImage(bigAvatarView, myAvatarView, null, context);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
            // On the user's own profile the follow button, the bottom bar and the remark row are
            // hidden, and no relationship is requested.
            if (userInfo.getUserId().equals(UserSession.getCurrentUser().getUserId())) {
                addLayout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                remarkLayout.setVisibility(View.GONE);
            } else {
                addLayout.setVisibility(View.VISIBLE);
                buttonLayout.setVisibility(View.VISIBLE);
                // With the feature switch off, the whole bottom bar is hidden. With it on, the
                // relationship is requested only on the first profile load.
                if (FeatureSwitches.followEnabled) {
                    if (firstLoad) {
                        friendshipPresenter.loadRelationship(userInfo, targetId, targetUserType, targetSchoolId);
                    }
                } else {
                    buttonLayout.setVisibility(View.GONE);
                }
            }
            // Cleared after every non-null profile. The profile reload that setRelationship
            // triggers therefore does not request the relationship again.
            firstLoad = false;
            showContent(multiStateView);
        } else {
            // A null profile shows the error state. onReload repeats both requests.
            showError(multiStateView);
        }
    }

    @Override
    public void onReload() {
        // Repeats the same two requests that initViews sends, starting from the loading state.
        showLoading(multiStateView);
        userInfoPresenter.loadUserInfo(targetSchoolId, targetId, targetUserType);
        userInfoPresenter.loadFollowList(targetId, targetUserType, targetSchoolId);
    }


    @Override
    public void showTags(List<String> list) {
        // A null list is ignored, so any previews already shown stay in place.
        if (list != null) {
            fillSocialImages(socialContainer, list);
        }
    }

    /**
     * 取消关注
     */
    private void unfollowUser(UserInfo userInfo) {
        // The target's id and type are sent with the current user's school id, not the target's.
        // The loading indicator shown here is dismissed in setDeleteFriend.
        friendshipPresenter.deleteFriend(userInfo, userInfo.getUserId(), userInfo.getUserType(),
                UserSession.getCurrentUser().getSchoolId());
        ClipboardUtil.showLoading(context, false);
    }

    /**
     * 关注
     */
    private void followUser(UserInfo userInfo) {
        //添加好友接口
        friendshipPresenter.addFriend(userInfo, userInfo.getUserId(), userInfo.getUserType(),
                UserSession.getCurrentUser().getSchoolId(), "3".equals(userInfo.getUserType()) ? userInfo.getShortName() : userInfo.getNickName());
        // Type "3" users are added under their short name; every other type under the nickname.
        // The loading indicator is dismissed in setAddFriend.
        ClipboardUtil.showLoading(context, false);
    }


    /**
     * Builds one horizontal row of square preview tiles sized to fit three across. An empty or
     * null list leaves the container untouched.
     */
    private void fillSocialImages(ViewGroup container, List<String> pictureUrls) {
        if (pictureUrls != null && pictureUrls.size() > 0) {
            LinearLayout.LayoutParams layoutParams = null;
            // Measuring the parent first sets the title text's measured width before it is
            // subtracted below.
            socialContainerLayout.measure(View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.EXACTLY));
            // Example: a 1080 px screen at density 3 gives 30dp = 90 px; with a 180 px title, 1080
            // - 90 - 180 - 90 = 720 px.
            int previewWidth = ScreenUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 30.0F)
                    - socialTitleText.getMeasuredWidth() - DensityUtil.dp2px(context, 30.0F);
            if (pictureUrls.size() > 0) {
                int width = DensityUtil.dp2px(context, 75.0F);
                int padding = DensityUtil.dp2px(context, 8.0F);
                if (previewWidth != -1) {
                    // Continuing the example, padding is 24 px, so (720 - 48) / 3 = 224 px square
                    // tiles, each with a 24 px right margin.
                    width = (previewWidth - padding * 2) / 3; //一行放3个
                }
                layoutParams = new LinearLayout.LayoutParams(width, width);
                layoutParams.setMargins(0, 0, padding, 0);
            }
            LinearLayout imagesLayout = new LinearLayout(context);
            imagesLayout.setOrientation(LinearLayout.HORIZONTAL);
            // A view is created and its image requested for every URL, but only indices 0 to 2 are
            // added to the row. Each tile opens the posts page.
            for (int i = 0; i < pictureUrls.size(); i++) {
                TouchDarkImageView imageView = new TouchDarkImageView(context);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openMyPost();
                    }
                });
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The grey divider colour serves as placeholder, error and empty image for each
                // tile.
                ImageOptions imageOptions = ImageUrlHelper.buildImageOptions(0, R.color.divider_grey, R.color.divider_grey, R.color.divider_grey, true);
                ImageUrlHelper.displayImage(0, ImageUrlHelper.getPictureUrl(pictureUrls.get(i)), imageView, imageOptions);
                if (i < 3) {
                    imagesLayout.addView(imageView);
                }
            }
            // Removing the old children first means repeated calls replace the row instead of
            // stacking another one.
            container.removeAllViews();
            container.addView(imagesLayout);
            container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setAddFriend(final UserInfo userInfo, String friendId) {
        // On success the relationship is reloaded and the note-name dialog opens, prefilled with
        // the nickname. A null user or null friend id shows the network error instead. Either way,
        // the loading indicator from followUser is dismissed.
        if (userInfo != null && friendId != null) {
            //获取好友关系
            friendshipPresenter.loadRelationship(userInfo, targetId, targetUserType, targetSchoolId);
            //跳出备注名界面
            final NoteNameDialog d = new NoteNameDialog(context, userInfo.getNickName(), new NoteSubmitListener() {
                @Override
                public void onSubmit(String noteNameText, BaseDialog dialog) {
                    if (TextUtils.isEmpty(noteNameText)) {
                        YBGToastUtil.showError(context, "备注名不能为空");
                    } else {
                        saveNoteName(userInfo, noteNameText);
                        dialog.dismiss();
                    }
                }
            });
            d.show();
        } else {
            YBGToastUtil.showError(context, context.getString(R.string.network_or_service_error));
        }
        ClipboardUtil.dismissLoading();
    }

    private void saveNoteName(UserInfo userInfo, String noteNameText){
        // Uses the current user's school id together with the target's id and type.
        // setUpdateNoteName later dismisses the loading indicator shown here.
        friendshipPresenter.updateNoteName(userInfo, userInfo.getUserId(), userInfo.getUserType(), UserSession.getCurrentUser().getSchoolId(),
                noteNameText);
        ClipboardUtil.showLoading(context, false);
    }

    @Override
    public void setDeleteFriend(final UserInfo userInfo, String friendId) {
        // A successful unfollow only reloads the relationship, and setRelationship then redraws
        // the button. A failure shows the network error.
        if (userInfo != null && friendId != null) {
            //获取好友关系
            friendshipPresenter.loadRelationship(userInfo, targetId, targetUserType, targetSchoolId);
        } else {
            YBGToastUtil.showError(context, context.getString(R.string.network_or_service_error));
        }
        ClipboardUtil.dismissLoading();
    }

    /**
     * 更新备注
     */
    @Override
    public void setUpdateNoteName(UserInfo userInfo, String friendId) {
        // The text and the success toast change only when the returned note name is non-empty. An
        // empty name just dismisses the loading indicator.
        if (userInfo != null && friendId != null) {
            if (!TextUtils.isEmpty(userInfo.getNoteName())) {
                remarkText.setText(userInfo.getNoteName());
                YBGToastUtil.showSuccess(context, "备注成功");
            }
        } else {
            YBGToastUtil.showError(context, context.getString(R.string.network_or_service_error));
        }
        ClipboardUtil.dismissLoading();
    }

    /**
     * Maps the relation status to the follow button: "3" is mutual, "1" is following, and anything
     * else offers follow and hides the remark row. Each call replaces addLayout's click listener.
     */
    @Override
    public void setRelationship(final UserInfo userInfo, RelationObj relationObj) {

        //修改关注的icon
        followStatus = relationObj.getStatus();
        // The relation's note name overwrites the remark text whatever its value. showUserInfo
        // replaces it later only with a non-empty profile note.
        remarkText.setText(relationObj.getNoteName());
        if ("3".equals(relationObj.getStatus())) {
            remarkLayout.setVisibility(View.VISIBLE);
            addIcon.setImageResource(R.mipmap.my_user_both);
            addText.setText(context.getResources().getString(R.string.both_following));
            addLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //取消粉他
                    new TipDialog(context, context.getString(R.string.unfollow_confirm_tips), new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            // The unfollow request is sent only after the user confirms the tip
                            // dialog. The mutual and following branches attach the same
                            // confirm-then-unfollow listener.
                            unfollowUser(userInfo);
                        }
                    }).show();
                }
            });
        } else if ("1".equals(relationObj.getStatus())) {
            remarkLayout.setVisibility(View.VISIBLE);
            addIcon.setImageResource(R.mipmap.my_user_fan);
            addText.setText(context.getResources().getString(R.string.following));
            addLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //取消粉他
                    new TipDialog(context, context.getString(R.string.unfollow_confirm_tips), new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            unfollowUser(userInfo);
                        }
                    }).show();

                }
            });
        } else {
            remarkLayout.setVisibility(View.GONE);
            addText.setText(context.getResources().getString(R.string.follow));
            addIcon.setImageResource(R.mipmap.my_user_add);
            addLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //关注
                    followUser(userInfo);
                }
            });

        }
        // Reloads the profile after every relationship update. Because firstLoad is already false
        // by then, showUserInfo does not request the relationship again.
        showContent(multiStateView);
        userInfoPresenter.loadUserInfo(targetSchoolId, targetId, targetUserType);
    }


    /**
     * 返回结果
     */
    private void returnResult() {
        // Example: position 4 with status "3" returns position 4, follow "3" and the current note
        // name. Status "-1" or "2" returns no note name, and any other status returns only the
        // position.
        if (position != -2) {
            Intent i = new Intent();
            i.putExtra("position", position);
            if ("-1".equals(followStatus)) {
                i.putExtra("opertion_follow", "-1");
            } else if ("1".equals(followStatus)) {
                i.putExtra("opertion_beizhu", targetUserInfo.getNoteName());
                i.putExtra("opertion_follow", "1");
            } else if ("2".equals(followStatus)) {
                i.putExtra("opertion_follow", "2");
            } else if ("3".equals(followStatus)) {
                i.putExtra("opertion_follow", "3");
                i.putExtra("opertion_beizhu", targetUserInfo.getNoteName());
            }
            setResult(RESULT_OK, i);
        }
    }

    @Override
    public void finish() {
        // The result must be set before super.finish for the caller to receive it.
        returnResult();
        super.finish();
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // Always accepts the intent; its extras are read later, in initViews.
        return true;
    }

    @Override
    public String getPageName() {
        return null;
    }
}
