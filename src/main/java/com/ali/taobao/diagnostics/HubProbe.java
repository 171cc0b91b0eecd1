/*
 * Bundles independent probes with no fields. Clock checks take a start reading and compare later
 * readings to it, printing one message. Date methods each return a new timestamp. Fail methods
 * always throw a RuntimeException that wraps a checked one. The rest print a greeting or run an
 * empty loop, and no method depends on another having run.
 */
package com.ali.taobao.diagnostics;

import java.util.Date;

public class HubProbe {
  /**
   * The comparisons use fresh reads, not a saved second value, so the equality and less-than tests
   * can see different times. A backward clock change between reads is the only way to reach the
   * first message.
   */
  void checkTimeGate() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  Date currentDateHome() {
    return new Date();
  }

  /**
   * Being static, it can be called without a HubProbe instance. Its args parameter is ignored, and
   * it writes "Hello" plus a line separator to System.out.
   */
  public static void sayHelloHub(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateGate() {
    return new Date();
  }

  /**
   * Control never reaches the end of this method: the throw inside try is caught at once and
   * rethrown as a RuntimeException with it as the cause.
   */
  void failHub() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void failHubTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkTimeHub() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void failHubThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void sayHelloKey(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateKey() {
    return new Date();
  }

  void checkTimeKey() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  Date currentDateLock() {
    return new Date();
  }

  Date currentDateTrack() {
    return new Date();
  }

  void checkTimeTrack() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void failTrack() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void failTrackTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * The loop body is empty, so the ten iterations change nothing outside the method.
   */
  void idleFade() {
    for (int i = 0; i < 10; i++);
  }

  void idleDim() {
    for (int i = 0; i < 10; i++);
  }

  void idleGlow() {
    for (int i = 0; i < 10; i++);
  }

  void idleShade() {
    for (int i = 0; i < 10; i++);
  }

}
