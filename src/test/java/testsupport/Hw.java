package testsupport;

import android.os.Looper;

import org.junit.Assert;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import host.Hwz_StubServer;

/** Shared test helper: idle-and-wait, and the one stand-in server of a test run. */
public final class Hw {
    private static Hwz_StubServer server;

    private Hw() {
    }

    public static void until(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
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
        System.setProperty("hw.server", server.base());
        return server;
    }
}
