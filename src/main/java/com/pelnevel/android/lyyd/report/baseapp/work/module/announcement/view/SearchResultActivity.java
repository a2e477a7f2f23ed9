/*
 * Shows paged search results for an announcement keyword; the first keyword comes from the
 * "searchKey" extra, and the user can search again on the same screen. initViews loads the keyword
 * history that SearchActivity also uses, binds the result list and asks an
 * AnnouncementPagePresenter for page 1. Pull-to-refresh starts again at page 1, and load-more asks
 * for the next page of the current searchKey. A new search records the keyword, resets the page
 * and the list, and reloads. showAnnouncements is the presenter's callback: it replaces or appends
 * results, chooses the content, empty or error state, and stops both loading indicators.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.adapter.AnnouncementAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.entity.AnnouncementInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.presenter.AnnouncementPagePresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.view.callback.AnnouncementPageView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 类说明：搜索结果
 */
public class SearchResultActivity extends BaseActivity implements AnnouncementPageView {

    //UI参数
    private Context context;
    private EditText searchInput;
    private ImageView searchButton;
    private ListView resultList;
    /**
     * The state view that showAnnouncements switches; it is looked up by the same id as
     * multiStateView.
     */
    private MultiStateView stateView;
    private MultiStateView multiStateView;
    private PullToRefreshLayout refreshLayout;

    //数据参数
    private String historyKey;
    /**
     * Keyword history, read once in initViews and rewritten on each search made here.
     */
    private List<String> historyItems = new ArrayList<String>();
    private SharedPreferences.Editor editor;
    private AnnouncementAdapter adapter;
    /**
     * Keyword reused by refresh and load-more; it comes from the intent and is replaced by
     * performSearch.
     */
    private String searchKey = "";
    /**
     * pageNumber starts at 1 and is shared by the pull listeners, performSearch and
     * showAnnouncements.
     */
    private int pageNumber = 1, pageSize = 10;
    /**
     * Backing list of the adapter; clearing or filling it changes the rows after
     * notifyDataSetChanged.
     */
    private List<AnnouncementInfo> results = new ArrayList<>();

    //F层
    private AnnouncementPagePresenter presenter;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.announcement_layout_search_result;
    }

    @Override
    public void initViews() {
        this.context = this;
        this.presenter = new AnnouncementPagePresenter(this);

        this.multiStateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);
        this.searchInput = (EditText) findView(AppResources.IdRes.navigation_bar_search_et_input_search_key);
        this.searchButton = (ImageView) findView(AppResources.IdRes.navigation_bar_search_iv_search_btn);
        this.resultList = (ListView) findView(AppResources.IdRes.common_refresh_lv);
        this.refreshLayout = (PullToRefreshLayout) findView(AppResources.IdRes.common_refresh_layout);
        this.stateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);

        searchInput.setHint("请输入公告名称");
        // Same key as in SearchActivity, so both screens share one history.
        historyKey = UserSession.getCurrentUser().getSchoolId() + UserSession.getCurrentUser().getUserId() + "announcement";

        // Must run before any search, because it creates the editor that persistHistory writes
        // with.
        loadHistory();

        // Null when the extra is missing; it is then passed to the first request as it is.
        searchKey = getIntent().getStringExtra("searchKey");
        adapter = new AnnouncementAdapter(context, results, AppResources.LayoutRes.announcement_item_announment);

        resultList.setAdapter(adapter);
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // The click position indexes results directly, because that list backs the
                // adapter.
                AnnouncementInfo model = results.get(position);

                Intent intent = new Intent(context, DetailActivity.class);
                intent.putExtra("xlh", model.getXLH() == null ? "" : model.getXLH() + "");
                ((BaseActivity) context).openActivityForResult(intent, 2333);
            }
        });

        // Shows the spinner for the first load; showAnnouncements turns it off.
        refreshLayout.setRefreshing(true);
        refreshLayout.setPullUpToLoadEnable(true);

        presenter.loadAnnouncementPage(searchKey, pageNumber, pageSize);
    }

    @Override
    public void initListeners() {
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_DONE) {
                    // Both the search action and the done action search again on this screen;
                    // returning true consumes the event.
                    performSearch(searchInput.getText().toString().trim());
                    return true;
                } else {
                    return false;

                }
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                performSearch(searchInput.getText().toString().trim());
            }
        });

        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes showAnnouncements replace the results instead of appending.
                pageNumber = 1;
                presenter.loadAnnouncementPage(searchKey, pageNumber, pageSize);
            }

            @Override
            public void onLoadMore() {
                // The page goes up before the request; showAnnouncements steps it back if the page
                // fails.
                pageNumber += 1;
                presenter.loadAnnouncementPage(searchKey, pageNumber, pageSize);
            }
        });
    }

    /**
     * 功能阐述：执行搜索
     */
    private void performSearch(String key) {

        // Text that is empty after trimming shows a toast and keeps the current results.
        if (TextUtils.isEmpty(key)) {
            YBGToastUtil.showToast(context, getString(AppResources.StringRes.input_can_not_be_empty));
        } else {
            try {
                // A failure to hide the keyboard is printed and does not stop the search.
                ClipboardUtil.hideKeyboard(context);
            } catch (Exception x) {
                x.printStackTrace();
            }

            searchInput.setText(key);
            addToHistory(key);

            // Resets paging and empties the list before the request, so old rows disappear at once
            // and the new results fill page 1.
            pageNumber = 1;
            // Kept so that later refresh and load-more use the new keyword.
            searchKey = key;
            results.clear();
            adapter.notifyDataSetChanged();
            presenter.loadAnnouncementPage(key, pageNumber, pageSize);
        }
    }

    /**
     * 加载历史记录到列表中
     */
    private void loadHistory() {
        // Without a context or a key this does nothing, and editor stays unset.
        if (context == null || TextUtils.isEmpty(historyKey)) {
            return;
        }

        SharedPreferences sp = context.getSharedPreferences("app_info", Context.MODE_PRIVATE);
        editor = sp.edit();

        String historyString = sp.getString(historyKey, null);
        if (!TextUtils.isEmpty(historyString)) {
            historyItems.clear();
            // split drops the trailing empty piece, so "aφbφ" becomes [a, b].
            historyItems.addAll(Arrays.asList(historyString.split("φ")));
        }
    }

    /**
     * 添加关键字到搜索历史记录
     */
    private void addToHistory(String key) {
        // Works on the list loaded in initViews and moves a repeated keyword to the front: [b, a]
        // plus a gives [a, b].
        if (historyItems.contains(key)) {
            historyItems.remove(key);
        }
        historyItems.add(0, key);

        persistHistory();
    }

    /**
     * 把搜索的历史记录保存到本地
     */
    private void persistHistory() {
        if (TextUtils.isEmpty(historyKey)) {
            return;
        }

        StringBuilder builder = new StringBuilder();
        if (historyItems != null) {
            for (String item : historyItems) {
                // Each keyword is followed by the separator, matching the format loadHistory
                // splits on.
                builder.append(item).append("φ");
            }
        } else {
            builder.append("");
        }
        editor.putString(historyKey, builder.toString());
        // commit writes synchronously, so a history screen that reads the key later sees this
        // keyword.
        editor.commit();
    }

    @Override
    public void showAnnouncements(List<AnnouncementInfo> models) {
        if (models != null) {
            if (models.size() > 0) {
                // A first-page result replaces the list, so a refresh or a new search drops old
                // rows.
                if (pageNumber == 1) {
                    results.clear();
                }
                results.addAll(models);
                adapter.notifyDataSetChanged();
                showContent(stateView);
            } else {
                // An empty page keeps the loaded results and shows the empty state only when none
                // are loaded; an empty page 3 after two full pages changes nothing visible.
                if (results == null || results.size() <= 0) {
                    showEmpty(stateView);
                }
            }
        } else {
            // A failed later page steps the page back, so the next load-more asks for the same
            // page again; the error state is shown in either case.
            if (pageNumber > 1) {
                pageNumber -= 1;
            }
            showError(stateView);
        }
        // Both indicators are reset in every branch, whether the load was a refresh or a
        // load-more.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
    }

    /**
     * Accepts every intent; the "searchKey" extra is read in initViews instead.
     */
    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public String getPageName() {
        return null;
    }
}
