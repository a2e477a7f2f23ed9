/*
 * Shows a pageable, searchable list of schools and lets the user pick one to log in to or apply
 * for. initViews creates the presenter and the adapter. initListeners wires the input handlers and
 * starts the first full load. Presenter results come back through showSchools, where the type code
 * either replaces the full list ("0"), appends a page ("1") or replaces the search results ("2").
 * Typing filters the schools already loaded on the device, while the keyboard search action asks
 * the server. pageIndex, canLoadMore and the two lists are shared state between these load paths
 * and the listeners.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.SchoolInfoSp;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.SchoolApiConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.adapter.SchoolItemAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.presenter.SchoolListPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.entity.SchoolEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.friendship.dialog.TipDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index.LaunchActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util.LoginPageHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.develop.ChooseEnvironmentActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.webviewImpl.WebViewActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.SimpleTextWatcher;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.OnScrollUpOrDownListener;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ChooseSchoolActivity extends BaseActivity implements SchoolListView{
    private SchoolListPresenter presenter;

    /**
     * Index of the last page loaded by load-more; -1 means no extra page yet, so the first
     * load-more asks for page 0. Refresh resets it to -1.
     */
    private int pageIndex = -1;
    /**
     * schools accumulates refresh and load-more results; filteredSchools holds either local filter
     * matches or server search results, and the adapter is pointed at whichever one is on screen.
     */
    private List<SchoolEntity> schools = new ArrayList<>();
    private List<SchoolEntity> filteredSchools = new ArrayList<>();
    private SchoolApiConfig apiUrls = new SchoolApiConfig();
    private boolean canLoadMore = true,//是否允许加载更多
            stateFlag = false;
    /**
     * Compared with simple class names to decide what back does and whether picking a school opens
     * the login page or just finishes.
     */
    private String lastActivityName;//上一个Activity的name
    private SchoolItemAdapter adapter;

    private PullToRefreshLayout refreshLayout;
    private MultiStateView stateView;
    private ListView listView;
    private ImageView backButton;
    private EditText searchInput;
    private TextView instructionsButton;
    private LinearLayout container;
    private FrameLayout shaderLayout;
    private TipDialog tipDialog;
    private View emptyView;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.choose_school;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        lastActivityName = intent.getStringExtra("lastActivityName");
        return true;
    }

    @Override
    public void initViews() {
        initPresenter();
        findViews();
    }

    private void initPresenter() {
        presenter = new SchoolListPresenter(this);
    }

    private void findViews(){
        // Inflated without a parent so that filterSchools can add it to and remove it from
        // shaderLayout on demand.
        emptyView = LayoutInflater.from(context).inflate(AppResources.LayoutRes.empty_choose_tip,null);
        backButton = (ImageView) findView(AppResources.IdRes.btn_back);
        refreshLayout = (PullToRefreshLayout) findView(AppResources.IdRes.common_refresh_layout);
        container = (LinearLayout) findView(AppResources.IdRes.container);
        shaderLayout = (FrameLayout) findView(AppResources.IdRes.shader);
        searchInput = (EditText) findView(AppResources.IdRes.edit);
        listView = (ListView) findView(AppResources.IdRes.common_refresh_lv);
        stateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);
        refreshLayout.setPullUpToLoadEnable(true);
        listView.setDividerHeight(0);
        // The adapter starts out showing the full schools list; later calls to setDatas switch it
        // between the two lists.
        adapter = new SchoolItemAdapter(context, schools, AppResources.LayoutRes.school_item);
        listView.setAdapter(adapter);
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(AppResources.StringRes.choose_school));
        instructionsButton = titleBar.setRightText(getString(AppResources.StringRes.use_instructions));
        instructionsButton.setVisibility(View.GONE);

        LaunchActivity.class.getSimpleName().equals(lastActivityName);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press (no key repeat) on a screen opened from LaunchActivity exits
        // the whole app instead of returning to the launch screen.
        if(keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0
                && LaunchActivity.class.getSimpleName().equals(lastActivityName)) {
            ((BaseApplication) BaseApplication.getApplication()).exitApp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 隐藏遮罩布局(动画退出)
    private void hideShaderWithAnimation(){
        // Does nothing if the shader is already gone; visibility is set to GONE only in
        // onAnimationEnd, so the shader stays visible while it fades out.
        if ( shaderLayout .getVisibility()!= View.GONE){
            Animation animIn = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
            shaderLayout .startAnimation(animIn);
            animIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    shaderLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * Case-sensitive substring match over the already-loaded schools only. An empty filter matches
     * every name, because contains("") is true, so clearing the box restores the full loaded list.
     * For example, the filter "Tech" keeps "City Tech" and drops "Arts College".
     */
    private void filterSchools(String filter){
        filteredSchools.clear();
        // emptyView is removed first so that a later addView never meets a view that already has a
        // parent, which Android rejects with an exception.
        shaderLayout.removeView(emptyView);
        for(SchoolEntity entity :schools){
            if (entity.getSchoolName().contains(filter)){
                filteredSchools.add(entity);
            }
        }
        if (filteredSchools.size() == 0){
            // With no matches and empty text (no schools loaded at all), the shader is not shown.
            if (!TextUtils.isEmpty(searchInput.getText().toString())){
                shaderLayout.addView(emptyView);
                shaderLayout.setVisibility(View.VISIBLE);
            }
        }else{
            adapter.setDatas(filteredSchools);
            adapter.notifyDataSetChanged();
            shaderLayout.removeView(emptyView);
            shaderLayout.setVisibility(View.GONE);
        }
        // Runs in every branch, so after any filtering the adapter shows filteredSchools, even
        // when it is empty.
        adapter.setDatas(filteredSchools);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initListeners() {
        searchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // While there is search text, pull-up is disabled because the list shows a subset;
                // clearing the text sets it back to enabled, whatever canLoadMore holds.
                if (!TextUtils.isEmpty(searchInput.getText().toString())){
                    refreshLayout.setHasNoMoreData(true);
                }else{
                    refreshLayout.setHasNoMoreData(false);
                }
                filterSchools(searchInput.getText().toString());
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        instructionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //打开使用说明页面
                EventLogFile.recordEvent(context, "choose_school_click_use_instruction");
                Intent intent = new Intent(context,WebViewActivity.class);
                intent.putExtra("url", getString(AppResources.StringRes.use_instructions_url));
                intent.putExtra("navigationBarTitle", getString(AppResources.StringRes.use_instructions));
                openActivity(intent);
            }
        });

        // The long-press route to the environment chooser is registered only when the current
        // server URL differs from the official one.
        if (!ServerConfig.OfficialUrls.officialUrl.equals(ServerConfig.getServerUrl())){
            instructionsButton.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    openActivity(ChooseEnvironmentActivity.class);
                    // Returning false leaves the long press unconsumed, so Android may still
                    // deliver the click and open the instructions page as well.
                    return false;
                }
            });
        }
        // Tapping the dimmed shader dismisses it with a fade and closes the keyboard bound to the
        // search box.
        shaderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideShaderWithAnimation();
                ClipboardUtil.hideKeyboard(context, searchInput);
            }
        });
        refreshLayout.setOnScrollUpOrDownListener(new OnScrollUpOrDownListener() {
            @Override
            public void onScrollUp() {
                ClipboardUtil.hideKeyboard(context);
            }

            @Override
            public void onScrollDown() {
                ClipboardUtil.hideKeyboard(context);
            }
        });
        listView.setOnItemClickListener(new SchoolItemClickListener());
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int action, KeyEvent keyEvent) {
                // Only the IME search action triggers a server search; returning true consumes it,
                // and any other action falls through to the default handling.
                if (action == EditorInfo.IME_ACTION_SEARCH){
                    hideShaderWithAnimation();
                    showLoading(stateView);
                    searchSchools();
                    return true;
                }
                return false;
            }
        });
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down refresh does not reload data; it only stops the indicators and
                // restores the pull-up state from canLoadMore.
                hideLoading();
                refreshLayout.setHasNoMoreData(!canLoadMore);
            }

            @Override
            public void onLoadMore() {
                loadMoreSchools();
            }
        });
        // Initial full load, started once all the listeners are in place.
        showLoading(stateView);
        loadSchools();
    }
    @Override
    public void onReload() {
        // Retry path: always a full refresh (type "0"), not a repeat of the last search or page.
        showLoading(stateView);
        loadSchools();
    }

    // 刷新学校列表
    private void loadSchools(){
        // Type codes used with the presenter: "0" full refresh, "1" next page, "2" keyword search.
        // Refresh sends empty keywords and page "-1".
        presenter.loadSchools(stateView, "", "0", String.valueOf(-1));
    }

    //搜索学校列表
    private void searchSchools(){
        ClipboardUtil.hideKeyboard(context);
        // Blank or whitespace-only input falls back to a full refresh instead of a search.
        String keywords = searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(keywords.trim())) {
            loadSchools();
        }else{
            presenter.loadSchools(stateView, keywords, "2", String.valueOf(-1));
        }
    }

    // 加载更多学校
    private void loadMoreSchools(){
        // pageIndex only advances in showSchools on success, so a failed load-more asks for the
        // same page again. For example, with pageIndex 0 it asks for page "1".
        presenter.loadSchools(stateView, "", "1", String.valueOf(pageIndex + 1));
    }
    @Override
    public void showSchools(ArrayList<SchoolEntity> datas, String type) {
        // A search replaces filteredSchools and turns off load-more until the next full refresh.
        if (type.equals("2")){  // 搜索学校
            filteredSchools.clear();
            canLoadMore = false;
            refreshLayout.setHasNoMoreData(true);
        }else if (type.equals("1")){    //加载更多
            // The index advances before the emptiness check, so an empty page still counts. For
            // example, pageIndex 2 with an empty result becomes 3, and canLoadMore becomes false.
            pageIndex ++;
            if (datas == null || datas.isEmpty()){
                canLoadMore = false;
                refreshLayout.setHasNoMoreData(true);
                // A null page is turned into an empty list so that the addAll below does not
                // throw.
                datas = new ArrayList<>();
            }else{
                canLoadMore = true;
                refreshLayout.setHasNoMoreData(false);
            }
        }else{// 加载刷新
            // A full refresh drops everything loaded before and resets paging to the initial
            // state.
            schools.clear();
            pageIndex = -1;
            canLoadMore = true;
            refreshLayout.setHasNoMoreData(false);
        }
        if (type.equals("2")){
            filteredSchools.addAll(datas);
            adapter.setDatas(filteredSchools);
        }else {
            schools.addAll(datas);
            adapter.setDatas(schools);
        }
        // The empty state depends on schools, not on the list on screen, so a search with results
        // still shows the empty page if no full list was ever loaded. The tip dialog is created
        // once, reused, and shown only when there is search text.
        if (schools.size() == 0){
            showEmpty(stateView);
            if (!TextUtils.isEmpty(searchInput.getText().toString())){
                if (tipDialog == null){
                    tipDialog = new TipDialog(this);
                }
                tipDialog.show();
            }
        } else {
            showContent(stateView);
        }
        // Called after setDatas in every branch so that the ListView redraws from whichever list
        // the adapter now holds.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        // Also stops both pull-to-refresh indicators; the presenter calls this from onFinish after
        // success or failure.
        super.hideLoading();
        refreshLayout.setLoading(false);
        refreshLayout.setRefreshing(false);
    }

    // 点击学校事件
    public class SchoolItemClickListener implements AdapterView.OnItemClickListener{
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            EventLogFile.recordEvent(context, "choose_school_click_shool");
            // Taken from the adapter, so the position refers to the list on screen, whether
            // filtered or full.
            SchoolEntity entity = (SchoolEntity)adapterView.getAdapter().getItem(i);
            // Status -1 shows a maintenance toast, 0 means the school is opened and proceeds to
            // login, and any other value opens the apply form.
            switch (entity.getStatus()) {
                case -1:// 维护中的学校
                    YBGToastUtil.showToast(context,"学校维护中");
                    break;
                case 0: // 开通的学校
                    // The chosen school is persisted before any navigation happens.
                    SchoolInfoSp.setSchoolInfo(entity);
                    Class activity = LoginPageHelper.getLoginActivityClass();
                    // If this screen was opened from the login page, finishing returns to it;
                    // otherwise the login page is opened and the whole activity stack is finished.
                    if (!activity.getSimpleName().equals(lastActivityName)){
                        openActivity(activity);
                        BaseApplication.getApplication().finishAllActivities();
                    }else{
                        finish();
                    }
                    break;
                default:// 申请开通的学校
                    if (!TextUtils.isEmpty(entity.getSchoolName())) {
                        Intent intent = new Intent(context,WebViewActivity.class);
                        // The query is concatenated directly. For example, school id 12 named "A"
                        // gives buildUrl("getApplyForm") + "?schoolId=12&schoolName=A".
                        intent.putExtra("url",apiUrls.buildUrl("getApplyForm") + "?schoolId=" + entity.getSchoolId()
                                + "&schoolName=" + entity.getSchoolName());
                        openActivity(intent);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }


    @Override
    public String getTitleText() {
        return "choose_school";
    }

}
