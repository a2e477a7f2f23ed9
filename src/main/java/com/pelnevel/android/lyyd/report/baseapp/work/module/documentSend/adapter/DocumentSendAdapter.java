/*
 * Binds each document-list entry to a row view: the document number and title fill two text views,
 * the publish time is shortened to at most ten characters, and two indicator views are hidden.
 * CommonAdapter calls convert once per row with that row's entry.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.documentSend.entity.DocumentSendInfo;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.AdapterViewHolder;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.CommonAdapter;

import java.util.List;

public class DocumentSendAdapter extends CommonAdapter<DocumentSendInfo> {
    public DocumentSendAdapter(Context context, List<DocumentSendInfo> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(AdapterViewHolder holder, DocumentSendInfo documentSendInfo, int position) {
        ((TextView) holder.findView(R.id.ann_item_title)).setText(documentSendInfo.getWH());
        ((TextView) holder.findView(R.id.ann_item_department)).setText(documentSendInfo.getBT());
        // The cut applies only when the text is longer than 10 characters: a 19-character value
        // keeps characters 0–9, while a null value or one of 10 or fewer characters goes to the
        // view unchanged.
        if (documentSendInfo.getFBSJ() != null && documentSendInfo.getFBSJ().length() > 10) {
            ((TextView) holder.findView(R.id.ann_item_time)).setText(documentSendInfo.getFBSJ().substring(0, 10));
        } else {
            ((TextView) holder.findView(R.id.ann_item_time)).setText(documentSendInfo.getFBSJ());
        }
        //去掉该控件
        holder.findView(R.id.tip_img).setVisibility(View.GONE);
        // Both views are hidden on every bind, whatever the entry holds, so no row shows them.
        holder.findView(R.id.IsRead_icon).setVisibility(View.GONE);
    }
}
