/*
 * Checks, under Robolectric, two sets of classes below package P. The first test confirms that
 * each class in ACTIVITIES is an Activity the package manager knows, and that once set up its
 * content frame holds a single empty FrameLayout. The second test parses each CALLS entry into a
 * class, a method and a kind letter. It then loads and calls that method by reflection with
 * System.out redirected into a buffer, and judges the printed text, the return value or the thrown
 * cause according to the letter. Every assertion carries the entry's text as its message, so a
 * failure names the entry that failed.
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    /**
     * Prefixed to every name in ACTIVITIES and CALLS to form the fully qualified class name passed
     * to Class.forName.
     */
    private static final String P = "com.ali.taobao.";
    /**
     * Names relative to P; each must load as an Activity subclass, or asSubclass throws
     * ClassCastException and the test stops at that entry.
     */
    private static final String[] ACTIVITIES = {"clockdemo.ClockActivity", "demo.LayoutActivity", "demo2.ProbeActivity", "demo3.ContentActivity", "demo3.PlaceholderActivity", "demo3.StubActivity", "demo4.DemoActivity", "diagnostics.PrimaryActivity", "diagnostics.SecondaryActivity", "probe.ProbeActivity", "probes.ClockProbeActivity", "probes.HelloProbeActivity", "timeprobe.ClockActivity", "timing2.LayoutActivity"};
    // class#method:kind, one per probe class. H prints Hello, D returns the current Date,
    // F throws RuntimeException caused by "Failed", C prints a clock line, L runs a loop and does nothing else.
    private static final String CALLS = "clockdemo.ClockActivity#printHello:H clockdemo.ClockMonitor#getClockTime:D " +
            "clockdemo.ClockProbe#wrapAndThrow:F clockdemo.ErrorRaiser#checkClockDirection:C " +
            "clockdemo.ExceptionWrapper#printHello:H clockdemo.TimeChecker#printHello:H " +
            "clockdemo.TimestampSampler#getCurrentDate:D demo.ClockUtils#throwFailure:F " +
            "demo.DateProvider#checkTimeFlow:C demo.DemoHelper#spinLoop:L demo.HelloPrinter#sayHello:H " +
            "demo.LayoutActivity#currentDate:D demo.LoopHelper#throwFailure:F " +
            "demo.TimeLogger#checkTimeFlow:C demo.TimeWatcher#spinLoop:L demo2.ChimeProbe#sayWelcome:H " +
            "demo2.ErrorProbe#createDate:D demo2.FaultProbe#throwFirst:F demo2.GreetProbe#checkClockA:C " +
            "demo2.MessageProbe#spinPause:L demo2.ProbeActivity#greet:H demo2.ThrowProbe#makeStamp:D " +
            "demo2.TimeProbe#throwFirst:F demo3.ClockChecker#checkClockSkew:C demo3.ClockProbe#spinIdle:L " +
            "demo3.ClockTaskUtils#printGreeting:H demo3.ContentActivity#currentDate:D " +
            "demo3.ErrorDateUtils#throwWrapped:F demo3.GreetingHelper#checkClockTick:C " +
            "demo3.HelloGreeter#spinIdle:L demo3.HelloTimeUtils#printGreeting:H " +
            "demo3.HelloWorldUtils#getLocalDate:D demo3.LoopDateUtils#throwWrapped:F " +
            "demo3.LoopRunner#checkClockDrift:C demo3.PlaceholderActivity#spinWait:L " +
            "demo3.StubActivity#printGreeting:H demo3.TimeReporter#currentDate:D " +
            "demo4.ClockDemo#throwWrappedFailure:F demo4.DateDemo#checkClockMonotonic:C " +
            "demo4.DemoActivity#spinEmptyLoop:L demo4.GreetingDemo#printHello:H " +
            "demo4.LoopDemo#getCurrentDate:D demo4.MiscDemo#throwWrappedFailure:F " +
            "demo4.MixedDemo#checkClockMonotonic:C diagnostics.DateProvider#idleLoop:L " +
            "diagnostics.DebugHelper#sayHello:H diagnostics.FailureProbe#currentDateLocal:D " +
            "diagnostics.HubProbe#failHub:F diagnostics.LoopSpinner#checkTimeHold:C " +
            "diagnostics.PrimaryActivity#idleStep:L diagnostics.SecondaryActivity#sayHelloPeer:H " +
            "diagnostics.TimeChecker#failOnce:F probe.ClockProbe#throwWrappedFault:F " +
            "probe.DateProbe#checkClockRate:C probe.ErrorClockProbe#spinLoop:L " +
            "probe.ExceptionProbe#printHello:H probe.LoopProbe#currentDate:D probe.MixedProbe#throwWrapped:F " +
            "probe.ProbeActivity#checkClockDirection:C probes.ClockProbeActivity#countToTenFirst:L " +
            "probes.DateProbe#sayHelloFirst:H probes.ErrorProbe#currentDateFirst:D " +
            "probes.GreetingProbe#throwWrappedFirst:F probes.HelloProbeActivity#checkClockFirst:C " +
            "probes.LoopProbe#countToTenFirst:L probes.TimerProbe#sayHelloFirst:H " +
            "timeprobe.ClockActivity#currentDate:D timeprobe.ClockProbe#throwFailure:F " +
            "timeprobe.DateProbe#checkClockSkew:C timeprobe.ExceptionProbe#spinLoop:L " +
            "timeprobe.HelloPrinter#printHello:H timeprobe.LoopHelper#currentDate:D " +
            "timeprobe.TimeChecker#throwFailure:F timing2.ClockChecker#checkClockA:C " +
            "timing2.ClockSampler#spinIdle:L timing2.DateReporter#printReady:H " +
            "timing2.ExceptionTester#readSpan:D timing2.LayoutActivity#throwAfterDone:F " +
            "timing2.LoopTimer#checkClockFlow:C timing2.TimeProbe#pauseB:L ";
    /**
     * The only outputs a C-kind method may print, compared whole after trimming; any one of the
     * three passes.
     */
    private static final List<String> CLOCK = Arrays.asList("Time travelling, woo hoo!", "Time stood still!",
            "Ok, time still moving forward");

    @Test
    public void probeActivitiesOpenWithTheirLayouts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String name : ACTIVITIES) {
            // asSubclass makes sure the loaded class really is an Activity before Robolectric is
            // asked to build it.
            Class<? extends Activity> c = Class.forName(P + name).asSubclass(Activity.class);
            // getActivityInfo throws NameNotFoundException for a component the manifest does not
            // declare, so an undeclared activity fails here rather than at the null check.
            assertNotNull(name, app.getPackageManager().getActivityInfo(new ComponentName(app, c), 0));
            // setup runs create, start, postCreate, resume and visible, so whatever the activity
            // put into its content view in onCreate is attached by now.
            Activity a = Robolectric.buildActivity(c).setup().get();
            ViewGroup content = (ViewGroup) a.findViewById(android.R.id.content);
            // With the next two checks: exactly one child sits under the content frame, it is a
            // FrameLayout, and that FrameLayout has no children.
            assertEquals(name, 1, content.getChildCount());
            assertTrue(name, content.getChildAt(0) instanceof FrameLayout);
            assertEquals(name, 0, ((FrameLayout) content.getChildAt(0)).getChildCount());
        }
    }

    @Test
    public void probeHelpersPrintReturnOrThrow() throws Exception {
        // Held so the real console can be put back after every call, including one that throws.
        PrintStream stdout = System.out;
        for (String call : CALLS.trim().split(" ")) {
            // Everything before '#' is the class, e.g. demo.DemoHelper#spinLoop:L loads P +
            // "demo.DemoHelper".
            Class<?> c = Class.forName(P + call.substring(0, call.indexOf('#')));
            // Between '#' and ':' is the method name, "spinLoop" in that example; the kind read
            // next is the last character, 'L'.
            String name = call.substring(call.indexOf('#') + 1, call.indexOf(':'));
            char kind = call.charAt(call.length() - 1);
            // H methods are looked up with one String[] parameter and all other kinds with none.
            // getDeclaredMethod also finds private methods but not inherited ones, so each method
            // must be declared in the listed class itself.
            Method m = kind == 'H' ? c.getDeclaredMethod(name, String[].class) : c.getDeclaredMethod(name);
            m.setAccessible(true);
            // Stays null for H methods, which are invoked without a receiver and so must be
            // static; the other kinds get an instance from the no-argument constructor, which may
            // be private.
            Object target = null;
            if (kind != 'H') {
                Constructor<?> k = c.getDeclaredConstructor();
                k.setAccessible(true);
                target = k.newInstance();
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Object result = null;
            Throwable thrown = null;
            // Read before the call, so that a D result can be checked to fall between this time
            // and the time read after the call.
            long before = System.currentTimeMillis();
            // Autoflush makes each println land in the buffer at once.
            System.setOut(new PrintStream(out, true));
            try {
                // The cast passes one null element for the String[] parameter; an uncast null
                // would be taken as the whole argument array, giving zero arguments and an
                // IllegalArgumentException. A void method yields null as its result.
                result = kind == 'H' ? m.invoke(null, (Object) null) : m.invoke(target);
            } catch (InvocationTargetException e) {
                // invoke wraps whatever the method throws in InvocationTargetException, and the
                // cause is the method's own exception. Other reflection failures are not caught
                // and end the test.
                thrown = e.getCause();
            } finally {
                // In finally so System.out is restored before any assertion, even when the call
                // threw something not caught above.
                System.setOut(stdout);
            }
            // Trimmed so a trailing line separator does not matter for the C, D and L checks.
            String printed = out.toString().trim();
            if (kind == 'F') {
                // An F method must throw a RuntimeException whose cause is exactly
                // java.lang.Exception, not a subclass, with the message "Failed"; printed output
                // is not checked for F.
                assertTrue(call, thrown instanceof RuntimeException && thrown.getCause() != null
                        && thrown.getCause().getClass() == Exception.class && "Failed".equals(thrown.getCause().getMessage()));
                // Skips the remaining checks, including the one requiring that nothing was thrown.
                continue;
            }
            assertNull(call, thrown);
            if (kind == 'H') {
                // Compared untrimmed: the output must be exactly "Hello" plus one platform line
                // separator, so a single println("Hello") and nothing else.
                assertEquals(call, "Hello" + System.lineSeparator(), out.toString());
            } else if (kind == 'C') {
                assertTrue(call + ": " + printed, CLOCK.contains(printed));
            } else if (kind == 'D') {
                // A null or non-Date result fails here with NullPointerException or
                // ClassCastException.
                long t = ((Date) result).getTime();
                // The Date must lie inside the call's window. E.g. a start reading of 1000 and a
                // later reading of 1005 accept only 1000 to 1005, so a Date made earlier, such as
                // a cached one, fails.
                assertTrue(call, t >= before && t <= System.currentTimeMillis());
                assertEquals(call, "", printed);
            } else {
                // Only L reaches this branch: it must print nothing and return null, as a void
                // method does through invoke.
                assertEquals(call, "", printed);
                assertNull(call, result);
            }
        }
    }
}
