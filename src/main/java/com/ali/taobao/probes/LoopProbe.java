/*
 * Holds the same kinds of standalone helpers in a mixed order, with no fields and no calls between
 * methods, so none depends on another having run. There are static Hello printers, methods that
 * always throw a RuntimeException wrapping a checked Exception, empty ten-step counting loops, and
 * wall-clock checks that print whether a later reading went back, stayed equal or moved forward.
 * No Date helpers are present.
 */
package com.ali.taobao.probes;

public class LoopProbe {
    /**
     * Static; the args array is never read, and the only effect is Hello on standard output.
     */
    public static void sayHelloFirst(String[] args)
    {
        System.out.println("Hello");
    }
    /**
     * Every call throws: the Failed Exception is caught at once and rethrown unchecked, so callers
     * need no throws clause, and getCause returns the original.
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
    public static void sayHelloSecond(String[] args)
    {
        System.out.println("Hello");
    }
    /**
     * The wrapper's message is the cause's toString, java.lang.Exception: Failed.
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
    void checkClockFirst()
    {
        // The value is read once; each comparison below calls the clock again, so the equality
        // test uses a reading different from the first test's.
        long startTime = System.currentTimeMillis();
        // Only a backward adjustment of the system wall clock between calls leads here.
        if (System.currentTimeMillis() < startTime) 
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) 
        {
            // With startTime 5000 and a second read of 5000, this prints; a read of 5001 goes to
            // the last branch.
            System.out.println("Time stood still!");
        }
        else
        {
            // Any later reading ends here, including one that moved between the two tests.
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHelloThird(String[] args)
    {
        System.out.println("Hello");
    }
    public static void sayHelloFourth(String[] args)
    {
        System.out.println("Hello");
    }
    public static void sayHelloFifth(String[] args)
    {
        System.out.println("Hello");
    }
    public static void sayHelloSixth(String[] args)
    {
        System.out.println("Hello");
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
    public static void sayHelloSeventh(String[] args)
    {
        System.out.println("Hello");
    }
    /**
     * Ten passes, count 0 through 9, empty body; nothing is changed or returned.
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
    void countToTenThird()
    {
        for (int count = 0; count < 10; count++) 
        {
        }
    }
    /**
     * Same three-way comparison; which message prints depends only on the clock readings at the
     * moment of the call.
     */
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
     * Static greeting printer, the same as the others in this class; it does not use args.
     */
    public static void sayHelloEighth(String[] args)
    {
        System.out.println("Hello");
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
}
