/*
 * Lays out a week's courses as colored boxes in seven day columns and animates them in. setCourses
 * checks and caches its input, and a build pass copies the cache into the "cur" fields, rotates
 * the days so the chosen first day comes first, and builds one box per run of overlapping courses.
 * Later overlapping courses fold into the previous box's tag list and get a marker icon. The
 * isBusy and hasNewCourses flags make a call that arrives mid-animation wait, and the latest
 * cached data is drawn once the running pass finishes. Taps go to an OnCourseBoxClickListener.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util.TimetableUtils;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfTermEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.SingleDayCourseEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * ClassName: CourseBox
 * Description: 课程框
 */
public class CourseBox extends FrameLayout implements View.OnClickListener {
    /**
     * Callback for box taps: a box holding several courses reports its whole list and its
     * background color, and a single-course box reports its one entity.
     */
    public interface OnCourseBoxClickListener {
        void onFoldCourseClick(List<ScheduleOfTermEntity> courseInfoEntityList, int color);

        void onCourseClick(ScheduleOfTermEntity courseInfoEntity);
    }

    /**
     * Palette indexed by the color index stored on each course; setCourseShowColor cycles through
     * it, so its length of 14 is where indices wrap back to 0.
     */
    public static int[] boxBgColorResIdArray = new int[]{
            AppResources.ColorRes.timetable_showcolor1, AppResources.ColorRes.timetable_showcolor2,
            AppResources.ColorRes.timetable_showcolor3, AppResources.ColorRes.timetable_showcolor4,
            AppResources.ColorRes.timetable_showcolor5, AppResources.ColorRes.timetable_showcolor6,
            AppResources.ColorRes.timetable_showcolor7, AppResources.ColorRes.timetable_showcolor8,
            AppResources.ColorRes.timetable_showcolor9, AppResources.ColorRes.timetable_showcolor10,
            AppResources.ColorRes.timetable_showcolor11, AppResources.ColorRes.timetable_showcolor12,
            AppResources.ColorRes.timetable_showcolor13, AppResources.ColorRes.timetable_showcolor14
    };
    /**
     * Seven day columns, each one seventh of the measured width; setCourses rejects a first day of
     * week outside 1..7.
     */
    private final int columnCount = 7;

    /**
     * Latest valid input from setCourses, held until a build pass copies it; a newer call while
     * busy overwrites it, so only the most recent set gets drawn.
     */
    private List<SingleDayCourseEntity> cacheSingleDayTimetableList;
    private boolean cacheIsTurnOnShowAnim = true;
    private int cacheFirstShowDayOfWeek = columnCount;
    private int cacheTodayInCurWeekIndex;
    private int cacheCourseSessionCount;

    /**
     * Data for the build pass in progress, refilled from the cache at the start of each pass.
     */
    private List<SingleDayCourseEntity> curSingleDayTimetableList = new ArrayList<>();
    private boolean curIsTurnOnShowAnim = true;
    private int curFirstShowDayOfWeek = columnCount;
    private int curTodayInCurWeekIndex;
    private int curCourseSessionCount;

    /**
     * Width of one column in pixels, recomputed on every measure pass.
     */
    public int singleBoxWidth;
    /**
     * Height of one session row; box heights and top margins are multiples of it.
     */
    private int singleBoxHeight;

    private OnCourseBoxClickListener mOnCourseBoxClickListener;

    /**
     * Maps each getKcmc value to its palette index for the current pass, so courses with the same
     * value share a color; reset at the start of every pass.
     */
    private HashMap<String, Integer> curColorMap = new HashMap<>();
    private int curColorIndex = -1;

    /**
     * hasNewCourses marks cached data not yet drawn, and isBusy stays true from the copy step
     * until the show animation has finished, blocking a second pass in between.
     */
    private boolean hasNewCourses = false;
    private boolean isBusy = false;

    /**
     * Created with the looper of the constructing thread, and used to run the end-of-animation
     * step after a delay.
     */
    private Handler handler = new Handler();
    /**
     * Boxes built in this pass, by day and then in course order; the last element is always the
     * box a folding course joins.
     */
    private List<View> curCourseBoxViewList = new ArrayList<>();

    public CourseBox(Context context) {
        this(context, null);
    }

    public CourseBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a measured width of 700px gives 100px per column; boxes built later read this
        // value.
        singleBoxWidth = getMeasuredWidth() / columnCount;
    }

    // 设置单个课程块高度
    public void setSingleBoxHeight(int height) {
        // Must be set before setCourses, because boxes are sized and placed from it when they are
        // built.
        singleBoxHeight = height;
    }

    public void setOnCourseBoxClickListener(OnCourseBoxClickListener onBoxClickListener) {
        mOnCourseBoxClickListener = onBoxClickListener;
    }

    public void setCourses(List<SingleDayCourseEntity> singleDayTimetableList,
                           boolean isTurnOnShowAnim,
                           int firstShowDayOfWeek,
                           int todayInCurWeekIndex,
                           int courseSessionCount) {
        // Invalid input only writes a debug log, and the boxes already shown stay unchanged.
        if (singleDayTimetableList == null || (firstShowDayOfWeek <= 0 || firstShowDayOfWeek > columnCount)) {
            LogUtil.d(CourseBox.class, "setCourses singleDayTimetableList == null||(firstShowDayOfWeek<=0||firstShowDayOfWeek>7)");
            return;
        }

        // A single null day or null course list rejects the whole call before anything is cached.
        for (SingleDayCourseEntity entity : singleDayTimetableList) {
            if (null == entity || null == entity.getCourseList()) {
                LogUtil.d(CourseBox.class, "setCourses null==entity||null==entity.getCourseList()");
                return;
            }
        }
        // The list is kept by reference, and the next build pass empties it while copying.
        cacheSingleDayTimetableList = singleDayTimetableList;
        cacheIsTurnOnShowAnim = isTurnOnShowAnim;
        cacheFirstShowDayOfWeek = firstShowDayOfWeek;
        cacheTodayInCurWeekIndex = todayInCurWeekIndex;
        cacheCourseSessionCount = courseSessionCount;
        hasNewCourses = true;
        // If a pass is already running this does nothing now, and the cached data is drawn when
        // finishTheAddCourseBoxes runs.
        addCourseBoxes();
    }

    private void addCourseBoxes() {
        // While busy nothing happens and hasNewCourses stays true, so the finish step starts
        // another pass. Order matters: old views are removed and data copied before boxes are
        // built, and boxes are attached before they animate.
        if (!isBusy) {
            // 把缓存数据复制到cur数据中,并重置相关状态
            copyCacheDataToCurDataAndRefreshState();
            // 添加今天列的背景(当前为空实现)
            addTodayBg();
            // 初始化课程块视图
            initCourseBoxViewList();
            // 添加课程块
            addCourseBoxViewList();
            // 课程块展示动画
            startCourseBoxAnimation();
        }
    }

    // 把缓存数据复制到cur 数据中,并重置相关状态
    private void copyCacheDataToCurDataAndRefreshState() {
        curSingleDayTimetableList.clear();
        curCourseBoxViewList.clear();
        // Old boxes are detached before new ones are built, so a pass never shows both sets.
        removeAllViews();
        curColorMap.clear();
        // Starts at -1 so the first new getKcmc value gets index 0.
        curColorIndex = -1;

        sortDatsListAndCopyList(curSingleDayTimetableList, cacheSingleDayTimetableList, cacheFirstShowDayOfWeek);
        curIsTurnOnShowAnim = cacheIsTurnOnShowAnim;
        curFirstShowDayOfWeek = cacheFirstShowDayOfWeek;
        curTodayInCurWeekIndex = cacheTodayInCurWeekIndex;
        curCourseSessionCount = cacheCourseSessionCount;

        // hasNewCourses is cleared here, so only setCourses calls made after this point cause a
        // follow-up pass.
        isBusy = true;
        hasNewCourses = false;
    }

    // 从首个显示的星期开始排序并复制(会清空缓存列表)
    private void sortDatsListAndCopyList(List<SingleDayCourseEntity> curLists, List<SingleDayCourseEntity> caches, int firstShowDayOfWeek) {
        // Example: with first day 3 and days d1..d7, index 2 is removed repeatedly, adding d3..d7,
        // and the second loop then appends d1 and d2.
        int first = firstShowDayOfWeek - 1;
        for (int i = first; caches.size() > i; ) {
            curLists.add(caches.remove(i));
        }
        // i stays 0, so the remaining leading days go to the end in their original order.
        for (int i = 0; caches.size() > 0; ) {
            curLists.add(caches.remove(i));
        }
    }


    // 今天列的背景(当前不添加)
    private void addTodayBg() {
    }

    // 初始化课程块视图
    private void initCourseBoxViewList() {
        for (SingleDayCourseEntity entity : curSingleDayTimetableList) {
            initSinleDayCourseBoxView(entity);
        }
    }


    /**
     * 初始化某一天的课程框。
     * 条件1: 解决 课程块间隔中留空问题;
     * 条件2: 解决 课程块间共用一个tag问题;
     * 条件3: 解决 课程块中包含课程块问题;
     */
    private void initSinleDayCourseBoxView(SingleDayCourseEntity entity) {
        // Start and end of the box most recently created or extended for this day; -1 makes the
        // first valid course always open a new box, so the box folded into belongs to this day.
        int CurCourseEndIndex = -1,
                CurCourseStartIndex = -1,
                nextCourseStartIndex,
                nextCourseEndIndex;
        for (ScheduleOfTermEntity info : entity.getCourseList()) {

            // Invalid courses are skipped entirely: no color, no box, no tag entry.
            if (!TimetableUtils.isCourseValid(info)) {
                continue;
            }

            // Integer.parseInt throws NumberFormatException if either value is not a plain
            // integer.
            nextCourseStartIndex = Integer.parseInt(info.getKsjc());
            nextCourseEndIndex = Integer.parseInt(info.getJsjc());

            // The color is assigned even when the course is folded, so each list entry keeps its
            // own index.
            setCourseShowColor(info);

            // Example: after a box for 1-2, a course 3-4 opens a new box because 3 > 2, while a
            // course 2-3 folds into it because 2 is not greater than 2.
            if (nextCourseStartIndex > CurCourseEndIndex) {   // 条件1 不存在当前行空闲的 课程框
                curCourseBoxViewList.add(getTheNewCourseBox(entity.getCurDayOfWeek(), info, nextCourseStartIndex, nextCourseEndIndex));
                CurCourseEndIndex = nextCourseEndIndex;
                CurCourseStartIndex = nextCourseStartIndex;
            } else { // 条件2 当存在可用的 编辑框时 只添加到tag中
                RelativeLayout temTagCourseBox = (RelativeLayout) curCourseBoxViewList.get(curCourseBoxViewList.size() - 1);

                //noinspection unchecked
                List<ScheduleOfTermEntity> tagCourseInfoList = getFoldCourseTag(temTagCourseBox);

                // Example: a box for 1-2 meets a course 1-4, which goes to the front of the list
                // and resizes the box to four rows showing it; a course 1-1 or 2-3 is only
                // appended, and the box stays as it was.
                if (nextCourseStartIndex == CurCourseStartIndex && nextCourseEndIndex > CurCourseEndIndex) {  // 条件3 当编辑框 起始位置相同且当前课程的结束位置大时, 把之前的课程往后排在tag中
                    tagCourseInfoList.add(0, info);
                    modifyLastCourseBoxState(temTagCourseBox, entity.getCurDayOfWeek(), info, nextCourseStartIndex, nextCourseEndIndex);
                    CurCourseEndIndex = nextCourseEndIndex;
                } else {
                    tagCourseInfoList.add(info);
                }

                // The icon is added only while the box has at most one child, so a box holding
                // many courses shows one icon.
                if (temTagCourseBox.getChildCount() <= 1) {    // 第一次折叠时加上多课程tag图标, 之后不再重复添加
                    temTagCourseBox.addView(getFoldTagImageView());
                }
            }
        }
    }

    // 为课程设置显示颜色
    private void setCourseShowColor(ScheduleOfTermEntity courseInfoEntity) {
        // Example: values A, B, A get indices 0, 1, 0; the fifteenth distinct value wraps back to
        // index 0.
        Integer colorIndex = curColorMap.get(courseInfoEntity.getKcmc());
        if (colorIndex != null) {
            courseInfoEntity.setColorIndex(colorIndex);
        } else {
            curColorIndex++;
            if (curColorIndex == boxBgColorResIdArray.length) {
                curColorIndex = 0;
            }
            courseInfoEntity.setColorIndex(curColorIndex);
            curColorMap.put(courseInfoEntity.getKcmc(), curColorIndex);
        }
    }


    // 初始化新的 课程框视图
    private RelativeLayout getTheNewCourseBox(int dayOfWeek, ScheduleOfTermEntity courseInfoEntity, int startSessionIndex, int endSessionIndex) {
        // Inflated without a parent; the FrameLayout params below set its size and position.
        RelativeLayout courseBoxContent = (RelativeLayout) LayoutInflater.from(getContext()).inflate(AppResources.LayoutRes.course_box_item, null);

        // Example: start 3 and end 4 give a box two rows tall, with a top margin of two rows,
        // because sessions count from 1.
        int heightMultiple = (endSessionIndex) - startSessionIndex + 1;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(singleBoxWidth, singleBoxHeight * heightMultiple);
        params.setMargins(singleBoxWidth * TimetableUtils.weekdayOffset(curFirstShowDayOfWeek,dayOfWeek), singleBoxHeight * (startSessionIndex - 1), 0, 0);
        courseBoxContent.setLayoutParams(params);

        courseBoxContent.setBackgroundColor(getResources().getColor(boxBgColorResIdArray[courseInfoEntity.getColorIndex()]));
        // The tag starts as a single entity; getFoldCourseTag turns it into a list once a course
        // folds in, and onClick tells the two apart by type.
        courseBoxContent.setTag(courseInfoEntity);

        TextView textView = (TextView) courseBoxContent.findViewById(AppResources.IdRes.course_box_item_tv_course_base_info);
        textView.setText(getCourseBoxContent(courseInfoEntity));
        // Three text lines for each session row the box covers.
        textView.setLines(heightMultiple * 3);

        courseBoxContent.setOnClickListener(this);
        return courseBoxContent;
    }

    /**
     * 获取多个课程的tag
     *
     * @param temTagCourseBox content 中存储的tag
     */
    private List<ScheduleOfTermEntity> getFoldCourseTag(RelativeLayout temTagCourseBox) {
        List<ScheduleOfTermEntity> tagCourseInfoList;

        // On the first fold the single entity becomes the first list element, so it stays first
        // unless a longer course with the same start is placed in front.
        if (temTagCourseBox.getTag() instanceof ArrayList) {
            tagCourseInfoList = (List<ScheduleOfTermEntity>) temTagCourseBox.getTag();
        } else {
            tagCourseInfoList = new ArrayList<>();

            // 添加当前值
            tagCourseInfoList.add((ScheduleOfTermEntity) temTagCourseBox.getTag());

            // 重新放入tag
            temTagCourseBox.setTag(tagCourseInfoList);
        }
        return tagCourseInfoList;
    }

    // 修改上一节课程内容
    private void modifyLastCourseBoxState(RelativeLayout lastCourseBoxCourseContent, int dayOfWeek, ScheduleOfTermEntity courseInfoEntity, int startSessionIndex, int endSessionIndex) {
        int heightMultiple = endSessionIndex - startSessionIndex + 1;
        FrameLayout.LayoutParams fullCourseBoxParams = new FrameLayout.LayoutParams(singleBoxWidth, singleBoxHeight * heightMultiple);
        fullCourseBoxParams.setMargins(singleBoxWidth * TimetableUtils.weekdayOffset(curFirstShowDayOfWeek,dayOfWeek), singleBoxHeight * (startSessionIndex - 1), 0, 0);
        lastCourseBoxCourseContent.setLayoutParams(fullCourseBoxParams);

        // The first child must be the text view; the fold icon is added after it, so index 0 still
        // finds the text.
        TextView textView = (TextView) lastCourseBoxCourseContent.getChildAt(0);
        textView.setText(getCourseBoxContent(courseInfoEntity));

        // The box takes the color of the course it now shows.
        lastCourseBoxCourseContent.setBackgroundColor(getResources().getColor(boxBgColorResIdArray[courseInfoEntity.getColorIndex()]));
    }

    // 获取课程框内容
    private String getCourseBoxContent(ScheduleOfTermEntity courseEntity) {
        // Null gives an empty string; otherwise two lines, the second starting with "@".
        return courseEntity == null ? "" : courseEntity.getKcmc() + "\n@" + courseEntity.getSkdd();
    }

    // 获取多功能tag
    private ImageView getFoldTagImageView() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pins the fold icon to the box's right edge.
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        ImageView foldImg = new ImageView(getContext());
        foldImg.setLayoutParams(params);
        foldImg.setImageResource(AppResources.DrawableRes2.course_box_multi_tag);
        return foldImg;
    }

    // 添加课程块
    private void addCourseBoxViewList() {
        // Added in list order, so where boxes overlap the later one draws on top.
        for (View courseBoxView : curCourseBoxViewList) {
            LogUtil.i(34, "addCourseBoxViewList");
            addView(courseBoxView);
        }
    }


    // 课程块动画
    private void startCourseBoxAnimation() {
        if (curIsTurnOnShowAnim) {
            // Shuffles a copy, so curCourseBoxViewList keeps its order.
            List<View> courseBoxViewList = new ArrayList<>(curCourseBoxViewList);
            // 随机动画次序
            Collections.shuffle(courseBoxViewList);

            // 动画展示
            Animation checkAnimation;
            int i;
            for (i = 0; i < courseBoxViewList.size(); i++) {
                // A fresh Animation for each box, offset by i times its duration so the boxes
                // appear one after another; for example, five boxes at 300ms start at 0, 300, 600,
                // 900 and 1200ms.
                checkAnimation = AnimationUtils.loadAnimation(getContext(), AppResources.AnimRes.course_box_show_anim);

                // 设置延时偏移
                checkAnimation.setStartOffset(i * checkAnimation.getDuration());

                // 动画开始
                courseBoxViewList.get(i).startAnimation(checkAnimation);
            }

            // 全部动画结束后解除忙碌状态
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs after all the offsets plus 200ms, for example 5 × 300 + 200 = 1700ms,
                    // and only then clears isBusy.
                    finishTheAddCourseBoxes();
                }
            }, i * AnimationUtils.loadAnimation(getContext(), AppResources.AnimRes.course_box_show_anim).getDuration() + 200L);

        } else {
            // With animation off the pass finishes at once, which may start a pending pass right
            // away.
            finishTheAddCourseBoxes();
        }
    }

    private void finishTheAddCourseBoxes() {
        // isBusy is cleared first so the follow-up addCourseBoxes call is not blocked.
        isBusy = false;
        if (hasNewCourses) {
            addCourseBoxes();
        }
    }

    /**
     * 课程点击事件
     */
    @Override
    public void onClick(View v) {
        // Only box views are handled, and taps are ignored while no listener is set.
        if (v instanceof RelativeLayout && mOnCourseBoxClickListener != null) {
            // An ArrayList tag marks a folded box; its color is read back from the ColorDrawable
            // that setBackgroundColor created.
            if (v.getTag() instanceof ArrayList) {
                // noinspection unchecked
                mOnCourseBoxClickListener.onFoldCourseClick((List<ScheduleOfTermEntity>) v.getTag(), ((ColorDrawable) v.getBackground()).getColor());
            } else {
                mOnCourseBoxClickListener.onCourseClick((ScheduleOfTermEntity) v.getTag());
            }
        }

    }
}
