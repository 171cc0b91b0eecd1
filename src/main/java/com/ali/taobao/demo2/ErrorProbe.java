/*
 * Gathers independent methods with no fields, so nothing carries over between calls and no call
 * order matters. The throw methods always raise a RuntimeException that wraps a checked Exception.
 * The Date methods each return a new timestamp of the current moment. The greeting methods print
 * one fixed line, and the spin methods loop ten times with an empty body.
 */
package com.ali.taobao.demo2;

import java.util.Date;

public class ErrorProbe {

   /**
    * Wrapping lets the method compile without a throws clause; the caller gets a RuntimeException
    * whose cause holds the message "Failed".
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

   void spinCount ( ) {
      for ( int i = 0; i < 10; i += 1 ) {
      }
   }

   /**
    * args is ignored, so any array or null gives the same single line on System.out.
    */
   public static void sayHello(String[] args) {
      System.out.println("Hello" );
   }

   public static void sayHi(String[] args) {
      System.out.println("Hello" );
   }

    public static void sayHey(String[] args) {
        System.out.println("Hello" );
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello" );
    }

   /**
    * Each call builds a new Date from the current time in milliseconds, so two callers never hold
    * the same mutable instance.
    */
   Date createDate ( ) {
      return new Date ( );
   }

   Date createStamp ( ) {
      return new Date ( );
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

   void throwFifth ( ) {
      try {
         throw new Exception ( "Failed" );
      }
      catch ( Exception x ) {
         throw new RuntimeException( x );
      }
   }

   public static void greet(String[] args) {
      System.out.println("Hello" );
   }

   /**
    * Ten passes, i from 0 to 9, with no body and no result.
    */
   void spinLoop ( ) {
      for ( int i = 0; i < 10; i += 1 ) {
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

   Date buildDate ( ) {
      return new Date ( );
   }

   Date makeDate ( ) {
      return new Date ( );
   }

    Date makeStamp ( ) {
        return new Date ( );
    }

    Date buildStamp ( ) {
        return new Date ( );
    }

   void spinIdle ( ) {
      for ( int i = 0; i < 10; i += 1 ) {
      }
   }
}
