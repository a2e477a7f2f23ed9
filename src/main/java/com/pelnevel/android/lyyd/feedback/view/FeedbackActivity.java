/*
 * Shows the feedback form: free text, an optional contact, a problem type picked from a dialog,
 * and up to six photos in a three-column grid. While fewer than six photos are held, the photo
 * list ends with an empty-string placeholder. An empty item is handled as the add tile, and each
 * add or delete step removes the placeholder, changes the photos, then re-appends it. Types are
 * fetched once at start into typeList, which the type dialog reads. Submit gathers the form,
 * strips the placeholder, sends everything through FeedbackRepository and closes the screen on a
 * true result.
 */
package com.pelnevel.android.lyyd.feedback.view;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.feedback.R;
import com.pelnevel.android.lyyd.feedback.adapter.BaseRecyclerAdapter;
import com.pelnevel.android.lyyd.feedback.adapter.FeedbackPhotoAdapter;
import com.pelnevel.android.lyyd.feedback.adapter.GridSpaceDecoration;
import com.pelnevel.android.lyyd.feedback.api.FeedbackRepository;
import com.pelnevel.android.lyyd.feedback.entity.FeedbackTypes;
import com.pelnevel.android.lyyd.feedback.widget.FeedbackTypeDialog;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetListCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.photo.AvatarIntents;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.photo.PhotoBrowseLauncher;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.weiget.BrowsePhotosActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.SimpleTextWatcher;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity {

    /**
     * Optional image path handed in through the "data" extra; when present it becomes the first
     * photo.
     */
    private String imagePath;

    /**
     * Marker entry for the add tile. List.remove(Object) removes only the first equal item, so
     * each step removes it once before changing the list.
     */
    private String placeholder = "";

    private FeedbackPhotoAdapter photoAdapter;

    private RecyclerView photoList;
    private TextInputEditText contentEditText;
    private EditText contactEditText;
    private TextView questionText;
    private TextView submitButton;
    private TextView countText;
    private FeedbackRepository repository;
    /**
     * Starts empty and is filled only by a successful type request, so the type dialog cannot open
     * before that.
     */
    private ArrayList<FeedbackTypes> typeList = new ArrayList<>();
    private FeedbackTypeDialog typeDialog;
    /**
     * Null means no type chosen, including after the prompt entry is picked; submission then sends
     * an empty type id.
     */
    private FeedbackTypes selectedType;

    @Override
    public void initViews() {
        contentEditText = findViewById(R.id.edContent);
        contactEditText = findViewById(R.id.edContact);
        countText = findViewById(R.id.tvNum);
        photoList = findViewById(R.id.gv);
        questionText = findViewById(R.id.tvQuestion);
        submitButton = findViewById(R.id.tvSubmit);

        // Three columns with 16 dp spacing, so six photos fill two rows.
        photoList.setLayoutManager(new GridLayoutManager(context, 3));
        photoList.addItemDecoration(new GridSpaceDecoration(DensityUtil.dp2px(context, 16.0F)));
        photoAdapter = new FeedbackPhotoAdapter();

        photoList.setAdapter(photoAdapter);
        repository = new FeedbackRepository();

        ArrayList<String> list = new ArrayList<>();

        // With an incoming image the grid starts as [image, add tile] and the counter reads 1/6;
        // otherwise it is just [add tile] and reads 0/6.
        if (!TextUtils.isEmpty(imagePath)) {
            list.add(imagePath);
            list.add(placeholder);
            photoAdapter.setData(list);
            countText.setText(String.valueOf(1) + "/6");
        } else {
            // The counter is set before the placeholder is added, so it reads 0 rather than 1.
            countText.setText(String.valueOf(list.size()) + "/6");
            list.add(placeholder);
            photoAdapter.setData(list);
        }

        loadFeedbackTypes();
    }

    private void submitFeedback(String uid, String name, String schoolId, String content, String tel, String typeId, List<String> imgs) {
        // Registered on every submit, replacing any earlier listener. The loading overlay lasts
        // from onStart to onFinish, and the device id from NetworkUtil goes along as the imei
        // argument.
        repository.setSubmitCallback(new NetCallback<Boolean>(Boolean.class) {
            @Override
            public void onSuccess(String code, String message, String data, Boolean result, Object tag) {
                // Only a true result shows the toast and closes the form.
                if (result) {
                    showToast("提交成功");
                    finish();
                }
            }

            @Override
            public void onFailure(String code, String message, String data, Object tag) {
                super.onFailure(code, message, data, tag);
                showToast(message);
            }

            @Override
            public void onFinish(Object tag) {
                super.onFinish(tag);
                ClipboardUtil.dismissLoading();
            }

            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                ClipboardUtil.showLoading(context, false);
            }
        }).submitFeedback(uid, name, schoolId, content, tel, typeId, NetworkUtil.getDeviceId(), imgs);
    }

    private void loadFeedbackTypes() {
        repository.setTypesCallback(new NetListCallback<FeedbackTypes>(FeedbackTypes.class) {
            @Override
            public void onSuccess(String code, String message, String data, ArrayList<FeedbackTypes> list, Object tag) {
                // The server list goes in first, then the prompt entry is inserted at index 0 so
                // the dialog shows it on top; e.g. three server types give four entries.
                typeList.addAll(list);

                // 添加一个占位的
                FeedbackTypes feedbackTypes = new FeedbackTypes();
                feedbackTypes.name = "请选择";
                // id -1 marks the prompt entry, and onTypeSelected treats it as clearing the
                // choice.
                feedbackTypes.id = -1;
                typeList.add(0, feedbackTypes);
            }
        }).loadFeedbackTypes();
    }

    @Override
    public void initListeners() {
        // 照片点击事件
        photoAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(View v, int position, String model) {
                // 添加按钮
                if (TextUtils.isEmpty(model)) {
                    // The picker limit is six minus the photos already held, leaving out the add
                    // tile. With 2 photos plus the tile (3 items) it allows 4 more. Request code
                    // 59733 ties the result back to onActivityResult.
                    startActivityForResult(AvatarIntents.createPickIntent(context, 6 - (photoAdapter.getItemCount() - 1)), 59733);
                } else {
                    // A photo was tapped; the browser gets a copy of the list with position as the
                    // starting index.
                    ArrayList<String> temps = new ArrayList<String>();
                    temps.addAll(photoAdapter.getData());
                    PhotoBrowseLauncher.launch((Activity) context, temps, position, BrowsePhotosActivity.ExtraOperation.NONE);
                }
            }
        });

        // 图片删除事件
        photoAdapter.setOnDeleteListener(new FeedbackPhotoAdapter.OnDeleteListener() {
            @Override
            public void onDelete(View v, int position) {
                // Removes the add tile first so the count below covers photos only.
                photoAdapter.getData().remove(placeholder);
                photoAdapter.notifyDataSetChanged();

                countText.setText(String.valueOf(photoAdapter.getItemCount()) + "/6");

                // Re-appends the tile at the end when one to five photos remain, and alone when
                // none remain; at six it stays out so no more can be added.
                if (photoAdapter.getItemCount() > 0 && photoAdapter.getItemCount() < 6) {
                    photoAdapter.getData().add(photoAdapter.getItemCount(), placeholder);
                } else if (photoAdapter.getItemCount() == 0) {
                    photoAdapter.getData().add(placeholder);
                }
                photoAdapter.notifyDataSetChanged();
            }
        });

        questionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until the type request has filled typeList.
                if (!typeList.isEmpty()) {
                    typeDialog = new FeedbackTypeDialog(context);
                    typeDialog.setTypes(typeList);
                    typeDialog.setOnTypeSelectedListener(new FeedbackTypeDialog.OnTypeSelectedListener() {
                        @Override
                        public void onTypeSelected(FeedbackTypes types) {
                            // Picking the prompt resets the label and clears selectedType, leaving
                            // the submit button state as it was.
                            if (types.id == -1) {
                                questionText.setText("选择问题模块，迅速定位问题");
                                selectedType = null;
                            } else {
                                selectedType = types;
                                questionText.setText(selectedType.name);
                                // 只有内容不为空，且有了选择之后，才让提交，否则不让
                                if (TextUtils.isEmpty(contentEditText.getText().toString().trim())) {
                                    submitButton.setEnabled(false);
                                } else {
                                    submitButton.setEnabled(true);
                                }
                            }
                        }
                    });
                    typeDialog.show();
                }

            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Content is sent untrimmed, although the enable checks trim it.
                String content = contentEditText.getText().toString();
                String tel = contactEditText.getText().toString();
                List<String> temp = new ArrayList<>(photoAdapter.getData());
                // Takes the placeholder out of a copy of the adapter's list so it is not sent as
                // an image path.
                temp.remove(placeholder);

                // User id, name and school id come from the current session.
                UserEntity user = UserSession.getCurrentUser();
                // No selection sends an empty string as the type id; otherwise the numeric id goes
                // as text, e.g. 3 becomes "3".
                String typeId = selectedType == null ? "" : String.valueOf(selectedType.id);
                submitFeedback(user.getUserId(), user.getUserName(), user.getSchoolId(), content, tel, typeId, temp);
            }
        });

        contentEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // 内容为空时不让提交
                if (TextUtils.isEmpty(s.toString().trim())) {
                    submitButton.setEnabled(false);
                } else {
                    submitButton.setEnabled(true);
                }
            }
        });
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // getStringExtra gives null when the extra is absent, which initViews treats as no
        // starting image.
        imagePath = intent.getStringExtra("data");
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mobile_campus_feedback_activity;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitle("意见反馈");
        titleBar.setRightText("反馈记录");
        // The title bar's right-hand text is tinted with the primary color and becomes the link to
        // the feedback record list.
        TextView textView = titleBar.getView().findViewById(R.id.toolBar_text_but);
        textView.setTextColor(getResources().getColor(R.color.mobile_campus_primary_color));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(view.getContext(), ActivityRoutes.FEEDBACK_RECORD, null);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker request started from the add tile is handled here; the chosen paths
        // arrive in the "SELECTED_PHOTOS" string list extra.
        if (resultCode == Activity.RESULT_OK && requestCode == 59733) {
            // Same remove, add, re-append order as deletion. For example, 2 photos plus 4 picked
            // gives 6/6 and no tile, while 2 plus 1 gives 3/6 and the tile returns at the end.
            photoAdapter.getData().remove(placeholder);
            photoAdapter.addData(data.getStringArrayListExtra("SELECTED_PHOTOS"));
            countText.setText(String.valueOf(photoAdapter.getItemCount()) + "/6");

            if (photoAdapter.getItemCount() > 0 && photoAdapter.getItemCount() < 6) {
                photoAdapter.getData().add(photoAdapter.getItemCount(), placeholder);
            }
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the type dialog if it is still showing when the activity is destroyed.
        if (typeDialog != null) {
            if (typeDialog.isShowing()) {
                typeDialog.dismiss();
            }
        }
    }
}
