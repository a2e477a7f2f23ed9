/*
 * Adapter for the upcoming-exam list. It maps each entity's LX field to one of three view types
 * and inflates one of two layouts. Added rows (any LX except "3") show the course name, tag icons,
 * a countdown built from KSSJ and the exam place. Not-added rows (LX "3") show only the course
 * name. getView gets a holder through AdapterViewHolder.get, then showTag and showTime fill in the
 * dynamic child views on each bind. The list passed to the constructor is kept in a field and read
 * on every call.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources.ColorRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.DrawableRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.LayoutRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.StringRes;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.ComingExamEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.AdapterViewHolder;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class ComingExamListAdapter extends BaseAdapter{

    /**
     * HAVEADD, HAVEADD_CUSTOM and NOTADD are the values getItemViewType returns, and they sit in
     * the 0..2 range that getViewTypeCount declares.
     */
    public static final int HAVEADD = 0;//已添加状态
    public static final int HAVEADD_CUSTOM = 1;
    public static final int NOTADD = 2;//未添加
    public static final int ViewType_Account = 3;
    private Context mContext;
    private List<ComingExamEntity> mDatas;
    /**
     * Created once from the constructor's context; showTag uses it to inflate tag views.
     */
    private LayoutInflater inflater;

    public ComingExamListAdapter(Context mContext, List<ComingExamEntity> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemViewType(int position) {

        // LX "3" means not added and "2" means a custom added exam; null and every other value
        // fall through to HAVEADD.
        if ("3".equals(mDatas.get(position).getLX())) {
            return NOTADD;
        }else if ("2".equals(mDatas.get(position).getLX())) {
            return HAVEADD_CUSTOM;
        }else {
            return HAVEADD;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Matches the three values getItemViewType can return, so ListView keeps a separate
        // recycle pool for each type.
        return 3;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ComingExamEntity item = mDatas.get(position);
        int type = getItemViewType(position);
        AdapterViewHolder holder = null;
        switch (type){
            case HAVEADD://已添加
            case HAVEADD_CUSTOM://已添加_自定义
                // Both added types share the examination_list_item layout and differ only in the
                // icons that showTag adds.
                holder = AdapterViewHolder.get(mContext, convertView, parent,
                        LayoutRes.examination_list_item, position);
                holder.setText(IdRes.tv_course_examination_list, item.getKMMC());//课程名称
                //课程信息后的标签图标
                ViewGroup relativeLayout = (ViewGroup) holder.findView(IdRes.flowlayout_coursename);
                showTag(relativeLayout, item);

                showTime(holder, item);

                holder.setText(IdRes.tv_place_examination_list, item.getKSDD());//课程考试地点
                // The term row in the shared layout is always hidden in this list.
                holder.findView(IdRes.linear_term).setVisibility(View.GONE);//考试学期
                break;
            case NOTADD://未添加
                // Not-added rows use a different layout, which is why they are a separate view
                // type.
                holder = AdapterViewHolder.get(mContext, convertView, parent,
                        LayoutRes.examinationaddexam_list_item, position);
                TextView tv_course = (TextView) holder.findView(IdRes.tv_course_examination_list);
                tv_course.setTextColor(mContext.getResources().getColor(ColorRes.common_color_4));
                tv_course.setText(item.getKMMC());
                ((TextView) holder.findView(IdRes.tv_time_examination_list)).setVisibility(View.GONE);
                ((ImageView) holder.findView(IdRes.time_icon)).setVisibility(View.GONE);
                break;
        }
        // All three types assign holder, so this returns the holder's root view.
        if (holder != null) {
            return holder.getConvertView();
        } else {
            return null;
        }
    }

    /**
     * Appends icons after the first child: a tag view for LX "1", and an attention icon for LX "2"
     * when TGRXH is empty. LX "2" with a TGRXH value gets no icon.
     */
    private void showTag(ViewGroup relativeLayout, ComingExamEntity item) {
        // Starts at index 1 so the first child of the layout is kept.
        for(int i = 1;i < relativeLayout.getChildCount();i++){
            relativeLayout.removeViewAt(i);
        }
        if ("1".equals(item.getLX())) {
            View mView = inflater.inflate(LayoutRes.examination_tag, null);
            relativeLayout.addView(mView);
        }
        if ("2".equals(item.getLX()) && TextUtils.isEmpty(item.getTGRXH())) {
            View mView = inflater.inflate(LayoutRes.examination_attention_iv, null);
            relativeLayout.addView(mView);
        }
    }

    /**
     * Fills the countdown boxes and the time line from KSSJ; the time line is written even when
     * the countdown part fails.
     */
    private void showTime(AdapterViewHolder holder, ComingExamEntity item) {
        try {
            // A null KSSJ goes to the catch below as a ParseException. The countdown is skipped
            // and only logged, and the time line after the try still runs.
            if (item.getKSSJ() == null) {
                throw new ParseException("KSSJ is null", 0);
            }
            // Day difference between the exam date and now, as computed by TimeUtil.getDayDiff; 0
            // means the exam is today.
            int restDay = TimeUtil.getDayDiff(TimeUtil.DATETIME_FORMAT.parse(item.getKSSJ()), new Date(System.currentTimeMillis()));
            if(restDay != 0){//不为考试当天
                holder.findView(IdRes.tv_shengyustr).setVisibility(View.VISIBLE);
                holder.findView(IdRes.tv_tianstr).setVisibility(View.VISIBLE);
                char[] restDays;
                int backgroundRes;
                // One box per character. For example, 7 becomes "07", giving boxes 0 and 7, and -3
                // stays "-3", giving boxes - and 3. Values below 15 are red and values of 15 or
                // more are green, so 12 gives red boxes 1 and 2, and 20 gives green boxes 2 and 0.
                if(restDay < 10){
                    if (restDay < 0) {
                        restDays = String.valueOf(restDay).toCharArray();
                    } else {
                        restDays = ("0" + String.valueOf(restDay)).toCharArray();
                    }
                    backgroundRes = DrawableRes.round_shape_full_round4dp_coner_red_bg;
                }else if(restDay < 15){
                    restDays = String.valueOf(restDay).toCharArray();
                    backgroundRes = DrawableRes.round_shape_full_round4dp_coner_red_bg;
                }else {
                    restDays = String.valueOf(restDay).toCharArray();
                    backgroundRes = DrawableRes.round_shape_full_round4dp_coner_green_bg;
                }

                ViewGroup linearLayout = (ViewGroup) holder.findView(IdRes.examination_list_rest_day_layout);
                // Cleared first because the layout may come from a recycled row that already holds
                // boxes.
                linearLayout.removeAllViews();
                // Margins and paddings are given in dp and converted to pixels for the current
                // screen density.
                int margin = DensityUtil.dp2px(mContext, 1.0f);
                int pSize = DensityUtil.dp2px(mContext, 5.0f);
                int vPSize = DensityUtil.dp2px(mContext, 1.0f);
                for (char c : restDays) {
                    TextView textView = new TextView(mContext);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(margin, 0, margin, 0);
                    textView.setLayoutParams(layoutParams);
                    textView.setPadding(pSize, vPSize, pSize, vPSize);
                    textView.setBackgroundResource(backgroundRes);
                    textView.setTextSize(18.0f);
                    textView.setTextColor(mContext.getResources().getColor(ColorRes.ybg_white));
                    textView.setGravity(Gravity.CENTER);
                    textView.setText(c + "");
                    linearLayout.addView(textView);
                }
            }else {
                // A same-day exam hides the remaining/day labels and shows a single today text
                // instead of digit boxes.
                holder.findView(IdRes.tv_shengyustr).setVisibility(View.GONE);
                holder.findView(IdRes.tv_tianstr).setVisibility(View.GONE);
                ViewGroup linearLayout = (ViewGroup) holder.findView(IdRes.examination_list_rest_day_layout);
                linearLayout.removeAllViews();
                TextView textView = new TextView(mContext);
                int margin = DensityUtil.dp2px(mContext, 20.0f);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, margin, 0);
                textView.setLayoutParams(layoutParams);
                textView.setTextColor(mContext.getResources().getColor(ColorRes.common_color_18));
                // setText with a resource id loads the string from resources.
                textView.setText(StringRes.my_exam_todaystr);
                textView.setTextSize(20.0f);
                linearLayout.addView(textView);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            LogUtil.d(getClass(),e.toString());
        }
        // Runs after the try, so the time line is built even when KSSJ is null or cannot be
        // parsed.
        String time = TimeUtil.convertFormat(TimeUtil.DATETIME_FORMAT, TimeUtil.DISPLAY_DATE_FORMAT, item.getKSSJ());
        // Falls back to the raw KSSJ, or to an empty string when KSSJ is null.
        if (TextUtils.isEmpty(time)) {
            time = item.getKSSJ() == null ? "" : item.getKSSJ();
        }
        String week = TimeUtil.getWeekDay(TimeUtil.DATETIME_FORMAT, item.getKSSJ());
        // An empty weekday leaves only the brackets, e.g. "（周)".
        String weekStr = "（周" + (TextUtils.isEmpty(week) ? "" : week) + ")";
        String dayTime = TimeUtil.convertFormat(TimeUtil.DATETIME_FORMAT, TimeUtil.TIME_FORMAT, item.getKSSJ());
        String dayTimeStr = TextUtils.isEmpty(dayTime) ? "" : " " + dayTime;
        // With a time present, the result is date + "（周" + weekday + ")" + two spaces + time,
        // because dayTimeStr carries its own leading space.
        holder.setText(IdRes.tv_time_examination_list, time + weekStr + " " + dayTimeStr);
    }
}
