/*
 * Robolectric tests of the instant-messaging flow. signIn registers a user on the stub server and
 * stores it locally, startMain opens Hwa_MimA and waits until IM is connected and the message
 * fragment has a view, and RongIMClient.deliver injects incoming text. The tests check the unread
 * badge, list rows and chat screen; that "1000000" messages carrying numeric codes reload the
 * user, send a report to "1000011", reach the pay handler and show toasts; the kicked-offline path
 * to the login screen; and when a code sets "MarkID". Message history read through texts is the
 * evidence of what was sent.
 */
package im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import acts.Hwa_LoginA;
import acts.Hwa_MimA;
import acts.Hwb_ChatAct;
import born.main.HwMsgFrag;

import com.youyuan.liaohuan.R;

import host.Hwz_StubServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;
import libs.entitys.entity.Hwg_UserEntity;
import libs.entitys.struct.Hwg_LoginResult;
import libs.model.Hwh_MessageModel;
import libs.model.Hwh_PayModel;
import libs.model.Hwh_UserModel;
import libs.utils.Hwj_AbSharedUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import testsupport.Hw;

@RunWith(RobolectricTestRunner.class)
public class ImTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared singleton, so setUp disconnects IM and logs out the user before every test.
     */
    private final Hwh_MessageModel im = Hwh_MessageModel.getInstance();
    private Hwz_StubServer server;

    @Before
    public void setUp() {
        server = Hw.server();
        im.logoutIM();
        Hwh_UserModel.getInstance().logOut(app);
    }

    /** Signs up on the server stand-in and stores that user (gender 0) as the signed-in one. */
    private Hwg_UserEntity signIn(String phone, String name, String wechat) {
        Hwg_LoginResult login = Hw.login(phone, "pw");
        Map<String, Object> s = server.userByPhone(phone);
        // The server record and the local entity are set to the same values, so a later reload
        // from the server starts from a consistent profile.
        s.put("name", name);
        s.put("gender", 0);
        s.put("wechat", wechat);
        Hwg_UserEntity user = login.getInfo();
        user.setName(name);
        user.setGender(0);
        user.setWechat(wechat);
        Hwh_UserModel.getInstance().setUserInfo(app, user);
        return user;
    }

    private ActivityController<Hwa_MimA> startMain() {
        ActivityController<Hwa_MimA> c = Robolectric.buildActivity(Hwa_MimA.class).setup();
        // Connecting and creating the fragment both happen asynchronously, so all three conditions
        // are polled.
        Hw.until(() -> im.isIMConnect() && msgFrag(c.get()) != null && msgFrag(c.get()).getView() != null);
        return c;
    }

    /**
     * Returns null while the fragment is not attached yet, which the wait in startMain tolerates.
     */
    private static HwMsgFrag msgFrag(Hwa_MimA main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HwMsgFrag) {
                return (HwMsgFrag) f;
            }
        }
        return null;
    }

    /**
     * Collects the text of each history message in one direction; every message is cast to
     * TextMessage, so any other content type throws.
     */
    private static List<String> texts(String targetId, Message.MessageDirection direction) {
        List<String> out = new ArrayList<>();
        for (Message m : RongIMClient.getInstance().getHistoryMessages(targetId)) {
            if (m.getMessageDirection() == direction) {
                out.add(((TextMessage) m.getContent()).getContent());
            }
        }
        return out;
    }

    /**
     * Moves the main looper's clock forward so posts delayed by up to ms run, such as deferred
     * toasts and navigation.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void incomingMessageRaisesBadgeAndChatShowsSendsAndClears() {
        Hwg_UserEntity me = signIn("13900000001", "小明", "wx1");
        ActivityController<Hwa_MimA> c = startMain();
        Hwa_MimA main = c.get();
        HwMsgFrag msg = msgFrag(main);
        final TextView badge = (TextView) main.findViewById(R.id.h_m_count);

        TextMessage hello = TextMessage.obtain("你好");
        hello.setUserInfo(new UserInfo("2000001", "小红", null));
        RongIMClient.deliver(me.getToken(), "2000001", hello);
        // One delivered message gives a visible badge showing "1".
        Hw.until(() -> badge.getVisibility() == View.VISIBLE && "1".equals(badge.getText().toString()));
        assertEquals(1, msg.getNews());

        ListView list = (ListView) msg.getView().findViewById(R.id.h_msg_list);
        View row = list.getAdapter().getView(0, null, list);
        // A row shows the sender's name with its unread count in brackets.
        assertEquals("小红 (1)", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        list.performItemClick(row, 0, 0);
        // Robolectric only records the started intent, so the chat activity is built from it by
        // hand.
        Intent next = shadowOf(main).getNextStartedActivity();
        Hwb_ChatAct chat = Robolectric.buildActivity(Hwb_ChatAct.class, next).setup().get();
        assertEquals("小红", ((TextView) chat.findViewById(R.id.h_c_title)).getText().toString());
        final ListView history = (ListView) chat.findViewById(R.id.h_c_list);
        assertEquals("小红：你好", history.getAdapter().getItem(0));
        // Opening the conversation resets the unread count to 0.
        assertEquals(0, msg.getNews());

        ((EditText) chat.findViewById(R.id.h_c_edit)).setText("在吗");
        chat.findViewById(R.id.h_c_send).performClick();
        Hw.until(() -> history.getAdapter().getCount() == 2);
        assertEquals("我：在吗", history.getAdapter().getItem(1));
        // The sent text is stored in history with the SEND direction.
        assertEquals("[在吗]", texts("2000001", Message.MessageDirection.SEND).toString());

        // A message that arrives while the chat is open is added to the list; after pause and
        // resume the badge is hidden and the count is still 0.
        RongIMClient.deliver(me.getToken(), "2000001", TextMessage.obtain("在"));
        Hw.until(() -> history.getAdapter().getCount() == 3);
        c.pause().resume();
        Hw.until(() -> badge.getVisibility() == View.GONE);
        assertEquals(0, msg.getNews());
    }

    @Test
    public void systemNoticeWithCodeReachesMainScreen() {
        Hwg_UserEntity me = signIn("13900000002", "小刚", "wx2");
        Hwj_AbSharedUtil.putString(app, "province", "广东");
        ActivityController<Hwa_MimA> c = startMain();
        final List<Object> paid = new ArrayList<>();
        Hwh_PayModel.getInstance().setPayHandler(new Handler() {
            @Override
            public void handleMessage(android.os.Message m) {
                paid.add(m.obj);
            }
        });
        server.userByPhone("13900000002").put("name", "小刚新");

        // A message from "1000000" is treated as a notice code, here "11", instead of a chat
        // message.
        RongIMClient.deliver(me.getToken(), "1000000", TextMessage.obtain("11"));
        Hw.until(() -> "小刚新".equals(Hwh_UserModel.getInstance().getUserInfo().getName()));
        Hw.until(() -> !texts("1000011", Message.MessageDirection.SEND).isEmpty());
        // Report format: name, two spaces, "注册地：" plus the stored province, then lines for phone
        // and WeChat, then "充值 " and the product for the code. It carries the name from before the
        // reload, and code "11" gives 视频聊天卡.
        assertEquals("小刚  注册地：广东\n手机号：13900000002\n微信：wx2\n充值 视频聊天卡",
                texts("1000011", Message.MessageDirection.SEND).get(0));
        // The pay handler receives the code string itself as message obj.
        assertEquals("[11]", paid.toString());
        // The success toast is delayed, so 2000 ms of looper time is run first.
        idle(2000);
        assertEquals("视频聊天卡 开通成功！", ShadowToast.getTextOfLatestToast());
        // Notice messages are not counted as unread.
        assertEquals(0, msgFrag(c.get()).getNews());
        // The handler lives on a singleton, so it is cleared to keep it out of later tests.
        Hwh_PayModel.getInstance().setPayHandler(null);
    }

    @Test
    public void kickedOfflineShowsToastThenLoginScreen() {
        Hwg_UserEntity me = signIn("13900000003", "小王", "");
        Hwa_MimA main = startMain().get();
        // A login from another client must show the toast, drop the IM connection and, after a
        // delay, open the login screen, finish the main screen and clear the user.
        RongIMClient.connectFromOtherClient(me.getToken());
        Hw.until(() -> "该账号在其它设备登录，请确认是否存在安全隐患".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(im.isIMConnect());
        // Navigation runs on a delay, which 500 ms of looper time covers here.
        idle(500);
        assertEquals(Hwa_LoginA.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals(null, Hwh_UserModel.getInstance().getUserInfo());
    }

    @Test
    public void noticeCodesMarkIdAndReportText() {
        final Hwg_UserEntity me = signIn("13900000004", "小李", "");
        Hwj_AbSharedUtil.putString(app, "province", "北京");
        // Starts with an empty MarkID so any later value comes from the codes below.
        Hwj_AbSharedUtil.putString(app, "MarkID", "");
        Hwa_MimA main = startMain().get();

        // "10": the approval toast only, no report, no reload.
        main.onReceived("10");
        idle(2000);
        assertEquals("认证信息已经通过！", ShadowToast.getTextOfLatestToast());
        assertTrue(texts("1000011", Message.MessageDirection.SEND).isEmpty());

        // One-character code for an unpaid user: MarkID; empty phone and WeChat left out.
        me.setPhone("");
        // Code "1" gives the product 一个月会员, and because phone and WeChat are empty their lines are
        // left out of the report.
        main.onReceived("1");
        // MarkID is written asynchronously, so the test polls until it equals the user id.
        Hw.until(() -> me.getId().equals(Hwj_AbSharedUtil.getString(app, "MarkID")));
        assertEquals("[小李  注册地：北京\n充值 一个月会员]", texts("1000011", Message.MessageDirection.SEND).toString());

        // Two characters, or a paid user: no MarkID.
        reloadAfter(main, "12", "n2", false);
        reloadAfter(main, "2", "n3", true);
        // Neither the two-character code nor the VIP user set MarkID.
        assertEquals("", Hwj_AbSharedUtil.getString(app, "MarkID"));
    }

    /**
     * Clears MarkID, changes name and vip on the server, then sends the code. Waiting until the
     * local name matches proves the reload has finished before MarkID is checked.
     */
    private void reloadAfter(Hwa_MimA main, String code, final String name, boolean vip) {
        Hwj_AbSharedUtil.putString(app, "MarkID", "");
        server.userByPhone("13900000004").put("name", name);
        server.userByPhone("13900000004").put("vip", vip);
        main.onReceived(code);
        Hw.until(() -> name.equals(Hwh_UserModel.getInstance().getUserInfo().getName()));
    }
}
