/*
 * Checks the score report from its opening through the app list down to a single student's scores.
 * openReport goes through the native-app springboard, checks that it finishes, and settles the
 * report's checkSubject request, whose code decides which score parts are shown. With subjects,
 * the score button leads to a tabbed class page whose first tab asks for its students. A student
 * row then leads to that student's scores grouped by term.
 */
package com.pelnevel.android.lyyd.score.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The score report: opened from the app list, its charts and subject check, the classes'
 * student lists and a student's scores, against the school-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreReportTest {

    /**
     * The report endpoints sit under a different root from the main API, so each test prefixes
     * this path.
     */
    private static final String REPORT = "/mobileapi_ydxy/api/avgCheck/";

    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
        // The home list is answered empty, so any home-list request during these tests gets an
        // answer.
        server.answerData("/mobileapi/api/homePage/getList", "[]");
    }

    /** Opens the report the way the app list does for a native app (LX "1"): through its springboard. */
    private static ScoreMainActivity openReport() throws Exception {
        Activity springboard = AppStand.openNative("scoreReport", null);
        assertTrue(springboard.isFinishing());
        ScoreMainActivity report = AppStand.startNext();
        // settle lets the checkSubject answer reach the page before the caller checks it.
        SignInStand.settle();
        return report;
    }

    @Test
    public void noSubjectsHideTheScoreParts() throws Exception {
        // Code "0" means no subjects.
        server.answerData(REPORT + "checkSubject", "{\"code\":\"0\"}");
        ScoreMainActivity report = openReport();
        assertNotNull(server.lastRequest(REPORT + "checkSubject"));
        // With no subjects, the score button and the top and middle charts are gone, and only the
        // bottom chart stays visible.
        assertEquals(View.GONE, report.findViewById(R.id.tvScore).getVisibility());
        assertEquals(View.GONE, report.findViewById(R.id.score_view_mid).getVisibility());
        assertEquals(View.GONE, report.findViewById(R.id.score_view_top).getVisibility());
        assertEquals(View.VISIBLE, report.findViewById(R.id.score_view_bottom).getVisibility());
    }

    @Test
    public void reportClassesAndAStudentsScores() throws Exception {
        // Code "3" means three subjects, which enables the score parts.
        server.answerData(REPORT + "checkSubject", "{\"code\":\"3\"}");
        server.answerData(REPORT + "classList", "[{\"clazz\":\"计科1班\",\"code\":\"B1\"},{\"clazz\":\"计科2班\",\"code\":\"B2\"}]");
        server.answerData(REPORT + "studentList", "[{\"xm\":\"张三\",\"xh\":\"20230001\"},{\"xm\":\"李四\",\"xh\":\"20230002\"}]");
        server.answerData(REPORT + "studentScore", "[{\"xq\":\"2023-2024-1\",\"cjList\":[{\"kcmc\":\"高等数学\",\"cj\":\"92\"},"
                + "{\"kcmc\":\"大学英语\",\"cj\":\"85\"}]},{\"xq\":\"2022-2023-2\",\"cjList\":[{\"kcmc\":\"线性代数\",\"cj\":\"78\"}]}]");

        ScoreMainActivity report = openReport();
        assertTrue(AppStand.texts(report), AppStand.texts(report).contains("成绩报表"));
        // three subjects: the middle chart is four rows of 72 dp high
        assertEquals(4 * 72 * report.getResources().getDisplayMetrics().density,
                report.findViewById(R.id.score_view_mid).getLayoutParams().height, 1f);
        assertTrue(report.findViewById(R.id.tvScore).isShown());

        // the score button opens the classes' student lists
        report.findViewById(R.id.tvScore).performClick();
        StudentListActivity classes = AppStand.startNext();
        SignInStand.settle();
        String tabs = AppStand.texts(classes);
        assertTrue(tabs, tabs.contains("学生成绩单") && tabs.contains("计科1班") && tabs.contains("计科2班"));
        // the first class's page asks for its students
        assertTrue(server.requests().toString(), server.requests().toString().contains("studentList bjid=B1"));
        ListView list = (ListView) classes.findViewById(R.id.common_refresh_lv);
        String names = AppStand.texts(list);
        assertTrue(names, names.contains("张三") && names.contains("李四"));

        // a student opens the student's scores
        list.performItemClick(list.getChildAt(1), 1, 1);
        StudentScoreActivity scores = AppStand.startNext();
        SignInStand.settle();
        SchoolServerStub.Recorded asked = server.lastRequest(REPORT + "studentScore");
        // The student number may travel in the query or the body, so both are joined before the
        // check.
        assertTrue(asked.query + asked.body, (asked.query + asked.body).contains("20230002"));
        ExpandableListView terms = (ExpandableListView) scores.findViewById(R.id.common_rl_expandlv);
        // Group 0 is the first term, 2023-2024-1; expanding it shows its courses, such as 高等数学
        // with 92.
        terms.expandGroup(0);
        SignInStand.settle();
        String shown = AppStand.texts(scores);
        // The page title is the student's name followed by 成绩单.
        assertTrue(shown, shown.contains("李四成绩单") && shown.contains("2023-2024-1") && shown.contains("高等数学")
                && shown.contains("92") && shown.contains("2022-2023-2"));
    }
}
