/*
 * Holds standalone helpers with no fields and no imports. Static methods print "Hello" whatever
 * their name or arguments. Two fail methods always throw a wrapped exception, and two clock checks
 * print which way successive wall-clock reads compared. Ten idle methods each run an empty
 * ten-step loop.
 */
package com.ali.taobao.diagnostics;

public class TimeChecker {
  public static void sayHelloOne(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Always throws RuntimeException with a checked Exception as its cause; no path returns
   * normally.
   */
  void failOnce() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void failTwice() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void sayHelloAlpha(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloBeta(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Despite its name, it prints the same "Hello" as the other greeting methods; args is not read.
   */
  public static void sayBonjour(String[] args) {
    System.out.println("Hello");
  }

  public static void sayAhoy(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Reads the clock up to three times and prints exactly one message. The first branch runs only
   * if the clock moved backward between reads.
   */
  void checkTimeShift() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  public static void sayHelloGamma(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeSkip() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  /**
   * The semicolon ends the loop with an empty body, so the method does ten increments and returns
   * with no effect.
   */
  void idleDrift() {
    for (int i = 0; i < 10; i++);
  }

  void idleWait() {
    for (int i = 0; i < 10; i++);
  }

  void idleSpin() {
    for (int i = 0; i < 10; i++);
  }

  void idleNap() {
    for (int i = 0; i < 10; i++);
  }

  void idleDelay() {
    for (int i = 0; i < 10; i++);
  }

  void idleHold() {
    for (int i = 0; i < 10; i++);
  }

  void idleRest() {
    for (int i = 0; i < 10; i++);
  }

  void idleStall() {
    for (int i = 0; i < 10; i++);
  }

  void idleBreak() {
    for (int i = 0; i < 10; i++);
  }

  void idleHalt() {
    for (int i = 0; i < 10; i++);
  }

}
