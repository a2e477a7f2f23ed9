/*
 * Shows a dialog that lists strings and reports the one tapped. createView inflates the layout
 * once and caches the list and cancel views. The constructor then fills the list through
 * ReadAdapter and wires the listeners, so it depends on createView having already run inside
 * super(context), because listView is used right after that call. Tapping a row passes its text to
 * OnItemSelectedListener and dismisses the dialog; the cancel text only dismisses it.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.weiget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;

import java.util.List;

public class SocialDialog extends BaseDialog {
    private ListView listView;
    private LayoutInflater inflater;
    private View contentView;
    private TextView cancelView;
    private OnItemSelectedListener listener;

    public SocialDialog(Context context, OnItemSelectedListener listener, List<String> strs) {
        super(context);
        this.listener = listener;
        // Must be set before any row is drawn, because ReadAdapter.getView inflates every row with
        // it.
        inflater = LayoutInflater.from(context);
        listView.setAdapter(new ReadAdapter(strs));
        initListeners();
    }

    @Override
    protected View createView() {
        // Caching means repeated createView calls return the same view, so listView and cancelView
        // stay the instances the constructor wired.
        if (contentView == null) {
            contentView = getLayoutInflater().inflate(R.layout.social_dialog, null);
            cancelView = (TextView) contentView.findViewById(R.id.social_dialog_cancel);
            listView = (ListView) contentView.findViewById(R.id.social_dialog_lv);
        }
        return contentView;
    }

    private void initListeners() {
        /**设置弹窗的宽度***/
        setWidthScale(1.0f);
        setCanceledOnTouchOutside(true);
        setAnimationStyle(R.style.ExpressionPopupAnim);
        //设置点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Without a listener a tap does nothing and the dialog stays open.
                if (listener != null) {
                    ReadAdapter adapter = (ReadAdapter) adapterView.getAdapter();
                    if (adapter != null) {
                        // The text comes from getItem at the tapped position, and the listener
                        // runs before dismiss.
                        listener.onItemSelected((String) adapter.getItem(position));
                        dismiss();
                    }
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String text);
    }

    public class ReadAdapter extends BaseAdapter {
        List<String> strs;

        public ReadAdapter(List<String> strs) {
            this.strs = strs;
        }

        @Override
        public int getCount() {
            // A null list gives zero rows instead of failing.
            return strs == null ? 0 : strs.size();
        }

        @Override
        public Object getItem(int position) {
            return strs.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row has id 0; the click handler relies only on the position.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Holder pattern: a new row is inflated against parent for its layout params but is
            // not attached. Its TextView is stored in the tag, so recycled rows skip findViewById.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.social_dialog_item, parent, false);
                viewHolder.titleView = (TextView) convertView.findViewById(R.id.social_dialog_item);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            String str = strs.get(position);
            viewHolder.titleView.setText(str);

            return convertView;
        }

        public class ViewHolder {
            private TextView titleView;
        }
    }
}
