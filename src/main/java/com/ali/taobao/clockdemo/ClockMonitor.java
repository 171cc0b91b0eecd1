/*
 * A plain class with no fields, so its methods share nothing and need no call order. Six methods
 * read System.currentTimeMillis two or three times and print whether time went back, stood still
 * or moved on. Seven Date getters each return a new snapshot of the wall clock, and four ten-step
 * loops have empty bodies. One method always throws a RuntimeException wrapping a checked
 * Exception, and two static methods print "Hello".
 */
package com.ali.taobao.clockdemo;

import java.util.Date;

public class ClockMonitor {

    /**
     * Makes ten passes (i = 0 to 9) over an empty body; nothing is read, written or returned.
     */
    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Captures a Date at construction with millisecond precision; it is a fresh object on every
     * call, so a caller may mutate it without touching other results.
     */
    Date getClockTime() {
        return new Date();
    }

    Date getSystemDate() {
        return new Date();
    }

    Date getTimestamp() {
        return new Date();
    }

    Date getWallTime() {
        return new Date();
    }

    Date getCurrentTime() {
        return new Date();
    }

    Date getNowValue() {
        return new Date();
    }

    Date getClockDate() {
        return new Date();
    }

    void compareClockTicks() {
        // observer: checking time moves forward between readings
        long firstTime = System.currentTimeMillis();
        // This is a second, fresh read; it counts as backward only if strictly less than
        // firstTime, which can happen when the system wall clock is set back between reads.
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            // Reached only when the third read, not the second, equals firstTime.
            System.out.println("Time stood still!");
        } else {
            // Taken when the third read is past firstTime, for example firstTime 5000, second read
            // 5000, third read 5001.
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        // observer: checking time moves forward between readings
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection() {
        // observer: checking time moves forward between readings
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockState() {
        // observer: checking time moves forward between readings
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        // observer: checking time moves forward between readings
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStable() {
        // observer: checking time moves forward between readings
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing: the local Exception("Failed") becomes the cause of an unchecked
     * RuntimeException, so the method needs no throws clause.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * args is ignored; prints "Hello" followed by a line separator.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
}
