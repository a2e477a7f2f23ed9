/*
 * Feed callbacks on top of BaseView: a list of posts, a page of NewInfo items, and four separate
 * string channels for feed errors, warnings, info and notices.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.contract;

import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.NewInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.PostListEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

import java.util.List;

public interface SocialFeedView extends BaseView {


    void showPosts(List<PostListEntity> data);

    void showNewInfos(List<NewInfo> info, int page);

    void showFeedError(String message);

    void showWarning(String message);

    void showInfo(String message);

    void showNotice(String message);
}
