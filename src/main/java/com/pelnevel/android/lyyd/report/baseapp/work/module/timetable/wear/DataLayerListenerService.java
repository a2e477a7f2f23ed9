/*
 * Answers requests that a paired wearable sends as data items. A "/phone_wear_connect" request
 * gets a status reply on the same path. A "/wear_send" start request starts a background timetable
 * fetch, and messageHandler receives the result, turns the courses into JSON and sends them on
 * "/phone_send" to the requesting node. Term, week and section data are read once in onCreate and
 * then shared by loadSchedule and getCourseTime. The GoogleApiClient is built on the first data
 * change, reused for every reply and disconnected in onDestroy.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.wear;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.data.FreezableUtils;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;
import com.google.gson.Gson;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.classwarn.ClassWarnSp;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util.TimetableUtils;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.CourseSectionsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfTermEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.SingleDayCourseEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.TermParamsEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DataLayerListenerService extends WearableListenerService implements DataApi.DataListener{

    /**
     * Built lazily in onDataChanged and also used by the handler's reply, so nothing can be sent
     * before a data change has created and connected it.
     */
    private GoogleApiClient apiClient;
    /**
     * Event of the latest start request; its URI host names the node that the course list is sent
     * back to.
     */
    private DataEvent wearEvent;
    /**
     * Reused across requests; the handler clears it before refilling it.
     */
    private List<SingleCourse> courses = new ArrayList<>();
    private TermParamsEntity termParams;
    private int currentWeek;
    /**
     * Keyed by section number; each entry gives that section's start time (getSksj) and end time
     * (getXksj).
     */
    private SparseArray<CourseSectionsEntity> courseSections;;

    @Override
    public void onCreate() {
        super.onCreate();
        // Read once per service instance, so loadSchedule and getCourseTime use these values for
        // every later request.
        termParams = TimetableUtils.getCurrentTerm("", "");
        currentWeek = TimetableUtils.getWeekOfTerm(termParams,new Date(System.currentTimeMillis()));
        courseSections = TimetableUtils.getCourseSections();
    }

    @Override
    public void onDestroy() {
        if (apiClient != null) {
            apiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onDataChanged(DataEventBuffer eventDataItems) {
        super.onDataChanged(eventDataItems);
        // The buffer is only valid during this callback, so the events are frozen into copies
        // before the loop reads them.
        final List<DataEvent> events = FreezableUtils.freezeIterable(eventDataItems);

        // The client is built once and kept for later batches; its callbacks do nothing, so only
        // blockingConnect's result decides whether replies can be sent.
        if (apiClient == null) {
        apiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener()
                {
                    @Override
                    public void onConnectionFailed(ConnectionResult connectionResult)
                    {
                    }
                })
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {

                    @Override
                    public void onConnectionSuspended(int arg0) {

                    }

                    @Override
                    public void onConnected(Bundle bundle) {

                    }
                }).build();
        }

        // Blocks this call for up to 30 seconds; if the connection fails, the whole batch is
        // dropped without any reply.
        ConnectionResult connectionResult =
                apiClient.blockingConnect(30, TimeUnit.SECONDS);

        if (!connectionResult.isSuccess()) {
            Log.e("Android Wear Test", "Failed to connect to GoogleApiClient.shit!!!!!!!!!!!!");
            return;
        }

        // Loop through the events and send a message back to the node that created the data item.
        for (DataEvent event : events)
        {
            // Only TYPE_CHANGED events carry a data map to read; deletions and any other type are
            // skipped.
            if (event.getType() == DataEvent.TYPE_DELETED) {
                continue;
            }
            if(event.getType() != DataEvent.TYPE_CHANGED){
                continue;
            }
            DataMapItem dataMapItem = DataMapItem.fromDataItem(event.getDataItem());
            DataMap itemMap = dataMapItem.getDataMap();
            Uri uri = event.getDataItem().getUri();
            String path = uri.getPath();
            // Only the value "start" under key "data" begins a fetch; the event is kept so that
            // the later reply can find its node.
            if ("/wear_send".equals(path)) {
                if("start".equals(itemMap.get("data"))){
                    loadSchedule();
                    wearEvent = event;
                }
            }else if("/phone_wear_connect".equals(path)){
                String connect = itemMap.get("connect");
                // The checks run in this order and each request gets exactly one reply: "no_login"
                // without a session key, "no_notication" when the watch class-warning flag is off,
                // otherwise "connected".
                if("request".equals(connect)){
                    if(!isLoggedIn()){
                        sendWearMessage("no_login",event,"/phone_wear_connect",apiClient);
                        continue;
                    }
                    if(!ClassWarnSp.isWarnWatchHaveClassFlag()){
                        sendWearMessage("no_notication",event,"/phone_wear_connect",apiClient);
                        continue;
                    }
                    sendWearMessage("connected",event,"/phone_wear_connect",apiClient);
                }
            }
        }
    }

    private void sendWearMessage(String data,DataEvent event,String path,GoogleApiClient apiClient){
        // The host part of a data item URI is the id of the node that created the item, so the
        // reply goes back to the requester.
        final String nodeId = event.getDataItem().getUri().getHost();
        // The payload uses the platform default charset, and the send result is neither awaited
        // nor checked.
        final byte[] payload = data.getBytes();
        Wearable.MessageApi.sendMessage(apiClient, nodeId, path, payload);
    }

    // 获取上课时间
    private String getCourseTime(ScheduleOfTermEntity entity) {
        // Returns "start-end" for the course's first and last sections, or "" when there is no
        // entity or either time is missing.
        if (entity == null) {
            return "";
        }
        // ksjc and jsjc are the first and last section numbers as strings, e.g. "1" and "2".
        String ksjc = entity.getKsjc();
        String jsjc = entity.getJsjc();
        String startTime = "";
        String endTime = "";
        try {
            // If parsing fails or a section is missing from the map, the exception is printed and
            // the times found so far are kept.
            startTime = courseSections.get(Integer.parseInt(ksjc)).getSksj();
            endTime = courseSections.get(Integer.parseInt(jsjc)).getXksj();
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder sb = new StringBuilder();
        // When the section list is present, it overrides the map lookup by matching getDjj against
        // the same strings.
        ArrayList<CourseSectionsEntity> list = TimetableUtils.getCourseSectionList();
        if(list != null && !list.isEmpty()){
            for (CourseSectionsEntity entity2 : list) {
                // Because of the else-if, a course that starts and ends in the same section takes
                // only its start time from this list; its end time comes from the map lookup.
                if (entity2.getDjj().equals(ksjc)) {
                    startTime = entity2.getSksj();
                } else if (entity2.getDjj().equals(jsjc)) {
                    endTime = entity2.getXksj();
                }
            }
        }
        // E.g. sections "1" to "2" with start "08:00" and end "09:40" give "08:00-09:40"; a
        // missing side gives "".
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return "";
        }
        return sb.append(startTime).append('-').append(endTime).toString();
    }

    /**
     * Created together with the service, so it runs on that thread's looper and receives the list
     * that loadSchedule posts.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // The code posted by loadSchedule; all other codes are ignored.
                case 5648681:
                    try {
                        // getCourses answers per day: today's entries hold the courses
                        List<ScheduleOfTermEntity> listForCourse = new ArrayList<>();
                        // Entries from all returned days are merged into one list.
                        for (SingleDayCourseEntity day : (List<SingleDayCourseEntity>) msg.obj) {
                            listForCourse.addAll(day.getCourseList());
                        }
                        // courses is a field and is cleared here, so only entries from this
                        // request are in the list that is sent.
                        courses.clear();
                        if (listForCourse.size() > 0) {
                            for(ScheduleOfTermEntity entity:listForCourse){
                                SingleCourse course = new SingleCourse();
                                course.setName(entity.getKcmc());
                                course.setTeacher(entity.getSkdx());
                                course.setPlace(entity.getSkdd());
                                // Courses whose time can't be resolved are left out of the reply.
                                if("".equals(getCourseTime(entity))){
                                    continue;
                                }
                                course.setTime(getCourseTime(entity));
                                courses.add(course);
                            }
                        }
                        // An empty list still serializes to "[]" and is sent to the node of
                        // wearEvent.
                        Gson gson = new Gson();
                        sendWearMessage(gson.toJson(courses),wearEvent,"/phone_send",apiClient);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void loadSchedule(){
        // The day is read on the calling thread before the fetch; WeekDayUtil gives 1 for Monday
        // through 7 for Sunday.
        final int currentDayOfWeek = WeekDayUtil.getCurrentDayOfWeek();
        // getCourses runs off this thread, and its result is posted to messageHandler with code
        // 5648681.
        new Thread(new Runnable() {
            @Override
            public void run() {

                if (null != messageHandler) {
                    messageHandler.obtainMessage(5648681,
                            TimetableUtils.getCourses(termParams.getXn(), termParams.getXq(),
                                    currentWeek+"", currentDayOfWeek)).sendToTarget();
                }
            }
        }).start();
    }

    /**
     * True only when a current user exists and its session key is non-empty.
     */
    protected final boolean isLoggedIn() {
        if (UserSession.getCurrentUser() == null) {
            return false;
        }
        String session = UserSession.getCurrentUser().getSession_key();
        if (!TextUtils.isEmpty(session)) {
            return true;
        }
        return false;
    }
}
