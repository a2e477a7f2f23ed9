/*
 * Shows the announcement search screen, with a search box and a per-user list of past keywords.
 * The history is kept in the "app_info" SharedPreferences under a key built from the school id,
 * the user id and a fixed suffix, as one string in which each keyword is followed by "φ".
 * loadHistory reads that string into historyItems, and persistHistory writes it back through the
 * editor that loadHistory creates, so loadHistory must run first. The keyboard action, the button
 * and a history row all go through performSearch, which records the keyword and opens
 * SearchResultActivity.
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
import com.pelnevel.android.lyyd.report.baseapp.work.module.announcement.adapter.SearchHistoryListAdapter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 类说明：搜索公告
 */
public class SearchActivity extends BaseActivity {

    //UI参数
    private Context context;
    private EditText searchInput;
    private ImageView searchButton;
    /**
     * Hidden whenever the history is empty; see updateHistoryVisibility.
     */
    private View historyContainer;
    private ListView historyList;
    private TextView clearButton;

    //数据参数
    private String historyKey;
    /**
     * Keywords with the most recent first, as read from and written to preferences.
     */
    private List<String> historyItems = new ArrayList<String>();
    /**
     * Created by loadHistory and used later by persistHistory and the clear button.
     */
    private SharedPreferences.Editor editor;
    private SearchHistoryListAdapter historyAdapter;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.search_layout_history;
    }

    @Override
    public void initViews() {
        this.context = this;

        this.searchInput = (EditText) findView(AppResources.IdRes.navigation_bar_search_et_input_search_key);
        this.searchButton = (ImageView) findView(AppResources.IdRes.navigation_bar_search_iv_search_btn);
        this.historyContainer = findView(AppResources.IdRes.search_history_list_ll_whole_container);
        this.historyList = (ListView) findView(AppResources.IdRes.search_history_list_lv);
        this.clearButton = (TextView) findView(AppResources.IdRes.search_history_list_tv_clear_histroy_btn);

        searchInput.setHint("请输入公告名称");
        // SearchResultActivity builds the same key, so both screens read and write one shared
        // history.
        historyKey = UserSession.getCurrentUser().getSchoolId() + UserSession.getCurrentUser().getUserId() + "announcement";

        loadHistory();
        updateHistoryVisibility();

        if (historyAdapter != null) {
            historyAdapter.notifyDataSetChanged();
        }
        // The adapter uses historyItems directly, and its callback removes a single entry from it.
        historyAdapter = new SearchHistoryListAdapter(context,
                historyItems, AppResources.LayoutRes.search_history_item,
                new SearchHistoryListAdapter.ClearHistoryCallback() {
                    @Override
                    public void onClearHistory(Object param) {
                        // remove(Object) drops the first entry equal to param.
                        historyItems.remove(param);
                        updateHistoryVisibility();
                        historyAdapter.notifyDataSetChanged();
                        // Rewrites the stored string from the shortened list.
                        persistHistory();
                    }
                }
        );
        historyList.setAdapter(historyAdapter);
    }

    @Override
    public void initListeners() {
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Both the search action and the done action start a search; returning true
                // consumes the event.
                if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_DONE) {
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

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the stored value only when a key exists.
                if (!TextUtils.isEmpty(historyKey)) {
                    editor.remove(historyKey);
                    editor.commit();
                }
                // The list shown on screen is cleared even when nothing was stored.
                historyItems.clear();
                updateHistoryVisibility();
                historyAdapter.notifyDataSetChanged();
            }
        });

        historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row i of the list is entry i of historyItems.
                performSearch(historyItems.get(i));
            }
        });
    }

    /**
     * 功能阐述：执行搜索
     */
    private void performSearch(String key) {

        // Text that is empty after trimming shows a toast, and no search happens.
        if (TextUtils.isEmpty(key)) {
            YBGToastUtil.showToast(context, getString(AppResources.StringRes.input_can_not_be_empty));
        } else {
            try {
                // A failure to hide the keyboard is printed and does not stop the search.
                ClipboardUtil.hideKeyboard(context);
            } catch (Exception x) {
                x.printStackTrace();
            }

            // Writes the keyword into the box, so tapping a history row fills it in.
            searchInput.setText(key);
            addToHistory(key);
            Intent intent = new Intent(context, SearchResultActivity.class);
            intent.putExtra("searchKey", key);
            openActivity(intent);
        }
    }

    /**
     * 检查搜索历史记录的更新显示更新UI显示
     */
    private void updateHistoryVisibility() {
        if (historyItems.size() > 0) {
            historyContainer.setVisibility(View.VISIBLE);
        } else {
            historyContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 加载历史记录到列表中
     */
    private void loadHistory() {
        // Without a context or a key this does nothing, and editor is not created.
        if (context == null || TextUtils.isEmpty(historyKey)) {
            return;
        }

        SharedPreferences sp = context.getSharedPreferences("app_info", Context.MODE_PRIVATE);
        editor = sp.edit();

        String historyString = sp.getString(historyKey, null);
        // A missing or empty stored value leaves historyItems unchanged.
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
        // The results screen may have saved keywords under the same key, so the stored list is
        // read again before this one is added.
        loadHistory();
        // A repeated keyword moves to the front instead of appearing twice: [b, a] plus a gives
        // [a, b].
        if (historyItems.contains(key)) {
            historyItems.remove(key);
        }
        historyItems.add(0, key);
        historyAdapter.notifyDataSetChanged();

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
                // Each keyword gets a trailing separator, so [a, b] is stored as "aφbφ".
                builder.append(item).append("φ");
            }
        } else {
            builder.append("");
        }
        // commit writes the value synchronously before returning.
        editor.putString(historyKey, builder.toString());
        editor.commit();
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
