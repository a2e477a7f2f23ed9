/*
 * Turns the home feed's list of blocks into RecyclerView rows. A block's name picks a view type,
 * the view type picks which block widget is built, and binding hands the block's data to whatever
 * widget the holder carries. Click listeners are attached once, when a widget is created, and all
 * lead through openPage. They use only the clicked item, never the row position, so reusing a
 * widget for another block keeps them right. setData is the only way data comes in, and it always
 * replaces the whole list.
 */
package com.pelnevel.android.report.mobile_campus.module.main.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.oa.todo.entity.DataTodoBean;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.report.mobile_campus.module.main.adapter.callback.NotificationListener;
import com.pelnevel.android.report.mobile_campus.module.main.adapter.callback.ScheduleListener;
import com.pelnevel.android.report.mobile_campus.module.main.adapter.callback.TodoListener;
import com.pelnevel.android.report.mobile_campus.module.main.entity.MainMessageItem;
import com.pelnevel.android.report.mobile_campus.module.main.entity.MainNotification;
import com.pelnevel.android.report.mobile_campus.module.main.widget.AnnouncementLayout;
import com.pelnevel.android.report.mobile_campus.module.main.widget.BannerViewLayout;
import com.pelnevel.android.report.mobile_campus.module.main.widget.NotificationViewLayout;
import com.pelnevel.android.report.mobile_campus.module.main.widget.ScheduleViewLayout;
import com.pelnevel.android.report.mobile_campus.module.main.widget.TodoViewLayout;
import com.pelnevel.android.report.mobile_campus.module.main.widget.WebViewLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页信息流：每个 MainMessageItem 按 name 显示为一个块（轮播、日程、待办、轻应用、消息、公告）。
 * Blocks with an unknown name are shown as an empty row so the server order stays intact.
 */
public class MainAdapter extends RecyclerView.Adapter<MainAdapter.BlockHolder> {

    /**
     * View type numbers handed back by getItemViewType; 0 is the fallback for any name not matched
     * below.
     */
    private static final int TYPE_OTHER = 0;
    private static final int TYPE_BANNER = 1;
    private static final int TYPE_SCHEDULE = 2;
    private static final int TYPE_TODO = 3;
    private static final int TYPE_LIGHT_APP = 4;
    private static final int TYPE_NOTIFICATION = 5;
    private static final int TYPE_ANNOUNCEMENT = 6;

    /**
     * Builds every block widget, and must be a BaseActivity for any click to open a page.
     */
    private Context context;
    /**
     * Owned by the adapter and filled only by copying in setData, so later changes to the caller's
     * list are not seen until setData is called again.
     */
    private List<MainMessageItem> datas = new ArrayList<>();

    public MainAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the blocks with a copy of the given list.
     */
    public void setData(List<MainMessageItem> data) {
        // A null list leaves the feed empty rather than failing; the whole list is redrawn either
        // way.
        datas.clear();
        if (data != null) {
            datas.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The comparisons are exact and case-sensitive, so a null name or one such as "Banner"
        // falls through to TYPE_OTHER.
        String name = datas.get(position).name;
        if ("banner".equals(name)) {
            return TYPE_BANNER;
        } else if ("schedule".equals(name)) {
            return TYPE_SCHEDULE;
        } else if ("todoitem".equals(name)) {
            return TYPE_TODO;
        } else if ("lightApp".equals(name)) {
            return TYPE_LIGHT_APP;
        } else if ("notification".equals(name)) {
            return TYPE_NOTIFICATION;
        } else if ("announcement".equals(name)) {
            return TYPE_ANNOUNCEMENT;
        }
        return TYPE_OTHER;
    }

    @Override
    public BlockHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Each view type gets exactly one widget class, which onBindViewHolder relies on when it
        // picks the binding by instanceof.
        switch (viewType) {
            case TYPE_BANNER:
                view = new BannerViewLayout(context);
                break;
            case TYPE_SCHEDULE:
                ScheduleViewLayout scheduleView = new ScheduleViewLayout(context);
                // Both a row click and the "more" text open the same schedule page without any
                // extra data, so the clicked item and view id are ignored.
                scheduleView.setOnScheduleItemClickListener(new ScheduleListener() {
                    @Override
                    public void onItemClick(MainMessageItem.DataScheduleBean item) {
                        openPage(ActivityRoutes.SCHEDULE, null);
                    }

                    @Override
                    public void onMoreClick(int viewId) {
                        openPage(ActivityRoutes.SCHEDULE, null);
                    }
                });
                view = scheduleView;
                break;
            case TYPE_TODO:
                TodoViewLayout todoView = new TodoViewLayout(context);
                todoView.setOnTodoItemListener(new TodoListener() {
                    @Override
                    public void onItemClick(DataTodoBean item) {
                        // The whole to-do item travels to the detail page under "mainBean", which
                        // needs DataTodoBean to be Serializable.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mainBean", item);
                        openPage("/todo/detail", bundle);
                    }

                    @Override
                    public void onMoreClick(int viewId) {
                        openPage(ActivityRoutes.TODO, null);
                    }
                });
                view = todoView;
                break;
            case TYPE_LIGHT_APP:
                view = new WebViewLayout(context);
                break;
            case TYPE_NOTIFICATION:
                NotificationViewLayout notificationView = new NotificationViewLayout(context);
                // The "more" text always opens the message list, whatever the clicked view id is.
                notificationView.setOnNotificationClickListener(new NotificationListener() {
                    @Override
                    public void onItemClick(MainNotification item) {
                        // Only emergency notices have a detail page; the others open the message list.
                        if (item.isEmc == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("channelCode", item.channelCode);
                            bundle.putString("XLH", String.valueOf(item.XLH));
                            bundle.putString("TITLE", item.TITLE);
                            // The detail page gets the channel code, the XLH value turned into
                            // text and the title, all as strings.
                            openPage(ActivityRoutes.NOTICE_DETAIL, bundle);
                        } else {
                            openPage("/main/notification", null);
                        }
                    }

                    @Override
                    public void onMoreClick(int viewId) {
                        openPage("/main/notification", null);
                    }
                });
                view = notificationView;
                break;
            case TYPE_ANNOUNCEMENT:
                view = new AnnouncementLayout(context);
                break;
            default:
                // A bare View with no content keeps the row count equal to the block count.
                view = new View(context);
                break;
        }
        // Without these params the layout manager would size the row itself; this makes each block
        // fill the list's width and take only its content's height.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BlockHolder(view);
    }

    @Override
    public void onBindViewHolder(BlockHolder holder, int position) {
        // The widget is told apart by its class, not by item.name, so it matches the type chosen
        // when the holder was made.
        MainMessageItem item = datas.get(position);
        View view = holder.itemView;
        if (view instanceof BannerViewLayout) {
            ((BannerViewLayout) view).setData(item);
        } else if (view instanceof ScheduleViewLayout) {
            ((ScheduleViewLayout) view).setData(item);
        } else if (view instanceof TodoViewLayout) {
            ((TodoViewLayout) view).setData(item);
        } else if (view instanceof WebViewLayout) {
            ((WebViewLayout) view).setData(item);
        } else if (view instanceof NotificationViewLayout) {
            ((NotificationViewLayout) view).setData(item.dataNotification);
        } else if (view instanceof AnnouncementLayout) {
            AnnouncementLayout announcement = (AnnouncementLayout) view;
            // setData starts a new rotation, so the one of the previous bind is stopped first.
            announcement.stop();
            announcement.setData(item);
        }
    }

    @Override
    public int getItemCount() {
        // Always the size of the copied list, so positions line up with getItemViewType and
        // onBindViewHolder.
        return datas.size();
    }

    private void openPage(String route, Bundle bundle) {
        // With any other kind of context the click is silently ignored and no page opens.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).openActivity(context, route, bundle);
        }
    }

    /**
     * Holds only the block widget; all per-block state lives in the widget itself.
     */
    static class BlockHolder extends RecyclerView.ViewHolder {
        BlockHolder(View itemView) {
            super(itemView);
        }
    }
}
