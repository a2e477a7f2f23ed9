/*
 * Horizontally scrolling date tab strip that places a single-row GridView inside a
 * HorizontalScrollView and forwards taps to an OnTypeSelectedListener. The column width is one
 * eighth of the screen width, and the grid is made exactly count × columnWidth wide so all cells
 * fit on one row and the scroll view pans across them. setData rebuilds the grid from scratch,
 * ChangeData only swaps its adapter, and setSelectedPosition both highlights a cell and scrolls it
 * to the left edge. The date list is shared by the adapter and the click handler, which reads it
 * when the tap happens.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.weekPlan.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;

import java.util.ArrayList;
import java.util.List;

/**
 * 类别横滑选项卡控件
 */
public class TypeTabLayout_New extends LinearLayout {

    private LinearLayout mContentContainer;
    private HorizontalScrollView mHorizontalScrollView;
    private GridView mContentGV;
    private TitleAdapter_New titleAdapter;
    private OnTypeSelectedListener mOnTypeSelectedListener;
    private Context mContext;
    private List<String> date = new ArrayList<>();
    private List<String> week = new ArrayList<>();
    //列宽
    public int columnWidth;
    private View mScrollRightBtn;//滚动按钮
    /**
     * Last index passed to setSelectedPosition; ChangeData reapplies it to the new adapter, while
     * setData leaves it unchanged and its new adapter highlights index 0.
     */
    private int selectedPosition;//选中项

    public TypeTabLayout_New(Context context, AttributeSet attrs) {
        // Passes a null date list, so setContent builds no grid until setData or ChangeData
        // supplies data.
        this(context,attrs,null);
    }

    public TypeTabLayout_New(Context context, AttributeSet attrs, List<String> date) {
        super(context, attrs);
        this.mContext = context;
        this.date = date;
        //动态计算列宽
        setItemColumnWidth();
        initWitdeg();
    }

    /**
     * 动态设置列宽
     */
    private void setItemColumnWidth() {
        // The context is cast to Activity to read the display size, so the view must be created
        // with an Activity context or a ClassCastException is thrown.
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(metric);
        // For example, a 1080-pixel-wide screen gives columns of 135 pixels, so eight cells span
        // the screen.
        columnWidth = metric.widthPixels / 8;
    }

    private void initWitdeg() {
        LayoutInflater.from(mContext).inflate(AppResources.LayoutRes.type_tab_layout_new, this);
        mHorizontalScrollView = (HorizontalScrollView) findViewById(AppResources.IdRes.type_tab_horizontal_sv);
        setContent();
    }

    private void setContent() {
        if (date != null) {
            mContentContainer = (LinearLayout) findViewById(AppResources.IdRes.type_tab_content_container);
            titleAdapter = new TitleAdapter_New(mContext, date, week);
            mContentGV = new GridView(mContext);

            mContentGV.setOverScrollMode(OVER_SCROLL_NEVER);//边缘正常显示
            mContentGV.setColumnWidth(columnWidth);
            mContentGV.setNumColumns(GridView.AUTO_FIT);
            mContentGV.setGravity(Gravity.CENTER);
            mContentGV.setSelector(new ColorDrawable(Color.TRANSPARENT));
            // For example, 7 dates × 135 pixels gives a 945-pixel grid; with AUTO_FIT and this
            // width the grid lays out exactly 7 columns, one row.
            int width = columnWidth * (date.size());
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT);
            mContentGV.setLayoutParams(params); //设置GirdView布局参数,横向布局的关键
            mContentGV.setAdapter(titleAdapter);
            mContentContainer.addView(mContentGV);
            }
    }

    public void setData(List<String> date, List<String> week) {
        this.date = date;
        this.week = week;
        setItemColumnWidth();
        if (mContentGV != null) {
            // The old grid is removed before setContent adds a new one, otherwise the container
            // would hold both.
            mContentContainer.removeView(mContentGV);
        }
        setContent();
        if (mOnTypeSelectedListener != null) {
            // The new grid has no click handler, so the stored listener is reattached to it.
            setOnTypeSelectedListener(mOnTypeSelectedListener);
        }
    }

    /**
     * Gives the existing grid a new adapter that keeps the selected item, building the grid only
     * if there is none; it does not resize an existing grid.
     */
    public void ChangeData(List<String> date, List<String> week) {
        this.date = date;
        this.week = week;
        if (mContentGV != null) {
            titleAdapter = new TitleAdapter_New(mContext, date, week);
            // Reapplies the stored selection so the highlight survives the data swap.
            titleAdapter.changeStatus(selectedPosition);
            mContentGV.setAdapter(titleAdapter);
        } else {
            setData(date, week);
        }
        
    }

    public void setOnTypeSelectedListener(OnTypeSelectedListener listener) {
        mOnTypeSelectedListener = listener;
        // If no grid exists yet, the listener is only stored and gets attached later by setData.
        if (mContentGV != null) {
            mContentGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (mOnTypeSelectedListener != null) {
                        mOnTypeSelectedListener.onTypeSelected(date.get(position), position);
                    }
                    //水平滚动，使选中项位于最左侧
                    setSelectedPosition(position);
                }
            });
        }
    }

    public void setSelectedPosition(int position) {
        // Negative positions are ignored, as are calls made before any adapter exists.
        if (position >= 0&&titleAdapter!=null) {
            selectedPosition = position;
            titleAdapter.changeStatus(position);
            titleAdapter.notifyDataSetChanged();
            // The x offset is the left edge of the chosen column; for example, position 3 with
            // 135-pixel columns scrolls to x = 405.
            mHorizontalScrollView.scrollTo(position * columnWidth, mHorizontalScrollView.getHeight());
        }
    }

    public interface OnTypeSelectedListener {
        public void onTypeSelected(String type, int position);
    }

}
