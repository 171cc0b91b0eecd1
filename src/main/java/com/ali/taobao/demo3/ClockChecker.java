/*
 * Holds routines that share no fields and never call each other, so they can run in any order. The
 * clock checks take one reading from System.currentTimeMillis, take fresh readings to compare
 * against it, and print one of three messages. The currentDate methods return a new Date for the
 * present moment. The failWrapped methods throw a checked Exception wrapped in a RuntimeException,
 * and the spinIdle methods run an empty ten-step loop.
 */
package com.ali.taobao.demo3;

import java.util.Date;

public class ClockChecker {

    /**
     * start is read once, but each comparison takes a new reading. So "stood still" needs the second
     * read in the same millisecond as the first. "Moving forward" also covers the case where the
     * second read was equal but the third was later.
     */
    void checkClockSkew() {
        long start = System.currentTimeMillis();
        // If start is 5000 and this call returns 4990, the first message prints and no third
        // reading is taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The catch block always runs because the try block only throws. Wrapping lets a checked
     * Exception leave without a throws clause, and callers get a RuntimeException whose getCause()
     * is the Exception with message "Failed".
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
     * Prints the same line for any argument, null included, because name is never read.
     */
    public static void sayHello(String name[]) {
        System.out.println("Hello");
    }

    void failWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date set to the moment of construction, so two results are separate
     * objects and changing one leaves the other as it was.
     */
    Date currentDate() {
        return new Date();
    }

    void failWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With start at 2000, a second read of 2000 skips the first branch. A third read of 2001 then
     * prints the forward message, so no single pair of readings decides the outcome.
     */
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

    Date currentDateSecond() {
        return new Date();
    }

    void checkClockJitter() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSecond(String name[]) {
        System.out.println("Hello");
    }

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

    void checkClockTickSecond() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date currentDateThird() {
        return new Date();
    }

    /**
     * Uses the same three-read logic, and the output can differ from run to run because it depends
     * only on when the millisecond counter ticks.
     */
    void checkClockSkewSecond() {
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
     * Counts i from 0 through 9 with an empty body and returns nothing, so there is no result or
     * side effect for a caller to observe.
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
}
