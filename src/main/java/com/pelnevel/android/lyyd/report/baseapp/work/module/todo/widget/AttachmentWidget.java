/*
 * Shows a list of attachments as tappable rows, each a text view with a file-type icon chosen from
 * the name's extension. The caller passes a listener at construction. setAttachments stores its
 * own copy of the list and adds one row per item to the content layout found in initViews, so
 * initViews must have run before any rows are added. Tapping a row hands that row's attachment
 * back to the listener.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.BaseWidget;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.ColorRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.LayoutRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.MipmapRes;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.base.AttachmentEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.listener.AttachmentListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 附件View
 */

public class AttachmentWidget<T extends AttachmentEntity> extends BaseWidget{
    private TextView nameView;
    private LinearLayout contentLayout;
    /**
     * Kept for building rows and loading colors and icons after construction.
     */
    private Context context;
    /**
     * The widget's own list; addAll copies the element references, so later changes to the
     * caller's list do not reach it.
     */
    private List<T> attachments = new ArrayList<>();
    private AttachmentListener<T> listener;

    public AttachmentWidget(Context context, ViewGroup root, AttachmentListener<T> listener) {
        super(context, root);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup root) {
        // attachToRoot is true, so the inflated layout is added to root right away.
        return inflater.inflate(LayoutRes.mobile_campus_widget_attachment_layout, root, true);
    }

    @Override
    protected void initViews(View parentView) {
        super.initViews(parentView);
        nameView = (TextView) parentView.findViewById(IdRes.attachment_name);
        contentLayout = (LinearLayout) parentView.findViewById(IdRes.attachment_content);
    }


    /**
     * A null list throws at addAll; an empty list adds no rows.
     */
    public void setAttachments(List<T> list) {
        attachments.clear();
        attachments.addAll(list);
        if(!attachments.isEmpty()) {
            for (T attachment : attachments) {
                addAttachmentView(attachment);
            }
        }
    }

    /**
     * Each row is full width, 48dp tall, with an 8dp bottom margin and 16sp text, and its icon
     * sits 4dp to the left of the name.
     */
    private void addAttachmentView(final T attachment) {
        TextView textView = new TextView(context);
        textView.setTextSize(16);
        textView.setTextColor(context.getResources().getColor(ColorRes.common_color_7));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null, in which case taps do nothing.
                if (listener!=null) {
                    listener.onAttachmentSelected(attachment);
                }
            }
        });

        // setCompoundDrawables draws the drawable at its own bounds, so they are set to the
        // intrinsic size first; a drawable with empty bounds would not show.
        Drawable drawable = getFileIcon(attachment.realFileName);
        drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
        textView.setCompoundDrawables(drawable,null,null,null);
        textView.setCompoundDrawablePadding(DensityUtil.dp2px(context, 4));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setText(attachment.realFileName);

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 48));
        param.setMargins(0,0,0,DensityUtil.dp2px(context, 8));
        textView.setLayoutParams(param);
        contentLayout.addView(textView);
    }

    /**
     * Picks an icon from the name's ending after lowercasing, so "Plan.DOCX" becomes "plan.docx"
     * and gets the Word icon. Null or empty names and unknown endings such as "data.csv" get the
     * default icon. Only the text after the final dot decides, so "a.doc.zip" gets the zip icon.
     */
    public Drawable getFileIcon(String filename) {
        if (TextUtils.isEmpty(filename)) {
            return context.getResources().getDrawable(MipmapRes.mobile_campus_moren);
        }
        filename = filename.toLowerCase();
        if (filename.matches("^.*?\\.(doc|docx)$")) {
            return context.getResources().getDrawable(MipmapRes.mobile_campus_word);
        } else if (filename.matches("^.*?\\.(jpg|jpeg|bmp|gif|png)$")) {
            return context.getResources().getDrawable(MipmapRes.mobile_campus_pic);
        } else if (filename.matches("^.*?\\.(ppt|pptx)$")) {
            return context.getResources().getDrawable(MipmapRes.mobile_campus_ppt);
        } else if (filename.matches("^.*?\\.(pdf)$")) {
            return context.getResources().getDrawable(MipmapRes.mobile_campus_pdf);
        } else if (filename.matches("^.*?\\.(mp3)$")) {
            return context.getResources().getDrawable(MipmapRes.mobile_campus_music);
        } else if (filename.matches("^.*?\\.(zip|rar)$")) {
            return context.getResources().getDrawable(MipmapRes.mobile_campus_zip);
        } else if (filename.matches("^.*?\\.(txt)$")) {
            return context.getResources().getDrawable(MipmapRes.mobile_campus_text);
        } else if (filename.matches("^.*?\\.(xls|xlsx)$")) {
            return context.getResources().getDrawable(MipmapRes.mobile_campus_excel);
        } else {
            return context.getResources().getDrawable(MipmapRes.mobile_campus_moren);
        }
    }

}
