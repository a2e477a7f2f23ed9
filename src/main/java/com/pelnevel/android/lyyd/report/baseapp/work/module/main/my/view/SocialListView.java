package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.ProfileSettings;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

import java.util.List;

/**
 * Description: 用户社交相关的View接口
 */
public interface SocialListView extends BaseView {

    /**
     * 显示标题
     */
    void showTitle(String title);

    /**
     * 显示列表
     */
    void showSocialList(List<ProfileSettings> profileSettingsList);

}
