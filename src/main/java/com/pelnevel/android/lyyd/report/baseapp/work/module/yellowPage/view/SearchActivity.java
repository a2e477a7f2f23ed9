/*
 * Search screen that takes a keyword from the input field, the search button or a tapped history
 * entry, records it as the newest history item and opens SearchResultActivity with it. History is
 * a per-user list kept in memory and mirrored to SharedPreferences under a key built from school
 * id and user id. Each change to the list is written back to preferences or removes the stored
 * key. The listeners rely on the views, cacheKey and editor that initViews sets up.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.adapter.SearchHistoryListAdapter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ScreenUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索界面（主要是历史记录列表）。  
 */
public class SearchActivity extends BaseActivity {
	private Context context;
	
	private EditText searchEdit;//搜索输入框  
	private ImageView searchButton;//搜索按钮   
	private View historyContainer;//历史记录容器  
	private ListView historyList;//历史记录列表  
	private TextView clearButton;//清空历史记录按钮  
	private List<String> history = new ArrayList<>();//历史记录内容  
	/**
	 * Built as schoolId + userId + "yellowPage"; the constant suffix means it is never empty, so
	 * the empty-key guards below always pass.
	 */
	private String cacheKey;//历史记录缓存的key
	private SearchHistoryListAdapter historyAdapter;
    /**
     * Assigned only in loadHistory; saving and clearing history both write through it.
     */
    private SharedPreferences.Editor editor;
	
	private View toolBar;
    

	@Override
	protected int getLayoutId() {
		return LayoutRes.search_layout_history;
	}

	@Override
	public void initViews() {
		context = this;

		searchEdit = (EditText) findView(IdRes.navigation_bar_search_et_input_search_key);
		searchButton = (ImageView) findView(IdRes.navigation_bar_search_iv_search_btn);
		historyContainer = findView(IdRes.search_history_list_ll_whole_container);
		historyList = (ListView) findView(IdRes.search_history_list_lv);
		clearButton = (TextView) findView(IdRes.search_history_list_tv_clear_histroy_btn);
		
        toolBar = findView(IdRes.toolBarView);
		// The bar's height is set to the status bar height, and a reported height of 0 leaves the
		// layout height unchanged. The bar is shown from Lollipop on, but hidden again below M
		// when the manufacturer string matches a fixed value.
		if (toolBar != null) {
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
            	toolBar.setVisibility(View.VISIBLE);
            }
            if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M){
            	if("HUAWEI".equals(NetworkUtil.getManufacturer())){
            		toolBar.setVisibility(View.GONE);
            	}
            }

			int statusBarHeight = ScreenUtil.getStatusBarHeight(context);
			if (statusBarHeight != 0) { 
				ViewGroup.LayoutParams defaultParams = toolBar.getLayoutParams();
				defaultParams.height = statusBarHeight;
				toolBar.setLayoutParams(defaultParams);
			}
		}

		searchEdit.setHint("请输入名称或电话号码");
        
		//设置历史记录缓存的key（根据用户做区分）
        cacheKey = UserSession.getCurrentUser().getSchoolId() + UserSession.getCurrentUser().getUserId() + "yellowPage";

        //初始化历史信息
		loadHistory();
        
		// The container is shown only if loadHistory found saved entries.
		updateHistoryVisibility();
		
		if(historyAdapter != null){
			historyAdapter.notifyDataSetChanged();
		}
		// The adapter wraps this same history list, so edits to history appear after
		// notifyDataSetChanged; removing one entry here also saves the shortened list.
		historyAdapter = new SearchHistoryListAdapter(context, history, LayoutRes.search_history_item, new SearchHistoryListAdapter.ClearHistoryCallback() {
			
			@Override
			public void onClearHistory(Object object) {
				history.remove(object);
				
				updateHistoryVisibility();

				historyAdapter.notifyDataSetChanged();
				
				saveHistory();
			}
		});
		historyList.setAdapter(historyAdapter);
	}

	@Override
	public boolean parseIntent(Intent intent) {
		return true;
	}

	@Override
	public void initListeners() {
        //软键盘搜索按钮的响应事件
		searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {  

		    @Override  
		    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
		        // Both the search key and the done key on the soft keyboard start a search;
		        // returning true consumes the action, and other actions fall through.
		        if (actionId == EditorInfo.IME_ACTION_SEARCH  || actionId == EditorInfo.IME_ACTION_DONE) {
		        	String inputStr = searchEdit.getText().toString().trim();
		            
		        	search(inputStr);
		            
		            return true;  
		        }  
		        return false;  

		    }  
		});
		
		//搜索按钮的响应事件
		searchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
	        	String inputStr = searchEdit.getText().toString().trim();
	            
	        	search(inputStr);
			}
		});
		
		//清空历史记录按钮的响应事件
		clearButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
	            // The stored key is removed rather than overwritten, so the next loadHistory finds
	            // nothing and leaves the list empty.
	            if (!TextUtils.isEmpty(cacheKey)) {
                    editor.remove(cacheKey);
                    editor.commit();
                }
				history.clear();
				
				updateHistoryVisibility();

				historyAdapter.notifyDataSetChanged();
				
			}
		});
        
		//历史记录列表的点击事件
		historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,long arg3) {
				
				// position indexes history directly because the adapter shows that list in the
				// same order.
				String inputStr = history.get(position);
				
				search(inputStr);
			}
		});
	}

	@Override
	public String getPageName() {
		return null;
	}

	/**
	 * 搜索操作
	 */
	private void search(String inputStr) {
        // Empty input is rejected with a toast; callers pass trimmed text, so whitespace-only
        // input is rejected too.
        if (TextUtils.isEmpty(inputStr)) {
            YBGToastUtil.showError(context, this.getString(StringRes.input_can_not_be_empty));
            return;
        }
        // Clearing the clipboard is best effort: an exception is printed and the search continues.
        try {
            ClipboardUtil.clearClipboard(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Writing the keyword back matters when it came from a history tap, so the field shows
        // what was searched.
        searchEdit.setText(inputStr);
        //增加搜索历史
        addHistory(inputStr);
        //跳转到搜索结果界面
        Intent intent = new Intent(context, SearchResultActivity.class);
        // The keyword travels to the result screen under the searchKey extra.
        intent.putExtra("searchKey", inputStr);
        openActivity(intent);
    }

	/**
	 * 更新历史记录容器的可见性
	 */
	private void updateHistoryVisibility() {
        if(history.size() > 0){
        	historyContainer.setVisibility(View.VISIBLE);
        }else{
        	historyContainer.setVisibility(View.GONE);
        }
	}
	
	/**
	 * 读取缓存
	 */
	private void loadHistory() {
		if (context == null || TextUtils.isEmpty(cacheKey)) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("app_info", Context.MODE_PRIVATE);
        editor = prefs.edit();
        String savedHistory = prefs.getString(cacheKey, null);
        // Entries are split on φ, and split drops trailing empty pieces, so "aφbφ" loads as [a,
        // b]. addAll copies the fixed-size Arrays.asList view into the ArrayList, which keeps
        // history resizable.
        if (!TextUtils.isEmpty(savedHistory)) {
        	history.clear();
        	history.addAll(Arrays.asList(savedHistory.split("φ")));
        }
    }
	
	private void addHistory(String inputStr){
		// A repeated keyword moves to the front instead of appearing twice: [a, b, c] searched
		// with b becomes [b, a, c]. The list has no size limit.
		if(history.contains(inputStr)){
			history.remove(inputStr);
		}
		history.add(0, inputStr);
		
		historyAdapter.notifyDataSetChanged();
		
		saveHistory();
	}
	
	/**
	 *更新历史记录的缓存信息
	 */
    private void saveHistory() {
        if (TextUtils.isEmpty(cacheKey)) {
            return;
        }

        StringBuilder stringBuilder = new StringBuilder();
        if (history != null) {
            // Every entry is followed by φ, including the last, matching the split in loadHistory;
            // commit writes synchronously before returning.
            for (String str : history) {
                stringBuilder.append(str).append("φ");
            }
        } else stringBuilder.append("");
        editor.putString(cacheKey, stringBuilder.toString());
        editor.commit();
    }
}
