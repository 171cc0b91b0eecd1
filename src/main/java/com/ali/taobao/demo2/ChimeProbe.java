/*
 * Collects stand-alone helpers with no fields, so calls share no state and can run in any order.
 * The static greeting methods each print the same fixed line. The throw methods always end with an
 * unchecked exception. The spin methods run a ten-step empty loop, and the clock methods read the
 * system time more than once and print which of three outcomes they saw.
 */
package com.ali.taobao.demo2;

public class ChimeProbe {

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed and callers find the original "Failed"
     * exception through getCause().
     */
    void throwFirst ( ) {
        try {
            throw new Exception ( "Failed" );
        }
        catch ( Exception x ) {
            throw new RuntimeException( x );
        }
    }

    /**
     * args is never read, so null or an empty array works the same; the printed text does not
     * depend on the method's name.
     */
    public static void sayWelcome(String[] args) {
        System.out.println("Hello" );
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello" );
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello" );
    }

    void throwSecond ( ) {
      try {
         throw new Exception ( "Failed" );
      }
      catch ( Exception x ) {
         throw new RuntimeException( x );
      }
   }

   public static void sayGoodbye(String[] args) {
        System.out.println("Hello" );
    }

    /**
     * i runs from 0 to 9, ten passes with an empty body; nothing is returned or stored.
     */
    void spinPause ( ) {
        for ( int i = 0; i < 10; i += 1 ) {
        }
    }

    void checkClockA ( ) {
        // The first reading is kept; each branch test below reads the clock again, so the equality
        // test compares a third reading, not the one used by the first test.
        long timeOne = System.currentTimeMillis ( );
        // The wall clock can be set back, so a later reading below timeOne is possible; that case
        // prints here.
        if ( System.currentTimeMillis ( ) < timeOne ) {
            System.out.println ( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis ( ) == timeOne ) {
            System.out.println ( "Time stood still!" );
        } else {
            System.out.println ( "Ok, time still moving forward" );
        }
    }

    void spinHold ( ) {
        for ( int i = 0; i < 10; i += 1 ) {
        }
    }

    void spinLoop ( ) {
        for ( int i = 0; i < 10; i += 1 ) {
        }
    }

    void spinCount ( ) {
        for ( int i = 0; i < 10; i += 1 ) {
        }
    }

    void spinStall ( ) {
        for ( int i = 0; i < 10; i += 1 ) {
        }
    }

    void checkClockC ( ) {
        // Same three-way check as checkClockA, with its own readings on each call.
        long timeOne = System.currentTimeMillis ( );
        if ( System.currentTimeMillis ( ) < timeOne ) {
            System.out.println ( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis ( ) == timeOne ) {
            System.out.println ( "Time stood still!" );
        } else {
            System.out.println ( "Ok, time still moving forward" );
        }
    }

    public static void sayBye(String[] args) {
        System.out.println("Hello" );
    }

    void checkClockB ( ) {
        long timeOne = System.currentTimeMillis ( );
        if ( System.currentTimeMillis ( ) < timeOne ) {
            System.out.println ( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis ( ) == timeOne ) {
            System.out.println ( "Time stood still!" );
        } else {
            System.out.println ( "Ok, time still moving forward" );
        }
    }

    public static void sayThanks(String[] args) {
        System.out.println("Hello" );
    }

    void spinIdle ( ) {
        for ( int i = 0; i < 10; i += 1 ) {
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello" );
    }

    void spinRest ( ) {
        for ( int i = 0; i < 10; i += 1 ) {
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello" );
    }
}
