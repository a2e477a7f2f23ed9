/*
 * Lists three server base addresses from ServerConfig, shows the current one, and on a tap stores
 * the chosen address through SchoolInfoSp and closes. initListeners uses environmentList, which is
 * only set in initViews, so initViews must run first.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.develop;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.SchoolInfoSp;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;

/**
 * 开发用：切换服务器环境(开发、临时正式、正式)。选择学校页长按"使用说明"进入，正式环境下不可进入。
 */
public class ChooseEnvironmentActivity extends BaseActivity {
    private TextView currentText;
    private ListView environmentList;
    /**
     * Array order is list order, with position 0 developer, 1 temporary official and 2 official.
     * onItemClick indexes this same array, so the adapter and the array can never get out of step.
     */
    private final String[] urls = {
            ServerConfig.OfficialUrls.developerUrl,
            ServerConfig.OfficialUrls.tempOfficialUrl,
            ServerConfig.OfficialUrls.officialUrl
    };

    @Override
    protected int getLayoutId() {
        return R.layout.develop_activity_choose_environment;
    }

    @Override
    public void initViews() {
        currentText = findView(R.id.choose_environment_tv_current);
        environmentList = findView(R.id.choose_environment_lv);
        environmentList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, urls));
        // Shows what ServerConfig.getServerUrl returns now, so the address in use can be compared
        // with the list before choosing.
        currentText.setText(ServerConfig.getServerUrl());
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle("选择环境");
    }

    @Override
    public void initListeners() {
        environmentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 保存后学校列表等请求都走新地址
                SchoolInfoSp.setServerUrl(urls[position]);
                // The toast repeats the stored address as confirmation, and finish returns to the
                // previous screen.
                showToast(urls[position]);
                finish();
            }
        });
    }

    @Override
    public String getPageName() {
        return "choose_environment";
    }
}
