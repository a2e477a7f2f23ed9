package com.pelnevel.android.lyyd.report.baseapp.work.module.inspection.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.report.AppListStand;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dormitory inspection app: its records, a record's buildings and dormitories, scoring and the rank. */
@RunWith(RobolectricTestRunner.class)
public class InspectionFlowTest {

    static final String RECORDS = SignInStand.api("api/dormitoryCheck/getCheckRecordsList");
    static final String BUILDINGS = SignInStand.api("api/dormitoryCheck/getLdmcList");
    static final String DETAIL = SignInStand.api("api/dormitoryCheck/getRecordsDetail");

    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
    }

    @Test
    public void recordsOpenOnTheirBuildingsDormitories() throws Exception {
        server.answerData(RECORDS, "[{\"XLH\":\"R1\",\"JCJLMC\":\"十月卫生检查\"},{\"XLH\":\"R2\",\"JCJLMC\":\"十一月卫生检查\"}]");
        server.answerData(BUILDINGS, "[{\"LDMC\":\"东一舍\"},{\"LDMC\":\"东二舍\"}]");
        server.answerData(DETAIL, "{\"hadScoreSize\":1,\"datalist\":[{\"name\":\"0\",\"data\":[{\"QSH\":\"101\",\"RECORDDETAILXLH\":\"D1\",\"TYPE\":\"1\"}]},"
                + "{\"name\":\"1\",\"data\":[{\"QSH\":\"102\",\"RECORDDETAILXLH\":\"D2\",\"TYPE\":\"2\"}]}]}");
        InspectionRecordActivity records = AppListStand.openApp(server, "inspection", "寝室检查", InspectionRecordActivity.class);
        SignInStand.awaitRequest(RECORDS);
        String texts = AppStand.texts(records);
        assertTrue(texts, texts.contains("十月卫生检查") && texts.contains("十一月卫生检查"));

        ListView list = (ListView) records.findViewById(R.id.lvRecord);
        list.performItemClick(list.getChildAt(1), 1, 1);
        InspectionActivity record = AppStand.startNext();
        assertEquals("R2", SignInStand.body(SignInStand.awaitRequest(BUILDINGS)).get("recordXlh").getAsString());
        SignInStand.awaitRequest(DETAIL);
        texts = AppStand.texts(record);
        assertTrue(texts, texts.contains("十一月卫生检查") && texts.contains("东一舍") && texts.contains("101 寝室")
                && texts.contains("102 寝室") && texts.contains("1个寝室已评分"));
    }
}
