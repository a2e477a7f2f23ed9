/*
 * Renders one list row per finished exam and opens a key/value detail dialog when a row is tapped.
 * CommonAdapter calls convert for each bound row. convert fills the course, place, term and time
 * texts from the FinishExamEntity, building the time text through TimeUtil conversions that fall
 * back to the raw strings. The row's click listener captures that entity and, on tap, builds the
 * dialog rows with createFinishExamBeanList, taking their labels from FINISH_EXAM_KEY_ARRAY.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.FinishExamEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.entity.KeyValueEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.weiget.KeyValueDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.AdapterViewHolder;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.CommonAdapter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.WeekUtil;

import java.util.ArrayList;
import java.util.List;

public class FinishExamListAdapter extends CommonAdapter<FinishExamEntity> {
    /**
     * Dialog labels; index i is paired with the i-th field checked in createFinishExamBeanList, so
     * reordering this array relabels the dialog rows.
     */
    private final String[] FINISH_EXAM_KEY_ARRAY = {
            "学年",
            "学期",
            "科目名称",
            "开始时间",
            "结束时间",
            "考试地点",
            "座位号"};

    public FinishExamListAdapter(Context context, List<FinishExamEntity> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(AdapterViewHolder holder, final FinishExamEntity entity, int pos) {
        // A null item is skipped, leaving whatever the reused row view showed before.
        if (entity == null) {
            return;
        }
        //科目名称
        holder.setText(AppResources.IdRes.tv_course_examination_list, entity.getKMMC() == null ? "" : entity.getKMMC());
        //隐藏休息日标签
        holder.findView(AppResources.IdRes.examination_list_whole_rest_day_layout).setVisibility(View.GONE);
        //考试地点
        holder.setText(AppResources.IdRes.tv_place_examination_list, entity.getKSDD() == null ? "" : entity.getKSDD());
        //学年第几学期
        String trans = "";
        // XQ is parsed as an integer and passed to WeekUtil.numberToText; if parsing or conversion
        // throws, the raw XQ text is used instead, so the term line still shows something.
        try {
            trans = WeekUtil.numberToText(Integer.valueOf(entity.getXQ()));
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d(getClass(), e.toString());
            trans = entity.getXQ();
        }
        holder.setText(AppResources.IdRes.tv_term_examination_list, entity.getXN() + "年第" + trans + "学期");
        // 起止日期、星期几及开始时间
        String startStr = TimeUtil.convertFormat(
                TimeUtil.DATETIME_FORMAT,
                TimeUtil.DATE_FORMAT,
                entity.getKSSJ());
        // convertFormat re-renders KSSJ from DATETIME_FORMAT to DATE_FORMAT; an empty or null
        // result falls back to the raw KSSJ, or to an empty string when KSSJ is null.
        if (TextUtils.isEmpty(startStr)) {
            startStr = entity.getKSSJ() == null ? "" : entity.getKSSJ();
        }
        String endStr = TimeUtil.convertFormat(
                TimeUtil.DATETIME_FORMAT,
                TimeUtil.DATE_FORMAT,
                entity.getJSSJ());
        if (TextUtils.isEmpty(endStr)) {
            endStr = entity.getJSSJ() == null ? "" : entity.getJSSJ();
        }
        // Weekday labels for both ends; when getWeekDay yields nothing the label becomes （周)
        // rather than being dropped, and the end label starts with ~ so it reads as a range.
        String wd = TimeUtil.getWeekDay(TimeUtil.DATETIME_FORMAT, entity.getKSSJ());
        String ksWeek = "（周" + (TextUtils.isEmpty(wd) ? "" : wd) + ")";
        wd = TimeUtil.getWeekDay(TimeUtil.DATETIME_FORMAT, entity.getJSSJ());
        String jsWeek = "~（周" + (TextUtils.isEmpty(wd) ? "" : wd) + ")";
        String dateStr = TimeUtil.convertFormat(
                TimeUtil.DATETIME_FORMAT,
                TimeUtil.TIME_FORMAT,
                entity.getKSSJ());
        // dateStr holds only the start's clock time, prefixed with a space when present; the end's
        // clock time is never shown.
        if (TextUtils.isEmpty(dateStr)) {
            dateStr = "";
        } else {
            dateStr = " " + dateStr;
        }
        // Same start and end date, or no end date, gives a single date: with start date D, weekday
        // W and time T the text is D（周W) T; a different end date E with weekday V gives
        // D（周W)E~（周V) T.
        if (startStr.equals(endStr) || TextUtils.isEmpty(endStr)) {
            holder.setText(AppResources.IdRes.tv_time_examination_list, startStr + ksWeek + dateStr);
        } else {
            holder.setText(AppResources.IdRes.tv_time_examination_list, startStr + ksWeek + endStr + jsWeek + dateStr);
        }
        //设置点击监听
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<KeyValueEntity> list = createFinishExamBeanList(entity);
                new KeyValueDialog(mContext, list).show();
            }
        });
    }

    //为详情弹窗创建键值对集合
    private List<KeyValueEntity> createFinishExamBeanList(FinishExamEntity entity) {
        // Adds one pair per field that is neither null nor empty, in the array's order, so the
        // dialog has zero to seven rows; an entity with only KMMC and KSDD set yields two pairs,
        // labelled from indices 2 and 5.
        List<KeyValueEntity> list = new ArrayList<>();

        if (!TextUtils.isEmpty(entity.getXN())) {
            KeyValueEntity keyValueBean = new KeyValueEntity();
            keyValueBean.key = FINISH_EXAM_KEY_ARRAY[0];
            keyValueBean.value = entity.getXN();
            list.add(keyValueBean);
        }
        if (!TextUtils.isEmpty(entity.getXQ())) {
            KeyValueEntity keyValueBean = new KeyValueEntity();
            keyValueBean.key = FINISH_EXAM_KEY_ARRAY[1];
            keyValueBean.value = entity.getXQ();
            list.add(keyValueBean);
        }
        if (!TextUtils.isEmpty(entity.getKMMC())) {
            KeyValueEntity keyValueBean = new KeyValueEntity();
            keyValueBean.key = FINISH_EXAM_KEY_ARRAY[2];
            keyValueBean.value = entity.getKMMC();
            list.add(keyValueBean);
        }
        if (!TextUtils.isEmpty(entity.getKSSJ())) {
            KeyValueEntity keyValueBean = new KeyValueEntity();
            keyValueBean.key = FINISH_EXAM_KEY_ARRAY[3];
            keyValueBean.value = entity.getKSSJ();
            list.add(keyValueBean);
        }
        if (!TextUtils.isEmpty(entity.getJSSJ())) {
            KeyValueEntity keyValueBean = new KeyValueEntity();
            keyValueBean.key = FINISH_EXAM_KEY_ARRAY[4];
            keyValueBean.value = entity.getJSSJ();
            list.add(keyValueBean);
        }
        if (!TextUtils.isEmpty(entity.getKSDD())) {
            KeyValueEntity keyValueBean = new KeyValueEntity();
            keyValueBean.key = FINISH_EXAM_KEY_ARRAY[5];
            keyValueBean.value = entity.getKSDD();
            list.add(keyValueBean);
        }
        if (!TextUtils.isEmpty(entity.getZWH())) {
            KeyValueEntity keyValueBean = new KeyValueEntity();
            keyValueBean.key = FINISH_EXAM_KEY_ARRAY[6];
            keyValueBean.value = entity.getZWH();
            list.add(keyValueBean);
        }

        return list;
    }
}
