/*
 * Collects instance and static helpers that keep no fields and do not call one another. Most
 * methods return a new Date for the current moment. The others print to standard output, throw a
 * wrapped exception, or run an empty loop.
 */
package com.ali.taobao.demo;

public class DateProvider {
java.util.Date currentDate() {
// Every call creates a separate Date object, so two calls never return the same instance.
return new java.util.Date();
}

java.util.Date currentDate2() {
return new java.util.Date();
}

java.util.Date currentDate3() {
return new java.util.Date();
}

java.util.Date currentDate4() {
return new java.util.Date();
}

java.util.Date currentDate5() {
return new java.util.Date();
}

public static void sayHello(java.lang.String[] args) {
// args is never read, so an empty array or null gives the same Hello output.
java.lang.System.out.println("Hello");
}

java.util.Date currentDate6() {
return new java.util.Date();
}

void checkTimeFlow() {
// The comparisons below each read the clock again rather than reusing a single reading taken after
// t.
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

void throwFailure() {
try
{
  // The checked exception is caught right away and rethrown below as a RuntimeException, which
  // becomes the cause seen by callers.
  throw new java.lang.Exception("Failed");
}

catch (java.lang.Exception e)
{
  throw new java.lang.RuntimeException(e);
}

}

public static void sayHello2(java.lang.String[] args) {
java.lang.System.out.println("Hello");
}

java.util.Date currentDate7() {
return new java.util.Date();
}

java.util.Date currentDate8() {
return new java.util.Date();
}

java.util.Date currentDate9() {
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

java.util.Date currentDate10() {
return new java.util.Date();
}

java.util.Date currentDate11() {
return new java.util.Date();
}

void spinLoop() {
// The body is empty, so the ten passes, from i = 0 to i = 9, produce no result.
for (int i=0; i < 10; i++)
{

}

}

void spinLoop2() {
for (int i=0; i < 10; i++)
{

}

}
}
