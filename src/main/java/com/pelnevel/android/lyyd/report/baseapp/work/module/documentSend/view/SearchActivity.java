/*
 * Keeps a per-user search history for sent documents and starts searches. A query is typed (and
 * trimmed) or tapped from the history (and used as stored). It is then moved to the front of the
 * history, saved, and passed to SearchResultActivity under searchKey. The history is one string in
 * the app_info preferences, joined by a fixed separator character, under a key built from the
 * school id, user id and documentSend. loadHistory must run first because it also creates
 * prefsEditor, which every save and the clear button use.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.view;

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

import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.LayoutRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.StringRes;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.adapter.SearchHistoryListAdapter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchActivity extends BaseActivity {

	private Context context;

	private ImageView searchButton;
	private EditText searchInput;
	private ListView historyList;
	private TextView clearButton;
	private View historyContainer;

	private List<String> historyItems = new ArrayList<String>();

	private String historyKey;
	/**
	 * Created only in loadHistory and shared by saveHistory and the clear button; commit writes
	 * changes synchronously.
	 */
	private SharedPreferences.Editor prefsEditor;
	private SearchHistoryListAdapter historyAdapter;

	@Override
	protected int getLayoutId() {
		return LayoutRes.search_layout_history;
	}

	@Override
	public void initViews() {
		context = this;

		searchInput = (EditText) findView(IdRes.navigation_bar_search_et_input_search_key);
		searchButton = (ImageView) findView(IdRes.navigation_bar_search_iv_search_btn);
		historyContainer = findView(IdRes.search_history_list_ll_whole_container);
		historyList = (ListView) findView(IdRes.search_history_list_lv);
		clearButton = (TextView) findView(IdRes.search_history_list_tv_clear_histroy_btn);
		searchInput.setHint("请输入发文名称");

		// The key always ends with documentSend, so it is never empty and the isEmpty guards below
		// always pass. Different users and schools get separate histories.
		historyKey = UserSession.getCurrentUser().getSchoolId() + UserSession.getCurrentUser().getUserId() + "documentSend";
		loadHistory();

		updateHistoryVisibility();
		if (historyAdapter != null) {
			historyAdapter.notifyDataSetChanged();
		}
		historyAdapter = new SearchHistoryListAdapter(context, historyItems,
				LayoutRes.search_history_item, new SearchHistoryListAdapter.ClearHistoryCallback() {
					@Override
					public void onClearHistory(Object value) {
						// Removing one entry through its row's clear control rewrites the stored
						// string straight away.
						historyItems.remove(value);
						updateHistoryVisibility();
						historyAdapter.notifyDataSetChanged();
						saveHistory();
					}
				});
		historyList.setAdapter(historyAdapter);
	}

	@Override
	public void initListeners() {
		searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the done and search keyboard actions start a search and are consumed; other
				// actions return false so default handling continues.
				if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
					search(searchInput.getText().toString().trim());
					return true;
				}
				return false;
			}
		});
		searchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				search(searchInput.getText().toString().trim());
			}
		});
		clearButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!TextUtils.isEmpty(historyKey)) {
					prefsEditor.remove(historyKey);
					prefsEditor.commit();
				}
				historyItems.clear();
				updateHistoryVisibility();
				historyAdapter.notifyDataSetChanged();
			}
		});
		historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A history entry is searched as stored, without trimming, and addHistory moves it
				// to the front.
				search(historyItems.get(position));
			}
		});
	}

	private void search(String inputValue) {
		// 判断输入是否为空
		if (TextUtils.isEmpty(inputValue)) {
			YBGToastUtil.showToast(context, getString(StringRes.input_can_not_be_empty));
			return;
		}
		// The clipboard is cleared on each search. Any exception from that is printed and the
		// search continues.
		try {
			ClipboardUtil.clearClipboard(context);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Writes the query back into the box so a tapped history entry appears as the current
		// text.
		searchInput.setText(inputValue);
		addHistory(inputValue);

		// 进行搜索
		Intent intent = new Intent(context, SearchResultActivity.class);
		intent.putExtra("searchKey", inputValue);
		openActivity(intent);
	}

	private void updateHistoryVisibility() {
		if (historyItems.size() > 0) {
			historyContainer.setVisibility(View.VISIBLE);
		} else {
			historyContainer.setVisibility(View.GONE);
		}
	}

	private void loadHistory() {
		if ((context != null) && (!TextUtils.isEmpty(historyKey))) {
			SharedPreferences prefs = context.getSharedPreferences("app_info", Context.MODE_PRIVATE);
			prefsEditor = prefs.edit();
			String items = prefs.getString(historyKey, null);
			if (!TextUtils.isEmpty(items)) {
				historyItems.clear();
				historyItems.addAll(Arrays.asList(items.split("\u03c6")));
			}
		}
	}

	private void addHistory(String item) {
		// Keeps entries unique and newest first: with history [a, b], searching b gives [b, a] and
		// then searching c gives [c, b, a]. The list has no size limit.
		if (historyItems.contains(item)) {
			historyItems.remove(item);
		}
		historyItems.add(0, item);
		historyAdapter.notifyDataSetChanged();
		saveHistory();
	}

	private void saveHistory() {
		if (!TextUtils.isEmpty(historyKey)) {
			// Each entry is followed by the separator, including the last. String.split drops
			// trailing empty strings, so [b, a] saved this way reloads as [b, a]. An empty list
			// stores an empty string, which loadHistory skips.
			StringBuilder builder = new StringBuilder();
			if (historyItems != null) {
				for (String item : historyItems) {
					builder.append(item);
					builder.append("\u03c6");
				}
			} else {
				builder.append("");
			}
			prefsEditor.putString(historyKey, builder.toString());
			prefsEditor.commit();
		}
	}

	@Override
	public String getTitleText() {
		return null;
	}

	@Override
	public boolean parseIntent(Intent intent) {
		return true;
	}
}
