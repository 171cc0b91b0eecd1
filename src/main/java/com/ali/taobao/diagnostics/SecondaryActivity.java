/*
 * Defines a second Android Activity that, on creation, shows its own layout from the imported R
 * class. Other members are helpers the framework does not invoke: clock checks that print one of
 * three messages, methods that always throw, Date factories, static greeting printers and empty
 * loops. No fields are declared, so helpers share nothing with the activity state.
 */
package com.ali.taobao.diagnostics;

import android.app.Activity;
import android.os.Bundle;

import com.youyuan.liaohuan.R;

import java.util.Date;

public class SecondaryActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Must run first so the base Activity sets up and restores state; savedInstanceState is null
    // on a fresh start and non-null after recreation, such as a rotation.
    super.onCreate(savedInstanceState);
    // Sets the content to a different layout resource from the one the package's other activity
    // uses; both IDs come from the same imported R class.
    setContentView(R.layout.ctty_com_ali_taobao_eixpxm12_activity_bpjkoc2);
  }

  public static void sayHelloPeer(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The saved start is compared against newly read times, not one stored end value. So with start
   * 500, reads of 500 then 501 print "Ok, time still moving forward" although the first test saw
   * no change.
   */
  void checkTimeBloom() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  /**
   * Wrapping lets the checked Exception pass through code that declares no checked exceptions; the
   * cause stays reachable through getCause().
   */
  void failPeer() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void failPeerTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date currentDatePeer() {
    return new Date();
  }

  Date currentDateCurve() {
    return new Date();
  }

  Date currentDateSlot() {
    return new Date();
  }

  Date currentDateFrame() {
    return new Date();
  }

  void checkTimeQueue() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  public static void sayHelloHere(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateLive() {
    return new Date();
  }

  void failPeerThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void sayHelloLong(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateFixed() {
    return new Date();
  }

  void checkTimeSpin() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void idleGap() {
    for (int i = 0; i < 10; i++);
  }

  void idleBlock() {
    for (int i = 0; i < 10; i++);
  }

  void idleSeek() {
    for (int i = 0; i < 10; i++);
  }

  void idleLimit() {
    for (int i = 0; i < 10; i++);
  }

  void idleBurst() {
    for (int i = 0; i < 10; i++);
  }

}
