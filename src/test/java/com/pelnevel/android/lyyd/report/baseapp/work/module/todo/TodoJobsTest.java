/*
 * Drives the to-do screens end to end under Robolectric: the home shell, the tabbed to-do list, a
 * row's detail, the procedure screen, the form editor, and the department, people and quick-reply
 * pickers. A signed-in stub server answers each API path with JSON the test registers. openList,
 * openDetail and openProcedure chain into one another, each reading a default-answer field that a
 * test may replace first. The test starts child screens from the intents their parents sent and
 * feeds results back with receiveResult, so each hop of a picker chain is explicit.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.routes.ARouter$$Group$$todo;
import com.alibaba.android.arouter.routes.ARouter$$Group$$ybg_todo;
import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.RouterUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view.TodoMainActivity;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.android.report.mobile_campus.module.app.entity.YDAPPInfo;
import com.pelnevel.android.report.mobile_campus.module.app.util.AppLauncher;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The to-do jobs, from the home feed's to-do card as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class TodoJobsTest {

    /**
     * Server paths the screens call; a test registers an answer for each path its screens will
     * request before triggering that request.
     */
    static final String HOME_LIST = "/mobileapi/api/homePage/getList";
    static final String TABS = "/mobileapi/api/java/todoitem/tab";
    static final String LIST = "/mobileapi/api/java/todoitem/list";
    static final String DETAILS = "/mobileapi/api/java/todoitem/details";
    static final String SEARCH = "/mobileapi/api/java/todoitem/search";
    static final String REMARK = "/mobileapi/api/java/todoitem/remark";
    static final String SUB_DEPTS = "/mobileapi/api/select/getSubDeptList";
    static final String SEARCH_PEOPLE = "/mobileapi/api/select/searchSelect";
    static final String DEPTS = "/mobileapi/api/select/getDepartment";
    static final String SEARCH_DEPTS = "/mobileapi/api/select/searchDepartment";
    static final String OPEN = "/mobileapi/api/java/todoitem/openProcess";
    static final String RUN = "/mobileapi/api/java/todoitem/runProcess";
    /**
     * Default OPEN answer: current node N1 with a 提交 button (action EndUserTask) and a 退回 button,
     * and one radio-type next node N2. Tests edit it with String.replace, so the exact substrings
     * they replace must stay in this text.
     */
    static final String OPEN_JSON = "{\"currentNodeId\":\"N1\",\"currentNodeConfig\":[{\"nodeId\":\"N1\",\"remarkNullFlag\":\"1\","
            + "\"noCopyToFlag\":\"1\",\"noReassFlag\":\"0\",\"buttonMapList\":["
            + "{\"buttonId\":\"BU1001\",\"buttonName\":\"提交\",\"actionId\":\"EndUserTask\"},"
            + "{\"buttonId\":\"BU1003\",\"buttonName\":\"退回\",\"actionId\":\"ReturnToPrev\"}]}],"
            + "\"nextNodeConfig\":[{\"nodeId\":\"N2\",\"nodeName\":\"部门审核\",\"gatewayType\":\"radio\",\"noCopyToFlag\":\"1\"}]}";
    /**
     * Default DETAILS answer: two editable fields that may not be empty, subject and reason, plus
     * one attachment and a two-step flow. Tests prepend fields by replacing the
     * "formFieldConfigList" opening and prepend attachments by replacing the "bpmAttachList"
     * opening, and a blank reason value makes handling stop.
     */
    static final String DETAIL_JSON = "{\"formFieldConfigList\":["
            + "{\"fieldName\":\"subject\",\"fieldScreenName\":\"标题\",\"fieldType\":\"input\",\"fieldValue\":\"请假申请\",\"fieldNumber\":1,\"fieldReadOnly\":\"false\",\"fieldNullable\":\"false\"},"
            + "{\"fieldName\":\"reason\",\"fieldScreenName\":\"事由\",\"fieldType\":\"textarea\",\"fieldValue\":\"身体不适\",\"fieldNumber\":2,\"fieldReadOnly\":\"false\",\"fieldNullable\":\"false\"}],"
            + "\"bpmAttachList\":[{\"realFileName\":\"请假条.doc\",\"downloadUrl\":\"/f/1\",\"fileSize\":\"12KB\"}],"
            + "\"processFlowDocList\":[{\"nodeName\":\"起草\",\"userName\":\"张三\",\"remark\":\"同意\"},"
            + "{\"nodeName\":\"部门审核\",\"userName\":\"李四\"}]}";

    private SchoolServerStub server;
    /**
     * These four are read only when the helpers register answers, so a test must change them
     * before calling openList, openDetail or openProcedure.
     */
    private String detailJson = DETAIL_JSON;
    private String openJson = OPEN_JSON;
    /**
     * One pending tab of type db whose rule, rule-db, is what the list request sends.
     */
    private String tabsJson = "[{\"TAB_NAME\":\"待办\",\"TYPE\":\"db\",\"BPM_GZ\":\"rule-db\"}]";
    /**
     * openDetail clicks row 0, so tests expecting p1 and u1 in later requests rely on p1 being
     * first.
     */
    private String listJson = "{\"rows\":[{\"processId\":\"p1\",\"orUnid\":\"u1\",\"subject\":\"请假申请\"},"
            + "{\"processId\":\"p2\",\"orUnid\":\"u2\",\"subject\":\"报销申请\"}]}";

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
    }

    /** Lets the screen lay out what the answers put in it (frames wait for the clock). */
    static void frames() {
        // A plain idle leaves delayed tasks queued; advancing the clock 100 ms lets posted frames
        // and short delays run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Home feed's to-do card, "more", the to-do list with its tabs and the rows of the first tab. */
    @Test
    public void todoCardMoreOpensTheListWithItsTabs() throws Exception {
        // The card's total of "2" is what the home text "您有2条待办信息" is built from.
        server.answerData(HOME_LIST, "[{\"name\":\"todoitem\",\"total\":\"2\",\"dataTodoitem\":["
                + "{\"processId\":\"p1\",\"orUnid\":\"u1\",\"subject\":\"请假申请\"},"
                + "{\"processId\":\"p2\",\"orUnid\":\"u2\",\"subject\":\"报销申请\"}]}]");
        server.answerData(TABS, "[{\"TAB_NAME\":\"待办\",\"TYPE\":\"db\",\"BPM_GZ\":\"rule-db\"},"
                + "{\"TAB_NAME\":\"已办\",\"TYPE\":\"yb\",\"BPM_GZ\":\"rule-yb\"}]");
        server.answerData(LIST, "{\"total\":\"2\",\"rows\":[{\"processId\":\"p1\",\"orUnid\":\"u1\",\"subject\":\"请假申请\"},"
                + "{\"processId\":\"p2\",\"orUnid\":\"u2\",\"subject\":\"报销申请\"}]}");
        MainActivity shell = AppStand.launchShell();
        // The answer has to arrive before frames lays it out; reading texts earlier would see an
        // empty card.
        SignInStand.awaitRequest(HOME_LIST);
        frames();
        String home = AppStand.texts(shell);
        assertTrue(home, home.contains("请假申请") && home.contains("您有2条待办信息"));

        shell.findViewById(R.id.todoitem_more).performClick();
        // startNext starts the screen the click asked for.
        TodoMainActivity todo = AppStand.startNext();
        SignInStand.awaitRequest(LIST);
        frames();

        String texts = AppStand.texts(todo);
        assertTrue(texts, texts.contains("待办事项") && texts.contains("已办"));
        assertTrue(texts, texts.contains("请假申请") && texts.contains("报销申请"));
        // each tab asks for its own rule's first page
        String sent = server.requests().toString();
        // Both tabs' first pages are requested, not just the visible tab's.
        assertTrue(sent, sent.contains("pageNum=1&rule=rule-db") && sent.contains("pageNum=1&rule=rule-yb"));
    }

    /** Tabs the server refuses: its message shows and the list stays without tabs. */
    @Test
    public void refusedTabsShowTheServersMessage() throws Exception {
        // A single card row is enough to make the card, and its "more" button, appear.
        server.answerData(HOME_LIST, "[{\"name\":\"todoitem\",\"dataTodoitem\":[{\"subject\":\"请假申请\"}]}]");
        // A failure answer with code -1 whose message the list is expected to show as a toast.
        server.answerFailure(TABS, "-1", "待办服务暂不可用");
        MainActivity shell = AppStand.launchShell();
        SignInStand.awaitRequest(HOME_LIST);
        frames();
        shell.findViewById(R.id.todoitem_more).performClick();
        TodoMainActivity todo = AppStand.startNext();
        SignInStand.awaitRequest(TABS);
        frames();
        assertEquals("待办服务暂不可用", ShadowToast.getTextOfLatestToast());
        // No tab pages are built from a refused tab answer.
        assertEquals(0, ((android.support.v4.view.ViewPager) todo.findViewById(R.id.pager)).getAdapter().getCount());
        // Without a tab there is no rule to ask for, so no list request is made.
        assertNull(server.lastRequest(LIST));
    }

    /** A handled to-do sends the list back to its first page: the rows shown are the server's new first page. */
    @Test
    public void handledItemReloadsTheFirstPage() throws Exception {
        // Ten rows, 申请1 to 申请10, so a reload that kept the old rows would show more than the two
        // the new page returns.
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            rows.append(i == 1 ? "" : ",").append("{\"processId\":\"p").append(i).append("\",\"subject\":\"申请").append(i).append("\"}");
        }
        listJson = "{\"rows\":[" + rows + "]}";
        TodoMainActivity todo = openList();
        server.answerData(DETAILS, DETAIL_JSON);
        ListView list = (ListView) todo.findViewById(R.id.common_refresh_lv);
        // Row 0 is p1, the item the detail then handles.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent detailIntent = SignInStand.awaitNextScreen();
        // After the reset the only LIST answer is the new page, and the request awaited below is
        // the reload.
        server.reset();
        server.answerData(LIST, "{\"rows\":[{\"processId\":\"p2\",\"subject\":\"申请2\"},{\"processId\":\"p11\",\"subject\":\"申请11\"}]}");

        // what the detail answers once the item is handled
        shadowOf(todo).receiveResult(detailIntent, Activity.RESULT_OK, null);
        String sent = SignInStand.awaitRequest(LIST).toString();
        frames();
        assertTrue(sent, sent.contains("pageNum=1&rule=rule-db"));
        // Two rows means the new page replaced the old ten rather than being added after them.
        assertEquals(2, list.getAdapter().getCount());
        String texts = AppStand.texts(todo);
        // 申请1 is looked for with a newline after it, because 申请11 contains 申请1 and would otherwise
        // match.
        assertTrue(texts, texts.contains("申请11") && !texts.contains("申请1\n"));
    }

    /** A row of the home page's to-do card opens the same detail, from the card's item. */
    @Test
    public void homeCardRowOpensItsDetail() throws Exception {
        // The card row's urgency, 特急, is expected to reach the detail screen.
        server.answerData(HOME_LIST, "[{\"name\":\"todoitem\",\"dataTodoitem\":[{\"processId\":\"p7\",\"orUnid\":\"u7\",\"subject\":\"用车申请\","
                + "\"hj\":\"特急\"},{\"processId\":\"p8\",\"orUnid\":\"u8\",\"subject\":\"会议室申请\"}]}]");
        server.answerData(DETAILS, DETAIL_JSON);
        MainActivity shell = AppStand.launchShell();
        SignInStand.awaitRequest(HOME_LIST);
        frames();
        // The text view itself may not take taps; clickText climbs to the row that does.
        clickText(shell, "用车申请");
        Activity detail = AppStand.startNext();
        SignInStand.awaitRequest(DETAILS);
        frames();

        String texts = AppStand.texts(detail);
        assertTrue(texts, texts.contains("用车申请") && texts.contains("特急") && texts.contains("请假条.doc"));
        String sent = server.lastRequest(DETAILS).toString();
        // The detail request carries the ids of the card's row, not of any list row.
        assertTrue(sent, sent.contains("p7") && sent.contains("u7"));
    }

    /** The apps tab's to-do app: its action opens the launcher, which opens the to-do list and leaves. */
    @Test
    public void appsTabTodoOpensTheList() throws Exception {
        // An empty feed keeps the home page from asking for anything more.
        server.answerData(HOME_LIST, "[]");
        MainActivity shell = AppStand.launchShell();
        // Drains every screen start the shell queued, so the next nextStarted is the one launchApp
        // makes.
        while (AppStand.nextStarted() != null) {
            // screens the shell opened on its own
        }
        YDAPPInfo.DATABean app = new YDAPPInfo.DATABean();
        app.setYYID("todo");
        AppLauncher.launchApp(shell, app);
        Intent action = AppStand.nextStarted();
        // The action intent is implicit; resolving it and setting the class lets the stand start
        // the launcher activity directly.
        ResolveInfo target = shell.getPackageManager().resolveActivity(action, 0);
        action.setClassName(shell, target.activityInfo.name);
        Activity launcher = AppStand.start(action);
        // The launcher finishes itself as soon as it has opened the list.
        assertTrue(launcher.isFinishing());
        assertEquals(TodoMainActivity.class.getName(), AppStand.nextStarted().getComponent().getClassName());
    }

    /** Every path of the two to-do route tables opens its screen through the app's router. */
    @Test
    public void routeTablesOpenTheirScreens() {
        Map<String, RouteMeta> atlas = new HashMap<>();
        // The generated group classes fill the map keyed by route path.
        new ARouter$$Group$$todo().loadInto(atlas);
        new ARouter$$Group$$ybg_todo().loadInto(atlas);
        // A map counts distinct paths, so 16 is the number of distinct paths across both groups.
        assertEquals(16, atlas.size());
        for (Map.Entry<String, RouteMeta> route : atlas.entrySet()) {
            // Each open is followed by reading its started intent, so every loop pass checks only
            // its own route's screen.
            assertTrue(route.getKey(), RouterUtil.open(RuntimeEnvironment.getApplication(), route.getKey(), null));
            Intent opened = AppStand.nextStarted();
            assertEquals(route.getKey(), route.getValue().getDestination().getName(), opened.getComponent().getClassName());
        }
    }

    /** A row of the pending tab opens its detail: the form's fields, the attachment list and the procedure. */
    @Test
    public void rowOpensTheDetailWithItsForm() throws Exception {
        Activity detail = openDetail();

        String texts = AppStand.texts(detail);
        assertTrue(texts, texts.contains("标题") && texts.contains("事由"));
        assertTrue(texts, texts.contains("请假条.doc") && texts.contains("张三") && texts.contains("李四"));
        // A pending item's detail shows both 编辑 and 办理; compare the done item, which shows 撤回
        // instead.
        assertTrue(texts, texts.contains("编辑") && texts.contains("办理"));
        String sent = server.lastRequest(DETAILS).toString();
        // p1 and u1 are the first row of listJson, the row openDetail clicks.
        assertTrue(sent, sent.contains("p1") && sent.contains("u1"));
    }

    /** "办理" on the detail opens the procedure: the next node, the remark and the buttons; submit sends them. */
    @Test
    public void handleSubmitsToTheNextNode() throws Exception {
        // RUN is registered before openProcedure because the helper only registers OPEN and the
        // earlier answers.
        server.answerData(RUN, "{\"msg\":\"提交成功\",\"orUnid\":\"u1\"}");
        Activity procedure = openProcedure();
        String texts = AppStand.texts(procedure);
        assertTrue(texts, texts.contains("流程处理") && texts.contains("部门审核") && texts.contains("提交") && texts.contains("退回"));
        // The open request body carries the document id of the clicked row.
        assertTrue(server.lastRequest(OPEN).body, server.lastRequest(OPEN).body.contains("u1"));

        ((EditText) procedure.findViewById(R.id.procedure_content)).setText("同意");
        clickText(procedure, "提交");
        String sent = SignInStand.awaitRequest(RUN).body;
        // The body joins the next node from openJson, the typed remark, the action of the 提交
        // button, the form's fields (subject sent as SUBJECT) and the row's document id.
        assertTrue(sent, sent.contains("\"nextNodeid\":\"N2\"") && sent.contains("\"remark\":\"同意\"")
                && sent.contains("\"actionid\":\"EndUserTask\"") && sent.contains("SUBJECT") && sent.contains("\"docUnid\":\"u1\""));
        assertTrue(procedure.isFinishing());
        // The procedure closes with RESULT_OK for the detail to act on.
        assertEquals(Activity.RESULT_OK, shadowOf(procedure).getResultCode());
    }

    /** "编辑" opens the form for editing; the confirmed values come back to the detail and go with the handling. */
    @Test
    public void editedFormComesBackToTheDetail() throws Exception {
        Activity detail = openDetail();
        detail.findViewById(R.id.todo_detail_edit).performClick();
        // The detail asked for the edit screen; the test starts it from that intent.
        Intent editIntent = SignInStand.awaitNextScreen();
        Activity edit = AppStand.start(editIntent);
        frames();
        String texts = AppStand.texts(edit);
        assertTrue(texts, texts.contains("编辑") && texts.contains("事由"));

        EditText reason = (EditText) edit.findViewById(R.id.textarea_editcontent);
        // Reason may not be empty, so confirming with it blank shows the field's message and keeps
        // the editor open.
        reason.setText("");
        edit.findViewById(R.id.btn_sure).performClick();
        assertEquals("请填写事由", ShadowToast.getTextOfLatestToast());
        assertTrue(!edit.isFinishing());

        reason.setText("发烧");
        edit.findViewById(R.id.btn_sure).performClick();
        assertTrue(edit.isFinishing());
        // Hands the editor's result to the detail as the system would on return.
        shadowOf(detail).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        frames();
        assertTrue(AppStand.texts(detail).contains("发烧"));
    }

    /** A department field of the edit screen: "添加" opens the department list, the one chosen fills the field. */
    @Test
    public void departmentChosenFillsTheField() throws Exception {
        // Two departments: D1 has children and D2 has none; the test picks the second, 学工处.
        server.answerData(DEPTS, "{\"title\":\"全校\",\"departmentList\":[{\"BMDM\":\"D1\",\"BMMC\":\"教务处\",\"isChildren\":\"1\"},{\"BMDM\":\"D2\",\"BMMC\":\"学工处\",\"isChildren\":\"0\"}]}");
        Activity edit = openEditWithDepartment();
        Intent deptIntent = SignInStand.awaitNextScreen();
        Activity depts = AppStand.start(deptIntent);
        SignInStand.awaitRequest(DEPTS);
        frames();
        String texts = AppStand.texts(depts);
        assertTrue(texts, texts.contains("全校") && texts.contains("教务处") && texts.contains("学工处"));

        ListView list = (ListView) depts.findViewById(R.id.common_lv);
        // Position 1 is the second department, the one asserted at the end.
        list.performItemClick(list.getChildAt(1), 1, 1);
        depts.findViewById(R.id.tvSubmit).performClick();
        // The department list's result goes back to the editor under the intent the editor started
        // it with.
        shadowOf(edit).receiveResult(deptIntent, shadowOf(depts).getResultCode(), shadowOf(depts).getResultIntent());
        frames();
        assertTrue(AppStand.texts(edit).contains("学工处"));
    }

    /** The department list's search: the departments found, the one ticked goes back through the list to the field. */
    @Test
    public void departmentFoundBySearchFillsTheField() throws Exception {
        server.answerData(DEPTS, "{\"title\":\"全校\",\"departmentList\":[]}");
        // Both results contain 招, so one search shows both; position 1, 招标办, is ticked.
        server.answerData(SEARCH_DEPTS, "[{\"BMDM\":\"D3\",\"BMMC\":\"招生办\",\"isChildren\":\"0\"},{\"BMDM\":\"D4\",\"BMMC\":\"招标办\",\"isChildren\":\"0\"}]");
        Activity edit = openEditWithDepartment();
        Intent deptIntent = SignInStand.awaitNextScreen();
        Activity depts = AppStand.start(deptIntent);
        Activity search = searchFrom(depts, "招", SEARCH_DEPTS);
        Intent searchIntent = search.getIntent();
        String texts = AppStand.texts(search);
        assertTrue(texts, texts.contains("招生办") && texts.contains("招标办"));

        ListView list = (ListView) search.findViewById(R.id.listView);
        list.performItemClick(list.getChildAt(1), 1, 1);
        search.findViewById(R.id.tvSubmit).performClick();
        // The search result goes first to the department list, which passes it on and finishes,
        // and then from there to the editor.
        shadowOf(depts).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertTrue(depts.isFinishing());
        shadowOf(edit).receiveResult(deptIntent, shadowOf(depts).getResultCode(), shadowOf(depts).getResultIntent());
        frames();
        assertTrue(AppStand.texts(edit).contains("招标办"));
    }

    /** The edit screen of a to-do whose form has a department field, and that field's "添加" tapped. */
    private Activity openEditWithDepartment() throws Exception {
        // Prepends a department-picker field that may be empty, so the rest of the form stays
        // valid without a choice.
        detailJson = DETAIL_JSON.replace("{\"formFieldConfigList\":[", "{\"formFieldConfigList\":[{\"fieldName\":\"dept\","
                + "\"fieldScreenName\":\"承办部门\",\"fieldType\":\"singleDeptPicker\",\"fieldNumber\":3,\"fieldReadOnly\":\"false\",\"fieldNullable\":\"true\"},");
        Activity detail = openDetail();
        detail.findViewById(R.id.todo_detail_edit).performClick();
        Activity edit = AppStand.start(SignInStand.awaitNextScreen());
        frames();
        // 添加 is the department field's add cell; callers pick up the screen it requested with
        // awaitNextScreen.
        clickText(edit, "添加");
        return edit;
    }

    /** An item of the done tab can be withdrawn from its detail: the undo goes to the server and the detail closes. */
    @Test
    public void doneItemIsWithdrawn() throws Exception {
        // Only the done tab, so the detail opens from a done row.
        tabsJson = "[{\"TAB_NAME\":\"已办\",\"TYPE\":\"yb\",\"BPM_GZ\":\"rule-yb\"}]";
        server.answerData(RUN, "{\"msg\":\"撤回成功\",\"orUnid\":\"u1\"}");
        Activity detail = openDetail();
        String texts = AppStand.texts(detail);
        // A done item offers 撤回 and no 办理.
        assertTrue(texts, texts.contains("撤回") && !texts.contains("办理"));

        detail.findViewById(R.id.todo_detail_recovery).performClick();
        String sent = SignInStand.awaitRequest(RUN).body;
        // The undo sends the Undo action with the row's process id and document id.
        assertTrue(sent, sent.contains("\"actionid\":\"Undo\"") && sent.contains("\"processid\":\"p1\"") && sent.contains("\"docUnid\":\"u1\""));
        assertEquals("撤回成功", ShadowToast.getTextOfLatestToast());
        // The detail closes only after a delay, so the clock is advanced 600 ms before checking
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(detail.isFinishing());
    }

    /** A required field left empty stops "办理" with its message; nothing opens. */
    @Test
    public void emptyRequiredFieldStopsTheHandling() throws Exception {
        // Blanks the reason's value; reason may not be empty, so 办理 must refuse.
        detailJson = DETAIL_JSON.replace("身体不适", "");
        Activity detail = openDetail();
        detail.findViewById(R.id.mobile_campus_handle_process).performClick();
        // Nothing is awaited here, since no request or screen should follow.
        SignInStand.settle();
        assertEquals("请填写事由", ShadowToast.getTextOfLatestToast());
        assertNull(AppStand.nextStarted());
    }

    /** The list's search icon opens the search; a keyword sends the search and shows the groups with their rows. */
    @Test
    public void searchShowsTheGroupsFound() throws Exception {
        TodoMainActivity todo = openList();
        // Two groups, db with two rows and yb with one, answered before the search screen opens.
        server.answerData(SEARCH, "[{\"name\":\"待办\",\"type\":\"db\",\"rows\":[{\"subject\":\"请假申请\",\"type\":\"db\",\"hj\":\"一般\"},"
                + "{\"subject\":\"请假销假\",\"type\":\"db\",\"hj\":\"特急\"}]},{\"name\":\"已办\",\"type\":\"yb\",\"rows\":[{\"subject\":\"请假续假\",\"hj\":\"一般\"}]}]");
        todo.findViewById(R.id.toolBar_image_but).performClick();
        Activity search = AppStand.startNext();
        EditText key = (EditText) search.findViewById(R.id.navigation_bar_search_et_input_search_key);

        // An empty keyword is refused locally with a toast, before any request.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(search.getString(R.string.input_can_not_be_empty), ShadowToast.getTextOfLatestToast());

        key.setText("请假");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        String sent = SignInStand.awaitRequest(SEARCH).toString();
        frames();
        // The keyword may be sent either percent-encoded or as it was typed.
        assertTrue(sent, sent.contains("keyword=%E8%AF%B7%E5%81%87") || sent.contains("请假"));
        String texts = AppStand.texts(search);
        // 已办 appears as the second group's heading.
        assertTrue(texts, texts.contains("已办") && texts.contains("请假销假") && texts.contains("请假续假"));

        // a keyword with no result shows the no-result page
        server.reset();
        server.answerData(SEARCH, "[]");
        // The keyword is changed so that this result replaces the earlier groups.
        key.setText("无此事");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SignInStand.awaitRequest(SEARCH);
        frames();
        texts = AppStand.texts(search);
        assertTrue(texts, texts.contains("没有搜索到相关内容"));

        // a search the server refuses, with no groups shown, shows the error page
        server.reset();
        server.answerFailure(SEARCH, "500", "检索服务不可用");
        // The same keyword is searched again; this time the server refuses with code 500.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SignInStand.awaitRequest(SEARCH);
        frames();
        assertEquals(MultiStateView.ViewState.ERROR, ((MultiStateView) search.findViewById(R.id.common_multi_state_view)).getViewState());
    }

    /** Taps a text where the user would: the text or the nearest view around it that takes taps. */
    /** A people field goes with the handling under the field its rule relates it to. */
    @Test
    public void pickerFieldIsSentUnderItsRelatedName() throws Exception {
        // Prepends a single-user picker holding t01 whose rule relates it to leaderName. The value
        // is an escaped JSON string inside the JSON, and the submit must send the related name
        // instead of the field's own.
        detailJson = DETAIL_JSON.replace("{\"formFieldConfigList\":[", "{\"formFieldConfigList\":[{\"fieldName\":\"leaderId\","
                + "\"fieldScreenName\":\"审核人\",\"fieldType\":\"singleUserPicker\",\"fieldNumber\":4,\"fieldValue\":\"t01\",\"fieldAnotherValue\":\"王老师\","
                + "\"fieldRule\":\"{\\\"relevance\\\":\\\"leaderName\\\"}\",\"fieldReadOnly\":\"false\",\"fieldNullable\":\"true\"},");
        server.answerData(RUN, "{\"msg\":\"提交成功\"}");
        Activity procedure = openProcedure();
        clickText(procedure, "提交");
        String sent = SignInStand.awaitRequest(RUN).body;
        assertTrue(sent, sent.contains("leaderName") && !sent.contains("leaderId"));
    }

    /** A submit the server refuses shows its message and leaves the procedure open for another try. */
    @Test
    public void refusedSubmitKeepsTheProcedure() throws Exception {
        // A refusal with code -1 whose message the procedure should show.
        server.answerFailure(RUN, "-1", "节点已被他人处理");
        Activity procedure = openProcedure();
        clickText(procedure, "提交");
        SignInStand.awaitRequest(RUN);
        assertEquals("节点已被他人处理", ShadowToast.getTextOfLatestToast());
        // The procedure stays open, so the user can try again.
        assertTrue(!procedure.isFinishing());
    }

    /**
     * Climbs from the text's view to the nearest ancestor with a click listener. If none has one,
     * the loop stops at the top view, whose parent is not a View, and clicks that.
     */
    static void clickText(Activity activity, String text) {
        View view = findText(activity, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static View findText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Collects every view under the window whose text contains the given text; the first found
        // is used when several match.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Fails with the text as its message when nothing on screen shows it.
        assertTrue(text, !found.isEmpty());
        return found.get(0);
    }

    /** A quick reply chosen on its screen becomes the procedure's remark; none chosen shows its message. */
    @Test
    public void quickReplyFillsTheRemark() throws Exception {
        Activity procedure = openProcedure();
        // Registered after the procedure opens, which is still before the quick-reply screen asks
        // for it.
        server.answerData(REMARK, "[\"同意\",\"不同意，请修改\",\"请补充材料\"]");
        procedure.findViewById(R.id.procedure_more_quickresponse).performClick();
        Intent replyIntent = SignInStand.awaitNextScreen();
        Activity reply = AppStand.start(replyIntent);
        SignInStand.awaitRequest(REMARK);
        frames();
        String texts = AppStand.texts(reply);
        assertTrue(texts, texts.contains("快捷回复") && texts.contains("不同意，请修改") && texts.contains("请补充材料"));

        reply.findViewById(R.id.tvSubmit).performClick();
        // Submitting with no reply chosen shows this message and leaves the screen open.
        assertEquals("请选择快捷回复", ShadowToast.getTextOfLatestToast());
        ListView list = (ListView) reply.findViewById(R.id.common_lv);
        // Position 1 is 不同意，请修改, the remark expected in the procedure afterwards.
        list.performItemClick(list.getChildAt(1), 1, 1);
        reply.findViewById(R.id.tvSubmit).performClick();
        assertTrue(reply.isFinishing());
        shadowOf(procedure).receiveResult(replyIntent, shadowOf(reply).getResultCode(), shadowOf(reply).getResultIntent());
        assertEquals("不同意，请修改", ((EditText) procedure.findViewById(R.id.procedure_content)).getText().toString());
    }

    /** A node whose sender chooses its people: "添加" opens the picker, the people chosen there go with the submit. */
    @Test
    public void peopleChosenForTheNextNodeAreSent() throws Exception {
        // The replaced text is the one that closes N2 and the next-node list; N1's copy of that
        // flag is followed by a comma, so only N2 gains ownerSelectFlag.
        openJson = OPEN_JSON.replace("\"noCopyToFlag\":\"1\"}]}", "\"noCopyToFlag\":\"1\",\"ownerSelectFlag\":\"1\"}]}");
        // Rows of TYPE 0 are departments and rows of TYPE 1 are people; positions 1 and 2 are the
        // two teachers.
        server.answerData(SUB_DEPTS, "{\"title\":\"全校\",\"resultData\":[{\"TYPE\":\"0\",\"BMDM\":\"D1\",\"BMMC\":\"教务处\",\"count\":3},"
                + "{\"TYPE\":\"1\",\"GH\":\"t01\",\"XM\":\"王老师\"},{\"TYPE\":\"1\",\"GH\":\"t02\",\"XM\":\"赵老师\"}]}");
        server.answerData(RUN, "{\"msg\":\"提交成功\"}");
        Activity procedure = openProcedure();
        Intent pickIntent = openPicker(procedure);
        Activity picker = AppStand.start(pickIntent);
        SignInStand.awaitRequest(SUB_DEPTS);
        frames();
        String texts = AppStand.texts(picker);
        assertTrue(texts, texts.contains("全校") && texts.contains("教务处") && texts.contains("王老师") && texts.contains("赵老师"));

        ListView list = (ListView) picker.findViewById(R.id.common_lv);
        list.performItemClick(list.getChildAt(1), 1, 1);
        list.performItemClick(list.getChildAt(2), 2, 2);
        // The picker counts the two ticked people.
        assertTrue(AppStand.texts(picker).contains("已选择：2人"));
        picker.findViewById(R.id.tvSubmit).performClick();
        shadowOf(procedure).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        frames();
        assertTrue(AppStand.texts(procedure).contains("赵老师"));

        clickText(procedure, "提交");
        String sent = SignInStand.awaitRequest(RUN).body;
        // Both chosen ids go with the submit, still to node N2.
        assertTrue(sent, sent.contains("t01") && sent.contains("t02") && sent.contains("\"nextNodeid\":\"N2\""));
    }

    /** The picker's search finds people by keyword; those ticked go back through the picker to the node. */
    @Test
    public void peopleFoundBySearchComeBackThroughThePicker() throws Exception {
        openJson = OPEN_JSON.replace("\"noCopyToFlag\":\"1\"}]}", "\"noCopyToFlag\":\"1\",\"ownerSelectFlag\":\"1\"}]}");
        server.answerData(SUB_DEPTS, "{\"title\":\"全校\",\"resultData\":[]}");
        // The search answer groups people by department; 王助理 is in 教务处.
        server.answerData(SEARCH_PEOPLE, "[{\"bmdm\":\"D1\",\"bmmc\":\"教务处\",\"userList\":[{\"GH\":\"t01\",\"XM\":\"王老师\"},"
                + "{\"GH\":\"t03\",\"XM\":\"王助理\"}]},{\"bmdm\":\"D2\",\"bmmc\":\"学工处\",\"userList\":[{\"GH\":\"t04\",\"XM\":\"王干事\"}]}]");
        Activity procedure = openProcedure();
        Intent pickIntent = openPicker(procedure);
        Activity picker = AppStand.start(pickIntent);
        Activity search = searchFrom(picker, "王", SEARCH_PEOPLE);
        Intent searchIntent = search.getIntent();
        String texts = AppStand.texts(search);
        assertTrue(texts, texts.contains("学工处") && texts.contains("王助理") && texts.contains("王干事"));

        // Ticking is done by tapping the person's name, which clickText routes to the row that
        // takes taps.
        clickText(search, "王助理");
        assertTrue(AppStand.texts(search).contains("已选择：1人"));
        search.findViewById(R.id.tvSubmit).performClick();
        shadowOf(picker).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The picker passes the search's choice on to its own caller and closes.
        assertTrue(picker.isFinishing());
        shadowOf(procedure).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        frames();
        assertTrue(AppStand.texts(procedure).contains("王助理"));
    }

    /** Two next nodes of the checkbox kind, both ticked: both go with the submit. */
    @Test
    public void tickedCheckboxNodesAreSent() throws Exception {
        // Turns N2 into a checkbox node and adds a second checkbox node, N3.
        openJson = OPEN_JSON.replace("\"gatewayType\":\"radio\",\"noCopyToFlag\":\"1\"}", "\"gatewayType\":\"checkbox\",\"noCopyToFlag\":\"1\"},"
                + "{\"nodeId\":\"N3\",\"nodeName\":\"校办审核\",\"gatewayType\":\"checkbox\",\"noCopyToFlag\":\"1\"}");
        server.answerData(RUN, "{\"msg\":\"提交成功\"}");
        Activity procedure = openProcedure();
        ViewGroup nodes = (ViewGroup) procedure.findViewById(R.id.layoutContainer);
        // Ticks the choice control in every node row, so both nodes are selected.
        for (int i = 0; i < nodes.getChildCount(); i++) {
            nodes.getChildAt(i).findViewById(R.id.radio_procedure_campus).performClick();
        }
        clickText(procedure, "提交");
        String sent = SignInStand.awaitRequest(RUN).body;
        assertTrue(sent, sent.contains("N2") && sent.contains("N3"));
    }

    /** A submit the server refuses closes the loading dialog, so the procedure can be used again. */
    @Test
    public void refusedSubmitClosesTheLoadingDialog() throws Exception {
        server.answerFailure(RUN, "-1", "节点已被他人处理");
        Activity procedure = openProcedure();
        clickText(procedure, "提交");
        SignInStand.awaitRequest(RUN);
        // The latest dialog is the loading dialog the submit opened.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    /** A pull-down whose first page comes back empty empties the list. */
    @Test
    public void emptyRefreshEmptiesTheList() throws Exception {
        TodoMainActivity todo = openList();
        server.reset();
        server.answerData(LIST, "{\"rows\":[]}");
        View pull = todo.findViewById(R.id.common_refresh_layout);
        // A downward drag on the refresh layout starts a pull-to-refresh of the first page.
        AppStand.drag(pull, 10, 800);
        SignInStand.awaitRequest(LIST);
        frames();
        // The emptied adapter shows the old rows were dropped, not kept.
        assertEquals(0, ((ListView) todo.findViewById(R.id.common_refresh_lv)).getAdapter().getCount());
    }

    /** Departments ticked in one search and searched away: the submit returns only the new search's tick. */
    @Test
    public void newDepartmentSearchDropsEarlierTicks() throws Exception {
        server.answerData(DEPTS, "{\"title\":\"全校\",\"departmentList\":[]}");
        server.answerData(SEARCH_DEPTS, "[{\"BMDM\":\"D3\",\"BMMC\":\"招生办\",\"isChildren\":\"0\"},{\"BMDM\":\"D4\",\"BMMC\":\"招标办\",\"isChildren\":\"0\"}]");
        openEditWithDepartment();
        Activity search = searchFrom(AppStand.start(SignInStand.awaitNextScreen()), "招", SEARCH_DEPTS);
        // The same ListView shows the results of both searches.
        ListView list = (ListView) search.findViewById(R.id.listView);
        // Ticks 招标办 in the first search.
        list.performItemClick(list.getChildAt(1), 1, 1);
        server.reset();
        server.answerData(SEARCH_DEPTS, "[{\"BMDM\":\"D5\",\"BMMC\":\"后勤处\",\"isChildren\":\"0\"}]");
        searchAgain(search, "后勤", SEARCH_DEPTS);
        // Position 0 is now 后勤处, the only row of the new search.
        list.performItemClick(list.getChildAt(0), 0, 0);
        search.findViewById(R.id.tvSubmit).performClick();
        // Only one department comes back, so the tick from the first search was dropped.
        assertEquals(1, shadowOf(search).getResultIntent().getParcelableArrayListExtra("list").size());
    }

    /** A choice field whose stored value is none of its options shows "---" on the detail. */
    @Test
    public void unknownChoiceShowsAsEmpty() throws Exception {
        // A radio field whose stored value, 3, is neither of its two options, 1 and 2.
        detailJson = DETAIL_JSON.replace("{\"formFieldConfigList\":[", "{\"formFieldConfigList\":[{\"fieldName\":\"kind\",\"fieldScreenName\":\"类别\","
                + "\"fieldType\":\"radio\",\"fieldValue\":\"3\",\"fieldRule\":\"{\\\"1\\\":\\\"事假\\\",\\\"2\\\":\\\"病假\\\"}\",\"fieldNumber\":3,"
                + "\"fieldReadOnly\":\"false\",\"fieldNullable\":\"true\"},");
        String texts = AppStand.texts(openDetail());
        assertTrue(texts, texts.contains("类别") && texts.contains("---"));
    }

    /** Two attachments tapped one after the other: each downloaded file opens under its own name. */
    @Test
    public void attachmentsTappedTogetherOpenUnderTheirNames() throws Exception {
        // Distinct single-byte bodies, so the two downloads differ.
        server.answerBytes("/f/1", "application/msword", new byte[] {1});
        server.answerBytes("/f/2", "application/msword", new byte[] {2});
        // Absolute download URLs on the stub server, prepended before the default attachment.
        detailJson = DETAIL_JSON.replace("\"bpmAttachList\":[", "\"bpmAttachList\":[{\"realFileName\":\"甲.doc\",\"downloadUrl\":\""
                + server.url() + "/f/1\"},{\"realFileName\":\"乙.doc\",\"downloadUrl\":\"" + server.url() + "/f/2\"},");
        Activity detail = openDetail();
        clickText(detail, "甲.doc");
        // The second tap comes before either download is awaited, so both downloads are in flight
        // together.
        clickText(detail, "乙.doc");
        SignInStand.awaitRequest("/f/1");
        SignInStand.awaitRequest("/f/2");
        // The two started activities are read in the order the opens happened.
        String opened = shadowOf(detail).getNextStartedActivity().getData() + " " + shadowOf(detail).getNextStartedActivity().getData();
        // The two expected fragments differ, so each opened URI must carry its own file's name
        // rather than the other's.
        assertTrue(opened, opened.contains("%E7%94%B2.doc/%E7%94%B2.doc") && opened.contains("%E4%B9%99.doc/%E4%B9%99.doc"));
    }

    /** A new keyword typed on an open search screen and searched. */
    private static void searchAgain(Activity search, String keyword, String path) throws Exception {
        EditText key = (EditText) search.findViewById(R.id.navigation_bar_search_et_input_search_key);
        key.setText(keyword);
        // Sending the search action is what starts the request the helper then waits for.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SignInStand.awaitRequest(path);
        frames();
    }

    /** The screen's search icon, the keyword typed and searched, the answer shown. */
    private static Activity searchFrom(Activity screen, String keyword, String path) throws Exception {
        // The search icon in the toolbar opens the search screen; the test starts it from the
        // intent that was sent.
        screen.findViewById(R.id.toolBar_image_but).performClick();
        Activity search = AppStand.start(SignInStand.awaitNextScreen());
        EditText key = (EditText) search.findViewById(R.id.navigation_bar_search_et_input_search_key);
        key.setText(keyword);
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Confirms that the request carried a keyword before the results are laid out.
        assertTrue(SignInStand.awaitRequest(path).toString().contains("keyword="));
        frames();
        return search;
    }

    /** The node's add cell: the people picker it opens. */
    private static Intent openPicker(Activity procedure) throws Exception {
        // The caller starts the picker itself from the returned intent, so that it can feed the
        // result back later.
        clickText(procedure, "添加");
        return SignInStand.awaitNextScreen();
    }

    /** From the detail's "办理" to the procedure, loaded. */
    private Activity openProcedure() throws Exception {
        Activity detail = openDetail();
        // OPEN is registered here from openJson, so tests change openJson before calling this.
        server.answerData(OPEN, openJson);
        // 办理 only opens the procedure when the form's required fields are filled.
        detail.findViewById(R.id.mobile_campus_handle_process).performClick();
        Activity procedure = AppStand.startNext();
        SignInStand.awaitRequest(OPEN);
        frames();
        return procedure;
    }

    /** From the list's first row to its detail, loaded. */
    private Activity openDetail() throws Exception {
        TodoMainActivity todo = openList();
        // DETAILS is registered from detailJson, so a test's edits to it must come before this
        // call.
        server.answerData(DETAILS, detailJson);
        ListView list = (ListView) todo.findViewById(R.id.common_refresh_lv);
        // Row 0 is the first row of listJson.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity detail = AppStand.startNext();
        SignInStand.awaitRequest(DETAILS);
        frames();
        return detail;
    }

    /** The shell, its to-do card's "more" and the list with its first tab loaded. */
    private TodoMainActivity openList() throws Exception {
        // A minimal card with one row, enough to show the card's "more" button.
        server.answerData(HOME_LIST, "[{\"name\":\"todoitem\",\"dataTodoitem\":[{\"subject\":\"请假申请\"}]}]");
        server.answerData(TABS, tabsJson);
        server.answerData(LIST, listJson);
        MainActivity shell = AppStand.launchShell();
        shell.findViewById(R.id.todoitem_more).performClick();
        TodoMainActivity todo = AppStand.startNext();
        // The first tab's list request is awaited before frames, so its rows are laid out when
        // this returns.
        SignInStand.awaitRequest(LIST);
        frames();
        return todo;
    }
}
