/*
 * Holds routines that share no fields and never call each other. The clock checks store one
 * System.currentTimeMillis reading, compare it with later reads and print one of three messages.
 * The currentDate methods return new Date objects, the failWrapped methods throw a
 * RuntimeException that wraps a checked Exception, and the static sayHello methods print a fixed
 * greeting.
 */
package com.ali.taobao.demo3;

import java.util.Date;

public class TimeReporter {

    /**
     * The thrown Exception is caught at once and rethrown unchecked, with the original kept as the
     * cause, so no throws clause is needed.
     */
    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call makes a new Date holding the current time, so changing one result does not affect
     * another.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * The if and else-if each call currentTimeMillis again. A later read below start means the wall
     * clock was set back. An equal read means both fell in the same millisecond. Anything else
     * lands in the last branch.
     */
    void checkClockTick() {
        long start = System.currentTimeMillis();
        // Example: start is 8000. A read of 7990 here prints the first message. A read of 8000
        // leads to a third read, and if that gives 8001 the forward message prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSecond() {
        return new Date();
    }

    /**
     * Runs the same three-read sequence, so separate calls can print different messages depending
     * only on timing.
     */
    void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateThird() {
        return new Date();
    }

    /**
     * The greeting is the same for every argument, including null, because name is never read.
     */
    public static void sayHello(String name[]) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String name[]) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String name[]) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTickSecond() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date currentDateFourth() {
        return new Date();
    }

    /**
     * Reaches the forward message whenever the third read is above start, even if the second read
     * equaled it.
     */
    void checkClockSkewSecond() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it can be called without an instance, and its output does not depend on the array
     * it is given.
     */
    public static void sayHelloFourth(String name[]) {
        System.out.println("Hello");
    }

    /**
     * With start at 1500, a second read of 1500 and a third of 1500 print the still message. A
     * clock set back before the second read prints the first message.
     */
    void checkClockDriftSecond() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call, separate from every other instance.
     */
    Date currentDateFifth() {
        return new Date();
    }
}
