/*
 * Mixes instance helpers that compare system-clock readings and print the outcome, that throw a
 * RuntimeException wrapping a checked Exception, that spin through an empty ten-step loop, or that
 * return a new Date for the current moment, with static methods that print one fixed line. No
 * field is shared, and no method calls another, so call order does not matter. Only the clock
 * checks and Date readers can give different results from call to call, because both read the
 * current time.
 */
package com.ali.taobao.timing2;

import java.util.Date;

public class ExceptionTester {

    public ExceptionTester() {
    }

    public static void printGreet(String[] args) {
        // Nothing in args is read; each call prints the same line.
        System.out.println("Hello");
    }

    public static void printPing(String[] args) {
        System.out.println("Hello");
    }

    void checkSkew() {
        // Each test takes its own reading: for example, start 500, second read 500, third read 501
        // gives the forward message, while reads of 500, 500 and 500 give the standstill message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwPing() {
        try {
            // The checked Exception never leaves the method as itself; the catch rethrows it
            // inside a RuntimeException, so callers must catch RuntimeException and use getCause()
            // to reach the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readSpan() {
        // The returned Date holds the time of this call, in milliseconds since the epoch.
        return new Date();
    }

    void checkElapsed() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwPong() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkBeat() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkDelay() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkSample() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date readBaseline() {
        return new Date();
    }

    void throwStep() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void throwPing2() {
        // This behaves like throwPing: the method always throws, and the cause's message is
        // Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleA() {
        // The loop body is empty, so the method leaves all state as it was.
        for (int i = 0; i < 10; i++) { }
    }

    void idleB() {
        for (int i = 0; i < 10; i++) { }
    }

    void idleC() {
        for (int i = 0; i < 10; i++) { }
    }

    void idleD() {
        for (int i = 0; i < 10; i++) { }
    }

    Date readSample() {
        // Each call creates its own Date, so two results are separate objects even when their
        // times are equal.
        return new Date();
    }

    Date readOffset() {
        return new Date();
    }

}
