/*
 * Binds a list of course entries into fixed-size cards. Entries that share the start section of
 * the entry at a given index are highlighted, and entries marked "-1" become empty placeholders.
 * The constructor captures that start-section value once, and bindItem compares each entry against
 * it. bindItem also swaps the holder's click listener, so a card opens either the timetable screen
 * (placeholder) or a course detail screen through CourseClickListener. That listener logs an
 * analytics event, then starts the detail screen with the entry, its getXlh value and termFlag as
 * extras.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view.CourseDetailActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view.TimetableActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfTermEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ScreenUtil;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 首页日程表
 */
public class ScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed unchanged as the "term" extra to the course detail screen; the adapter itself never
     * branches on it.
     */
    private boolean termFlag = false;
    /**
     * Start-section value of the entry at the constructor's currentIndex. Every entry whose
     * getKsjc equals it is highlighted, so two entries with the same start are both drawn blue. It
     * stays "" when the index is out of range, such as -1 from an empty list; it then matches only
     * entries whose start value is also the empty string.
     */
    private String currentStartSection = "";

    private Context context;
    private LayoutInflater inflater;
    /**
     * Stored by reference, so the caller's later changes to the list show up on the next bind and
     * in getItemCount.
     */
    private ArrayList<ScheduleOfTermEntity> entities;

    public ScheduleAdapter(Context context, int currentIndex, ArrayList<ScheduleOfTermEntity> entities, boolean termFlag) {
        this.context = context;
        this.termFlag = termFlag;
        inflater = LayoutInflater.from(context);
        this.entities = entities;
        // If the list is null or currentIndex is negative or past its end, the start value keeps
        // its default and a null getKsjc() is stored as "".
        if (entities != null && currentIndex >= 0 && entities.size() > currentIndex) {
            this.currentStartSection = entities.get(currentIndex).getKsjc() == null ? "" : entities.get(currentIndex).getKsjc();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ScheduleViewHolder) holder, position);
    }

    public ScheduleViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the view layout params built for
        // the parent, which the next lines then resize.
        View view = inflater.inflate(AppResources.LayoutRes.report_item_indextimetable_item, parent, false);
        //计算出当前的宽高
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Each card takes two-fifths of the screen width less 8dp, using integer division: a
        // 1080px screen at density 3 gives (1080 - 24) * 2 / 5 = 422px.
        layoutParams.width = (ScreenUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 8.0F)) * 2 / 5;
        layoutParams.height = DensityUtil.dp2px(context, 160.0F);
        view.setLayoutParams(layoutParams);

        // The click listener given here is replaced on every bind. The long-click listener is
        // null, so long presses do nothing beyond being consumed.
        ScheduleViewHolder holder = new ScheduleViewHolder(view, new CourseClickListener(context), null);
        holder.contentLayout = (LinearLayout) view.findViewById(AppResources.IdRes.ll_content);
        holder.bgLayout = (RelativeLayout) view.findViewById(AppResources.IdRes.fl_bg);
        holder.sessionText = (TextView) view.findViewById(AppResources.IdRes.tv_session);
        holder.courseNameText = (TextView) view.findViewById(AppResources.IdRes.tv_coursename);
        holder.placeText = (TextView) view.findViewById(AppResources.IdRes.tv_place);
        holder.teacherText = (TextView) view.findViewById(AppResources.IdRes.tv_name);
        holder.placeIcon = (ImageView) view.findViewById(AppResources.IdRes.iv_place);
        holder.teacherIcon = (ImageView) view.findViewById(AppResources.IdRes.iv_name);
        holder.noDataIcon = (ImageView) view.findViewById(AppResources.IdRes.iv_nodata);
        return holder;
    }

    public void bindItem(ScheduleViewHolder viewHolder, int position) {
        ScheduleOfTermEntity scheduleEntity = entities.get(position);
        // An entry is a placeholder when either its start or end section is "-1";
        // CourseClickListener checks the same condition before opening anything.
        if ("-1".equals(scheduleEntity.getKsjc()) || "-1".equals(scheduleEntity.getJsjc())) {
            // 点击没课条目，跳转到课表界面
            viewHolder.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(context, TimetableActivity.class);
                    context.startActivity(intent);
                }
            });
            // Both branches set visibility and background explicitly, so a recycled card keeps no
            // blue styling or hidden content from its previous entry.
            viewHolder.contentLayout.setVisibility(View.GONE);
            viewHolder.bgLayout.setBackgroundResource(AppResources.DrawableRes.bg_item_white);
            viewHolder.noDataIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.setItemClickListener(new CourseClickListener(context));
            viewHolder.contentLayout.setVisibility(View.VISIBLE);
            viewHolder.noDataIcon.setVisibility(View.GONE);

            // 设置内容
            if (currentStartSection.equals(scheduleEntity.getKsjc())) {
                viewHolder.bgLayout.setBackgroundResource(AppResources.DrawableRes.bg_item_blue);
                viewHolder.sessionText.setTextColor(context.getResources().getColor(AppResources.ColorRes.ybg_white));
                viewHolder.courseNameText.setTextColor(context.getResources().getColor(AppResources.ColorRes.ybg_white));
                viewHolder.placeText.setTextColor(context.getResources().getColor(AppResources.ColorRes.ybg_white));
                viewHolder.teacherText.setTextColor(context.getResources().getColor(AppResources.ColorRes.ybg_white));
                viewHolder.placeIcon.setImageResource(AppResources.MipmapRes.loc1);
                viewHolder.teacherIcon.setImageResource(AppResources.MipmapRes.teacher1);
            } else {
                viewHolder.bgLayout.setBackgroundResource(AppResources.DrawableRes.bg_item_white);
                viewHolder.sessionText.setTextColor(context.getResources().getColor(AppResources.ColorRes.common_color_3));
                viewHolder.courseNameText.setTextColor(context.getResources().getColor(AppResources.ColorRes.common_color_1));
                viewHolder.placeText.setTextColor(context.getResources().getColor(AppResources.ColorRes.common_color_2));
                viewHolder.teacherText.setTextColor(context.getResources().getColor(AppResources.ColorRes.common_color_2));
                viewHolder.placeIcon.setImageResource(AppResources.MipmapRes.loc2);
                viewHolder.teacherIcon.setImageResource(AppResources.MipmapRes.teacher2);
            }
            // Shows the range as start-end followed by 节, e.g. "3-4节" for start "3" and end "4".
            viewHolder.sessionText.setText(scheduleEntity.getKsjc() + "-" + scheduleEntity.getJsjc() + "节");
            // Null name, place and person fields are shown as empty text rather than left unset.
            viewHolder.courseNameText.setText(scheduleEntity.getKcmc() == null ? "" : scheduleEntity.getKcmc());
            viewHolder.placeText.setText(scheduleEntity.getSkdd() == null ? "" : scheduleEntity.getSkdd());
            viewHolder.teacherText.setText(scheduleEntity.getSkdx() == null ? "" : scheduleEntity.getSkdx());
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry, placeholders included.
        return entities.size();
    }

    /**
     * 设置点击事件的监听
     */
    public class ScheduleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        /**
         * Set in the constructor and replaced by setItemClickListener on each bind; onClick skips
         * the call when it is null.
         */
        private ItemClickListener itemClickListener;
        private ItemLongClickListener itemLongClickListener;
        LinearLayout contentLayout;
        RelativeLayout bgLayout;
        TextView sessionText;
        TextView courseNameText;
        TextView placeText;
        TextView teacherText;
        ImageView placeIcon;
        ImageView teacherIcon;
        ImageView noDataIcon;

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public ScheduleViewHolder(View view, ItemClickListener itemClickListener, ItemLongClickListener ItemLongClickListener) {
            super(view);
            this.itemClickListener = itemClickListener;
            this.itemLongClickListener = ItemLongClickListener;
            // The holder itself handles both click types on the whole item view and forwards them
            // with its position.
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // The position is read at click time, not captured at bind, so the listener looks
                // up the entry currently at that position.
                itemClickListener.onItemClick(v, getPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (itemLongClickListener != null) {
                itemLongClickListener.onItemLongClick(v, getPosition());
            }
            // Returns true even with no long-click listener, so every long press is reported as
            // handled.
            return true;
        }
    }

    /**
     * Click handler for course cards. It keeps its own context reference, and the adapter always
     * passes it the adapter's own context.
     */
    public class CourseClickListener implements ItemClickListener {
        private Context context;

        public CourseClickListener(Context context) {
            this.context = context;
        }

        @Override
        public void onItemClick(View view, int position) {
            // Returns without action if the context is null, the activity is finishing, the list
            // is null or the position is past its end. The context must be an Activity for the
            // cast.
            if (context == null || ((Activity) context).isFinishing() || entities == null || position >= entities.size())
                return;
            // The event is recorded before the placeholder check, so a placeholder click that
            // reaches this listener is still logged.
            EventLogFile.onEvent(ScheduleAdapter.this.context, "inform_click_courseDetail");
            EventLogFile.appendEventLog("inform_click_courseDetail");
            if (!"-1".equals(entities.get(position).getKsjc()) && !"-1".equals(entities.get(position).getJsjc())) {
                Intent intent = new Intent(context, CourseDetailActivity.class);
                intent.putExtra("xlh", entities.get(position).getXlh());
                // The cast requires the entry to be Serializable, since it travels in the intent
                // as "bean".
                intent.putExtra("bean", (Serializable) entities.get(position));
                intent.putExtra("term", termFlag);
                // A context that is not a BaseActivity makes the cast throw, and the catch falls
                // back to a plain startActivity with the same intent.
                try {
                    ((BaseActivity) context).openActivity(intent);
                } catch (ClassCastException e) {
                    context.startActivity(intent);
                }
            }
        }
    }
}
