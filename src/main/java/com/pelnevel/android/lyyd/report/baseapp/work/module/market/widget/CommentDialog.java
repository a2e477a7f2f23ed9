/*
 * Collects a comment or reply in a bottom-anchored dialog and posts it through MarketActions. The
 * constructor first resolves a CommentInfo2 for the topic key via loadInfo, then setupWindow
 * inflates the views, binds that info to the input and wires the emoticon, input and submit
 * handlers, so currentInfo must exist before setupWindow runs. The text watcher caps input at 250
 * characters and copies the trimmed text into currentInfo.draftText, which is what submit sends.
 * Drafts are kept per topic key in a soft-reference map owned by this dialog instance, so reusing
 * the dialog through updateCommentInfo restores each topic's unsent text until memory pressure
 * clears it.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.market.widget;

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

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.operation.MarketActions;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emoticonskeyboard.EmoticonsKeyBoardLayout;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emoticonskeyboard.utils.EmoticonsHelper;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class CommentDialog extends BaseDialog {

    private View rootView;
    /**
     * Info for the topic currently shown; it is the same object as the infoCache entry, so writing
     * draftText here also updates the cached draft.
     */
    private CommentInfo2 currentInfo;
    // 按 topicKey 缓存各评论对象的草稿
    private Map<String, SoftReference<CommentInfo2>> infoCache = new HashMap<>();
    private TextView submitButton;
    private ImageView expressionButton;
    private EditText commentEdit;
    private EmoticonsKeyBoardLayout emoticonsLayout;
    private MarketActions marketApi;
    private OnCommentListener callback;

    /**
     * Enforces the 250-character limit after each edit and saves the trimmed text as the current
     * draft.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        int selectionStart, selectionEnd;
        // Set by onTextChanged, which Android calls before afterTextChanged for the same edit, so
        // it holds the full new text when afterTextChanged reads it.
        CharSequence lastText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            lastText = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            selectionStart = commentEdit.getSelectionStart();
            selectionEnd = commentEdit.getSelectionEnd();
            // count is the room left, and a negative value means the edit went past the limit.
            // Example: 248 characters plus 5 pasted at the end gives length 253, count -3 and
            // cursor 253, so delete(250, 253) drops the last 3 pasted characters and the cursor
            // lands at 250.
            int count = 250 - lastText.length();
            if (count < 0) {
                try {
                    s.delete(selectionStart + count, selectionEnd);
                    int minus = selectionStart + count;
                    // setText re-enters this watcher; the text is now 250 long, so count is 0 and
                    // nothing more is trimmed.
                    commentEdit.setText(s);
                    commentEdit.setSelection(minus);
                    YBGToastUtil.showError(context, "评论字数在250字以内！");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs on every edit, including the clear after a successful submit, so the draft
            // keeps following the visible text.
            if (currentInfo != null) {
                currentInfo.draftText = commentEdit.getText().toString().trim();
            }
        }
    };

    public CommentDialog(Context context, String topicId, String topicType, String topicTitle, String topicKey, String parentId, String replyToName, OnCommentListener callback) {
        super(context);
        this.callback = callback;
        this.marketApi = new MarketActions();
        loadInfo(topicId, topicType, topicTitle, topicKey, parentId, replyToName);
        setupWindow();
    }

    /**
     * Finds or creates the CommentInfo2 for topicKey and makes it current. A live cached entry is
     * reused as it is, so the other arguments are ignored for that key and its draft survives. A
     * missing key, or a soft reference already cleared by the garbage collector, gets a fresh info
     * with an empty draft.
     */
    private void loadInfo(String topicId, String topicType, String topicTitle, String topicKey, String parentId, String replyToName) {
        if (infoCache.containsKey(topicKey)) {
            SoftReference<CommentInfo2> softRef = infoCache.get(topicKey);
            if (softRef == null || softRef.get() == null) {
                CommentInfo2 newInfo = new CommentInfo2(topicId, topicType, topicTitle, topicKey, parentId, replyToName);
                this.infoCache.put(topicKey, new SoftReference<>(newInfo));
                // Read back from the map rather than from newInfo; newInfo is still strongly held
                // at this point, so get cannot return null.
                this.currentInfo = infoCache.get(topicKey).get();
            } else {
                currentInfo = softRef.get();
            }
        } else {
            CommentInfo2 newInfo = new CommentInfo2(topicId, topicType, topicTitle, topicKey, parentId, replyToName);
            this.infoCache.put(topicKey, new SoftReference<>(newInfo));
            this.currentInfo = infoCache.get(topicKey).get();
        }
    }

    /**
     * Switches the open dialog to another topic or reply target. It reloads the info, rebinds the
     * hint and draft, then shows the keyboard again after 300 ms. It needs commentEdit to exist,
     * which the constructor ensures through setupWindow.
     */
    public void updateCommentInfo(String topicId, String topicType, String topicTitle, String topicKey, String parentId, String replyToName) {
        loadInfo(topicId, topicType, topicTitle, topicKey, parentId, replyToName);
        bindInfo(currentInfo);
        ClipboardUtil.showKeyboardDelayed(context, commentEdit, 300L);
    }

    /**
     * Null info clears both the hint and the text. Otherwise the hint becomes the reply label plus
     * replyToName when a name is given, and a saved draft is restored with the cursor at its end.
     * Setting the text fires the watcher, which writes the trimmed text back into the draft.
     */
    private void bindInfo(CommentInfo2 info) {
        if (info == null) {
            commentEdit.setHint("");
            commentEdit.setText("");
        } else {
            if (!TextUtils.isEmpty(info.replyToName)) {
                commentEdit.setHint(context.getString(R.string.reply) + info.replyToName);
            } else {
                commentEdit.setHint("");
            }

            if (!TextUtils.isEmpty(info.draftText)) {
                commentEdit.setText(TextUtils.isEmpty(info.draftText) ? "" : info.draftText);
                commentEdit.setSelection(commentEdit.getText().toString().length());
            } else {
                commentEdit.setText("");
            }
        }
    }

    @Override
    protected View createContentView() {
        // Inflates only once and keeps rootView, so repeated calls return the same view and the
        // field lookups below stay bound to it.
        if (rootView == null) {
            rootView = getLayoutInflater().inflate(R.layout.comment_dialog, null);
            submitButton = rootView.findViewById(R.id.comment_dialog_tv_submit_comment_btn);
            emoticonsLayout = rootView.findViewById(R.id.comment_dialog_expressions_layout);
            expressionButton = rootView.findViewById(R.id.comment_dialog_iv_show_expressions_btn);
            commentEdit = rootView.findViewById(R.id.comment_dialog_et_input_comment);
        }
        return rootView;
    }

    /**
     * Must run after loadInfo, because bindInfo reads currentInfo. It calls createContentView
     * itself so the view fields are set before any listener is attached. The window then spans the
     * full width at the bottom, with no dimming behind it.
     */
    protected void setupWindow() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        createContentView();
        android.view.WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(wl);
        // The watcher is added before bindInfo, so a restored draft also passes through the 250
        // limit and the draft update.
        commentEdit.addTextChangedListener(textWatcher);
        bindInfo(currentInfo);
        emoticonsLayout.setBuilder(EmoticonsHelper.createBuilder(context));
        emoticonsLayout.setEditText(commentEdit);
        ClipboardUtil.showKeyboardDelayed(context, commentEdit, 300L);
        // Switches between the emoticon panel and the soft keyboard and swaps the button icon to
        // match, so only one of the two is shown at a time.
        expressionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emoticonsLayout.getVisibility() == View.GONE) {
                    ClipboardUtil.hideKeyboard(context, commentEdit);
                    emoticonsLayout.setVisibility(View.VISIBLE);
                    expressionButton.setImageResource(R.mipmap.school_edit_emotion_hover);
                } else {
                    // 表情开启状态
                    hideEmoticons();
                    ClipboardUtil.showKeyboard(context, commentEdit);
                }

            }
        });
        // Tapping the input while the panel is open closes the panel and resets the icon, so the
        // keyboard can take its place.
        commentEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emoticonsLayout.getVisibility() == View.VISIBLE) {
                    emoticonsLayout.setVisibility(View.GONE);
                    expressionButton.setImageResource(R.mipmap.school_edit_emotion);
                }
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty or whitespace-only input, or a null currentInfo, shows the empty-input
                // error and sends nothing. Otherwise the request sends currentInfo.draftText, the
                // trimmed copy kept by the watcher.
                final String content = commentEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(content) && currentInfo != null) {
                    // A new callback is set on each press. It disables the button while the
                    // request runs, so repeated taps cannot send the comment twice, and enables it
                    // again when the request finishes.
                    marketApi.setSubmitCallback(new NetCallback<String>(String.class) {

                        @Override
                        public void onFinish(Object dialog) {
                            super.onFinish(dialog);
                            submitButton.setEnabled(true);
                        }

                        @Override
                        public void onStart(Object dialog) {
                            super.onStart(dialog);
                            submitButton.setEnabled(false);
                        }

                        @Override
                        public void onFailure(String status, String failMsg, String backData, Object dialog) {
                            super.onFailure(status, failMsg, backData, dialog);
                        }

                        @Override
                        public void onSuccess(String statusCode, String statusDescribe, String backData, String backRawData, Object dialog) {
                            // The input and draft are cleared only when the raw response is
                            // exactly "true". Any other success still passes the raw response to
                            // the listener and closes the dialog, keeping the draft for next time.
                            if (!TextUtils.isEmpty(backRawData) && "true".equals(backRawData)) {
                                commentEdit.setText("");
                                currentInfo.draftText = "";
                            }
                            if (callback != null) {
                                callback.onCommentSubmitted(backRawData);
                            }
                            dismiss();
                        }
                    }).submitComment(currentInfo.parentId, currentInfo.draftText, currentInfo.topicId, currentInfo.topicType, currentInfo.topicTitle, currentInfo.topicKey);
                } else {
                    YBGToastUtil.showError(context, context.getString(R.string.input_can_not_be_empty));
                }
            }
        });
    }

    /**
     * Closes the panel and restores the idle icon; it does nothing if the panel is already hidden.
     */
    private void hideEmoticons() {
        if (emoticonsLayout.getVisibility() == View.VISIBLE) {
            emoticonsLayout.setVisibility(View.GONE);
            expressionButton.setImageResource(R.mipmap.school_edit_emotion);
        }
    }

    /**
     * The target of a comment plus its unsent draft, one instance per topic key in infoCache; the
     * draft starts empty.
     */
    class CommentInfo2 {
        public String topicId, topicType;

        public String topicTitle;

        public String topicKey;

        public String parentId;
        public String replyToName;
        public String draftText;

        CommentInfo2(String topicId, String topicType, String topicTitle, String topicKey, String parentId, String replyToName) {
            this.topicId = topicId;
            this.topicType = topicType;
            this.topicTitle = topicTitle;
            this.topicKey = topicKey;
            this.parentId = parentId;
            this.replyToName = replyToName;
            this.draftText = "";
        }
    }

    /**
     * Called after each successful submit with the server's raw response text.
     */
    public interface OnCommentListener {
        void onCommentSubmitted(String isOwn);
    }
}
