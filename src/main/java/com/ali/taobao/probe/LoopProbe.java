/*
 * Provides unrelated helpers that share no fields: clock checks that print whether the wall clock
 * went back, stayed or advanced, methods that always throw a RuntimeException wrapping a checked
 * Exception, static greeting printers, methods returning a new Date, and ten-step loops. Nothing
 * here keeps state between calls, so call order does not matter.
 */
package com.ali.taobao.probe;

import java.util.Date;

public class LoopProbe {
    void checkClockDirection() {
        // The comparisons below each take a new reading instead of comparing one stored pair, so
        // the chosen message reflects whichever reading each test happens to see.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Never completes normally; the catch turns the checked Exception into a RuntimeException so
     * the signature needs no throws clause.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        // If before is 1000 and the first test reads 1000, it fails; an equality test that still
        // reads 1000 prints the second message, while one that reads 1001 prints the third.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Static, so it runs without an instance; args may be null since it is never read.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        // Each call makes a new Date for the current moment; it is mutable, so callers should not
        // expect later calls to share it.
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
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

    void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingAgain(String[] args) {
        System.out.println("Hello");
    }

    Date currentTimestamp() {
        return new Date();
    }

    void throwWrappedSource() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop() {
        // Increments i ten times with no work in the body; no value leaves the method.
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void busyWait() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void checkClockSkew() {
        // Uses the same three-way choice as the other clock checks; output goes only to standard
        // out and nothing is returned to the caller.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
}
