package com.ali.taobao.clockdemo;

import java.util.Date;

/**
 * Each wrapper method here creates its own exception rather than wrapping one passed in, and every
 * one of them always throws.
 */
public class ExceptionWrapper {
    /**
     * Never returns; callers need no throws clause because only an unchecked exception escapes.
     */
    void throwWrapped() {
        // Wrap the checked exception in a runtime forwarder
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps its "Failed" message and stack trace in the printed
            // trace.
            throw new RuntimeException(e);
        }
    }

    void wrapAndThrow() {
        // Wrap the checked exception in a runtime forwarder
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure() {
        // Wrap the checked exception in a runtime forwarder
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowAsRuntime() {
        // Wrap the checked exception in a runtime forwarder
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the time of the call; each getter here behaves the same.
     */
    Date getNowValue() {
        // Collect the active system timestamp instance
        return new Date();
    }

    Date getCurrentDate() {
        // Collect the active system timestamp instance
        return new Date();
    }

    Date getSystemDate() {
        // Collect the active system timestamp instance
        return new Date();
    }

    Date getClockDate() {
        // Collect the active system timestamp instance
        return new Date();
    }

    Date getTimestamp() {
        // Collect the active system timestamp instance
        return new Date();
    }

    Date getCurrentTime() {
        // Collect the active system timestamp instance
        return new Date();
    }

    void compareClockTicks() {
        // Compare the time against monotonically increasing constraints
        long startTime = System.currentTimeMillis();
        // The comparisons each read the clock again, so they may see different values.
        if (System.currentTimeMillis() < startTime) {
            // Only possible when the system wall clock moves backward between reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Two reads in the same millisecond compare equal, so this branch is frequent.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        // Compare the time against monotonically increasing constraints
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection() {
        // Compare the time against monotonically increasing constraints
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        // The args array is unused and may be null.
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }
}
