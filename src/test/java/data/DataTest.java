/*
 * Robolectric tests of the data layer against the shared stub server returned by Hw.server. They
 * cover saving and restoring the signed-in user across a fresh Hwh_UserModel, the token-signed
 * requests built on it, callbacks receiving typed replies on the main looper, failures reaching
 * onFailure and the image upload handler, the "hw.server" property that redirects two hosts, and
 * the defaults when no user is set. Each test starts signed out, and any server or property change
 * it makes is undone in a finally block.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import host.Hwz_StubServer;
import libs.entitys.entity.Hwg_UserEntity;
import libs.entitys.struct.Hwg_BaseResult;
import libs.entitys.struct.Hwg_FirstResult;
import libs.entitys.struct.Hwg_LoginResult;
import libs.entitys.struct.Hwg_PushResult;
import libs.model.Hwh_UserModel;
import libs.nwork.Hwj_HttpUtils;
import libs.nwork.Hwj_PicManager;
import libs.nwork.Hwj_ResultCallback;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import testsupport.Hw;

@RunWith(RobolectricTestRunner.class)
public class DataTest {
    private Hwz_StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = Hw.server();
        app = RuntimeEnvironment.getApplication();
        // Clears any user saved by an earlier test, so every test starts with no stored user.
        Hwh_UserModel.getInstance().logOut(app);
    }

    /** Collects one reply: the result or the failure. */
    private static class Box<T> {
        T ok;
        Exception err;
    }

    /**
     * Setting the static mInstance to null makes the next getInstance build a new model, which
     * mimics an app restart: only what was persisted can come back. It depends on that exact field
     * name.
     */
    private static void restartModel() throws Exception {
        Field f = Hwh_UserModel.class.getDeclaredField("mInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    @Test
    public void loginIsStoredAndComesBackAfterRestart() throws Exception {
        Hwg_LoginResult r = Hw.login("13800000001", "pw1");
        assertTrue(r.isRequestOk());
        Hwg_UserEntity user = r.getInfo();
        // A newly signed-up user has gender -1, the same value the model reports when there is no
        // user.
        assertEquals(-1, user.getGender());
        Hwh_UserModel.getInstance().setUserInfo(app, user);

        restartModel();
        Hwh_UserModel model = Hwh_UserModel.getInstance();
        // True only if the user was read back from storage, since the in-memory copy was
        // discarded.
        assertTrue(model.getLocalUserInfo(app));
        assertEquals(user.getId(), model.getUid());
        assertEquals(user.getToken(), model.getUserInfo().getToken());

        // the restored token signs the next request: the server's user changes
        final Box<Hwg_BaseResult> box = new Box<>();
        Map<String, String> p = new HashMap<>();
        p.put("name", "小明");
        p.put("height", "170");
        // The api.example host is redirected to the stub server by hw.server, as
        // hwServerRewritesBothHosts checks.
        Hwj_HttpUtils.post("https://api.example/api/v1/user/info/modify", new Hwj_ResultCallback<Hwg_BaseResult>() {
            @Override
            public void onSuccess(Hwg_BaseResult response) {
                box.ok = response;
            }
        }, p);
        // The callback runs asynchronously, so the test polls until the box is filled.
        Hw.until(() -> box.ok != null);
        assertTrue(box.ok.isRequestOk());
        assertEquals("小明", server.userById(user.getId()).get("name"));
        // Height was sent as the string "170" but the server stores it as the integer 170.
        assertEquals(170, server.userById(user.getId()).get("height"));

        // Logging out must also erase the stored copy, so a restarted model finds nothing.
        model.logOut(app);
        restartModel();
        assertFalse(Hwh_UserModel.getInstance().getLocalUserInfo(app));
    }

    @Test
    public void repliesReachCallbacksAsTheirTypes() {
        Hw.login("13800000002", "a");
        Hwg_UserEntity me = Hw.login("13800000003", "b").getInfo();
        Hwh_UserModel.getInstance().setUserInfo(app, me);
        // Server-wide settings; they are reset in finally so later tests see the defaults even if
        // this one fails.
        server.setUpgradeUrl(server.base() + "/up/new.apk");
        server.setVideoOpen(true);
        final Box<Hwg_PushResult> push = new Box<>();
        final Box<Hwg_FirstResult> home = new Box<>();
        final boolean[] onMain = {false};
        try {
            Hwj_HttpUtils.get("https://service.example/api/v1/other/push/config?channel=CQ02", new Hwj_ResultCallback<Hwg_PushResult>() {
                @Override
                public void onSuccess(Hwg_PushResult response) {
                    // Records whether the callback ran on the main looper; it is asserted only
                    // after both replies arrive.
                    onMain[0] = Looper.myLooper() == Looper.getMainLooper();
                    push.ok = response;
                }
            });
            Hwj_HttpUtils.get("https://service.example/api/v1/home/index", new Hwj_ResultCallback<Hwg_FirstResult>() {
                @Override
                public void onSuccess(Hwg_FirstResult response) {
                    home.ok = response;
                }
            });
            Hw.until(() -> push.ok != null && home.ok != null);
        } finally {
            server.setUpgradeUrl(null);
            server.setVideoOpen(false);
        }
        assertTrue(onMain[0]);
        assertTrue(push.ok.isVideoOpen());
        assertEquals(server.base() + "/up/new.apk", push.ok.getUp().getUrl());
        boolean other = false;
        // The home list must leave out the signed-in user and include the other one signed up
        // above.
        for (Hwg_UserEntity u : home.ok.getList()) {
            assertNotEquals(me.getId(), u.getId());
            other |= "13800000002".equals(u.getPhone());
        }
        assertTrue(other);
    }

    @Test
    public void failedRequestsReachOnFailure() throws Exception {
        // Starting on port 0 takes a free port, and stopping it leaves an address where nothing is
        // listening, so every request to it fails.
        Hwz_StubServer dead = Hwz_StubServer.start(0);
        dead.stop();
        String live = System.getProperty("hw.server");
        // The original value is restored in finally, because other tests depend on the live server
        // address.
        System.setProperty("hw.server", dead.base());
        final Box<Object> box = new Box<>();
        final ResponseInfo[] up = new ResponseInfo[1];
        try {
            Hwj_HttpUtils.get("https://service.example/api/v1/home/index", new Hwj_ResultCallback<Hwg_FirstResult>() {
                @Override
                public void onSuccess(Hwg_FirstResult response) {
                    box.ok = response;
                }

                @Override
                public void onFailure(Exception e) {
                    box.err = e;
                }
            });
            // Waiting for either outcome means an unexpected success ends the wait and then fails
            // assertNull.
            Hw.until(() -> box.err != null || box.ok != null);
            // The upload is expected to fail in the same way, with a non-OK ResponseInfo passed to
            // complete.
            Hwj_PicManager.getInstance().uploadImage(image(), "down_key", new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    up[0] = info;
                }
            });
            Hw.until(() -> up[0] != null);
        } finally {
            System.setProperty("hw.server", live);
        }
        assertNull(box.ok);
        assertNotNull(box.err);
        assertFalse(up[0].isOK());
        // Checked on the live server: nothing may be stored under the key.
        assertNull(server.file("down_key"));
    }

    @Test
    public void hwServerRewritesBothHosts() {
        String live = System.getProperty("hw.server");
        assertEquals(live + "/a?b=1", Hwj_HttpUtils.url("https://service.example/a?b=1"));
        assertEquals(live + "/c", Hwj_HttpUtils.url("https://api.example/c"));
        assertEquals("https://other.example/c", Hwj_HttpUtils.url("https://other.example/c"));
        // With the property removed, URLs come back unchanged.
        System.clearProperty("hw.server");
        try {
            assertEquals("https://api.example/c", Hwj_HttpUtils.url("https://api.example/c"));
        } finally {
            System.setProperty("hw.server", live);
        }
    }

    @Test
    public void noUserGivesDefaults() {
        Hwh_UserModel model = Hwh_UserModel.getInstance();
        assertFalse(model.getLocalUserInfo(app));
        assertEquals(-1, model.getGender());
        // With no user, isVip returns its argument; once a VIP user is set it returns true even
        // for false.
        assertTrue(model.isVip(true));
        assertFalse(model.isVip(false));
        Hwg_UserEntity vip = new Hwg_UserEntity();
        vip.setVip(true);
        vip.setGender(1);
        model.setUserInfo(app, vip);
        assertTrue(model.isVip(false));
        assertEquals(1, model.getGender());
    }

    /**
     * Writes a four-byte file into the cache directory and returns its absolute path for the
     * upload.
     */
    private String image() throws Exception {
        File f = new File(app.getCacheDir(), "a.jpg");
        FileOutputStream out = new FileOutputStream(f);
        out.write(new byte[]{(byte) 0xff, (byte) 0xd8, 13, 10});
        out.close();
        return f.getAbsolutePath();
    }
}
