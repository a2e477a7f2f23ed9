/*
 * Lets the user either add a new inspection record with photos and text, or, when the intent's
 * "comment_state" extra is true, rate an existing record with four star scores, text and photos.
 * parseIntent picks the mode and ids, initViews binds the views for that mode and calls
 * loadRecord, which seeds the shared photoPaths list from the server or from
 * StoragePaths.submitImagePath. PhotoGridAdapter draws photoPaths, and onActivityResult changes it
 * after the picker or the photo browser returns. The submit button checks the input and runs one
 * of three submit methods, each doing its network work on a new Thread. On an "ok" reply each sets
 * RESULT_OK and finishes.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.path.StoragePaths;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.api.InspectionService;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.entity.CheckedRecordDetail;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.widget.CommentStarView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.photo.AvatarIntents;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.photo.PhotoBrowseLauncher;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.weiget.BrowsePhotosActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.PermissionCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageOptions;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.SubmitFileBean;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.IntegerParseUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.GridViewInScrollView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emojicon.EmojiconEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * 类描述：添加检查记录/宿舍评价
 */
public class AddRecordActivity extends BaseActivity {

    /**
     * Enabled only while photoPaths is non-empty (set in refreshPhotoGrid); its click listener
     * runs every submit path.
     */
    private TextView submitButton;
    /**
     * 文字输入框
     */
    private EmojiconEditText contentInput;
    /**
     * 图片展示区
     */
    private GridView photoGrid;
    /**
     * 四项评分
     */
    private CommentStarView totalStars, cleanStars, briefStars, electStars;
    //选取的图片路径
    private ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Rebuilt from scratch before each upload: cleared, then filled with one entry per compressed
     * photo keyed "pic1", "pic2", and so on.
     */
    private ArrayList<SubmitFileBean> submitFiles = new ArrayList<>();
    /**
     * Created on the first refreshPhotoGrid call; later calls only notify it, so it stays null
     * until loadRecord has filled the grid.
     */
    private PhotoGridAdapter photoAdapter;
    /**
     * 一张宿舍考勤的xlh
     */
    private String recordId;//一张宿舍表的xlh
    /**
     * 一条考勤内容的xlh
     */
    private String recordDetailId;//一条考勤内容的xlh
    //是否是评分状态

    private boolean commentMode = false;
    /**
     * Shown in the title as the name plus "寝室", and sent as a field with a new record.
     */
    private String dormitoryName;
    /**
     * Switched by the detail query in comment mode: content on success, empty page when the bean
     * is null, and the deleted-record page for status 3501.
     */
    private MultiStateView stateView;
    private TextView titleText;
    //上传时附带的参数：栋名称
    private String buildingCode;


    /**
     * Created in initViews before loadRecord runs, because loadRecord uses it straight away in
     * comment mode.
     */
    private InspectionService inspectionService;
    /**
     * 在评分界面 图片有可能修改过，修改过则更新，未修改过则直接传原有图片的uuid
     */
    private String photoUuids = "";

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.inspection_activity_add_record;
    }

    /**
     * Reads every extra without checking any of them and returns true, so a missing id only shows
     * up later, for example as the "已删除" toast when recordDetailId is empty.
     */
    @Override
    public boolean parseIntent(Intent intent) {
        commentMode = intent.getBooleanExtra("comment_state", false);
        recordId = intent.getStringExtra("recordxlh");
        recordDetailId = intent.getStringExtra("recorddetailxlh");
        dormitoryName = intent.getStringExtra("dormitory_name");
        buildingCode = intent.getStringExtra("ldmc");
        return true;
    }

    private boolean isCommentMode() {
        return commentMode;
    }

    /**
     * Both branches bind the same title, input, button and grid, but only comment mode binds the
     * four star views, so those fields stay null in add mode and are read only from comment-mode
     * paths.
     */
    @Override
    public void initViews() {
        // In comment mode the soft keyboard starts hidden; in add mode it starts visible and the
        // window pans to keep the input in view.
        if (isCommentMode()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        inspectionService = new InspectionService();
        stateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);
        if (isCommentMode()) {//添加评论
            titleText = (TextView) findView(AppResources.IdRes.inspection_addrecord_title);
            contentInput = (EmojiconEditText) findView(AppResources.IdRes.inspection_addrecord_content);
            submitButton = (TextView) findView(AppResources.IdRes.inspection_addrecord_submit);
            photoGrid = (GridView) findView(AppResources.IdRes.inspection_addrecord_gv_chosen_photo_container);
            LinearLayout commentContainer = (LinearLayout) findView(AppResources.IdRes.inspection_addrecord_comment_container);
            totalStars = (CommentStarView) findView(AppResources.IdRes.inspection_addrecord_total_comment);
            cleanStars = (CommentStarView) findView(AppResources.IdRes.inspection_addrecord_clean_comment);
            briefStars = (CommentStarView) findView(AppResources.IdRes.inspection_addrecord_brief_comment);
            electStars = (CommentStarView) findView(AppResources.IdRes.inspection_addrecord_elect_comment);
            commentContainer.setVisibility(View.VISIBLE);
        } else {//添加内容
            titleText = (TextView) findView(AppResources.IdRes.inspection_addrecord_title);
            contentInput = (EmojiconEditText) findView(AppResources.IdRes.inspection_addrecord_content);
            submitButton = (TextView) findView(AppResources.IdRes.inspection_addrecord_submit);
            photoGrid = (GridView) findView(AppResources.IdRes.inspection_addrecord_gv_chosen_photo_container);
            LinearLayout commentContainer = (LinearLayout) findView(AppResources.IdRes.inspection_addrecord_comment_container);
            commentContainer.setVisibility(View.GONE);
            //无评分区时调整提交按钮的边距
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) submitButton.getLayoutParams();
            lp.setMargins(DensityUtil.dp2px(this, 20f), DensityUtil.dp2px(this, 160f), DensityUtil.dp2px(this, 20f), 0);
            submitButton.setLayoutParams(lp);
        }
        // The LengthFilter caps the text at 200 characters; typed or pasted text past that limit
        // is cut off by the filter.
        int maxContentLength = 200;
        InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(maxContentLength)};
        contentInput.setFilters(filters);
        // Runs after all views are bound, because loadRecord writes to titleText, contentInput and
        // the grid.
        loadRecord();

    }

    /**
     * Fills photoPaths for the current mode and sets the title. In comment mode with an empty
     * recordDetailId it only shows a toast: no request is made and the grid gets no adapter.
     */
    private void loadRecord() {
        if (isCommentMode()) {
            if (TextUtils.isEmpty(recordDetailId)) {
                showToast("检查记录已删除");
            } else {
                // The loading indicator shown here is hidden in onFinish, which runs after success
                // and failure alike.
                showLoading();
                inspectionService.queryCheckedDetail(recordDetailId, new ResultCallback<CheckedRecordDetail>(CheckedRecordDetail.class) {
                    @Override
                    public void onSuccess(String status,
                                          String errorDes,
                                          String operation,
                                          CheckedRecordDetail bean,
                                          Object reqTag) {
                        if (bean != null) {
                            // PY fills the text box and TP holds the record's existing photo ids.
                            contentInput.setText(bean.PY);
                            //给图片uuid赋初值 如果在本页评分的时候没有改图片uuid则用已有图片补上
                            photoUuids = bean.TP;
                            if (!TextUtils.isEmpty(bean.TP)) {
                                List<String> photoUrls = new ArrayList<>();
                                // TP may be a comma-separated list; for example "a,b" gives two
                                // entries, and each is turned into a full URL by
                                // getImageUrlWithApi before it goes into photoPaths.
                                if (bean.TP.contains(",")) {
                                    photoUrls.addAll(Arrays.asList(bean.TP.split(",")));
                                } else {
                                    photoUrls.add(bean.TP);
                                }
                                for (String photo : photoUrls) {
                                    photoPaths.add(ImageUrlHelper.getImageUrlWithApi(photo));
                                }
                            }
                            // Creates the adapter on this first call and enables the submit button
                            // if at least one photo was loaded.
                            refreshPhotoGrid();
                            showContent(stateView);
                        } else {
                            showEmpty(stateView);
                        }
                    }

                    @Override
                    public void onFailure(String status,
                                          String errorDes,
                                          String operation,
                                          Object reqTag) {
                        // Only status 3501 changes the page, to the deleted-record page; any other
                        // failure leaves the state view as it is, and onFinish still hides
                        // loading.
                        if ("3501".equals(status)) {
                            showPage(stateView, Page.ERROR_RECORD_DELETED.extra(status));
                        }
                    }

                    @Override
                    public void onFinish(Object reqTag) {
                        hideLoading();
                    }
                });
            }
        } else {
            // Add mode starts with one entry in photoPaths, so hasNoPhotos is false and the submit
            // button is enabled. The grid then shows that photo plus the add cell, two cells in
            // all.
            String path = StoragePaths.submitImagePath;
            photoPaths.add(path);
            refreshPhotoGrid();
        }
        // For example, dormitoryName "302" gives the title "302寝室"; a null or empty name gives an
        // empty title.
        titleText.setText(TextUtils.isEmpty(dormitoryName) ? "" : dormitoryName + "寝室");
    }

    @Override
    public void initListeners() {
        // The keyboard is hidden first on every click. Comment mode then checks, in order, that
        // photos exist, that all four ratings are filled, and whether the photos changed, which
        // picks the upload or no-upload path. Add mode requires only photos, so the text may be
        // empty.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ClipboardUtil.hideKeyboard(context, contentInput);
                if (isCommentMode()) {//评分提交
                    if (hasNoPhotos()) {
                        YBGToastUtil.showWarning(context, getString(AppResources.StringRes.photo_can_not_be_null));
                    } else if (!areAllStarsFilled()) {
                        YBGToastUtil.showWarning(context, getString(AppResources.StringRes.invalid_comment_item));
                    } else {
                        if (photosChanged) {//图片有改动,重上传图片
                            submitCommentWithPhotos();
                        } else {//图片没改动
                            submitCommentOnly();
                        }
                    }
                } else {//添加记录
                    if (!hasNoPhotos()) {
                        submitNewRecord();
                    } else {//添加记录提交,只有图片不可为空
                        YBGToastUtil.showWarning(context, getString(AppResources.StringRes.content_can_not_be_null));
                    }
                }
            }
        });
        // The toolbar back arrow goes through onBackPressed, so it gets the same discard
        // confirmation as the hardware back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Compressing the images and sending the request run on a worker thread; showLoading below
     * runs on the calling thread right after start(), not after the work ends.
     */
    private void submitNewRecord() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> uploadImageList = new ArrayList<>();
                String path;
                for (int i = 0; i < photoPaths.size(); i++) {
                    // Each picked path is compressed into StoragePaths.imageDir, and the returned
                    // path, not the original, is what gets uploaded.
                    path = ImageUrlHelper.compressImage(photoPaths.get(i), StoragePaths.imageDir);
                    uploadImageList.add(path);
                }
                submitFiles.clear();
                for (int i = 0; i < uploadImageList.size(); i++) {
                    path = uploadImageList.get(i);
                    File fileToUpload = new File(path);
                    SubmitFileBean submitFileBean = new SubmitFileBean();
                    submitFileBean.setFilePath(path);
                    submitFileBean.setFileName(fileToUpload.getName());
                    // Keys count from one; for example, three photos give "pic1", "pic2" and
                    // "pic3".
                    submitFileBean.setKeyName("pic" + (i + 1));
                    submitFiles.add(submitFileBean);
                }
                // Sends the record id, building name, dormitory name and typed text together with
                // all the files in one request.
                inspectionService.submitRecordWithFiles(recordId, buildingCode, dormitoryName, contentInput.getText().toString(), submitFiles, new ResultCallback<String>(String.class) {
                    @Override
                    public void onSuccess(String status,
                                          String errorDes,
                                          String operation,
                                          String url,
                                          Object reqTag) {
                        // Only an errorDes of "ok" closes the screen; any other success reply just
                        // hides loading in onFinish and leaves the user on the page.
                        if ("ok".equals(errorDes)) {
                            showToast("操作成功", Toast.LENGTH_SHORT);
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(String status,
                                          String errorDes,
                                          String operation,
                                          Object reqTag) {
                        // Status "3500" gets a fixed retry message; any other failure shows the
                        // server's errorDes as is.
                        if (status.equals("3500")) {
                            showToast("操作异常，请重试", Toast.LENGTH_SHORT);
                        } else {
                            showToast(errorDes, Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onFinish(Object reqTag) {
                        hideLoading();
                    }
                });
            }
        }).start();
        showLoading();
    }

    /**
     * 此时不用重传图片
     */
    private void submitCommentOnly() {
        final String totalScor = String.valueOf(totalStars.getStars());
        final String cleanScor = String.valueOf(cleanStars.getStars());
        final String breifScore = String.valueOf(briefStars.getStars());
        final String electScore = String.valueOf(electStars.getStars());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // photoUuids is still the TP value loaded by loadRecord, because this path is
                // taken only while photosChanged is false.
                inspectionService.submitRecordDetail(contentInput.getText().toString(), photoUuids, totalScor, cleanScor, breifScore, electScore, recordDetailId, new ResultCallback<String>(String.class) {
                    @Override
                    public void onSuccess(String status,
                                          String errorDes,
                                          String operation,
                                          String url,
                                          Object reqTag) {
                        if ("ok".equals(errorDes)) {
                            showToast("操作成功", Toast.LENGTH_SHORT);
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(String status,
                                          String errorDes,
                                          String operation,
                                          Object reqTag) {
                        if (status.equals("3500")) {
                            showToast("操作异常，请重试", Toast.LENGTH_SHORT);
                        } else {
                            showToast(errorDes, Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onFinish(Object reqTag) {
                        hideLoading();
                    }
                });
            }
        }).start();
        showLoading();
    }

    /**
     * 此时图片已经变化
     */
    private List<String> localPhotoPaths = new ArrayList<>();
    private List<String> uploadedPhotoUuids = new ArrayList<>();

    /**
     * Splits photoPaths into photos already on the server, which are kept by id, and local files,
     * which must be uploaded to get ids. The ratings are then sent with the joined id list,
     * directly if nothing is local, or from inside the upload callback otherwise.
     */
    private void submitCommentWithPhotos() {
        uploadedPhotoUuids.clear();
        localPhotoPaths.clear();
        if (photoPaths != null && photoPaths.size() > 0) {
            for (String photoUrl : photoPaths) {
                // isNetUrl separates photos that came from the loaded record, or otherwise from
                // the network, from files picked on the device.
                if (IntegerParseUtil.isNetUrl(photoUrl)) {//网络图片不需要重新上传
                    try {
                        // The id is everything from the last "net-" onward; for example,
                        // ".../net-abc" gives "net-abc". If "net-" is absent, substring(-1)
                        // throws, the exception is logged, and that photo is left out of the ids.
                        String photoUuid = photoUrl.substring(photoUrl.lastIndexOf("net-"));
                        uploadedPhotoUuids.add(photoUuid);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.i(getClass(), e.toString());
                    }
                } else {//新品上传的图片需要重新上传,得到uuid
                    localPhotoPaths.add(photoUrl);
                }
            }
        }
        final String totalScor = String.valueOf(totalStars.getStars());
        final String cleanScor = String.valueOf(cleanStars.getStars());
        final String breifScore = String.valueOf(briefStars.getStars());
        final String electScore = String.valueOf(electStars.getStars());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // When every photo is already on the server, nothing is uploaded and the kept ids
                // are joined with commas; for example, ["net-a","net-b"] gives "net-a,net-b".
                if (localPhotoPaths == null || localPhotoPaths.isEmpty()) {
                    String photoUuidResult = IntegerParseUtil.join(uploadedPhotoUuids, ",");
                    inspectionService.submitRecordDetail(contentInput.getText().toString(), photoUuidResult, totalScor, cleanScor, breifScore, electScore, recordDetailId, new ResultCallback<String>(String.class) {
                        @Override
                        public void onSuccess(String status,
                                              String errorDes,
                                              String operation,
                                              String url,
                                              Object reqTag) {
                            if ("ok".equals(errorDes)) {
                                showToast("操作成功", Toast.LENGTH_SHORT);
                                setResult(RESULT_OK);
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(String status,
                                              String errorDes,
                                              String operation,
                                              Object reqTag) {
                            if (status.equals("3500")) {
                                showToast("操作异常，请重试", Toast.LENGTH_SHORT);
                            } else {
                                showToast(errorDes, Toast.LENGTH_SHORT);
                            }
                        }

                        @Override
                        public void onFinish(Object reqTag) {
                            hideLoading();
                        }
                    });
                } else {
                    // Local photos are compressed and keyed "pic1".."picN" as in submitNewRecord,
                    // and the ratings are sent only after the upload returns new ids.
                    ArrayList<String> uploadImageList = new ArrayList<>();
                    String path;
                    for (int i = 0; i < localPhotoPaths.size(); i++) {
                        path = ImageUrlHelper.compressImage(localPhotoPaths.get(i), StoragePaths.imageDir);
                        uploadImageList.add(path);
                    }
                    submitFiles.clear();
                    for (int i = 0; i < uploadImageList.size(); i++) {
                        path = uploadImageList.get(i);
                        File fileToUpload = new File(path);
                        SubmitFileBean submitFileBean = new SubmitFileBean();
                        submitFileBean.setFilePath(path);
                        submitFileBean.setFileName(fileToUpload.getName());
                        submitFileBean.setKeyName("pic" + (i + 1));
                        submitFiles.add(submitFileBean);
                    }
                    //提交图片列表
                    inspectionService.uploadFiles(submitFiles, new NetCallback<String>(String.class) {
                        @Override
                        public void onSuccess(String status,
                                              String errorDes,
                                              String operation,
                                              String respone,
                                              Object reqTag) {
                            // The reply is parsed as JSON. An empty body, an empty "uuid" or a
                            // parse error means no rating request is made.
                            if (TextUtils.isEmpty(respone)) return;
                            try {
                                JSONObject json = new JSONObject(respone);
                                String newUuid = json.optString("uuid", "");
                                if (!TextUtils.isEmpty(newUuid)) {
                                    // The "uuid" value may hold several comma-separated ids; for
                                    // example, "u1,u2" adds two entries after the ids kept from
                                    // network photos, so the server photos come first.
                                    if (newUuid.contains(",")) {
                                        uploadedPhotoUuids.addAll(Arrays.asList(newUuid.split(",")));
                                    } else {
                                        uploadedPhotoUuids.add(newUuid);
                                    }
                                    String photoUuidResult = IntegerParseUtil.join(uploadedPhotoUuids, ",");
                                    //提交评分
                                    inspectionService.submitRecordDetail(contentInput.getText().toString(), photoUuidResult, totalScor, cleanScor, breifScore, electScore, recordDetailId, new ResultCallback<String>(String.class) {
                                        @Override
                                        public void onSuccess(String status,
                                                              String errorDes,
                                                              String operation,
                                                              String url,
                                                              Object reqTag) {
                                            if ("ok".equals(errorDes)) {
                                                showToast("操作成功", Toast.LENGTH_SHORT);
                                                setResult(RESULT_OK);
                                                finish();
                                            }
                                        }

                                        @Override
                                        public void onFailure(String status,
                                                              String errorDes,
                                                              String operation,
                                                              Object reqTag) {
                                            if (status.equals("3500")) {
                                                showToast("操作异常，请重试", Toast.LENGTH_SHORT);
                                            } else {
                                                showToast(errorDes, Toast.LENGTH_SHORT);
                                            }
                                        }

                                        @Override
                                        public void onFinish(Object reqTag) {
                                            hideLoading();
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                LogUtil.i(getClass(), "图片上传失败" + e.toString());
                            }
                        }

                        @Override
                        public void onFailure(String status,
                                              String errorDes,
                                              String operation,
                                              Object reqTag) {
                            // An upload failure shows a retry toast and hides loading here,
                            // because this callback has no separate finish step.
                            showToast("图片上传失败,请重试");
                            hideLoading();
                        }
                    });
                }
            }
        }).start();
        showLoading();
    }

    /**
     * The title follows the same mode flag as the layout: "宿舍评价" for rating and "添加记录" for a new
     * record.
     */
    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        if (isCommentMode()) {
            titleBar.setTitle("宿舍评价");
        } else {
            titleBar.setTitle("添加记录");
        }
    }

    @Override
    public String getPageName() {
        return null;
    }


    /**
     * CONSTANT
     */
    private final int maxContentLength = 200;


    /**
     * Reads the activity's photoPaths directly rather than a copy, so any change shows up once
     * notifyDataSetChanged or a new adapter redraws the grid.
     */
    private class PhotoGridAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
        /**
         * Nine is also the limit choosePhotos uses to work out how many more photos may be picked.
         */
        private int maxPhotos = 9;

        public PhotoGridAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        /**
         * Adds one trailing add cell while there is room. For example, 0 photos give 1 cell, 3
         * photos give 4, and 9 photos give 9 with no add cell.
         */
        @Override
        public int getCount() {
            if (photoPaths == null || photoPaths.size() <= 0) {
                return 1;
            }
            return photoPaths.size() < maxPhotos ? photoPaths.size() + 1 : maxPhotos;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        /**
         * Type 0 marks the add cell, which appears only at position == count and only while count
         * is under 9; every other position is a photo.
         */
        @Override
        public int getItemViewType(int position) {
            int count = photoPaths.size();
            if (count < maxPhotos) {//小于9张照片，则在尾部显示+按钮
                if (position == count) {
                    return 0;
                }
            }
            return 1;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Views are reused through a PhotoViewHolder stored in the view's tag. Each call rebinds
         * the image and the click listener, since a reused view may have held the other kind of
         * cell.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LogUtil.i(getClass(), "position:" + position);
            PhotoViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(AppResources.LayoutRes.post_publish_chosen_photo_item, parent, false);
                holder = new PhotoViewHolder();
                holder.imageView = convertView.findViewById(AppResources.IdRes.post_publish_chosen_photo_item_iv_photo);
                convertView.setTag(holder);
            } else {
                holder = (PhotoViewHolder) convertView.getTag();
            }
            // The parent is cast to GridViewInScrollView, so the grid in the layout must be that
            // type. While it is measuring, the cell is returned without loading an image.
            if (((GridViewInScrollView) parent).isOnMeasure) {
                return convertView;
            }
            if (getItemViewType(position) == 0) {
                // The add cell shows the add_photo drawable, and a tap opens the picker through
                // choosePhotos.
                ImageUrlHelper.displayImage(context, AppResources.DrawableRes2.add_photo, null, holder.imageView, true, null, 1f);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        choosePhotos();
                    }
                });
            } else {
                String url = photoPaths.get(position);
                //处理图片url
                if (IntegerParseUtil.isNetUrl(url)) {
                    // Network photos are loaded through getImageUrlWithApi with divider_grey as
                    // the fallback colours; local paths are displayed straight from the file.
                    ImageOptions io = ImageUrlHelper.buildImageOptions(0, AppResources.ColorRes.divider_grey, AppResources.ColorRes.divider_grey, AppResources.ColorRes.divider_grey, true);
                    ImageUrlHelper.displayImage(0, ImageUrlHelper.getImageUrlWithApi(url), holder.imageView, io);
                } else {
                    ImageUrlHelper.displayImage(context, null, url, holder.imageView, true, null, 1f);
                }
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the browser on the whole list at this position with the DELETE
                        // option; the trimmed list comes back through onActivityResult.
                        PhotoBrowseLauncher.launch((Activity) context, photoPaths, position, BrowsePhotosActivity.ExtraOperation.DELETE);
                    }
                });
            }
            return convertView;
        }

        public class PhotoViewHolder {
            private ImageView imageView;
        }
    }

    /**
     * Set to true only in onActivityResult when the photo list really changed; the submit listener
     * uses it to choose between submitCommentOnly and submitCommentWithPhotos.
     */
    private boolean photosChanged = false;


    /**
     * Only RESULT_OK results are handled. super.onActivityResult is called afterwards for every
     * request code, handled or not.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // A list of the same size as the current one counts as no change, so in that case
                // neither the grid nor photosChanged is updated.
                case 4818://浏览中的删除是不会有新图片加来的
                    List<String> temp = data.getStringArrayListExtra("photoUrlList");
                    if (photoPaths.size() != temp.size()) {
                        photoPaths.clear();
                        for (String url : data.getStringArrayListExtra("photoUrlList")) {
                            photoPaths.add(url);
                        }
                        refreshPhotoGrid();
                        photosChanged = true;
                    }
                    break;
                // The result for request code 59733, which choosePhotos starts. New photos are
                // appended after the existing ones, and an empty or missing selection changes
                // nothing.
                case 59733:
                    ArrayList<String> selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (selectedPhotos != null && selectedPhotos.size() > 0) {
                        photoPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                        refreshPhotoGrid();
                        photosChanged = true;
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Besides redrawing the grid, this keeps the submit button's enabled state in step with
     * whether any photo remains.
     */
    private void refreshPhotoGrid() {
        if (photoAdapter == null) {
            photoAdapter = new PhotoGridAdapter(context);
            photoGrid.setAdapter(photoAdapter);
        } else {
            photoAdapter.notifyDataSetChanged();
        }
        if (!hasNoPhotos()) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }

    private boolean hasNoPhotos() {
        return photoPaths.size() <= 0;
    }

    /**
     * Requires all four ratings; it is called only in comment mode, where the four star views have
     * been bound.
     */
    private boolean areAllStarsFilled() {
        return totalStars.isStarFilled() && cleanStars.isStarFilled() && briefStars.isStarFilled() && electStars.isStarFilled();
    }

    /**
     * The picker may return at most 9 minus the current count; for example, 4 photos allow 5 more.
     * The add cell that leads here appears only under 9 photos, so this is at least 1 on that
     * path.
     */
    private void choosePhotos() {
        final int remaining = 9 - photoPaths.size();
        requestPermission(new PermissionCallback() {
            @Override
            public void onGranted(int requestCode, List<String> deniedPerms) {
                // The picker starts only once permission is granted, and 59733 is the request code
                // onActivityResult matches on.
                startActivityForResult(AvatarIntents.createPickIntent(context, remaining), 59733);
            }
        });
    }

    /**
     * When confirmDiscardIfChanged shows a dialog it returns true and the default back action is
     * skipped; the screen then closes only if the user confirms.
     */
    @Override
    public void onBackPressed() {
        if (!confirmDiscardIfChanged()) {
            super.onBackPressed();
        }
    }

    /**
     * Comment mode always asks before leaving. Add mode asks only while photos are present and
     * otherwise returns false, so the default back action runs.
     */
    private boolean confirmDiscardIfChanged() {
        if (isCommentMode()) {
            ConfirmDialog dialog = new ConfirmDialog(context, "放弃此次评分？", new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    finish();
                }
            });
            dialog.show();
            return true;
        } else {
            if (!hasNoPhotos()) {//有图
                ConfirmDialog dialog = new ConfirmDialog(context, "放弃此次编辑？", new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                });
                dialog.show();
                return true;
            }
            return false;
        }
    }
}
