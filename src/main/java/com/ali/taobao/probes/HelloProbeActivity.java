/*
 * Sets one layout as the activity's content when it is created; the rest are standalone helpers
 * with no fields and no calls to one another. They loop ten times with no body, print how the wall
 * clock moved between reads, return a current-time Date, print Hello to standard output, or always
 * throw an unchecked wrapper around a checked exception.
 */
package com.ali.taobao.probes;

import android.app.Activity;
import android.os.Bundle;

import com.youyuan.liaohuan.R;

import java.util.Date;

public class HelloProbeActivity extends Activity {
    /**
     * Only inflates the screen; no helper below is called from here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, or the framework throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // The layout resource is resolved through the app's generated R class, so the reference
        // fails to compile if that layout is removed.
        setContentView(R.layout.ctty_com_ali_taobao_blqnka0_activity_thhdca0);
    }
    /**
     * Runs count from 0 to 9 with an empty body, ten passes and no effect.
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
        // Both tests re-read the clock. With startTime 4000, reads of 4000 and then 4001 skip both
        // earlier branches and print the forward message.
        long startTime = System.currentTimeMillis();
        // Holds only if the wall clock is set back between the two reads.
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
    /**
     * Returns a new Date with the current time in milliseconds since the epoch; each call makes
     * its own object.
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
     * Static; it ignores args and prints Hello to standard output.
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
    public static void sayHelloFifth(String[] args)
    {
        System.out.println("Hello");
    }
    public static void sayHelloSixth(String[] args)
    {
        System.out.println("Hello");
    }
    /**
     * Never returns normally: the checked exception is caught and rethrown as a RuntimeException,
     * with the original available from getCause.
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
}
