/*
 * Robolectric UI tests of Hwa_LoginA against the stub server. They cover accepting the agreement
 * and logging in to the main screen, staying on the page for a wrong password or an unreachable
 * host, and the registration flow started with the "regist" extra: gender, avatar from gallery or
 * camera, name, age, height, income and hobby pages, ending on the suggestion fragment tagged "4".
 * Helpers click a view and run the main looper, and waitFor moves looper time forward on every
 * poll. Tests that point "hw.server" at a dead address call Hw.server() in finally to restore the
 * live one.
 */
package login;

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
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.youyuan.liaohuan.R;

import acts.Hwa_LoginA;
import acts.Hwa_MimA;
import host.Hwz_StubServer;
import libs.model.Hwh_UserModel;
import libs.utils.Hwj_AbSharedUtil;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import testsupport.Hw;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Image bytes written to disk as the picked or captured avatar file.
     */
    private static final byte[] PNG = new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R',
            0, 0, 0, 1, 0, 0, 0, 1, 8, 6, 0, 0, 0, 31, 21, (byte) 0xC4, (byte) 0x89, 0, 0, 0, 13, 'I', 'D', 'A', 'T',
            120, (byte) 0xDA, 99, (byte) 0xF8, (byte) 0xCF, (byte) 0xC0, (byte) 0xF0, 31, 0, 5, 0, 1, (byte) 0xFF,
            (byte) 0x89, (byte) 0x99, 61, 29, 0, 0, 0, 0, 'I', 'E', 'N', 'D', (byte) 0xAE, 'B', '`', (byte) 0x82};
    private Hwz_StubServer server;
    private Application app;

    @Before
    public void setUp() {
        server = Hw.server();
        app = RuntimeEnvironment.getApplication();
        // Pre-granted so the camera and gallery options are not stopped by runtime permission
        // requests.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Hwh_UserModel.getInstance().logOut(app);
    }

    /**
     * Each poll moves the main looper 200 ms forward, so delayed main-thread work posted after a
     * network reply can run while the test waits.
     */
    private static void waitFor(final BooleanSupplier cond) {
        Hw.until(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return cond.getAsBoolean();
            }
        });
    }

    private static void click(Activity act, int id) {
        act.findViewById(id).performClick();
        // Runs anything the click posted to the main thread before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String phone() {
        // The remainder has up to eight digits, with no zero padding: a remainder of 12345678
        // gives "13912345678". A new number on each call keeps sign-ups from colliding on the
        // server.
        return "139" + (System.nanoTime() % 100000000L);
    }

    private static void enterLogin(Activity act, String phone, String pwd) {
        ((EditText) act.findViewById(R.id.h_p_phone)).setText(phone);
        ((EditText) act.findViewById(R.id.h_p_code)).setText(pwd);
        click(act, R.id.h_r_enter);
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Opens the picker for a row, selects the item at index, then confirms with the positive
     * button.
     */
    private static void pick(Activity act, int row, int index) {
        click(act, row);
        // The pickers use the framework AlertDialog while the name and avatar dialogs use the
        // support one, so each cast must match its dialog.
        android.app.AlertDialog d = (android.app.AlertDialog) dialog();
        ListView list = d.getListView();
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    private static void setName(Activity act, String name) {
        click(act, R.id.h_r_name);
        AlertDialog d = (AlertDialog) dialog();
        ((EditText) d.findViewById(R.id.et_dialog)).setText(name);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Signs up first and stores the user, then starts the activity with regist=true so it opens
     * the registration pages instead of the login form.
     */
    private ActivityController<Hwa_LoginA> startRegist(String phone) {
        Hwh_UserModel.getInstance().setUserInfo(app, Hw.login(phone, "pw").getInfo());
        Intent intent = new Intent(app, Hwa_LoginA.class).putExtra("regist", true);
        ActivityController<Hwa_LoginA> c = Robolectric.buildActivity(Hwa_LoginA.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /**
     * Avatar item 1 opens the gallery with request code 3021; the test answers with a file URI
     * pointing at the image written here.
     */
    private void galleryAvatar(Hwa_LoginA act) throws Exception {
        click(act, R.id.h_r_avatar);
        ListView items = ((AlertDialog) dialog()).getListView();
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1);
        ShadowActivity.IntentForResult gallery = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(3021, gallery.requestCode);
        File png = new File(app.getFilesDir(), "a.png");
        FileOutputStream out = new FileOutputStream(png);
        out.write(PNG);
        out.close();
        shadowOf(act).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    @Test
    public void agreeThenLoginOpensMainScreen() {
        Hwa_LoginA act = Robolectric.buildActivity(Hwa_LoginA.class).setup().get();
        click(act, R.id.h_login);
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CheckBox) act.findViewById(R.id.h_l_agree)).isChecked());
        assertTrue(Hwj_AbSharedUtil.getBoolean(act, "RuleMark", false));

        // With RuleMark saved, this click leads straight to the login form.
        click(act, R.id.h_login);
        String phone = phone();
        enterLogin(act, phone, "secret");
        final ShadowActivity sa = shadowOf(act);
        waitFor(() -> sa.peekNextStartedActivity() != null);
        Intent next = sa.getNextStartedActivity();
        assertEquals(Hwa_MimA.class.getName(), next.getComponent().getClassName());
        assertTrue(act.isFinishing());
        assertEquals(server.userByPhone(phone).get("id"), Hwh_UserModel.getInstance().getUid());
    }

    @Test
    public void loginErrorsStayOnPage() {
        String phone = phone();
        Hw.login(phone, "right");
        // Presetting RuleMark skips the agreement dialog, as assertNull(dialog()) confirms.
        Hwj_AbSharedUtil.putBoolean(app, "RuleMark", true);
        Hwa_LoginA act = Robolectric.buildActivity(Hwa_LoginA.class).setup().get();
        click(act, R.id.h_login);
        assertNull(dialog());
        enterLogin(act, phone, "wrong");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());

        // Nothing listens on port 1 of the loopback address, so the request fails with a network
        // error.
        System.setProperty("hw.server", "http://127.0.0.1:1");
        try {
            enterLogin(act, phone, "right");
            waitFor(() -> "网络异常，请重试！".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            Hw.server();
        }
        // An extra second of looper time makes sure no delayed navigation follows the error.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(act).getNextStartedActivity());
        assertFalse(act.isFinishing());
    }

    @Test
    public void registrationReachesSuggestionAndServerHoldsProfile() throws Exception {
        String phone = phone();
        final Hwa_LoginA act = startRegist(phone).get();
        // The first gender option is stored on the server as 0.
        click(act, R.id.h_g_0);
        click(act, R.id.h_g_enter);

        galleryAvatar(act);

        setName(act, "小明");
        // Age index 7 gives "25", and index 0 gives "18" in registrationRules, so age = 18 +
        // index.
        pick(act, R.id.h_r_age, 7);
        // Height index 20 gives 170 and index 30 gives 180, so height = 150 + index.
        pick(act, R.id.h_r_tall, 20);
        // Income index 2 gives "5000-10000"; index 4 gives "20000以上".
        pick(act, R.id.h_r_income, 2);
        click(act, R.id.h_r_right);
        RadioGroup group = (RadioGroup) act.findViewById(R.id.h_f_group);
        // The second hobby choice is saved as "美食".
        group.getChildAt(1).performClick();
        click(act, R.id.h_f_right);
        // Reaching the fragment tagged "4" means the profile was saved; the activity result is set
        // to 1.
        waitFor(() -> act.getSupportFragmentManager().findFragmentByTag("4") != null);
        assertEquals(1, shadowOf(act).getResultCode());

        Map<String, Object> u = server.userByPhone(phone);
        assertEquals(0, u.get("gender"));
        assertEquals("小明", u.get("name"));
        assertEquals("25", u.get("age"));
        assertEquals(170, u.get("height"));
        assertEquals("5000-10000", u.get("salary"));
        assertEquals("美食", u.get("favors"));
        String portrait = (String) u.get("portrait");
        // The portrait URL points under /pic/ on the stub server, and its last path segment is the
        // key of the uploaded file.
        assertTrue(portrait.startsWith(server.base() + "/pic/"));
        assertNotNull(server.file(portrait.substring(portrait.lastIndexOf('/') + 1)));

        act.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(act.isFinishing());
    }

    @Test
    public void registrationRules() throws Exception {
        Hwa_LoginA back = startRegist(phone()).get();
        // Going back from the gender page finishes the activity with result code 0.
        click(back, R.id.h_g_back);
        assertTrue(back.isFinishing());
        assertEquals(0, shadowOf(back).getResultCode());

        ActivityController<Hwa_LoginA> c = startRegist(phone());
        final Hwa_LoginA act = c.get();
        click(act, R.id.h_g_enter);
        click(act, R.id.h_r_right);
        // Moving on without a name stops at the "请设置昵称" toast; h_f_left returns to the profile
        // page.
        click(act, R.id.h_f_right);
        assertEquals("请设置昵称", ShadowToast.getTextOfLatestToast());
        click(act, R.id.h_f_left);
        setName(act, "阿花");
        click(act, R.id.h_r_right);
        click(act, R.id.h_f_right);
        // With a name but no avatar the next check fails with "未设置头像".
        assertEquals("未设置头像", ShadowToast.getTextOfLatestToast());
        click(act, R.id.h_f_left);

        // Earlier values survive the round trip, and choosing one picker leaves the others
        // unchanged.
        assertEquals("阿花", text(act, R.id.h_r_name_v));
        pick(act, R.id.h_r_age, 0);
        assertEquals("18", text(act, R.id.h_r_age_v));
        // Height stays empty until it is picked.
        assertEquals("", text(act, R.id.h_r_tall_v));
        pick(act, R.id.h_r_tall, 30);
        assertEquals("180", text(act, R.id.h_r_tall_v));
        assertEquals("18", text(act, R.id.h_r_age_v));
        pick(act, R.id.h_r_income, 4);
        assertEquals("20000以上", text(act, R.id.h_r_income_v));
        assertEquals("180", text(act, R.id.h_r_tall_v));
        assertEquals("阿花", text(act, R.id.h_r_name_v));

        click(act, R.id.h_r_avatar);
        ListView items = ((AlertDialog) dialog()).getListView();
        // Item 0 opens the camera with request code 3023; the image is written to the cache file
        // named by the last segment of EXTRA_OUTPUT, and the result comes back with no data
        // intent.
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        ShadowActivity.IntentForResult camera = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(3023, camera.requestCode);
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), output.getLastPathSegment()));
        out.write(PNG);
        out.close();
        shadowOf(act).receiveResult(camera.intent, Activity.RESULT_OK, null);

        // no hobby: modify's success sends 101 while home is pressed
        click(act, R.id.h_r_right);
        click(act, R.id.h_f_right);
        // The activity is paused, saves its state and stops before the save request replies; the
        // suggestion fragment must still arrive and leave three back-stack entries.
        c.pause().saveInstanceState(new Bundle()).stop();
        waitFor(() -> act.getSupportFragmentManager().findFragmentByTag("4") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(3, act.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void failedUploadOrRefusedProfileStaysOnHobbyPage() throws Exception {
        final Hwa_LoginA act = startRegist(phone()).get();
        click(act, R.id.h_g_enter);
        galleryAvatar(act);
        setName(act, "小明");
        click(act, R.id.h_r_right);

        // With an unreachable host the avatar upload fails, a toast is shown and the portrait
        // stays null.
        System.setProperty("hw.server", "http://127.0.0.1:1");
        try {
            click(act, R.id.h_f_right);
            waitFor(() -> "图片上传失败，请确认网络已连接".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            Hw.server();
        }
        assertNull(Hwh_UserModel.getInstance().getUserInfo().getPortrait());

        // no hobby chosen, and the server no longer knows the session
        Hwh_UserModel.getInstance().getUserInfo().setToken("stale");
        click(act, R.id.h_f_right);
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(act.getSupportFragmentManager().findFragmentByTag("4"));
        assertEquals(0, shadowOf(act).getResultCode());
    }
}
