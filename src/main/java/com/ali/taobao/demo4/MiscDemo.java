/*
 * Methods with no fields that never call one another: some return a new Date, some compare clock
 * readings, some throw wrapped exceptions, some print Hello, and six run an empty ten-step loop.
 * Each can be called alone.
 */
package com.ali.taobao.demo4;

import java.util.Date;

public class MiscDemo {
    Date getCurrentDate() {
        // New Date per call, holding the current time; the returned object is mutable and belongs
        // to the caller.
        return new Date();
    }

    Date getCurrentDate2() {
        return new Date();
    }

    void checkClockMonotonic() {
        // The saved reading is compared with two later ones, one per test, so the outcome depends
        // on how the clock moves across three reads; the middle branch needs the third read to
        // still be in this millisecond.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        // Thrown here and caught below, so the checked Exception only leaves the method wrapped in
        // a RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic2() {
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
        // The parameter is ignored; standard output gets Hello and a line separator.
        System.out.println("Hello");
    }

    void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate3() {
        return new Date();
    }

    void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic3() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate4() {
        return new Date();
    }

    void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void spinEmptyLoop() {
        // Empty body with i from 0 to 9; nothing is computed or returned.
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinEmptyLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinEmptyLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinEmptyLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinEmptyLoop5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinEmptyLoop6() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
