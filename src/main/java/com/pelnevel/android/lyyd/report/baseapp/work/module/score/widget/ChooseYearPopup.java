/*
 * Shows a full-window, tinted popup with a white list of year labels, highlights the current
 * choice and reports a tapped row to a listener as a 1-based number. The constructor attaches a
 * YearAdapter to the inherited listView and measures one row to get itemHeight. Each show call
 * then caps the list at six rows of that height and plays the show animation. When that
 * measurement gives zero, getView takes the height from the first measured row instead.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.popup.BaseListAdapter;

import java.util.List;

public class ChooseYearPopup extends BaseListAdapter<String> implements View.OnTouchListener {
    private final int maxVisibleItems = 6;
    /**
     * Row count the adapter reports; getView reads items.get(i) for each row, so it must not
     * exceed the size of items.
     */
    private int itemCount = 0;
    /**
     * 1-based number of the highlighted row; the adapter marks row selectedItem - 1, so -1
     * highlights nothing.
     */
    private Integer selectedItem = -1;
    private int itemHeight = 0;
    private OnYearSelectedListener listener;
    private List<String> items;
    private YearAdapter adapter;
    private Animation showAnimation;


    public ChooseYearPopup(Context context, int count, int selection, List<String> items, OnYearSelectedListener listener) {
        super(context);
        mContext = context;
        itemCount = count;
        selectedItem = selection;
        this.listener = listener;
        this.items = items;
        showAnimation = AnimationUtils.loadAnimation(context, R.anim.choose_year_popup_show_anim);
        // Disabling the list while the animation runs keeps taps from selecting a row during it.
        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                listView.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                listView.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // The popup fills the whole window, so the area outside the list shows this tint and still
        // gets touches, which onTouch uses to close the popup.
        setBackgroundDrawable(new ColorDrawable(0x77000000));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchInterceptor(this);
        Log.i("jdoe","123   "+itemHeight    );

        adapter = new YearAdapter();
        listView.setAdapter(adapter);
        // Scrolls so the 1-based selection sits third from the top: selection 5 gives
        // setSelection(2), which puts highlighted row index 4 in third place.
        setSelectedPosition(selection);

        // A row inflated without a parent is measured here to learn itemHeight before any list row
        // exists; a zero result leaves the height to getView.
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.score3_choose_year_item, null);
        textView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        itemHeight = textView.getMeasuredHeight();
    }

    @Override
    protected void initListView() {
        listView.setBackgroundColor(mContext.getResources().getColor(android.R.color.white));
        listView.setVerticalScrollBarEnabled(false);
    }


    //按条目高度设置列表高度，最多显示6项
    private void setListHeight(int itemHeight) {
        // Sets the height on the list's existing layout params: 10 rows of 40px give 6 × 40 =
        // 240px, and 3 rows give 120px.
        if (itemCount >= maxVisibleItems) {
            listView.getLayoutParams().height = maxVisibleItems * itemHeight;
        } else {
            listView.getLayoutParams().height = itemCount * itemHeight;
        }
    }

    public void setSelectedPosition(int position) {
        if (listView != null) {
            listView.setSelection(position-3);
        }
    }

    /**
     * The popup closes first, then the 0-based position becomes the 1-based number the listener
     * gets, so tapping the first row reports 1; the stored value is also what the adapter
     * highlights.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        dismiss();

        selectedItem = i + 1;
        if (listener != null) {
            listener.onYearSelected(selectedItem);
        }

        adapter.notifyDataSetChanged();
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only a finger lift below the list's bottom edge is consumed and closes the popup;
        // returning false for every other event lets it reach the list.
        if (event.getAction() == MotionEvent.ACTION_UP && event.getY() > listView.getBottom()) {        //逻辑判断:ACTION_UP事件，且其Y坐标大于ListView的底部坐标
            dismiss();        //此时dismiss popupWindow
            return true;
        }
        return false;
    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // While itemHeight is still 0, neither the height nor the animation is applied here;
        // getView may set the height later from a measured row.
        if (itemHeight > 0) {
            setListHeight(itemHeight);
            listView.startAnimation(showAnimation);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        if (itemHeight > 0) {
            setListHeight(itemHeight);
            listView.startAnimation(showAnimation);
        }
    }


    private class YearAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return itemCount;
        }

        @Override
        public Object getItem(int i) {
            return i + 1;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            TextView textView = (TextView) view;
            if (view == null) {
                textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.score3_choose_year_item, null);
            }

            // Fallback for a zero constructor measurement: the first row view that already has a
            // measured height sets itemHeight and resizes the list, and later rows skip this.
            if (itemHeight <= 0 && textView.getMeasuredHeight() > 0) {
                itemHeight = textView.getMeasuredHeight();
                setListHeight(itemHeight);
            }

            if (i == selectedItem - 1) {
                textView.setBackgroundColor(mContext.getResources().getColor(R.color.common_color_7));
                textView.setTextColor(mContext.getResources().getColor(R.color.ybg_white));
            } else {
                textView.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
                textView.setTextColor(mContext.getResources().getColor(R.color.common_color_3));
            }

            textView.setText(items.get(i));

            return textView;
        }
    }


    public interface OnYearSelectedListener {
        void onYearSelected(int year);
    }
}
