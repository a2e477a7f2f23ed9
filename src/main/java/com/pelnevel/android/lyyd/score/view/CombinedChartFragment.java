/*
 * Draws a combined chart with each item's pass and fail counts as a stacked bar and the average
 * scores as a line. The string given to newInstance goes through the fragment arguments into
 * sourceData, initViews finds the chart and starts the request, and the success callback hands the
 * same list to the bar builder and then to the line builder. Both layers go into one CombinedData.
 */
package com.pelnevel.android.lyyd.score.view;

import android.os.Bundle;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseFragment;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback2;
import com.pelnevel.android.lyyd.score.R;
import com.pelnevel.android.lyyd.score.entity.SubScore;
import com.pelnevel.android.lyyd.score.request.ChartRequest;

import java.util.ArrayList;

public class CombinedChartFragment extends BaseFragment {

    private ChartRequest dataRequest;

    private CombinedChart chart;

    private String sourceData;


    /**
     * Stores data under "data" so onCreate can read it back whenever the fragment is created.
     */
    public static CombinedChartFragment newInstance(String data) {
        CombinedChartFragment fragment = new CombinedChartFragment();
        Bundle args = new Bundle();
        args.putString("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments sourceData stays null, and that null is what loadScores passes on.
        if (getArguments() != null) {
            sourceData = getArguments().getString("data");
        }
        dataRequest = new ChartRequest();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mobile_campus_score_fragment_combined_chart;
    }

    @Override
    public void initViews() {
        chart = (CombinedChart) findView(R.id.combinedChart);
        loadScores();
    }

    /**
     * 创建柱状图
     */
    private void showBarChart(ArrayList<SubScore> subScores) {
        // A new CombinedData replaces whatever the chart held, so this has to run before
        // showLineChart or the line layer would be dropped.
        CombinedData cd = new CombinedData();
        cd.setData(buildBarData(subScores));
        chart.setData(cd);
    }

    /**
     * 柱状条目集合
     */
    private BarData buildBarData(ArrayList<SubScore> subScores) {
        ArrayList<BarEntry> entries;
        ArrayList<IBarDataSet> sets = new ArrayList<IBarDataSet>();
        // Makes one data set per item, each with a single stacked entry at x = i: an item with
        // pass 30 and fail 2 becomes a bar at x 0 split into 30 and 2, with its clzz as the legend
        // label. An empty list gives a BarData with no sets.
        for (int i = 0; i < subScores.size(); i++) {
            SubScore sc = subScores.get(i);
            entries = new ArrayList<BarEntry>();
            BarEntry entry = new BarEntry(i, new float[]{Float.valueOf(sc.pass).floatValue(), Float.valueOf(sc.fail).floatValue()}, getResources().getDrawable(R.drawable.icon));
            entries.add(entry);
            BarDataSet set = new BarDataSet(entries, sc.clzz);
            sets.add(set);
        }
        BarData d = new BarData(sets);
        return d;
    }

    /**
     * 创建折线图
     */
    private void showLineChart(ArrayList<SubScore> subScores) {
        // Reuses the CombinedData that showBarChart already set, so the bar layer stays when the
        // line layer is added.
        CombinedData cd = chart.getData() != null ? chart.getData() : new CombinedData();
        cd.setData(buildLineData(subScores));
        chart.setData(cd);
    }

    private void loadScores() {
        dataRequest.setSubScoreCallback(new ListCallback2<SubScore>(SubScore.class) {

            @Override
            public void onSuccess(String code, String dataRaw, String msg, ArrayList<SubScore> result, Object context) {
                // The order matters: the bars create the data object and the line then joins it.
                showBarChart(result);
                showLineChart(result);
            }
        }).loadSubScores(sourceData);
    }

    /**
     * 条目集合
     */
    private LineData buildLineData(ArrayList<SubScore> subScores) {
        LineData data = new LineData();
        ArrayList<Entry> entries = new ArrayList<Entry>();
        // Each point sits at x = i, the same index the bars use, so the average for item i is
        // drawn over that item's bar.
        for (int i = 0; i < subScores.size(); i++) {
            SubScore sc = subScores.get(i);
            Entry entry = new Entry(i, Float.valueOf(sc.avg));
            entries.add(entry);
        }
        // All averages form a single set labelled "平均分"; an empty list gives a set with no points.
        LineDataSet set = new LineDataSet(entries, "平均分");
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        data.addDataSet(set);
        return data;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public boolean parseArguments(Bundle arguments) {
        return true;
    }

    @Override
    public String getTitleText() {
        return null;
    }


}
