/*
 * Horizontally scrolling strip that shows an adapter's course names as round text bubbles in a
 * fixed cluster pattern and reports taps on them. onMeasure derives every bubble diameter and the
 * width of one cluster, a "part", from the inner container's height. setAdapter uses those values
 * to rebuild all child views, grouping items nine to a part and adding five plain decorative
 * circles to each part. Parts are laid out from the middle outward, and a delayed runnable scrolls
 * to the middle part and reveals the bubbles with animations. Each text bubble carries its adapter
 * index in its tag, which onClick passes to the registered listener.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class VaryingBubbles extends HorizontalScrollView implements View.OnClickListener{
    /**
     * Every child added to the container, in creation order: for each part, nine text bubbles
     * followed by five decorative circles. The reveal runnable relies on this order.
     */
    private List<View> bubbleViewList = new ArrayList<>();
    /**
     * Nine text slots per part, matching slot cases 0 to 8 in setAdapter.
     */
    private final int VALID_BUBBLE_COUNT_A_PART = 9;
    /**
     * Five decorative circles per part, matching cases 0 to 4 in setAdapter.
     */
    private final int INVALID_BUBBLE_COUNT_A_PART = 5;

    private BaseCourseAdapter adapter;
    /**
     * Diameters in pixels, recomputed by each onMeasure; setAdapter uses whatever values the
     * latest measure left.
     */
    private int largeSizeBubbleDiameter;
    private int mediumSizeBubbleDiameter;
    private int smallSizeBubbleDiameter;
    private int miniSizeBubbleDiameter;
    private int superMiniSizeBubbleDiameter;

    private ViewGroup mBubblesContainer;

    /**
     * partWidth is the width of one cluster; partCount and centerPartPos are set by setAdapter for
     * the current adapter.
     */
    private int partWidth;
    private int partCount;
    private int centerPartPos = 0;

    /**
     * Created on the constructing thread's looper and used only to delay and cancel the reveal.
     */
    private Handler handler = new Handler();

    /**
     * The scroll offset puts the middle part's left edge at the viewport's left edge. With 3 parts
     * of width W it is 1.5W - 0.5W = W, and with 4 parts it is 2W - W = W, both the start of part
     * 1, which is centerPartPos in each case. It needs at least one built part (14 views), which
     * setAdapter ensures before posting.
     */
    private Runnable showBubblesRunnable = new Runnable() {
        @Override
        public void run() {
            scrollTo(partCount * partWidth / 2 - (partCount%2 == 0 ? partWidth : partWidth/2), 0);
            int i = 0;
            //缩放动画展开
            for(i = 0; i < VALID_BUBBLE_COUNT_A_PART; i++){
                bubbleViewList.get(i).setVisibility(View.VISIBLE);

                Animation animation = AnimationUtils.loadAnimation(getContext(), AppResources.AnimRes.course_box_show_anim);
                animation.setInterpolator(new DecelerateInterpolator());
                animation.setStartOffset(i * animation.getDuration());
                bubbleViewList.get(i).startAnimation(animation);
            }

            // Indices 9 to 13 are the middle part's decorative circles, shown without animation.
            for(i = VALID_BUBBLE_COUNT_A_PART; i < VALID_BUBBLE_COUNT_A_PART+INVALID_BUBBLE_COUNT_A_PART; i++){
                bubbleViewList.get(i).setVisibility(View.VISIBLE);
            }

            //渐显动画展开
            Animation animation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
            animation.setDuration(2000);
            for(i = VALID_BUBBLE_COUNT_A_PART+INVALID_BUBBLE_COUNT_A_PART; i < bubbleViewList.size(); i++){
                bubbleViewList.get(i).setVisibility(View.VISIBLE);
                bubbleViewList.get(i).startAnimation(animation);
            }
        }
    };

    public interface OnBubbleClickListener{
        void onBubbleClick(View bubble, int bubblePos);
    }

    private OnBubbleClickListener mOnBubbleClickListener;

    public void setOnBubbleClickListener(OnBubbleClickListener onBubbleClickListener){
        mOnBubbleClickListener = onBubbleClickListener;
    }

    /**
     * The container is the scroll view's only child. It starts at content width and full height,
     * and setAdapter later gives it an explicit width.
     */
    public VaryingBubbles(Context context, AttributeSet attrs) {
        super(context, attrs);

        mBubblesContainer = new FrameLayout(getContext());
        addView(mBubblesContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * measureChildren runs after super so the container has a height to scale from. The height is
     * divided by 10 as an int before becoming a float, so 405 gives a unit of 40. That makes large
     * bubbles 140 px, small 100, mini (int)(100/1.3) = 76 and super-mini (int)(76/1.8) = 42.
     * Medium comes to about 112 and the part width to about 392.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        float unitMeasureValue =  mBubblesContainer.getMeasuredHeight() / 10;
        largeSizeBubbleDiameter = (int)(unitMeasureValue * 3.5);
        mediumSizeBubbleDiameter = (int)(unitMeasureValue * 2.8);
        smallSizeBubbleDiameter = (int)(unitMeasureValue * 2.5);

        miniSizeBubbleDiameter = (int)(smallSizeBubbleDiameter / 1.3);
        superMiniSizeBubbleDiameter = (int)(miniSizeBubbleDiameter / 1.8);

        partWidth = (int)(largeSizeBubbleDiameter * 2.8);
    }

    /**
     * Cancels a pending reveal and stops running animations before dropping the old views, so the
     * runnable never walks a list built for a different adapter. A null or empty adapter leaves
     * the strip empty and posts nothing.
     */
    public void setAdapter(BaseCourseAdapter adapter){
        handler.removeCallbacks(showBubblesRunnable);

        this.adapter = adapter;
        for(View bubble:bubbleViewList){
            bubble.clearAnimation();
        }

        mBubblesContainer.removeAllViews();
        bubbleViewList.clear();

        if(adapter == null || adapter.getCount() <= 0)
            return ;

        int commonPadding = DensityUtil.dp2px(getContext(), 4.0F);

        // Ceiling division: 20 items give 20/9 = 2, plus 1 for the remainder, so 3 parts, while 18
        // give exactly 2. Unused slots in the last part become blank bubbles.
        partCount = adapter.getCount()/VALID_BUBBLE_COUNT_A_PART + (adapter.getCount()%VALID_BUBBLE_COUNT_A_PART == 0 ? 0 : 1);
        ViewGroup.LayoutParams bubblesContainerParams = new FrameLayout.LayoutParams(partCount*partWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        mBubblesContainer.setLayoutParams(bubblesContainerParams);
        int mBubbleTextViewPadding = DensityUtil.dp2px(getContext(), 6.0F);

        //以下计算泡泡位置需要“手动”计算，理清逻辑关系
        centerPartPos =  partCount%2 == 0 ? (partCount/2-1) : (partCount/2) ;
        // centerPartPos is the middle part, or the left of the two middle ones when the count is
        // even. Parts fill outward from it: even indexes step left and odd ones step right. With 4
        // parts the middle is 1, and part indexes 0, 1, 2, 3 go to positions 1, 2, 0, 3.
        for(int partIndex = 0; partIndex < partCount; partIndex++){
            int partPos = 0;
            if (partIndex % 2 == 0) {
                partPos = centerPartPos - partIndex/2;
            }else{
                partPos = centerPartPos + partIndex/2+1;
            }

            //设置各个位置泡泡
            for(int bubbleIndex = 0; bubbleIndex < VALID_BUBBLE_COUNT_A_PART;  bubbleIndex++){
                TextView item = new TextView(getContext());
                item.setVisibility(INVISIBLE);

                FrameLayout.LayoutParams params = null;
                // The slot a bubble takes inside its part. In the middle part, items spread out
                // from slot 4, so bubble indexes 0 to 8 get slots 4, 5, 3, 6, 2, 7, 1, 8, 0. Odd
                // parts reverse the order (index 0 goes to slot 8), and other even parts keep it.
                int bubblePosition = bubbleIndex;
                //对各个partPos下的有效泡泡重新定位
                if(partIndex == 0){
                    //第一部分从中间位置开始向两侧交替排列
                    if(bubbleIndex % 2 == 0){
                        bubblePosition = (VALID_BUBBLE_COUNT_A_PART - 1)/2 - bubbleIndex / 2;
                    }else{
                        bubblePosition = (VALID_BUBBLE_COUNT_A_PART - 1)/2 + bubbleIndex / 2 + 1;
                    }
                }else if(partIndex % 2 == 1){
                    //反转泡泡位置
                    bubblePosition = VALID_BUBBLE_COUNT_A_PART - bubbleIndex - 1;
                }

                // Every left margin is measured back from (partPos+1)*partWidth, the right edge of
                // the part, and every top margin from the container top, so each part repeats the
                // same shape shifted by partWidth.
                switch (bubblePosition) {
                    case 0://左上角最大圆
                        params = new FrameLayout.LayoutParams(largeSizeBubbleDiameter, largeSizeBubbleDiameter);
                        params.setMargins((partPos+1)*partWidth - largeSizeBubbleDiameter, commonPadding, 0, 0);

                        break;

                    case 1://左上角第二上
                        params = new FrameLayout.LayoutParams(smallSizeBubbleDiameter, smallSizeBubbleDiameter);
                        params.setMargins((int)((partPos+1)*partWidth-smallSizeBubbleDiameter-commonPadding*2.5), largeSizeBubbleDiameter, 0, 0);
                        break;

                    case 2://左下角最大圆
                        params = new FrameLayout.LayoutParams(largeSizeBubbleDiameter, largeSizeBubbleDiameter);
                        params.setMargins((partPos+1)*partWidth - largeSizeBubbleDiameter - commonPadding * 3, largeSizeBubbleDiameter + smallSizeBubbleDiameter, 0, 0);
                        break;

                    case 3://左下角第二上
                        params = new FrameLayout.LayoutParams(smallSizeBubbleDiameter, smallSizeBubbleDiameter);
                        params.setMargins((partPos+1)*partWidth - largeSizeBubbleDiameter - smallSizeBubbleDiameter + commonPadding * 2, commonPadding / 3, 0, 0);
                        break;

                    case 4://左下角第二下
                        params = new FrameLayout.LayoutParams(smallSizeBubbleDiameter, smallSizeBubbleDiameter);
                        params.setMargins((int)(((partPos+1)*partWidth - 2*smallSizeBubbleDiameter - 1.5*commonPadding)), (int)(largeSizeBubbleDiameter + 0.3 * smallSizeBubbleDiameter), 0, 0);
                        break;

                    case 5://第二大泡泡左
                        params = new FrameLayout.LayoutParams(largeSizeBubbleDiameter, largeSizeBubbleDiameter);
                        params.setMargins((partPos+1)*partWidth - 2 * smallSizeBubbleDiameter + 2 * commonPadding - largeSizeBubbleDiameter, commonPadding + smallSizeBubbleDiameter, 0, 0);
                        break;

                    case 6://中下间中泡泡
                        params = new FrameLayout.LayoutParams(mediumSizeBubbleDiameter, mediumSizeBubbleDiameter);
                        params.setMargins((int)(((partPos+1)*partWidth - 2 * smallSizeBubbleDiameter - 0.75 * mediumSizeBubbleDiameter)), (commonPadding + smallSizeBubbleDiameter + largeSizeBubbleDiameter), 0, 0);
                        break;

                    case 7://中左泡泡
                        params = new FrameLayout.LayoutParams(mediumSizeBubbleDiameter, mediumSizeBubbleDiameter);
                        params.setMargins((int)(((partPos+1)*partWidth - 2 * smallSizeBubbleDiameter - 1.75 * mediumSizeBubbleDiameter)), (int)(1.5 * largeSizeBubbleDiameter), 0, 0);
                        break;

                    case 8://左下-中下
                        params = new FrameLayout.LayoutParams(mediumSizeBubbleDiameter, mediumSizeBubbleDiameter);
                        params.setMargins((partPos+1)*partWidth - largeSizeBubbleDiameter - smallSizeBubbleDiameter + 2 * commonPadding - superMiniSizeBubbleDiameter - mediumSizeBubbleDiameter, 2*commonPadding, 0, 0);
                        break;

                    default:
                        params = new FrameLayout.LayoutParams(smallSizeBubbleDiameter, smallSizeBubbleDiameter);
                        break;
                }

                item.setLayoutParams(params);
                mBubblesContainer.addView(item);
                bubbleViewList.add(item);

                // Adapter index of this bubble: part index times nine plus bubble index, so bubble
                // 2 of part 1 shows item 11.
                int pos = partIndex*VALID_BUBBLE_COUNT_A_PART + bubbleIndex;
                // Blank bubbles get no tag and no click listener, so onClick only ever sees
                // bubbles with an Integer tag.
                if(pos >= adapter.getCount()){//若后面没有可用数据，显示空白泡泡
                    item.setBackgroundResource(AppResources.DrawableRes2.blue_circle_with_shadow);
                }else {
                    String courseName = adapter.getItemText(pos);

                    item.setPadding(mBubbleTextViewPadding, mBubbleTextViewPadding, mBubbleTextViewPadding, mBubbleTextViewPadding);
                    item.setText(courseName);
                    item.setGravity(Gravity.CENTER);
                    // Two lines with an ellipsis at the end keep long course names inside the
                    // circle.
                    item.setLines(2);
                    item.setBackgroundResource(AppResources.DrawableRes2.blue_circle_with_shadow);
                    item.setEllipsize(TextUtils.TruncateAt.END);
                    item.setTextColor(getContext().getResources().getColor(android.R.color.white));
                    item.setTag(pos);
                    item.setOnClickListener(this);
                }
            }

            //设置各个位置的装饰泡泡
            for(int invalidBubbleIndex = 0; invalidBubbleIndex < INVALID_BUBBLE_COUNT_A_PART; invalidBubbleIndex++){
                // Plain views with no text, tag or listener, placed with the same right-edge
                // offsets as the text slots.
                View item = new View(getContext());
                item.setVisibility(INVISIBLE);

                FrameLayout.LayoutParams params = null;
                int bubblePosition = invalidBubbleIndex;
                switch (bubblePosition) {
                    case 0://大泡泡左上
                        params = new FrameLayout.LayoutParams(miniSizeBubbleDiameter, miniSizeBubbleDiameter);
                        params.setMargins((partPos+1)*partWidth - largeSizeBubbleDiameter - miniSizeBubbleDiameter + 4 * mBubbleTextViewPadding, smallSizeBubbleDiameter, 0, 0);
                        break;

                    case 1://中下间中泡泡右下相切泡泡
                        params = new FrameLayout.LayoutParams(miniSizeBubbleDiameter, miniSizeBubbleDiameter);
                        params.setMargins((partPos+1)*partWidth - 2 * smallSizeBubbleDiameter + 2 * commonPadding - largeSizeBubbleDiameter - miniSizeBubbleDiameter, mediumSizeBubbleDiameter+2* commonPadding, 0, 0);
                        break;

                    case 2://中左泡泡右下相切泡泡
                        params = new FrameLayout.LayoutParams(miniSizeBubbleDiameter, miniSizeBubbleDiameter);
                        params.setMargins((int)(((partPos+1)*partWidth - 2 * smallSizeBubbleDiameter - 0.75 * mediumSizeBubbleDiameter - miniSizeBubbleDiameter + 2 * commonPadding)), (int)(1.5 * largeSizeBubbleDiameter + mediumSizeBubbleDiameter), 0, 0);
                        break;

                    case 3://中左泡泡左下相切泡泡
                        params = new FrameLayout.LayoutParams(superMiniSizeBubbleDiameter, superMiniSizeBubbleDiameter);
                        params.setMargins((int)(((partPos+1)*partWidth - 2 * smallSizeBubbleDiameter - 0.75 * mediumSizeBubbleDiameter - miniSizeBubbleDiameter - superMiniSizeBubbleDiameter)), (int)(1.5 * largeSizeBubbleDiameter + mediumSizeBubbleDiameter), 0, 0);
                        break;

                    case 4://左下-中下左下相切泡泡
                        params = new FrameLayout.LayoutParams(superMiniSizeBubbleDiameter, superMiniSizeBubbleDiameter);
                        params.setMargins((partPos+1)*partWidth - largeSizeBubbleDiameter - smallSizeBubbleDiameter + 2 * commonPadding - superMiniSizeBubbleDiameter, (int)(3*commonPadding + 0.5*miniSizeBubbleDiameter), 0, 0);
                        break;

                    default:
                        params = new FrameLayout.LayoutParams(miniSizeBubbleDiameter, miniSizeBubbleDiameter);
                        break;
                }
                item.setLayoutParams(params);
                item.setBackgroundResource(AppResources.DrawableRes2.blue_circle_with_shadow);

                mBubblesContainer.addView(item);
                bubbleViewList.add(item);
            }
        }
        // The reveal runs 200 ms later; calling setAdapter again before then cancels it.
        handler.postDelayed(showBubblesRunnable, 200);
    }

    /**
     * Only text bubbles that hold data register this listener, so the tag here is always their
     * Integer adapter index.
     */
    @Override
    public void onClick(View v) {
        if(mOnBubbleClickListener != null){
            mOnBubbleClickListener.onBubbleClick(v, (Integer)v.getTag());
        }
    }
}
