package com.pelnevel.android.lyyd.report.baseapp.work.module.todo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view.TodoMainActivity;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The to-do jobs (issue 15), from the home feed's to-do card as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class TodoJobsTest {

    static final String HOME_LIST = "/mobileapi/api/homePage/getList";
    static final String TABS = "/mobileapi/api/java/todoitem/tab";
    static final String LIST = "/mobileapi/api/java/todoitem/list";
    static final String DETAILS = "/mobileapi/api/java/todoitem/details";
    static final String DETAIL_JSON = "{\"formFieldConfigList\":["
            + "{\"fieldName\":\"subject\",\"fieldScreenName\":\"标题\",\"fieldType\":\"input\",\"fieldValue\":\"请假申请\",\"fieldNumber\":1,\"fieldReadOnly\":\"false\",\"fieldNullable\":\"false\"},"
            + "{\"fieldName\":\"reason\",\"fieldScreenName\":\"事由\",\"fieldType\":\"textarea\",\"fieldValue\":\"\",\"fieldNumber\":2,\"fieldReadOnly\":\"false\",\"fieldNullable\":\"false\"}],"
            + "\"bpmAttachList\":[{\"realFileName\":\"请假条.doc\",\"downloadUrl\":\"/f/1\",\"fileSize\":\"12KB\"}],"
            + "\"processFlowDocList\":[{\"nodeName\":\"起草\",\"userName\":\"张三\",\"remark\":\"同意\"},"
            + "{\"nodeName\":\"部门审核\",\"userName\":\"李四\"}]}";

    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
    }

    /** Lets the screen lay out what the answers put in it (frames wait for the clock). */
    static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Home feed's to-do card, "more", the to-do list with its tabs and the rows of the first tab. */
    @Test
    public void todoCardMoreOpensTheListWithItsTabs() throws Exception {
        server.answerData(HOME_LIST, "[{\"name\":\"todoitem\",\"total\":\"2\",\"dataTodoitem\":["
                + "{\"processId\":\"p1\",\"orUnid\":\"u1\",\"subject\":\"请假申请\"},"
                + "{\"processId\":\"p2\",\"orUnid\":\"u2\",\"subject\":\"报销申请\"}]}]");
        server.answerData(TABS, "[{\"TAB_NAME\":\"待办\",\"TYPE\":\"db\",\"BPM_GZ\":\"rule-db\"},"
                + "{\"TAB_NAME\":\"已办\",\"TYPE\":\"yb\",\"BPM_GZ\":\"rule-yb\"}]");
        server.answerData(LIST, "{\"total\":\"2\",\"rows\":[{\"processId\":\"p1\",\"orUnid\":\"u1\",\"subject\":\"请假申请\"},"
                + "{\"processId\":\"p2\",\"orUnid\":\"u2\",\"subject\":\"报销申请\"}]}");
        MainActivity shell = AppStand.launchShell();
        SignInStand.awaitRequest(HOME_LIST);
        frames();
        String home = AppStand.texts(shell);
        assertTrue(home, home.contains("请假申请") && home.contains("您有2条待办信息"));

        shell.findViewById(R.id.todoitem_more).performClick();
        TodoMainActivity todo = AppStand.startNext();
        SignInStand.awaitRequest(LIST);
        frames();

        String texts = AppStand.texts(todo);
        assertTrue(texts, texts.contains("待办事项") && texts.contains("已办"));
        assertTrue(texts, texts.contains("请假申请") && texts.contains("报销申请"));
        // each tab asks for its own rule's first page
        String sent = server.requests().toString();
        assertTrue(sent, sent.contains("pageNum=1&rule=rule-db") && sent.contains("pageNum=1&rule=rule-yb"));
    }

    /** A row of the pending tab opens its detail: the form's fields, the attachment list and the procedure. */
    @Test
    public void rowOpensTheDetailWithItsForm() throws Exception {
        TodoMainActivity todo = openList();
        server.answerData(DETAILS, DETAIL_JSON);
        ListView list = (ListView) todo.findViewById(R.id.common_refresh_lv);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity detail = AppStand.startNext();
        SignInStand.awaitRequest(DETAILS);
        frames();

        String texts = AppStand.texts(detail);
        assertTrue(texts, texts.contains("标题") && texts.contains("事由"));
        assertTrue(texts, texts.contains("请假条.doc") && texts.contains("张三") && texts.contains("李四"));
        assertTrue(texts, texts.contains("编辑") && texts.contains("办理"));
        String sent = server.lastRequest(DETAILS).toString();
        assertTrue(sent, sent.contains("p1") && sent.contains("u1"));
    }

    /** The shell, its to-do card's "more" and the list with its first tab loaded. */
    private TodoMainActivity openList() throws Exception {
        server.answerData(HOME_LIST, "[{\"name\":\"todoitem\",\"dataTodoitem\":[{\"subject\":\"请假申请\"}]}]");
        server.answerData(TABS, "[{\"TAB_NAME\":\"待办\",\"TYPE\":\"db\",\"BPM_GZ\":\"rule-db\"}]");
        server.answerData(LIST, "{\"rows\":[{\"processId\":\"p1\",\"orUnid\":\"u1\",\"subject\":\"请假申请\"},"
                + "{\"processId\":\"p2\",\"orUnid\":\"u2\",\"subject\":\"报销申请\"}]}");
        MainActivity shell = AppStand.launchShell();
        shell.findViewById(R.id.todoitem_more).performClick();
        TodoMainActivity todo = AppStand.startNext();
        SignInStand.awaitRequest(LIST);
        frames();
        return todo;
    }
}
