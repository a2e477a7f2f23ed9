/*
 * Dialog holding a cancel text view and a list view from the social dialog layout, with an inner
 * adapter that shows a list of strings, one text row per entry. The dialog's inflater field is
 * shared by every adapter instance and is created when the first row is built.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.LayoutRes;

import java.util.List;

/**
 * 自定义的Dialog
 */

public class SelectWidgetDialog extends BaseDialog {
    protected SelectWidgetDialog() {
        super(null);
    }

    private View rootView;

    private TextView cancelView;
    private ListView listView;
    private LayoutInflater inflater;
    @Override
    protected View createView() {
        // The layout is inflated once and cached, so repeated calls return the same view and the
        // same child references.
        if (rootView == null) {
            rootView = getLayoutInflater().inflate(LayoutRes.social_dialog, null);
            cancelView = (TextView) rootView.findViewById(IdRes.social_dialog_cancel);
            listView = (ListView) rootView.findViewById(IdRes.social_dialog_lv);

        }
        return rootView;
    }




    public class ReadAdapter extends BaseAdapter{
        public ReadAdapter(List<String> strs){
            this.strs = strs;
        }
        List<String> strs;
        @Override
        public int getCount() {
            // A null list counts as empty; the list only asks getItem and getView for positions
            // below this count, so those two never see a null list.
            return strs == null ? 0 : strs.size();
        }

        @Override
        public Object getItem(int position) {
            return strs.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so ids cannot tell rows apart.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A recycled row keeps its holder in its tag, so the text view is looked up only when
            // a row is first inflated.
            if (convertView == null) {
                holder = new ViewHolder();
                if (inflater == null) {
                    // Created lazily from the list's context on the first new row, and stored on
                    // the dialog so later adapters reuse it.
                    inflater = LayoutInflater.from(parent.getContext());
                }
                // attachToRoot is false because the ListView adds the returned row itself.
                convertView = inflater.inflate(LayoutRes.social_dialog_item, parent, false);
                holder.textView = (TextView) convertView.findViewById(IdRes.social_dialog_item);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            String str = strs.get(position);
            holder.textView.setText(str);
            return convertView;
        }

        public class ViewHolder {
            private TextView textView;
        }
    }
}
