/*
 * Combines static greeting methods, instance date methods and clock checks that print a message
 * chosen by comparing readings with a baseline. There are no fields, so the methods can be called
 * in any order and keep no results between calls. The failure methods always throw, and the loops
 * return after ten empty passes.
 */
package com.ali.taobao.demo;

public class TimeLogger {
java.util.Date currentDate() {
// Creates a new Date holding the current time in milliseconds.
return new java.util.Date();
}

public static void sayHello(java.lang.String[] args) {
// args is never used, so the output is always a single Hello line.
java.lang.System.out.println("Hello");
}

public static void sayHello2(java.lang.String[] args) {
java.lang.System.out.println("Hello");
}

public static void sayHello3(java.lang.String[] args) {
java.lang.System.out.println("Hello");
}

void checkTimeFlow() {
// Each comparison below makes its own currentTimeMillis call. The message is chosen from two
// readings taken one after the other, not from a single one.
final long t=java.lang.System.currentTimeMillis();
if (java.lang.System.currentTimeMillis() < t)
{
  java.lang.System.out.println("Time travelling, woo hoo!");
}

else if (java.lang.System.currentTimeMillis() == t)
{
  // This runs when the second comparison's reading equals t, for example t = 42 and that read also
  // returns 42.
  java.lang.System.out.println("Time stood still!");
}

else
{
  java.lang.System.out.println("Ok, time still moving forward");
}

}

public static void sayHello4(java.lang.String[] args) {
java.lang.System.out.println("Hello");
}

java.util.Date currentDate2() {
return new java.util.Date();
}

java.util.Date currentDate3() {
return new java.util.Date();
}

void checkTimeFlow2() {
final long t=java.lang.System.currentTimeMillis();
if (java.lang.System.currentTimeMillis() < t)
{
  java.lang.System.out.println("Time travelling, woo hoo!");
}

else if (java.lang.System.currentTimeMillis() == t)
{
  java.lang.System.out.println("Time stood still!");
}

else
{
  java.lang.System.out.println("Ok, time still moving forward");
}

}

java.util.Date currentDate4() {
return new java.util.Date();
}

public static void sayHello5(java.lang.String[] args) {
java.lang.System.out.println("Hello");
}

public static void sayHello6(java.lang.String[] args) {
java.lang.System.out.println("Hello");
}

void checkTimeFlow3() {
final long t=java.lang.System.currentTimeMillis();
if (java.lang.System.currentTimeMillis() < t)
{
  java.lang.System.out.println("Time travelling, woo hoo!");
}

else if (java.lang.System.currentTimeMillis() == t)
{
  java.lang.System.out.println("Time stood still!");
}

else
{
  java.lang.System.out.println("Ok, time still moving forward");
}

}

void checkTimeFlow4() {
final long t=java.lang.System.currentTimeMillis();
if (java.lang.System.currentTimeMillis() < t)
{
  java.lang.System.out.println("Time travelling, woo hoo!");
}

else if (java.lang.System.currentTimeMillis() == t)
{
  java.lang.System.out.println("Time stood still!");
}

else
{
  java.lang.System.out.println("Ok, time still moving forward");
}

}

public static void sayHello7(java.lang.String[] args) {
java.lang.System.out.println("Hello");
}

void spinLoop() {
// The counter runs 0 through 9 with nothing in the body, so the method returns with no effect.
for (int i=0; i < 10; i++)
{

}

}

void spinLoop2() {
for (int i=0; i < 10; i++)
{

}

}

void spinLoop3() {
for (int i=0; i < 10; i++)
{

}

}

void spinLoop4() {
for (int i=0; i < 10; i++)
{

}

}

void spinLoop5() {
for (int i=0; i < 10; i++)
{

}

}
}
