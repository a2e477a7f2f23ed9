/*
 * Builds one week page per list of calendar days for a term and serves those pages to a ViewPager,
 * while tracking a single selected day across all pages. loadTerm stores the selected date and
 * rebuilds every page from ScheduleDateFormatter, then notifies the pager. getItemPosition reports
 * pages no longer in the list as POSITION_NONE, so the pager drops them. The pick callbacks of
 * every page share selectedView and selectedDate, and they forward the chosen day to the
 * OnItemSelectListener. setPageSchedules later marks the days of one page that have schedule
 * details and pushes the updated list back into that page.
 */
package com.pelnevel.android.lyyd.schedule.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.TermParamsEntity;
import com.pelnevel.android.lyyd.schedule.util.ScheduleDateFormatter;
import com.pelnevel.android.lyyd.schedule.entity.CalendarItem;
import com.pelnevel.android.lyyd.schedule.entity.ScheduleItem;
import com.pelnevel.android.lyyd.schedule.widget.DateLinearLayout;
import com.pelnevel.android.lyyd.schedule.widget.DateView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarPagerAdapter extends PagerAdapter {

    private Context context;

    /**
     * Starts empty and is set by loadTerm; it is replaced with a yyyy-MM-dd string when a day is
     * picked or auto-selected.
     */
    private String selectedDate = "";

    private Map<String, ScheduleItem> itemMap = new HashMap<>();

    /**
     * Day lists keyed by zero-based page index; setPageSchedules and markDayWithData change the
     * hasData flags of these same objects before binding them again.
     */
    private SparseArray<List<CalendarItem>> calendarItems = new SparseArray<List<CalendarItem>>();

    private List<DateLinearLayout> pageLayouts = new ArrayList<>();

    private OnItemSelectListener listener;

    /**
     * The one highlighted day view across all pages; it is null after a rebuild until a page
     * reports a day through onDateInit.
     */
    private DateView selectedView;

    public CalendarPagerAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getCount() {
        return pageLayouts.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the view itself, so an identity comparison is enough.
        return view == object;
    }

    public void loadTerm(final TermParamsEntity param, String selectedDate) {
        this.selectedDate = selectedDate;
        buildPages(param);
    }

    private void buildPages(TermParamsEntity termEntity) {
        String selectedDate = getSelectedDate();
        int weekIndex = 0;
        calendarItems = ScheduleDateFormatter.buildCalendarPages(termEntity, weekIndex, selectedDate);
        // Clearing the selection lets the first onDateInit from the new pages claim it.
        selectedView = null;

        // New pages are built in a local list and swapped in afterwards, so pageLayouts holds the
        // old pages until all new ones exist.
        List<DateLinearLayout> pageLayouts = new ArrayList<>();

        for (int i = 0; i < calendarItems.size(); i++) {
            final DateLinearLayout pageLayout = createPageLayout(calendarItems.get(i));

            pageLayouts.add(pageLayout);
        }

        this.pageLayouts.clear();

        this.pageLayouts.addAll(pageLayouts);

        // The pager then calls getItemPosition, which returns POSITION_NONE for the discarded
        // pages so they are destroyed and the new ones are created.
        notifyDataSetChanged();
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    private DateLinearLayout createPageLayout(List<CalendarItem> weekItems) {
        DateLinearLayout layout = new DateLinearLayout(context);
        layout.setOnDatePickListener(new DateLinearLayout.OnDatePickListener() {
            @Override
            public void onDateInit(DateView view) {
                // Only the first day to initialise after a rebuild becomes selected; later
                // initialisations are ignored while selectedView is set.
                if (selectedView == null) {
                    selectedView = view;
                    selectedView.setSelected(true);
                    // selectedDate is overwritten and the listener told only when a listener is
                    // registered; without one the view is still highlighted.
                    if (listener != null) {
                        String date = new SimpleDateFormat("yyyy-MM-dd").format(view.getCalendarItem().calendar.getTime());
                        CalendarPagerAdapter.this.selectedDate = date;
                        Log.e("输出日期", "" + view.getCalendarItem().calendar.get(Calendar.DAY_OF_MONTH));
                        listener.onItemSelected(view.getCalendarItem());
                    }
                }
            }

            @Override
            public void onDatePicked(DateView view, CalendarItem item) {
                //点击的是已选中的日期则不处理
                if (selectedView == view) {
                    return;
                }

                // The previous day is deselected even if it sits on another page, because
                // selectedView is shared by all pages.
                if (selectedView != null) {
                    selectedView.setSelected(false);
                }

                view.setSelected(true);

                selectedView = view;

                // Stored in the same yyyy-MM-dd form that markDayWithData compares against.
                String sdfDate = new SimpleDateFormat("yyyy-MM-dd").format(item.calendar.getTime());
                CalendarPagerAdapter.this.selectedDate = sdfDate;
                if (listener != null) {
                    listener.onItemSelected(item);
                }
            }
        });
        layout.setData(weekItems);
        return layout;
    }

    /**
     * 设置当前页的数据
     * @param items 当前页的日程
     * @param position 页码，从1开始
     */
    public void setPageSchedules(List<ScheduleItem> items, int position) {
        // With schedules, days are only ever set to hasData, so flags from an earlier call stay
        // true; a null or empty list clears every day of the page.
        if (items != null && !items.isEmpty()) {
            for (ScheduleItem item : items) {
                markDayWithData(item, position);
            }
            Log.e("更新日期控件", String.format("第%s页日期", position - 1));
        } else {
            List<CalendarItem> oldItems = calendarItems.get(position - 1);
            if (oldItems != null && !oldItems.isEmpty()) {
                for (CalendarItem oldItem : oldItems) {
                    oldItem.hasData = false;
                }
            }
        }

        // Binds the page again so the updated hasData flags are drawn; position 3 reads list index
        // 2 and layout index 2.
        pageLayouts.get(position - 1).setData(calendarItems.get(position - 1));
    }

    /*
    判断日期控件上是否要显示小点点，true--有要做的事情，false--无要做的事情
     */
    private void markDayWithData(ScheduleItem item, int pagePosition) {
        List<CalendarItem> oldItems = calendarItems.get(pagePosition - 1);
        if (item == null) {
            return;
        }
        String itemDateString = item.rq;//返回的接口中的日期
        if (oldItems == null || oldItems.isEmpty()) {
            return;
        }
        // Each day is formatted as yyyy-MM-dd and compared with item.rq as text, so rq must use
        // exactly that form. A matching day is marked only if the item has at least one detail,
        // and the search stops after the first mark.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (CalendarItem oldItem : oldItems) {
            String oldItemDateString = sdf.format(oldItem.calendar.getTime());//calendar中的转为String格式的日期
            if (oldItemDateString.equals(itemDateString)) {
                if (item.detail != null && !item.detail.isEmpty()) {//有要做的事情
                    oldItem.hasData = true;
                    break;
                }
            }
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        DateLinearLayout layout;
        try {
            // A position outside pageLayouts falls back to an empty page instead of throwing.
            layout = pageLayouts.get(position);
        } catch (Exception e) {
            layout = new DateLinearLayout(container.getContext());
        }

        // A page kept across a rebuild may still be attached, and adding a view that already has a
        // parent throws IllegalStateException, so it is detached first.
        ViewParent parent = layout.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(layout);
        }

        ((ViewPager) container).addView(layout, 0);
        return layout;
    }

    @Override
    public int getItemPosition(Object object) {
        int index = pageLayouts.indexOf(object);
        // Existing pages report their current index; pages dropped by buildPages return
        // POSITION_NONE so the pager removes them.
        return index >= 0 ? index : POSITION_NONE;
    }

    /**
     * Pages still kept in pageLayouts are not removed here; pages of an earlier term are.
     * instantiateItem detaches a page before adding it again.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        if (!pageLayouts.contains(object)) {
            ((ViewGroup) container).removeView((View) object);
        }
    }

    public interface OnItemSelectListener {
        void onItemSelected(CalendarItem item);
    }

    /**
     * Must be set before the pages initialise if onDateInit is to report the auto-selected day.
     */
    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }
}
