/*
 * Groups independent routines that share no state and never call each other. The clock checks
 * compare one stored millisecond reading against fresh ones and print a message. The currentDate
 * methods hand back a new Date, the failWrapped methods always end by throwing an unchecked
 * wrapper, and the spinIdle methods loop ten times doing nothing.
 */
package com.ali.taobao.demo3;

import java.util.Date;

public class ClockProbe {

    /**
     * The try block only throws, so control always reaches the catch. The RuntimeException keeps
     * the original Exception as its cause, so its message "Failed" and its stack trace stay
     * reachable through getCause().
     */
    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each comparison calls currentTimeMillis again rather than reusing start, so the branch shows the
     * clock at that read. Wall-clock time can move backward when the system clock is set back. Two
     * reads in the same millisecond compare equal.
     */
    void checkClockDrift() {
        // Example: start is 7000. If the second and third reads both give 7000, the still message
        // prints. If the third gives 7001 instead, the forward message prints.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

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
     * Returns a newly built Date holding the current time, so callers never share an instance
     * between calls.
     */
    Date currentDate() {
        return new Date();
    }

    Date currentDateSecond() {
        return new Date();
    }

    Date currentDateThird() {
        return new Date();
    }

    /**
     * The result depends only on timing, not on any field or argument, so repeated calls can print
     * different lines.
     */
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

    Date currentDateFourth() {
        return new Date();
    }

    void failWrappedSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * Callers can catch RuntimeException and unwrap getCause() to reach the checked Exception that
     * started the failure.
     */
    void failWrappedFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty. i runs from 0 to 9 and then the method returns with nothing changed.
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

    void spinIdleSixth() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Has the same empty ten-step loop as the other spinIdle methods, with no result.
     */
    void spinIdleSeventh() {
        for (int i = 0; i < 10; i++) ;
    }
}
