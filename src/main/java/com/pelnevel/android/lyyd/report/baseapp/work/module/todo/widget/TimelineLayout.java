/*
 * Draws one step of an approval timeline: a row inflated from the process item layout, holding a
 * state badge, handler name, department, comment and date, plus a dashed vertical line through the
 * center of a target child. Only the constructor that takes an entity fills the texts, through
 * parseData and the setters; the others leave the row empty and set only the line type and flow
 * state. The type decides which part of the line dispatchDraw paints, and the flow state colors
 * the badge.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.ColorRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.DrawableRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.LayoutRes;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.base.ProcessFlowEntity;

/**
 * 自定义控件，时间轴
 */

public class TimelineLayout<T extends ProcessFlowEntity> extends RelativeLayout {
    /**
     * Entity shown by this row; setState reads its userId for any label other than start or end.
     */
    private T info;
    /**
     * 节点处理人为该用户时显示为“确认”，否则显示为“审核”
     */
    private String createUserId;

    public enum TimelineType{TOP,NORMAL,BOTTOM,NONE}
    public enum FLOW_STATE{PAST,CURRENT}

    /**
     * Which line segment to draw; NONE draws no line.
     */
    private TimelineLayout.TimelineType type;
    private TextView state;
    private TextView username;
    private TextView date;
    private TextView career;
    private TextView comment;
    /**
     * PAST rows get a grey badge, CURRENT rows a bordered badge.
     */
    private FLOW_STATE flow_state;

    public TimelineLayout(Context context){
        super(context);
        type = TimelineLayout.TimelineType.NONE;
        flow_state = FLOW_STATE.PAST;
        init();
    }

    public TimelineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        type = TimelineLayout.TimelineType.NONE;
        flow_state = FLOW_STATE.PAST;
        init();
    }

    public TimelineLayout(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        type = TimelineLayout.TimelineType.NONE;
        flow_state = FLOW_STATE.PAST;
        init();
    }

    /**
     * Sets the line type and badge state but fills no text.
     */
    public TimelineLayout(Context context, TimelineType type, FLOW_STATE flow_state){
        this(context);
        this.type = type;
        this.flow_state = flow_state;
    }

    public TimelineLayout(Context context, String createUserId, TimelineType type, T info, FLOW_STATE flow_state){
        // The fields are set before parseData because setState reads info, createUserId and
        // flow_state.
        this(context);
        this.createUserId = createUserId;
        this.type = type;
        this.info = info;
        this.flow_state = flow_state;
        parseData(info);
    }

    private void init(){
        // 8dp top and 12dp bottom padding. The line is drawn from 0 to the full view height, so it
        // spans this padding too.
        setPadding(0, DensityUtil.dp2px(getContext(), 8), 0, DensityUtil.dp2px(getContext(), 12));
        LayoutInflater.from(getContext()).inflate(LayoutRes.mobile_campus_todoitem_process, this);
        initView();
        // The inflated layout is attached to this view, so its first child becomes the default
        // line target.
        targetView = getChildAt(0);

        pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pathPaint.setStyle(Paint.Style.STROKE);
        // The line is a 5px stroke, dashed as 5px on and 5px off.
        pathPaint.setStrokeWidth(5);
        path = new Path();
        pathPaint.setColor(getContext().getResources().getColor(ColorRes.common_color_3));
        pathPaint.setPathEffect(new DashPathEffect(new float[] {5, 5}, 0));
    }

    private void initView(){
        state = (TextView) findViewById(IdRes.process_tag);
        username = (TextView) findViewById(IdRes.process_handler);
        career = (TextView) findViewById(IdRes.process_career);
        comment = (TextView) findViewById(IdRes.process_comment);
        date = (TextView) findViewById(IdRes.process_date);
    }

    private void parseData(T info){
        // TOP and NORMAL rows show the node name, remark, department and user. BOTTOM and NONE
        // rows show a start badge, the placeholder comment and no department.
        commonSetting(info);
        if (type == TimelineType.TOP){
            setState(info.nodeName);
            // An empty remark hides the comment view instead of showing the placeholder that
            // setComment would give.
            if (TextUtils.isEmpty(info.remark)){
                comment.setVisibility(GONE);
            } else
                setComment(info.remark);
            setCareer(info.deptName);
            setName(info.userName);
        } else if (type == TimelineType.BOTTOM){
            setState("开始");
            setComment(null);
            setCareer(null);
            setName(info.userName);
        } else if (type == TimelineType.NONE){
            setState("开始");
            setComment(null);
            setCareer(null);
            setName(info.userName);
        } else {
            setState(info.nodeName);
            if (TextUtils.isEmpty(info.remark)){
                comment.setVisibility(GONE);
            } else
                setComment(info.remark);
            setCareer(info.deptName);
            setName(info.userName);
        }
    }

    private void commonSetting(T info){
        setDate(info.endTime);
    }


    /**
     * The start and end labels get a white-on-grey badge. Any other value is not shown as text:
     * the badge reads 确认 when info.userId, trimmed, equals createUserId, and 审核 otherwise. Only
     * userId is trimmed, so " 42 " matches "42" but not " 42". Needs info to be set.
     */
    public void setState(String entity){
        if ("开始".equals(entity)){
            state.setText("开始");
            state.setTextColor(getResources().getColor(ColorRes.white));
            state.setBackgroundDrawable(getResources().getDrawable(DrawableRes.mobile_campus_circle_bggrey));
        } else if ("结束".equals(entity)){
            state.setText("结束");
            state.setTextColor(getResources().getColor(ColorRes.white));
            state.setBackgroundDrawable(getResources().getDrawable(DrawableRes.mobile_campus_circle_bggrey));
        } else {
            if (!TextUtils.isEmpty(info.userId) && info.userId.trim().equals(createUserId)){
                state.setText("确认");
            } else {
                state.setText("审核");
            }

            if (flow_state == FLOW_STATE.PAST){
                state.setTextColor(getResources().getColor(ColorRes.white));
                state.setBackgroundDrawable(getResources().getDrawable(DrawableRes.mobile_campus_circle_bggrey));
            } else {
                state.setTextColor(getResources().getColor(ColorRes.common_color_7));
                state.setBackgroundDrawable(getResources().getDrawable(DrawableRes.mobile_campus_circle_border1_colorprimary));
            }
        }
    }

    public void setDate(String date){
        if (TextUtils.isEmpty(date)){
            this.date.setVisibility(GONE);
        } else
            this.date.setText(date);
    }

    public void setName(String username){
        // Empty names clear the text but keep the view visible, unlike the date and department
        // views.
        if (TextUtils.isEmpty(username))
            this.username.setText("");
        else
            this.username.setText(username);
    }

    public void setCareer(String career){
        // Shows the view again when a value arrives, so the same row can be refilled.
        if (TextUtils.isEmpty(career))
            this.career.setVisibility(GONE);
        else {
            this.career.setVisibility(VISIBLE);
            this.career.setText(career);
        }
    }

    public void setComment(String comment){
        // An empty or null comment shows the fixed "发出申请" text in common_color_1; a real comment
        // shows in ybg_blue.
        if (TextUtils.isEmpty(comment)) {
            this.comment.setTextColor(getResources().getColor(ColorRes.common_color_1));
            this.comment.setText("发出申请");
        }
        else {
            this.comment.setTextColor(getResources().getColor(ColorRes.ybg_blue));
            this.comment.setText(comment);
        }
    }

    /**
     * setType only stores the value; this also asks for a redraw so the new segment appears.
     */
    public void setTypeInvalidate(TimelineType type){
        setType(type);
        invalidate();
    }

    public void setType(TimelineType type){
        this.type = type;
    }

    public void setTargetView(View target){
        // Only direct children are accepted, because their getX and getY are offsets within this
        // layout and the line is drawn in this layout's coordinates.
        if (target.getParent() != TimelineLayout.this)
            return;
        targetView = target;
        invalidate();
    }

    private View targetView;

    private Paint pathPaint;
    private Path path;

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // ViewGroups skip onDraw unless told otherwise, but dispatchDraw still runs. Drawing
        // before super puts the line under the children.
        drawTimeline(canvas);
        super.dispatchDraw(canvas);
    }

    private int viewHeight;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stored so drawTimeline knows the bottom edge; it stays 0 until the first size change.
        viewHeight = h;
    }

    public void drawTimeline(Canvas canvas){
        if (targetView == null)
            return;
        // The center uses integer halves of the measured size, e.g. a target at x 10 that is 25
        // wide gives 10 + 12 = 22.
        float pointX = targetView.getX() + targetView.getMeasuredWidth() / 2;
        float pointY = targetView.getY() + targetView.getMeasuredHeight() / 2;
        // Reset on each draw so earlier segments do not pile up in the reused path.
        path.reset();

        // TOP runs from the top edge to the target center, NORMAL spans the full height, BOTTOM
        // runs from the center to the bottom, and NONE draws nothing.
        switch (type){
            case TOP:
                path.moveTo(pointX, 0);
                path.lineTo(pointX, pointY);
                canvas.drawPath(path, pathPaint);
                break;
            case NORMAL:
                path.moveTo(pointX, 0);
                path.lineTo(pointX, viewHeight);
                canvas.drawPath(path, pathPaint);
                break;
            case BOTTOM:
                path.moveTo(pointX, pointY);
                path.lineTo(pointX, viewHeight);
                canvas.drawPath(path, pathPaint);
                break;
        }
    }
}
