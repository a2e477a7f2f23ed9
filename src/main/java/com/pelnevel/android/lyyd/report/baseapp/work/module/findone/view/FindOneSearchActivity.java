/*
 * Builds the search form for finding a person. It requests the selectable options once, then lets
 * the user type a name and pick a sex, a college and major pair and a province, and it collects
 * each choice into one map of conditions. When the options request succeeds, the result is stored
 * and a blank entry is put at the head of the province, college and major lists, so the first
 * wheel position means no filter. The college and province pickers read that stored result, so
 * they do nothing until it has arrived. Pressing search passes the condition map to
 * FindOneSearchResultActivity in the "data" extra.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.findone.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.findone.entity.EnterSearch;
import com.pelnevel.android.lyyd.report.baseapp.work.module.findone.repository.FindOneController;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.SimpleTextWatcher;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emojicon.EmojiconEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Describe:查找某某页面
 */
public class FindOneSearchActivity extends BaseActivity {
    private EmojiconEditText nameEdit;
    private TextView nameView;
    private TextView majorView;
    private TextView provinceView;
    private TextView searchButton;
    private MultiStateView stateView;

    private FindOneController searchRepository;//数据网络仓库
    /**
     * Choices for the sex wheel, shown through an identity formatter; confirming a blank choice
     * removes the condition instead of storing it.
     */
    private String[] sexOptions = new String[]{"", "", ""};
    /**
     * Stays null until the options request succeeds; the college and province click handlers
     * return early while it or the list they need is null.
     */
    private EnterSearch searchResult;//返回结果
    /**
     * Sent as is to the result page, and the search button will not go on while it is empty. Each
     * picker adds its entry on a real choice and removes it on a blank choice.
     */
    private HashMap<String, String> searchConditions = new HashMap<>();//查询条件集合

    @Override
    public void initViews() {
        searchRepository = new FindOneController();
        nameEdit = (EmojiconEditText) findView(AppResources.IdRes.findone_enter_name);
        nameView = (TextView) findView(AppResources.IdRes.findone_name);
        majorView = (TextView) findView(AppResources.IdRes.findone_major);
        provinceView = (TextView) findView(AppResources.IdRes.findone_province);
        searchButton = (TextView) findView(AppResources.IdRes.findone_search);
        stateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);

        //获取查询选择条件
        searchRepository = new FindOneController();
        // The listener is registered first, and requestEnterSearch is then called on the object
        // that setEnterSearchListener returns. onStart shows the loading state, and onFailure
        // swaps it for an error page that carries the code.
        searchRepository.setEnterSearchListener(new NetCallback<EnterSearch>(EnterSearch.class) {
            @Override
            public void onSuccess(String code, String message, String tipMessage, EnterSearch result, Object original) {
                // Content is shown even when result is null; the pickers then simply stay
                // inactive.
                showContent(stateView);
                searchResult = result;
                if (searchResult != null) {
                    if (searchResult.jgList != null) {
                        // Index 0 becomes the blank option, so the wheel's first position means no
                        // province filter; e.g. provinces [A, B] become [blank, A, B].
                        searchResult.jgList.add(0, "");
                    }
                    if (searchResult.xyList != null) {
                        // The blank college has an empty code and name; the confirm handler tests
                        // the empty name to drop both the college and major conditions.
                        EnterSearch.XyListBean emptyCollege = new EnterSearch.XyListBean();
                        emptyCollege.xydm = "";
                        emptyCollege.xymc = "";
                        searchResult.xyList.add(0, emptyCollege);
                    }
                    if (searchResult.zyList != null) {
                        // The blank major has an empty parent college code, so getMajorsByCollege
                        // returns it for the blank college and both columns show a blank entry at
                        // the start.
                        EnterSearch.ZyListBean emptyZy = new EnterSearch.ZyListBean();
                        emptyZy.ssxydm = "";
                        emptyZy.zydm = "";
                        emptyZy.zymc = "";
                        searchResult.zyList.add(0, emptyZy);
                    }
                }
            }

            @Override
            public void onFailure(String code, String message, String tipMessage, Object original) {
                super.onFailure(code, message, tipMessage, original);
                showPage(stateView, Page.ERROR.extra(code));
            }

            @Override
            public void onStart(Object original) {
                super.onStart(original);
                showLoading(stateView);
            }
        }).requestEnterSearch();
    }

    @Override
    public void initListeners() {
        nameEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Each edit overwrites the name condition with the latest text. Clearing the field
                // stores an empty string rather than removing the entry, so the map stays
                // non-empty.
                searchConditions.put("", s.toString());
            }
        });
        nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each picker click is logged under the same event name, both to the analytics
                // event and to the appended event log.
                EventLogFile.onEvent(context, "look_for_someone_select_sex");
                EventLogFile.appendEventLog("look_for_someone_select_sex");
                // A new dialog is built on each click from the fixed option array.
                SingleWheelDialog sexWheelDialog = new SingleWheelDialog<>(v.getContext());
                sexWheelDialog.setItems(Arrays.asList(sexOptions), new SingleWheelDialog.SingleWheelAdapter.SingleTextFormatter<String>() {
                    @Override
                    public CharSequence format(String item) {
                        return item;
                    }
                });
                sexWheelDialog.setConfirmListener(new SingleWheelDialog.SingleConfirmListener<String>() {
                    @Override
                    public void onConfirm(String item) {
                        // The blank option clears both the label and the condition, so no sex
                        // filter is sent.
                        if (item.equals("")) {
                            nameView.setText("");
                            searchConditions.remove("");
                        } else {
                            nameView.setText(item);
                            searchConditions.put("", item);
                        }
                    }
                });
                sexWheelDialog.show();
            }
        });
        majorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogFile.onEvent(context, "look_for_someone_select_college");
                EventLogFile.appendEventLog("look_for_someone_select_college");
                // Nothing to pick when the load brought no college or major list.
                if (searchResult == null || searchResult.xyList == null || searchResult.zyList == null) {
                    return;
                }
                // The first column lists all colleges. The second is filtered to the majors of the
                // college at index 0, which after loading is the blank college, so the dialog
                // opens on the blank pair.
                final DoubleWheelDialog collegeMajorDialog = new DoubleWheelDialog<>(context);
                collegeMajorDialog.setFirstItems(searchResult.xyList, new DoubleWheelDialog.PairWheelAdapter.PairTextFormatter<EnterSearch.XyListBean>() {
                    @Override
                    public CharSequence format(EnterSearch.XyListBean item) {
                        return item.xymc;
                    }
                });
                String defaultCollegeId = searchResult.xyList.get(0).xydm;
                final List<EnterSearch.ZyListBean> majorList = getMajorsByCollege(defaultCollegeId);
                collegeMajorDialog.setSecondItems(majorList, new DoubleWheelDialog.PairWheelAdapter.PairTextFormatter<EnterSearch.ZyListBean>() {
                    @Override
                    public CharSequence format(EnterSearch.ZyListBean item) {
                        return item.zymc;
                    }
                });
                // Rebuilds the second column whenever the first wheel moves, so the majors shown
                // always belong to the shown college; e.g. moving to a college with code X lists
                // only majors whose ssxydm is X.
                collegeMajorDialog.setChangeListener(new DoubleWheelDialog.WheelChangeListener<EnterSearch.XyListBean>() {
                    @Override
                    public void onItemChanged(EnterSearch.XyListBean xyListBean) {
                        String currentCollegeId = xyListBean.xydm;
                        List<EnterSearch.ZyListBean> majorList = getMajorsByCollege(currentCollegeId);
                        collegeMajorDialog.setSecondItems(majorList, new DoubleWheelDialog.PairWheelAdapter.PairTextFormatter<EnterSearch.ZyListBean>() {
                            @Override
                            public CharSequence format(EnterSearch.ZyListBean zyListBean) {
                                return zyListBean.zymc;
                            }
                        });
                    }
                });
                collegeMajorDialog.setPairListener(new DoubleWheelDialog.PairConfirmListener<EnterSearch.XyListBean, EnterSearch.ZyListBean>() {
                    @Override
                    public void onConfirm(EnterSearch.XyListBean xyListBean, EnterSearch.ZyListBean zyListBean) {
                        // The blank college drops both the college and major conditions, whatever
                        // the major column shows. Otherwise the label reads "college,major" and
                        // both codes are stored.
                        if ("".equals(xyListBean.xymc)) {
                            majorView.setText("");
                            searchConditions.remove("");
                            searchConditions.remove("");
                        } else {
                            majorView.setText(xyListBean.xymc + "," + zyListBean.zymc);
                            searchConditions.put("", xyListBean.xydm);
                            searchConditions.put("", zyListBean.zydm);
                        }

                    }
                });
                collegeMajorDialog.show();
            }
        });
        provinceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogFile.onEvent(context, "look_for_someone_select_district");
                EventLogFile.appendEventLog("look_for_someone_select_district");
                // With no province list loaded, no dialog is shown.
                if (searchResult == null || searchResult.jgList == null) {
                    return;
                }
                SingleWheelDialog provinceWheelDialog = new SingleWheelDialog<>(v.getContext());
                provinceWheelDialog.setItems(searchResult.jgList, new SingleWheelDialog.SingleWheelAdapter.SingleTextFormatter<String>() {
                    @Override
                    public CharSequence format(String item) {
                        return item;
                    }
                });
                provinceWheelDialog.setConfirmListener(new SingleWheelDialog.SingleConfirmListener<String>() {
                    @Override
                    public void onConfirm(String item) {
                        // The blank head entry clears the label and removes the province
                        // condition.
                        if ("".equals(item)) {
                            provinceView.setText("");
                            searchConditions.remove("");
                        } else {
                            provinceView.setText(item);
                            searchConditions.put("", item);
                        }
                    }
                });
                provinceWheelDialog.show();
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty map means nothing has been typed or picked, so a toast is shown and the
                // result page is not opened.
                if (searchConditions.isEmpty()) {
                    showToast("");
                } else {
                    Intent intent = new Intent(context, FindOneSearchResultActivity.class);
                    // HashMap is Serializable, so it travels as a serializable extra; the result
                    // page reads it back with getSerializableExtra in parseIntent.
                    intent.putExtra("data", searchConditions);
                    openActivity(intent);
                }
            }
        });
    }

    @NonNull
    private List<EnterSearch.ZyListBean> getMajorsByCollege(String collegeId) {
        List<EnterSearch.ZyListBean> majorList = new ArrayList<>();
        for (EnterSearch.ZyListBean zyListBean : searchResult.zyList) {
            if (collegeId.equals(zyListBean.ssxydm)) {
                majorList.add(zyListBean);
            }
        }
        return majorList;
    }

    @Override
    public void initTitleBar(TitleBar tb) {
        super.initTitleBar(tb);
        tb.setTitle("");
    }

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.activity_findone_search;
    }

    @Override
    public String getPageName() {
        return "look_for_someone_search";
    }

    @Override
    public boolean parseIntent(Intent i) {
        // The form needs nothing from the starting intent.
        return true;
    }

    @Override
    protected void onDestroy() {
        // Releases the callbacks registered on the repository before the base class tears the
        // activity down.
        searchRepository.clearListeners();
        super.onDestroy();
    }
}
