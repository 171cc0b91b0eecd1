/*
 * Bundles separate helpers with no shared state: methods that always throw a RuntimeException
 * around a checked Exception, clock checks printing a verdict from repeated wall-clock readings,
 * static greeting printers, methods returning a new Date, and a ten-step loop. No method calls
 * another, so each can be exercised alone.
 */
package com.ali.taobao.probe;

import java.util.Date;

public class ExceptionProbe {
    /**
     * Turns a checked exception into an unchecked one: callers need no try or throws, but must
     * expect a RuntimeException on every call.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection() {
        // before captures the first reading in milliseconds; a later reading equal to it means
        // both fell inside the same millisecond tick.
        long before = System.currentTimeMillis();
        // Each condition calls currentTimeMillis anew, so up to three readings decide the message;
        // with before 2000 and a next reading of 1999, after the clock was set back, the first
        // message prints.
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args does not affect the output; it writes Hello and a line break to standard output.
     */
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

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockProgress() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate() {
        // Returns a new Date holding the time of this call.
        return new Date();
    }

    void checkClockMonotonic() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    Date currentMoment() {
        return new Date();
    }

    Date currentInstant() {
        return new Date();
    }

    void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentTimestamp() {
        return new Date();
    }

    void checkClockSpan() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception stays reachable through getCause() on the thrown
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    void countLoop() {
        // Runs exactly ten iterations of an empty body and returns nothing.
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
