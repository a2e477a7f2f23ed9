/*
 * Robolectric tests of the score app, opened with AppStand.openNative as the app list opens a
 * native app, against canned answers under the grade API prefix. They cover the term list and a
 * term's courses, switching terms from the title popup, the empty state, a course's detail with
 * its ranks and comments, posting, deleting and liking, and the scratch card over a score not yet
 * read. Request parameters are checked on the query and body joined together, so a check holds
 * whether the app puts a parameter in the URL or the body. Texts are read from the activity and,
 * for detail lists, from AppStand.rows over the list's adapter.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ListView;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.CourseScoreInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.TimetableStand;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The student's scores: the score app opened from the shell's app list, the terms, one
 * term's courses and a course's detail, against the school-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreListActivityTest {

    /**
     * Every grade endpoint path is this prefix plus its name.
     */
    private static final String GRADE = "/mobileapi/api/grade/";

    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
        // Every test answers the home page list with an empty array on top of the signed-in
        // server.
        server.answerData("/mobileapi/api/homePage/getList", "[]");
    }

    /** Opens the score app the way the app list does for a native app (LX "1"). */
    static <T> T openApp(String yyid) throws Exception {
        return (T) AppStand.openNative(yyid, null);
    }

    @Test
    public void termsScoresAndDetail() throws Exception {
        server.answerData(GRADE + "schoolYears", "[\"2023-2024\",\"2022-2023\"]");
        server.answerData(GRADE + "time", "{\"UPDDATE\":\"2024-01-20\",\"NEXTTIME\":\"3天\"}");
        // One term with two courses: the first has XSCJ and shows as its overall score, the second
        // has only BKCJ and shows as its makeup score; XQJD ".85" is shown as "0.85".
        server.answerData(GRADE + "gradeList", "{\"XN\":\"2023-2024\",\"XNJD\":\"3.6\",\"BJPM\":\"5\",\"ZYPM\":\"12\","
                + "\"BJPMSJ\":\"-2\",\"ZYPMSJ\":\"1\",\"remarkList\":[],\"XQCJLB\":[{\"XN\":\"2023-2024\",\"XQ\":\"1\","
                + "\"XQJD\":\".85\",\"CJLB\":[{\"KCMC\":\"高等数学\",\"KCDM\":\"M01\",\"SFYD\":\"0\",\"XSCJ\":\"92\"},"
                + "{\"KCMC\":\"大学英语\",\"KCDM\":\"E01\",\"SFYD\":\"0\",\"BKCJ\":\"61\"}]}]}");

        ScoreListActivity list = openApp("score");
        SignInStand.settle();

        String texts = AppStand.texts(list);
        // The term header is built from XN and XQ, here "2023-2024" and "1".
        assertTrue(texts, texts.contains("2023-2024") && texts.contains("3.6") && texts.contains("2023-2024学年 第1学期"));
        assertTrue(texts, texts.contains("学期绩点：0.85") && texts.contains("高等数学") && texts.contains("综合成绩：92")
                && texts.contains("大学英语") && texts.contains("补考成绩：61") && texts.contains("上次统计时间：2024-01-20"));
        // the first term's scores were asked for
        SchoolServerStub.Recorded grades = server.lastRequest(GRADE + "gradeList");
        // The first year in the schoolYears answer is the one asked for on open.
        assertTrue(grades.query + grades.body, (grades.query + grades.body).contains("xn=2023-2024"));

        // a course opens its detail
        server.answerData(GRADE + "courseInfo", "{\"PLSL\":\"1\",\"BJPM\":\"3\",\"SUMNUM\":\"40\",\"AVGSCORE\":\"78\","
                + "\"MAXSCORE\":\"98\",\"GKL\":\"5%\",\"CJQJ\":[{\"QJ\":\"90-100\",\"NUM\":\"6\"},{\"QJ\":\"80-89\",\"NUM\":\"10\"}],"
                + "\"TOP\":[{\"XH\":\"20230002\",\"XM\":\"李四\",\"XSCJ\":\"98\",\"BJPM\":\"1\",\"LIKENUM\":\"2\",\"ISLIKE\":\"0\"}]}");
        server.answerData(GRADE + "comments", "[{\"XH\":\"20230003\",\"XM\":\"王五\",\"PLNR\":\"题目不难\",\"XLH\":\"c1\",\"PLSJ\":\"2024-01-21\"}]");
        ListView courses = (ListView) list.findViewById(R.id.score3_list_iv_semester);
        // Three rows: the term header at 0, then the two courses, so child 1 is the course M01.
        assertEquals(3, courses.getChildCount());
        courses.getChildAt(1).performClick();
        ScoreDetailActivity detail = AppStand.startNext();
        SignInStand.settle();

        SchoolServerStub.Recorded asked = server.lastRequest(GRADE + "courseInfo");
        assertNotNull(asked);
        // The detail is asked for by the clicked course's KCDM.
        assertTrue(asked.query + asked.body, (asked.query + asked.body).contains("kcdm=M01"));
        String shown = AppStand.texts(detail) + AppStand.rows((ListView) detail.findViewById(R.id.common_refresh_lv));
        // AVGSCORE "78" is shown with two decimals as "78.00".
        assertTrue(shown, shown.contains("单科成绩详情") && shown.contains("78.00") && shown.contains("李四")
                && shown.contains("90-100") && shown.contains("80-89") && shown.contains("王五") && shown.contains("题目不难"));
        assertNotNull(server.lastRequest(GRADE + "comments"));
    }

    /** A course's detail as the score list opens it. */
    private ScoreDetailActivity openDetail() throws Exception {
        // PLSL "12" while only two comments are answered, so the header's count comes from PLSL
        // and not from the list length.
        server.answerData(GRADE + "courseInfo", "{\"PLSL\":\"12\",\"BJPM\":\"3\",\"SUMNUM\":\"40\",\"AVGSCORE\":\"78\","
                + "\"CJQJ\":[],\"TOP\":[]}");
        server.answerData(GRADE + "comments", "[{\"XH\":\"20230003\",\"XM\":\"王五\",\"PLNR\":\"题目不难\",\"XLH\":\"c1\"},"
                + "{\"XH\":\"20230004\",\"XM\":\"赵六\",\"PLNR\":\"老师很好\",\"XLH\":\"c2\"}]");
        return startDetail();
    }

    /**
     * Builds the intent the score list would send: the course parsed from JSON as scoreInfo, plus
     * the year and term.
     */
    private static ScoreDetailActivity startDetail() throws Exception {
        CourseScoreInfo course = JsonUtil.fromJson("{\"KCMC\":\"高等数学\",\"KCDM\":\"M01\",\"SFYD\":\"0\"}", CourseScoreInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreDetailActivity.class);
        intent.putExtra("scoreInfo", course);
        intent.putExtra("xn", "2023-2024");
        intent.putExtra("xq", "1");
        ScoreDetailActivity detail = AppStand.start(intent);
        // the comments load once the detail is in
        SignInStand.settle();
        return detail;
    }

    @Test
    public void allCommentsAndPostingOne() throws Exception {
        ScoreDetailActivity detail = openDetail();
        ListView rows = (ListView) detail.findViewById(R.id.common_refresh_lv);

        // the comment header's "all comments" opens the course's comment list
        TextView more = null;
        // Builds rows through the adapter with fresh views and stops at the first whose more view
        // exists and is visible.
        for (int i = 0; more == null || more.getVisibility() != View.VISIBLE; i++) {
            more = (TextView) rows.getAdapter().getView(i, null, rows).findViewById(R.id.score3_detail_item_2_more);
        }
        // The 12 is PLSL from openDetail's answer.
        assertEquals("查看全部12条留言", more.getText().toString());
        more.performClick();
        ScoreCommentListActivity comments = AppStand.startNext();
        String listed = AppStand.rows((ListView) comments.findViewById(R.id.common_refresh_lv));
        assertTrue(listed, listed.contains("王五") && listed.contains("题目不难") && listed.contains("赵六") && listed.contains("老师很好"));
        SchoolServerStub.Recorded asked = server.lastRequest(GRADE + "comments");
        // The comment list asks for pages of 10.
        assertTrue(asked.query + asked.body, (asked.query + asked.body).contains("pageSize=10"));

        // its button opens the post screen; an empty text is refused, a text is sent
        comments.findViewById(R.id.score3_detail_button).performClick();
        ScoreCommentPostActivity post = AppStand.startNext();
        TextView publish = post.findViewById(R.id.toolBar_text_but);
        EditText input = (EditText) post.findViewById(R.id.post_publish_et_input_content);
        // Whitespace alone keeps publish disabled; a click anyway shows the empty-content toast
        // and sends nothing.
        input.setText("  ");
        assertFalse(publish.isEnabled());
        publish.performClick();
        assertEquals(post.getString(R.string.content_can_not_be_null), ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest(GRADE + "sendComment"));

        server.answerData(GRADE + "sendComment", "\"ok\"");
        input.setText("复习了很久");
        assertTrue(publish.isEnabled());
        publish.performClick();
        SignInStand.settle();
        SchoolServerStub.Recorded sent = server.lastRequest(GRADE + "sendComment");
        assertNotNull(sent);
        // The body carries the text as plnr and the course's KCDM M01 as kcdm.
        assertTrue(sent.body, sent.body.contains("\"plnr\":\"复习了很久\"") && sent.body.contains("\"kcdm\":\"M01\""));
        assertTrue(post.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());
    }

    /** The first list under a view. */
    static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void anotherTermFromTheTitle() throws Exception {
        server.answerData(GRADE + "schoolYears", "[\"2023-2024\",\"2022-2023\",\"2021-2022\"]");
        server.answerData(GRADE + "gradeList", "{\"XN\":\"2023-2024\",\"XNJD\":\"3.6\",\"remarkList\":[],\"XQCJLB\":[]}");
        ScoreListActivity list = openApp("score");
        SignInStand.settle();

        // the title lists the terms; the second one is picked
        TextView title = (TextView) list.findViewById(R.id.toolBar_title);
        assertEquals("2023-2024", title.getText().toString());
        // Registered before the pick so the second gradeList request gets the 2022-2023 answer,
        // which the shown 3.1 confirms.
        server.answerData(GRADE + "gradeList", "{\"XN\":\"2022-2023\",\"XNJD\":\"3.1\",\"remarkList\":[],\"XQCJLB\":[]}");
        title.performClick();
        // The term list sits in a PopupWindow, found through the application shadow and searched
        // with listIn.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView terms = listIn(popup.getContentView());
        assertEquals(3, terms.getAdapter().getCount());
        // Position 1 in the three-year answer is 2022-2023.
        terms.performItemClick(terms.getAdapter().getView(1, null, terms), 1, 1);
        SignInStand.settle();

        assertEquals("2022-2023", title.getText().toString());
        SchoolServerStub.Recorded asked = server.lastRequest(GRADE + "gradeList");
        assertTrue(asked.query + asked.body, (asked.query + asked.body).contains("xn=2022-2023"));
        assertTrue(AppStand.texts(list), AppStand.texts(list).contains("3.1"));
    }

    @Test
    public void noTermsShowTheEmptyPage() throws Exception {
        // With no years, the page goes to its empty state and no grade list is requested.
        server.answerData(GRADE + "schoolYears", "[]");
        ScoreListActivity list = openApp("score");
        SignInStand.settle();

        MultiStateView state = (MultiStateView) list.findViewById(R.id.score3_list_multiState);
        assertEquals(MultiStateView.ViewState.EMPTY, state.getViewState());
        assertTrue(AppStand.texts(state), AppStand.texts(state).contains("暂无成绩"));
        assertNull(server.lastRequest(GRADE + "gradeList"));
    }

    @Test
    public void likingATopRanker() throws Exception {
        server.answerData(GRADE + "courseInfo", "{\"PLSL\":\"0\",\"CJQJ\":[],\"TOP\":[{\"XH\":\"20230002\",\"XM\":\"李四\","
                + "\"XSCJ\":\"98\",\"BJPM\":\"1\",\"LIKENUM\":\"2\",\"ISLIKE\":\"0\"}]}");
        server.answerData(GRADE + "comments", "[]");
        ScoreDetailActivity detail = startDetail();
        ListView rows = (ListView) detail.findViewById(R.id.common_refresh_lv);
        View like = null;
        // Builds rows until one has the like view; that view is clicked twice below.
        for (int i = 0; like == null; i++) {
            like = rows.getAdapter().getView(i, null, rows).findViewById(R.id.score3_detail_rank_like);
        }

        // a like not given yet is sent as "1"; the answer's count shows
        server.answerData(GRADE + "sendOperation", "{\"STATUS\":\"11\",\"LIKENUM\":\"3\",\"TARGETUSERID\":\"20230002\"}");
        like.performClick();
        SignInStand.settle();
        SchoolServerStub.Recorded sent = server.lastRequest(GRADE + "sendOperation");
        assertTrue(sent.body, sent.body.contains("\"targetUserId\":\"20230002\"") && sent.body.contains("\"czlx\":\"1\""));
        assertTrue(AppStand.rows(rows), AppStand.rows(rows).contains("3"));

        // a failed like says so
        server.answerFailure(GRADE + "sendOperation", "500", "服务器忙");
        like.performClick();
        SignInStand.settle();
        assertFalse(detail.isFinishing());
        assertTrue(ShadowToast.showedToast("点赞失败"));
        assertEquals("服务器忙", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSwipeDeletedCommentLeavesTheDetail() throws Exception {
        server.answerData(GRADE + "courseInfo", "{\"PLSL\":\"1\",\"CJQJ\":[],\"TOP\":[]}");
        server.answerData(GRADE + "comments", "[{\"XH\":\"20230001\",\"XM\":\"张三\",\"PLNR\":\"题目不难\",\"XLH\":\"c1\"}]");
        ScoreDetailActivity detail = startDetail();
        ListView rows = (ListView) detail.findViewById(R.id.common_refresh_lv);

        // the server takes the delete of the user's own comment; the comments load again without it
        server.answerData(GRADE + "deleteComment", "true");
        server.answerData(GRADE + "comments", "[]");
        TimetableStand.tap(rows, detail.getString(R.string.delete));
        SchoolServerStub.Recorded sent = SignInStand.awaitRequest(GRADE + "deleteComment");
        assertTrue(sent.body, sent.body.contains("\"xlh\":\"c1\""));
        // Two comment requests mean the first load plus the reload after the delete.
        SignInStand.await(() -> server.requests().stream().filter(r -> r.path.equals(GRADE + "comments")).count() == 2);
        SignInStand.settle();
        assertFalse(AppStand.rows(rows), AppStand.rows(rows).contains("题目不难"));
    }

    @Test
    public void aTopRankerScoreWithTrailingZerosIsListed() throws Exception {
        // XSCJ "85.0000" is shown as "85.0 分".
        server.answerData(GRADE + "courseInfo", "{\"PLSL\":\"0\",\"CJQJ\":[],\"TOP\":[{\"XH\":\"20230002\",\"XM\":\"李四\","
                + "\"XSCJ\":\"85.0000\",\"BJPM\":\"1\",\"LIKENUM\":\"2\",\"ISLIKE\":\"0\"}]}");
        server.answerData(GRADE + "comments", "[]");
        ScoreDetailActivity detail = startDetail();
        String rows = AppStand.rows((ListView) detail.findViewById(R.id.common_refresh_lv));
        assertTrue(rows, rows.contains("李四") && rows.contains("85.0 分"));
    }

    @Test
    public void aNewScoreIsHiddenUnderAScratchCard() throws Exception {
        server.answerData(GRADE + "schoolYears", "[\"2023-2024\"]");
        // SFYD "1" marks the score as not yet read, so the list hides 88.
        server.answerData(GRADE + "gradeList", "{\"XN\":\"2023-2024\",\"remarkList\":[],\"XQCJLB\":[{\"XN\":\"2023-2024\",\"XQ\":\"2\","
                + "\"CJLB\":[{\"KCMC\":\"数据结构\",\"KCDM\":\"D01\",\"SFYD\":\"1\",\"XSCJ\":\"88\"}]}]}");
        ScoreListActivity list = openApp("score");
        SignInStand.settle();
        // not read yet: the list hides the score
        ListView courses = (ListView) list.findViewById(R.id.score3_list_iv_semester);
        String texts = AppStand.texts(courses);
        assertTrue(texts, texts.contains("数据结构") && !texts.contains("88"));

        // Child 1 is the course row under the term header; for an unread score it opens the
        // scratch card dialog instead of the detail.
        courses.getChildAt(1).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card.isShowing());
        assertEquals("数据结构", ((TextView) card.findViewById(R.id.score_scratch_card_tv_course_name)).getText().toString());
        // the detail opens only once the card is scratched clean
        card.findViewById(R.id.score_scratch_card_ll).performClick();
        assertTrue(card.isShowing());
        assertNull(AppStand.nextStarted());
    }
}
