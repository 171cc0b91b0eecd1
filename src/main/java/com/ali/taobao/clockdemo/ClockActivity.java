/*
 * An Android activity whose only lifecycle work is showing one layout in onCreate. Beside it sit
 * helpers with no shared state, so any of them may be called in any order. The clock checks sample
 * System.currentTimeMillis and print which way time moved, and the Date getters snapshot the wall
 * clock. The ten-step loops have empty bodies, the wrapping methods always end by throwing a
 * RuntimeException around a checked Exception, and the static printers write "Hello" to standard
 * output.
 */
package com.ali.taobao.clockdemo;

import android.app.Activity;
import android.os.Bundle;

import com.youyuan.liaohuan.R;

import java.util.Date;

public class ClockActivity extends Activity {

    /**
     * Reads the clock up to three times: t1, once for the less-than test and, only if that fails,
     * once more for the equality test. With t1 = 1000, a second read of 1000 and a third of 1001,
     * neither test matches and the forward message prints. "Stood still" therefore needs the third
     * read to equal t1.
     */
    void checkClockDirection() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date per call, fixed at the construction millisecond; callers get separate
     * objects, so one calling setTime leaves the others unchanged.
     */
    Date getCurrentDate() {
        return new Date();
    }

    /**
     * Runs i from 0 to 9 with an empty body and changes no state.
     */
    void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }

    }

    void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockStable() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never read, so a null or empty array behaves the same.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");

    }

    public static void printHi(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Cannot return normally: the checked Exception is caught at once and rethrown unchecked, so
     * callers need no throws clause and getCause().getMessage() is "Failed".
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");

    }

    void compareClockTicks() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        return new Date();
    }

    Date getClockTime() {
        return new Date();
    }

    void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first, because Android throws SuperNotCalledException when an activity's
        // onCreate does not call through to the superclass.
        super.onCreate(savedInstanceState);
        // Inflates the layout named in the generated R class and makes it the whole view hierarchy
        // of this activity.
        setContentView(R.layout.ctty_com_ali_taobao_zuozfl11_activity_pyevee4);
    }

}
