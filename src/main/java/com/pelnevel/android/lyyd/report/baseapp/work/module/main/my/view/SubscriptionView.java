package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view;

import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.LessonSubscriptionEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.LinkEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.SocialSubscriptionEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

/**
 * Description: 推送订阅的View接口
 */
public interface SubscriptionView extends BaseView {

    /**
     * 显示订阅状态
     */
    void showSubscriptionStatus(LinkEntity linkEntity);

    /**
     * 显示课程订阅信息页面
     */
    void showLessonSubscriptions(LessonSubscriptionEntity lessonSubscriptionEntity);

    /**
     * 显示社交订阅信息页面
     */
    void showSocialSubscriptions(SocialSubscriptionEntity socialSubscriptionEntity);

    /**
     * 取消社交订阅
     */
    void cancelSocialSubscription(SocialSubscriptionEntity socialSubscriptionEntity);

}
