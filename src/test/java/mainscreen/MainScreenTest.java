/*
 * Robolectric tests for the main screen Hwa_MimA and the screens, dialogs and services it opens,
 * driven through clicks, key and touch events, activity results and IM messages delivered with
 * RongIMClient.deliver. setUp resets the shared user and message singletons, so each test starts
 * with no stored user and no push flags. Most tests call signIn before building any screen,
 * because without a stored user the main screen only opens the splash and finishes. Posted and
 * delayed work runs only when a test advances the main looper, so the helpers idle it after each
 * action that posts work.
 */
package mainscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.google.gson.Gson;
import com.youyuan.liaohuan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;

import acts.*;
import dialog.Hwl_FeeDialog;
import host.Hwz_StubServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;
import libs.entitys.entity.Hwg_UserEntity;
import libs.entitys.struct.Hwg_PushResult;
import libs.model.Hwh_MessageModel;
import libs.model.Hwh_UserModel;
import libs.nwork.Hwj_PicManager;
import libs.utils.Hwj_AbSharedUtil;
import sers.Hwe_NotiSer;
import sers.Hwe_UpSer;
import sers.Hwf_ActUtil;
import testsupport.Hw;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Handle from Hw.server(); tests read stored user fields and files from it and put files on
     * it.
     */
    private Hwz_StubServer server;
    private Application app;
    private Hwh_UserModel model;
    /**
     * Shadow of the main looper; tests advance its clock with idleFor, so delays of any length,
     * such as the 250 s video prompt, fire without real waiting.
     */
    private ShadowLooper looper;

    @Before
    public void setUp() {
        // IM logout runs before the user logout, and the push status is stored as an empty object,
        // so every push flag is left at its Gson default.
        server = Hw.server();
        app = RuntimeEnvironment.getApplication();
        model = Hwh_UserModel.getInstance();
        Hwh_MessageModel.getInstance().logoutIM();
        model.logOut(app);
        model.setPushStatus(push("{}"));
        looper = shadowOf(Looper.getMainLooper());
        // Code that checks the camera or storage permission sees it as granted, so no permission
        // request gets in the way of the avatar tests.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Parses a JSON string into Hwg_PushResult with Gson; tests give only the fields they need,
     * e.g. {"videoOpen":true}.
     */
    private static Hwg_PushResult push(String json) {
        return new Gson().fromJson(json, Hwg_PushResult.class);
    }

    /**
     * Signs in with a fresh phone number and stores the returned entity with a fixed name and
     * gender. Tests mutate this entity afterwards (portrait, VIP) and expect the screens to see
     * the change.
     */
    private Hwg_UserEntity signIn() {
        // The number is "139" plus nanoTime modulo 100000000, with no padding. For example
        // 123456789012 gives "13956789012", while a remainder of 1234 gives the shorter "1391234".
        Hwg_UserEntity u = Hw.login("139" + System.nanoTime() % 100000000L, "pw").getInfo();
        u.setName("小明");
        u.setGender(1);
        model.setUserInfo(app, u);
        return u;
    }

    /**
     * Builds the main screen through create, start and resume, then runs one second of posted
     * work, so delayed start-up steps have happened before the test asserts.
     */
    private Hwa_MimA main() {
        Hwa_MimA act = Robolectric.buildActivity(Hwa_MimA.class).setup().get();
        looper.idleFor(Duration.ofSeconds(1));
        return act;
    }

    /** Glide waits for frames: let the clock run while waiting. */
    private void shown(final ImageView iv) {
        // Each check moves the clock by 50 ms before it looks at the drawable.
        Hw.until(() -> {
            looper.idleFor(Duration.ofMillis(50));
            return iv.getDrawable() instanceof GlideDrawable;
        });
    }

    /**
     * Clicks, runs posted work, then takes the next activity started for result. The result is
     * null when the click started none.
     */
    private ShadowActivity.IntentForResult click(Activity act, int id) {
        act.findViewById(id).performClick();
        looper.idle();
        return shadowOf(act).getNextStartedActivityForResult();
    }

    private static void assertOpens(Class<?> c, Intent intent) {
        assertEquals(c.getName(), intent.getComponent().getClassName());
    }

    /**
     * Takes the next activity `from` started, checks its class, then builds that class with the
     * same intent so the extras reach it. Each call consumes one started intent, so calls must
     * come in the order the activities were started.
     */
    private <T extends Activity> T open(Activity from, Class<T> c) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertOpens(c, intent);
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    private static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * An 8x8 ARGB image compressed to PNG bytes. It is used both as a served file and as the
     * gallery pick.
     */
    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private File pngFile() throws Exception {
        // nanoTime in the name keeps each file distinct inside the cache directory.
        File f = new File(app.getCacheDir(), "src_" + System.nanoTime() + ".png");
        FileOutputStream out = new FileOutputStream(f);
        out.write(png());
        out.close();
        return f;
    }

    /**
     * Returns the first started service whose action matches, or null if none does.
     */
    private Intent startedService(String action) {
        for (Intent i : shadowOf(app).getAllStartedServices()) {
            if (action.equals(i.getAction())) {
                return i;
            }
        }
        return null;
    }

    /**
     * `from` and `to` are fractions of the view width along its vertical middle. DOWN is sent,
     * then ten MOVEs 10 ms apart, then UP at +110 ms. With width 1000, 0.9 to 0.05 goes 900, 815,
     * 730 and so on down to 50. One second of idling then lets any scroll settle.
     */
    private void swipe(View v, float from, float to) {
        long t = SystemClock.uptimeMillis();
        float y = v.getHeight() / 2f, w = v.getWidth();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * from, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, w * (from + (to - from) * i / 10), y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, w * to, y, 0));
        looper.idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void tabsSwitchThePagerAndSwipesDoNot() {
        signIn();
        Hwa_MimA act = main();
        ViewPager vp = act.findViewById(R.id.h_m_vp);
        int[] tabs = {R.id.h_menu_0, R.id.h_menu_1, R.id.h_menu_2, R.id.h_menu_3, R.id.h_menu_4};
        assertEquals(0, vp.getCurrentItem());
        // The order covers forward steps, a jump back to 0 and a jump across pages.
        for (int i : new int[]{1, 2, 3, 4, 0, 2}) {
            act.findViewById(tabs[i]).performClick();
            assertEquals(i, vp.getCurrentItem());
        }
        // A zero width would put every swipe coordinate at x=0, so layout must have happened
        // first.
        assertTrue(vp.getWidth() > 0);
        // Swipes in both directions must leave the page at 2, so only the tabs change pages.
        swipe(vp, 0.9f, 0.05f);
        assertEquals(2, vp.getCurrentItem());
        swipe(vp, 0.05f, 0.9f);
        assertEquals(2, vp.getCurrentItem());
    }

    @Test
    public void badgeShowsUnreadCountCappedAt99AndHidesAtZero() {
        Hwg_UserEntity u = signIn();
        Hwa_MimA act = main();
        final TextView badge = act.findViewById(R.id.h_m_count);
        // Five messages from one sender must show "5" on the badge while it stays visible.
        for (int i = 0; i < 5; i++) {
            RongIMClient.deliver(u.getToken(), "2001", TextMessage.obtain("hi"));
        }
        Hw.until(() -> badge.getText().toString().equals("5"));
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", text(act, R.id.tv_u_recent));
        // Brings the total to 100 messages; the badge must then show the capped "99+".
        for (int i = 0; i < 95; i++) {
            RongIMClient.deliver(u.getToken(), "2001", TextMessage.obtain("hi"));
        }
        Hw.until(() -> badge.getText().toString().equals("99+"));
        assertEquals("20", text(act, R.id.tv_u_recent));
        // Clearing the unread count alone does not refresh the badge. The CONNECTED callback plus
        // idling makes the screen reread it and hide it.
        Hwh_MessageModel.getInstance().clearUnread("2001");
        act.onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        looper.idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void userPageButtonsOpenTheirScreens() {
        Hwg_UserEntity u = signIn();
        u.setPortrait("http://127.0.0.1/p.jpg");
        Hwa_MimA act = main();
        assertEquals("小明", text(act, R.id.tv_u_name));
        // Both settings buttons must open the settings screen with request code 9000.
        for (int id : new int[]{R.id.h_u_set, R.id.h_a_set}) {
            ShadowActivity.IntentForResult r = click(act, id);
            assertOpens(Hwb_SetInfoAct.class, r.intent);
            assertEquals(9000, r.requestCode);
        }
        Intent edit = click(act, R.id.h_u_edit).intent;
        assertOpens(Hwb_SetInfoAct.class, edit);
        // The edit button adds DesEdit=1, which makes the settings screen focus the description
        // field.
        assertEquals(1, edit.getIntExtra("DesEdit", 0));
        Intent page = click(act, R.id.h_u_m3).intent;
        assertOpens(Hwa_PageA.class, page);
        // The extra list is ordered id, name, portrait URL.
        assertEquals(Arrays.asList(u.getId(), "小明", "http://127.0.0.1/p.jpg"), page.getStringArrayListExtra("Data_Info"));
        assertOpens(Hwb_InfoSafeAct.class, click(act, R.id.h_u_safe).intent);
        assertOpens(Hwb_RecentAct.class, click(act, R.id.h_u_m2).intent);
        assertOpens(Hwb_RecentAct.class, click(act, R.id.h_u_recent).intent);
        assertOpens(Hwb_InfoTaskAct.class, click(act, R.id.h_u_auth).intent);
        Intent buy = click(act, R.id.h_u_pay).intent;
        assertOpens(Hwa_BuyA.class, buy);
        // The buy screen is opened with item -1 and from "useract".
        assertEquals(-1, buy.getIntExtra("item", 0));
        assertEquals("useract", buy.getStringExtra("from"));
        Intent chat = click(act, R.id.h_u_server).intent;
        assertOpens(Hwb_ChatAct.class, chat);
        // The service button opens a chat whose UserInfo carries the fixed id "1000001".
        assertEquals("1000001", ((UserInfo) chat.getParcelableExtra("UserInfo")).getUserId());
    }

    @Test
    public void afterRecreateUserPageStillOpensItsScreens() {
        signIn();
        ActivityController<Hwa_MimA> c = Robolectric.buildActivity(Hwa_MimA.class).setup();
        looper.idleFor(Duration.ofSeconds(1));
        // Recreating the activity tears down its views, so this checks that the click listeners
        // are bound again in the new instance.
        Hwa_MimA act = c.recreate().get();
        looper.idleFor(Duration.ofSeconds(1));
        assertOpens(Hwb_SetInfoAct.class, click(act, R.id.h_u_set).intent);
    }

    @Test
    public void feeDialogOnlyWhenPushOpenAndUserUnpaid() {
        Hwg_UserEntity u = signIn();
        Hwa_MimA act = main();
        // Three cases in turn: push closed gives no dialog, push open with a VIP user gives no
        // dialog, and only push open with a non-VIP user shows Hwl_FeeDialog.
        act.findViewById(R.id.h_u_m4).performClick();
        looper.idle();
        assertNull(ShadowDialog.getLatestDialog());
        model.setPushStatus(push("{\"pushOpen\":true,\"pushName\":\"限时特惠\"}"));
        u.setVip(true);
        act.findViewById(R.id.h_u_m4).performClick();
        looper.idle();
        assertNull(ShadowDialog.getLatestDialog());
        u.setVip(false);
        act.findViewById(R.id.h_u_m4).performClick();
        looper.idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof Hwl_FeeDialog && d.isShowing());
        // The dialog label shows the pushName from the push status.
        assertEquals("限时特惠", ((TextView) d.findViewById(R.id.tv_fee_label)).getText().toString());
        // Clicking in the dialog starts Hwe_UpSer with UpAct=1 and dismisses the dialog.
        d.findViewById(R.id.tv_fee_click).performClick();
        Intent up = shadowOf(act).getNextStartedActivity();
        assertOpens(Hwe_UpSer.class, up);
        assertEquals(1, up.getIntExtra("UpAct", 0));
        assertFalse(d.isShowing());
    }

    @Test
    public void avatarFromGalleryIsUploadedPostedAndShown() throws Exception {
        Hwg_UserEntity u = signIn();
        Hwa_MimA act = main();
        act.findViewById(R.id.h_u_av).performClick();
        looper.idle();
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        // List position 1 of the avatar menu is the gallery choice. It starts a pick activity for
        // result with code 3021.
        popup.getListView().performItemClick(null, 1, 1);
        looper.idle();
        ShadowActivity.IntentForResult pick = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(3021, pick.requestCode);
        // Returns a file URI as the picked image. The success toast is the signal that the upload
        // and profile update have finished.
        shadowOf(act).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pngFile())));
        Hw.until(() -> "修改成功".equals(toast()));
        String portrait = model.getUserInfo().getPortrait();
        // The portrait stored in the model must equal the server's record, and the server must
        // hold a file named after the last path segment of that URL.
        assertEquals(portrait, server.userById(u.getId()).get("portrait"));
        assertNotNull(server.file(portrait.substring(portrait.lastIndexOf('/') + 1)));
        shown((ImageView) act.findViewById(R.id.h_u_av));
    }

    @Test
    public void avatarUpload614AndFailureChangeNothing() throws Exception {
        Hwg_UserEntity u = signIn();
        Hwa_MimA act = main();
        String path = pngFile().getPath();
        // Keys carry a time that only grows: run it ahead so the page's next key is known, and store it.
        Hwj_PicManager pm = Hwj_PicManager.getInstance();
        String key = null;
        for (int i = 0; i < 200000; i++) {
            key = pm.getAvatarKey(u.getId());
        }
        int cut = key.lastIndexOf('_') + 1;
        // Adds one to the number after the last underscore, e.g. "..._1700" becomes "..._1701",
        // which is the key the page will ask for next.
        String next = key.substring(0, cut) + (Long.parseLong(key.substring(cut)) + 1);
        final boolean[] stored = {false};
        // Stores the image under that key first, so the page's own upload finds the key already
        // present.
        pm.uploadImage(path, next, (k, info, res) -> stored[0] = info.isOK());
        Hw.until(() -> stored[0]);
        // The page must report, through the expected toast, that this image is already set, and
        // the portrait must stay null.
        act.setLocalImgV(null, path);
        Hw.until(() -> "此图片已设置成功".equals(toast()));
        assertNull(model.getUserInfo().getPortrait());
        String base = System.getProperty("hw.server");
        // Port 1 on localhost makes the next upload fail to connect. The old value is restored in
        // the finally block so later tests reach the stub server again.
        System.setProperty("hw.server", "http://127.0.0.1:1");
        // The app's crash handler would end the JVM: keep a crash as this test's failure.
        final Throwable[] crash = {null};
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash[0] = e);
        try {
            act.setLocalImgV(null, path);
            // The wait ends on either a crash or the failure toast, so a crash cannot leave it
            // waiting forever.
            Hw.until(() -> crash[0] != null || "图片上传失败，请确认网络已连接".equals(toast()));
        } finally {
            System.setProperty("hw.server", base);
        }
        assertNull(crash[0]);
        // After the failed upload the portrait must still be null in both the model and the server
        // record.
        assertNull(model.getUserInfo().getPortrait());
        assertNull(server.userById(u.getId()).get("portrait"));
    }

    @Test
    public void settingsLogoutReturnsActionLogoutAndMainOpensLogin() {
        signIn();
        Hwa_MimA act = main();
        ShadowActivity.IntentForResult r = click(act, R.id.h_u_set);
        // A result whose action is "Other" must neither sign out nor close the main screen.
        shadowOf(act).receiveResult(r.intent, Activity.RESULT_OK, new Intent("Other"));
        looper.idleFor(Duration.ofSeconds(1));
        assertNotNull(model.getUserInfo());
        assertFalse(act.isFinishing());

        // Builds the settings screen from the same intent the main screen sent, so its result goes
        // back with request code 9000.
        Hwb_SetInfoAct set = Robolectric.buildActivity(Hwb_SetInfoAct.class, r.intent).setup().get();
        set.findViewById(R.id.tv_set_logout).performClick();
        // Logout finishes the settings screen, disconnects IM and sets RESULT_OK.
        assertTrue(set.isFinishing());
        assertFalse(Hwh_MessageModel.getInstance().isIMConnect());
        ShadowActivity s = shadowOf(set);
        assertEquals(Activity.RESULT_OK, s.getResultCode());
        shadowOf(act).receiveResult(r.intent, s.getResultCode(), s.getResultIntent());
        looper.idle();
        // The toast appears as soon as the result is handled. Clearing the user, opening login,
        // starting the ActionLogout service and finishing need the further second of idling.
        assertEquals("成功退出，请重新登录！", toast());
        looper.idleFor(Duration.ofSeconds(1));
        assertNull(model.getUserInfo());
        assertOpens(Hwa_LoginA.class, shadowOf(act).getNextStartedActivity());
        assertNotNull(startedService("ActionLogout"));
        assertTrue(act.isFinishing());
    }

    @Test
    public void backOnceWarnsTwiceExits() {
        signIn();
        Hwa_MimA act = main();
        // The first back press only shows the warning toast; a second press while that state holds
        // finishes the activity.
        act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        looper.idle();
        assertEquals("再按一次退出程序", toast());
        assertFalse(act.isFinishing());
        act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(act.isFinishing());
        // A key the screen does not handle must not be consumed.
        assertFalse(act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }

    @Test
    public void noticePageExtraOpensTheMessageTab() {
        signIn();
        // The NoticePage extra selects pager item 3 at start-up.
        Intent intent = new Intent(app, Hwa_MimA.class).putExtra("NoticePage", true);
        Hwa_MimA act = Robolectric.buildActivity(Hwa_MimA.class, intent).setup().get();
        looper.idleFor(Duration.ofSeconds(1));
        assertEquals(3, ((ViewPager) act.findViewById(R.id.h_m_vp)).getCurrentItem());
    }

    @Test
    public void withoutStoredUserMainOpensSplashAndCloses() {
        // Only create is run: with no stored user the screen finishes there and starts exactly one
        // activity, the splash.
        Hwa_MimA act = Robolectric.buildActivity(Hwa_MimA.class).create().get();
        assertTrue(act.isFinishing());
        assertOpens(Hwb_SplashAct.class, shadowOf(act).getNextStartedActivity());
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void videoPromptAfter250sOnceADay() {
        signIn();
        model.setPushStatus(push("{\"videoOpen\":true}"));
        // NotiCall stores the day of year of the last prompt. Setting it to 0 means no prompt has
        // been shown today.
        Hwj_AbSharedUtil.putInt(app, "NotiCall", 0);
        main();
        // Nothing at 240 s; by 250 s a service start with action Action_Vedio must be recorded.
        looper.idleFor(Duration.ofSeconds(240));
        assertNull(startedService("Action_Vedio"));
        looper.idleFor(Duration.ofSeconds(10));
        Intent svc = startedService("Action_Vedio");
        assertNotNull(svc);
        // Running that service posts a notification that opens Hwa_BuyA and records today's day of
        // year in NotiCall.
        Hwe_NotiSer ser = Robolectric.buildService(Hwe_NotiSer.class, svc).create().startCommand(0, 1).get();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertOpens(Hwa_BuyA.class, shadowOf(n.contentIntent).getSavedIntent());
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), Hwj_AbSharedUtil.getInt(app, "NotiCall"));

        shadowOf(app).clearStartedServices();
        // A second main screen on the same day, idled past 250 s, must not prompt again.
        main();
        looper.idleFor(Duration.ofSeconds(300));
        assertNull(startedService("Action_Vedio"));

        // ActionLogout clears the posted notification and stops the service.
        ser.onStartCommand(new Intent("ActionLogout"), 0, 2);
        assertEquals(0, shadowOf(nm).size());
        assertTrue(shadowOf(ser).isStoppedBySelf());
        // in the background (Android 8+) startService throws: the prompt is posted all the same
        Hwe_NotiSer.notiMsg(new ContextWrapper(app) {
            @Override
            public ComponentName startService(Intent i) {
                throw new IllegalStateException("background");
            }
        }, "Action_Vedio");
        assertEquals(1, shadowOf(nm).size());
    }

    @Test
    public void actUtilOpenersShowTheirExtras() {
        signIn();
        // Hwb_InfoSafeAct is used only as a host for its actUtil; every opener below starts from
        // it, and each open consumes that start.
        Hwb_InfoSafeAct host = Robolectric.buildActivity(Hwb_InfoSafeAct.class).setup().get();
        assertEquals("账号安全", text(host, R.id.tv_plain_title));
        Hwf_ActUtil util = host.actUtil;
        // The served PNG lets the page, avatar and photo screens load a real image through Glide.
        server.putFile("/img/a.png", png());
        String url = server.base() + "/img/a.png";

        util.openShowAct(3);
        assertEquals("类型：3", text(open(host, Hwa_ShowA.class), R.id.tv_plain_extra));
        util.openPageAct("100", "小红", url);
        Hwa_PageA page = open(host, Hwa_PageA.class);
        assertEquals("小红", text(page, R.id.tv_page_title));
        assertEquals("ID：100", text(page, R.id.tv_page_id));
        shown((ImageView) page.findViewById(R.id.iv_page_av));
        util.openAlbumAct();
        assertEquals("我的相册", text(open(host, Hwa_PageA.class), R.id.tv_page_title));
        util.openPhotoAct(url);
        shown((ImageView) open(host, Hwb_PhotoAct.class).findViewById(R.id.iv_photo));
        // With these arguments the buy list must have position 1 checked.
        util.openBuyAct(0, 2, "test");
        assertEquals(1, ((ListView) open(host, Hwa_BuyA.class).findViewById(R.id.lv_buy)).getCheckedItemPosition());
        host.startActivity(util.getBlowAct());
        assertEquals("公告", text(open(host, Hwa_BlowA.class), R.id.tv_plain_title));
        host.startActivity(util.getTaskAct());
        assertEquals("认证中心", text(open(host, Hwb_InfoTaskAct.class), R.id.tv_plain_title));
        host.startActivity(util.getRecentAct());
        assertEquals("最近访客", text(open(host, Hwb_RecentAct.class), R.id.tv_plain_title));
        host.startActivity(util.getSetAct());
        // Without DesEdit the description field is not focused; with DesEdit=1 it is.
        assertFalse(open(host, Hwb_SetInfoAct.class).findViewById(R.id.et_set_des).isFocused());
        host.startActivity(util.getSetAct().putExtra("DesEdit", 1));
        assertTrue(open(host, Hwb_SetInfoAct.class).findViewById(R.id.et_set_des).isFocused());
    }

    @Test
    public void settingsSavesTheDescription() {
        Hwg_UserEntity u = signIn();
        Hwb_SetInfoAct set = Robolectric.buildActivity(Hwb_SetInfoAct.class).setup().get();
        ((EditText) set.findViewById(R.id.et_set_des)).setText("爱旅行");
        set.findViewById(R.id.tv_set_save).performClick();
        Hw.until(() -> "修改成功".equals(toast()));
        assertEquals("爱旅行", server.userById(u.getId()).get("des"));
        assertEquals("爱旅行", model.getUserInfo().getDes());
    }

    @Test
    public void buyPagePaysOnOrderPageAndClosesOnPaidNotice() {
        Hwg_UserEntity u = signIn();
        // The main screen runs so that IM is connected for the paid notice delivered below.
        main();
        Hwa_BuyA buy = Robolectric.buildActivity(Hwa_BuyA.class).setup().get();
        assertEquals("一个月会员", ((ListView) buy.findViewById(R.id.lv_buy)).getItemAtPosition(0));
        Intent up = click(buy, R.id.tv_buy_pay).intent;
        assertOpens(Hwe_UpSer.class, up);
        // Paying starts Hwe_UpSer with UpAct=2 and keeps the buy screen open.
        assertEquals(2, up.getIntExtra("UpAct", 0));
        assertFalse(buy.isFinishing());
        // A text "2" from SYSTEM_ID is the paid notice: the buy screen closes and shows the
        // opened-plan toast, while the model's VIP flag stays false.
        RongIMClient.deliver(u.getToken(), Hwh_MessageModel.SYSTEM_ID, TextMessage.obtain("2"));
        Hw.until(() -> buy.isFinishing());
        assertEquals("三个月会员 开通成功！", toast());
        assertFalse(model.isVip());
    }
}
