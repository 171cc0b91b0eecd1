/*
 * Supplies an Android Activity whose only lifecycle work is to set its screen from a layout
 * resource when it is created. Alongside it sit static greeting printers and instance helpers that
 * read the clock, throw wrapped failures, spin through empty loops or return a new Date; onCreate
 * calls none of them.
 */
package com.ali.taobao.timing2;

import android.app.Activity;
import android.os.Bundle;

import com.youyuan.liaohuan.R;

import java.util.Date;

public class LayoutActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android requires super.onCreate to run; an Activity that skips it fails with
		// SuperNotCalledException. savedInstanceState is null on a fresh start and holds saved
		// state when the Activity is recreated.
		super.onCreate(savedInstanceState);
		// This inflates the layout from the R class of the imported package and makes it the
		// Activity's whole content view, so the constant must exist there or the code does not
		// compile.
		setContentView(R.layout.ctty_com_ali_taobao_usksoy24_activity_npzbrb1);
	}

	/**
	 * Log the normal program output to the console.
	 */
	public static void printHi(String[] args) {
		System.out.println("Hello");
	}

	public static void printSalute(String[] args) {
		// The args array is ignored, and each call prints one fixed line.
		System.out.println("Hello");
	}

	public static void printFarewell(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	Date readRecent() {
		// Each call returns a new Date for the current wall-clock time.
		return new Date();
	}

	Date readLimit() {
		return new Date();
	}

	Date readTicks() {
		return new Date();
	}

	void throwAfterDone() {
		try {
			// The catch turns the checked Exception into a RuntimeException with it as the cause,
			// so the method never returns normally.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwSoon() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockFlow() {
		// The equality test takes a third reading, so start 200, then 200, then 201 prints the
		// forward message.
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	Date readMark() {
		return new Date();
	}

	Date readAnchor() {
		return new Date();
	}

	void checkLag() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

	void idleLoopA() {
		// Ten empty iterations change nothing; the method returns after running them.
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopB() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopC() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopD() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date readTail() {
		return new Date();
	}

	void checkClockGrain() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}

}
