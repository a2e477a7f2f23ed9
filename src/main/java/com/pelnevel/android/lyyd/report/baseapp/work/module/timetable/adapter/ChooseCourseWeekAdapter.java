/*
 * Backs a grid of week numbers 1 to maxWeek that the user toggles to choose the weeks a course
 * meets. Selection lives in weekChosenStateArray, indexed by week minus one. Two running counters
 * of chosen odd and even weeks let getOddEvenState classify the choice without rescanning. Bulk
 * selectors rewrite the array and call notifyDataSetChanged, while a single toggle repaints only
 * the tapped cell and its neighbours through weekNumViewArray, which getView keeps pointing at the
 * view now showing each position. A selected cell's background shape depends on its neighbours in
 * the same row of columnNum cells.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.OddEvenWeek;

import java.util.Set;
import java.util.TreeSet;

public class ChooseCourseWeekAdapter extends BaseAdapter {
    /**
     * 每一周对应的周数文字view
     */
    private View[] weekNumViewArray;
    /**
     * 每一周是否被选中
     */
    private boolean[] weekChosenStateArray;
    /**
     * 已选单周的个数
     */
    private int chosenOddWeekCount;
    /**
     * 已选双周的个数
     */
    private int chosenEvenWeekCount;
    /**
     * 最大周数
     */
    private int maxWeek;
    private Context context;
    /**
     * 每行的周的个数
     */
    private int columnNum;
    private LayoutInflater inflater;


    /**
     * Weeks in chosenWeekSet are 1-based and are marked at index week minus one. Each one also
     * bumps the odd or even counter by its parity: week 4 sets index 3 and counts as even. A null
     * set leaves every week unselected.
     */
    public ChooseCourseWeekAdapter(Context context, int columnNum, int maxWeek, Set<Integer> chosenWeekSet) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.columnNum = columnNum;
        // A negative maxWeek is stored as zero, so getCount reports no cells.
        this.maxWeek = (maxWeek < 0) ? 0 : maxWeek;
        weekChosenStateArray = new boolean[maxWeek];
        for (int i = 0; i < weekChosenStateArray.length; i++)
            weekChosenStateArray[i] = false;
        weekNumViewArray = new View[maxWeek];
        chosenOddWeekCount = 0;
        chosenEvenWeekCount = 0;
        if (chosenWeekSet == null)
            return;
        for (Integer singleWeek : chosenWeekSet) {
            // A week above the array length ends the constructor at once, so weeks after it in the
            // set's iteration order stay unmarked and uncounted.
            if (singleWeek > weekChosenStateArray.length)
                return;
            weekChosenStateArray[singleWeek - 1] = true;
            if (singleWeek % 2 == 0)
                chosenEvenWeekCount++;
            else
                chosenOddWeekCount++;
        }
    }

    /**
     * If both parities are present, the choice is all weeks only when their total equals maxWeek.
     * Otherwise the even count is checked first against its full count, then the odd count; for
     * maxWeek 17 that is 8 even weeks (17/2) or 9 odd weeks (17/2 + 17%2). Any partial choice is
     * MESS_WEEK, including no weeks when maxWeek is at least 2.
     */
    public OddEvenWeek getOddEvenState() {
        if (chosenOddWeekCount > 0 && chosenEvenWeekCount > 0) {
            if (chosenOddWeekCount + chosenEvenWeekCount == maxWeek)
                return OddEvenWeek.ALL_WEEK;
            else
                return OddEvenWeek.MESS_WEEK;
        }
        if (chosenEvenWeekCount == maxWeek / 2)
            return OddEvenWeek.ALL_EVEN_WEEK;
        else if (chosenOddWeekCount == maxWeek / 2 + maxWeek % 2)
            return OddEvenWeek.ALL_ODD_WEEK;
        else
            return OddEvenWeek.MESS_WEEK;
    }

    /**
     * Rebuilds the 1-based week numbers from the array in ascending order, matching the
     * constructor's input format and not relying on the counters.
     */
    public Set<Integer> getChosenWeeks() {
        Set<Integer> chosenWeeksSet = new TreeSet<>();
        for (int i = 0; i < weekChosenStateArray.length; i++)
            if (weekChosenStateArray[i])
                chosenWeeksSet.add(i + 1);
        return chosenWeeksSet;
    }

    @Override
    public int getCount() {
        return maxWeek;
    }

    /**
     * Cells carry no item object, so callers work with positions, which are the week number minus
     * one.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 获取当前position下的背景资源id
     */
    private int getBgResId(int position) {
        // An unselected cell is transparent. A selected cell joins visually with its selected
        // neighbours, and the rounded ends mark where a run of consecutive selected weeks starts
        // or stops.
        if (!weekChosenStateArray[position]) {
            return android.R.color.transparent;
        } else if (isStickToLeftEdge(position)) {
            if (position + 2 <= weekChosenStateArray.length && weekChosenStateArray[position + 1])
                return AppResources.DrawableRes.choose_course_week_item_left_round_bg;
            return AppResources.DrawableRes.choose_course_week_item_left_right_round_bg;
        } else if (isStickToRightEdge(position)) {
            if (weekChosenStateArray[position - 1])
                return AppResources.DrawableRes.choose_course_week_item_right_round_bg;
            return AppResources.DrawableRes.choose_course_week_item_left_right_round_bg;
        } else if (position == weekChosenStateArray.length - 1) {
            if (weekChosenStateArray[position - 1])
                return AppResources.DrawableRes.choose_course_week_item_right_round_bg;
            return AppResources.DrawableRes.choose_course_week_item_left_right_round_bg;
        }
        // An interior cell with both neighbours selected gets a plain colour, so the run reads as
        // one bar with no rounded ends in the middle.
        if (weekChosenStateArray[position - 1] && weekChosenStateArray[position + 1]) {
            return AppResources.ColorRes.common_color_12;
        } else if (weekChosenStateArray[position - 1]) {
            return AppResources.DrawableRes.choose_course_week_item_right_round_bg;
        } else if (weekChosenStateArray[position + 1]) {
            return AppResources.DrawableRes.choose_course_week_item_left_round_bg;
        } else
            return AppResources.DrawableRes.choose_course_week_item_left_right_round_bg;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tvWeekNumItem;
        // A recycled view may still be registered under the week it showed before. Its slot is
        // cleared and moved to this position so notifiyItemDataChanged never repaints a view that
        // now shows another week.
        if (convertView != null) {
            tvWeekNumItem = (TextView) convertView.getTag();
            //复用的View需要从原位置移除，重新对应到当前position。
            for (int j = 0; j < weekNumViewArray.length; j++)
                if (tvWeekNumItem.equals(weekNumViewArray[j])) {
                    weekNumViewArray[j] = null;
                    weekNumViewArray[position] = tvWeekNumItem;
                    break;
                }
        } else {
            // A new view stores its TextView as the tag so that recycling finds it without another
            // lookup.
            convertView = inflater.inflate(AppResources.LayoutRes.choose_course_week_item, null);
            tvWeekNumItem = (TextView) convertView.findViewById(AppResources.IdRes.choose_course_week_item_tv_week_num);
            convertView.setTag(tvWeekNumItem);
            weekNumViewArray[position] = tvWeekNumItem;
        }
        tvWeekNumItem.setText(position + 1 + "");
        // Background and selected state are reapplied on every bind, because a recycled view still
        // carries the previous week's look.
        tvWeekNumItem.setBackgroundResource(getBgResId(position));
        tvWeekNumItem.setSelected(weekChosenStateArray[position]);
        return convertView;
    }

    /**
     * 选择所有单周
     */
    public void selectAllOddWeeks() {
        if (weekChosenStateArray == null)
            return;
        // Index i holds week i + 1, so even indices are the odd weeks.
        for (int i = 0; i < weekChosenStateArray.length; i += 2)
            weekChosenStateArray[i] = true;
        for (int i = 1; i < weekChosenStateArray.length; i += 2)
            weekChosenStateArray[i] = false;
        this.notifyDataSetChanged();
        // The counters are set straight to full counts, for example 9 odd weeks when maxWeek is
        // 17.
        chosenOddWeekCount = maxWeek / 2 + maxWeek % 2;
        chosenEvenWeekCount = 0;
    }

    /**
     * 选择所有双周
     */
    public void selectAllEvenWeeks() {
        if (weekChosenStateArray == null)
            return;
        for (int i = 0; i < weekChosenStateArray.length; i += 2)
            weekChosenStateArray[i] = false;
        for (int i = 1; i < weekChosenStateArray.length; i += 2)
            weekChosenStateArray[i] = true;
        this.notifyDataSetChanged();
        chosenOddWeekCount = 0;
        // There are maxWeek / 2 even weeks, which is 8 when maxWeek is 17.
        chosenEvenWeekCount = maxWeek / 2;
    }

    /**
     * 选择所有周
     */
    public void selectAllWeeks() {
        if (weekChosenStateArray == null)
            return;
        for (int i = 0; i < weekChosenStateArray.length; i++)
            weekChosenStateArray[i] = true;
        this.notifyDataSetChanged();
        chosenOddWeekCount = maxWeek / 2 + maxWeek % 2;
        // Full counts of both parities, so getOddEvenState sees a total equal to maxWeek.
        chosenEvenWeekCount = maxWeek / 2;
    }

    /**
     * 不选中任何一周
     */
    public void selectNoneWeek() {
        if (weekChosenStateArray == null)
            return;
        for (int i = 0; i < weekChosenStateArray.length; i++)
            weekChosenStateArray[i] = false;
        this.notifyDataSetChanged();
        chosenOddWeekCount = chosenEvenWeekCount = 0;
    }

    /**
     * 是否贴住网格左边界
     */
    private boolean isStickToLeftEdge(int position) {
        // Positions count from zero, so a cell starts a row when its position is a multiple of
        // columnNum.
        return position % columnNum == 0;
    }

    /**
     * 是否贴住网格右边界
     */
    private boolean isStickToRightEdge(int position) {
        return (position + 1) % columnNum == 0;
    }

    /**
     * 刷新指定item的选中状态和背景，include为true时同时刷新相邻的两个item。
     */
    private void notifiyItemDataChanged(int position, boolean include) {
        // Positions outside the grid are ignored, which lets the include branch pass position - 1
        // and position + 1 at the ends without its own checks.
        if (position < 0 || position > getCount() - 1)
            return;
        View itemView = weekNumViewArray[position];
        // A week with no bound view is off screen; getView paints it correctly when it appears.
        if (itemView == null)
            return;
        itemView.setSelected(weekChosenStateArray[position]);
        itemView.setBackgroundResource(getBgResId(position));
        // Neighbours are repainted because their background shape depends on this week's state;
        // passing false stops the recursion after one step.
        if (include) {
            notifiyItemDataChanged(position + 1, false);
            notifiyItemDataChanged(position - 1, false);
        }
    }

    /**
     * 切换所选周的状态（如果之前是选中状态则切换为非选中状态，之前是非选中状态，则切换为选中状态）
     */
    public void reverseWeekChosenState(int position) {
        if (position < 0 || position > getCount() - 1)
            return;
        // Flips the state and repaints in place instead of calling notifyDataSetChanged, so at
        // most three cells are touched.
        weekChosenStateArray[position] = !weekChosenStateArray[position];
        notifiyItemDataChanged(position, true);
        // Parity comes from the week number, not the index: position 1 is week 2 and updates the
        // even counter.
        if ((position + 1) % 2 == 0) {
            if (weekChosenStateArray[position])
                chosenEvenWeekCount++;
            else
                chosenEvenWeekCount--;
        } else {
            if (weekChosenStateArray[position])
                chosenOddWeekCount++;
            else
                chosenOddWeekCount--;
        }
    }

}
