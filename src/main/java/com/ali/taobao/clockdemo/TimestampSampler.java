/*
 * Field-free helpers sharing no state. Four getters return new Date snapshots, and six clock
 * checks compare a starting System.currentTimeMillis read with up to two later reads and print the
 * result. Two methods always throw a RuntimeException around a checked Exception. Six static
 * methods print "Hello", and two ten-step loops run with empty bodies.
 */
package com.ali.taobao.clockdemo;

import java.util.Date;

public class TimestampSampler {

    /**
     * Returns a new Date at the moment of the call, with millisecond precision; callers own the
     * returned object and may mutate it.
     */
    Date getCurrentDate() {
        return new Date();
    }

    Date getSystemDate() {
        return new Date();
    }

    Date getCurrentTime() {
        return new Date();
    }

    Date getTimestamp() {
        return new Date();
    }

    /**
     * Reads the wall clock up to three times: the baseline, one read for the backward test, and
     * one more for the equality test when the first test fails.
     */
    void verifyClockOrder() {
        // Capture initial timestamp
        long startTime = System.currentTimeMillis();

        // Detect temporal anomalies
        if (System.currentTimeMillis() < startTime) {
            // Possible because currentTimeMillis follows the system wall clock, which can be
            // adjusted backwards between reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Needs the third read to equal startTime. startTime 3000 with later reads 3000 and
            // 3000 prints this, but 3000 then 3001 prints the forward line.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same logic as verifyClockOrder; the outcome is only printed, never returned.
     */
    void compareClockTicks() {
        // Capture initial timestamp
        long startTime = System.currentTimeMillis();

        // Detect temporal anomalies
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection() {
        // Capture initial timestamp
        long startTime = System.currentTimeMillis();

        // Detect temporal anomalies
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockState() {
        // Capture initial timestamp
        long startTime = System.currentTimeMillis();

        // Detect temporal anomalies
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        // Capture initial timestamp
        long startTime = System.currentTimeMillis();

        // Detect temporal anomalies
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStable() {
        // Capture initial timestamp
        long startTime = System.currentTimeMillis();

        // Detect temporal anomalies
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Wraps caught exception as runtime unchecked exception
    void wrapAndThrow() {
        // The Exception is thrown and caught locally, so the method always ends by throwing the
        // RuntimeException with it as cause.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // Wraps caught exception as runtime unchecked exception
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * args is never read, so any array or null gives the same "Hello" line.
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

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty passes, i from 0 to 9; nothing changes.
     */
    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty ten-step loop, with no output or result.
     */
    void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
