/*
 * Hosts the message screen: a fixed title, a calendar container, and a MessageListFragment placed
 * into message_container when the views are set up. initViews also creates the notification
 * presenter and a ScheduleService, and sets date to today formatted with the pattern yyyy-MM-dd.
 * On destroy the presenter's callback is cleared, so any response arriving later is forwarded
 * nowhere.
 */
package com.pelnevel.android.report.mobile_campus.module.main.view;

import android.content.Intent;
import android.widget.FrameLayout;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.schedule.service.ScheduleService;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;
import com.pelnevel.android.report.mobile_campus.module.main.entity.MainNotification;
import com.pelnevel.android.report.mobile_campus.module.main.model.MainNotificationPresenter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MainNotificationActivity extends BaseActivity{
    private int count = 0;

    private String date = "";
    private String keyword = "";
    private int pageIndex = 1;
    private int pageSize = 1;

    private MainNotificationPresenter presenter;
    private ScheduleService calendar;

    private FrameLayout calendarContainer;
    private MessageListFragment messageFragment;


    @Override
    public void initViews() {
        this.calendarContainer = findView(MobileCampusResources.IdRes.calendar_container);
        this.presenter = new MainNotificationPresenter();
        this.calendar = new ScheduleService();
        // 设置初始日期
        this.date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        this.showMessageList();
    }
    private void showMessageList(){

        this.messageFragment = new MessageListFragment();
        // replace swaps out any fragment already in message_container, so calling showMessageList
        // again leaves one list, not two. commit is scheduled rather than immediate, so the
        // fragment attaches after initViews returns.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(MobileCampusResources.IdRes.message_container, this.messageFragment)
                .commit();
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitle("消息");
    }

    @Override
    protected int getLayoutId() {
        return MobileCampusResources.LayoutRes.mobile_campus_activity_main_notification;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. With the callback null, MainNotificationPresenter's wrapper
        // drops any events that still arrive.
        this.presenter.setCallback((ListCallback<MainNotification>) null);
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public String getPageName() {
        return null;
    }
}
