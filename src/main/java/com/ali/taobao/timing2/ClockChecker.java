/*
 * Groups stateless helpers of five kinds: clock checks that compare wall-clock readings and print
 * which way time moved, empty ten-step loops, methods that throw a wrapped failure, static methods
 * that print a fixed greeting, and readers that return the current time as a Date. The class has
 * no fields, and its methods do not call one another, so they can run in any order and any number
 * of times. The clock checks and Date readers depend only on the system clock at the moment of the
 * call, and each fail method ends by throwing.
 */
package com.ali.taobao.timing2;

import java.util.Date;

public class ClockChecker {

    public ClockChecker() {
    }

    void checkClockA() {
        // Each comparison below takes a new reading, so the equality test uses a third reading
        // rather than the one that failed the less-than test. For example, with start 1000, a
        // second read of 1000 and a third read of 1001, the method prints the forward message.
        long start = System.currentTimeMillis();
        // The less-than branch can be reached because currentTimeMillis follows the system wall
        // clock, which can be set back while the program runs.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockB() {
        // This is the same three-reading comparison; the standstill message needs the second and
        // third reads to be no earlier than start and the third to fall in start's millisecond.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockC() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockD() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockE() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockF() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void spinOne() {
        // The loop runs i from 0 to 9 with an empty body, so the call changes no state and returns
        // nothing; its only effect is the time the loop takes.
        for (int i = 0; i < 10; i++) { }
    }

    void spinTwo() {
        for (int i = 0; i < 10; i++) { }
    }

    void waitLoopC() {
        for (int i = 0; i < 10; i++) { }
    }

    void failSoft() {
        try {
            // The checked Exception is caught at once and rethrown as an unchecked
            // RuntimeException, so the method needs no throws clause and never returns normally;
            // callers get a RuntimeException whose getCause() is this Exception with the message
            // Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failHard() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRepeat() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failLate() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Print a greeting banner.
     */
    public static void printBanner(String[] args) {
        // The args array is never read, so any array, or null, gives the same single line on
        // standard output.
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    Date readStamp() {
        // Each call builds a new Date holding the current time in milliseconds since the epoch, so
        // changing a returned Date does not affect later results.
        return new Date();
    }

    Date readMoment() {
        return new Date();
    }

    Date readInstant() {
        return new Date();
    }

}
