/*
 * Callbacks for follow changes on a UserInfo: a follow added or removed with an order type string,
 * an updated note name, and a new RelationObj.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.friendship;

import com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.entity.RelationObj;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.entity.UserInfo;

/**
 * 功能：关注模块操作通知回调
 */

public interface FriendshipChangeListener {

    public void setAddFriend(UserInfo user, String ordertype);

    public void setDeleteFriend(UserInfo user, String ordertype);

    public void setUpdateNoteName(UserInfo user,String beiZhu);

    public void setRelationship(UserInfo user, RelationObj relationObj);
}
