/*
 * MVP view contract for the follow lists: the presenter hands back one page of users through
 * onFollowingLoaded for follows and onFollowerLoaded for fans.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.friendship;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.entity.UserInfo;

import java.util.List;

/**
 * 功能：接口  用户列表页面的MVP View
 */

public interface UserListView extends BaseView{
    public void onFollowingLoaded(int page, List<UserInfo> lists);
    public void onFollowerLoaded(int page, List<UserInfo> lists);
}
