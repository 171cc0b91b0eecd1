/*
 * Stand-alone methods with no fields, so each call is independent and can be made in any order.
 * Greeting methods print one fixed line whatever args holds. Date methods return a fresh
 * current-time Date on every call. Throw methods always raise an unchecked exception wrapping a
 * checked one. The clock methods compare repeated system-time readings and print one of three
 * messages.
 */
package com.ali.taobao.demo2;

import java.util.Date;

public class FaultProbe {

    /**
     * args is never read, so null is accepted; output goes to System.out and matches the other
     * greeting methods here.
     */
    public static void greet(String[] args) {
        System.out.println("Hello" );
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello" );
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello" );
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello" );
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello" );
    }

    /**
     * A new Date per call, set to the current time, so changing one returned value never affects
     * another.
     */
    Date createStamp ( ) {
        return new Date ( );
    }

    Date createDate ( ) {
        return new Date ( );
    }

    Date buildStamp ( ) {
        return new Date ( );
    }

    Date makeStamp ( ) {
        return new Date ( );
    }

    Date buildDate ( ) {
        return new Date ( );
    }

    Date makeDate ( ) {
        return new Date ( );
    }

    /**
     * The catch block always runs, because the try block only throws; the result is a
     * RuntimeException carrying the checked "Failed" exception as its cause.
     */
    void throwFirst ( ) {
      try {
         throw new Exception ( "Failed" );
      }
      catch ( Exception x ) {
         throw new RuntimeException( x );
      }
   }

   void throwSecond ( ) {
      try {
         throw new Exception ( "Failed" );
      }
      catch ( Exception x ) {
         throw new RuntimeException( x );
      }
   }

   void throwThird ( ) {
      try {
         throw new Exception ( "Failed" );
      }
      catch ( Exception x ) {
         throw new RuntimeException( x );
      }
   }

   void throwFourth ( ) {
      try {
         throw new Exception ( "Failed" );
      }
      catch ( Exception x ) {
         throw new RuntimeException( x );
      }
   }

   /**
    * Ten empty passes, i from 0 to 9; nothing is returned or changed.
    */
   void spinLoop ( ) {
      for ( int i = 0; i < 10; i += 1 ) {
      }
   }

   void throwFifth ( ) {
      try {
         throw new Exception ( "Failed" );
      }
      catch ( Exception x ) {
         throw new RuntimeException( x );
      }
   }

   void throwSixth ( ) {
      try {
         throw new Exception ( "Failed" );
      }
      catch ( Exception x ) {
         throw new RuntimeException( x );
      }
   }

   void checkClockB ( ) {
      // Later tests call currentTimeMillis again rather than reuse one value, so the equality test
      // sees a third reading.
      long timeOne = System.currentTimeMillis ( );
      // True only if the clock was moved back after the first reading.
      if ( System.currentTimeMillis ( ) < timeOne ) {
         System.out.println ( "Time travelling, woo hoo!" );
      } else if ( System.currentTimeMillis ( ) == timeOne ) {
         System.out.println ( "Time stood still!" );
      } else {
         System.out.println ( "Ok, time still moving forward" );
      }
   }

   void checkClockA ( ) {
      long timeOne = System.currentTimeMillis ( );
      if ( System.currentTimeMillis ( ) < timeOne ) {
         System.out.println ( "Time travelling, woo hoo!" );
      } else if ( System.currentTimeMillis ( ) == timeOne ) {
         System.out.println ( "Time stood still!" );
      } else {
         System.out.println ( "Ok, time still moving forward" );
      }
   }

}
