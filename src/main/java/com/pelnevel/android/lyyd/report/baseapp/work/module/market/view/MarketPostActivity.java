/*
 * Lets the user compose a market post of text plus photos, then submits it together with the type,
 * time and score that MarketPostView supplies. initViews binds the views, attaches the emoticon
 * keyboard to the input and loads the user's scores into postView. initListeners then wires
 * keyboard and emoticon toggling, the photo grid actions and submission. The shared state is
 * selectedPhotoPaths: picker and browser results and grid deletions change it, and
 * refreshPhotoGrid copies it into the adapter and recomputes whether submit is enabled. On submit,
 * a background thread compresses each photo, builds upload entries and sends the request, and
 * success finishes the activity with RESULT_OK.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.market.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.path.StoragePaths;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.entity.UserScore;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.operation.MarketActions;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.widget.MarketPostView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.photo.AvatarIntents;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.photo.PhotoBrowseLauncher;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.weiget.BrowsePhotosActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.PermissionCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.SimpleTextWatcher;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.SubmitFileBean;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emoticonskeyboard.EmoticonsKeyBoardLayout;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emoticonskeyboard.utils.EmoticonsHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MarketPostActivity extends BaseActivity {
    /**
     * 输入内容的输入框
     */
    private EditText contentEdit;
    /**
     * 显示所选图片的容器
     */
    private GridView photoGrid;
    /**
     * 整个视图的容器
     */
    private RelativeLayout wholeContainer;
    /**
     * Supplies the market type, time, score and the isSubmit flag that gates the submit button,
     * and displays the UserScore loaded in initViews.
     */
    private MarketPostView postView;
    /**
     * 提交按钮
     */
    private TextView submitButton;
    /**
     * Pixel gap between the root view height and the visible window frame above which the soft
     * keyboard counts as open.
     */
    private final int keyboardThreshold = 500;
    /**
     * 存放已选择的文件url
     */
    private ArrayList<String> selectedPhotoPaths = new ArrayList<>();
    /**
     * 要上传的文件
     */
    private ArrayList<SubmitFileBean> submitFiles = new ArrayList<>();
    /**
     * Holds its own copy of the paths, so it only shows changes to selectedPhotoPaths after
     * setPhotos is called through refreshPhotoGrid.
     */
    private PostPhotoAdapter photoAdapter;
    /**
     * 底部工具条
     */
    private LinearLayout bottomBar;
    /**
     * 选择照片的按钮
     */
    private ImageView choosePhotoButton;
    /**
     * 选择表情的按钮
     */
    private ImageView emotionButton;
    /**
     * Used both to load scores and to submit; the content callback is set again on every submit,
     * just before submitItem.
     */
    private MarketActions publishRequest;
    /**
     * 表情布局
     */
    private EmoticonsKeyBoardLayout emoticonsLayout;
    /**
     * 标志符
     * true：用户主动调起表情布局
     */
    private boolean emotionRequested = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_post;
    }

    @Override
    public void initViews() {
        contentEdit = (EditText) findView(R.id.post_publish_et_input_content);
        photoGrid = (GridView) findView(R.id.post_publish_gv_chosen_photo_container);
        wholeContainer = (RelativeLayout) findView(R.id.post_publish_rl_whole_container);
        postView = (MarketPostView) findView(R.id.marketPostView);
        submitButton = (TextView) findView(R.id.tvSubmit);
        photoAdapter = new PostPhotoAdapter();
        photoGrid.setAdapter(photoAdapter);

        choosePhotoButton = (ImageView) findView(R.id.post_publish_bottom_bar_iv_choose_photo_btn);
        emotionButton = (ImageView) findView(R.id.post_publish_bottom_bar_iv_choose_expression_btn);
        wholeContainer = (RelativeLayout) findView(R.id.post_publish_rl_whole_container);
        emoticonsLayout = (EmoticonsKeyBoardLayout) findView(R.id.post_publish_bottom_bar_expressions_layout);
        bottomBar = (LinearLayout) findView(R.id.post_publish_bottom_bar);

        emoticonsLayout.setBuilder(EmoticonsHelper.getDefaultBuilder(context));
        emoticonsLayout.setEditText(contentEdit);
        bottomBar.setBackgroundColor(getResources().getColor(R.color.white));
        publishRequest = new MarketActions();
        // The callback is registered before the chained loadScores call, so the loaded score
        // reaches postView.setData.
        publishRequest.setScoreCallback(new NetCallback<UserScore>(UserScore.class) {
            @Override
            public void onSuccess(String isSucceed, String message, String stringData, UserScore userScore, Object means) {
                postView.setData(userScore);
            }
        }).loadScores();
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // No intent extras are read, so parsing always succeeds.
        return true;
    }

    @Override
    public void initListeners() {
        // Runs on every layout pass of the input's view tree and infers keyboard visibility from
        // how much of the window is covered.
        contentEdit.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                wholeContainer.getWindowVisibleDisplayFrame(rect);
                // 用户主动调起表情布局时不根据布局变化切换bottomBar
                if (!emotionRequested) {
                    // Example: a root height of 1920 and a visible frame of 1100 leave 820, which
                    // is above 500, so the keyboard counts as open and the bar is shown; with 1900
                    // visible the gap is 20, so the bar is hidden.
                    if (wholeContainer.getRootView().getHeight() - (rect.bottom - rect.top) > keyboardThreshold) {
                        bottomBar.setVisibility(View.VISIBLE);
                    } else {
                        bottomBar.setVisibility(View.GONE);
                    }
                }
            }
        });

        //设置输入框监听
        contentEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Submit is enabled only when the form allows it and there is either text or at
                // least one selected photo.
                if (!postView.isSubmit()) {
                    submitButton.setEnabled(false);
                } else {
                    if (TextUtils.isEmpty(s.toString()) && selectedPhotoPaths.isEmpty()) {
                        submitButton.setEnabled(false);
                    } else {
                        submitButton.setEnabled(true);
                    }
                }
            }
        });

        postView.setOnSubmitListener(new MarketPostView.OnSubmitListener() {
            @Override
            public void onSubmitChanged(boolean isSubmit) {
                // Since && binds tighter than ||, this disables submit when the form does not
                // allow it, or when the text is empty and no photo is chosen, which is the same
                // rule as the text watcher.
                if (!isSubmit || TextUtils.isEmpty(contentEdit.getText().toString()) && selectedPhotoPaths.isEmpty()) {
                    submitButton.setEnabled(false);
                } else {
                    submitButton.setEnabled(true);
                }
            }
        });

        /**
         * 选择照片按钮监听
         */
        choosePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePhotos();
            }
        });

        /**
         * 整个布局的监听
         */
        wholeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (emoticonsLayout.getVisibility() == View.VISIBLE) {
                    emoticonsLayout.setVisibility(View.GONE);
                    emotionButton.setImageResource(R.drawable.school_edit_emotion);
                }
                ClipboardUtil.hideKeyboard(context);
            }
        });

        emotionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the panel clears the flag first, so the layout listener resumes driving
                // bottomBar once the keyboard reopens.
                if (emoticonsLayout.getVisibility() == View.VISIBLE) {
                    emotionRequested = false;
                    emoticonsLayout.setVisibility(View.GONE);
                    emotionButton.setImageResource(R.drawable.school_edit_emotion);
                    ClipboardUtil.showKeyboard(context, contentEdit);
                } else {
                    // The flag is set before the keyboard is hidden, so the layout change from the
                    // closing keyboard does not hide bottomBar; the panel appears after 200 ms.
                    emotionRequested = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            emoticonsLayout.setVisibility(View.VISIBLE);
                            emotionButton.setImageResource(R.drawable.school_edit_emotion_hover);
                            ClipboardUtil.hideKeyboard(context);
                        }
                    }, 200L);
                }
            }
        });

        wholeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtil.hideKeyboard(context);
            }
        });

        photoAdapter.setPhotoClickListener(new PostPhotoAdapter.OnPhotoClickListener() {
            @Override
            public void onPhotoAction(int actionType, int photoPosition) {
                // Action types come from PostPhotoAdapter: 0 is the trailing add tile and -1 is an
                // existing photo, which opens in the browser with delete enabled.
                switch (actionType) {
                    case 0: {
                        choosePhotos();
                        break;
                    }
                    case -1: {
                        PhotoBrowseLauncher.launch((Activity) context, selectedPhotoPaths, photoPosition,
                                BrowsePhotosActivity.ExtraOperation.DELETE);
                    }
                }
            }
        });
        photoAdapter.setDeleteListener(new PostPhotoAdapter.OnPhotoDeleteListener() {
            @Override
            public void onDelete(int photoPosition) {
                // The adapter position equals the list index because the add tile is always placed
                // after the photos; the refresh then resyncs the grid and the submit state.
                selectedPhotoPaths.remove(photoPosition);
                refreshPhotoGrid();
            }
        });

        contentEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the input closes the emoticon panel and clears the flag, handing
                // bottomBar back to the layout listener.
                if (emoticonsLayout.isShown()) {
                    emoticonsLayout.setVisibility(View.GONE);
                    emotionButton.setImageResource(R.drawable.school_edit_emotion);
                    emotionRequested = false;
                }

                // Stops the parents from taking the gesture while the finger is down, and releases
                // that on ACTION_UP; returning false lets the EditText still handle the touch
                // itself.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submission is allowed when the trimmed text is non-empty or at least one photo
                // is chosen.
                if (!isInputEmpty()) {
                    // Compression and the request run off the main thread, while the loading
                    // indicator is shown right after the thread starts; the indicator is dismissed
                    // in onFinish.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            ArrayList<String> compressFiles = new ArrayList<>();
                            for (int i = 0; i < selectedPhotoPaths.size(); i++) {
                                // Compressed copies go to StoragePaths.imageDir, and the resulting
                                // paths keep the order of selectedPhotoPaths.
                                compressFiles.add(ImageUrlHelper.compressImage(selectedPhotoPaths.get(i), StoragePaths.imageDir));
                            }
                            submitFiles.clear();
                            for (int i = 0; i < compressFiles.size(); i++) {
                                String imagePath = compressFiles.get(i);
                                File imageFile = new File(imagePath);
                                SubmitFileBean submitFile = new SubmitFileBean();
                                submitFile.setFilePath(imagePath);
                                submitFile.setFileName(imageFile.getName());
                                // Upload keys are numbered from one by position: three photos
                                // become pic1, pic2 and pic3.
                                submitFile.setKeyName("pic" + (i + 1));
                                submitFiles.add(submitFile);
                            }
                            // TextUtils.isEmpty treats null as empty, so a missing time or score
                            // is sent as an empty string.
                            String time = TextUtils.isEmpty(postView.getTime()) ? "" : postView.getTime();
                            String price = TextUtils.isEmpty(postView.getScore()) ? "" : postView.getScore();
                            // Success returns RESULT_OK to the caller and closes the screen;
                            // failure shows the server message and leaves the form as it is.
                            publishRequest.setContentCallback(new NetCallback<String>(String.class) {
                                @Override
                                public void onSuccess(String isSucceed, String message, String stringData, String jsonData, Object means) {
                                    setResult(Activity.RESULT_OK);
                                    finish();
                                }

                                @Override
                                public void onFailure(String isSucceed, String message, String likes, Object means) {
                                    super.onFailure(isSucceed, message, likes, means);
                                    showToast(message);
                                }

                                @Override
                                public void onFinish(Object means) {
                                    super.onFinish(means);
                                    ClipboardUtil.dismissLoading();
                                }
                            }).submitItem(
                                    contentEdit.getText().toString().trim(),
                                    "2",
                                    String.valueOf(postView.getMarketType()),
                                    time,
                                    price,
                                    submitFiles
                            );
                        }
                    }).start();
                    ClipboardUtil.showLoading(context, false);
                } else {
                    YBGToastUtil.showError(context, getString(R.string.content_can_not_be_null));
                }
            }
        });
    }

    /**
     * Uses the trimmed text, so content made only of spaces counts as empty.
     */
    private boolean isInputEmpty() {
        return TextUtils.isEmpty(contentEdit.getText().toString().trim()) && selectedPhotoPaths.size() <= 0;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void choosePhotos() {
        // Example: with 6 photos chosen the picker may add 3; at 9 it is not opened and an error
        // toast is shown.
        final int remaining = 9 - selectedPhotoPaths.size();
        if (remaining > 0) {
            requestPermission(new PermissionCallback() {
                @Override
                public void onGranted(int requestCode, List<String> list) {
                    // The picker opens only after the permission is granted; its result returns
                    // under request code 59733.
                    startActivityForResult(AvatarIntents.createPickIntent(context, remaining), 59733);
                }
            });
        } else {
            YBGToastUtil.showError(context, getString(R.string.you_have_chosen_enough_photos_go_and_public));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled here, while super receives every result.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // The browser returns the full remaining list under photoUrlList, which replaces
                // the selection only when its size differs, as after deletions made there.
                case 4818: {
                    List<String> selectedPhotos = data.getStringArrayListExtra("photoUrlList");
                    if (selectedPhotoPaths.size() != selectedPhotos.size()) {
                        selectedPhotoPaths.clear();
                        for (String photo : data.getStringArrayListExtra("photoUrlList")) {
                            selectedPhotoPaths.add(photo);
                        }
                        refreshPhotoGrid();
                    }
                    break;
                }
                case 59733: {
                    // The picker returns only the newly chosen paths, so they are appended to the
                    // existing selection.
                    selectedPhotoPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                    refreshPhotoGrid();
                    break;
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Applies the same enable rule as the listeners but on untrimmed text, so spaces alone enable
     * the button, and the click handler then reports empty content.
     */
    private void refreshPhotoGrid() {
        photoAdapter.setPhotos(selectedPhotoPaths);
        submitButton.setEnabled(postView.isSubmit()
                && !(TextUtils.isEmpty(contentEdit.getText().toString()) && selectedPhotoPaths.isEmpty()));
    }

    /**
     * 标题
     */
    @Override
    public String getTitleText() {
        // No title text comes from here; the title bar gets its text in initTitleBar.
        return null;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(R.string.market_post_title));
    }

    /**
     * Shows the chosen photos followed by one add tile while fewer than maxPhotos are chosen, and
     * reports taps and removals through its two listeners.
     */
    static class PostPhotoAdapter extends BaseAdapter {

        private OnPhotoDeleteListener deleteListener;
        private OnPhotoClickListener photoClickListener;
        private int maxPhotos = 9;
        private List<String> photoPaths = new ArrayList<>();

        /**
         * Copies the contents into its own list, so later changes to the caller's list are not
         * shown until the next call.
         */
        public void setPhotos(List<String> photoPaths) {
            this.photoPaths.clear();
            this.photoPaths.addAll(photoPaths);
            notifyDataSetChanged();
        }

        public void setDeleteListener(OnPhotoDeleteListener deleteListener) {
            this.deleteListener = deleteListener;
        }

        public void setPhotoClickListener(OnPhotoClickListener photoClickListener) {
            this.photoClickListener = photoClickListener;
        }

        @Override
        public int getCount() {
            // Example: 0 photos give 0 cells, so no add tile is shown; 4 photos give 5, with the
            // add tile last; 9 photos give 9 and no add tile.
            return photoPaths != null && photoPaths.size() > 0 ? photoPaths.size() < maxPhotos ? photoPaths.size() + 1 : maxPhotos : 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 marks the add tile at index photoPaths.size(); both types inflate the same
            // layout, so a recycled view can serve either.
            int count = photoPaths.size();
            if (count < maxPhotos && position == count) {
                return 0;
            }
            return 1;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            PhotoViewHolder holder;

            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.market_post_publish_chosen_photo_item, parent, false);
                holder = new PhotoViewHolder();
                holder.photoView = (ImageView) convertView.findViewById(R.id.post_publish_chosen_photo_item_iv_photo);
                holder.removeView = (ImageView) convertView.findViewById(R.id.imgRemove);
                convertView.setTag(holder);
            } else {
                holder = (PhotoViewHolder) convertView.getTag();
            }

            // The add tile shows a fixed drawable, hides the remove icon and reports action 0.
            if (getItemViewType(position) == 0) {
                //添加单个照片的按钮
                ImageUrlHelper.displayImage(context, Integer.valueOf(R.drawable.up_photo_bg), null, holder.photoView, true, null, 1.0F);
                holder.removeView.setVisibility(View.GONE);
                holder.photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (photoClickListener != null) {
                            photoClickListener.onPhotoAction(0, position);
                        }
                    }
                });
            } else {
                ImageUrlHelper.displayImage(context, null, photoPaths.get(position), holder.photoView, true, null, 1.0F);
                holder.removeView.setVisibility(View.VISIBLE);
                // Listeners are set again on each bind, so a recycled view reports its current
                // position and not the one it was created for.
                holder.removeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (deleteListener != null) {
                            deleteListener.onDelete(position);
                        }
                    }
                });
                holder.photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (photoClickListener != null) {
                            photoClickListener.onPhotoAction(-1, position);
                        }
                    }
                });
            }
            return convertView;
        }

        /**
         * Cached in the row's tag, so findViewById runs only when a row is first inflated.
         */
        public class PhotoViewHolder {
            private ImageView photoView;
            private ImageView removeView;
        }

        /**
         * 照片删除监听
         */
        public interface OnPhotoDeleteListener {
            /**
             * The position is the photo's index in the adapter's list.
             */
            void onDelete(int position);
        }

        public interface OnPhotoClickListener {
            /**
             * The type is 0 for the add tile and -1 for an existing photo.
             */
            void onPhotoAction(int type, int photoPosition);
        }
    }
}
