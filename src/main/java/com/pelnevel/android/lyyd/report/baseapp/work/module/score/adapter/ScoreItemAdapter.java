/*
 * Binds course score records to list rows and handles taps on those rows. Each row shows the
 * course name and then either a labeled score or a marker image, depending on whether getSFYD()
 * equals "0". A tap on a row with a score logs an event and opens ScoreDetailActivity with the
 * record and the year and term values. A tap on a marked row opens a ScratchCardDialog with the
 * same record, the presenter and those values. Rows reuse their views through a ViewHolder stored
 * as the view's tag.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.CourseScoreInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.presenter.ScorePresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.view.ScoreDetailActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.widget.ScratchCardDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;

import java.util.List;

public class ScoreItemAdapter extends BaseAdapter{
    //成绩对象集合
    private List<CourseScoreInfo> mDatas;
    //上下文
    private Context mContext;
    //布局填充器
    private LayoutInflater inflater;
    //学年 学期
    private String mXn,mXq;

    private ScorePresenter mPresenter;

    public ScoreItemAdapter(Context context,ScorePresenter presenter,List<CourseScoreInfo> datas,String xn,String xq){
        mXn = xn;
        mXq = xq;
        mPresenter = presenter;
        mDatas = datas;
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A null convertView means there is no recycled row. In that case the row is inflated, its
        // three child views are found once, and they are kept in a ViewHolder tag. Recycled rows
        // read the holder back instead.
        if(null == convertView){
            convertView = inflater.inflate(AppResources.LayoutRes.score3_item,parent,false);
            holder = new ViewHolder();
            holder.nameView = (TextView) convertView.findViewById(AppResources.IdRes.score3_item_name);
            holder.pointView = (TextView) convertView.findViewById(AppResources.IdRes.score3_item_point);
            holder.newView = (ImageView) convertView.findViewById(AppResources.IdRes.score3_item_new);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        //当前行数据
        final CourseScoreInfo courseInfo = mDatas.get(position);

        holder.nameView.setText(courseInfo.getKCMC());

        // Both branches set the visibility of both views, because a recycled row may still be in
        // the other state.
        if("0".equals(courseInfo.getSFYD())){
            holder.pointView.setVisibility(View.VISIBLE);
            holder.newView.setVisibility(View.GONE);
            // The first non-empty value is used, in the order getCXCJ, getBKCJ, getXSCJ. Otherwise
            // getQZCJ is appended to the default label. For example, an empty getCXCJ and a
            // getBKCJ of "60" give the second label followed by 60.
            String text = "期中成绩：";
            if(!TextUtils.isEmpty(courseInfo.getCXCJ())){
                text = "重修成绩："+courseInfo.getCXCJ();
            }else if(!TextUtils.isEmpty(courseInfo.getBKCJ())){
                text = "补考成绩："+courseInfo.getBKCJ();
            }else if(!TextUtils.isEmpty(courseInfo.getXSCJ())){
                text = "综合成绩："+courseInfo.getXSCJ();
            }else{
                text += courseInfo.getQZCJ();
            }
            SpannableStringBuilder span = new SpannableStringBuilder(text);
            // Every label is five characters including the colon. So span 0 to 5 colours only the
            // label, and the score keeps the default colour.
            span.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(AppResources.ColorRes.common_color_3)),0,5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.pointView.setText(span);
        }else{
            holder.pointView.setVisibility(View.GONE);
            holder.newView.setVisibility(View.VISIBLE);
        }

        //绑定点击事件
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same test as in the binding, so the tap action matches what the row
                // shows.
                if("0".equals(courseInfo.getSFYD())){
                    EventLogFile.onEvent(mContext,"grade_click_detail");
                    EventLogFile.appendEventLog("grade_click_detail");
                    Intent intent = new Intent(mContext,ScoreDetailActivity.class);
                    intent.putExtra("scoreInfo",courseInfo);
                    intent.putExtra("xn",mXn);
                    intent.putExtra("xq",mXq);
                    // Opening with the animation needs the context to be a BaseActivity. Any
                    // other context falls back to a plain startActivity.
                    try{
                        ((BaseActivity)mContext).startActivityWithAnim(intent);
                    }catch (ClassCastException e){
                        mContext.startActivity(intent);
                        e.printStackTrace();
                    }
                }else{
                    //弹框
                    final ScratchCardDialog scratchDialog = new ScratchCardDialog(mContext,courseInfo,mPresenter,mXn,mXq);
                    scratchDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    });
                    scratchDialog.show();
                }
            }
        });

        return convertView;
    }

    /**
     * Holds a row's child views so that recycled rows skip findViewById.
     */
    public class ViewHolder{
        //课程名称
        private TextView nameView;
        //成绩
        private TextView pointView;
        //标记
        private ImageView newView;
    }
}
