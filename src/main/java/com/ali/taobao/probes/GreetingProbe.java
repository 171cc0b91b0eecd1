/*
 * Collects stateless helpers: there are no fields, and no method calls another. They run an empty
 * loop of ten passes, print how two wall-clock reads compare, return fresh Date objects, print a
 * greeting to standard output, or end by throwing a RuntimeException that wraps a checked
 * Exception, so any of them can be called alone in any order.
 */
package com.ali.taobao.probes;

import java.util.Date;

public class GreetingProbe {
    /**
     * Ten empty iterations, count 0 through 9; nothing is read, written or returned.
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
    void checkClockFirst()
    {
        // Later comparisons take new clock readings rather than reusing one, so a single call can
        // skip the equality branch even though the first test saw equal times.
        long startTime = System.currentTimeMillis();
        // Only a backward change of the system wall clock between the two calls makes this true.
        if (System.currentTimeMillis() < startTime) 
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) 
        {
            // Common outcome, since both reads usually fall inside one millisecond.
            System.out.println("Time stood still!");
        }
        else
        {
            // Reached when the reading has moved past startTime, for example startTime 3000 with a
            // later read of 3001.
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
     * Each call creates a separate, mutable Date for the current instant; changing one does not
     * affect others.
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
    Date currentDateSixth()
    {
        return new Date();
    }
    /**
     * Static; it does not use args and writes Hello plus a line separator to standard output.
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
     * Ends every call with a RuntimeException: the checked Failed exception is thrown, caught by
     * the catch block and passed in as the cause. Callers need not declare it.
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
    /**
     * Same path as above; the wrapper's message is java.lang.Exception: Failed, taken from the
     * cause.
     */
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
}
