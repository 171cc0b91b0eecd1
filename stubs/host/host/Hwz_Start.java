// Stand-in host runner: does what the Android host would do to start the app, with Robolectric as the
// host. Starts the server stand-in on 127.0.0.1 (free port -> System property hw.server), lets Robolectric
// create the application from the manifest, launches the launcher activity, follows the activity it
// starts, prints that screen (class name and visible texts) and saves a PNG screenshot.
// Options: -Dhw.user=PHONE stores a signed-in user first (logged in against the stand-in);
// -Dhw.shot=FILE is where the PNG goes.
// Run: mvn -B -q test -Dtest=Hwz_Start [-Dhw.user=13800000000]
package host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import libs.entitys.struct.Hwg_LoginResult;
import libs.model.Hwh_UserModel;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Hwz_Start {
    private static Hwz_StubServer server;

    @BeforeClass
    public static void host() {
        server = Hwz_StubServer.start(0);
        System.setProperty("hw.server", server.base());
    }

    @Test
    public void start() throws Exception {
        String phone = System.getProperty("hw.user", "");
        if (phone.length() > 0) {
            storeUser(phone);
        }
        Activity splash = Robolectric.buildActivity(launcher()).setup().get();
        List<Intent> started = new ArrayList<>();
        long end = System.currentTimeMillis() + 15000;
        while (started.isEmpty() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            for (Intent i; (i = Shadows.shadowOf(splash).getNextStartedActivity()) != null; ) {
                started.add(i);
            }
        }
        if (started.isEmpty()) {
            throw new AssertionError(splash.getClass().getName() + " started no activity");
        }
        for (Intent i : started) {
            System.out.println("started: " + i.getComponent().getClassName());
        }
        Intent next = started.get(0);
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        System.out.println("screen: " + screen.getClass().getName());
        printTexts(root);
        System.out.println("screenshot: " + shot(root).getAbsolutePath());
        server.stop();
    }

    private static Class<? extends Activity> launcher() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(main, 0).activityInfo.name;
        return Class.forName(name).asSubclass(Activity.class);
    }

    private static void printTexts(View v) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0 && v.getGlobalVisibleRect(new Rect())) {
            System.out.println("  text: " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                printTexts(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    private static File shot(View root) throws Exception {
        if (root.getWidth() == 0) {
            // A device window is laid out to its screen; when nothing has been laid out here, a
            // fixed 480 by 800 pixel size is used for the screenshot instead.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
        }
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File f = new File(System.getProperty("hw.shot", "hw_start.png")).getAbsoluteFile();
        f.getParentFile().mkdirs();
        OutputStream out = new FileOutputStream(f);
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return f;
    }

    /** A user that signed in on an earlier run: log in against the stand-in, fill the profile, keep it. */
    private static void storeUser(String phone) throws Exception {
        String pwd = "DEFAULT_PASSWORD_PLACEHOLDER";
        Hwg_LoginResult r = post("/api/v1/user/phone/login", null, "phone", phone, "code", pwd);
        post("/api/v1/user/info/modify", r.getInfo().getToken(), "name", "user" + phone, "gender", "1",
                "age", "25", "height", "170", "salary", "5000");
        r = post("/api/v1/user/phone/login", null, "phone", phone, "code", pwd);
        if (!r.isRequestOk()) {
            throw new AssertionError(r.getErr());
        }
        Hwh_UserModel.getInstance().setUserInfo(RuntimeEnvironment.getApplication(), r.getInfo());
        System.out.println("stored user: " + r.getInfo().getId() + " " + phone);
    }

    private static Hwg_LoginResult post(String path, String token, String... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            form.append(i > 0 ? "&" : "").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.base() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        c.getOutputStream().write(form.toString().getBytes("UTF-8"));
        InputStream in = c.getInputStream();
        String body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        in.close();
        return new Gson().fromJson(body, Hwg_LoginResult.class);
    }
}
