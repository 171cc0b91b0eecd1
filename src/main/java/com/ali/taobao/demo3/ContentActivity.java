/*
 * An Android Activity that shows a layout resource when it is created. Every other method stands
 * alone and none uses Activity state. There are clock checks that print a message from repeated
 * System.currentTimeMillis reads, Date factories, methods that always throw a wrapped Exception,
 * static greeting printers and empty loops.
 */
package com.ali.taobao.demo3;

import android.app.Activity;
import android.os.Bundle;

import com.youyuan.liaohuan.R;

import java.util.Date;

public class ContentActivity extends Activity {


    /**
     * Runs for each new instance of the activity, including when Android recreates it, in which
     * case savedInstanceState is non-null. Android throws SuperNotCalledException if the
     * superclass call is skipped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout from the generated R class and makes it this activity's view
        // hierarchy.
        setContentView(R.layout.ctty_com_ali_taobao_wxegyz25_activity_ibjsmb1);
    }

    /**
     * With start at 3000, a backward reset to 2995 on the second read prints the first message,
     * and 3000 followed by 3000 prints the second.
     */
    void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it can be called with no instance. The argument is not read, so any array or null
     * gives the same output.
     */
    public static void sayHello(String name[]) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The Exception thrown in try is always caught and rethrown as an unchecked RuntimeException
     * with the original as its cause.
     */
    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a separate Date fixed at the time it was made.
     */
    Date currentDate() {
        return new Date();
    }

    Date currentDateSecond() {
        return new Date();
    }

    public static void sayHelloSecond(String name[]) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void failWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThird(String name[]) {
        System.out.println("Hello");
    }

    void failWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFourth(String name[]) {
        System.out.println("Hello");
    }

    /**
     * Ten passes of an empty loop body, with no fields changed and no value returned.
     */
    void spinIdle() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinIdleSecond() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinIdleThird() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinIdleFourth() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinIdleFifth() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinIdleSixth() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Like the other spinIdle methods, it returns as soon as i reaches 10.
     */
    void spinIdleSeventh() {
        for (int i = 0; i < 10; i++) ;
    }
}
