/*
 * Shows a titled star rating bar with a line of text that names the chosen level. The constructor
 * reads the title, its color and its size from XML attributes, inflates the row layout and
 * registers a rating listener. Each rating change updates both the stars field and the description
 * text, so getStars and isStarFilled reflect the last rating the bar reported.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.ratingbar.BaseRatingBar;

/**
 * Description: 自定义五星评论View
 */
public class CommentStarView extends FrameLayout{
    private BaseRatingBar ratingBar;
    private TextView ratingTitle;
    private TextView ratingDesc;
    private CommentStarCallback callback;
    private int stars = 0;
    public CommentStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, AppResources.StyleableRes.inspection, 0, 0);
        String title = typedArray.getString(AppResources.StyleableRes.inspection_title);
        // Missing attributes fall back to common_color_1 and a size of 17, which setTextSize
        // treats as scaled pixels.
        int titleColor = typedArray.getColor(AppResources.StyleableRes.inspection_title_color, getResources().getColor(AppResources.ColorRes.common_color_1));
        float titleSize = typedArray.getFloat(AppResources.StyleableRes.inspection_title_size, 17);
        // All three values are read before recycling, because the typed array cannot be used after
        // it is recycled.
        typedArray.recycle();
        View view = LayoutInflater.from(context).inflate(AppResources.LayoutRes.inspection_comment_starbar, null);
        ratingBar = (BaseRatingBar) view.findViewById(AppResources.IdRes.inspection_star);
        ratingTitle = (TextView) view.findViewById(AppResources.IdRes.inspection_title);
        // An empty or absent title leaves whatever text the layout already gives the title view.
        if(!TextUtils.isEmpty(title)){
            ratingTitle.setText(title);
        }
        ratingTitle.setTextColor(titleColor);
        ratingTitle.setTextSize(titleSize);
        ratingDesc = (TextView) view.findViewById(AppResources.IdRes.inspection_desc);
        ratingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating) {
                // The rating is truncated, so 3.5 stores 3 while the text below picks the "up to
                // 4" label. A rating of 0.5 stores 0 but shows the "up to 2" label, since only
                // exactly 0 clears the text.
                stars = (int) rating;
                if(rating == 0){
                    ratingDesc.setText("");
                }else if(rating == 1){
                    ratingDesc.setText("很差劲");
                }else if(rating <= 2){
                    ratingDesc.setText("比较差");
                }else if(rating <= 3){
                    ratingDesc.setText("一般般");
                }else if(rating <= 4){
                    ratingDesc.setText("比较好");
                }else{
                    ratingDesc.setText("非常好");
                }
            }
        });
        addView(view);
    }
    public void setCallback(CommentStarCallback callback) {
        this.callback = callback;
    }

    public void setTitle(String title) {
        if(TextUtils.isEmpty(title)){
            ratingTitle.setText("");
        }else{
            ratingTitle.setText(title);
        }
    }

    /**
     * Replaces the label the listener chose, and the next rating change overwrites it again.
     */
    public void setDesc(String desc) {
        if(TextUtils.isEmpty(desc)){
            ratingDesc.setText("");
        }else{
            ratingDesc.setText(desc);
        }
    }

    public TextView getRatingTitle() {
        return ratingTitle;
    }

    public TextView getRatingDesc() {
        return ratingDesc;
    }

    public BaseRatingBar getRatingBar() {
        return ratingBar;
    }

    //得到星星是否填充
    public boolean isStarFilled(){
        // True once the truncated rating reaches 1, so a bar left at 0.5 still reports unfilled.
        return stars > 0;
    }
    public int getStars() {
        return stars;
    }

    public interface CommentStarCallback{
    }
}
