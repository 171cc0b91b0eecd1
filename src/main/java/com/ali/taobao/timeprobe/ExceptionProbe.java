/*
 * Independent helpers with no shared state. Most of them always throw: each throws a checked
 * Exception, catches it right away and rethrows it inside a RuntimeException. The rest print
 * Hello, return a new Date, compare successive wall-clock readings, or run empty ten-pass loops.
 * Nothing here calls anything else, so call order does not matter.
 */
package com.ali.taobao.timeprobe;

import java.util.Date;

public class ExceptionProbe {
    Date currentDate() {
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateValue() {
        return new Date();
    }

    /**
     * The catch always runs because the try block throws unconditionally; the outer exception
     * keeps the original as its cause, so its stack trace starts at the throw inside the try.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Saves one reading, then compares it with a new reading for the backwards case and with a
     * third for the equal case; a clock set back by the system prints the travelling message.
     */
    void checkClockSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateStamp() {
        return new Date();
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

    void rethrowFailure() {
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

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSnapshot() {
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateReading() {
        return new Date();
    }

    /**
     * Behaves like the other failure methods here: no normal return, and the caller receives a
     * RuntimeException whose message is java.lang.Exception: Failed.
     */
    void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A fresh Date per call; callers that mutate it affect only their own copy.
     */
    Date currentDateSource() {
        return new Date();
    }

    void spinLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    void idleLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Ten empty passes, index 0 to 9, with no result.
     */
    void pauseLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

}
