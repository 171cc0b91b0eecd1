/*
 * Defines an Android Activity whose only lifecycle work is showing a layout from the imported R
 * class when it is created. Its other methods are plain helpers that the framework does not call:
 * Date factories, methods that always throw a wrapped exception, static greeting printers and
 * empty loops.
 */
package com.ali.taobao.diagnostics;

import android.app.Activity;
import android.os.Bundle;

import com.youyuan.liaohuan.R;

import java.util.Date;

public class PrimaryActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Android requires the superclass onCreate to run; skipping it makes the framework throw when
    // the activity starts. It also restores saved state from savedInstanceState, which is null on
    // a first launch.
    super.onCreate(savedInstanceState);
    // Inflates the layout resource and makes it this activity's content view. The resource ID
    // comes from the imported R class, so the layout must exist in that resource package.
    setContentView(R.layout.ctty_com_ali_taobao_eixpxm12_activity_bkmawd3);
  }

  /**
   * Returns a new Date set to the time of the call; it does not depend on the activity's lifecycle
   * state.
   */
  Date currentDateBoot() {
    return new Date();
  }

  /**
   * Always throws a RuntimeException wrapping Exception("Failed"). If called on the main thread
   * with no handler, the app stops.
   */
  void failBoot() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date currentDateAlt() {
    return new Date();
  }

  void failAlt() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void sayHelloMain(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateSet() {
    return new Date();
  }

  void failSet() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void failTrail() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date currentDateRun() {
    return new Date();
  }

  Date currentDateSpan() {
    return new Date();
  }

  Date currentDateWindow() {
    return new Date();
  }

  public static void sayHelloOnce(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateQueue() {
    return new Date();
  }

  public static void sayHelloBack(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateMark() {
    return new Date();
  }

  void idleStep() {
    for (int i = 0; i < 10; i++);
  }

  void idleJump() {
    for (int i = 0; i < 10; i++);
  }

  void idleTrack() {
    for (int i = 0; i < 10; i++);
  }

  void idleScan() {
    for (int i = 0; i < 10; i++);
  }

  void idleSweep() {
    for (int i = 0; i < 10; i++);
  }

}
