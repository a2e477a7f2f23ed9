/*
 * Builds a progress schedule from an EncourageMain inside layoutSchedule. Up to three parts are
 * added in a fixed order: a participation block, a grade row and a red-packet row, and each
 * appears only when its part of the data is non-null. Every row is an EncourageScheduleItem whose
 * style and check button depend on that part's integer state. Button taps reach the caller through
 * two listener interfaces whose fields are read at tap time, so the listeners may be set before or
 * after setData.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageMain;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;

/**
 * 进度视图
 */
public class EncourageScheduleView extends FrameLayout {
    /**
     * Found once in init, which both constructors run, so setData can rely on it being set.
     */
    private LinearLayout layoutSchedule;
    private View.OnClickListener onClickListener;
    /**
     * May stay null; taps on the red-packet button then do nothing.
     */
    private OnRedPocketClickListener onClickGetRedPocketListener;
    private OnJoinClickListener onClickJoinListener;

    public EncourageScheduleView(@NonNull Context context) {
        super(context);
        init();
    }

    public EncourageScheduleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(AppResources.LayoutRes.view_encourage_main_schedule, this, true);
        layoutSchedule = findViewById(AppResources.IdRes.layoutSchedule);
    }

    /**
     * encourageMain itself must be non-null. Clearing the container first means each call replaces
     * the schedule instead of appending to it.
     */
    public void setData(final EncourageMain encourageMain){
        layoutSchedule.removeAllViews();

        if(encourageMain.participate != null){
            EncourageMain.ParticipateBean participate = encourageMain.participate;
            TextView title = new TextView(getContext());
            title.setText("参加截止时间");
            title.setTextSize(15);
            title.setTextColor(getContext().getResources().getColor(AppResources.ColorRes.common_color_3));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 4 dp below the heading, converted to pixels for the screen density.
            params.bottomMargin = DensityUtil.dp2px(getContext(), 4);
            layoutSchedule.addView(title, params);

            EncourageScheduleItem item = new EncourageScheduleItem(getContext());
            // Only the red-packet row ever shows the tips line.
            item.getTvTips().setVisibility(View.GONE);
            // State 0 puts the headline into the row's content and shows no button. States 1 to 3
            // leave the content empty and move the headline onto the button. Any other value keeps
            // the item's default button.
            if( participate.state==0) {
                item.setStyle(false);
                item.getTvCheck().setVisibility(View.GONE);
                item.getTvCheck().setEnabled(false);
                item.setDate(participate.deadlineTime, participate.headline );
            } else if( participate.state==1) {
                item.setStyle(true);
                item.getTvCheck().setVisibility(View.VISIBLE);
                item.setDate(participate.deadlineTime, "" );
                item.getTvCheck().setText(participate.headline);
                item.getTvCheck().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onClickJoinListener!=null){
                            onClickJoinListener.onJoinClick(v, participate.state);
                        }
                    }
                });
            } else if( participate.state==2) {
                item.setStyle(false);
                item.getTvCheck().setVisibility(View.VISIBLE);
                item.getTvCheck().setEnabled(false);
                item.setDate(participate.deadlineTime, "" );
                item.getTvCheck().setText(participate.headline);
            } else if( participate.state==3) {
                item.setStyle(false);
                item.getTvCheck().setVisibility(View.VISIBLE);
                item.getTvCheck().setEnabled(false);
                item.setDate(participate.deadlineTime, "" );
                item.getTvCheck().setText(participate.headline);
            }
            layoutSchedule.addView(item);

            // A marker image, indented 73 dp from the left, follows the participation row.
            ImageView imgUnder = new ImageView(getContext());
            imgUnder.setImageResource(AppResources.DrawableRes2.encourage_point_b_s);
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            p.gravity = Gravity.LEFT;
            p.leftMargin = DensityUtil.dp2px(getContext(), 73);
            layoutSchedule.addView(imgUnder, p);
        }
        // The grade row has no date and shows only its headline, in muted style.
        if(encourageMain.grade != null){
            EncourageMain.GradeBean grade = encourageMain.grade;
            EncourageScheduleItem item = new EncourageScheduleItem(getContext());
            item.setDate("", grade.headline);
            item.setStyle(false);
            layoutSchedule.addView(item);

            ImageView imgUnder = new ImageView(getContext());
            imgUnder.setImageResource(AppResources.DrawableRes2.encourage_point_b_s);
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            p.gravity = Gravity.LEFT;
            p.leftMargin = DensityUtil.dp2px(getContext(), 73);
            layoutSchedule.addView(imgUnder, p);
        }
        // The red-packet row is always highlighted, and no marker image follows it.
        if(encourageMain.redPacket != null){
            final EncourageMain.RedPacketBean redPacket = encourageMain.redPacket;
            EncourageScheduleItem item = new EncourageScheduleItem(getContext());
            item.setDate(redPacket.startTime, redPacket.headline);
            item.setStyle(true);
            if(!TextUtils.isEmpty(redPacket.startTime)){
                item.getTvTips().setVisibility(View.VISIBLE);
                // 只显示时分
                String dateStr = redPacket.startTime.substring(redPacket.startTime.indexOf(" ")+1, redPacket.startTime.indexOf(":")+3);
                item.getTvTips().setText(dateStr);
            }
            // States 0 and 4 hide the button. State 1 hides it too but still attaches the
            // red-packet listener. State 2 labels it "查看详情" and state 3 labels it "待领取"; both
            // report taps with the state. Other values keep the item's default button.
            switch(redPacket.state){
                case 0:
                    item.getTvCheck().setVisibility(GONE);
                    break;
                case 1:
                    item.getTvCheck().setVisibility(GONE);
                    item.getTvCheck().setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(onClickGetRedPocketListener!=null){
                                onClickGetRedPocketListener.onRedPocketClick(v, redPacket.state);
                            }
                        }
                    });
                    break;
                case 2:
                    item.getTvCheck().setVisibility(View.VISIBLE);
                    item.getTvCheck().setText("查看详情");
                    item.getTvCheck().setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(onClickGetRedPocketListener!=null){
                                onClickGetRedPocketListener.onRedPocketClick(v, redPacket.state);
                            }
                        }
                    });
                    break;
                case 3:
                    item.getTvCheck().setVisibility(View.VISIBLE);
                    item.getTvCheck().setText("待领取");
                    item.getTvCheck().setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(onClickGetRedPocketListener!=null){
                                onClickGetRedPocketListener.onRedPocketClick(v, redPacket.state);
                            }
                        }
                    });
                    break;
                case 4:
                    item.getTvCheck().setVisibility(GONE);
                    break;
            }
            layoutSchedule.addView(item);
        }
    }

    /**
     * Keeps the listener in the field and still registers it with the view through super.
     */
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        super.setOnClickListener(onClickListener);
    }

    public void setOnClickGetRedPocketListener(OnRedPocketClickListener onClickGetRedPocketListener) {
        this.onClickGetRedPocketListener = onClickGetRedPocketListener;
    }

    public void setOnClickJoinListener(OnJoinClickListener onClickJoinListener) {
        this.onClickJoinListener = onClickJoinListener;
    }

    public interface OnRedPocketClickListener{
        void onRedPocketClick(View view, int state);
    }
    /**
     * Called with the tapped button and the participation state; setData wires it only for state
     * 1.
     */
    public interface  OnJoinClickListener{
        void onJoinClick(View view, int state);
    }

}
