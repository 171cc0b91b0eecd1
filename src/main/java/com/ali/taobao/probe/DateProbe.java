/*
 * Collects standalone helpers with no fields and no calls between them: static methods that print
 * the same greeting, methods that each return a fresh Date, clock checks that print a verdict from
 * wall-clock readings, methods that always end by throwing a RuntimeException, and ten-step loops
 * with empty bodies.
 */
package com.ali.taobao.probe;

import java.util.Date;

public class DateProbe {
    /**
     * Static, so no instance is needed; args is ignored and may be null.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        return new Date();
    }

    Date currentStamp() {
        return new Date();
    }

    void checkClockRate() {
        long before = System.currentTimeMillis();
        // Both comparisons read the clock again rather than reusing one value; when the
        // millisecond tick lands between them, as with before 500, first test 500 and second test
        // 501, the last message prints.
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    Date currentInstant() {
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        try {
            // The try block always throws, so the catch always runs and the method always exits by
            // the RuntimeException, whose getCause() is the Exception with message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockProgress() {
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

    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop() {
        // Ten passes with an empty body; i is local and nothing outlives the call.
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void idleLoop() {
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
}
