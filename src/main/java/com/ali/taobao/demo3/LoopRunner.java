/*
 * Holds routines that keep no state and call each other nowhere. The clock checks print one of
 * three messages depending on how fresh System.currentTimeMillis readings compare to a stored one.
 * The other methods return new Date objects, throw a wrapped checked Exception, print a fixed
 * greeting, or run an empty ten-step loop.
 */
package com.ali.taobao.demo3;

import java.util.Date;

public class LoopRunner {

    /**
     * Compares against fresh readings rather than start twice. A backward clock adjustment between
     * reads picks the first branch, and a same-millisecond read picks the second.
     */
    void checkClockDrift() {
        long start = System.currentTimeMillis();
        // Example: start is 6000. If the clock is set back so this read gives 5999, the first
        // message prints. If it gives 6000 or more, the else-if takes its own new reading.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Follows the same three-read comparison, so its output too depends only on whether the
     * millisecond counter moves between calls.
     */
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
     * A RuntimeException always leaves this method, carrying a checked Exception with message
     * "Failed" as its cause. That lets the method throw without declaring it.
     */
    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    void failWrappedSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    /**
     * Returns a new Date fixed at the moment of the call, not shared with any earlier result.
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
     * Static and argument-independent: the greeting is printed for any array or null, because name
     * is never read.
     */
    public static void sayHello(String name[]) {
        System.out.println("Hello");
    }

    Date currentDateSecond() {
        return new Date();
    }

    public static void sayHelloSecond(String name[]) {
        System.out.println("Hello");
    }

    /**
     * An empty loop body runs ten times, for i from 0 to 9, with no result.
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
     * Ends once i reaches 10, and leaves no fields or output behind.
     */
    void spinIdleSeventh() {
        for (int i = 0; i < 10; i++) ;
    }
}
