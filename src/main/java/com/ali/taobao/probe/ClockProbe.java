/*
 * Holds independent helpers that share no fields and never call one another, so they can run in
 * any order: static methods printing a fixed greeting, clock checks that compare wall-clock
 * readings and print a verdict, methods returning a new Date, methods that always throw an
 * unchecked exception wrapping a checked one, and fixed ten-step loops.
 */
package com.ali.taobao.probe;

import java.util.Date;

public class ClockProbe {
    /**
     * args does not affect the output, so null or an empty array prints the same single line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the checked Exception as the cause, so the method needs no throws
            // clause; the new exception's message comes from the cause's toString.
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection() {
        // before is the only stored reading; each condition below takes its own fresh reading, so
        // readings of 1000 for before, 1000 in the first test and 1001 in the second skip both
        // tests and print the last message.
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back, so this first
        // branch can be reached.
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printAgain(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        // Each call returns a new Date set to the current time in milliseconds, so changes a
        // caller makes to it stay with that caller.
        return new Date();
    }

    void checkClockProgress() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockMonotonic() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTimestamp() {
        return new Date();
    }

    void checkClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockJitter() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockOffset() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentInstant() {
        return new Date();
    }

    void spinLoop() {
        // Counts i from 0 to 9 and keeps nothing; the other loop methods below do the same.
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void countLoop() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void delayLoop() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void waitLoop() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
