/*
 * Registers seven activity routes for the meeting screens under the "meeting" group. loadInto only
 * adds entries to the map it is given and keeps no state of its own. Calling it again just puts
 * new RouteMeta objects for the same seven activities under the same keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.pelnevel.android.lyyd.meeting.view.AddMeetingActivity;
import com.pelnevel.android.lyyd.meeting.view.MeetingAttendActivity;
import com.pelnevel.android.lyyd.meeting.view.MeetingDetailActivity;
import com.pelnevel.android.lyyd.meeting.view.MeetingMainActivity;
import com.pelnevel.android.lyyd.meeting.view.MeetingSignActivity;
import com.pelnevel.android.lyyd.meeting.view.MeetingStaffSituationActivity;
import com.pelnevel.android.lyyd.meeting.view.MeetingWeekDetailActivity;

import java.util.Map;

public class ARouter$$Group$$meeting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/meeting/attend", RouteMeta.build(RouteType.ACTIVITY, MeetingAttendActivity.class, "/meeting/attend", "meeting", null, -1, Integer.MIN_VALUE));
    // /meeting/create opens AddMeetingActivity, so a caller reaches this screen by the path
    // string, not by the class name.
    atlas.put("/meeting/create", RouteMeta.build(RouteType.ACTIVITY, AddMeetingActivity.class, "/meeting/create", "meeting", null, -1, Integer.MIN_VALUE));
    atlas.put("/meeting/detail", RouteMeta.build(RouteType.ACTIVITY, MeetingDetailActivity.class, "/meeting/detail", "meeting", null, -1, Integer.MIN_VALUE));
    // /meeting/main starts MeetingMainActivity. Each meeting path is its own exact key, so a
    // lookup must use the full string, such as "/meeting/main".
    atlas.put("/meeting/main", RouteMeta.build(RouteType.ACTIVITY, MeetingMainActivity.class, "/meeting/main", "meeting", null, -1, Integer.MIN_VALUE));
    atlas.put("/meeting/sign", RouteMeta.build(RouteType.ACTIVITY, MeetingSignActivity.class, "/meeting/sign", "meeting", null, -1, Integer.MIN_VALUE));
    atlas.put("/meeting/staffsituation", RouteMeta.build(RouteType.ACTIVITY, MeetingStaffSituationActivity.class, "/meeting/staffsituation", "meeting", null, -1, Integer.MIN_VALUE));
    atlas.put("/meeting/weekdetail", RouteMeta.build(RouteType.ACTIVITY, MeetingWeekDetailActivity.class, "/meeting/weekdetail", "meeting", null, -1, Integer.MIN_VALUE));
  }
}
