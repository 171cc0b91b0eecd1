/*
 * Methods with no fields and no calls between them, so each works alone and order never matters.
 * Most of them always throw a RuntimeException wrapping a checked Exception. Others return a fresh
 * current-time Date, print one fixed greeting, run an empty ten-step loop, or compare repeated
 * clock readings and print one of three messages.
 */
package com.ali.taobao.demo2;

import java.util.Date;

public class ThrowProbe {

    /**
     * Builds a new Date set to the current time on every call, so returned values are never
     * shared.
     */
    Date makeStamp ( ) {
        return new Date ( );
    }

    /**
     * The try block only throws, so the catch always runs; callers get a RuntimeException whose
     * cause is the checked "Failed" exception, with no throws clause needed.
     */
    void throwFirst ( ) {
        try {
            throw new Exception ( "Failed" );
        }
        catch ( Exception x ) {
            throw new RuntimeException( x );
        }
    }

    void checkClockA ( ) {
        // Only this first reading is kept; the next two conditions each read the clock again.
        long timeOne = System.currentTimeMillis ( );
        // True only if the clock was set back after timeOne was taken.
        if ( System.currentTimeMillis ( ) < timeOne ) {
            System.out.println ( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis ( ) == timeOne ) {
            System.out.println ( "Time stood still!" );
        } else {
            System.out.println ( "Ok, time still moving forward" );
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

    void throwSecond ( ) {
        try {
            throw new Exception ( "Failed" );
        }
        catch ( Exception x ) {
            throw new RuntimeException( x );
        }
    }

    /**
     * Ten iterations, i from 0 to 9, with an empty body; there is no result.
     */
    void spinWait ( ) {
        for ( int i = 0; i < 10; i += 1 ) {
        }
    }

    Date createStamp ( ) {
        return new Date ( );
    }

    /**
     * args is ignored, so null or any array prints the same single line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello" );
    }

    void throwSeventh ( ) {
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

    void throwEighth ( ) {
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

    Date buildDate ( ) {
        return new Date ( );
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

    Date createDate ( ) {
        return new Date ( );
    }

    public static void greet(String[] args) {
        System.out.println("Hello" );
    }

    void throwThird ( ) {
        try {
            throw new Exception ( "Failed" );
        }
        catch ( Exception x ) {
            throw new RuntimeException( x );
        }
    }

    Date makeDate ( ) {
        return new Date ( );
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello" );
    }

    void spinCount ( ) {
        for ( int i = 0; i < 10; i += 1 ) {
        }
    }
}
