/*
 * Provides helpers that read the current time as Date objects, compare successive
 * System.currentTimeMillis readings, throw a checked exception wrapped as unchecked, print Hello,
 * and run empty loops. The class declares no fields, so each call works alone and the order of
 * calls has no effect. The non-static methods need an instance from the default constructor.
 */
package com.ali.taobao.demo3;

import java.util.Date;

public class LoopDateUtils {

    /**
     * new Date() stores the current time in milliseconds since the epoch; getTimestamp,
     * getCreateDate, getReleaseDate, getCurrentDate and getUpdateDate each return a separate
     * object the same way.
     */
    Date getLocalDate() {
        return new Date();
    }

    void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        // With startTime 2000, a reread of 2000 skips this branch, and the third read then
        // decides: 2000 prints Time stood still, while 2001 prints the last message.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStatus() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing as RuntimeException keeps the checked Exception reachable through
            // getCause() and frees the method from a throws clause.
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMovement() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        return new Date();
    }

    void throwCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCreateDate() {
        return new Date();
    }

    Date getReleaseDate() {
        return new Date();
    }

    /**
     * Static, so callable without an instance; args is never read, so null is accepted.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        return new Date();
    }

    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getUpdateDate() {
        return new Date();
    }

    /**
     * Ten empty iterations with no side effect; spinCycle below is the same loop.
     */
    void spinWait() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinCycle() {
        for (int i = 0; i < 10; i++) {}
    }

}
