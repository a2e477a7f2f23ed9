/*
 * Shows one dormitory hygiene inspection record as an expandable list of dormitories, under a
 * header that holds the record title and the chosen building, and lets the user rename, delete or
 * score the record. In add mode it first sends a date-based title, keeps the returned serial in
 * recordXlh and only then loads buildings; in view mode it loads buildings for the serial passed
 * in. After the buildings load, the building saved for appId in DormitorySp is chosen, or else the
 * first one, and its detail fills the adapter and the scored-count bar. Tapping a row opens
 * AddRecordActivity, either after a camera capture or directly, and the editor's result triggers a
 * reload of the detail. Result codes 101, 102 and 103 tell the caller that the title changed, that
 * the record was deleted, or that the list should be reloaded.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.path.StoragePaths;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.dormitory.DormitorySp;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback2;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.adapter.InspectionExpandableAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.api.InspectionService;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.entity.DormitoryCheckRecords;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.entity.Ldmc;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.entity.RecordsDetail;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.entity.RecordsDetail.DatalistBean.DataBean;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.widget.DormitoryChooseDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.widget.InspectionHeaderView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.photo.AvatarIntents;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.PermissionCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.FileUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseConfirmDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.CommentConfirmDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback2;

import java.util.ArrayList;
import java.util.List;

public class InspectionActivity extends BaseActivity {

    /**
     * Text inside moreLayout; it is set only when the loaded detail has a positive hadScoreSize.
     */
    private TextView commentView;
    /**
     * Both confirm dialogs are kept in fields so that onDestroy can dismiss whichever one is still
     * showing.
     */
    private CommentConfirmDialog deleteDialog;
    private CommentConfirmDialog saveDialog;
    private InspectionExpandableAdapter adapter;
    private ExpandableListView listView;
    private InspectionHeaderView headerView;
    /**
     * Service for every network request here; it is created in initViews, so no request can run
     * before that.
     */
    private InspectionService presenter;
    /**
     * 记录编号
     * */
    private String recordXlh;
    /**
     * Building whose rows are shown; it comes from the picker, the saved building or the first
     * loaded one, and is passed on to AddRecordActivity and the rank list.
     */
    private String buildingName;
    private String checkRecordName;

    /**
     * Read from the addRecord extra; while true the title bar button saves, the home arrow asks to
     * keep the record, and title updates return 103 instead of 101.
     */
    private boolean addMode = false;
    private MultiStateView multiStateView;

    /**
     * Filled with the building list by loadBuildings; choosing an entry reloads the detail.
     */
    private DormitoryChooseDialog pickerDialog;

    /**
     * Row picked for a photo, remembered because the camera result arrives later in
     * onActivityResult, where a null value is checked.
     */
    private RecordsDetail.DatalistBean.DataBean selectedDetail;

    private RelativeLayout moreLayout;

    /**
     * Key under which DormitorySp stores the last chosen building, so each app id remembers its
     * own building.
     */
    private String appId;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.activity_inspection;
    }

    @Override
    public void initViews() {
        commentView = (TextView) findView(AppResources.IdRes.tvComment);
        moreLayout = (RelativeLayout) findView(AppResources.IdRes.rlMore);
        listView = (ExpandableListView) findView(AppResources.IdRes.exListView);
        multiStateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);
        adapter = new InspectionExpandableAdapter();
        headerView = new InspectionHeaderView(context, listView);
        // The header is added before setAdapter, which older Android versions require; false keeps
        // the header from being selectable.
        listView.addHeaderView(headerView.getView(), null, false);
        listView.setAdapter(adapter);
        pickerDialog = new DormitoryChooseDialog(context);
        presenter = new InspectionService();
        // Add mode has no building list yet, so content shows at once with the bar hidden;
        // buildings load only after saveRecord returns a serial.
        if (addMode) {
            moreLayout.setVisibility(View.GONE);
            showContent(multiStateView);
            // The default title is the current date in TimeUtil.DATE_FORMAT, then two spaces,
            // then the fixed suffix.
            String title = TimeUtil.getCurrentTime(TimeUtil.DATE_FORMAT) + "  寝室卫生检查";
            headerView.setTitle(title);
            saveRecord(title);
        } else {
            headerView.setTitle(checkRecordName);
            loadBuildings(recordXlh);
        }
    }

    private void showSaveDialog() {
        saveDialog = new CommentConfirmDialog(context, "是否保存记录", new ConfirmCallback2() {
            @Override
            public void onCancel() {
                deleteRecord(recordXlh);
            }

            @Override
            public void onConfirm() {
                setResult(103, new Intent());
                finish();
            }
        });
        saveDialog.show();
    }

    private void showDeleteDialog() {
        deleteDialog = new CommentConfirmDialog(context, "是否删除该条记录", new BaseConfirmDialog(context) {
            @Override
            public void onConfirm() {
                deleteRecord(recordXlh);
            }
        });
        deleteDialog.show();
    }

    @Override
    public void initListeners() {
        headerView.setOnTitleKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN of Enter is handled, so one key press sends one update;
                // returning true consumes the key.
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    EditText editText = (EditText) v;
                    updateRecord(editText.getText().toString(), recordXlh);
                    return true;
                }
                return false;
            }
        });

        headerView.setOnEditClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int vId = v.getId();
                if (vId == AppResources.IdRes.tvUpdate) {
                    // The clicked update view carries the new title in its tag.
                    String newText = (String) v.getTag();
                    updateRecord(newText, recordXlh);
                } else if (vId == AppResources.IdRes.tvSelect) {
                    showBuildingPicker();
                }
            }
        });

        moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, InspectionRankListActivity.class);
                intent.putExtra("XLH", recordXlh);
                intent.putExtra("ldmc", buildingName);
                openActivity(intent);
            }
        });

        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Rows of TYPE "1" need a photo first: the row is remembered, Glide's memory cache
                // and photo cache directory are cleared, and once permission is granted the camera
                // opens with the request code that onActivityResult matches. Other rows go
                // straight to the comment editor.
                DataBean dataBean = adapter.getChildItem(groupPosition, childPosition);
                if (dataBean.TYPE.equals("1")) {
                    selectedDetail = dataBean;
                    Glide.get(context.getApplicationContext()).clearMemory();
                    FileUtil.deleteFile(Glide.getPhotoCacheDir(context));
                    requestPermission(new PermissionCallback() {
                        @Override
                        public void onGranted(int requestCode, List<String> permissions) {
                            startActivityForResult(AvatarIntents.cameraIntent(context, selectedType), 0x0000E952);
                        }
                    });
                } else {
                    openCommentEditor(dataBean);
                }
                return true;
            }
        });
    }

    /**
     * Storage path passed to AvatarIntents.cameraIntent; it is read only in the child-click
     * listener.
     */
    private String selectedType = StoragePaths.submitImagePath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK acts. A camera result opens the editor for the remembered row; an editor
        // result reloads the current building so new scores and the scored count appear.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0x0000E952:
                    if (selectedDetail == null) {
                        YBGToastUtil.showToast(context, "操作错误，请重试", Toast.LENGTH_SHORT);
                        return;
                    }
                    openRecordEditor(selectedDetail);
                    break;
                case 0x000004D2:
                    /**
                     * 刷新
                     * */
                    loadRecordDetail(recordXlh, buildingName);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Photo path: comment_state false, with the record serial and building instead of a detail
     * serial.
     */
    private void openRecordEditor(DataBean dataBean) {
        Intent intent = new Intent(context, AddRecordActivity.class);
        intent.putExtra("comment_state", false);
        intent.putExtra("recordxlh", recordXlh);
        intent.putExtra("ldmc", buildingName);
        intent.putExtra("dormitory_name", dataBean.QSH);
        openActivityForResult(intent, 0x000004D2);
    }

    /**
     * Comment path: comment_state true, with the row's own RECORDDETAILXLH instead of the record
     * serial and building.
     */
    private void openCommentEditor(DataBean dataBean) {
        Intent intent = new Intent(context, AddRecordActivity.class);
        intent.putExtra("comment_state", true);
        intent.putExtra("recorddetailxlh", dataBean.RECORDDETAILXLH);
        intent.putExtra("dormitory_name", dataBean.QSH);
        openActivityForResult(intent, 0x000004D2);
    }

    /**
     * The listener is set anew on each open. A choice updates buildingName and the header and then
     * reloads the detail, and that reload's success stores the choice in DormitorySp.
     */
    private void showBuildingPicker() {
        pickerDialog.setListener(new DormitoryChooseDialog.DormitoryChosenListener() {
            @Override
            public void onChosen(String text) {
                buildingName = text;
                headerView.setSelectText(text);
                loadRecordDetail(recordXlh, text);
            }
        });
        pickerDialog.show();
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // XLH and JCJLMC are absent when a record is added; recordXlh is then filled from the
        // saveRecord result.
        addMode = getIntent().getBooleanExtra("addRecord", false);
        checkRecordName = getIntent().getStringExtra("JCJLMC");
        recordXlh = getIntent().getStringExtra("XLH");
        appId = getIntent().getStringExtra("yyid");
        return true;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitle(getString(AppResources.StringRes.inspection_title));
        if (addMode) {
            titleBar.setRightText(getString(AppResources.StringRes.inspection_save));
        } else {
            titleBar.setRightText(getString(AppResources.StringRes.inspection_delete));
        }
        titleBar.getToolbar().findViewById(AppResources.IdRes.toolBar_text_but)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (addMode) {
                            // A record was already requested in initViews, so saving sends nothing
                            // new: it needs a non-empty title, clears addMode, disables the button
                            // so a second tap does nothing, and returns 103.
                            if (!TextUtils.isEmpty(headerView.getTitle())) {
                                addMode = false;
                                v.setEnabled(false);
                                setResult(103, new Intent());
                                finish();
                            } else {
                                showToast("请输入记录标题");
                            }
                        } else {
                            showDeleteDialog();
                        }
                    }
                });
    }

    /**
     * Sends the new title for record xlh. On success, view mode returns 101 with XLH and JCJLMC so
     * the caller renames its row in place, and add mode returns 103 for a full reload; the
     * activity stays open in both cases.
     */
    private void updateRecord(final String checkRecordName, final String xlh) {
        presenter.submitInspection(checkRecordName, xlh, new NetCallback<String>(String.class) {

            @Override
            public void onSuccess(String errorCode, String message, String status, String result, Object extra) {
                showToast("更新成功");
                if (!addMode) {
                    Intent intent = new Intent();
                    intent.putExtra("XLH", xlh);
                    intent.putExtra("JCJLMC", checkRecordName);
                    setResult(101, intent);
                } else {
                    setResult(103, new Intent());
                }
            }

            @Override
            public void onFailure(String errorCode, String errorInfo, String hint, Object data) {
                super.onFailure(errorCode, errorInfo, hint, data);
                showToast(errorInfo);
            }

            @Override
            public void onStart(Object data) {
                super.onStart(data);
                ClipboardUtil.showLoading(context, false);
            }

            @Override
            public void onFinish(Object data) {
                super.onFinish(data);
                ClipboardUtil.dismissLoading();
            }
        });
    }

    /**
     * Success replaces the adapter rows, stores the building for appId for the next visit, and
     * shows the bar only for a positive hadScoreSize; for example, 3 shows "3个寝室已评分", and 0 hides
     * the bar.
     */
    private void loadRecordDetail(String recordXlh, final String buildingName) {
        presenter.queryRecordsDetail(recordXlh, buildingName, new NetCallback<RecordsDetail>(RecordsDetail.class) {
            @Override
            public void onSuccess(String errorCode, String message, String status, RecordsDetail result, Object extra) {
                adapter.setData(result.datalist);
                DormitorySp.setDormitory(appId, buildingName);
                if (result.hadScoreSize > 0) {
                    moreLayout.setVisibility(View.VISIBLE);
                    commentView.setText(String.valueOf(result.hadScoreSize) + "个寝室已评分");
                } else {
                    moreLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onStart(Object data) {
                super.onStart(data);
                ClipboardUtil.showLoading(context, false);
            }

            @Override
            public void onFinish(Object data) {
                super.onFinish(data);
                ClipboardUtil.dismissLoading();
            }

            @Override
            public void onFailure(String errorCode, String errorInfo, String hint, Object data) {
                super.onFailure(errorCode, errorInfo, hint, data);
                showToast(errorInfo);
            }
        });
    }

    /**
     * Fills the picker, then chooses a building: one saved for appId wins over the first in the
     * list, and its detail loads. An empty list shows empty content and loads no detail; a failure
     * shows the error state.
     */
    private void loadBuildings(final String xlh) {
        presenter.queryLdmc(xlh, new ListCallback2<Ldmc>(Ldmc.class) {
            @Override
            public void onSuccess(String errorCode, String message, String status, ArrayList<Ldmc> result, Object extra) {
                pickerDialog.setData(result);
                showContent(multiStateView);
                if (!result.isEmpty()) {
                    // The first building is the default, replaced below if one was saved.
                    buildingName = result.get(0).LDMC;
                    String lastDormitoryName = DormitorySp.getDormitory(appId);
                    if (!TextUtils.isEmpty(lastDormitoryName)) {
                        buildingName = lastDormitoryName;
                        loadRecordDetail(recordXlh, lastDormitoryName);
                        headerView.setSelectText(lastDormitoryName);
                    } else {
                        loadRecordDetail(recordXlh, buildingName);
                        headerView.setSelectText(buildingName);
                    }
                }
            }

            @Override
            public void onStart(Object data) {
                super.onStart(data);
                showLoading(multiStateView);
            }

            @Override
            public void onFailure(String errorCode, String errorInfo, String hint, Object data) {
                super.onFailure(errorCode, errorInfo, hint, data);
                showError(multiStateView);
            }
        });
    }

    /**
     * On success returns 102 with XLH so the caller drops that row, then closes.
     */
    private void deleteRecord(final String xlh) {
        presenter.submitRecord(xlh, new NetCallback<String>(String.class) {
            @Override
            public void onStart(Object data) {
                super.onStart(data);
                ClipboardUtil.showLoading(context, false);
            }

            @Override
            public void onSuccess(String errorCode, String message, String status, String result, Object extra) {
                showToast("删除成功");
                Intent data = new Intent();
                data.putExtra("XLH", xlh);
                setResult(102, data);
                finish();
            }

            @Override
            public void onFinish(Object data) {
                super.onFinish(data);
                ClipboardUtil.dismissLoading();
            }
        });
    }

    /**
     * In add mode the returned recordXlh becomes the current serial, which the later update,
     * delete and detail calls use, and its buildings load; once addMode has been cleared, success
     * returns 103 and closes.
     */
    private void saveRecord(final String name) {
        presenter.queryDormitoryRecords(name, new NetCallback<DormitoryCheckRecords>(DormitoryCheckRecords.class) {

            @Override
            public void onSuccess(String errorCode, String message, String status, DormitoryCheckRecords result, Object extra) {
                if (!addMode) {
                    showToast("保存成功");
                    setResult(103, new Intent());
                    finish();
                } else {
                    recordXlh = result.recordXlh;
                    loadBuildings(result.recordXlh);
                }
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

            @Override
            public void onStart(Object data) {
                super.onStart(data);
                ClipboardUtil.showLoading(context, false);
            }
        });
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still showing before the window goes away.
        if (pickerDialog != null && pickerDialog.isShowing()) {
            pickerDialog.dismiss();
        }
        if (saveDialog != null && saveDialog.isShowing()) {
            saveDialog.dismiss();
        }
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // In view mode the home arrow finishes with no result set; in add mode it asks whether to
        // keep the new record.
        if (item.getItemId() == android.R.id.home) {
            if (!addMode) {
                finish();
            } else {
                showSaveDialog();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
