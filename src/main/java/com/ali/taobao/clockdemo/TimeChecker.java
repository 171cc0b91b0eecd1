/*
 * No fields link the methods, so each can be called alone in any order. Five clock checks compare
 * a baseline System.currentTimeMillis read with later reads and print one of three messages. Three
 * methods always throw a RuntimeException wrapping a checked Exception, and two getters return new
 * Date objects. Six ten-step loops run empty, and four static methods print "Hello".
 */
package com.ali.taobao.clockdemo;

import java.util.Date;

public class TimeChecker {

    /**
     * The throw inside try is caught straight away and rethrown as a RuntimeException, keeping the
     * original, with its message "Failed", as getCause().
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDirection() {
        // worker: verifying time sequence across system clock reads
        long startTick = System.currentTimeMillis();
        // This is a fresh read, not a stored one: if the system clock was set back since
        // startTick, this branch prints the backward message.
        if (System.currentTimeMillis() < startTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTick) {
            // Reached only after a third read equals startTick. With startTick 2000, reads of 2000
            // then 2000 land here, while 2000 then 2001 fall through to the forward line.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as above; it returns nothing and leaves the outcome only in the printed
     * line.
     */
    void compareClockTicks() {
        // worker: verifying time sequence across system clock reads
        long startTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyClockOrder() {
        // worker: verifying time sequence across system clock reads
        long startTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportClockState() {
        // worker: verifying time sequence across system clock reads
        long startTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        // worker: verifying time sequence across system clock reads
        long startTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of any instance; args is not read.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Allocates a new Date for the current millisecond, so returned objects are never shared
     * between calls.
     */
    Date getCurrentDate() {
        return new Date();
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        return new Date();
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts x from 0 to 9 with an empty body; no state is touched.
     */
    void tickTenTimes() {
        for (int x = 0; x < 10; x++) {
        }
    }

    void loopTenTimes() {
        for (int x = 0; x < 10; x++) {
        }
    }

    void idleTenTimes() {
        for (int x = 0; x < 10; x++) {
        }
    }

    void waitTenTimes() {
        for (int x = 0; x < 10; x++) {
        }
    }

    void pauseTenTimes() {
        for (int x = 0; x < 10; x++) {
        }
    }

    /**
     * Same empty ten-step loop; it produces no value.
     */
    void countTenTimes() {
        for (int x = 0; x < 10; x++) {
        }
    }
}
