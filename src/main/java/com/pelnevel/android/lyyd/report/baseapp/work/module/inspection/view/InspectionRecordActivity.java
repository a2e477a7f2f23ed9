/*
 * Lists the dormitory hygiene inspection records for one app and opens InspectionActivity to add a
 * record or to view a tapped one. The app id, taken from the serialized appInfo extra, is passed
 * along as yyid. The list loads once when listeners are set up and reloads according to the result
 * code InspectionActivity sends back.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback2;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.adapter.InspectionRecordAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.api.InspectionService;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.entity.CheckRecord;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppInfo;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.util.ArrayList;

/**
 * 宿舍卫生评分
 */
public class InspectionRecordActivity extends BaseActivity {

    private TextView addRecordButton;
    private ListView listView;
    private InspectionRecordAdapter adapter;
    private MultiStateView multiStateView;
    private InspectionService presenter;
    private AppInfo appInfo;
    /**
     * Passed as yyid to InspectionActivity, which uses it to remember the last chosen building.
     */
    private String appId;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.activity_inspection_record;
    }

    @Override
    public void initViews() {
        multiStateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);
        addRecordButton = (TextView) findView(AppResources.IdRes.tvAddRecord);
        listView = (ListView) findView(AppResources.IdRes.lvRecord);
        adapter = new InspectionRecordAdapter();
        listView.setAdapter(adapter);
        // Content shows at once: loading uses the ClipboardUtil dialog instead of the state view,
        // and a failure only shows a toast while the current rows stay.
        showContent(multiStateView);
        presenter = new InspectionService();
    }

    @Override
    public void initListeners() {
        addRecordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add mode sends neither XLH nor a title; InspectionActivity requests the record
                // itself.
                Intent intent = new Intent(context, InspectionActivity.class);
                intent.putExtra("addRecord", true);
                intent.putExtra("yyid", appId);
                openActivityForResult(intent, 0x00000064);
            }
        });


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both add and view open with the same request code, and onActivityResult tells
                // them apart by result code alone.
                CheckRecord item = (CheckRecord) parent.getAdapter().getItem(position);
                Intent intent = new Intent(context, InspectionActivity.class);
                intent.putExtra("XLH", item.XLH);
                intent.putExtra("JCJLMC", item.JCJLMC);
                intent.putExtra("yyid", appId);
                openActivityForResult(intent, 0x00000064);
            }
        });
        loadRecords();
    }

    /**
     * Each success replaces the whole adapter content with the fetched records.
     */
    private void loadRecords() {
        presenter.queryCheckRecords(new ListCallback2<CheckRecord>(CheckRecord.class) {

            @Override
            public void onSuccess(String errorCode, String message, String status, ArrayList<CheckRecord> result, Object extra) {
                adapter.setData(result);
            }

            @Override
            public void onStart(Object data) {
                super.onStart(data);
                ClipboardUtil.showLoading(context, false);
            }

            @Override
            public void onFailure(String errorCode, String errorInfo, String hint, Object data) {
                super.onFailure(errorCode, errorInfo, hint, data);
                showToast(errorInfo);
            }

            @Override
            public void onFinish(Object data) {
                super.onFinish(data);
                ClipboardUtil.dismissLoading();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving InspectionActivity in view mode by the home arrow sets no result, so data is
        // null and nothing changes. For 101 the row with XLH takes the new JCJLMC without a
        // reload.
        if (data != null) {
            String xlh = data.getStringExtra("XLH");
            switch (resultCode) {
                case 101:
                    String JCJLMC = data.getStringExtra("JCJLMC");
                    adapter.updateItem(xlh, JCJLMC);
                    break;
                case 102:
                    // 102 has no break: after the row is removed, control falls into 103 and the
                    // list also reloads.
                    adapter.deleteItem(xlh);
                case 103:
                    loadRecords();
                    break;
            }
        }
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitle(getString(AppResources.StringRes.inspection_title));
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // appInfo must be present in the intent; its YYID becomes appId.
        appInfo = (AppInfo) intent.getSerializableExtra("appInfo");
        appId = appInfo.getYYID();
        return true;
    }

    @Override
    public String getTitleText() {
        return null;
    }
}
