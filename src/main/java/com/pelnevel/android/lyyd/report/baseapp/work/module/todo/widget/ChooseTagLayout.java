/*
 * Horizontal RadioGroup that shows string tags as one row of background-styled radio buttons,
 * keeping only as many as fit its width. setData stores the tags and rebuilds; onSizeChanged
 * records the width and rebuilds again, so until the first size change containerWidth is 0 and no
 * tag is added. Checking a tag passes the button and its text to TagChooseListener.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseTagLayout extends RadioGroup {

    List<String> mDatas = new ArrayList<>();

    private TagChooseListener listener;

    /**
     * Width in pixels from the last onSizeChanged; 0 before then.
     */
    private int containerWidth;

    public void setOnChooseTagListener(TagChooseListener listener) {
        this.listener = listener;
    }

    public ChooseTagLayout(Context context) {
        super(context);
        init();
    }

    public ChooseTagLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setData(List<String> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        inflateView();
    }

    private void init() {
        setOrientation(HORIZONTAL);
    }

    /**
     * Clears every check; since only checking notifies, this fires no tag callback.
     */
    public void setInitState() {
        for (int index = 0; index < getChildCount(); index++) {
            RadioButton button = (RadioButton) getChildAt(index);
            button.setChecked(false);
        }
    }

    /**
     * A tag wider than the whole container is skipped and the loop goes on, but the first tag that
     * does not fit the remaining space ends it, so later shorter tags are not tried. Example:
     * width 300 px, a 30 px margin and tags of 120, 120 and 80 px: 0+120<300 adds, used 150;
     * 150+120=270<300 adds, used 300; 300+80 is not below 300, so the loop stops.
     */
    private void inflateView() {
        removeAllViews();
        if (mDatas == null || mDatas.isEmpty()) {
            return;
        }
        int usedWidth = 0;
        for (final String tag : mDatas) {
            RadioButton button = new RadioButton(getContext());
            button.setText(tag);
            button.setTextSize(15);
            button.setTextColor(getResources().getColorStateList(AppResources.ColorRes.mobile_campus_todoitem_tag_textcolor));
            button.setBackgroundDrawable(getResources().getDrawable(AppResources.DrawableRes.mobile_campus_todoitem_tag_choosed));
            // Removing the radio circle leaves the background drawable to show the checked state.
            button.setButtonDrawable(null);
            button.setSingleLine(true);
            button.setEllipsize(TextUtils.TruncateAt.END);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, DensityUtil.dp2px(getContext(), 10), 0);
            button.setLayoutParams(params);
            button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only the newly checked button reports; the button the group unchecks is
                    // ignored.
                    if (isChecked) {
                        if (listener != null) {
                            listener.onTagChosen(buttonView, tag);
                        }
                    }
                }
            });
            // Measuring without limits gives the tag's natural single-line width before it is
            // placed.
            button.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int itemHeight = button.getMeasuredHeight();
            int itemWidth = button.getMeasuredWidth();
            if (itemWidth > containerWidth) {
                continue;
            }
            // 只添加一行能放下的标签
            if (usedWidth + itemWidth < containerWidth) {
                addView(button);
                usedWidth += itemWidth + DensityUtil.dp2px(getContext(), 10);
            } else {
                break;
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        containerWidth = w;
        inflateView();
    }

    public interface TagChooseListener {
        void onTagChosen(View view, String tag);
    }
}
