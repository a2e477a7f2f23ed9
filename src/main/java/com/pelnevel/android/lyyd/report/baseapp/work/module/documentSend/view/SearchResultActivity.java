/*
 * Search screen for document entries. It takes a starting key from the launching intent, loads
 * matching results page by page through DocumentListPresenter, and shows them in a pull-to-refresh
 * list backed by documentList. New searches come from the keyboard action or the search button.
 * Each search is placed at the front of a per-user history kept in SharedPreferences. pageIndex
 * and searchKey are shared by the search, refresh and load-more paths, and showDocumentList reads
 * them to decide whether to replace rows, append them or roll back.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.view;

import android.app.Activity;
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

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.adapter.DocumentSendAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.entity.DocumentSendInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.presenter.DocumentListPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.view.contract.DocumentListView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchResultActivity extends BaseActivity implements DocumentListView {
    private Context context;

    private ListView listView;
    private PullToRefreshLayout refreshLayout;

    private MultiStateView stateView;
    private MultiStateView listStateView;

    private EditText searchInput;
    private ImageView searchButton;

    private DocumentSendAdapter adapter;

    /**
     * Most recent first; stored as one string in which each entry is followed by the separator
     * "φ".
     */
    private List<String> history = new ArrayList<>();

    /**
     * Built in initViews from school id, user id and a fixed suffix, so each user at each school
     * keeps a separate history.
     */
    private String cacheKey;

    /**
     * Created only in loadHistory and written through by saveHistory, so loadHistory has to run
     * before the first search.
     */
    private SharedPreferences.Editor editor;

    private DocumentListPresenter presenter;

    private String searchKey = "";

    /**
     * 1-based page counter: load-more advances it, refresh and new searches reset it to 1, and
     * showDocumentList steps it back when a load fails.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    private List<DocumentSendInfo> documentList = new ArrayList<DocumentSendInfo>();

    @Override
    protected int getLayoutId() {
        return R.layout.announcement_layout_search_result;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    public String getSubtitle() {
        return null;
    }

    @Override
    public void initViews() {

        context = this;
        presenter = new DocumentListPresenter(this);

        listStateView = findView(R.id.common_multi_state_view);
        searchInput = findView(R.id.navigation_bar_search_et_input_search_key);
        searchButton = findView(R.id.navigation_bar_search_iv_search_btn);
        listView = findView(R.id.common_refresh_lv);
        refreshLayout = findView(R.id.common_refresh_layout);
        stateView = findView(R.id.common_multi_state_view);

        searchInput.setHint("请输入公告名称");
        cacheKey = UserSession.getCurrentUser().getSchoolId() + UserSession.getCurrentUser().getUserId() + "documentSend";

        // Must come after context and cacheKey are set, because loadHistory checks both and also
        // creates the editor that saving needs.
        loadHistory();

        // Null if the launcher sent no such extra; it is passed to the first request unchanged.
        searchKey = getIntent().getStringExtra("searchKey");

        adapter = new DocumentSendAdapter(context, documentList, R.layout.announcement_item_announment);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });

        refreshLayout.setRefreshing(true);
        refreshLayout.setPullUpToLoadEnable(true);
        presenter.loadDocuments(searchKey,pageIndex,pageSize);
    }

    @Override
    public void initListeners() {
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_DONE) {
                    search(searchInput.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search(searchInput.getText().toString().trim());
            }
        });

        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                presenter.loadDocuments(searchKey,pageIndex,pageSize);
            }

            @Override
            public void onLoadMore() {
                // The counter is advanced before the request. If that page fails, showDocumentList
                // steps it back, so a failed page 3 leaves pageIndex at 2 and the next pull asks
                // for page 3 again.
                pageIndex++;
                presenter.loadDocuments(searchKey,pageIndex,pageSize);
            }
        });

    }

    /**
     * 开始搜索
     */
    private void search(String content) {
        if (TextUtils.isEmpty(content)) {
            YBGToastUtil.showError(context, getString(R.string.input_can_not_be_empty));
        } else {
            try {
                ClipboardUtil.hideKeyboard(context);
            } catch (Exception e) {
                e.printStackTrace();
            }

            searchInput.setText(content);

            addHistory(content);

            // Resetting the page and clearing the list before the request stops old rows from
            // lingering or being merged with the new key's first page.
            pageIndex = 1;
            searchKey = content;
            documentList.clear();
            adapter.notifyDataSetChanged();
            presenter.loadDocuments(content,pageIndex,pageSize);
        }
    }

    private void loadHistory() {
        if (context != null && !TextUtils.isEmpty(cacheKey)) {
            SharedPreferences sp = context.getSharedPreferences("app_info", Activity.MODE_PRIVATE);
            editor = sp.edit();
            String cachedHistory = sp.getString(cacheKey, null);
            if (!TextUtils.isEmpty(cachedHistory)) {
                history.clear();
                // The saved string ends with a separator, and String.split drops trailing empty
                // strings, so "bφaφ" yields [b, a] with no blank entry.
                history.addAll(Arrays.asList(cachedHistory.split("φ")));
            }
        }
    }

    private void addHistory(String newItem) {
        // A repeated key moves to the front instead of being added twice: with [a, b, c],
        // searching b gives [b, a, c]. No size limit is applied.
        if (history.contains(newItem)) {
            history.remove(newItem);
        }
        history.add(0, newItem);

        saveHistory();
    }

    private void saveHistory() {
        if (!TextUtils.isEmpty(cacheKey)) {
            StringBuilder builder = new StringBuilder();
            if (history != null) {
                for (String s : history) {
                    builder.append(s);
                    builder.append("φ");
                }
            } else {
                builder.append("");
            }

            editor.putString(cacheKey, builder.toString());
            editor.commit();
        }
    }


    @Override
    public void showDocumentList(List<DocumentSendInfo> documentSendInfos) {
        // A null list is treated as a failed load, an empty list as the end of the results, and a
        // non-empty list as one page of rows.
        if(documentSendInfos!=null){
            if (documentSendInfos.size() > 0) {
                // Page 1 replaces the contents, so refresh and new searches don't duplicate rows;
                // later pages append.
                if (pageIndex == 1) {
                    documentList.clear();
                }
                documentList.addAll(documentSendInfos);
                adapter.notifyDataSetChanged();
                showContent(stateView);
            } else {
                //最后一页
                if (documentList != null && documentList.size() > 0) {

                } else {
                    // An empty reply with nothing listed shows the empty state; if rows are
                    // already shown, they stay.
                    showEmpty(stateView);
                }
            }
        }else{
            if (pageIndex > 1) {
                pageIndex--;
            }
            showError(stateView);
        }
        // Both indicators are cleared on every outcome, whether refresh or load-more started the
        // request.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
    }
}
