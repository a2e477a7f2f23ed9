/*
 * Shows a piece of text in an EditText under an optional title. parseIntent copies the "title" and
 * "content" extras into fields, and initViews and initTitleBar then put them on screen, showing
 * null or empty values as an empty string.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;

public class ReadOnlyTextActivity extends BaseActivity {

    private String title;
    private String content;

    private EditText contentView;

    /**
     * Only the content extra is set here, so the title stays empty unless the caller adds a
     * "title" extra to the returned intent.
     */
    public static Intent createIntent(Context context, String content) {
        Intent intent = new Intent(context, ReadOnlyTextActivity.class);
        intent.putExtra("content", content);
        return intent;
    }

    @Override
    public void initViews() {
        // Reads content as stored by parseIntent; a missing extra leaves it null, and
        // TextUtils.isEmpty then maps it to empty text.
        contentView = (EditText) findView(AppResources.IdRes.readonly_content);

        if (TextUtils.isEmpty(content)) {
            contentView.setText("");
        } else {
            contentView.setText(content);
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initTitleBar(TitleBar viewProvider) {
        // The parent's title setup runs first and the title text is then overwritten.
        super.initTitleBar(viewProvider);

        if (TextUtils.isEmpty(title)) {
            viewProvider.setTitle("");
        } else {
            viewProvider.setTitle(title);
        }
    }

    @Override
    public boolean parseIntent(Intent data) {
        title = data.getStringExtra("title");
        content = data.getStringExtra("content");
        // Always accepts the intent, even one without extras, whose missing values leave both
        // fields null.
        return true;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.activity_readonly_text;
    }
}
