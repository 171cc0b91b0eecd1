/*
 * Holds standalone helpers that share no fields, so they can be called in any order. The clock
 * checks read the system time and print one of three messages to standard output. The date methods
 * return new Date objects, the failure methods always end by throwing an unchecked exception, and
 * the loop methods count to ten and return.
 */
package com.ali.taobao.demo;

public class ClockUtils {
void checkTimeFlow() {
// t is the baseline. Each test below reads the clock again instead of sharing one second reading,
// so the two tests may compare different values against t.
final long t=java.lang.System.currentTimeMillis();
// This is true only if the wall clock was set back between reads, because currentTimeMillis
// follows system time.
if (java.lang.System.currentTimeMillis() < t)
{
  java.lang.System.out.println("Time travelling, woo hoo!");
}

else if (java.lang.System.currentTimeMillis() == t)
{
  // This branch runs when the third reading equals t, for example t = 1000 and the last read is
  // still 1000 because less than a millisecond passed.
  java.lang.System.out.println("Time stood still!");
}

else
{
  java.lang.System.out.println("Ok, time still moving forward");
}

}

void throwFailure() {
try
{
  // The catch block below takes this checked exception at once, so the method needs no throws
  // clause but still always exits by throwing.
  throw new java.lang.Exception("Failed");
}

catch (java.lang.Exception e)
{
  throw new java.lang.RuntimeException(e);
}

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

public static void sayHello(java.lang.String[] args) {
java.lang.System.out.println("Hello");
}

java.util.Date currentDate() {
// Each call returns a new Date holding the current millisecond, so a caller can change it without
// affecting other callers.
return new java.util.Date();
}

java.util.Date currentDate2() {
return new java.util.Date();
}

void throwFailure2() {
try
{
  throw new java.lang.Exception("Failed");
}

catch (java.lang.Exception e)
{
  throw new java.lang.RuntimeException(e);
}

}

void throwFailure3() {
try
{
  throw new java.lang.Exception("Failed");
}

catch (java.lang.Exception e)
{
  throw new java.lang.RuntimeException(e);
}

}

void throwFailure4() {
try
{
  throw new java.lang.Exception("Failed");
}

catch (java.lang.Exception e)
{
  throw new java.lang.RuntimeException(e);
}

}

void throwFailure5() {
try
{
  throw new java.lang.Exception("Failed");
}

catch (java.lang.Exception e)
{
  throw new java.lang.RuntimeException(e);
}

}

void throwFailure6() {
try
{
  throw new java.lang.Exception("Failed");
}

catch (java.lang.Exception e)
{
  throw new java.lang.RuntimeException(e);
}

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

java.util.Date currentDate3() {
return new java.util.Date();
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

void checkTimeFlow5() {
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

public static void sayHello2(java.lang.String[] args) {
java.lang.System.out.println("Hello");
}

void throwFailure7() {
try
{
  throw new java.lang.Exception("Failed");
}

catch (java.lang.Exception e)
{
  throw new java.lang.RuntimeException(e);
}

}

void spinLoop() {
// The loop runs ten empty iterations, with i going from 0 to 9, and leaves no state behind.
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
}
