/*
 * Contains self-contained helpers and no state. Fail methods convert a checked exception into an
 * unchecked one and throw it, so every call ends in an exception. Clock checks print one of three
 * messages from repeated wall-clock reads. Date methods return new instances, greeting methods
 * print to standard output, and idle methods loop ten times with no body.
 */
package com.ali.taobao.diagnostics;

import java.util.Date;

public class LoopSpinner {
  /**
   * Every call throws a new RuntimeException wrapping a new Exception("Failed"); no state is left
   * changed, so retrying gives the same result.
   */
  void failLoop() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date currentDateHold() {
    return new Date();
  }

  void failLoopTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void sayHelloRing(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateWait() {
    return new Date();
  }

  void failLoopThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * A message prints on every call, because the three branches together cover less-than, equal and
   * greater-than. Which one prints depends on timing: two reads within the same millisecond give
   * "Time stood still!".
   */
  void checkTimeHold() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  public static void sayHelloNext(String[] args) {
    System.out.println("Hello");
  }

  void failLoopFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void sayHelloTrail(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeNudge() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  public static void sayHelloEcho(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateEcho() {
    return new Date();
  }

  void checkTimeLag() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  /**
   * Ten empty iterations with no side effect; i is local to the loop.
   */
  void idleFlip() {
    for (int i = 0; i < 10; i++);
  }

  void idleTurnTwo() {
    for (int i = 0; i < 10; i++);
  }

  void idleTurn() {
    for (int i = 0; i < 10; i++);
  }

  void idleSwap() {
    for (int i = 0; i < 10; i++);
  }

  void idleRoll() {
    for (int i = 0; i < 10; i++);
  }

  void idleSpinTwo() {
    for (int i = 0; i < 10; i++);
  }

}
