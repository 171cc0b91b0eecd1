/*
 * Gives tests three helpers. until pumps the Robolectric main looper and polls a condition for up
 * to 10 s. server starts one server on a free port, shared by the whole JVM. login posts a phone
 * login through the app's HTTP layer and waits with until for the reply.
 */
package testsupport;

import android.os.Looper;

import org.junit.Assert;
import org.robolectric.Shadows;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import host.Hwz_StubServer;
import libs.entitys.struct.Hwg_LoginResult;
import libs.nwork.Hwj_HttpUtils;
import libs.nwork.Hwj_ResultCallback;

/** Shared test helper: idle-and-wait, the one stand-in server of a test run, and a login against it. */
public final class Hw {
    private static Hwz_StubServer server;

    private Hw() {
    }

    public static void until(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs the tasks queued on the main looper first, so results that callbacks post there
            // are visible to the check that follows.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                Assert.fail("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static synchronized Hwz_StubServer server() {
        if (server == null) {
            server = Hwz_StubServer.start(0);
        }
        // Set on every call, not only the first, so a test that changed hw.server gets it pointed
        // back at this server.
        System.setProperty("hw.server", server.base());
        return server;
    }

    /** Logs in (or signs up) through the app's HTTP layer and waits for the reply. */
    public static Hwg_LoginResult login(String phone, String code) {
        final Hwg_LoginResult[] out = new Hwg_LoginResult[1];
        Map<String, Object> p = new HashMap<>();
        p.put("phone", phone);
        p.put("code", code);
        Hwj_HttpUtils.post("https://service.example/api/v1/user/phone/login", new Hwj_ResultCallback<Hwg_LoginResult>() {
            @Override
            public void onSuccess(Hwg_LoginResult response) {
                out[0] = response;
            }
        }, p);
        until(() -> out[0] != null);
        return out[0];
    }
}
