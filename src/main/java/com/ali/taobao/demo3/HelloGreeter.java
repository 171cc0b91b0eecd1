/*
 * Holds routines with no shared state or calls between them. Several return a fresh Date for the
 * current moment, several throw a checked Exception wrapped in a RuntimeException, and several
 * compare repeated System.currentTimeMillis readings and print one of three lines. It also has
 * static methods that print a fixed greeting and empty ten-step loops.
 */
package com.ali.taobao.demo3;

import java.util.Date;

public class HelloGreeter {

    /**
     * A new Date is created on each call, holding the time of that call, so results from separate
     * calls are separate objects.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * Control always reaches the catch, and the RuntimeException carries the original Exception as
     * its cause.
     */
    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSecond() {
        return new Date();
    }

    void failWrappedSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Example: start is 4000, the second read gives 4000 and the third gives 4001. The first test
     * fails, the equality test sees 4001, and the forward message prints.
     */
    void checkClockTick() {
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
     * Output does not depend on the argument: name is never read, so null works as well as any
     * array.
     */
    public static void sayHello(String name[]) {
        System.out.println("Hello");
    }

    Date currentDateThird() {
        return new Date();
    }

    Date currentDateFourth() {
        return new Date();
    }

    public static void sayHelloSecond(String name[]) {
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

    Date currentDateFifth() {
        return new Date();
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

    void failWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThird(String name[]) {
        System.out.println("Hello");
    }

    Date currentDateSixth() {
        return new Date();
    }

    void failWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the counter from 0 to 9 with nothing in the body, and then returns.
     */
    void spinIdle() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinIdleSecond() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinIdleThird() {
        for (int i = 0; i < 10; i++) ;
    }

    void spinIdleFourth() {
        for (int i = 0; i < 10; i++) ;
    }
}
