/*
 * Runs a yellow-page search and shows its result as two stacks of inflated rows: named entries
 * with one or more numbers, and department rows. The keyboard's search or done action and the
 * search button both go through search. search records the key in a per-user history kept in
 * SharedPreferences, wipes the previous rows and asks SearchPresenter for results, which come back
 * through showSearchResult. Tapping a row's call view opens the dialer for a single number, or a
 * PhoneChoiceDialog when there are several. loadHistory fills the history list and its editor once
 * in initViews, and every later save reuses them.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.presenter.SearchPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.dialog.PhoneChoiceDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity.CommonPhone;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity.Phone;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity.PhoneBean;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity.SearchResultInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.view.callback.SearchResultView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 *  搜索结果页
 */
public class SearchResultActivity extends BaseActivity implements SearchResultView{
    private Context context;
    private SearchPresenter presenter;
    private MultiStateView stateView;
    private EditText searchInput;

    /**
     * Most recent key first; mirrors the string stored under historyKey.
     */
    private List<String> history = new ArrayList<>();
    /**
     * Created in loadHistory and reused by saveHistory, so saving depends on loadHistory having
     * run with a context and a non-empty historyKey.
     */
    private SharedPreferences.Editor editor;
    /**
     * Built from the current user's school id, user id and the suffix "yellowPage", e.g. school
     * "S1" and user "U9" give "S1U9yellowPage", so each user on a device keeps a separate history.
     */
    private String historyKey;//历史记录key

    private ImageView  searchButton; //搜索按钮

    private LinearLayout commonPhoneLayout;
    private LinearLayout phoneListLayout;


    private String searchKey ="";

    /**
     * Last result lists from the presenter; search clears them before sending a new request.
     */
    private List<Phone> deptPhones;
    private List<CommonPhone> commonPhones;
    private boolean[] expandedFlags;


    private int lastPosition = 0;

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.yellowpage_layout_search_result;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void initViews() {
        // Must be set before loadHistory, which skips reading when the context is null.
        context = this;
        presenter = new SearchPresenter(this);
        stateView = (MultiStateView) findView(R.id.common_multi_state_view);
        searchInput = (EditText) findView(R.id.navigation_bar_search_et_input_search_key);

        searchButton = (ImageView) findView(R.id.navigation_bar_search_iv_search_btn);

        commonPhoneLayout = (LinearLayout) findView(R.id.common_phone_layout);
        phoneListLayout = (LinearLayout) findView(R.id.phone_listview);


        searchInput.setHint("请输入名称或电话号码");

        //实例化历史记录key
        historyKey = UserSession.getCurrentUser().getSchoolId()+UserSession.getCurrentUser().getUserId()+"yellowPage";
        // Runs after historyKey is built, because an empty key makes loadHistory skip reading and
        // leaves editor unset.
        loadHistory();

    }

    @Override
    public void initListeners() {
        //输入框的监听器
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the search and done keyboard actions start a search; returning true
                // consumes the action, while other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    search(searchInput.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        //搜索按钮的监听器
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(searchInput.getText().toString().trim());
            }
        });

    }


    //获取返回数据
    @Override
    public void showSearchResult(SearchResultInfo info){
        // A null info, or a result whose two lists are both null or empty, ends on the
        // empty-search page; otherwise each non-empty section gets its rows and content is shown.
        if(info != null){
            boolean isCommonEmpty = false;
            boolean isDepartEmpty = false;
            commonPhones = info.getCommon();
            if(commonPhones != null && commonPhones.size()>0){
                addCommonPhoneViews(commonPhones);
            }else{
                isCommonEmpty = true;
            }
            deptPhones = info.getDept();
            if(deptPhones != null && deptPhones.size()>0){
                addDepartmentViews();
            }else{
                isDepartEmpty    = true;
            }
            //部门和常用电话未搜到数据才显示空页面
            if(isCommonEmpty && isDepartEmpty){
                showPage(stateView, Page.EMPTY_SEARCH_RESULT);
            }else{
                showContent(stateView);
            }
        }else {
            showPage(stateView, Page.EMPTY_SEARCH_RESULT);
        }
    }

    //搜索
    private void search(String key) {
        //非空判断
        if (TextUtils.isEmpty(key)) {
            // The key arrives already trimmed, so blank or whitespace-only input gets only a toast
            // and no request.
            YBGToastUtil.showToast(context, getString(R.string.input_can_not_be_empty));
        } else {
            //粘贴板置空
            try {
                // A clipboard failure is printed and ignored so the search still goes ahead.
                ClipboardUtil.clearClipboard(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //设置输入框搜索关键字
            searchInput.setText(key);
            //更新搜索历史记录
            addHistory(key);
            // Drops the previous result's rows and list entries before the request, so a new
            // response is not added on top of old content.
            commonPhoneLayout.removeAllViews();
            phoneListLayout.removeAllViews();
            if (commonPhones != null) {
                commonPhones.clear();
            }
            if (deptPhones != null) {
                deptPhones.clear();
            }
            //发送搜索请求
            presenter.searchResults(key);
        }
    }

    //加载搜索历史记录
    private void loadHistory() {
        // Reads the whole history as one string; without a context or key, history stays empty and
        // editor stays null.
        if (context != null && !TextUtils.isEmpty(historyKey)) {
            SharedPreferences pref = context.getSharedPreferences("app_info", Context.MODE_PRIVATE);
            editor = pref.edit();
            String historyStr = pref.getString(historyKey, null);
            if (!TextUtils.isEmpty(historyStr)) {
                history.clear();
                // Entries are stored each followed by the φ separator, e.g. "aφbφ"; split drops
                // the trailing empty piece, giving ["a", "b"].
                history.addAll(Arrays.asList(historyStr.split("\u03c6")));
            }
        }
    }

    //向搜索历史记录中添加关键字
    private void addHistory(String searchKey) {
        // Moves a repeated key to the front instead of storing it twice, e.g. ["x", "y"] plus "y"
        // becomes ["y", "x"]; the whole list is then written back.
        if (history.contains(searchKey)) {
            history.remove(searchKey);
        }
        history.add(0, searchKey);
        saveHistory();
    }

    private void saveHistory() {
        // Rebuilds the stored string from scratch on every save, appending the separator after
        // each item, and writes it synchronously with commit.
        if (!TextUtils.isEmpty(historyKey)) {
            StringBuilder sb = new StringBuilder();
            if (history != null) {
                Iterator<String> iterator = history.iterator();
                while (iterator.hasNext()) {
                    String item = iterator.next();
                    sb.append(item).append("\u03c6");
                }
            } else {
                sb.append("");
            }
            //commit
            editor.putString(historyKey, sb.toString());
            editor.commit();
        }
    }

    /**
     * Inflates one row per named entry. Each row shows the entry's name, its first number and an
     * icon holding the name's first character, and its call view is bound to all of the entry's
     * numbers.
     */
    private void addCommonPhoneViews(List<CommonPhone> list){
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        for (int i=0;i<list.size();i++) {
            LinearLayout layout = (LinearLayout)layoutInflater.inflate(R.layout.yellowpage_item_commonphonelist,null);
                TextView icon = (TextView) layout.findViewById(R.id.icon);
                final TextView departName = (TextView) layout.findViewById(R.id.depart_name_text);
                TextView phoneNumber = (TextView) layout.findViewById(R.id.number_text);
                TextView call = (TextView) layout.findViewById(R.id.phone_call_text);
                ImageView callImage = (ImageView) layout.findViewById(R.id.icon_pic);

            final CommonPhone commonPhone = list.get(i);
            departName.setText(commonPhone.getMc());
            List<PhoneBean> phoneList = commonPhone.getPhoneList();
            if (phoneList != null && phoneList.size() > 0){
                    phoneNumber.setText(phoneList.get(0).getPhone()+"");
            }

            // A null or empty name leaves the icon text empty.
            icon.setText(TextUtils.isEmpty(commonPhone.getMc())?"":commonPhone.getMc().substring(0, 1));
            // Icon backgrounds cycle through four colours by position: index 5 gives 5 % 4 = 1,
            // the pink one.
            switch (i%4){
                case 0:
                    icon.setBackgroundResource(R.drawable.green_round_rectangle);
                    break;
                case 1:
                    icon.setBackgroundResource(R.drawable.pink_round_rectangle);
                    break;
                case 2:
                    icon.setBackgroundResource(R.drawable.yellow_round_rectangle);
                    break;
                case 3:
                    icon.setBackgroundResource(R.drawable.blue_round_rectangle);
                    break;
            }
            // A null or empty number list gives a zero-length array, so the call view then does
            // nothing.
            final String[] phoneNumbers = new String[phoneList != null && phoneList.size()>0?phoneList.size() : 0];
            for (int j=0;j<phoneNumbers.length;j++ ) {
                phoneNumbers[j] = phoneList.get(j).getPhone();
            }
            call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // One number opens the dialer prefilled with it rather than placing a call;
                    // several numbers are passed with the entry name to PhoneChoiceDialog.
                    if (phoneNumbers.length == 1){
                        Intent intent1 = new Intent("android.intent.action.DIAL",
                                Uri.parse("tel:" + phoneNumbers[0]));
                        startActivity(intent1);
                    }else if(phoneNumbers.length == 0){
                        return;
                    }else if (phoneNumbers.length > 1){
                        List<String> phoneNumbersList = new ArrayList<>();
                        Collections.addAll(phoneNumbersList,phoneNumbers);
                        new PhoneChoiceDialog(context,R.style.dialog,commonPhone.getMc(),phoneNumbersList).show();
                    }
                }
            });
            commonPhoneLayout.addView(layout);
        }

    }
    /**
     * Inflates one row per entry in deptPhones, showing the entry's name and only the first of its
     * numbers.
     */
    private void addDepartmentViews() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        expandedFlags = new boolean[deptPhones.size()];
        for (int i=0;i<deptPhones.size();i++) {
            Phone phone = deptPhones.get(i);
            LinearLayout layout = (LinearLayout)layoutInflater.inflate(R.layout.yellowpage_item_department_item,null);
            final TextView departText = (TextView) layout.findViewById(R.id.depart_txt);
            departText.setText(phone.getMc());
            TextView numText = (TextView) layout.findViewById(R.id.num_txt);
            final List<PhoneBean> phoneBeans = deptPhones.get(i).getPhoneList();
            if (phoneBeans != null && phoneBeans.size() > 0){
                String phoneNum = "";
                for (int j = 0;j < phoneBeans.size();j++){
                    phoneNum += phoneBeans.get(j).getPhone();
                    if (j < phoneBeans.size() - 1){
                        phoneNum += ",";
                    }
                }
                numText.setText(phoneBeans.get(0).getPhone()+"");
            }
            TextView child_call = (TextView) layout.findViewById(R.id.child_phone_call_text);
            child_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty number list does nothing; one number opens the dialer, and
                    // several open PhoneChoiceDialog with the row's displayed name.
                    if (phoneBeans == null){
                        return;
                    }
                    if (phoneBeans.size() ==1){
                        Intent intent1 = new Intent("android.intent.action.DIAL",
                                Uri.parse("tel:" + phoneBeans.get(0).getPhone()));
                        context.startActivity(intent1);
                    }
                    else if (phoneBeans.size()> 1){
                        new PhoneChoiceDialog(context,R.style.dialog,departText.getText().toString(),toPhoneNumbers(phoneBeans)).show();
                    }
                }
            });
            phoneListLayout.addView(layout);
        }
    }

    /**
     * Copies the numbers in list order for the choice dialog.
     */
    private List<String> toPhoneNumbers(List<PhoneBean> list){
        List<String> phones = new ArrayList<>();
        for (int i =0;i<list.size();i++){
            phones.add(list.get(i).getPhone());
        }
        return phones;
    }


}
