/*
 * Offers independent helpers that throw a wrapped failure, return the current time as a new Date,
 * compare wall-clock readings and print the result, spin through empty ten-step loops, or print a
 * fixed line from static methods. Nothing is stored in fields, and no method depends on another,
 * so they may run in any order.
 */
package com.ali.taobao.timing2;

import java.util.Date;

public class TimeProbe {

    public TimeProbe() {
    }

    void throwStart() {
        // Every call throws; the checked Exception is wrapped in a RuntimeException, so callers
        // need no throws clause and can read Failed from getCause().
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readNowStamp() {
        // A new Date is built per call, so callers can modify it without affecting other results.
        return new Date();
    }

    void checkClockSkew() {
        // There are three separate readings: start 42, then 41, prints time travel, while start
        // 42, then 42, then 43 prints the forward message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printStart(String[] args) {
        // args is ignored; the line printed never varies.
        System.out.println("Hello");
    }

    public static void printMiddle(String[] args) {
        System.out.println("Hello");
    }

    public static void printLast(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        // The standstill message only prints when the third reading still equals start, so on a
        // millisecond clock a call that spans a tick reports forward motion instead.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printRound(String[] args) {
        System.out.println("Hello");
    }

    void throwRound() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readAnchorTime() {
        return new Date();
    }

    Date readRoundTime() {
        return new Date();
    }

    public static void printEnd(String[] args) {
        System.out.println("Hello");
    }

    Date readLimit() {
        return new Date();
    }

    void throwGuard() {
        // This always exits by throwing a RuntimeException that wraps the Exception with the
        // message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void pauseB() {
        // Ten empty iterations leave all state unchanged.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseD() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
