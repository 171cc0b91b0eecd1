/*
 * Holds mutually independent helpers with no shared state. The clock checks save a baseline
 * reading, then compare two later readings with it to pick a message for standard output. The
 * failure methods always turn a checked exception into an unchecked one, the date methods return
 * fresh Date objects, and the loops run ten empty passes.
 */
package com.ali.taobao.demo;

public class TimeWatcher {
java.util.Date currentDate() {
// Every call returns its own new Date set to the moment of the call.
return new java.util.Date();
}

public static void sayHello(java.lang.String[] args) {
// This prints Hello regardless of args, which is never read.
java.lang.System.out.println("Hello");
}

void checkTimeFlow() {
// t is the baseline. Each test below reads the clock anew, so the first test and the equality test
// do not look at the same reading.
final long t=java.lang.System.currentTimeMillis();
if (java.lang.System.currentTimeMillis() < t)
{
  // This runs only if the wall clock was set earlier between reads, because currentTimeMillis
  // tracks system time.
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
  // Because this is caught in the same method, no throws clause is needed.
  throw new java.lang.Exception("Failed");
}

catch (java.lang.Exception e)
{
  // The new exception keeps the original as its cause, with message Failed, and always leaves this
  // method.
  throw new java.lang.RuntimeException(e);
}

}

java.util.Date currentDate2() {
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

public static void sayHello2(java.lang.String[] args) {
java.lang.System.out.println("Hello");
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

java.util.Date currentDate3() {
return new java.util.Date();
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

void spinLoop() {
// Ten iterations from i = 0 to i = 9 with an empty body, so there is no result.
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
