/*
 * Stateless helpers grouped in one class. The print methods each write Hello and ignore their
 * arguments, and the clock checks print how a fresh millisecond reading compares with a saved one.
 * The failure methods always throw an unchecked wrapper, currentDate returns a new Date, and the
 * six loop methods each spin ten empty passes. No method depends on another or on call order.
 */
package com.ali.taobao.timeprobe;

import java.util.Date;

public class HelloPrinter {
    /**
     * args is never read, so passing null, an empty array or any strings gives the same output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Up to three wall-clock reads: start, one for the less-than test, and one more for the
     * equality test only if the first test fails. Example: 700, 700, 701 takes the last branch and
     * prints moving forward.
     */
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

    Date currentDate() {
        return new Date();
    }

    /**
     * Turns a checked Exception into an unchecked one, so the method needs no throws clause; every
     * call ends in a RuntimeException caused by an Exception with message Failed.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Because currentTimeMillis follows the system clock, a time change between reads can make the
     * second read smaller than the first and print the travelling message.
     */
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

    void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counter goes 0 to 9 and the body is empty, so it returns with no state changed.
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

    void tickLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    void busyLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Last of six identical empty ten-pass loops; they behave the same and none calls another.
     */
    void waitLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

}
