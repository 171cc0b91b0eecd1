/*
 * Plain class with no fields that groups independent helpers. Some return a fresh Date, some print
 * Hello to standard output, one always throws, and some compare wall-clock readings or spin an
 * empty ten-pass loop. No method uses another, so callers may invoke them in any order.
 */
package com.ali.taobao.timeprobe;

import java.util.Date;

public class ClockProbe {
    /**
     * Returns a new Date each time; changing the returned object does not affect later calls.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * The args array is never read, so any value, including null, gives the same single Hello
     * line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateValue() {
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Keeps the first reading, then takes a fresh one for each comparison, so the equality branch
     * compares against a third read. Example: 500 then 499 prints travelling, while 500, 500, 502
     * prints moving forward.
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

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    Date currentDateStamp() {
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSnapshot() {
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The try block throws unconditionally, so the catch always runs and the method never returns
     * normally; the thrown exception's cause is the original Exception with message Failed.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The counter runs from 0 to 9 and is then discarded; nothing is returned or stored.
     */
    void spinLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    void idleLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    void pauseLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    void busyLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Like the other loops here, it runs ten passes with an empty body and has no effect callers
     * can see.
     */
    void emptyLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

}
