/*
 * Drives the upcoming-exam screen: it loads the list into ComingExamView, deletes single exams,
 * caches the exams whose reminder time is still ahead, and builds the swipe menu used on list
 * rows. loadComingExams is the entry point; on a non-empty result it first stores a filtered copy
 * through cacheUpcomingExams and then shows the list. Every callback checks view for null before
 * touching it.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.presenter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.exam.ComingExamSp;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.ComingExamEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.request.ComingExamApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.request.ComingExamRequest;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.view.ComingExamView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BasePresenter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.swipemenulistview.SwipeMenu;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.swipemenulistview.SwipeMenuCreator;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.swipemenulistview.SwipeMenuItem;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

public class ComingExamPresenter extends BasePresenter {
    private ComingExamView view;
    private ComingExamApi examApi;
    private final String[] keyNames = {
            "学年",
            "学期",
            "科目名称",
            "开始时间",
            "结束时间",
            "考试地点",
            "座位号"};

    public ComingExamPresenter(ComingExamView view) {
        this.view = view;
        examApi = new ComingExamRequest();
    }

    /**
     * context supplies the empty-page text and the cache storage; multiStateView is the widget
     * whose page is switched.
     */
    public void loadComingExams(final MultiStateView multiStateView, final Context context) {
        examApi.getComingExamList(
                new ListCallback<ComingExamEntity>(ComingExamEntity.class) {
                    @Override
                    public void onSuccess(String s, String msg, String timestamp, ArrayList<ComingExamEntity> list, Object INVOKE_FLAG) {
                        // A null list ends here without a page change; a zero-size list shows the
                        // empty page with the empty_exam_comming text.
                        if (list == null) {
                            return;
                        }
                        int size = list.size();
                        if (size == 0) {
                            if (view != null) {
                                view.showPage(multiStateView,
                                        Page.EMPTY_EXAM_FINISH.extra(
                                                context.getString(AppResources.StringRes.empty_exam_comming)));
                            }
                        } else {
                            //保存即将到来的考试
                            cacheUpcomingExams(context, list);
                            // Caching runs before display, and the view receives the full
                            // unfiltered list, not the cached subset.
                            if (view != null) {
                                view.showContent(multiStateView);
                                view.showComingExams(list);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg, String timestamp, Object INVOKE_FLAG) {
                        if (view != null) {
                            view.showToast(msg);
                            // Code -3010 selects the network error page; any other code shows
                            // EMPTY_EXAM_COMING carrying the code as its extra.
                            if (code.equals(String.valueOf(-3010))) {
                                view.showPage(multiStateView, Page.NETWORK_ERROR);
                            } else {
                                view.showPage(multiStateView,
                                        Page.EMPTY_EXAM_COMING.extra(code));
                            }
                        }
                    }

                    @Override
                    public void onFinish(Object INVOKE_FLAG) {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                });
    }

    /**
     * pos is captured for the success callback, which hands it to view.setAlarmType; kslx and xlh
     * are passed unchanged to deleteExam.
     */
    public void deleteComingExam(final int pos, String kslx, String xlh) {
        examApi.deleteExam(kslx, xlh,
                new ResultCallback<String>(String.class) {
                    @Override
                    public void onSuccess(String code, String msg, String timestamp, String imgVCode, Object INVOKE_FLAG) {
                        if (view != null) {
                            view.setAlarmType(pos);
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg, String timestamp, Object INVOKE_FLAG) {
                        if (view != null) {
                            view.showToast(msg);
                        }
                    }

                    @Override
                    public void onFinish(Object INVOKE_FLAG) {
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                });

    }

    /**
     * Builds the cache from scratch on each load: an exam is kept only when LX is 1 or 2, TXSJ is
     * non-empty, and TXSJ parsed with DATETIME_FORMAT lies after now. A TXSJ one hour ahead is
     * kept and one from yesterday is dropped; a TXSJ that fails to parse only skips that exam. The
     * filtered list, possibly empty, is then passed to ComingExamSp.saveCommingExamList.
     */
    private void cacheUpcomingExams(Context context, ArrayList<ComingExamEntity> list) {
        ArrayList<ComingExamEntity> examLists = new ArrayList<>();
        for (ComingExamEntity examBean : list) {
            if ("1".equals(examBean.getLX()) || "2".equals(examBean.getLX())) {
                try {
                    // 仅保存提醒时间尚未到达的考试
                    if (!TextUtils.isEmpty(examBean.getTXSJ())) {
                        Date reminderDate = TimeUtil.DATETIME_FORMAT.parse(examBean.getTXSJ());
                        if (System.currentTimeMillis() < reminderDate.getTime()) {
                            examLists.add(examBean);
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        ComingExamSp.saveCommingExamList(context, examLists);
    }


    /**
     * Rows whose view type is 1 get one delete item: red background, 90dp converted to pixels for
     * the current density, white title of size 18; rows of any other view type get an empty menu.
     */
    public SwipeMenuCreator createSwipeMenuCreator(final Context context) {
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                if (menu.getViewType() == 1) {
                    SwipeMenuItem deleteItem = new SwipeMenuItem(context);
                    deleteItem.setBackground(AppResources.ColorRes.ybg_red);
                    deleteItem.setWidth(DensityUtil.dp2px(context, 90));
                    deleteItem.setTitle(context.getString(AppResources.StringRes.delete));
                    deleteItem.setTitleSize(18);
                    deleteItem.setTitleColor(Color.WHITE);
                    menu.addMenuItem(deleteItem);
                }

            }
        };
        return creator;
    }
}
