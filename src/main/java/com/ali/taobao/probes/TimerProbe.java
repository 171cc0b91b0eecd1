/*
 * Stateless helpers with no fields and no calls between methods, so any of them can run alone in
 * any order. They run an empty ten-step loop, compare a captured wall-clock time with later
 * readings and print one of three messages, return fresh Date objects for the current moment,
 * print Hello to standard output, or end by throwing a RuntimeException that wraps a checked
 * Exception.
 */
package com.ali.taobao.probes;

import java.util.Date;

public class TimerProbe {
    /**
     * count runs 0 to 9, ten iterations with an empty body; no state is touched.
     */
    void countToTenFirst()
    {
        for (int count = 0; count < 10; count++) 
        {
        }
    }
    void countToTenSecond()
    {
        for (int count = 0; count < 10; count++) 
        {
        }
    }
    void countToTenThird()
    {
        for (int count = 0; count < 10; count++) 
        {
        }
    }
    void countToTenFourth()
    {
        for (int count = 0; count < 10; count++) 
        {
        }
    }
    void checkClockFirst()
    {
        // Each test below reads the clock again. With startTime 6000, a first read of 6000 and a
        // second of 6001 give the forward message even though the first test saw equal values.
        long startTime = System.currentTimeMillis();
        // True only when the system wall clock is moved back between the capture and this read.
        if (System.currentTimeMillis() < startTime) 
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) 
        {
            // Usual result, since the reads are close enough to fall in the same millisecond.
            System.out.println("Time stood still!");
        }
        else
        {
            // Reached for a later reading or when the clock ticked between the two comparisons.
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSecond()
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) 
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) 
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockThird()
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) 
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) 
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockFourth()
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) 
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) 
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Allocates a separate mutable Date for the current instant on each call; values from two
     * calls match only within one millisecond.
     */
    Date currentDateFirst()
    {
        return new Date();
    }
    Date currentDateSecond()
    {
        return new Date();
    }
    Date currentDateThird()
    {
        return new Date();
    }
    /**
     * Static; the args parameter is ignored and Hello goes to standard output.
     */
    public static void sayHelloFirst(String[] args)
    {
        System.out.println("Hello");
    }
    public static void sayHelloSecond(String[] args)
    {
        System.out.println("Hello");
    }
    public static void sayHelloThird(String[] args)
    {
        System.out.println("Hello");
    }
    public static void sayHelloFourth(String[] args)
    {
        System.out.println("Hello");
    }
    /**
     * Never returns normally: the checked Exception thrown in the try block is caught and rethrown
     * as a RuntimeException, whose getCause returns the original.
     */
    void throwWrappedFirst()
    {
        try 
        {
        throw new Exception("Failed");
        }
        catch (Exception exception) 
        {
            throw new RuntimeException(exception);
        }
    }
    void throwWrappedSecond()
    {
        try 
        {
            throw new Exception("Failed");
        }
        catch (Exception exception) 
        {
            throw new RuntimeException(exception);
        }
    }
    void throwWrappedThird()
    {
        try 
        {
            throw new Exception("Failed");
        }
        catch (Exception exception) 
        {
            throw new RuntimeException(exception);
        }
    }
    void throwWrappedFourth()
    {
        try 
        {
            throw new Exception("Failed");
        }
        catch (Exception exception) 
        {
            throw new RuntimeException(exception);
        }
    }
    /**
     * The wrapper's message reads java.lang.Exception: Failed, taken from the cause's toString.
     */
    void throwWrappedFifth()
    {
        try 
        {
            throw new Exception("Failed");
        }
        catch (Exception exception) 
        {
            throw new RuntimeException(exception);
        }
    }
}
