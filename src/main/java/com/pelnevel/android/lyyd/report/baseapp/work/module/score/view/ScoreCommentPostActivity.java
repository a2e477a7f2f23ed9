/*
 * Lets the user write a text comment, with an optional emoticon panel, and post it for the course
 * given by the "xn", "xq" and "kcdm" intent extras. The title bar's publish button is enabled only
 * while the trimmed text is non-empty. Pressing it shows a loading indicator and passes the
 * trimmed text to StatusPresenter. When the presenter calls showNotice with a message, the
 * activity returns RESULT_OK with a "change" flag and closes without the discard prompt that
 * finish() otherwise raises for unsent text.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.view;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.presenter.StatusPresenter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.SimpleTextWatcher;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emoticonskeyboard.EmoticonsKeyBoardLayout;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emoticonskeyboard.utils.EmoticonsHelper;

public class ScoreCommentPostActivity extends BaseActivity implements ScoreNoticeView{
    private StatusPresenter statusPresenter;
    private String academicYear;
    private String semester;
    private String courseCode;

    /**
     * Applied as an InputFilter in initViews, so longer typed or pasted text is cut to 500
     * characters.
     */
    private final int maxLength = 500;

    //发布按钮
    private TextView publishButton;
    //表情布局
    private EmoticonsKeyBoardLayout emoticonsLayout;
    //表情按钮
    private ImageView expressionButton;
    //发布内容
    private EditText inputEdit;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.score3_post_publish;
    }

    @Override
    public void initViews() {
        // The extras are read as Serializable and cast to String, so each must have been put as a
        // String or be absent, which gives null.
        academicYear = (String) getIntent().getSerializableExtra("xn");
        semester = (String) getIntent().getSerializableExtra("xq");
        courseCode = (String) getIntent().getSerializableExtra("kcdm");

        expressionButton = findView(AppResources.IdRes.post_publish_bottom_bar_iv_choose_expression_btn);
        emoticonsLayout = findView(AppResources.IdRes.post_publish_bottom_bar_expressions_layout);
        inputEdit = findView(AppResources.IdRes.post_publish_et_input_content);

        emoticonsLayout.setBuilder(EmoticonsHelper.createBuilder(context));
        emoticonsLayout.setEditText(inputEdit);

        InputFilter[] filter = {new InputFilter.LengthFilter(maxLength)};
        inputEdit.setFilters(filter);

        // Keeps the publish button in step with the content on each edit, and relies on
        // publishButton having been assigned in initTitleBar. Whitespace-only text such as "   "
        // counts as empty and leaves the button disabled.
        inputEdit.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if(!isContentEmpty()){
                    publishButton.setEnabled(true);
                }else{
                    publishButton.setEnabled(false);
                }
            }
        });
        statusPresenter = new StatusPresenter(this);
    }

    @Override
    public void initListeners() {
        publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Second guard on empty content, so only non-empty trimmed text reaches the
                // presenter. The loading indicator shown next is dismissed only in showNotice.
                if(isContentEmpty()){
                    YBGToastUtil.showToast(context, getString(AppResources.StringRes.content_can_not_be_null));
                    return;
                }
                ClipboardUtil.showLoading(context,false);
                statusPresenter.loadStatus(academicYear, semester, courseCode, inputEdit.getText().toString().trim());
            }
        });

        expressionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleEmoticons();
            }
        });
    }

    /**
     * Trims before testing, so one rule decides the button state, the click guard and the discard
     * prompt in finish.
     */
    private boolean isContentEmpty(){
        return TextUtils.isEmpty(inputEdit.getText().toString().trim());
    }

    /**
     * Switches between the soft keyboard and the emoticon panel and swaps the button icon to
     * match. Showing the panel hides the keyboard first, then waits 200 ms on a Handler so the
     * panel appears after the keyboard has had time to close. Hiding the panel is immediate.
     */
    private void toggleEmoticons(){
        if(emoticonsLayout.getVisibility()==View.VISIBLE){
            emoticonsLayout.setVisibility(View.GONE);
            ClipboardUtil.showKeyboard(context,inputEdit);
            expressionButton.setImageResource(AppResources.DrawableRes2.school_edit_emotion);
        }else{
            ClipboardUtil.hideKeyboard(context);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    emoticonsLayout.setVisibility(View.VISIBLE);
                    expressionButton.setImageResource(AppResources.DrawableRes2.school_edit_emotion_hover);
                }
            },200);
        }
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle("留言");
        publishButton = titleBar.setRightText("发布");
        // Starts disabled; the text watcher in initViews enables it once non-blank text is
        // entered.
        publishButton.setEnabled(false);
        publishButton.setTextColor(context.getResources().getColorStateList(AppResources.ColorRes.selector_post_color));
        publishButton.setBackgroundDrawable(getResources().getDrawable(AppResources.DrawableRes.selector_post));
        publishButton.setGravity(Gravity.CENTER);
        publishButton.getLayoutParams().width = ActionBar.LayoutParams.WRAP_CONTENT;
        publishButton.getLayoutParams().height = ActionBar.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public void finish() {
        // Any close with unsent text goes through a confirmation dialog. The confirm callback
        // calls super.finish directly, so it does not re-enter this override and prompt again.
        if(!isContentEmpty()){
            new ConfirmDialog(context, "是否放弃已写内容", new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    ScoreCommentPostActivity.super.finish();
                }
            }).show();
        }else{
            super.finish();
        }
    }

    @Override
    public void showNotice(String msg) {
        // Only a non-null message counts as a successful post. ScoreDetailActivity checks the
        // "change" extra before reloading comments. Calling super.finish skips the discard prompt
        // that the still non-empty input would otherwise trigger.
        if(msg!=null){
            Intent intent = new Intent();
            intent.putExtra("change", true);
            setResult(RESULT_OK, intent);
            ClipboardUtil.dismissLoading();
            super.finish();
        }
    }
}
