/*
 * Lays out a vertical column of report rows, supplied by a ListItemContainer, inside a single
 * LinearLayout held by this ScrollView. setAdapter clears the column and all derived state,
 * appends every child of the container, and hands the container the rows that cover the first
 * screen. On each scroll the container then gets the scroll deltas and the bottom-most visible
 * row. While rows are added the class records the second row's top margin and the summed entity
 * heights. Scrolling shifts that margin within bounds, and parentContainerLayoutIsChange uses the
 * summed height to pad a trailing bottom image row so it fills the container. Static helpers build
 * the layout params and placeholder entities that rows are created with.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.adapter.ListItemContainer;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.entity.GetHomePageListEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ScreenUtil;

import java.util.ArrayList;

public class ReportScrollView extends ScrollView {

    /**
     * Same value as the literal APPID that the layout param helpers compare against to choose
     * narrower side margins and no bottom margin.
     */
    public static final String Report_TimeTable_Action = "timetable";
    /**
     * APPID markers given to the placeholder entities built by the factory methods at the end of
     * this class.
     */
    public static final String Report_Top_Image_Bg = "local_report_image_bg_first";
    public static final String Report_Bottom_Image_Bg = "local_report_image_bg_last";
    public static final String Report_Network_Fail_Image_Bg = "local_report_image_bg_network_fail";

    public static final int defaultHeight = 100;
    public static final int TimeTable_Height = 160;

    /**
     * Height in dp that getBottomViewTopMargin subtracts from the bottom image's margin when the
     * column holds more than two rows.
     */
    public static final int defaultTranslationY = 18;
    /**
     * Side margins in dp for ordinary rows and for timetable rows; bottomInstance below is the
     * ordinary rows' bottom margin in dp.
     */
    public static final int leftRightInstance = 8;
    public static final int timetTableImageLeftRightInstance = 4;

    private LinearLayout linearLayout;
    /**
     * Set only when the second row was added with a non-zero top margin, and gates
     * processTranslation.
     */
    private boolean needTranslateWhenScrollFlag =false;
    /**
     * The second row's original top margin in px; it bounds the shifting margin, and its sign
     * picks the translation branch.
     */
    private int initTranslationY = 0;
    private int curTranslationY = 0;//只表示顶部缩小的translationY
    /**
     * Far bound for a negative initial margin, eight times the initial value, so -20 gives -160;
     * it is also computed for positive margins but read only in the negative branch.
     */
    private int maxTranslationDistance = 0;

    /**
     * Last positive container height passed to parentContainerLayoutIsChange, kept so a later call
     * with zero or less can reapply it.
     */
    private int latestHeight = 0;

    /**
     * Sum of the entity pixel heights of tagged rows, used to size the bottom image's top margin;
     * it is reset to 0 on each setAdapter.
     */
    private int allViewHeight;
    private ListItemContainer adapter;

    private static final int bottomInstance = 10;
    /**
     * Multiplier from the initial negative margin to its far bound.
     */
    private static final int maxTranslationScale = 8;

    public ReportScrollView(Context context) {
        this(context,null);
    }

    public ReportScrollView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * All constructors end here, so the inner LinearLayout exists before any adapter is set.
     */
    public ReportScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Creates the one direct child a ScrollView allows; every row goes into this vertical layout,
     * which is full width and wraps its content height.
     */
    private void init(Context context) {
        linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LayoutParams parentLayoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(linearLayout, parentLayoutParams);
    }

    public void setAdapter(ListItemContainer adapter) {

        // Rows and derived state are cleared first so the margin and height bookkeeping done while
        // adding rows starts from zero; a null adapter just leaves an empty column.
        removeLinerLayoutAllViews();

        this.adapter = adapter;
        processView();

        if (adapter != null) {
            //做缓存滚动处理
            ArrayList<View> viewList = getCurVisibleViewList(getContext());
            adapter.setChildViews(viewList);
        }
    }

    private void removeLinerLayoutAllViews() {
        clearAllViews();
        cleanTranstlateState();
        resetStateValue();
    }

    private void clearAllViews() {
        linearLayout.removeAllViews();
    }

    private void cleanTranstlateState() {
        needTranslateWhenScrollFlag = false;
        initTranslationY = 0;
        curTranslationY = 0;
        maxTranslationDistance = 0;
    }

    private void resetStateValue() {
        allViewHeight = 0;
    }

    private void processView() {
        // Adds every child of the container in index order, which becomes the vertical order.
        if (adapter != null && adapter.getChildCount() >= 0) {
            for (int i = 0; i < adapter.getChildCount(); i++) {
                View view = adapter.getChildAt(i);
                addToLinerLayoutView(view);
            }
        }
    }

    private void addToLinerLayoutView(View view) {
        linearLayout.addView(view);
        // The check runs after the add, so the second row can be inspected at the moment the child
        // count reaches exactly two.
        checkIsNeedTranslate();
        addTheViewHeight(view);
    }

    private void checkIsNeedTranslate() {
        // Acts only when the count is exactly two, so it reads only the second row's top margin,
        // once per setAdapter. Example: a top margin of 30 px sets the initial and current values
        // to 30 and the far bound to 240.
        if (linearLayout.getChildCount() == 2) {
            LogUtil.i(102, "linearLayout.getChildCount2()=" + linearLayout.getChildCount());
            View tempView = linearLayout.getChildAt(1);
            LinearLayout.LayoutParams childLayoutParams = (LinearLayout.LayoutParams) tempView.getLayoutParams();
            int topMargin = childLayoutParams.topMargin;
            LogUtil.i(102, "topMargin2=" + topMargin);
            if (topMargin != 0) {
                needTranslateWhenScrollFlag = true;
                initTranslationY = topMargin;
                curTranslationY = initTranslationY;
                maxTranslationDistance = curTranslationY * maxTranslationScale;
            }
        }
    }

    private void addTheViewHeight(View view) {
        try {
            // A tag that is not a ReportViewTag throws a ClassCastException that is caught here;
            // such rows, untagged rows and tags without an entity add nothing to the total.
            ReportViewTag reportViewTag = (ReportViewTag) view.getTag();
            if (reportViewTag != null && reportViewTag.getEntity() != null) {
                int localDip = reportViewTag.getEntity().getLocalPXHeight();
                allViewHeight += localDip;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前可见View 与其后面的一个View
     */
    private ArrayList<View> getCurVisibleViewList(Context context) {
        ArrayList<View> list = new ArrayList<>();
        int screenHeight = ScreenUtil.getScreenHeight(context);
        int totalViewHeight = 0;
        // Sums the declared layout heights rather than measured ones until the total exceeds the
        // screen height, keeping the crossing row and then stopping. Example: a 1920 px screen
        // with heights 600, 800 and 700 gives totals 600, 1400 and 2100, so all three rows are
        // returned.
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View childView = linearLayout.getChildAt(i);
            childView.measure(childView.getLayoutParams().width,
                    childView.getLayoutParams().height);
            totalViewHeight += childView.getLayoutParams().height;
            LogUtil.i(89, "i=" + i + ",totalViewHeight=" + totalViewHeight + ",childView.getMeasuredHeight()=" + childView.getMeasuredHeight() + ",childView.getLayoutParams().height=" + childView.getLayoutParams().height);
            if (totalViewHeight > screenHeight) {
                list.add(childView);
                break;
            }
            list.add(childView);
        }
        LogUtil.i(89, "size=" + list.size());
        return list;
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Passes over-scroll events at the content edges to the container unchanged.
        if (adapter != null) {
            adapter.layoutChildren(scrollX, scrollY, clampedX, clampedY);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Gives the container the scroll deltas and the lowest row still on screen.
        if (adapter != null) {
            View maxHeightView = getFirstVisibleView(); //获取ScrollView当前可见的LastView
            adapter.attachChildView(l - oldl, t - oldt, maxHeightView);
        }
        // Runs even without an adapter; t - oldt is positive when scrolling toward the end of the
        // content.
        processTranslation(t - oldt);
    }

    /**
     * Scans backwards from the last row and returns the first visible one, which is the
     * bottom-most visible row; it returns null for an empty column or when no row is visible.
     */
    private View getFirstVisibleView() {
        LogUtil.i(97, "linearLayout.getChildCount()=" + linearLayout.getChildCount());
        if (linearLayout.getChildCount() == 0) {
            return null;
        }
        for (int i = linearLayout.getChildCount() - 1; i >= 0; i--) {
            View tempChild = linearLayout.getChildAt(i);
            if (chilViewIsVisible(tempChild)) {
                return tempChild;
            }
        }
        return null;
    }

    /**
     * True when any part of the child is on screen, as reported by getLocalVisibleRect, which
     * writes the child's visible rect into viewRect.
     */
    private boolean chilViewIsVisible(View child) {
        if (child == null)
            return false;

        Rect viewRect = new Rect();
        getHitRect(viewRect);
        if (child.getLocalVisibleRect(viewRect)) {
            return true;
        }
        return false;
    }

    /**
     * Clamps the current margin for the scroll delta and then writes it to the second row's top
     * margin; setLayoutParams requests a new layout so the row moves. The flag becomes true only
     * after two rows were added, so child index 1 exists here.
     */
    private void processTranslation(int scrollDetalt) {
        LogUtil.i(102, "needTranslateWhenScrollFlag=" + needTranslateWhenScrollFlag);
        if (!needTranslateWhenScrollFlag) {
            return;
        }
        // An initial margin of 0 never sets the flag, so one of these two branches always runs
        // once past the check.
        if (initTranslationY > 0) {
            translationWhenInitTranslationYBiggerThanZero(scrollDetalt);
        } else if (initTranslationY < 0) {
            translationWhenInitTranslationYSmallerThanZero(scrollDetalt);
        }
        View translationView = linearLayout.getChildAt(1);
        LinearLayout.LayoutParams childParams = (LinearLayout.LayoutParams) translationView.getLayoutParams();
        childParams.topMargin = curTranslationY;
        translationView.setLayoutParams(childParams);
    }

    /**
     * Scrolling down shrinks the margin toward 0 and scrolling up restores it, never past the
     * initial value. Example: with initial and current values of 30, a delta of 10 gives 20; a
     * further delta of 25 gives -5, which is clamped to 0.
     */
    private void translationWhenInitTranslationYBiggerThanZero(int scrollDetalt) {
        curTranslationY = curTranslationY - scrollDetalt;
        if (curTranslationY < 0) {
            curTranslationY = 0;
        }
        if (curTranslationY > initTranslationY) {
            curTranslationY = initTranslationY;
        }

    }

    /**
     * For a negative initial margin the range runs from eight times that value up to the value
     * itself, so the row overlaps the one above more as the content scrolls down. Example: an
     * initial -20 gives a range of -160 to -20, and a delta of 50 from -20 gives -70.
     */
    private void translationWhenInitTranslationYSmallerThanZero(int scrollDetalt) {
        curTranslationY = curTranslationY - scrollDetalt;
        if (curTranslationY < maxTranslationDistance) {
            curTranslationY = maxTranslationDistance;
        }
        if (curTranslationY > initTranslationY) {
            curTranslationY = initTranslationY;
        }
    }

    /**
     * 当最后一个视图是底部背景图片时，根据容器高度调整它的TopMargin
     * @param newHeight 容器最新高度
     */
    public void parentContainerLayoutIsChange(int newHeight) {

        // A value of zero or less keeps the previous height, so callers can reapply the last known
        // height.
        if (newHeight > 0) {
            latestHeight = newHeight;
        }

        if (latestHeight > 0 && shouldAdjustBottomImageTopMargin()) {
            int bottomTopMargin = getBottomViewTopMargin(latestHeight);
            // Only a positive gap is applied; if the rows already fill the height, the bottom
            // image keeps its current margin.
            if (bottomTopMargin > 0) {
                View childView = linearLayout.getChildAt(linearLayout.getChildCount() - 1);
                LinearLayout.LayoutParams childParams = (LinearLayout.LayoutParams) childView.getLayoutParams();
                childParams.topMargin = bottomTopMargin;
                childView.setLayoutParams(childParams);
            }
        }
    }

    /**
     * Requires a non-empty column whose last row carries a ReportViewTag with view type 3, plus a
     * positive summed height.
     */
    private boolean shouldAdjustBottomImageTopMargin() {

        if (linearLayout.getChildCount() < 1) {
            return false;
        }

        ReportViewTag reportViewTag = (ReportViewTag) linearLayout.getChildAt(linearLayout.getChildCount() - 1).getTag();
        if (reportViewTag == null) {
            return false;
        }

        // 3代表底部背景图片
        if (reportViewTag.getViewType() != 3) {
            return false;
        }

        if (allViewHeight <= 0) {
            return false;
        }

        return true;
    }

    /**
     * 获取底部背景图片的TopMargin
     *
     * @param linearLayoutHeight 容器高度
     * @return
     */
    private int getBottomViewTopMargin(int linearLayoutHeight) {
        int topMargin = 0;
        // With more than two rows an extra 18 dp is taken off. Example: a height of 1800 px,
        // summed rows of 1500 px and density 3 give 1800 - 1500 - 54 = 246 px; with two rows or
        // fewer the result is 300 px.
        if (linearLayout.getChildCount() > 2) {
            topMargin = linearLayoutHeight - allViewHeight - DensityUtil.dp2px(getContext(), defaultTranslationY); //ScrollView可见高度 - 所有的视图累加高度 = 底部图片剩下的填充高度
        } else {
            topMargin = linearLayoutHeight - allViewHeight;
        }
        return topMargin;

    }

    //#################################################### public method ######################################
    public static LinearLayout.LayoutParams getFirstAndLastLayoutParams(int height) {

        // Full width at the given pixel height, with no margins.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);

        return layoutParams;
    }

    /**
     * Only topMargin is converted from dp; height is used as given. The timetable APPID gets no
     * bottom margin and 4 dp sides, while any other value, null included, gets a 10 dp bottom and
     * 8 dp sides.
     */
    public static LinearLayout.LayoutParams getTransLationLayoutParams(Context context, String APPID, int topMargin, int height) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        layoutParams.topMargin = DensityUtil.dp2px(context, topMargin);
        layoutParams.bottomMargin = DensityUtil.dp2px(context, ("timetable".equals(APPID) ? 0 : bottomInstance));
        layoutParams.leftMargin = DensityUtil.dp2px(context, ("timetable".equals(APPID) ? timetTableImageLeftRightInstance : leftRightInstance));
        layoutParams.rightMargin = DensityUtil.dp2px(context, ("timetable".equals(APPID) ? timetTableImageLeftRightInstance : leftRightInstance));
        return layoutParams;
    }

    /**
     * Same margins as getTransLationLayoutParams but without a top margin.
     */
    public static LinearLayout.LayoutParams getNorMalLayoutParams(Context context, String APPID, int height) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        layoutParams.bottomMargin = DensityUtil.dp2px(context, ("timetable".equals(APPID) ? 0 : bottomInstance));
        layoutParams.leftMargin = DensityUtil.dp2px(context, ("timetable".equals(APPID) ? timetTableImageLeftRightInstance : leftRightInstance));
        layoutParams.rightMargin = DensityUtil.dp2px(context, ("timetable".equals(APPID) ? timetTableImageLeftRightInstance : leftRightInstance));
        return layoutParams;
    }

    /**
     * A 12 dp gradient divider; the empty APPID selects the non-timetable margins.
     */
    public static View getHorizonDividerGradient(Context context) {
        View v = new View(context);
        v.setBackgroundResource(AppResources.DrawableRes.report_shapegradient_horizondivider);
        v.setLayoutParams(getNorMalLayoutParams(context, "", DensityUtil.dp2px(context, 12f)));
        return v;
    }

    /**
     * Stores the height as a dp string derived from the screen width: a 1080 px screen gives 1080
     * / 2.2 = 490 px after truncation, which DensityUtil.px2dip then converts. URL, jump target
     * and title are empty.
     */
    public static GetHomePageListEntity getHomePageListTopImageEntity(Context context, String bgRes) {
        GetHomePageListEntity getHomePageListEntity = new GetHomePageListEntity();
        getHomePageListEntity.setAPPID(Report_Top_Image_Bg);
        getHomePageListEntity.setURL("");
        getHomePageListEntity.setANDROID_HEIGHT("" + DensityUtil.px2dip(context, (int) (ScreenUtil.getScreenWidth(context) / 2.2f)));
        getHomePageListEntity.setJUMP_TARGET("");
        getHomePageListEntity.setICON(bgRes);
        getHomePageListEntity.setTITLE("");
        return getHomePageListEntity;
    }

    /**
     * Same pattern with width / 2.42, giving 446 px on a 1080 px screen; the drawable id is stored
     * in ICON as its decimal string.
     */
    public static GetHomePageListEntity getHomePageListBottomImageEntity(Context context, int bgRes) {
        GetHomePageListEntity getHomePageListEntity = new GetHomePageListEntity();
        getHomePageListEntity.setAPPID(Report_Bottom_Image_Bg);
        getHomePageListEntity.setURL("");
        getHomePageListEntity.setANDROID_HEIGHT("" + DensityUtil.px2dip(context, (int) (ScreenUtil.getScreenWidth(context) / 2.42f)));
        getHomePageListEntity.setJUMP_TARGET("");
        getHomePageListEntity.setICON(bgRes + "");
        getHomePageListEntity.setTITLE("");
        return getHomePageListEntity;
    }

    /**
     * Sized at one and a half screen widths, 1620 px on a 1080 px screen, and unlike the other
     * placeholder entities it carries a title.
     */
    public static GetHomePageListEntity getHomePageListNetworkFailImageEntity(Context context, String title, int bgRes) {
        GetHomePageListEntity getHomePageListEntity = new GetHomePageListEntity();
        getHomePageListEntity.setAPPID(Report_Network_Fail_Image_Bg);
        getHomePageListEntity.setURL("");
        getHomePageListEntity.setANDROID_HEIGHT("" + DensityUtil.px2dip(context, (int) (ScreenUtil.getScreenWidth(context) * 1.5f)));
        getHomePageListEntity.setJUMP_TARGET("");
        getHomePageListEntity.setICON(bgRes + "");
        getHomePageListEntity.setTITLE(title);
        return getHomePageListEntity;
    }
}
