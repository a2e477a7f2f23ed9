/*
 * Home page fragment that shows a list from HomePagePresenter inside a ReportScrollView, plus a
 * message bell in the title bar fed by MessageInfoPresenter. initViews builds both presenters,
 * finds the views, shows the loading state and requests the first page ("1") and the message
 * count; pull-to-refresh and reload request again with "0". Results arrive through
 * showHomePageList or showMessage, which wrap the data with a top background image entry and a
 * bottom or error entry before handing it to a new ReportIndexAdapter. homeEntities remembers the
 * last non-empty list so that later failures only toast, and the bell's view tag records which
 * icon is shown.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.index;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util.LoginPageHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.adapter.ReportIndexAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.course.CourseIndexHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.entity.GetHomePageListEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.presenter.HomePagePresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.view.HomeIndexView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.widget.ReportScrollView;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.entity.MessageInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.listener.MessageInfoListener;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.presenter.MessageInfoPresenter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseFragment;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayoutEx;

import java.util.ArrayList;

/**
 * 首页review
 */
public class ReportFragment extends BaseFragment implements HomeIndexView, MessageInfoListener {
    //状态切换的view
    private MultiStateView multiStateView;
    //下拉刷新
    private PullToRefreshLayoutEx refreshLayout;
    //首页滑动view
    private ReportScrollView scrollView;
    //就是首页底层adapter运送数据
    private ReportIndexAdapter adapter;
    /**
     * Stored by initTitleBar and handed to every ReportIndexAdapter; showMessage asks for a title
     * bar first if this is still null.
     */
    private TitleBar viewProvider;
    //得到标题最右侧通知的按钮
    private ImageView reportNewButton;
    //标题
    private Toolbar toolbar;
    private HomePagePresenter presenter;

    //通知的数量
    private MessageInfoPresenter pushPresenter;
    /**
     * Starts empty and is replaced by each non-empty result; because it is the same list object
     * the adapter gets, it also holds the added top and bottom image entries.
     */
    private ArrayList<GetHomePageListEntity> homeEntities = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.fragment_indexreport;
    }

    @Override
    public void initViews() {
        // Presenters come first because loadHomeData below calls presenter, and findViews must run
        // before showLoading uses multiStateView.
        initPresenters();
        findViews();

        showLoading(multiStateView);

        loadHomeData("1");
        //提醒红点
        requestPushMessages();
    }

    /**
     * 提醒数量
     */
    private void requestPushMessages() {
        if (pushPresenter != null) {
            pushPresenter.loadMessageInfo("firstPage");
        }
    }

    /**
     * 初始化Presenter
     */
    private void initPresenters() {
        presenter = new HomePagePresenter(this);
        pushPresenter = new MessageInfoPresenter(this);
    }

    private void findViews() {
        toolbar = (Toolbar) findView(AppResources.IdRes.toolBar);
        // The toolbar starts fully transparent; onStart later reads this background as a
        // ColorDrawable to colour the status bar.
        toolbar.getBackground().setAlpha(0);
        multiStateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);
        refreshLayout = (PullToRefreshLayoutEx) findView(AppResources.IdRes.common_refresh_layout);
        // Header height runs from 0 to 45dp converted to pixels, for example about 135px on a 3x
        // density screen.
        refreshLayout.setHeadHeight(0, DensityUtil.dp2px(getActivity(), 45.0F));
        scrollView = (ReportScrollView) findView(AppResources.IdRes.sv_report);
        // Only pull-down refresh is used, which is why onLoadMore below has an empty body.
        refreshLayout.setPullUpToLoadEnable(false);
        //scrollview的容器高度变化时通知scrollview
        ((FrameLayout) findView(AppResources.IdRes.fl_container)).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Only vertical changes are passed on, and the scroll view receives the new container
            // height; for example, top 0 and bottom 1600 pass 1600.
            if (top != oldTop || bottom != oldBottom) {
                    scrollView.parentContainerLayoutIsChange(bottom - top);
                }
            }
        });
    }

    /**
     * 刷新首页数据
     */
    public void reloadHomePage() {
        loadHomeData("0");
    }

    /**
     * 最上层的标题
     */
    @Override
    public void initTitleBar(TitleBar viewProvider) {
        this.viewProvider = viewProvider;
        // The title text is emptied and the value setTitle returns is handed to LoginPageHelper.
        LoginPageHelper.updateLoginPageTitle(viewProvider.setTitle(""));
        //设置红点资源
        reportNewButton = viewProvider.setRightImage(AppResources.DrawableRes2.report_new);
        // The tag always holds the id of the drawable now shown; onMessage casts it to int to pick
        // the next icon, so it has to be set before any message count arrives.
        reportNewButton.setTag(AppResources.DrawableRes2.report_new);
        reportNewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //消息日志
                EventLogFile.onEvent(context, "inform_click_message_list");
                EventLogFile.appendEventLog("inform_click_message_list");
                openActivity(ReportMessageActivity.class);
            }
        });
    }

    /**
     * 刷新首页
     */
    @Override
    public void initListeners() {
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                loadHomeData("0");
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    @Override
    public void onReload() {
        // Shows the loading state again before requesting with "0", as pull-to-refresh does.
        super.onReload();
        showLoading(multiStateView);
        loadHomeData("0");
    }

    /**
     * 加载首页数据
     *
     * @param firstPage 第一页还是非第一页 0不是第一页
     */
    private void loadHomeData(String firstPage) {
        // The flag is passed straight through: "1" for the first load, and "0" for refresh and
        // reload.
        presenter.loadHomePageList(firstPage);
    }

    @Override
    public void showHomePageList(ArrayList<GetHomePageListEntity> entityList) {
        // Content is shown even for an empty result; the branch below then switches to the empty
        // state if nothing was ever loaded.
        showContent(multiStateView);
        if (entityList != null && !entityList.isEmpty()) {
            // Assigning before the two add calls means homeEntities holds the decorated list, so n
            // entries from the server become n + 2.
            homeEntities = entityList;
            //背景图片添加到列表最顶部，底部图片添加到最下部
            entityList.add(0, ReportScrollView.getHomePageListTopImageEntity(context, ImageUrlHelper.getImageUrlFromBase(CourseIndexHelper.getSchoolBackground())));
            LogUtil.d(852582, "-getHomePageListSuccess->" + CourseIndexHelper.getSchoolBackground());
            entityList.add(ReportScrollView.getHomePageListBottomImageEntity(context, AppResources.DrawableRes2.report_bottom_image_bg));
            // A new adapter is built for every result instead of updating the old one.
            adapter = new ReportIndexAdapter(getActivity(), viewProvider, entityList);
            scrollView.setAdapter(adapter);
            //最后调用此方法，用于适应view的容器高度
            scrollView.parentContainerLayoutIsChange(0);
        } else {
            // An empty result with nothing loaded before shows the empty state; if earlier data is
            // on screen, it stays and only a toast appears.
            if (homeEntities == null || homeEntities.isEmpty()) {
                showEmpty(multiStateView);
            } else {
                showToast("服务器丢了个错误");
            }
        }
    }

    @Override
    public void showMessage(String status, String msg) {
        // Errors replace the screen only while no data has been loaded; otherwise msg is only
        // toasted and the current list stays.
        if (homeEntities == null || homeEntities.isEmpty()) {
            showContent(multiStateView);
            ArrayList<GetHomePageListEntity> entityList = new ArrayList<>();
            entityList.add(0, ReportScrollView.getHomePageListTopImageEntity(context, ImageUrlHelper.getImageUrlFromBase(CourseIndexHelper.getSchoolBackground())));
            // status must be non-null since equals is called on it; any status other than -3010
            // gets the server-error entry.
            if (status.equals(String.valueOf(-3010))) {
                //网络错误的
                entityList.add(ReportScrollView.getHomePageListNetworkFailImageEntity(context, "网络好像有点问题，过一会再试吧", AppResources.DrawableRes2.error_net));
            } else {
                entityList.add(ReportScrollView.getHomePageListNetworkFailImageEntity(context, "服务器正和程序猿闹脾气小奕正在调解中\n错误代码：404", AppResources.DrawableRes2.empty_error));
            }
            // viewProvider is still null if initTitleBar has not run, so createTitleBar is called
            // before the adapter receives it.
            if (viewProvider == null) {
                createTitleBar();
            }
            adapter = new ReportIndexAdapter(getActivity(), viewProvider, entityList);
            scrollView.setAdapter(adapter);
            //最后调用此方法，用于适应view的容器高度
            scrollView.parentContainerLayoutIsChange(0);
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //    获取首页课表数据
        if (adapter != null) {
            // adapter exists only after showHomePageList or showMessage has built one, so the
            // timetable reload runs on every resume once the first result has arrived.
            adapter.loadTimetableData("", "");
        }
    }

    @Override
    public void refreshView() {
        // Ends the pull-to-refresh animation and hides loading once the presenter reports back.
        refreshLayout.setRefreshing(false);
        hideLoading();
    }

    @Override
    public void onStart() {
        super.onStart();
        ((MainActivity) getActivity()).onFragmentStart();
        // The host must be MainActivity for the cast above. The toolbar background is read as a
        // ColorDrawable; if it is another drawable type the cast throws, the exception is only
        // printed and the status bar colour stays as it was.
        try {
            ColorDrawable toolBar = (ColorDrawable) toolbar.getBackground();
            ((BaseActivity) context).setStatusBarColor(toolBar.getColor());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The message count is requested on every start, so the bell is updated each time the
        // fragment becomes visible again.
        requestPushMessages();
    }

    /**
     * 显示红点
     *
     * @param messageInfo 消息
     */
    @Override
    public void onMessage(MessageInfo messageInfo) {
        // A null message changes nothing, and a count that does not parse as an integer counts as
        // 0.
        if (messageInfo != null) {
            int count = 0;
            try {
                count = Integer.parseInt(messageInfo.getCount());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The icon keeps its family and only switches the has-messages variant: a tag of
                // report_blue or report_blue_have selects the blue pair, any other tag selects the
                // report_new pair. For example, tag report_blue with count 3 becomes
                // report_blue_have, and tag report_new_hava with count 0 becomes report_new.
                if (count > 0) {
                    if ((int) (reportNewButton.getTag()) != AppResources.DrawableRes2.report_blue_have && (int) (reportNewButton.getTag()) != AppResources.DrawableRes2.report_blue) {
                        reportNewButton.setImageResource(AppResources.DrawableRes2.report_new_hava);
                        reportNewButton.setTag(AppResources.DrawableRes2.report_new_hava);
                    } else {
                        reportNewButton.setImageResource(AppResources.DrawableRes2.report_blue_have);
                        reportNewButton.setTag(AppResources.DrawableRes2.report_blue_have);
                    }
                } else {
                    //                    更新图片
                    if ((int) (reportNewButton.getTag()) != AppResources.DrawableRes2.report_blue && (int) (reportNewButton.getTag()) != AppResources.DrawableRes2.report_blue_have) {
                        reportNewButton.setImageResource(AppResources.DrawableRes2.report_new);
                        reportNewButton.setTag(AppResources.DrawableRes2.report_new);
                    } else {
                        reportNewButton.setImageResource(AppResources.DrawableRes2.report_blue);
                        reportNewButton.setTag(AppResources.DrawableRes2.report_blue);
                    }
                }
            } catch (Exception e) {
                // A null button or a tag that is not an Integer ends here and leaves the icon
                // unchanged.
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean parseArguments(Bundle data) {
        // Always accepts; no arguments are read.
        return true;
    }

    @Override
    public String getPageName() {
        return "inform";
    }
}
