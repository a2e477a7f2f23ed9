package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.entity.UserInfo;

import java.util.List;

/**
 * Description: 个人资料的View接口
 */
public interface UserInfoView extends BaseView {

    /**
     * 展示个人资料
     */
    void showUserInfo(UserInfo userInfo);

    /**
     * 展示标签
     */
    void showTags(List<String> tags);

}
