/*
 * Helpers with no fields and no links between them. Several always throw a RuntimeException built
 * around a checked Exception, and some return a new Date. Others print Hello, print the result of
 * comparing wall-clock readings, or run three empty loops of ten passes. Callers may use any
 * member alone, in any order.
 */
package com.ali.taobao.timeprobe;

import java.util.Date;

public class LoopHelper {
    /**
     * Each call allocates a new Date at the current millisecond; the value is not cached.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * The args parameter is unused; the only effect is one Hello line on standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateReading() {
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws inside try and catches at once, then rethrows wrapped; the wrapper's message is
     * java.lang.Exception: Failed and getCause() returns the original.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes a fresh reading for each comparison instead of reusing one. Example: 3000 then 3000
     * fails the less-than test, and a third read of 3000 prints stood still while 3001 prints
     * moving forward.
     */
    void checkClockSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-throw pattern as the other failure methods; a caller can only get a
     * RuntimeException from it.
     */
    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * New Date instance per call, so mutating the result does not affect later results.
     */
    Date currentDateSnapshot() {
        return new Date();
    }

    void spinLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    void idleLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Loops for index 0 through 9 with an empty body and returns nothing.
     */
    void pauseLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

}
