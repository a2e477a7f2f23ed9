/*
 * Manages two message-subscription switches, one for lessons and one for watched lessons, and
 * keeps them in step with the server. loadSubscription reads both states, where "0" means on, and
 * sets the switches. A click on either switch sends its type and a status of "-1" or "0" through
 * saveSubscription, and the server's reply sets the switch again. A click on one switch while the
 * other is checked only shows a warning. Both switches are disabled while a save is in progress.
 */
package com.pelnevel.android.report.mobile_campus.module.my.view;

import android.content.Intent;
import android.view.View;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.LinkEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.LessonSubscriptionEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.IOSToggleButton.IOSToggleButton;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.report.mobile_campus.R;
import com.pelnevel.android.report.mobile_campus.module.my.requests.LessonSubscriptionRequest;

/**
 * 消息订阅
 */
public class SubscribeMsgActivity extends BaseActivity{
    /**
     * 定义控件对象
     */
    public  IOSToggleButton courseToggle;
    public  IOSToggleButton watchToggle;
    public  MultiStateView stateView;

    /**
     * 定义逻辑处理对象
     */
    public LessonSubscriptionRequest presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.mobile_campus_activity_subscribe_msg;
    }

    @Override
    public void initViews() {
        stateView=(MultiStateView)findView(R.id.common_multi_state_view);

        courseToggle = findView(R.id.tgbtnCousre);
        watchToggle = findView(R.id.tgbtnCousreWear);
        // The request object must exist before loadSubscription, because the callback is
        // registered on it.
        presenter = new LessonSubscriptionRequest();
        loadSubscription();
    }

    @Override
    public void initListeners() {
        courseToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the other switch is checked, only the warning toast is shown and no request
                // is sent.
                if (watchToggle.isChecked()) {
                    showToast(getString(R.string.subcribemsg_warn));
                } else {
                    // The status is "-1" if the switch reports checked at click time, otherwise
                    // "0". For example, a checked course switch sends ("lesson", "-1").
                    saveSubscription("lesson", courseToggle.isChecked() ? "-1" : "0");
                }
            }
        });
        watchToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (courseToggle.isChecked()) {
                    showToast(getString(R.string.subcribemsg_warn));
                } else {
                    // Same rule under the "watchLesson" type; this is the type that the success
                    // callback matches to watchToggle.
                    saveSubscription("watchLesson", watchToggle.isChecked() ? "-1" : "0");
                }
            }
        });
    }
    /* 保存订阅状态 */
    public void saveSubscription(String messageType,String messageStatus){

        // A new item callback is set on each save, replacing the previous one before requestItem
        // runs.
        presenter.setItemCallback(new ResultCallback<LinkEntity>(LinkEntity.class) {
            @Override
            public void onStart(Object tag)
            {
                super.onStart(tag);
                // Both switches stay disabled until onFinish re-enables them, so a second save
                // cannot start while one is pending.
                courseToggle.setEnabled(false);
                watchToggle.setEnabled(false);
                showLoading();
            }

            @Override
            public void onSuccess(String code, String message, String extra, LinkEntity entity, Object tag) {
                // The response title names the switch type, and the url field carries its status.
                // "-1" unchecks the switch and any other value checks it; for example, title
                // "lesson" with url "-1" unchecks courseToggle. An unknown title changes no
                // switch, but the success toast still appears.
                String title = entity.getTitle();
                switch (title) {
                    case "lesson":
                        courseToggle.setChecked(!entity.getUrl().equals("-1"));
                        break;
                    case "watchLesson":
                        watchToggle.setChecked(!entity.getUrl().equals("-1"));
                        break;
                    default:
                        break;
                }
                showToast(getString(R.string.save_success));
            }

            @Override
            public void onFailure(String errCode, String errMsg, String showMsg, Object tag) {
                showToast(errMsg);
            }

            @Override
            public void onFinish(Object tag) {
                courseToggle.setEnabled(true);
                watchToggle.setEnabled(true);
                hideLoading();
            }
        }).requestItem(context,messageType,messageStatus);
    }
    /* 加载订阅状态 */
    public void loadSubscription() {
        // Registers a lesson callback on the shared request before loadLesson starts the fetch.
        presenter.setLessonCallback(new ResultCallback<LessonSubscriptionEntity>(LessonSubscriptionEntity.class) {

            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                // The whole page stays in the loading state until the server replies.
                showLoading(stateView);
            }
            @Override
            public void onSuccess(String code, String message, String extra, LessonSubscriptionEntity entity, Object tag) {
                // 2.根据服务器返回的状态刷新开关,为0时开启
                courseToggle.setChecked(entity.getLesson().equals("0"));
                // Each switch is checked only when its value is exactly "0"; for example, lesson
                // "0" and watchLesson "1" turn the course switch on and the watch switch off.
                watchToggle.setChecked(entity.getWatchLesson().equals("0"));
                // 3.切换状态显示
                showContent(stateView);
            }

            @Override
            public void onFailure(String errCode, String errMsg, String showMsg, Object tag) {
                // A failed load shows the server's message and then the error state, so the
                // switches are not shown with unknown values.
                showToast(errMsg);
                showError(stateView);
            }

            @Override
            public void onFinish(Object tag) {
                // 4.关闭正在做事的提示框
                hideLoading();
            }
        }).loadLesson(context);
    }
    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(R.string.mobile_campus_msg_notify));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The request is cleared only if initViews created it.
        if(presenter!=null){
            presenter.clear();
        }
    }
    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public String getPageName() {
        return null;
    }
}
