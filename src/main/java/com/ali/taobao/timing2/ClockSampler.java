/*
 * Holds stateless helpers that compare wall-clock readings, spin through empty ten-step loops,
 * throw wrapped failures, return the current time as a Date, or print a fixed greeting from static
 * methods. There are no fields, and no method calls another, so the methods may be invoked in any
 * order.
 */
package com.ali.taobao.timing2;

import java.util.Date;

public class ClockSampler {

    public ClockSampler() {
    }

    void spinIdle() {
        for (int i = 0; i < 10; i++) { }
    }

    void compareClock() {
        // Up to three readings are taken: the backwards message depends on the second reading and
        // the standstill message on the third. The standstill case therefore needs all three
        // readings to land in the same millisecond on a clock that is not set back.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void tickLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        // The ten empty iterations compute nothing and touch no fields.
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    void countTen() {
        for (int i = 0; i < 10; i++) { }
    }

    void failAlways() {
        try {
            // This always ends with a RuntimeException wrapping the checked Exception, so callers
            // inspecting getCause() see the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        // The args array is ignored; the output is always the one line Hello.
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readNow() {
        // This returns a new Date for the moment of the call, at millisecond precision.
        return new Date();
    }

    Date readTimestamp() {
        return new Date();
    }

    Date readDate() {
        return new Date();
    }

    Date readDeadline() {
        return new Date();
    }

    Date readTicks() {
        return new Date();
    }

}
