/*
 * Shows a full-screen popup with a list of week labels, highlights the selected week, marks the
 * current one and reports the week the user taps. The list height is capped at six rows but can
 * only be set once a row height is known. The inner adapter records that height the first time it
 * draws a measured row; until then the show methods skip both the resize and the show animation.
 * Taps below the list close the popup, and the list is disabled while the animation runs.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.popup.BaseListAdapter;

public class WeekPopupWindow extends BaseListAdapter<String> implements View.OnTouchListener {
    private WeekAdapter adapter;
    private int weekCount = 6;
    /**
     * Both weeks are 1-based; the default -1 maps to position -2, so no row is highlighted or
     * marked.
     */
    private Integer selectedWeek = -1;
    private Integer currentWeek = -1;
    /**
     * 没有滚动条时Item的高度
     */
    private int itemHeight = 0;
    private OnWeekSelectedListener listener;

    private Animation showAnimation;

    // 显示最大行数
    private final int maxVisibleItems = 6;

    /**
     *
     * @param context
     * @param weekCount             需要显示的周数
     * @param selectedWeek          默认选择的周
     * @param currentWeek           当前周
     * @param listener
     */
    public WeekPopupWindow(Context context, int weekCount, int selectedWeek, int currentWeek, OnWeekSelectedListener listener) {
        super(context);
        this.context = context;
        this.weekCount = weekCount;
        this.selectedWeek = selectedWeek;
        this.currentWeek = currentWeek;
        this.listener = listener;

        // The listener disables the list while the animation plays, so rows can't be tapped
        // mid-animation.
        showAnimation = AnimationUtils.loadAnimation(context, AppResources.AnimRes.choose_week_popup_show_anim);
        showAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                listView.setEnabled(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                listView.setEnabled(true);
            }
        });

        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0x77000000));
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // Sends touches to onTouch before the popup handles them.
        setTouchInterceptor(this);

        adapter = new WeekAdapter();
        listView.setAdapter(adapter);
        // Runs before the popup is shown, so the starting scroll position is set on the list
        // directly.
        scrollToWeek(selectedWeek);
    }

    @Override
    protected void initListView() {
        listView.setBackgroundColor(context.getResources().getColor(android.R.color.white));
        listView.setVerticalScrollBarEnabled(false);
    }

    private void setListHeight(int length) {
        // Height is row height times at most six rows: 100 px rows give 600 px for 20 weeks and
        // 400 px for 4 weeks.
        if (weekCount >= maxVisibleItems)
            listView.getLayoutParams().height = length * maxVisibleItems;
        else
            listView.getLayoutParams().height = length * weekCount;
    }

    /**
     * 将滚动条设置到选择的周数位置
     *
     * @param week
     *            需要滚动到的选择的周数
     */
    public void scrollToWeek(int week) {
        // Puts the row three above the week at the top: week 10 selects position 7, so week 10, at
        // position 9, is the third of six visible rows.
        if (listView != null)
            listView.setSelection(week - maxVisibleItems / 2);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dismisses first, then stores the tapped row as a 1-based week and reports it; the redraw
        // moves the highlight to that row.
        dismiss();
        selectedWeek = position + 1;
        if (listener != null) {
            listener.onWeekSelected(selectedWeek);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 点击空白处可关闭弹出框
     *
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float y = event.getY();
            // Only a release below the list's bottom edge closes the popup and is consumed; other
            // touches return false and go on to the popup.
            if (y > listView.getBottom()) {
                dismiss();
                return true;
            }
        }
        return false;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // If no row height has been measured yet, neither the resize nor the animation runs on
        // this show.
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

    private class WeekAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return weekCount;
        }

        @Override
        public Object getItem(int position) {
            // Items are 1-based week numbers and are used directly in the labels.
            return position + 1;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView item = (TextView) convertView;
            if (convertView == null) {
                item = (TextView) LayoutInflater.from(context).inflate(AppResources.LayoutRes.timetable_choose_week_item, null);
            }

            // Recorded once, from the first row that has a measured height, and the list is
            // resized straight away.
            if (itemHeight <= 0 && item.getMeasuredHeight() > 0) {
                itemHeight = item.getMeasuredHeight();
                setListHeight(itemHeight);
            }

            // Compared with position plus one because weeks are 1-based.
            if (position == selectedWeek - 1) {
                item.setBackgroundColor(context.getResources().getColor(AppResources.ColorRes.common_color_7));
                item.setTextColor(context.getResources().getColor(AppResources.ColorRes.ybg_white));
            } else {
                item.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                item.setTextColor(context.getResources().getColor(AppResources.ColorRes.common_color_3));
            }

            if (position == currentWeek - 1)
                item.setText("第" + getItem(position) + "周 (本周)");
            else
                item.setText("第" + getItem(position) + "周");

            return item;
        }
    }
}
