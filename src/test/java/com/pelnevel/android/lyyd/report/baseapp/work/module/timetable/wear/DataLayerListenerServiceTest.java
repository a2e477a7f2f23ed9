package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.wear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.Wearable;
import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.classwarn.ClassWarnSp;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.TimetableStand;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/**
 * The watch asks the phone over the data layer: whether it may connect, and today's courses.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerListenerServiceTest {

    /**
     * The watch id that setUp pairs and that watchWrites puts in every item's URI.
     */
    private static final String WATCH = "watch-1";

    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
        Wearable.pairWatch(WATCH);
    }

    @After
    public void tearDown() {
        // Unpairs after each test so the pairing set in setUp does not carry into the next test.
        Wearable.pairWatch(null);
    }

    @Test
    public void sendsTodaysCoursesToTheWatch() throws Exception {
        TimetableStand.loadTodaysCourses(server);

        DataLayerListenerService service = Robolectric.buildService(DataLayerListenerService.class).create().get();
        // A /wear_send item with data set to start asks for today's courses.
        service.onDataChanged(watchWrites("/wear_send", "data", "start"));
        // The reply arrives after onDataChanged returns, so the test waits for the inbox to fill.
        SignInStand.await(() -> !Wearable.watchInbox().isEmpty());

        Wearable.Message message = Wearable.watchInbox().get(0);
        assertEquals("/phone_send", message.path);
        // Times are section spans: sections 1-2 give 08:00-09:40 and section 3 gives 10:00-10:45.
        // Tomorrow's 体育 must be absent.
        assertTrue(message.text(), message.text().contains("高等数学") && message.text().contains("08:00-09:40")
                && message.text().contains("大学英语") && message.text().contains("10:00-10:45")
                && !message.text().contains("体育"));
    }

    @Test
    public void aSecondStartSendsTodaysCoursesOnce() throws Exception {
        TimetableStand.loadTodaysCourses(server);
        DataLayerListenerService service = Robolectric.buildService(DataLayerListenerService.class).create().get();

        service.onDataChanged(watchWrites("/wear_send", "data", "start"));
        SignInStand.await(() -> Wearable.watchInbox().size() == 1);
        service.onDataChanged(watchWrites("/wear_send", "data", "start"));
        // Waiting for size 2 ties the second reply to the second start.
        SignInStand.await(() -> Wearable.watchInbox().size() == 2);

        String second = Wearable.watchInbox().get(1).text();
        // Equal first and last indexes mean 高等数学 appears once, so the second reply does not repeat
        // the course.
        assertEquals(second, second.indexOf("高等数学"), second.lastIndexOf("高等数学"));
    }

    @Test
    public void connectRequestIsAnsweredByTheReminderSetting() throws Exception {
        DataLayerListenerService service = Robolectric.buildService(DataLayerListenerService.class).create().get();

        // The flag is set before each request: false is answered with no_notication and true with
        // connected, in inbox order.
        ClassWarnSp.setWarnWatchHaveClassFlag(false);
        service.onDataChanged(watchWrites("/phone_wear_connect", "connect", "request"));
        ClassWarnSp.setWarnWatchHaveClassFlag(true);
        service.onDataChanged(watchWrites("/phone_wear_connect", "connect", "request"));

        List<Wearable.Message> inbox = Wearable.watchInbox();
        // Exactly one reply per connect request.
        assertEquals(inbox.toString(), 2, inbox.size());
        assertEquals("no_notication", inbox.get(0).text());
        assertEquals("connected", inbox.get(1).text());
    }

    /** A data item the watch wrote under path, as the data layer hands it to the phone. */
    private static DataEventBuffer watchWrites(String path, String key, String value) {
        final DataMap map = new DataMap();
        map.putString(key, value);
        final Uri uri = Uri.parse("wear://" + WATCH + path);
        DataItem item = new DataItem() {
            @Override
            public Uri getUri() {
                return uri;
            }

            @Override
            public DataMap getDataMap() {
                return map;
            }
        };
        DataEvent event = new DataEvent() {
            @Override
            public int getType() {
                // TYPE_CHANGED marks the item as written rather than deleted.
                return TYPE_CHANGED;
            }

            @Override
            public DataItem getDataItem() {
                return item;
            }
        };
        // Each buffer holds one event, so each onDataChanged call handles exactly one item.
        return new DataEventBuffer(Collections.singletonList(event));
    }
}
