/*
 * Provides standalone helpers with no shared state. Several instance methods always end by
 * throwing an unchecked exception. Others read the wall clock twice or more and print which
 * ordering they saw, or hand back a new Date. Static methods print a greeting and ignore their
 * arguments, and two methods only spin a ten-step empty loop.
 */
package com.ali.taobao.diagnostics;

import java.util.Date;

public class FailureProbe {
  public static void sayHelloWorld(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Wraps a checked Exception so it can leave a method with no throws clause. A caller that wants
   * the message must read getCause().getMessage(), because the wrapper's own message is the
   * cause's toString().
   */
  void failFirst() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void sayHelloThere(String[] args) {
    System.out.println("Hello");
  }

  void failSecond() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void failThird() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Up to three clock reads happen here: start, the less-than test and, if that fails, the
   * equality test. "Time stood still!" prints only when the second later read still equals start,
   * which a fast run within one millisecond can give.
   */
  void checkTimeSpan() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void checkTimeRewind() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  public static void sayHelloFrom(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloUser(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeFreeze() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  public static void sayHelloAll(String[] args) {
    System.out.println("Hello");
  }

  void failFourth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void sayHelloNow(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Returns the current instant as a Date. A Date stores only epoch milliseconds, so the printed
   * zone depends on the default time zone when it is formatted, not on this method.
   */
  Date currentDateLocal() {
    return new Date();
  }

  void checkTimeDelta() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void failFifth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date currentDateUtc() {
    return new Date();
  }

  Date currentDateZone() {
    return new Date();
  }

  /**
   * Runs ten iterations of an empty statement and returns; it reads and writes no state.
   */
  void idleTick() {
    for (int i = 0; i < 10; i++);
  }

  void idleTock() {
    for (int i = 0; i < 10; i++);
  }

}
