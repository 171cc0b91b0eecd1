/*
 * Holds small, independent helpers with no fields and no shared state. Instance methods compare
 * successive wall-clock readings and print a verdict, return a fresh Date, throw a wrapped
 * exception, or run an empty counted loop. Static methods print a fixed greeting. No method calls
 * another, so any of them can be called alone and in any order.
 */
package com.ali.taobao.diagnostics;

import java.util.Date;

public class DateProvider {
  /**
   * Each condition calls currentTimeMillis again, so the two tests compare start against two
   * different readings. For example, with start 1000, a first read of 1000 fails the less-than
   * test and a second read of 1001 fails the equality test, so the last message prints even though
   * no time had passed at the first test. The first branch can only be reached if the system clock
   * is set back between reads.
   */
  void checkTimeOrder() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  /**
   * The args array is never read, so null, empty or full input all give the same single line on
   * standard output.
   */
  public static void sayHelloHome(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateStart() {
    return new Date();
  }

  public static void sayHelloPlain(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateEnd() {
    return new Date();
  }

  /**
   * Always throws: the checked Exception is wrapped in an unchecked RuntimeException, so the
   * method needs no throws clause and never returns normally.
   */
  void failSixth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkTimeFlow() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void failSeventh() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void sayHelloFine(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateNow() {
    return new Date();
  }

  public static void sayHelloSoon(String[] args) {
    System.out.println("Hello");
  }

  void failEighth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date currentDateToday() {
    return new Date();
  }

  void checkTimeStep() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void failNinth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void idleLoop() {
    for (int i = 0; i < 10; i++);
  }

  void idleCycle() {
    for (int i = 0; i < 10; i++);
  }

  void idleRound() {
    for (int i = 0; i < 10; i++);
  }

  void idleRun() {
    for (int i = 0; i < 10; i++);
  }

  void idleRepeat() {
    for (int i = 0; i < 10; i++);
  }

}
