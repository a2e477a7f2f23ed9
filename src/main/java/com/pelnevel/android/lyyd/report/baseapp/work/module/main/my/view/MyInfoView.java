/*
 * Callbacks through which the profile screen's view receives its data: avatar, user name, post and
 * friendship counts, and plain messages. hideProgress lets the caller end a loading indicator once
 * the results have arrived.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.AvatarEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.FriendshipCount;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.PostCount;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

/**
 * Description: 用户信息的View
 */
public interface MyInfoView extends BaseView {

    void showAvatar(AvatarEntity avatarEntity);

    void showUserName(String userName);

    void showMessage(String message);

    void showPostCount(PostCount postCount);

    void showFriendshipCount(FriendshipCount friendshipCount);

    void hideProgress();

}
