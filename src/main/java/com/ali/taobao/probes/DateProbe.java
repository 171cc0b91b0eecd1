/*
 * Groups stateless helpers: no fields are declared and no method calls another, so each can be
 * called alone and in any order. They run an empty ten-step loop, compare the wall clock before
 * and after and print one of three messages, return fresh Date values, print greetings to standard
 * output, and wrap a checked exception in an unchecked one.
 */
package com.ali.taobao.probes;

import java.util.Date;

public class DateProbe {
    /**
     * Ten passes with count running from 0 to 9 and an empty body, so the method has no visible
     * effect.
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
        // The value is captured once, but each test below reads the clock again. If the value is
        // 500, a first read of 500 and then a second of 501 skip both earlier branches.
        long startTime = System.currentTimeMillis();
        // True only when the wall clock is set back between the capture and this read.
        if (System.currentTimeMillis() < startTime) 
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) 
        {
            // The reads usually land in the same millisecond, so this message is the likely one.
            System.out.println("Time stood still!");
        }
        else
        {
            // Reached for any later reading, or when the clock moved between the two comparisons.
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
    /**
     * Returns a new mutable Date stamped with the current time; each call yields a separate
     * object.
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
    Date currentDateFourth()
    {
        return new Date();
    }
    /**
     * Static and needs no instance; it ignores args and writes Hello to standard output.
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
     * Never returns normally: the Exception thrown in the try block is caught right away and
     * rethrown unchecked, with the original kept as its cause.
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
     * Callers that catch RuntimeException can reach the Failed message through getCause.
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
