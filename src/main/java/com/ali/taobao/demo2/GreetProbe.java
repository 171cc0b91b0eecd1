/*
 * Holds unrelated helpers with no fields, so calls never affect one another and no order is
 * required. Greeting methods print the same fixed line regardless of name or args. Several clock
 * methods each take a first system-time reading and then compare fresh readings against it to
 * print one of three messages. The other methods throw a wrapped exception, return a new
 * current-time Date, or run an empty ten-step loop.
 */
package com.ali.taobao.demo2;

import java.util.Date;

public class GreetProbe {

   /**
    * args is unused, so null or an empty array is fine; the output is one line on System.out.
    */
   public static void sayHello(String[] args) {
      System.out.println("Hello" );
   }

   /**
    * The checked Exception never leaves the method as is: it is rethrown inside a
    * RuntimeException, so callers need no try block to compile and see "Failed" via getCause().
    */
   void throwFirst ( ) {
      try {
         throw new Exception ( "Failed" );
      }
      catch ( Exception x ) {
         throw new RuntimeException( x );
      }
   }

   public static void sayHi(String[] args) {
        System.out.println("Hello" );
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello" );
    }

    void checkClockA ( ) {
        // Keeps one reading; each later condition calls currentTimeMillis anew, so the two tests
        // may compare against different values.
        long timeOne = System.currentTimeMillis ( );
        // Possible when the system clock is set back between readings.
        if ( System.currentTimeMillis ( ) < timeOne ) {
            System.out.println ( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis ( ) == timeOne ) {
            System.out.println ( "Time stood still!" );
        } else {
            System.out.println ( "Ok, time still moving forward" );
        }
    }

    public static void sayGoodbye(String[] args) {
        System.out.println("Hello" );
    }

    /**
     * Ten iterations of an empty body, i from 0 to 9; there is no result.
     */
    void spinCount ( ) {
        for ( int i = 0; i < 10; i += 1 ) {
        }
    }

    /**
     * Returns a distinct Date for the current time on each call.
     */
    Date createStamp ( ) {
        return new Date ( );
    }

    void checkClockC ( ) {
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
    void checkClockD ( ) {
        // Same three-way test as checkClockA; separate calls take their own readings.
        long timeOne = System.currentTimeMillis ( );
        if ( System.currentTimeMillis ( ) < timeOne ) {
            System.out.println ( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis ( ) == timeOne ) {
            System.out.println ( "Time stood still!" );
        } else {
            System.out.println ( "Ok, time still moving forward" );
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello" );
    }

   void spinPause ( ) {
      for ( int i = 0; i < 10; i += 1 ) {
      }
   }


    void checkClockE ( ) {
        long timeOne = System.currentTimeMillis ( );
        if ( System.currentTimeMillis ( ) < timeOne ) {
            System.out.println ( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis ( ) == timeOne ) {
            System.out.println ( "Time stood still!" );
        } else {
            System.out.println ( "Ok, time still moving forward" );
        }
    }
    void checkClockF ( ) {
        long timeOne = System.currentTimeMillis ( );
        if ( System.currentTimeMillis ( ) < timeOne ) {
            System.out.println ( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis ( ) == timeOne ) {
            System.out.println ( "Time stood still!" );
        } else {
            System.out.println ( "Ok, time still moving forward" );
        }
    }

   Date createDate ( ) {
      return new Date ( );
   }

    void spinIdle ( ) {
        for ( int i = 0; i < 10; i += 1 ) {
        }
    }

    /**
     * Always throws: the RuntimeException wraps the checked "Failed" exception so no throws clause
     * is needed.
     */
    void throwSecond ( ) {
      try {
         throw new Exception ( "Failed" );
      }
      catch ( Exception x ) {
         throw new RuntimeException( x );
      }
   }

    void spinWait ( ) {
      for ( int i = 0; i < 10; i += 1 ) {
      }
   }
}
