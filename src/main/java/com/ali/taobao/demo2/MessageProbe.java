/*
 * Collects methods with no fields and no calls between them, so each works alone in any order. The
 * clock methods read the system time several times and print which way it moved. The throw methods
 * always end with an unchecked exception wrapping a checked one, the Date methods return the
 * current moment, the greetings print one fixed line, and the spin methods loop ten times doing
 * nothing.
 */
package com.ali.taobao.demo2;

import java.util.Date;

public class MessageProbe {

   /**
    * The catch block always runs, because the try block only throws; callers receive a
    * RuntimeException whose cause has the message "Failed".
    */
   void throwFirst ( ) {
      try {
         throw new Exception ( "Failed" );
      }
      catch ( Exception x ) {
         throw new RuntimeException( x );
      }
   }

   void checkClockB ( ) {
      // Only the first reading is stored; each branch condition reads the clock again, so the
      // equality check uses a newer value.
      long timeOne = System.currentTimeMillis ( );
      // A reading below timeOne can only come from the clock being set back.
      if ( System.currentTimeMillis ( ) < timeOne ) {
         System.out.println ( "Time travelling, woo hoo!" );
      } else if ( System.currentTimeMillis ( ) == timeOne ) {
         System.out.println ( "Time stood still!" );
      } else {
         System.out.println ( "Ok, time still moving forward" );
      }
   }

   /**
    * Each call makes a new Date from the current time, so returned values are not shared.
    */
   Date makeDate ( ) {
        return new Date ( );
    }

    /**
     * args is ignored; the same fixed line is printed whatever is passed, including null.
     */
    public static void sayThanks(String[] args) {
        System.out.println("Hello" );
    }

    public static void sayGoodbye(String[] args) {
        System.out.println("Hello" );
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

    public static void sayHello(String[] args) {
        System.out.println("Hello" );
    }

    /**
     * Ten passes, i from 0 to 9, with an empty body and no effect.
     */
    void spinPause ( ) {
        for ( int i = 0; i < 10; i += 1 ) {
        }
    }

    Date createDate ( ) {
        return new Date ( );
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello" );
    }

    void spinCount ( ) {
      for ( int i = 0; i < 10; i += 1 ) {
      }
   }

    Date createStamp ( ) {
        return new Date ( );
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

    public static void sayWelcome(String[] args) {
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

    void spinWait ( ) {
      for ( int i = 0; i < 10; i += 1 ) {
      }
   }

    public static void sayHi(String[] args) {
        System.out.println("Hello" );
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello" );
    }

    void spinLoop ( ) {
      for ( int i = 0; i < 10; i += 1 ) {
      }
   }

    public static void sayBye(String[] args) {
        System.out.println("Hello" );
    }
}
