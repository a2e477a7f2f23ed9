/*
 * Shows a bottom-anchored comment input dialog that keeps one draft per reply target, caps input
 * at 250 characters and submits through SubmitPresenter. The constructor loads the draft for its
 * target, then initView binds the views, attaches the text watcher and copies the draft into the
 * input. From then on the watcher writes every edit, trimmed, back into currentDraft, so the draft
 * and the input stay in step. Submit sends currentDraft's fields to the presenter, which reports
 * back through the LoadingView methods. showMessage forwards the message to the callback and
 * dismisses, while updateDraft moves the same dialog to another target and reuses a cached draft
 * that is still reachable.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.weiget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.presenter.SubmitPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.contract.LoadingView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emoticonskeyboard.EmoticonsKeyBoardLayout;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emoticonskeyboard.utils.EmoticonsHelper;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class CommentDialog extends BaseDialog implements LoadingView{

    private ImageView expressionButton;
    private EmoticonsKeyBoardLayout expressionsLayout;
    private EditText inputEditText;
    private TextView submitButton;
    private View contentView;
    /**
     * Created with this dialog as its LoadingView, so its results come back through showMessage
     * and setRefreshing.
     */
    private SubmitPresenter commentService;//评论提交接口

    /**
     * The draft the input currently edits. loadDraft sets it before any view touches it, and
     * nothing later sets it to null.
     */
    private CommentDraft currentDraft;
    /**
     * Drafts are keyed by all target fields together. Values are soft references, so an idle draft can
     * be reclaimed under memory pressure, while currentDraft holds the active one strongly. The
     * map belongs to this dialog instance, so drafts persist only across updateDraft calls on the
     * same dialog.
     */
    private Map<String, SoftReference<CommentDraft>> draftCache = new HashMap<>();

    /**
     * May be null; showMessage checks it before use.
     */
    private CommentCallback callback;

    /**
     * Receives, unchanged, each message passed to showMessage, just before the dialog dismisses.
     */
    public interface CommentCallback{
        void onResult(String msg);
    }

    /**
     * Inflates the layout once and keeps it along with its four child views. Later calls return
     * the same contentView without rebinding, so a repeat call from initView changes nothing.
     */
    @Override
    protected View createView() {
        if (contentView == null) {
            contentView = getLayoutInflater().inflate(AppResources.LayoutRes.comment_dialog, null);
            submitButton = (TextView) contentView.findViewById(AppResources.IdRes.comment_dialog_tv_submit_comment_btn);
            expressionsLayout = (EmoticonsKeyBoardLayout) contentView.findViewById(AppResources.IdRes.comment_dialog_expressions_layout);
            expressionButton = (ImageView) contentView.findViewById(AppResources.IdRes.comment_dialog_iv_show_expressions_btn);
            inputEditText = (EditText) contentView.findViewById(AppResources.IdRes.comment_dialog_et_input_comment);
        }
        return contentView;
    }

    public CommentDialog(Context context,
                         String circleId,
                         String targetUserId,
                         String targetUserType,
                         String targetUserSchool,
                         String commentId,
                         String replyName,
                         CommentCallback callback) {
        super(context);
        this.callback = callback;
        commentService = new SubmitPresenter(this, context);
        // Order matters: loadDraft must run before initView, because applyDraft and the text
        // watcher both read currentDraft. The textWatcher field is already set by this point,
        // since field initializers run as soon as super(context) returns.
        loadDraft(circleId, targetUserId, targetUserType, targetUserSchool, commentId, replyName);
        initView();
    }

    /**
     * If a live draft is cached for the same target fields, it is returned. Otherwise a new draft
     * with empty content is created and cached. Either way
     * currentDraft is non-null afterwards.
     */
    private void loadDraft(String circleId,
                           String targetUserId,
                           String targetUserType,
                           String targetUserSchool,
                           String commentId,
                           String replyName) {
        // Joining with newlines keeps the fields apart. For example ("c1","u2","t","s","","Ann")
        // gives c1\nu2\nt\ns\n\nAnn, and a null field appears as the text null.
        String key = circleId + "\n" + targetUserId + "\n" + targetUserType + "\n" + targetUserSchool + "\n" + commentId + "\n" + replyName;
        if (draftCache.containsKey(key)) {
            SoftReference<CommentDraft> r = draftCache.get(key);
            // If the key is present but the collector has cleared its reference, a fresh empty
            // draft takes its place, so the lost content is not restored.
            if (r == null || r.get() == null) {
                CommentDraft commentDraft = new CommentDraft(circleId, targetUserId, targetUserType, targetUserSchool,commentId, replyName);
                draftCache.put(key, new SoftReference<>(commentDraft));
                // get() cannot return null here, because the local commentDraft still holds the
                // object strongly.
                currentDraft = draftCache.get(key).get();
            } else {
                currentDraft = r.get();
            }
        } else {
            CommentDraft commentDraft = new CommentDraft(circleId, targetUserId, targetUserType, targetUserSchool, commentId, replyName);
            draftCache.put(key, new SoftReference<>(commentDraft));
            currentDraft = draftCache.get(key).get();
        }
    }

    /**
     * Moves the open dialog to a new target. It switches currentDraft first, so the setText inside
     * applyDraft is recorded by the watcher into the new draft rather than the old one, then shows
     * the keyboard after 300 ms.
     */
    public void updateDraft(String circleId,
                            String targetUserId,
                            String targetUserType,
                            String targetUserSchool,
                            String commentId,
                            String replyName) {
        loadDraft(circleId, targetUserId, targetUserType, targetUserSchool, commentId, replyName);

        applyDraft(currentDraft);
        ClipboardUtil.showKeyboardDelayed(context, inputEditText, 300L);
    }

    /**
     * Copies a draft into the input. The hint is the reply prefix string plus replyName when a
     * name is set, and the text is the saved content with the cursor moved to its end. With the
     * watcher attached, each setText here also writes the trimmed text back into currentDraft.
     */
    private void applyDraft(CommentDraft draft) {
        if (draft == null) {
            inputEditText.setHint("");
            inputEditText.setText("");
        } else {
            if (!TextUtils.isEmpty(draft.replyName)) {
                inputEditText.setHint(context.getString(AppResources.StringRes.reply) + draft.replyName);
            } else {
                inputEditText.setHint("");
            }
            if (!TextUtils.isEmpty(draft.content)) {
                inputEditText.setText(TextUtils.isEmpty(draft.content) ? "" : draft.content);
                inputEditText.setSelection(inputEditText.getText().toString().length());
            } else {
                inputEditText.setText("");
            }
        }
    }

    private void initView() {

        // Removes the dimmed backdrop and pins the window full-width at the bottom, with its
        // height sized to its content.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        createView();

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);

        // The watcher is attached before applyDraft so that the draft's first text also passes
        // through the 250-character cap.
        inputEditText.addTextChangedListener(textWatcher);

        applyDraft(currentDraft);

        // The emoticon panel is given its builder and the input field it works on.
        expressionsLayout.setBuilder(EmoticonsHelper.createBuilder(context));
        expressionsLayout.setEditText(inputEditText);

        ClipboardUtil.showKeyboardDelayed(context, inputEditText, 300L);

        //切换表情面板
        expressionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // GONE counts as closed: the keyboard is hidden first, then the panel is shown
                // with the hover icon. Otherwise the panel closes and the keyboard comes back.
                if (expressionsLayout.getVisibility() == View.GONE) {
                    //收起软键盘后显示表情面板
                    ClipboardUtil.hideKeyboard(context, inputEditText);
                    expressionsLayout.setVisibility(View.VISIBLE);
                    expressionButton.setImageResource(AppResources.DrawableRes2.school_edit_emotion_hover);
                } else {
                    //隐藏表情布局然后开启软键盘
                    hideExpressions();
                    ClipboardUtil.showKeyboard(context, inputEditText);
                }
            }
        });

        //点击输入框时隐藏表情面板
        inputEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the input only closes an open panel and resets its icon; when the panel
                // is already closed it does nothing.
                if (expressionsLayout.getVisibility() == View.VISIBLE) {
                    expressionsLayout.setVisibility(View.GONE);
                    expressionButton.setImageResource(AppResources.DrawableRes2.school_edit_emotion);
                }
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check reads the visible text, but the value sent is currentDraft.content,
                // which the watcher keeps equal to that text trimmed. Input made only of spaces
                // counts as empty and shows the toast instead.
                if (!TextUtils.isEmpty(inputEditText.getText().toString().trim()) && currentDraft != null) {
                    commentService.submitComment(currentDraft.content, currentDraft.commentId, currentDraft.circleId, currentDraft.targetUserId, currentDraft.targetUserType, currentDraft.targetUserSchool);
                } else {
                    YBGToastUtil.showToast(context, context.getString(AppResources.StringRes.input_can_not_be_empty));
                }
            }
        });
    }

    /**
     * 隐藏表情面板
     */
    private void hideExpressions() {
        if (expressionsLayout.getVisibility() == View.VISIBLE) {
            expressionsLayout.setVisibility(View.GONE);
            expressionButton.setImageResource(AppResources.DrawableRes2.school_edit_emotion);
        }
    }

    /**
     * 输入监听
     */
    private TextWatcher textWatcher = new TextWatcher() {
        // Last sequence seen in onTextChanged; afterTextChanged measures the cap against its
        // length.
        private CharSequence text;
        private int selectionStart;
        private int selectionEnd;
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            text = s;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void afterTextChanged(Editable editable) {
            selectionStart = inputEditText.getSelectionStart();
            selectionEnd = inputEditText.getSelectionEnd();
            // Input is capped at 250 characters. Past the cap, the characters over it before the
            // cursor are removed. For example, typing at the end of 250 characters gives length 251
            // with the cursor at 251, so range 250..251 is deleted.
            int count = 250 - text.length();
            if (count < 0) {
                try {
                    editable.delete(selectionStart + count,selectionEnd);
                    int tempSelection = selectionStart + count;
                    // setText re-enters afterTextChanged. On that pass the length is 250, so count
                    // is 0 and nothing more is deleted. The cursor then goes back to the start of
                    // the deletion, which is 250 in the example above.
                    inputEditText.setText(editable);
                    inputEditText.setSelection(tempSelection);//恢复光标位置
                    YBGToastUtil.showToast(context, "评论字数在" + 250 + "字以内！");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs on every change, including those made by applyDraft, showMessage and the cap,
            // so the draft always mirrors the trimmed input.
            if (currentDraft != null) {
                currentDraft.content = inputEditText.getText().toString().trim();
            }
        }
    };

    @Override
    public void showMessage(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            // On success both the input and the draft are emptied, so a later updateDraft to this
            // target shows it blank. Any other message leaves the draft as it was, ready for a
            // retry.
            if ("true".equals(msg)) {//说明评论提交成功
                inputEditText.setText("");//清空输入框
                currentDraft.content = "";
            }
        }
        // The callback gets the raw message, null or empty included, and the dialog closes
        // whatever the result.
        if (callback != null) {
            callback.onResult(msg);
        }
        this.dismiss();
    }

    @Override
    public void setRefreshing(boolean refresh) {
        submitButton.setEnabled(refresh);
    }

    /**
     * Inner class holding one target's identity, fixed at creation, plus its content. Content
     * starts empty and is the only field the dialog changes afterward.
     */
    class CommentDraft {
        public String circleId;
        public String targetUserId;
        public String targetUserType;
        public String targetUserSchool;
        public String commentId;
        public String replyName;
        public String content;

        CommentDraft(String circleId,
                     String targetUserId,
                     String targetUserType,
                     String targetUserSchool,
                     String commentId,
                     String replyName) {
            this.circleId = circleId;
            this.targetUserId = targetUserId;
            this.targetUserType = targetUserType;
            this.targetUserSchool = targetUserSchool;
            this.commentId = commentId;
            this.replyName = replyName;
            this.content = "";
        }
    }
}
