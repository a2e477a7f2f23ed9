/*
 * Drives the encouragement plan against a freshly signed-in SchoolServerStub: the plan screen, its
 * red packets, encouraging other students, paying to join, and the wallet with its Alipay binding
 * and withdrawals. main() and balance() build the server's JSON with the states each test varies.
 * openPlan, openBalance, authoriseFrom and joinAndPay carry the shared routes into those screens.
 * Answers are registered before the step that sends them, and the async steps are followed by
 * SignInStand.await or settle before anything is checked.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageTopTen;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget.EncourageAuthDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget.EncouragePayDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget.EncourageShareDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget.EncourageRedbagDialogFragment;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view.MyPageFragment;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.stubserver.SchoolServerStub;
import com.alipay.sdk.app.AuthTask;
import com.robinhood.ticker.TickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The encouragement plan: opened from the app list, its red packets, the balance and the
 * withdrawal, against the school-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EncourageJobsTest {

    static final String MOTIVATE = "/mobileapi/api/motivate/";
    static final String MONEY = "/mobileapi/api/money/";

    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
        server.answerData("/mobileapi/api/homePage/getList", "[]");
    }

    /**
     * Builds the plan's answer. participate and redPacket are the two schedule states each test
     * varies: main(1, 2) offers the join button, main(2, 3) offers the packet button "待领取", and
     * the tests that tap the encourage entry use main(0, 0). The plan's time value recurs in later
     * request bodies.
     */
    static String main(int participate, int redPacket) {
        return "{\"time\":\"2024-1\",\"bonusPool\":\"3200.5\",\"totalUser\":57,\"motivateUserId\":[\"u1\",\"u2\",\"u3\"],"
                + "\"explain\":\"考试前参加，成绩达标后领红包\","
                + "\"participate\":{\"state\":" + participate + ",\"deadlineTime\":\"2024-01-05 23:59:59\",\"headline\":\"立即参加\"},"
                + "\"grade\":{\"headline\":\"成绩公布后评定\"},"
                + "\"redPacket\":{\"state\":" + redPacket + ",\"startTime\":\"2024-02-01 08:30:00\",\"headline\":\"拆红包\"}}";
    }

    /** Opens the plan the way the app list does for a native app. */
    static EncourageMainActivity openPlan() throws Exception {
        // The plan is opened as the app list opens a native app, then settled so that the
        // newVersion answer is rendered.
        EncourageMainActivity plan = AppStand.openNative("encourage", null);
        SignInStand.settle();
        return plan;
    }

    /** The schedule's button that shows this text. */
    static TextView button(Activity screen, String text) {
        // Looks at every touchable view on the screen and returns the first TextView whose text
        // equals the given text exactly. If none matches, it fails with all of the screen's texts.
        for (View v : screen.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                return (TextView) v;
            }
        }
        throw new AssertionError("no button " + text + " in\n" + AppStand.texts(screen));
    }

    @Test
    public void thePlanShowsItsPoolAndSchedule() throws Exception {
        server.answerData(MOTIVATE + "newVersion", main(1, 2));
        EncourageMainActivity plan = openPlan();
        String texts = AppStand.texts(plan);
        // The participant count 57 is shown inside a sentence. Only the time of day is taken from
        // the red packet's startTime.
        assertTrue(texts + server.requests(), texts.contains("3200.5") && texts.contains("当前有57人参与")
                && texts.contains("立即参加") && texts.contains("成绩公布后评定") && texts.contains("08:30"));
        assertNotNull(server.lastRequest(MOTIVATE + "newVersion"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void redPacketsOpenOneByOneWithTheirAmount() throws Exception {
        server.answerData(MOTIVATE + "newVersion", main(2, 3));
        // Three packets: the first is already taken (hadget 1), so two are left. The purchase
        // records read "you bought it yourself" when doitmyself is "1", and "the named person gave
        // it to you" when it is "0".
        server.answerData(MOTIVATE + "getRedPacket", "{\"aspirationalStandards\":\"均分80以上\","
                + "\"redPacket\":[{\"id\":\"1\",\"time\":\"2024-1\",\"hadget\":\"1\",\"money\":\"2.50\"},"
                + "{\"id\":\"2\",\"time\":\"2024-1\",\"hadget\":\"0\",\"money\":\"3.20\"},"
                + "{\"id\":\"3\",\"time\":\"2024-1\",\"hadget\":\"0\",\"money\":\"1.10\"}],"
                + "\"buyDonateRecord\":[{\"userName\":\"张三\",\"doitmyself\":\"1\",\"updatetime\":\"2024-01-02\"},"
                + "{\"userName\":\"李四\",\"doitmyself\":\"0\",\"updatetime\":\"2024-01-03\"}],"
                + "\"scrollingDisplay\":[{\"targetName\":\"王五\",\"money\":\"5\"}]}");
        server.answerData(MOTIVATE + "openRedPacket", "\"ok\"");
        EncourageMainActivity plan = openPlan();

        // the schedule's red-packet button opens the red-packet screen
        button(plan, "待领取").performClick();
        EncourageRedbagActivity redbag = AppStand.startNext();
        // The plan's time value goes with the red-packet request.
        assertTrue(server.requests().toString(), server.lastRequest(MOTIVATE + "getRedPacket").toString().contains("time=2024-1"));
        String texts = AppStand.texts(redbag);
        assertTrue(texts, texts.contains("剩余：2个红包") && texts.contains("2.50") && texts.contains("你自己购买了一份奖励金计划") && texts.contains("李四赠送你一份奖励金计划"));

        // opening: the dialog shows the first unopened packet, which the server opens
        redbag.findViewById(R.id.tvBroke).performClick();
        SignInStand.settle();
        SchoolServerStub.Recorded opened = server.lastRequest(MOTIVATE + "openRedPacket");
        assertNotNull(opened);
        // The first packet with hadget "0" is the one opened, which is id 2.
        assertTrue(opened.body, opened.body.contains("\"resultId\":\"2\""));
        EncourageRedbagDialogFragment dialog = null;
        // The dialog is found among the fragment manager's fragments; if several matched, the last
        // one would be kept.
        for (Fragment f : redbag.getSupportFragmentManager().getFragments()) {
            if (f instanceof EncourageRedbagDialogFragment) {
                dialog = (EncourageRedbagDialogFragment) f;
            }
        }
        assertNotNull(dialog);
        assertEquals("3.20", ((TickerView) dialog.getView().findViewById(R.id.tvAmount)).getText());

        // the next one
        dialog.getView().findViewById(R.id.tvBroke).performClick();
        // Opening the next packet is asynchronous, so the test waits until id 3's request has been
        // recorded.
        SignInStand.await(() -> server.lastRequest(MOTIVATE + "openRedPacket").body.contains("\"resultId\":\"3\""));
        SignInStand.settle();
        // the last one opened: no more to open
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.tvBroke).getVisibility());

        // closing the dialog counts the opened packets and tells the plan to reload
        dialog.getView().findViewById(R.id.layoutRoot).performClick();
        SignInStand.settle();
        texts = AppStand.texts(redbag);
        // After closing, all three packets count as taken, 2.50 + 3.20 + 1.10 = 6.80 is the total,
        // the "remaining" line is gone and the result is RESULT_OK.
        assertTrue(texts, texts.contains("已领红包 \n3\n") && texts.contains("6.80") && !texts.contains("剩余"));
        assertEquals(Activity.RESULT_OK, shadowOf(redbag).getResultCode());
    }

    static final String WITHDRAW = "/mobileapi/api/withdraw/";

    /**
     * hadBindAlipay "1" makes the title button go straight to the withdrawal form, while "0"
     * brings up the authorisation dialog first. The two records are an income and a withdrawal.
     */
    static String balance(String bound) {
        return "{\"balance\":\"12.5\",\"miniMoney\":\"1\",\"hadBindAlipay\":\"" + bound + "\",\"tradingRecord\":["
                + "{\"type\":\"1\",\"money\":\"+3.20\",\"moneyFromName\":\"红包\",\"description\":\"领取鼓励金\",\"updatetime\":\"2024-02-01\"},"
                + "{\"type\":\"4\",\"money\":\"-5.00\",\"moneyFromName\":\"支付宝\",\"money_from_id\":\"w-7\",\"description\":\"提现\",\"updatetime\":\"2024-02-03\"}]}";
    }

    /** The shell's "my" tab, its balance row. */
    EncourageBalanceActivity openBalance() throws Exception {
        // The "my" tab sends these three requests as well, so they are answered to let the tab
        // load.
        server.answerData("/mobileapi/api/lyscore/getScores", "\"12\"");
        server.answerData("/mobileapi/api/friendShip/getFriendshipCount", "{\"fans\":\"7\",\"follows\":\"5\"}");
        server.answerData("/mobileapi/api/circle/getMyPostAmount", "{\"myPost\":\"3\"}");
        MainActivity shell = AppStand.launchShell();
        MyPageFragment my = AppStand.myPage(shell);
        ListView rows = (ListView) my.getView().findViewById(R.id.common_refresh_lv);
        // The row index is the function's ordinal plus one, because the list's first row comes
        // before the function rows.
        int row = MyPageFragment.MyPageFunctions.ACCOUNT_MONEY.ordinal() + 1;
        rows.performItemClick(null, row, row);
        return AppStand.startNext();
    }

    @Test
    public void balanceWithdrawalAndItsResult() throws Exception {
        server.answerData(MONEY + "tradingRecord", balance("1"));
        // The form shows the nickname. Without one it shows "ID:" followed by the account id, as a
        // later test checks.
        server.answerData(WITHDRAW + "getTransferInfo", "{\"alipay_user_id\":\"2088\",\"alipay_user_nick_name\":\"小李\"}");
        EncourageBalanceActivity wallet = openBalance();
        String texts = AppStand.texts(wallet);
        assertTrue(texts + server.requests(), texts.contains("12.5") && texts.contains("领取鼓励金") && texts.contains("+3.20")
                && texts.contains("提现") && texts.contains("-5.00"));

        // a bound account goes straight to the withdrawal form, filled with the balance
        wallet.findViewById(R.id.toolBar_text_but).performClick();
        EncourageWithdrawActivity form = AppStand.startNext();
        EditText amount = (EditText) form.findViewById(R.id.encourage_withdraw_input_balance);
        assertEquals("12.5", amount.getText().toString());
        assertTrue(AppStand.texts(form).contains("小李"));
        // more than the balance falls back to it; less than the minimum disables submitting
        amount.setText("20");
        // An amount above the balance is replaced by the balance: 20 becomes 12.5.
        assertEquals("12.5", amount.getText().toString());
        amount.setText("0.5");
        // 0.5 is below miniMoney 1, so submitting is disabled and the limit tip shows the minimum
        // as "1.0".
        assertFalse(form.findViewById(R.id.encourage_withdraw_submit).isEnabled());
        assertTrue(AppStand.texts(form).contains(form.getString(R.string.encourage_withdraw_limit_tips, "1.0")));
        // no name: its message
        ((EditText) form.findViewById(R.id.encourage_withdraw_input_name)).setText("");
        amount.setText("10");
        form.findViewById(R.id.encourage_withdraw_submit).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.encourage_withdraw_input_name)).setText("李雷");
        ((EditText) form.findViewById(R.id.encourage_withdraw_extra_tips)).setText("买书");
        server.answerData(WITHDRAW + "transferToAlipay", "{\"money_withdrawId\":\"w-8\"}");
        server.answerData(WITHDRAW + "getTransferAlipayDetail", "{\"withDrawId\":\"w-8\",\"withDrawMoney\":\"10\","
                + "\"withDrawAccount\":\"138****0000\",\"withDrawRealName\":\"李雷\",\"withDrawState\":\"1\",\"paydate\":\"2024-02-04 10:00:00\"}");
        form.findViewById(R.id.encourage_withdraw_submit).performClick();
        SignInStand.settle();
        String sent = server.lastRequest(WITHDRAW + "transferToAlipay").body;
        // The body carries the amount as withdraw_money together with the name and the note.
        assertTrue(sent, sent.contains("\"withdraw_money\":\"10\"") && sent.contains("李雷") && sent.contains("买书"));

        EncourageWithdrawResultActivity result = AppStand.startNext();
        // A successful withdrawal closes the form and opens the result screen, which then asks for
        // the withdrawal by the id the transfer returned.
        assertTrue(form.isFinishing());
        assertTrue(server.lastRequest(WITHDRAW + "getTransferAlipayDetail").body.contains("w-8"));
        String shown = AppStand.texts(result);
        assertTrue(shown, shown.contains("138****0000") && shown.contains("李雷") && shown.contains("10"));
    }

    /** The title bar's withdraw on an unbound account: the Alipay authorisation dialog, confirmed. */
    private void authoriseFrom(EncourageBalanceActivity wallet) throws Exception {
        wallet.findViewById(R.id.toolBar_text_but).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof EncourageAuthDialog);
        ((EncourageAuthDialog) dialog).onConfirmClick();
        SignInStand.awaitRequest(WITHDRAW + "getAlipayAuthParams");
        SignInStand.settle();
        // the authorisation answers from its own thread
        SignInStand.await(() -> ShadowToast.shownToastCount() > 0 || server.lastRequest(WITHDRAW + "bindAlipayInfo") != null);
        SignInStand.settle();
    }

    @Test
    public void anUnboundAccountIsNotAuthorisedByDefault() throws Exception {
        server.answerData(MONEY + "tradingRecord", balance("0"));
        server.answerData(WITHDRAW + "getAlipayAuthParams", "{\"authParams\":\"app_id=1&scope=auth_user\"}");
        EncourageBalanceActivity wallet = openBalance();
        authoriseFrom(wallet);
        // With no answer queued through AuthTask.answerNext, the authorisation ends as cancelled:
        // the unbind toast shows, nothing is bound and no screen opens.
        assertEquals("取消绑定", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest(WITHDRAW + "bindAlipayInfo"));
        assertNull(AppStand.nextStarted());
    }

    @Test
    public void anAuthorisedAccountIsBoundThenWithdraws() throws Exception {
        server.answerData(MONEY + "tradingRecord", balance("0"));
        server.answerData(WITHDRAW + "getAlipayAuthParams", "{\"authParams\":\"app_id=1&scope=auth_user\"}");
        server.answerData(WITHDRAW + "bindAlipayInfo", "\"ok\"");
        EncourageBalanceActivity wallet = openBalance();
        // Status 9000 together with an auth_code is taken as success, and that auth_code is
        // forwarded to bindAlipayInfo.
        AuthTask.answerNext("9000", "success=true&result_code=200&auth_code=A42");
        authoriseFrom(wallet);
        assertTrue(server.lastRequest(WITHDRAW + "bindAlipayInfo").body.contains("\"auth_code\":\"A42\""));
        Intent next = SignInStand.awaitNextScreen();
        assertEquals(EncourageWithdrawActivity.class.getName(), next.getComponent().getClassName());
        // After binding, the withdrawal form receives the balance as a double extra.
        assertEquals(12.5, next.getDoubleExtra("balance", 0), 0.001);
    }

    /** The plan's join button: the pay dialog, its balance loaded, then paid. */
    private EncouragePayDialog joinAndPay(EncourageMainActivity plan) throws Exception {
        button(plan, "立即参加").performClick();
        // Tapping join first loads the balance, and only then does the pay dialog appear.
        SignInStand.awaitRequest(MONEY + "balance");
        EncouragePayDialog pay = (EncouragePayDialog) ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.encourage_pay_submit).performClick();
        return pay;
    }

    @Test
    public void joiningPaysFromTheBalanceAndReloadsThePlan() throws Exception {
        server.answerData(MOTIVATE + "newVersion", main(1, 0));
        server.answerData(MONEY + "balance", "{\"balance\":\"5.00\"}");
        server.answerData("/mobileapi/api/pay/bugGoodsByMoneyYBG", "\"ok\"");
        EncourageMainActivity plan = openPlan();
        // Answered again before joining, so the reload after payment sees the joined state.
        server.answerData(MOTIVATE + "newVersion", main(2, 0));
        joinAndPay(plan);
        SchoolServerStub.Recorded paid = SignInStand.awaitRequest("/mobileapi/api/pay/bugGoodsByMoneyYBG");
        assertTrue(paid.body, paid.body.contains("goodsId") && paid.body.contains("2024-1") && paid.body.contains("20230001"));
        SignInStand.settle();
        // the plan reloads: joined, the entry to encourage others goes
        assertTrue(server.requests().toString(), server.requests().stream().filter(r -> r.path.endsWith("newVersion")).count() == 2);
        assertEquals(View.GONE, plan.findViewById(R.id.imgGuli).getVisibility());
        // then the share offer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShadowDialog.getLatestDialog() instanceof EncourageShareDialog);
    }

    @Test
    public void joiningThroughAlipayIsNotPaidByDefault() throws Exception {
        server.answerData(MOTIVATE + "newVersion", main(1, 0));
        // With this smaller balance, the payment goes through the Alipay order request instead of
        // paying from the balance.
        server.answerData(MONEY + "balance", "{\"balance\":\"1.00\"}");
        server.answerData("/mobileapi/api/pay/getAlipayAppParams", "{\"aliParams\":\"app_id=1&biz_content=x\"}");
        EncourageMainActivity plan = openPlan();
        joinAndPay(plan);
        SchoolServerStub.Recorded order = SignInStand.awaitRequest("/mobileapi/api/pay/getAlipayAppParams");
        assertTrue(order.body, order.body.contains("2024-1"));
        // No payment answer is queued, so the payment is cancelled. No result query follows and
        // the plan does not reload.
        SignInStand.await(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.lastRequest("/mobileapi/api/pay/getAlipayAppPayResult"));
        assertEquals(1, server.requests().stream().filter(r -> r.path.endsWith("newVersion")).count());
    }

    @Test
    public void theRulesShowWhatThePlanExplains() throws Exception {
        server.answerData(MOTIVATE + "newVersion", main(0, 0));
        EncourageMainActivity plan = openPlan();
        plan.findViewById(R.id.tvRule).performClick();
        EncourageRuleActivity rules = AppStand.startNext();
        WebView page = (WebView) rules.findViewById(R.id.webview);
        // The rules page loads the plan's explain text into the WebView as data.
        assertEquals("考试前参加，成绩达标后领红包", shadowOf(page).getLastLoadData().data);
        rules.findViewById(R.id.imgClose).performClick();
        assertTrue(rules.isFinishing());
    }

    @Test
    public void encouragingOthersByRankAndBySearch() throws Exception {
        server.answerData(MOTIVATE + "newVersion", main(0, 0));
        server.answerData(MOTIVATE + "topTen", "[{\"targetId\":\"s1\",\"targetName\":\"韩梅梅\",\"targetBjname\":\"计科1班\",\"num\":\"5\"},"
                + "{\"targetId\":\"s2\",\"targetName\":\"李雷\",\"targetBjname\":\"计科2班\",\"num\":\"9\"},"
                + "{\"targetId\":\"s3\",\"targetName\":\"王芳\",\"targetBjname\":\"数学1班\",\"num\":\"5\"}]");
        EncourageMainActivity plan = openPlan();
        plan.findViewById(R.id.imgGuli).performClick();
        EncourageListActivity list = AppStand.startNext();
        assertTrue(server.lastRequest(MOTIVATE + "topTen").toString().contains("time=2024-1"));
        ListView rows = (ListView) list.findViewById(R.id.common_refresh_lv);
        String texts = AppStand.texts(rows);
        // most encouraged first, equal counts share a rank
        assertTrue(texts, texts.indexOf("计科2班/李雷") < texts.indexOf("计科1班/韩梅梅") && texts.contains("9人次") && texts.contains("5人次"));
        assertEquals("2", ((EncourageTopTen) rows.getAdapter().getItem(2)).rank);

        server.answerData(MOTIVATE + "search", "[{\"XH\":\"s7\",\"XM\":\"张伟\",\"BJMC\":\"物理1班\"},{\"XH\":\"s8\",\"XM\":\"张静\",\"BJMC\":\"化学2班\"}]");
        EditText search = (EditText) list.findViewById(R.id.encourage_list_edit);
        search.setText("张");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SignInStand.awaitRequest(MOTIVATE + "search");
        String sent = server.lastRequest(MOTIVATE + "search").toString();
        // A search asks for page 1 with a page size of 20.
        assertTrue(sent, sent.contains("pageNum=1") && sent.contains("pageSize=20"));
        // the next frame lays the list out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        texts = AppStand.texts(rows);
        assertTrue(texts, texts.contains("张伟") && texts.contains("物理1班") && texts.contains("张静") && texts.contains("化学2班"));

        // encouraging one found: paid from the balance for that student, then the share offer
        server.answerData(MONEY + "balance", "{\"balance\":\"5.00\"}");
        server.answerData("/mobileapi/api/pay/bugGoodsByMoneyYBG", "\"ok\"");
        rows.getChildAt(0).findViewById(R.id.encourage_list_icon).performClick();
        SignInStand.awaitRequest(MONEY + "balance");
        ShadowDialog.getLatestDialog().findViewById(R.id.encourage_pay_submit).performClick();
        String paid = SignInStand.awaitRequest("/mobileapi/api/pay/bugGoodsByMoneyYBG").body;
        // Encouraging a searched student pays for that student: the body carries their id, name
        // and class together with the plan's time value.
        assertTrue(paid, paid.contains("s7") && paid.contains("张伟") && paid.contains("物理1班") && paid.contains("2024-1"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShadowDialog.getLatestDialog() instanceof EncourageShareDialog);
    }

    @Test
    public void aPlanThatFailsToLoadSaysWhy() throws Exception {
        server.answerFailure(MOTIVATE + "newVersion", "500", "活动已结束");
        EncourageMainActivity plan = openPlan();
        // The failure's message is toasted, and the plan's contents never appear.
        assertEquals("活动已结束", ShadowToast.getTextOfLatestToast());
        assertFalse(AppStand.texts(plan).contains("当前有"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void aPacketTheServerWontOpenSaysSo() throws Exception {
        server.answerData(MOTIVATE + "newVersion", main(2, 3));
        server.answerData(MOTIVATE + "getRedPacket", "{\"redPacket\":[{\"id\":\"4\",\"time\":\"2024-1\",\"hadget\":\"0\",\"money\":\"1.00\"}],"
                + "\"buyDonateRecord\":[],\"scrollingDisplay\":[]}");
        // When a packet fails to open, a fixed toast is shown and the server's message is not
        // used.
        server.answerFailure(MOTIVATE + "openRedPacket", "4004", "x");
        // The red-packet screen is started directly with the plan's time as its extra.
        Intent intent = new Intent(openPlan(), EncourageRedbagActivity.class).putExtra("time", "2024-1");
        EncourageRedbagActivity redbag = AppStand.start(intent);
        redbag.findViewById(R.id.tvBroke).performClick();
        SignInStand.awaitRequest(MOTIVATE + "openRedPacket");
        assertEquals("打开红包失败", ShadowToast.getTextOfLatestToast());
        // nothing opened: the packet still counts as left
        assertTrue(AppStand.texts(redbag).contains("剩余：1个红包"));
    }

    @Test
    public void aRefusedWithdrawalStaysOnTheForm() throws Exception {
        server.answerData(MONEY + "tradingRecord", balance("1"));
        server.answerData(WITHDRAW + "getTransferInfo", "{\"alipay_user_id\":\"2088\"}");
        server.answerFailure(WITHDRAW + "transferToAlipay", "4001", "今日提现次数已用完");
        EncourageBalanceActivity wallet = openBalance();
        wallet.findViewById(R.id.toolBar_text_but).performClick();
        EncourageWithdrawActivity form = AppStand.startNext();
        // no nickname: the account id
        assertTrue(AppStand.texts(form).contains("ID:2088"));
        ((EditText) form.findViewById(R.id.encourage_withdraw_input_name)).setText("李雷");
        form.findViewById(R.id.encourage_withdraw_submit).performClick();
        SignInStand.awaitRequest(WITHDRAW + "transferToAlipay");
        assertEquals("今日提现次数已用完", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertNull(AppStand.nextStarted());
    }

    @Test
    public void aDeadlineWithNoTimeShowsItsDay() throws Exception {
        // The deadline is given as a date with no time, and it is still shown as its month and day
        // joined by a dot.
        server.answerData(MOTIVATE + "newVersion", main(1, 2).replace("2024-01-05 23:59:59", "2024-01-05"));
        EncourageMainActivity plan = openPlan();
        assertTrue(AppStand.texts(plan).contains("01.05"));
    }

    @Test
    public void aSearchWithNoMatchesAfterOneWithMatchesShowsTheEmptyPage() throws Exception {
        server.answerData(MOTIVATE + "newVersion", main(0, 0));
        server.answerData(MOTIVATE + "topTen", "[]");
        openPlan().findViewById(R.id.imgGuli).performClick();
        EncourageListActivity list = AppStand.startNext();
        server.answerData(MOTIVATE + "search", "[{\"XH\":\"s7\",\"XM\":\"张伟\",\"BJMC\":\"物理1班\"}]");
        EditText search = (EditText) list.findViewById(R.id.encourage_list_edit);
        search.setText("张");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SignInStand.awaitRequest(MOTIVATE + "search");

        // The stub is cleared so that the second search gets only the empty answer. An empty
        // result after a full one must switch the state to EMPTY.
        server.reset();
        server.answerData(MOTIVATE + "search", "[]");
        search.setText("赵");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SignInStand.awaitRequest(MOTIVATE + "search");
        MultiStateView state = (MultiStateView) list.findViewById(R.id.common_multi_state_view);
        assertEquals(MultiStateView.ViewState.EMPTY, state.getViewState());
    }

    @Test
    public void aSecondTapWhileWithdrawingSendsNoSecondWithdrawal() throws Exception {
        server.answerData(MONEY + "tradingRecord", balance("1"));
        server.answerData(WITHDRAW + "getTransferInfo", "{\"alipay_user_id\":\"2088\"}");
        server.answerData(WITHDRAW + "transferToAlipay", "{\"money_withdrawId\":\"w-8\"}");
        EncourageBalanceActivity wallet = openBalance();
        wallet.findViewById(R.id.toolBar_text_but).performClick();
        EncourageWithdrawActivity form = AppStand.startNext();
        ((EditText) form.findViewById(R.id.encourage_withdraw_input_name)).setText("李雷");
        form.findViewById(R.id.encourage_withdraw_submit).performClick();
        // The second tap comes while the first withdrawal is still in progress, and only one
        // transfer request may be recorded.
        form.findViewById(R.id.encourage_withdraw_submit).performClick();
        SignInStand.awaitRequest(WITHDRAW + "transferToAlipay");
        SignInStand.settle();
        assertEquals(1, server.requests().stream().filter(r -> r.path.equals(WITHDRAW + "transferToAlipay")).count());
    }
}
