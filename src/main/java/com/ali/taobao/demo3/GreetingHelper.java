/*
 * Holds routines with no fields and no calls between them. The clock checks decide which of three
 * lines to print by comparing a stored millisecond reading with fresh ones. The static sayHello
 * variants print a fixed greeting, the currentDate methods return new Date objects, the
 * failWrapped methods always throw, and the spinIdle methods loop emptily.
 */
package com.ali.taobao.demo3;

import java.util.Date;

public class GreetingHelper {

    /**
     * Always throws. The checked Exception becomes the cause of an unchecked RuntimeException, so
     * callers need no throws clause or catch.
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
     * Three readings of wall-clock time. Output depends on whether the clock moved between reads,
     * not only on the first value stored in start.
     */
    void checkClockTick() {
        long start = System.currentTimeMillis();
        // Example: start is 9000. A second read of 8998 means the system clock went back and the
        // first message prints. A read of 9000 moves on to the equality test, which reads the
        // clock yet again.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date currentDate() {
        return new Date();
    }

    /**
     * Prints "Hello" regardless of the array, even when it is null or empty, since name is never
     * used.
     */
    public static void sayHello(String name[]) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String name[]) {
        System.out.println("Hello");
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

    void failWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSecond() {
        return new Date();
    }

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

    public static void sayHelloFourth(String name[]) {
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

    /**
     * The wrapped Exception keeps its message "Failed", which is reachable through
     * getCause().getMessage().
     */
    void failWrappedFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFifth(String name[]) {
        System.out.println("Hello");
    }

    /**
     * i goes from 0 to 9 with an empty body, and the method ends with no effect.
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

    void spinIdleFifth() {
        for (int i = 0; i < 10; i++) ;
    }
}
