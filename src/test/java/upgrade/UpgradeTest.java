/*
 * Exercises the splash screen, the upgrade and ad page Hwe_UpSer, and the download service
 * Hwe_DownSer against the shared server from Hw. Each test sets the push status or the server's
 * upgrade URL, builds activities or the service with Robolectric, and reads what they started from
 * the ShadowApplication queues. The get methods remove entries as they read them, so the order of
 * the checks follows the order of the starts. setUp clears static state left by earlier tests: the
 * FileProvider cache, the user and push status held by the Hwh_UserModel singleton, and the
 * server's upgrade URL.
 */
package upgrade;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.widget.TextView;

import com.google.gson.Gson;
import com.youyuan.liaohuan.R;

import acts.Hwa_LoginA;
import acts.Hwa_MimA;
import acts.Hwb_SplashAct;
import host.Hwz_StubServer;
import libs.entitys.entity.Hwg_UserEntity;
import libs.entitys.struct.Hwg_PushResult;
import libs.model.Hwh_UserModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import sers.Hwe_DownSer;
import sers.Hwe_UpSer;
import testsupport.Hw;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
    private static final String APK = "application/vnd.android.package-archive";
    private Hwz_StubServer server;
    private Application app;
    private ShadowApplication shadowApp;
    private Hwh_UserModel model;

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps its cache root statically; Robolectric gives each test a new data dir.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // Hw.server also sets hw.server back to this server's base URL, undoing any change an
        // earlier test made to it.
        server = Hw.server();
        app = RuntimeEnvironment.getApplication();
        shadowApp = shadowOf(app);
        model = Hwh_UserModel.getInstance();
        model.logOut(app);
        model.setProcessor(null);
        model.setPushStatus(push("{}"));
        server.setUpgradeUrl(null);
    }

    /**
     * Gson sets only the fields the JSON names; the rest keep whatever defaults Hwg_PushResult
     * gives them.
     */
    private static Hwg_PushResult push(String json) {
        return new Gson().fromJson(json, Hwg_PushResult.class);
    }

    private void splash() {
        final Hwb_SplashAct act = Robolectric.buildActivity(Hwb_SplashAct.class).setup().get();
        // Waits, up to 10 s, until the splash activity has finished itself; the activities it
        // started are then read from the queue.
        Hw.until(() -> act.isFinishing());
    }

    private Hwe_UpSer upPage(Intent intent) {
        // The intent is handed to the activity, so extras such as UpAct reach it.
        return Robolectric.buildActivity(Hwe_UpSer.class, intent).setup().get();
    }

    private TextView click(Hwe_UpSer page) {
        TextView tv = page.findViewById(R.id.tv_up_click);
        tv.performClick();
        return tv;
    }

    /**
     * Drains started services up to the first one aimed at Hwe_DownSer, discarding the others, and
     * returns null when none is left. Because the queue is consumed, a later call sees only
     * services started after this one.
     */
    private Intent downIntent() {
        Intent i;
        while ((i = shadowApp.getNextStartedService()) != null
                && !Hwe_DownSer.class.getName().equals(i.getComponent().getClassName())) {
        }
        return i;
    }

    private Intent runDownSer(Intent svc) {
        // create, then onStartCommand with flags 0 and start id 1, as for a first start; the next
        // line waits until the service has started an activity.
        Robolectric.buildService(Hwe_DownSer.class, svc).create().startCommand(0, 1);
        Hw.until(() -> shadowApp.peekNextStartedActivity() != null);
        return shadowApp.getNextStartedActivity();
    }

    private static byte[] bytes(int n) {
        // Byte i holds i modulo 256, e.g. bytes(300) runs 0 to 43 again after 255, so a shifted or
        // truncated copy no longer matches.
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) b[i] = (byte) i;
        return b;
    }

    @Test
    public void splashOpensLoginOrMainAndGoesOnWithoutConfig() {
        splash();
        assertEquals(Hwa_LoginA.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());
        // A splash with no signed-in user may start only this one activity.
        assertNull(shadowApp.getNextStartedActivity());

        Hwg_UserEntity user = new Hwg_UserEntity();
        user.setId("u1");
        user.setToken("t1");
        // A user with an id and a token stored in the model makes the next splash open Hwa_MimA
        // instead.
        model.setUserInfo(app, user);
        splash();
        assertEquals(Hwa_MimA.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());
        model.logOut(app);

        String base = System.getProperty("hw.server");
        // Moves the server address away from the shared server, and the splash must still open
        // login. The finally block restores it so later tests in the run reach the shared server
        // again.
        System.setProperty("hw.server", "http://127.0.0.1:1");
        try {
            splash();
        } finally {
            System.setProperty("hw.server", base);
        }
        assertEquals(Hwa_LoginA.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void upgradeDownloadsAndInstalls() {
        byte[] apk = bytes(30000);
        server.putFile("/up/new.apk", apk);
        String url = server.base() + "/up/new.apk";
        server.setUpgradeUrl(url);

        splash();
        Intent up = shadowApp.getNextStartedActivity();
        assertEquals(Hwe_UpSer.class.getName(), up.getComponent().getClassName());
        assertEquals(Hwa_LoginA.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());
        assertTrue(!up.hasExtra("UpAct"));

        Hwe_UpSer page = upPage(up);
        TextView tv = click(page);
        assertEquals("正在加载……", tv.getText().toString());
        // The click starts Hwe_DownSer with the upgrade URL under the Action_Install extra.
        Intent svc = downIntent();
        assertEquals(url, svc.getStringExtra("Action_Install"));

        Intent install = runDownSer(svc);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(APK, install.getType());
        // Needed to start an activity from a service's context, outside any activity task.
        assertTrue((install.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        File file = Hwh_UserModel.getDownFile(app, url);
        // The downloaded file must hold exactly the served bytes, and the model must record the
        // download as complete.
        assertArrayEquals(apk, readAll(file));
        assertTrue(model.isFullDown(app));
    }

    @Test
    public void adPageShowsNameProgressAndCloses() {
        server.putFile("/ad/x.apk", bytes(975375));
        // With UpAct 1 the page shows pushName as its label, and the click downloads from pushUrl.
        model.setPushStatus(push("{\"pushName\":\"限时优惠\",\"pushUrl\":\"" + server.base() + "/ad/x.apk\"}"));
        Hwe_UpSer page = upPage(new Intent(app, Hwe_UpSer.class).putExtra("UpAct", 1));
        assertEquals("限时优惠", ((TextView) page.findViewById(R.id.tv_up_label)).getText().toString());
        TextView tv = click(page);
        Intent install = runDownSer(downIntent());
        assertEquals(APK, install.getType());
        // until waits up to 10 s for the ad page to finish itself after the download; only then is
        // the button text checked.
        Hw.until(() -> page.isFinishing());
        assertEquals("已经下载：10%", tv.getText().toString());

        Hwe_UpSer other = upPage(new Intent(app, Hwe_UpSer.class).putExtra("UpAct", 1));
        // The close icon finishes the page at once, so no looper idling is needed before the
        // check.
        other.findViewById(R.id.iv_up_close).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void fullDownNonApkAndOrderUrlRules() throws Exception {
        String url = server.base() + "/up/old.apk";
        model.setPushStatus(push("{\"up\":{\"url\":\"" + url + "\"}}"));
        byte[] apk = bytes(100);
        FileOutputStream out = new FileOutputStream(Hwh_UserModel.getDownFile(app, url));
        out.write(apk);
        out.close();
        // With the file already present and marked complete, the page finishes as soon as it is
        // created and still starts Hwe_DownSer, whose run leads to an install intent.
        model.setFullDown(app, url);
        Hwe_UpSer page = upPage(new Intent(app, Hwe_UpSer.class));
        assertTrue(page.isFinishing());
        Intent install = runDownSer(downIntent());
        assertEquals(APK, install.getType());

        // For this non-APK upgrade URL, a click opens the URL for viewing and starts no download
        // service.
        model.setPushStatus(push("{\"up\":{\"url\":\"http://127.0.0.1/new.html\"}}"));
        click(upPage(new Intent(app, Hwe_UpSer.class)));
        Intent web = shadowApp.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://127.0.0.1/new.html", web.getDataString());
        assertNull(downIntent());

        // With UpAct 2, a click opens the order URL for viewing.
        model.setPushStatus(push("{\"orderUrl\":\"" + server.base() + "/order/pay\"}"));
        click(upPage(new Intent(app, Hwe_UpSer.class).putExtra("UpAct", 2)));
        assertEquals(server.base() + "/order/pay", shadowApp.getNextStartedActivity().getDataString());

        // With no URLs in the push status, a click starts nothing on either the order page or the
        // upgrade page.
        model.setPushStatus(push("{}"));
        click(upPage(new Intent(app, Hwe_UpSer.class).putExtra("UpAct", 2)));
        click(upPage(new Intent(app, Hwe_UpSer.class)));
        assertNull(shadowApp.getNextStartedActivity());
        assertNull(downIntent());
    }

    private static byte[] readAll(File f) {
        try {
            return java.nio.file.Files.readAllBytes(f.toPath());
        } catch (Exception e) {
            // I/O errors become an AssertionError, failing the test with the cause attached.
            throw new AssertionError(e);
        }
    }
}
