/*
 * Bundles stateless helpers: wall-clock checks that print whether time moved back, stood still or
 * advanced, empty ten-step spin loops, methods that throw a RuntimeException wrapping a checked
 * Exception, static printers of a fixed line, and readers returning a new Date. The class has no
 * fields, and no method calls another, so each call stands alone. The output of the clock checks
 * and the values of the Date readers vary with the system time; everything else behaves the same
 * on every call.
 */
package com.ali.taobao.timing2;

import java.util.Date;

public class LoopTimer {

    public LoopTimer() {
    }

    void checkClockFlow() {
        // Only start is kept, and each branch test calls currentTimeMillis again, so a clock that
        // ticks between tests can skip the standstill case even when the second reading equaled
        // start.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void spinA() {
        // An empty body over i = 0..9 gives no result and no side effect beyond the time spent.
        for (int i = 0; i < 10; i++) { }
    }

    void spinB() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinC() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinD() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinE() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinF() {
        for (int i = 0; i < 10; i++) { }
    }

    Date readTick() {
        // The result is a new Date set to the current time, not shared with any other call.
        return new Date();
    }

    Date readMarker() {
        return new Date();
    }

    void throwFirst() {
        try {
            // Wrapping the checked Exception lets the method omit a throws clause; callers receive
            // a RuntimeException whose cause carries the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Log a friendly message.
     */
    public static void printAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void printBeta(String[] args) {
        // args is unused, so any array or null prints the same line.
        System.out.println("Hello");
    }

    void throwThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeLoop() {
        // Wall-clock time can be set back, which is what makes the first branch reachable; with a
        // third reading of 1000 against a start of 1000, the standstill message prints.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeShift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date readTrail() {
        // Each call creates a fresh Date holding millisecond precision.
        return new Date();
    }

    Date readBoundary() {
        return new Date();
    }

}
