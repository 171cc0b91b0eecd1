/*
 * Independent methods with no fields, so calls never affect each other and may come in any order.
 * The greeting methods print one fixed line. The throw methods always raise a wrapped exception.
 * Four clock methods compare repeated system-time readings and print one of three messages. The
 * Date methods return the current moment, and the spin methods loop ten times with an empty body.
 */
package com.ali.taobao.demo2;

import java.util.Date;

public class TimeProbe {

	/**
	 * args is never read; the output is the same for null or any array.
	 */
	public static void sayHi(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHey(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Always ends with a RuntimeException whose cause is the checked "Failed" exception, so no
	 * throws clause is needed.
	 */
	void throwFirst() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwSecond() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockThree() {
		// Keeps one reading; each branch test reads the clock again, so the equality test compares
		// a third value.
		long startMs = System.currentTimeMillis();
		// Possible only when the system clock is moved back between readings.
		if (System.currentTimeMillis() < startMs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOne() {
		long startMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockFour() {
		long startMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTwo() {
		long startMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMs) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMs) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Returns a new Date for the current time each call, so callers can change it without
	 * affecting others.
	 */
	Date makeDate() {
		return new Date();
	}

	Date makeStamp() {
		return new Date();
	}

	Date createDate() {
		return new Date();
	}

	Date createStamp() {
		return new Date();
	}

	void spinCount() {
		// j runs 0 to 9, ten passes with no body and no result.
		for (int j = 0; j < 10; j++) {
		}
	}

	void spinWait() {
		for (int j = 0; j < 10; j++) {
		}
	}

	void spinIdle() {
		for (int j = 0; j < 10; j++) {
		}
	}

	void spinPause() {
		for (int j = 0; j < 10; j++) {
		}
	}

	void spinHold() {
		for (int j = 0; j < 10; j++) {
		}
	}

	void spinStall() {
		for (int j = 0; j < 10; j++) {
		}
	}

	void spinRest() {
		for (int j = 0; j < 10; j++) {
		}
	}
}
