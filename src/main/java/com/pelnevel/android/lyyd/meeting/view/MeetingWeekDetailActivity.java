package com.pelnevel.android.lyyd.meeting.view;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;

/**
 * 周会议详情 (/meeting/weekdetail in ARouter$$Group$$meeting). The meeting module's screens are not in this tree:
 * the page shows its title bar only, and closing it returns no result.
 */
public class MeetingWeekDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public String getTitleText() {
        return "周会议详情";
    }
}
