/*
 * Robolectric tests for the application class MyHwe_App. They cover its location listener, which
 * writes city and province into shared preferences, the home-key receiver the main screen
 * registers and unregisters, the IM logout when the last open activity is destroyed, and the
 * appended log file. setUp logs out IM and the user first, so each test starts with no stored
 * user.
 */
package sers;

import android.content.Intent;
import android.os.Environment;

import com.amap.api.location.AMapLocation;
import com.ali.taobao.demo.LayoutActivity;
import com.ali.taobao.probe.ProbeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import acts.Hwa_MimA;
import libs.entitys.entity.Hwg_UserEntity;
import libs.model.Hwh_MessageModel;
import libs.model.Hwh_UserModel;
import libs.utils.Hwj_AbSharedUtil;
import testsupport.Hw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyHwe_AppTest {
    /**
     * The cast holds only while the test application is MyHwe_App.
     */
    private final MyHwe_App app = (MyHwe_App) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Hwh_MessageModel.getInstance().logoutIM();
        Hwh_UserModel.getInstance().logOut(app);
    }

    /**
     * Location with an empty provider name; only province and city are set.
     */
    private static AMapLocation location(String province, String city) {
        AMapLocation l = new AMapLocation("");
        l.setProvince(province);
        l.setCity(city);
        return l;
    }

    @Test
    public void locationListenerStoresCityAndProvinceWithoutSuffix() {
        assertNotNull(app.locationClient);
        // The trailing administrative suffix is dropped before storing, e.g. "广州市" is stored as
        // "广州".
        app.locationListener.onLocationChanged(location("广东省", "广州市"));
        assertEquals("广州", Hwj_AbSharedUtil.getString(app, "city"));
        assertEquals("广东", Hwj_AbSharedUtil.getString(app, "province"));
        app.locationListener.onLocationChanged(location("上海市", "上海市"));
        assertEquals("上海", Hwj_AbSharedUtil.getString(app, "city"));
        assertEquals("上海", Hwj_AbSharedUtil.getString(app, "province"));
        // With an empty province nothing is stored, so city keeps the previous "上海".
        app.locationListener.onLocationChanged(location("", "北京市"));
        assertEquals("上海", Hwj_AbSharedUtil.getString(app, "city"));
    }

    private int homeKeyReceivers() {
        int n = 0;
        // Counts only Hwe_WatcherReceiver instances whose filter has ACTION_CLOSE_SYSTEM_DIALOGS.
        for (ShadowApplication.Wrapper w : Shadows.shadowOf(app).getRegisteredReceivers()) {
            if (w.broadcastReceiver instanceof Hwe_WatcherReceiver
                    && w.intentFilter.hasAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void mainScreenRegistersAndUnregistersHomeKeyReceiver() {
        assertEquals(0, homeKeyReceivers());
        ActivityController<Hwa_MimA> main = Robolectric.buildActivity(Hwa_MimA.class).create();
        assertEquals(1, homeKeyReceivers());
        main.destroy();
        assertEquals(0, homeKeyReceivers());
        // Two live main screens, each destroyed, must leave no receiver registered.
        ActivityController<Hwa_MimA> first = Robolectric.buildActivity(Hwa_MimA.class).create();
        ActivityController<Hwa_MimA> second = Robolectric.buildActivity(Hwa_MimA.class).create();
        first.destroy();
        second.destroy();
        assertEquals(0, homeKeyReceivers());
    }

    @Test
    public void lastScreenClosingLogsImOut() {
        Hwg_UserEntity user = new Hwg_UserEntity();
        user.setId("100001");
        user.setToken("token-100001");
        // A user with a token connects IM on its own; the test waits for that before opening any
        // screen.
        Hwh_UserModel.getInstance().setUserInfo(app, user);
        final Hwh_MessageModel im = Hwh_MessageModel.getInstance();
        Hw.until(im::isIMConnect);
        ActivityController<ProbeActivity> first = Robolectric.buildActivity(ProbeActivity.class).setup();
        ActivityController<LayoutActivity> second = Robolectric.buildActivity(LayoutActivity.class).setup();
        // Closing one of two open activities keeps IM connected, and so does recreating the other.
        first.pause().stop().destroy();
        assertTrue(im.isIMConnect());
        second.recreate();
        assertTrue(im.isIMConnect());
        // Destroying the last open activity logs IM out.
        second.pause().stop().destroy();
        assertFalse(im.isIMConnect());
    }

    @Test
    public void saveLogFileAppendsItsLine() throws Exception {
        File sdcard = Environment.getExternalStorageDirectory();
        // The external storage directory may not exist yet; saveLogFile writes under
        // cacheLog/logmsg inside it.
        sdcard.mkdirs();
        app.saveLogFile("tagA", "one");
        app.saveLogFile("tagB", "two");
        List<String> lines = Files.readAllLines(new File(sdcard, "cacheLog/logmsg").toPath(), StandardCharsets.UTF_8);
        assertEquals(2, lines.size());
        assertTrue(lines.get(0), lines.get(0).endsWith(" /tagA=====>>[one]"));
        // Each call appends one line: a "yyyy-MM-dd HH:mm:ss" timestamp, then "
        // /tag=====>>[message]".
        assertTrue(lines.get(1), lines.get(1).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d /tagB=====>>\\[two]"));
    }
}
