/*
 * List adapter for the scored-dormitory ranking: each HadScore row shows its rank badge, room
 * number, star rating and score text. The badge background is tinted yellow for the first three
 * list positions and grey for the rest, based on position rather than RANKNUM.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.LayoutRes;
import com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.entity.HadScore;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.ratingbar.BaseRatingBar;

import java.util.List;
import java.util.Locale;

public class InspectionRankAdapter extends BaseAdapter {

    private List<HadScore> data;
    /**
     * Badge tints, parsed once per adapter instance.
     */
    private int inspection_yellow = Color.parseColor("#f6c744");
    private int inspection_grey = Color.parseColor("#b4b4b4");

    public void setData(List<HadScore> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public HadScore getItem(int position) {
        // No null or bounds check; only valid while data is set and position is below getCount.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.inspection_item_commented_record, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        HadScore score = getItem(position);
        vh.rankView.setText(String.valueOf(score.RANKNUM));
        vh.nameView.setText(score.QSH + "寝室");
        // SCORE must be a numeric string, since Float.parseFloat throws on null or non-numeric
        // text; e.g. 4.5 gives four and a half stars and the label 4.5分.
        vh.ratingView.setRating(Float.parseFloat(score.SCORE));
        vh.scoreView.setText(score.SCORE + "分");
        // Assumes the rank view's background is a GradientDrawable; any other drawable type fails
        // the cast. The color is set on every bind so recycled rows don't keep the old tint.
        GradientDrawable drawable = (GradientDrawable) vh.rankView.getBackground();
        // Positions 0, 1 and 2 get yellow; e.g. the fourth row (position 3) is grey whatever its
        // RANKNUM.
        if (position < 3) {
            drawable.setColor(inspection_yellow);
        } else {
            drawable.setColor(inspection_grey);
        }
        return convertView;
    }

    /**
     * Caches the four row views, looked up once per inflated layout.
     */
    static class ViewHolder {
        private TextView rankView;
        private TextView nameView;
        private BaseRatingBar ratingView;
        private TextView scoreView;

        public ViewHolder(View view) {
            rankView = (TextView) view.findViewById(IdRes.inspection_record_item_rank);
            nameView = (TextView) view.findViewById(IdRes.inspection_record_item_name);
            ratingView = (BaseRatingBar) view.findViewById(IdRes.inspection_record_item_stars);
            scoreView = (TextView) view.findViewById(IdRes.inspection_record_item_score);
        }
    }

    private String handleInspectionRank(String rank) {
        if (TextUtils.isEmpty(rank)) {
            return "";
        }
        try {
            int score = Integer.parseInt(rank);
            if (score >= 0) {
                return String.format(Locale.getDefault(), "%d分", score);
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
