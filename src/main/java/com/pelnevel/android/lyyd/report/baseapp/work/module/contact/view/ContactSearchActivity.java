/*
 * Searches the address book by keyword, one page at a time, and shows the saved search history
 * when no results are on screen. Submitting a keyword saves it to SearchHistory, resets pageIndex
 * to 1 and calls loadSearchResults. That method installs a fresh callback on the shared
 * AddressBookLoader and requests the page. The callback replaces the results for page "1", appends
 * them for later pages, and moves pageIndex forward only when a page returns data. Tapping a
 * contact's phone or message action splits the comma-separated numbers. Several numbers open a
 * picker dialog, and one number goes straight to handleCall, which sends an SMS or dials, and
 * dialing reports back through queryContactMessage and setResult(RESULT_OK).
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback2;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.adapter.ContactSearchCacheAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.adapter.SearchResultAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.OnContactClickListener;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.cache.SearchHistory;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.directory.AddressBookLoader;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity.SearchAddressBook;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.routes.Routes;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget.ContactConfirmDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget.ContactListDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget.ContactSearchFooter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget.ContactSearchHeader;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.CallUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback2;

import java.util.ArrayList;
import java.util.Arrays;

public class ContactSearchActivity extends BaseActivity {

    private AddressBookLoader searchRepository;
    private EditText searchInput;
    private ExpandableListView resultList;
    private ListView cacheList;

    private SearchResultAdapter groupAdapter;
    private ContactSearchCacheAdapter cacheAdapter;

    private SearchHistory searchHistory;
    private MultiStateView stateView;
    private ContactListDialog phoneDialog;
    private ContactConfirmDialog callDialog;
    private ContactSearchHeader headerView;
    private ContactSearchFooter footerView;
    private PullToRefreshLayout refreshLayout;
    // next page to request
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_search;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.showSearchBar();
        titleBar.getView().findViewById(R.id.navigation_bar_search_tv_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public void initViews() {
        stateView = (MultiStateView) findView(R.id.common_multi_state_view);
        refreshLayout = (PullToRefreshLayout) findView(R.id.common_refresh_layout);
        searchInput = (EditText) findView(R.id.navigation_bar_search_et_input_search_key);
        resultList = (ExpandableListView) findView(R.id.exListView);
        cacheList = (ListView) findView(R.id.common_lv);

        phoneDialog = new ContactListDialog(context);

        searchRepository = new AddressBookLoader();
        searchHistory = new SearchHistory();

        cacheAdapter = new ContactSearchCacheAdapter();
        groupAdapter = new SearchResultAdapter();

        headerView = new ContactSearchHeader(context, resultList);
        footerView = new ContactSearchFooter(context, resultList);

        // Pull-up loading is on from the start; its handler requests pageIndex with whatever text
        // is currently in the input. The pull-down onRefresh handler below is empty.
        refreshLayout.setPullUpToLoadEnable(true);
        refreshLayout.setEnabled(false);

        resultList.setAdapter(groupAdapter);

        // With no saved history (null or empty list) the empty state is shown; otherwise the
        // history list replaces the result list.
        if (searchHistory.load() == null || searchHistory.load().isEmpty()) {
            showEmpty(stateView);
        } else {
            showCachedResults();
        }

        ClipboardUtil.showKeyboard(context, searchInput);
    }

    /**
     * The header and footer are removed before being added again, so repeated calls do not stack
     * duplicate rows. Both are added before setAdapter and are not selectable. A click on the
     * footer clears the whole history.
     */
    private void showCachedResults() {
        cacheList.removeHeaderView(headerView.getView());
        cacheList.removeFooterView(footerView.getView());
        cacheList.addHeaderView(headerView.getView(), null, false);
        cacheList.addFooterView(footerView.getView(), null, false);
        cacheAdapter.setDatas(searchHistory.load());
        cacheList.setAdapter(cacheAdapter);
        cacheList.setVisibility(View.VISIBLE);
        resultList.setVisibility(View.GONE);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Uses the current input text, which may differ from the keyword that produced
                // page 1 if the user edited it without submitting.
                final String keyword = searchInput.getText().toString().trim();
                loadSearchResults(String.valueOf(pageIndex), keyword);
            }
        });

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the search and done IME actions start a search. Returning true consumes the
                // event, and other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE) {
                    final String keyword = searchInput.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        YBGToastUtil.showError(context, getString(R.string.input_can_not_be_empty));
                    } else {
                        // The history entry built here carries only XM, the submitted keyword.
                        SearchAddressBook.AddressBookListBean bean = new SearchAddressBook.AddressBookListBean();
                        bean.XM = searchInput.getText().toString().trim();
                        searchHistory.add(bean);
                        // pageIndex is reset before the request so that onSuccess sees page "1"
                        // and replaces the old results instead of appending to them.
                        pageIndex = 1;
                        loadSearchResults(String.valueOf(pageIndex), keyword);
                    }
                    // The keyboard is hidden even when the keyword was empty, and a failure while
                    // hiding it is only logged so the action still counts as handled.
                    try {
                        ClipboardUtil.hideKeyboard(context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return false;
            }
        });

        resultList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Opens the department screen for the group's bmdm with request code 2333.
                // Returning false keeps the list's own expand and collapse behavior for the group.
                SearchAddressBook book = groupAdapter.getGroupData(groupPosition);
                Bundle bundle = new Bundle();
                bundle.putString("bmdm", book.bmdm);
                openActivityForResult((Activity) context, Routes.departmentRoute, bundle, 2333);
                return false;
            }
        });

        resultList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The child's XLH is passed under the key "gh" to the personal detail screen.
                SearchAddressBook.AddressBookListBean bean = groupAdapter.getChildData(groupPosition, childPosition);
                Bundle bundle = new Bundle();
                bundle.putString("gh", bean.XLH);
                openActivity(context, Routes.personalDetailRoute, bundle);
                return false;
            }
        });

        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getAdapter() instanceof ContactSearchCacheAdapter) {
                    SearchAddressBook.AddressBookListBean item = ((ContactSearchCacheAdapter) parent.getAdapter()).getItem(position);
                    searchHistory.add(item);
                    Bundle bundle = new Bundle();
                    bundle.putString("gh", item.XLH);
                    openActivity(context, Routes.personalDetailRoute, bundle);
                }
            }
        });

        groupAdapter.setListener(new OnContactClickListener() {
            @Override
            public void onContactClick(int type, String resource, String staffId) {
                // resource holds one or more comma-separated numbers. For example, "a,b" splits
                // into 2 entries and opens the picker, while "a" splits into 1 and reaches
                // handleCall with size 1, so a call (type 1) goes through the confirm dialog. An
                // empty or null resource only shows a toast.
                if (!TextUtils.isEmpty(resource)) {
                    String[] phones = resource.split(",");
                    if (phones.length > 1) {
                        phoneDialog.setItems(Arrays.asList(phones), type, staffId);
                        if (!phoneDialog.isShowing()) phoneDialog.show();
                    } else {
                        handleCall(phones.length, type, resource, staffId);
                    }
                } else  {
                    YBGToastUtil.showToast(context, "\u6682\u65e0\u8be5\u8054\u7cfb\u4eba\u7535\u8bdd\u53f7\u7801");
                }
            }
        });

        phoneDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The picker's item count is the size argument; it only opens for more than one
                // number, so a call chosen here is dialed without confirmation. The dialog's
                // getPosition() and getSelectedValue() supply the type and staff id arguments.
                handleCall(parent.getAdapter().getCount(), phoneDialog.getPosition(),
                        (String) parent.getAdapter().getItem(position), phoneDialog.getSelectedValue());
            }
        });

        cacheAdapter.setOnClickRemoveListener(new ContactSearchCacheAdapter.OnRemoveClickListener() {
            @Override
            public void onRemoveClick(SearchAddressBook.AddressBookListBean result) {
                // The full remaining adapter list is saved back to history after each removal.
                // When the last entry goes, the list is hidden and the empty state is shown.
                cacheAdapter.remove(result);
                searchHistory.save(cacheAdapter.getDatas());
                if (cacheAdapter.getCount() == 0) {
                    cacheList.setVisibility(View.GONE);
                    showEmpty(stateView);
                }
            }
        });

        footerView.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every history entry, saves the now-empty list, and switches to the empty
                // state.
                cacheAdapter.clear();
                searchHistory.save(cacheAdapter.getDatas());
                cacheList.setVisibility(View.GONE);
                showEmpty(stateView);
            }
        });

        cacheList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition is read from the ListView itself, which accounts for the
                // header row in front of the history entries. The chosen keyword is put back in
                // the input and searched from page 1 without being added to history again.
                SearchAddressBook.AddressBookListBean itemAtPosition = (SearchAddressBook.AddressBookListBean)cacheList.getItemAtPosition(position);
                searchInput.setText(itemAtPosition.XM);
                pageIndex = 1;
                loadSearchResults(String.valueOf(pageIndex), itemAtPosition.XM);
                try {
                    ClipboardUtil.hideKeyboard(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A new confirm dialog is built for each call. Confirming dials the number, reports the
     * contact to the loader with staffId and "0", and marks this screen's result OK; cancelling
     * does nothing.
     */
    private void showCallDialog(final String phone, final String staffId) {
        callDialog = new ContactConfirmDialog(context, new ConfirmCallback2() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                CallUtil.call(context, phone);
                searchRepository.queryContactMessage(staffId, "0");
                setResult(RESULT_OK);
            }
        });
        callDialog.setTitleText("\u62e8\u6253\u7535\u8bdd");
        callDialog.setContentText(phone);
        if (!callDialog.isShowing()) callDialog.show();
    }

    /**
     * Type 0 sends an SMS and type 1 places a call; any other type is ignored. size tells whether
     * the number came from the multi-number picker (size > 1) or was the only number (size 1).
     */
    private void handleCall(int size, int type, String phone, String staffId) {
        switch (type) {
            case 0:
                CallUtil.sendSms(context, phone);
                break;

            case 1:
                // a number picked from the list is dialed directly, a single number is confirmed first
                if (size > 1) {
                    CallUtil.call(context, phone);
                    searchRepository.queryContactMessage(staffId, "0");
                    setResult(RESULT_OK);
                } else {
                    showCallDialog(phone, staffId);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Every call replaces the loader's callback before calling searchAddressBook. page stays a
     * string, and comparing it with "1" decides whether results replace or extend the list.
     */
    private void loadSearchResults(final String page, final String keyword) {
        searchRepository.setSearchCallback(new ListCallback2<SearchAddressBook>(SearchAddressBook.class) {

            @Override
            public void onFailure(String status, String msg, String url, Object o) {
                super.onFailure(status, msg, url, o);
                showToast(msg);
                // After a failure, results already shown stay on screen; the error page with the
                // status appears only when there are no groups.
                if (groupAdapter.getGroupCount() > 0) {
                    showContent(stateView);
                } else {
                    showPage(stateView, Page.ERROR.extra(status));
                }
            }

            @Override
            public void onSuccess(String status, String msg, String url, ArrayList<SearchAddressBook> datas, Object o) {
                // Example: page 1 returns 10 groups, so pageIndex becomes 2 and pull-up stays
                // enabled. If page 2 then returns nothing, pageIndex stays at 2, pull-up is
                // disabled, and the shown results are kept.
                if (datas != null && !datas.isEmpty()) {
                    pageIndex++;
                    refreshLayout.setPullUpToLoadEnable(true);
                } else {
                    refreshLayout.setPullUpToLoadEnable(false);
                }
                // A first page replaces the results even when datas is null or empty, which can
                // bring the group count to 0 and show the empty-search page.
                if (page.equals("1")) {
                    groupAdapter.setResults(datas);
                } else {
                    if (datas != null && !datas.isEmpty()) {
                        groupAdapter.addResults(datas);
                        refreshLayout.setPullUpToLoadEnable(true);
                    }
                }
                resultList.setVisibility(View.VISIBLE);
                if (groupAdapter.getGroupCount() > 0) {
                    showContent(stateView);
                } else {
                    showPage(stateView, Page.EMPTY_SEARCH_RESULT.extra(""));
                }
            }

            // Runs after success or failure. It clears the loading overlay, stops the pull-up
            // indicator, and hides the history list so the result area takes its place.
            @Override
            public void onFinish(Object o) {
                super.onFinish(o);
                ClipboardUtil.dismissLoading();
                refreshLayout.setLoading(false);
                cacheList.setVisibility(View.GONE);
            }

            @Override
            public void onStart(Object o) {
                super.onStart(o);
                ClipboardUtil.showLoading(context, false);
            }

        }).searchAddressBook(page, keyword);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the activity's callback from the loader when the screen is destroyed.
        searchRepository.setSearchCallback(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every return from a child screen marks this screen's result OK, whatever the request or
        // result code.
        setResult(RESULT_OK);
    }

}
