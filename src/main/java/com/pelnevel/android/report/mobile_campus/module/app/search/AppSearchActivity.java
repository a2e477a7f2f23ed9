/*
 * Flattens the app groups from the intent into allApps once, in parseIntent. One ListView then
 * switches between two adapters: the history adapter while the trimmed input is empty, and the
 * search adapter otherwise, refilled on every text change. History lives in SearchHistory as JSON
 * of the history adapter's list. It is loaded in initViews and saved after each add, remove and
 * clear. A tapped row from either list goes to the front of history first and then opens by its LX
 * type through AppLauncher.
 */
package com.pelnevel.android.report.mobile_campus.module.app.search;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.report.mobile_campus.R;
import com.pelnevel.android.report.mobile_campus.module.app.adapter.AppSearchAdapter;
import com.pelnevel.android.report.mobile_campus.module.app.adapter.AppSearchCacheAdapter;
import com.pelnevel.android.report.mobile_campus.module.app.entity.YDAPPInfo;
import com.pelnevel.android.report.mobile_campus.module.app.entity.YDAPPInfo.DATABean;
import com.pelnevel.android.report.mobile_campus.module.app.util.AppLauncher;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用搜索 (/app/search): finds apps by name among the categories WorkFragment hands over as
 * "data". With no keyword the apps opened from here before are listed (SearchHistory), each
 * removable; opening an app puts it first in that history.
 */
public class AppSearchActivity extends BaseActivity {

    /**
     * Filled only in parseIntent and scanned on each keystroke. It keeps group order and holds an
     * app twice if two groups both list it.
     */
    private final ArrayList<DATABean> allApps = new ArrayList<>();
    private EditText searchInput;
    private ListView listView;
    private TextView clearView;
    private AppSearchAdapter searchAdapter;
    private AppSearchCacheAdapter historyAdapter;

    @SuppressWarnings("unchecked")
    @Override
    public boolean parseIntent(Intent intent) {
        // A missing extra leaves allApps empty, so every search finds nothing. The page still
        // opens, since true is returned either way.
        ArrayList<YDAPPInfo> categories = (ArrayList<YDAPPInfo>) intent.getSerializableExtra("data");
        if (categories != null) {
            for (YDAPPInfo category : categories) {
                if (category.DATA != null) {
                    allApps.addAll(category.DATA);
                }
            }
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mobile_campus_activity_app_search;
    }

    @Override
    public String getTitleText() {
        return "搜索应用";
    }

    @Override
    public void initViews() {
        searchInput = (EditText) findView(R.id.app_search_input);
        listView = (ListView) findView(R.id.app_search_list);
        clearView = (TextView) findView(R.id.app_search_clear);
        searchAdapter = new AppSearchAdapter();
        historyAdapter = new AppSearchCacheAdapter();
        // History is loaded before showHistory, so the clear text's visibility matches the saved
        // entries from the start.
        historyAdapter.setDatas(loadHistory());
        showHistory();
    }

    /** The saved history, newest first; an empty list when nothing (readable) is saved. */
    private List<DATABean> loadHistory() {
        List<DATABean> history = null;
        String json = SearchHistory.loadHistory();
        if (!TextUtils.isEmpty(json)) {
            try {
                // A parse failure is only logged; history stays null and the page starts with an
                // empty list.
                history = JsonUtil.parseList(json, DATABean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The parsed list is copied into an ArrayList, so the history can be inserted into and
        // removed from later whatever list type parseList returned.
        return history == null ? new ArrayList<DATABean>() : new ArrayList<>(history);
    }

    private void saveHistory() {
        SearchHistory.saveHistory(JsonUtil.toJson(historyAdapter.getDatas()));
    }

    private void showHistory() {
        listView.setAdapter(historyAdapter);
        // The clear text shows only while history has entries; search always hides it.
        clearView.setVisibility(historyAdapter.getCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /** Apps whose name contains the keyword, ignoring case. */
    private void search(String keyword) {
        ArrayList<DATABean> result = new ArrayList<>();
        // Both sides are lowercased, e.g. "lib" matches "Library". Apps with a null name never
        // match.
        String key = keyword.toLowerCase();
        for (DATABean app : allApps) {
            if (app.getYYMC() != null && app.getYYMC().toLowerCase().contains(key)) {
                result.add(app);
            }
        }
        // Setting the adapter each time also moves the list from the history view to the results.
        searchAdapter.setData(result);
        listView.setAdapter(searchAdapter);
        clearView.setVisibility(View.GONE);
    }

    @Override
    public void initListeners() {
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input of only spaces counts as empty and brings the history back, instead of
                // searching an empty keyword that would match every app.
                String keyword = s.toString().trim();
                if (keyword.isEmpty()) {
                    showHistory();
                } else {
                    search(keyword);
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast serves both lists, so both adapters must return DATABean items.
                DATABean app = (DATABean) parent.getItemAtPosition(position);
                // History is updated and saved before opening, so the entry is kept even when the
                // launch leaves the page.
                addToHistory(app);
                openApp(app);
            }
        });
        historyAdapter.setOnClickRemoveListener(new AppSearchCacheAdapter.OnRemoveClickListener() {
            @Override
            public void onRemove(DATABean bean) {
                // Remove, save, then re-show, so the clear text hides once the last entry is gone.
                historyAdapter.remove(bean);
                saveHistory();
                showHistory();
            }
        });
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                historyAdapter.clear();
                saveHistory();
                showHistory();
            }
        });
    }

    /** Puts the app first in the history, once (matched by YYID). */
    private void addToHistory(DATABean app) {
        List<DATABean> history = historyAdapter.getDatas();
        // Walks backwards so removing an entry doesn't skip the next one, and every copy with the
        // same YYID goes. For example, [B, A, C] with A tapped becomes [A, B, C].
        for (int i = history.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(history.get(i).getYYID(), app.getYYID())) {
                history.remove(i);
            }
        }
        history.add(0, app);
        // Notifies the history adapter of the change made through getDatas, then persists the new
        // order.
        historyAdapter.notifyDataSetChanged();
        saveHistory();
    }

    /** As on the app page: LX "1" native app, "2" routed page, "4" H5 page, "5" installed app only. */
    private void openApp(DATABean app) {
        // An app with no LX opens nothing, and any value other than the four cases below is
        // ignored too.
        if (TextUtils.isEmpty(app.getLX())) {
            return;
        }
        switch (app.getLX()) {
            case "1":
                AppLauncher.launchApp(this, app);
                break;
            case "2":
                AppLauncher.openPage(this, ActivityRoutes.APP_PAGE, app);
                break;
            case "4":
                AppLauncher.openH5Page(this, ActivityRoutes.APP_PAGE, app);
                break;
            case "5":
                AppLauncher.launchAppIfInstalled(this, app);
                break;
        }
    }
}
