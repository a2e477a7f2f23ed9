package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.IntentActions;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.AppEnvironment;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.path.StoragePaths;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.SchoolConfigSp;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.SchoolInfoSp;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.avatar.WebPageApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.view.EncourageBalanceActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.FriendshipUserListActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.api.LoginApiImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.AvatarEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util.LoginPageHelper;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.adapter.MyItemAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.FriendshipCount;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.PostCount;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.helper.ViewBitmapHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.presenter.MyPagePresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.widget.EnlargeHeadView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.widget.MessageDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.photo.AvatarIntents;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.privatechat.ChatNavigator;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.weiget.dialog.AvatarPickDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.weiget.dialog.AvatarPickListener;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseFragment;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.PermissionCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageLoadListener;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.FileUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.shareSdk.ShareListener;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.shareSdk.ShareUtil;

import io.rong.imkit.manager.IUnReadMessageObserver;

import java.util.Arrays;
import java.util.List;

public class MyPageFragment extends BaseFragment implements MyInfoView {

    /**
     * Built once from the enum order; the adapter and the item click handler both index into this
     * same list.
     */
    private List<MyPageFunctions> functions = Arrays.asList(MyPageFunctions.values());
    private MyItemAdapter adapter;
    private MyPagePresenter presenter;
    private LoginApiImpl configPresenter;

    private EnlargeHeadView listView;
    private ImageView avatarView;
    //大图背景
    private ImageView bigAvatarView;
    private ImageView myAvatarView;
    private TextView fansCountView;
    private TextView followCountView;
    private TextView postCountView;
    private LinearLayout followLayout, fansLayout, postLayout, personDetailLayout;
    private RelativeLayout headLayout;
    private TextView nicknameView;
    private ImageView feedbackView;
    private ImageView bellView;
    private ImageView shareView;
    private TextView propertyView;

    private UserEntity currentUser;
    private IUnReadMessageObserver unreadObserver;

    public static MyPageFragment newInstance() {
        MyPageFragment fragment = new MyPageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reflects the last count reported by the unread observer, and stays false until the first
     * callback arrives.
     */
    public boolean hasUnreadMessages() {
        return hasUnread;
    }

    /**
     * Rows of the function list. Declaration order is both the display order and the index used by
     * the click handler, so reordering constants changes which screen each row opens.
     */
    public enum MyPageFunctions {
        ACCOUNT_MONEY(AppResources.StringRes.my_money, AppResources.DrawableRes2.encourage_my_money),
        ACCOUNT_INFO(AppResources.StringRes.my_account, AppResources.DrawableRes2.my_account),
        MSG_MANAGEMENT(AppResources.StringRes.my_clock, AppResources.DrawableRes2.my_clock),
        PRIVACY_PROTECTION(AppResources.StringRes.my_private, AppResources.DrawableRes2.my_private),
        /**
         * Row with no name or icon resource. It is deliberately left out of the click switch.
         */
        EMPTY(0, 0),
        PASS_WORD(AppResources.StringRes.my_password, AppResources.DrawableRes2.my_password),
        SETTINGS(AppResources.StringRes.settings, AppResources.DrawableRes2.my_setting);

        private int nameResId;
        private int iconResId;

        MyPageFunctions(int nameResId, int iconResId) {
            this.nameResId = nameResId;
            this.iconResId = iconResId;
        }

        public int getNameResId() {
            return nameResId;
        }

        public int getIconResId() {
            return iconResId;
        }
    }

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.my_fragment;
    }

    @Override
    public void initViews() {
        listView = (EnlargeHeadView) findView(AppResources.IdRes.common_refresh_lv);
        currentUser = UserSession.getCurrentUser();
        presenter = new MyPagePresenter(this);
        configPresenter = new LoginApiImpl();
        listView.setSelector(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        adapter = new MyItemAdapter(activity, functions);
        // The header must be added before setAdapter, because older platform versions reject
        // addHeaderView once an adapter is set.
        initHeadView();
        listView.setAdapter(adapter);
        // Registered here and unregistered only in onDestroy, so broadcasts keep refreshing the
        // header for the whole life of the fragment.
        activity.registerReceiver((userUpdateReceiver),
                new IntentFilter(IntentActions.userInfoUpdateAction));

        // The callback writes to bellView, which is assigned in initTitleBar, not in initViews.
        initUnreadObserver();

        //从后台加载
        configPresenter.fetchSchoolConfig(new NetCallback<String>(String.class) {
            @Override
            public void onSuccess(String tag, String code, String message, String result, Object extra) {
                // The fetched config is stored per school id, and it is dropped when no school
                // info is stored yet.
                if (SchoolInfoSp.getSchoolInfo() != null) {
                    SchoolConfigSp.saveSchoolConfig(SchoolInfoSp.getSchoolInfo().getSchoolId(), result);
                }
            }
        });
    }

    private void initUnreadObserver() {
        unreadObserver = new IUnReadMessageObserver() {
            @Override
            public void onCountChanged(int count) {
                // Any positive count turns the bell red. Zero or a negative count restores the
                // plain bell, and hasUnread tracks the same state.
                if (count > 0) {
                    hasUnread = true;
                bellView.setImageResource(AppResources.DrawableRes2.my_bell_red);
                } else {
                    hasUnread = false;
                    bellView.setImageResource(AppResources.DrawableRes2.my_bell);
                }

            }
        };
        ChatNavigator.addUnReadObserver(unreadObserver);
    }

    @Override
    public void onStart() {
        super.onStart();

        ((MainActivity)getActivity()).onMyPageShown();

        // Counts are reloaded on every start so they reflect changes made in screens opened from
        // this page.
        presenter.loadFriendshipCount();
        presenter.loadPostCount();
        presenter.loadUserName();
    }

    private void initHeadView() {
        View headView = LayoutInflater.from(activity).inflate(AppResources.LayoutRes.my_fragment_head, null);
        bigAvatarView = (ImageView) headView.findViewById(AppResources.IdRes.ma_fragment_head_big_person);
        myAvatarView = (ImageView) headView.findViewById(AppResources.IdRes.ma_fragment_head_my_person);
        avatarView = (ImageView) headView.findViewById(AppResources.IdRes.ma_fragment_head_person);
        fansCountView = (TextView) headView.findViewById(AppResources.IdRes.my_fragment_head_fans_num);
        followCountView = (TextView) headView.findViewById(AppResources.IdRes.my_fragment_head_follow_num);
        postCountView = (TextView) headView.findViewById(AppResources.IdRes.my_fragment_head_post_num);
        followLayout = (LinearLayout) headView.findViewById(AppResources.IdRes.my_fragment_head_follow);
        fansLayout = (LinearLayout) headView.findViewById(AppResources.IdRes.my_fragment_head_fans);
        postLayout = (LinearLayout) headView.findViewById(AppResources.IdRes.my_fragment_head_post);
        personDetailLayout = (LinearLayout) headView.findViewById(AppResources.IdRes.my_fragment_head_person_detail);
        headLayout = (RelativeLayout) headView.findViewById(AppResources.IdRes.my_fragment_head);
        shareView = (ImageView) headView.findViewById(AppResources.IdRes.my_fragment_head_share);
        propertyView = (TextView) headView.findViewById(AppResources.IdRes.my_fragment_head_property);
        listView.addHeaderView(headView);
        // The 195dp value is converted to pixels for the current screen, for example 390 px at
        // density 2.0.
        listView.setHeadImageView(bigAvatarView, myAvatarView, DensityUtil.dp2px(activity, 195.0F));
        listView.setDivider(null);
    }

    /**
     * Called from initListeners and from the user-update broadcast. It re-reads the session user
     * so later clicks use the latest data.
     */
    private void refreshUserInfo() {
        currentUser = UserSession.getCurrentUser();
        //修改名字
        nicknameView.setText(currentUser.getNickname());
        // Every load outcome redraws the header background. Failure and cancel pass a null bitmap,
        // and exceptions are swallowed so a bad image never escapes the loader callback.
        ImageUrlHelper.displayImage(0, ImageUrlHelper.getImageUrl(currentUser.getAvatar()), avatarView, ImageUrlHelper.getDisplayOptions(true), new ImageLoadListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, String failReason) {
                try {
                    ViewBitmapHelper.setSnapshotImage(bigAvatarView, headLayout, null, activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                try {
                    ViewBitmapHelper.setSnapshotImage(bigAvatarView, headLayout, bitmap, activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                try {
                    ViewBitmapHelper.setSnapshotImage(bigAvatarView, headLayout, null, activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initListeners() {

        // Needs nicknameView from initTitleBar and avatarView from initHeadView to be assigned
        // already.
        refreshUserInfo();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    return;
                }
                // The header view occupies list position 0, so rows are shifted by one: position 1
                // maps to functions[0] (ACCOUNT_MONEY) and position 5 to EMPTY, which has no case
                // below and so does nothing when clicked.
                MyPageFunctions function = functions.get(position == 0 ? 0 : position - 1);
                switch (function) {
                    case ACCOUNT_MONEY:
                        openActivity(EncourageBalanceActivity.class);
                        break;
                    case ACCOUNT_INFO:
                        openActivity(AccountBindActivity.class);
                        break;
                    case MSG_MANAGEMENT:
                        openActivity(SubscribeMsgActivity.class);
                        break;
                    case PRIVACY_PROTECTION:
                        openActivity(PrivacySettingsActivityEx.class);
                        break;
                    case PASS_WORD:
                        EventLogFile.recordEvent(activity, "settings_click_ChangePassword");
                        // Password change is only done in the app when the school config is "1";
                        // otherwise a message dialog is shown instead.
                        if ("1".equals(LoginPageHelper.getPasswordAlterTip())) {
                            // A bound mobile number is required to change the password, so unbound
                            // users are sent to bind one first.
                            if (LoginStatus.isMobileBound()) {
                                openActivity(ModifyPasswordActivity.class);
                            } else {
                                openActivity(BindPhoneForModifyPasswordActivity.class);
                            }
                        } else {
                            new MessageDialog(activity, "\u8bf7\u767b\u5f55\u7edf\u4e00\u95e8\u6237\u4fee\u6539\u5bc6\u7801").show();
                        }
                        break;
                    case SETTINGS:
                        openActivity(SettingsActivity.class);
                        break;
                }
            }
        });

        followLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogFile.recordEvent(activity, "settings_click_my_follow");
                Intent follow = new Intent(activity, FriendshipUserListActivity.class);
                follow.putExtra("UserListType", FriendshipUserListActivity.UserListType.FOLLOWING);
                openActivity(follow);
            }
        });

        fansLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogFile.recordEvent(activity, "settings_click_follow_me");
                Intent fans = new Intent(activity, FriendshipUserListActivity.class);
                fans.putExtra("UserListType", FriendshipUserListActivity.UserListType.FOLLOWER);
                openActivity(fans);
            }
        });

        postLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent postIntent = new Intent(activity, MyPostActivity.class);
                // These extra keys have to match the names MyPostActivity reads. The values come
                // from the user snapshot taken at the last refreshUserInfo.
                postIntent.putExtra("user_id", currentUser.getUserId());
                postIntent.putExtra("user_name", currentUser.getUserName());
                postIntent.putExtra("user_type", currentUser.getUserType());
                postIntent.putExtra("school_id", currentUser.getSchoolId());
                openActivity(postIntent);
            }
        });

        personDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogFile.recordEvent(activity, "settings_click_porfile");
                openActivity(PersonalInfoActivity.class);
            }
        });

        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogFile.recordEvent(activity, "settings_click_photo");
                showAvatarPicker();
            }
        });

        feedbackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogFile.recordEvent(activity, "settings_click_feedback");
                Intent intent = new Intent(activity, FeedbackActivity.class);
                intent.putExtra("navigationBarTitle", getString(AppResources.StringRes.feedback));
                // The two %s placeholders are filled in order with the school id (xxdm) and the
                // current user id.
                intent.putExtra("url",
                        String.format(new WebPageApi().buildUrl("html/custom/indexPage?xxdm=%s&userId=%s"),
                                SchoolInfoSp.getSchoolInfo().getSchoolId(),UserSession.getCurrentUser().getUserId()));
                openActivity(intent);
            }
        });

        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogFile.recordEvent(activity, "settings_click_share");
                EventLogFile.appendEventLog("settings_click_share");
                // A null listener means no share result is reported back.
                ShareUtil.share(BaseApplication.getApplication(), "\u5955\u62a5\u544a-\u6362\u4e2a\u59ff\u52bf\u4e0a\u5927\u5b66",
                        "\u4e00\u5f00\u59cb\u6211\u662f\u62d2\u7edd\u7684\uff0c\u4f46\u662f\u540c\u5b66\u4eec\u90fd\u5728\u7528",
                        AppEnvironment.webUrl + "/old/",
                        (ShareListener) null,"AppRecommend");
            }
        });

        bellView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatNavigator.init(activity);
                EventLogFile.recordEvent(activity, "settings_click_messages");
            }
        });
    }
    /**
     * Written only by the unread observer and read by hasUnreadMessages.
     */
    private boolean hasUnread = false;
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        // Uses currentUser, which initViews loads from the session.
        nicknameView = titleBar.setTitle(currentUser.getNickname());
        nicknameView.setTextColor(activity.getResources().getColor(AppResources.ColorRes.ybg_white));
        //消息
        bellView = titleBar.setRightImage(AppResources.DrawableRes2.my_bell);
        //反馈
        feedbackView = titleBar.setRightImage(AppResources.DrawableRes2.my_feedback);
        titleBar.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public boolean parseArguments(Bundle bundle) {
        return true;
    }

    @Override
    public String getPageName() {
        return "settings";
    }

    @Override
    public int getMenuId() {
        return 0;
    }

    @Override
    public void showFriendshipCount(FriendshipCount friendshipCount) {
        if(friendshipCount != null) {
            fansCountView.setText(friendshipCount.getFans());
            followCountView.setText(friendshipCount.getFollows());
        }
    }

    @Override
    public void showPostCount(PostCount postCount) {
        if(postCount != null) {
            postCountView.setText(postCount.getMyPost());
        }
    }


    @Override
    public void showAvatar(AvatarEntity avatarEntity) {
        // An upload counts as successful only when the response carries a non-empty uuid. The new
        // avatar id is then written back into the session user.
        if (avatarEntity != null && !TextUtils.isEmpty(avatarEntity.getUuid())) {
            UserEntity user = UserSession.getCurrentUser();
            user.setAvatar(avatarEntity.getUuid());
            UserSession.setCurrentUser(user);
            //头像上传成功，刷新图片
            ImageUrlHelper.displayImage(0, ImageUrlHelper.getImageUrl(currentUser.getAvatar()), avatarView, ImageUrlHelper.getDisplayOptions(true), new ImageLoadListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, String failReason) {
                    try {
                        ViewBitmapHelper.setSnapshotImage(bigAvatarView, headLayout, null, activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                    try {
                        ViewBitmapHelper.setSnapshotImage(bigAvatarView, headLayout, bitmap, activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    try {
                        ViewBitmapHelper.setSnapshotImage(bigAvatarView, headLayout, null, activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // Reuses the toast in showUserName to report the failed upload.
            showUserName("\u4e0a\u4f20\u5934\u50cf\u5931\u8d25");
        }
    }

    @Override
    public void showUserName(String userName) {
        // Null or empty text is ignored, so no empty toast is shown.
        if (!TextUtils.isEmpty(userName)) {
            showToast(userName);
        }
    }
    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void showMessage(String property) {
        // A null or empty value is shown as "0".
        propertyView.setText(TextUtils.isEmpty(property) ? "0" : property);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws when the receiver is not registered, so the failure is caught
        // to let the observer removal below still run.
        try {
            activity.unregisterReceiver(userUpdateReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Removing the observer stops it from updating bellView after the fragment is destroyed.
        ChatNavigator.removeUnReadObserver(unreadObserver);
    }

    private BroadcastReceiver userUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter already limits delivery to this action; the check guards against the
            // receiver being reused for other actions.
            if (intent.getAction().equals(IntentActions.userInfoUpdateAction)) {
                refreshUserInfo();
            }
        }
    };


    /**
     * Shared by the camera output and the crop output, so the cropped file replaces the captured
     * photo at the same path.
     */
    private String imagePath = StoragePaths.submitAvatarImagePath;

    private void showAvatarPicker() {
        new AvatarPickDialog(activity, new AvatarPickListener() {
            @Override
            @TargetApi(16)
            public void onPickFromGallery() {
                requestStoragePermission(new PermissionCallback() {
                    @Override
                    public void onGranted(int requestCode, List<String> strings) {
                        // Request codes 59730, 59731 and 59732 must match the cases in
                        // onActivityResult.
                        startActivityForResult(AvatarIntents.pickImageIntent(),
                                59731);
                    }
                });
            }
            @Override
            public void onTakePhoto() {
                requestCameraPermission(new PermissionCallback() {
                    @Override
                    public void onGranted(int requestCode, List<String> strings) {
                        startActivityForResult(AvatarIntents.cameraIntent(activity, imagePath),
                                59730);
                    }
                });
            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results skip the avatar flow but are still passed to super below.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // photo taken with the camera
                case 59730:
                    // The camera has written the photo to imagePath, so the crop reads from that
                    // path and writes its result back to it.
                    Uri outputUri = getUriFromPath(imagePath);
                    startActivityForResult(AvatarIntents.cropIntent(activity,
                            outputUri, imagePath,
                            getResources().getDimensionPixelOffset(AppResources.DimenRes.avatar_large_size),
                            getResources().getDimensionPixelOffset(AppResources.DimenRes.avatar_large_size)),
                            59732);
                    break;

                // picture chosen from the gallery
                case 59731:
                    // The gallery result carries the picked image as a content Uri, which is
                    // turned into a file path before cropping. The crop result still goes to
                    // imagePath.
                    Uri input = data.getData();
                    Uri outputUri2 = getUriFromPath(FileUtil.getPathFromUri(activity, input));

                    startActivityForResult(AvatarIntents.cropIntent(activity,
                            outputUri2, imagePath,
                            getResources().getDimensionPixelOffset(AppResources.DimenRes.avatar_large_size),
                            getResources().getDimensionPixelOffset(AppResources.DimenRes.avatar_large_size)),
                            59732);
                    break;

                // cropped image ready for upload
                case 59732:
                    // The crop has written its result to imagePath. The progress shown here is
                    // dismissed through hideProgress.
                    if(imagePath == null) {
                        return;
                    }
                    showLoading();
                    presenter.loadAvatar(activity, "", imagePath);
                    break;
            }
        }

        // Runs for every request and result code, including ones this fragment did not start.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
