/*
 * Lets the user compose a short post of up to 500 characters with at most nine photos, then send
 * it through FileUploadPresenter. Photos come back from a picker and a photo browser through
 * onActivityResult. They are kept as paths in chosenPhotoPaths and drawn by the inner grid
 * adapter, which adds an add tile while fewer than nine are chosen. isContentEmpty is the one test
 * behind enabling the publish button, rejecting an empty publish and asking before a discard.
 * Publishing compresses and uploads the photos off the main thread, and the presenter answers
 * through showErrorMessage, which closes the screen on success.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.path.StoragePaths;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.presenter.FileUploadPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.contract.ErrorView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.weiget.BrowsePhotosActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.photo.AvatarIntents;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.photo.PhotoBrowseLauncher;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.PermissionCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.SimpleTextWatcher;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.SubmitFileBean;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emoticonskeyboard.EmoticonsKeyBoardLayout;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emoticonskeyboard.utils.EmoticonsHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PostPublishActivity extends BaseActivity implements ErrorView {
    private ImageView chooseExpressionButton;
    private EmoticonsKeyBoardLayout expressionsLayout;
    /**
     * Local paths of the chosen photos in grid order. The adapter, the publish thread and
     * isContentEmpty all read this list, and choosePhotos keeps it to nine.
     */
    private ArrayList<String> chosenPhotoPaths = new ArrayList<>();
    private TextView publishButton;
    private EditText contentEditText;
    private ImageView choosePhotoButton;
    private GridView photoGrid;
    private ChosenPhotoAdapter photoAdapter;
    private RelativeLayout wholeContainer;
    private FileUploadPresenter presenter;
    private String postType;
    /**
     * Upload entries rebuilt from chosenPhotoPaths on each publish; the key names pic1, pic2 and
     * so on follow list order.
     */
    private ArrayList<SubmitFileBean> submitFiles = new ArrayList<>();

    /**
     * Upper limit on characters in the content box, applied as an InputFilter in initViews.
     */
    private final int maxLength = 500;

    @Override
    public void initViews() {
        contentEditText = (EditText) findView(AppResources.IdRes.post_publish_et_input_content);
        photoGrid = (GridView) findView(AppResources.IdRes.post_publish_gv_chosen_photo_container);
        expressionsLayout = (EmoticonsKeyBoardLayout) findView(AppResources.IdRes.post_publish_bottom_bar_expressions_layout);
        choosePhotoButton = (ImageView) findView(AppResources.IdRes.post_publish_bottom_bar_iv_choose_photo_btn);
        chooseExpressionButton = (ImageView) findView(AppResources.IdRes.post_publish_bottom_bar_iv_choose_expression_btn);
        wholeContainer = (RelativeLayout) findView(AppResources.IdRes.post_publish_rl_whole_container);
        // postType comes from the launching intent. In showErrorMessage it decides whether success
        // opens NewNewsActivity (value "2") or returns result 100.
        postType = getIntent().getStringExtra("post_type");
        /**
         * 添加表情框布局
         */
        expressionsLayout.setBuilder(EmoticonsHelper.getBuilder(context));
        // Binds the emoticon panel to the content box so that picked emoticons go into it.
        expressionsLayout.setEditText(contentEditText);
        presenter = new FileUploadPresenter(this);

        // The length filter drops input beyond maxLength, so pasted text longer than 500
        // characters is cut at that length.
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
        contentEditText.setFilters(filters);
        contentEditText.setHint("说说身边新鲜事");
    }

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.social_post_publish;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void initListeners() {
        // Checks the publish button again on each edit; text alone or photos alone are enough to
        // enable it.
        contentEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (!isContentEmpty()) {
                    publishButton.setEnabled(true);
                } else {
                    publishButton.setEnabled(false);
                }
            }
        });
        findView(AppResources.IdRes.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtil.showKeyboard(context, contentEditText);
            }
        });
        // Tapping outside the input hides both the soft keyboard and the emoticon panel, and
        // restores the idle emoticon icon.
        wholeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtil.hideKeyboard(context);

                if (expressionsLayout.getVisibility() == View.VISIBLE) {
                    expressionsLayout.setVisibility(View.GONE);
                    chooseExpressionButton.setImageResource(AppResources.DrawableRes2.school_edit_emotion);
                }
            }
        });
        // Switches between the soft keyboard and the emoticon panel so that only one of them is
        // open at a time.
        chooseExpressionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expressionsLayout.getVisibility() == View.VISIBLE) {
                    expressionsLayout.setVisibility(View.GONE);
                    ClipboardUtil.showKeyboard(context, contentEditText);
                    chooseExpressionButton.setImageResource(AppResources.DrawableRes2.school_edit_emotion);
                } else {
                    ClipboardUtil.hideKeyboard(context);
                    // The panel appears 200 ms after the keyboard is hidden, giving the keyboard
                    // time to close before the panel takes its place.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            expressionsLayout.setVisibility(View.VISIBLE);
                            chooseExpressionButton.setImageResource(AppResources.DrawableRes2.school_edit_emotion_hover);
                        }
                    }, 200);
                }
            }
        });
        choosePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePhotos();
            }
        });
        publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is logged before the empty check, so rejected attempts are counted
                // too.
                EventLogFile.onEvent(context, "freshthings_publish_click_publish");
                EventLogFile.appendEventLog("freshthings_publish_click_publish");

                if (isContentEmpty()) {
                    YBGToastUtil.showError(context, getString(AppResources.StringRes.content_can_not_be_null));
                } else {
                    // Compression and bean building run on a new thread. The loading indicator is
                    // shown right after the thread starts and is hidden again in showErrorMessage.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            ArrayList<String> files = new ArrayList<String>();
                            for (int i = 0; i < chosenPhotoPaths.size(); i++) {
                                // Each chosen photo is compressed into StoragePaths.imageDir, and
                                // the returned path takes its place in upload order.
                                files.add(ImageUrlHelper.compressImage(chosenPhotoPaths.get(i), StoragePaths.imageDir));
                            }
                            // Cleared first so that a second publish after a failure does not send
                            // the earlier photos twice.
                            submitFiles.clear();
                            for (int i = 0; i < files.size(); i++) {
                                String filePath = files.get(i);
                                File file = new File(filePath);
                                SubmitFileBean addFileBean = new SubmitFileBean();
                                addFileBean.setFilePath(filePath);
                                addFileBean.setFileName(file.getName());
                                // Keys are 1-based: three photos become pic1, pic2 and pic3.
                                addFileBean.setKeyName("pic" + (i + 1));
                                submitFiles.add(addFileBean);
                            }
                            // Sends the trimmed text, the fixed value "1" and the file list; the
                            // result comes back through showErrorMessage.
                            presenter.uploadFiles(contentEditText.getText().toString().trim(), "1", submitFiles);
                        }
                    }).start();
                    showLoading();
                }
            }
        });
        contentEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops the parent from taking over the gesture while the finger is down, so
                // dragging scrolls the input's own text. ACTION_MASK strips the pointer bits
                // before the comparison with ACTION_UP.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (expressionsLayout.getVisibility() == View.VISIBLE) {
                    expressionsLayout.setVisibility(View.GONE);
                    chooseExpressionButton.setImageResource(AppResources.DrawableRes2.school_edit_emotion);
                }
                // Returning false leaves the event to the EditText's normal handling of focus,
                // cursor and scrolling.
                return false;
            }
        });
        // The toolbar back arrow follows the same discard rule as the back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!confirmDiscard()) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, and the super call runs in every case.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 59733) {
                // Picker results are added after the photos already chosen. The picker was opened
                // with only the remaining slot count.
                List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                chosenPhotoPaths.addAll(photos);
                refreshPhotos();
            } else if (requestCode == 4818) {
                List<String> photoUrlList = data.getStringArrayListExtra("photoUrlList");
                // The list from the browser replaces the chosen one only when its size differs,
                // for example after one of four photos is deleted. A result of the same size
                // leaves both the list and the grid untouched.
                if (chosenPhotoPaths.size() != photoUrlList.size()) {
                    chosenPhotoPaths.clear();
                    for (String photo : data.getStringArrayListExtra("photoUrlList")) {
                        chosenPhotoPaths.add(photo);
                    }
                    refreshPhotos();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void refreshPhotos() {
        // The adapter is created on the first photo result, so the grid stays empty until then;
        // later calls just notify it.
        if (photoAdapter == null) {
            photoAdapter = new ChosenPhotoAdapter(context);
            photoGrid.setAdapter(photoAdapter);
        } else {
            photoAdapter.notifyDataSetChanged();
        }
        // The photo button shows its highlighted icon whenever at least one photo is chosen.
        if (null != chosenPhotoPaths && chosenPhotoPaths.size() > 0) {
            choosePhotoButton.setImageResource(AppResources.DrawableRes2.school_edit_pic_hover);
        } else {
            choosePhotoButton.setImageResource(AppResources.DrawableRes2.school_edit_pic);
        }
        if (!isContentEmpty()) {
            publishButton.setEnabled(true);
        } else {
            publishButton.setEnabled(false);
        }
    }

    /**
     * 发表动态回调
     */
    @Override
    public void showErrorMessage(String result) {
        // A result of "false" keeps the screen open with an error toast; any other value counts as
        // success and finishes the activity.
        if ("false".equals(result)) {
            YBGToastUtil.showError(context, getString(AppResources.StringRes.scoial_public_post_error));
        } else {
            if (postType.equals("2")) {
                openActivity(new Intent(context, NewNewsActivity.class));
            } else {
                setResult(100);
            }
            finish();
        }
        // Runs on both branches and ends the loading started by the publish click.
        hideLoading();
    }

    private boolean isContentEmpty() {
        // Empty only when the trimmed text is blank and no photo is chosen; whitespace alone
        // counts as blank.
        return TextUtils.isEmpty(contentEditText.getText().toString().trim()) && chosenPhotoPaths.size() <= 0;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void choosePhotos() {
        // Nine slots in total. With three photos chosen, the picker opens for six more; with nine
        // chosen, a toast is shown instead.
        final int remaining = 9 - chosenPhotoPaths.size();
        if (remaining > 0) {
            // The picker opens only from onGranted, after the permission request succeeds.
            requestPermission(new PermissionCallback() {
                @Override
                public void onGranted(int requestCode, List<String> deniedPermissions) {
                    startActivityForResult(AvatarIntents.createPickIntent(context, remaining), 59733);
                }
            });
        } else {
            YBGToastUtil.showError(context, getString(AppResources.StringRes.you_have_chosen_enough_photos_go_and_public));
        }
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(context.getResources().getString(AppResources.StringRes.scoial_public_post));
        // The title bar creates the publish button here, and it starts disabled. The listeners and
        // refreshPhotos use this field.
        publishButton = titleBar.setRightText(context.getResources().getString(AppResources.StringRes.scoial_public));
        publishButton.setTextColor(context.getResources().getColorStateList(AppResources.ColorRes.selector_post_color));
        publishButton.setBackgroundDrawable(getResources().getDrawable(AppResources.DrawableRes.selector_post));
        publishButton.setGravity(Gravity.CENTER);
        publishButton.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        publishButton.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        publishButton.setEnabled(false);
    }

    @Override
    public void onBackPressed() {
        // Back leaves at once when nothing is written or chosen; otherwise the dialog decides.
        if (!confirmDiscard()) {
            super.onBackPressed();
        }
    }

    private boolean confirmDiscard() {
        // Returns true when a confirmation dialog was shown, which tells the caller not to finish;
        // the dialog's confirm then finishes the activity itself.
        if (!isContentEmpty()) {
            new ConfirmDialog(context, "放弃此次编辑？", new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    finish();
                }
            }).show();
            return true;
        }
        return false;
    }

    /**
     * Grid adapter over chosenPhotoPaths. It keeps no list of its own, so every notify shows the
     * outer field as it stands.
     */
    private class ChosenPhotoAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private Context context;
        private int maxCount = 9;

        public class ViewHolder {

            private ImageView photoView;

        }

        public ChosenPhotoAdapter(Context context) {

            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {

            //如果图片存在
            if (chosenPhotoPaths != null && chosenPhotoPaths.size() > 0) {

                // With no photos the grid has no cells. Below nine photos it has one extra cell
                // for the add tile, so four photos give five cells. At nine photos it shows
                // exactly nine cells and no add tile.
                return chosenPhotoPaths.size() < maxCount ? chosenPhotoPaths.size() + 1 : maxCount;
            }
            return 0;
        }

        @Override
        public int getItemViewType(int position) {

            int photoCount = chosenPhotoPaths.size();
            // Type 0 marks the add tile, the cell just past the last photo; it exists only while
            // fewer than nine photos are chosen.
            if (photoCount < maxCount && position == photoCount) {//加号
                return 0;
            } else {
                return 1;
            }
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            if (convertView == null) {

                convertView = inflater.inflate(AppResources.LayoutRes.post_publish_chosen_photo_item, parent, false);
                holder = new ViewHolder();
                holder.photoView = (ImageView) convertView.findViewById(AppResources.IdRes.post_publish_chosen_photo_item_iv_photo);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            //加号
            if (getItemViewType(position) == 0) {
                ImageUrlHelper.displayImage(context, AppResources.DrawableRes2.up_photo_bg, null, holder.photoView, true, null, 1f);
                holder.photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        choosePhotos();
                    }
                });
            } else {
                // Loads the photo at this position from its local path. Tapping it opens the
                // browser at the same index with delete enabled.
                ImageUrlHelper.displayImage(PostPublishActivity.this.context, null, chosenPhotoPaths.get(position), holder.photoView, true, null, 1f);
                holder.photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhotoBrowseLauncher.launch((Activity) context, chosenPhotoPaths, position, BrowsePhotosActivity.ExtraOperation.DELETE);
                    }
                });
            }
            return convertView;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // Item ids are the positions, since getItem returns no object.
            return position;
        }
    }

}
