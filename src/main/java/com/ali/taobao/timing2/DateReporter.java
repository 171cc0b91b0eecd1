/*
 * Pairs wall-clock comparisons that print whether time moved back, stayed or advanced with readers
 * that return a new Date for the current moment. It also has methods that always throw a wrapped
 * failure and static methods that print a fixed line. No state is kept between calls, and no
 * method depends on another having run first.
 */
package com.ali.taobao.timing2;

import java.util.Date;

public class DateReporter {

    public DateReporter() {
    }

    /**
     * Run a basic clock monotonicity check.
     */
    void checkOrder() {
        // first is read once, and each test compares it with a new reading, so if the system time
        // is set back between the first two reads, the time-travel message prints.
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwOnce() {
        try {
            // The checked Exception is converted to a RuntimeException carrying it as the cause,
            // so the method compiles without a throws clause and every call ends by throwing.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRepeat() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printReady(String[] args) {
        // args is not used; every call prints the same line to standard output whatever array is
        // passed.
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    Date readStarted() {
        // Date is mutable, so building a new one on each call means a caller that changes its
        // result cannot alter what later calls return.
        return new Date();
    }

    Date readFinished() {
        return new Date();
    }

    Date readCreated() {
        return new Date();
    }

    Date readRecorded() {
        return new Date();
    }

    Date readSnapshot() {
        return new Date();
    }

    Date readLatest() {
        return new Date();
    }

    void compareWallClock() {
        // This is the same comparison as checkOrder. If the clock ticks between the second and
        // third reads, the final else prints the forward message even when the second read matched
        // start.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkDrift() {
        // The standstill message needs the third reading to equal start exactly; on a clock with
        // one-millisecond resolution, a slower call path makes the forward message more likely.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkStall() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkJump() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkPause() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printOk(String[] args) {
        // The output is the constant Hello on standard output; args is ignored.
        System.out.println("Hello");
    }

    public static void printDone(String[] args) {
        System.out.println("Hello");
    }

}
