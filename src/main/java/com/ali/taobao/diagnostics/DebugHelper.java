/*
 * Collects the same kinds of standalone helpers as the package's other classes: clock comparisons
 * that print one of three messages, Date factories, methods that always throw, empty loops and
 * static greeting printers. There are no fields, so calls do not affect one another and need no
 * order.
 */
package com.ali.taobao.diagnostics;

import java.util.Date;

public class DebugHelper {
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Callers receive a RuntimeException whose getCause() is the original Exception with message
   * "Failed". Catching only Exception in the caller still catches it, because RuntimeException is
   * a subclass.
   */
  void throwWrapped() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void sayHi(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each call builds a new mutable Date stamped with the current time in milliseconds, so changing
   * one returned Date does not change another.
   */
  Date currentDate() {
    return new Date();
  }

  public static void sayHey(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedAgain() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkClockDrift() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  public static void sayHola(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloTwo(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSkew() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  Date currentDateAgain() {
    return new Date();
  }

  Date todayDate() {
    return new Date();
  }

  void checkClockJump() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void throwWrappedThird() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFourth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * The trailing semicolon is the whole loop body: i counts from 0 to 9 and is discarded, so the
   * method ends with no effect and no return value.
   */
  void spinIdle() {
    for (int i = 0; i < 10; i++);
  }

  void spinWait() {
    for (int i = 0; i < 10; i++);
  }

  void spinPause() {
    for (int i = 0; i < 10; i++);
  }

  void spinDelay() {
    for (int i = 0; i < 10; i++);
  }

  void spinLoop() {
    for (int i = 0; i < 10; i++);
  }

}
