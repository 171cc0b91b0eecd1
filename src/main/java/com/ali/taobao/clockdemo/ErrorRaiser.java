/*
 * Field-free helpers with no call order. Two clock checks compare successive
 * System.currentTimeMillis reads and print the outcome, and four methods return new Date
 * snapshots. Seven ten-step loops have empty bodies and one static method prints "Hello". Six
 * methods always throw a RuntimeException whose cause is a checked Exception("Failed").
 */
package com.ali.taobao.clockdemo;

import java.util.Date;

public class ErrorRaiser {

    /**
     * Reads the clock at most three times; equality is tested against a newer read than the
     * less-than test, so a tick between them sends control to the forward branch.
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
     * Catching and wrapping turns the checked Exception into an unchecked one, so this method
     * compiles without a throws clause yet never returns.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Returns a fresh Date at the current millisecond on every call.
     */
    Date getCurrentDate() {
        return new Date();
    }

    void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrappedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date getTimestamp() {
        return new Date();
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date getSystemDate() {
        return new Date();
    }

    void compareClockTicks() {
        // thrower: verifying monotonic clock progression between samples
        long start = System.currentTimeMillis();
        // The result is negative only if the wall clock was moved back after start was taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is unused; the output is the single line "Hello".
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date getClockTime() {
        return new Date();
    }

    void spinTenTimes() {
        for (int x = 0; x < 10; x++) {
        }
    }

    void pauseTenTimes() {
        for (int x = 0; x < 10; x++) {
        }
    }

    void idleTenTimes() {
        for (int x = 0; x < 10; x++) {
        }
    }

    void waitTenTimes() {
        for (int x = 0; x < 10; x++) {
        }
    }

    void tickTenTimes() {
        for (int x = 0; x < 10; x++) {
        }
    }

    void countTenTimes() {
        for (int x = 0; x < 10; x++) {
        }
    }

    /**
     * The loop variable x runs from 0 to 9 and the body is empty.
     */
    void loopTenTimes() {
        for (int x = 0; x < 10; x++) {
        }
    }
}
