/*
 * Displays a single feedback record passed in as a Parcelable "data" extra: its content text, its
 * formatted time, and its image URLs in a grid inside a scroll view. Tapping an image opens the
 * shared photo browser at that image. When the extra is missing, the views are left unfilled.
 */
package com.pelnevel.android.lyyd.feedback.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.feedback.R;
import com.pelnevel.android.lyyd.feedback.adapter.FeedbackDetailPhotoAdapter;
import com.pelnevel.android.lyyd.feedback.entity.FeedbackRecord;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.photo.PhotoBrowseLauncher;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.weiget.BrowsePhotosActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.GridViewInScrollView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.util.ArrayList;

public class FeedbackDetailActivity extends BaseActivity {

    private FeedbackDetailPhotoAdapter photoAdapter;

    /**
     * Set in parseIntent from the intent; null when the "data" extra is absent.
     */
    private FeedbackRecord record;
    private ScrollView scrollView;
    private MultiStateView multiStateView;
    private TextView titleText;
    private GridViewInScrollView photoGrid;
    private TextView timeText;

    @Override
    public void initViews() {
        photoAdapter = new FeedbackDetailPhotoAdapter();

        multiStateView = (MultiStateView) findView(R.id.common_lv_multi_state_view);
        titleText = (TextView) findView(R.id.feedback_record_detail_title);
        photoGrid = (GridViewInScrollView) findView(R.id.feedback_record_detail_photo);
        timeText = (TextView) findView(R.id.feedback_record_detail_time);
        scrollView = (ScrollView) findView(R.id.scrollView);
        photoGrid.setAdapter(photoAdapter);

        // The views are filled only when a record arrived.
        if (record != null) {
            titleText.setText(record.content);
            photoAdapter.setDatas(record.imgUrls);
            timeText.setText(TimeUtil.DATE_TIME_FORMAT.format(record.time));
            // Scrolls back to the top after 300 ms, once the grid has its images, so the screen
            // opens at the content text.
            scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(ScrollView.FOCUS_UP);
                }
            }, 300);
        }
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitle("反馈详情");
    }

    @Override
    public void initListeners() {
        photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ArrayList<String> temps = new ArrayList<String>();
                // The browser takes an ArrayList, so the record's list is copied. i is the tapped
                // index and becomes the starting photo.
                temps.addAll(record.imgUrls);
                PhotoBrowseLauncher.launch((Activity) context, temps, i, BrowsePhotosActivity.ExtraOperation.NONE);
            }
        });
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // The record list screen puts the tapped FeedbackRecord under this key.
        record = intent.getParcelableExtra("data");
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mobile_campus_feedback_activity_detail;
    }

    @Override
    public String getTitleText() {
        return null;
    }
}
