/*
 * Holds independent helpers with no fields and no calls between them, so no call order is
 * required. An empty ten-step counter, a three-way wall-clock comparison that prints its result,
 * constructors of current-time Date values, a static greeting printer and methods that always
 * throw are each present in several identical copies. The only output is standard output and the
 * thrown exceptions.
 */
package com.ali.taobao.probes;

import java.util.Date;

public class ErrorProbe {
    /**
     * Counts 0 through 9, ten passes, doing nothing in the body and returning nothing.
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
    void countToTenFifth()
    {
        for (int count = 0; count < 10; count++) 
        {
        }
    }
    void checkClockFirst()
    {
        // The first reading is kept; both tests below take fresh readings, so the branch chosen
        // depends on two separate calls.
        long startTime = System.currentTimeMillis();
        // A smaller value appears only if the wall clock is adjusted backwards between the two
        // reads.
        if (System.currentTimeMillis() < startTime) 
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) 
        {
            // With startTime 2000, a second read of 2000 prints this message; a read of 2001 falls
            // through to the last branch.
            System.out.println("Time stood still!");
        }
        else
        {
            // Any reading past startTime, or one that changed between the two comparisons, ends
            // here.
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
    void checkClockFifth()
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
     * Builds a new Date at the moment of the call, to millisecond precision; results from separate
     * calls differ unless taken within the same millisecond.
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
    Date currentDateFifth()
    {
        return new Date();
    }
    /**
     * Prints Hello to standard output; the args parameter is accepted but never read.
     */
    public static void sayHelloFirst(String[] args)
    {
        System.out.println("Hello");
    }
    /**
     * The checked Exception cannot leave the method as it is, so the catch block rethrows it
     * inside a RuntimeException. Every call ends in that throw, and getCause on it returns the
     * Failed exception.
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
    /**
     * Same throw-and-wrap path; the wrapper's message is the cause's toString,
     * java.lang.Exception: Failed.
     */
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
}
