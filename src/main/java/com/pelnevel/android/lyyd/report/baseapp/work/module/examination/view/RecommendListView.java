package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.view;

import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.RecommentListEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

import java.util.ArrayList;

/**
 * 推荐列表界面
 */
public interface RecommendListView extends BaseView
{
    /**
     * Callbacks for the recommendation screen: a whole list, a single entry, the submit
     * state and a successful submit.
     */
    void showRecommendList(ArrayList<RecommentListEntity> data);

    void showRecommend(RecommentListEntity data);

    void onSubmitSuccess();

    void enableSubmit();

    void disableSubmit();
}
