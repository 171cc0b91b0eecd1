/*
 * Shows one layout when the activity is created; the rest are self-contained helpers with no
 * fields and no calls to one another, so they can run in any order. The helpers run an empty
 * ten-step loop, print which way the wall clock seems to move between two reads, return a Date for
 * the current moment, print a greeting to standard output, or turn a checked exception into an
 * unchecked one.
 */
package com.ali.taobao.probes;

import android.app.Activity;
import android.os.Bundle;

import com.youyuan.liaohuan.R;

import java.util.Date;

public class ClockProbeActivity extends Activity {
    /**
     * Runs on creation of the activity and only sets up the screen; it touches none of the helper
     * methods below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires the superclass call before any setup of its own; leaving it out
        // makes Android throw SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // The layout comes from the generated R class of the app's resource package, so renaming
        // or removing that layout resource breaks compilation here.
        setContentView(R.layout.ctty_com_ali_taobao_blqnka0_activity_sczwmb1);
    }
    /**
     * The counter goes from 0 to 9, ten passes, with an empty body; no state is read or changed
     * and nothing is returned.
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
        // Each comparison below calls currentTimeMillis again, so the two tests see different
        // readings. For example, with startTime 1000, a first read of 1000 skips the first branch,
        // then a second read of 1001 fails the equality test and the forward message prints.
        long startTime = System.currentTimeMillis();
        // A later reading is lower only when the system wall clock is set back between the two
        // calls.
        if (System.currentTimeMillis() < startTime) 
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) 
        {
            // Taken when the second reading falls in the same millisecond as startTime, which is
            // common because the reads are so close together.
            System.out.println("Time stood still!");
        }
        else
        {
            // Covers any later reading, including the traced case where the first test saw an
            // equal value.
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
    void checkClockSixth()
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
    void checkClockSeventh()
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
    void checkClockEighth()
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
     * Each call allocates a new Date holding the current time in milliseconds since the epoch, so
     * two results are equal only when made in the same millisecond. Changing one returned object
     * does not affect later calls.
     */
    Date currentDateFirst()
    {
        return new Date();
    }
    Date currentDateSecond()
    {
        return new Date();
    }
    /**
     * Static, and it never reads the args array; because the name is not main, the runtime will
     * not start a program here. It prints Hello and a line separator to standard output.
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
    /**
     * Always exits by throwing: the checked Exception is caught at once and rethrown as a
     * RuntimeException, so callers need no throws clause. The wrapper's getCause returns the
     * original, and its message reads java.lang.Exception: Failed.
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
    /**
     * Behaves the same as the method above; the try block can end only by throwing, so no normal
     * return is reachable.
     */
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
}
