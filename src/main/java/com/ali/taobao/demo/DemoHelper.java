/*
 * Offers independent helpers with no shared state, so none needs another to run first. The clock
 * checks take a baseline time and compare fresh readings against it before printing a message. The
 * failure methods always throw a RuntimeException, the greeting methods print Hello, the date
 * methods return the current time and the loops do nothing observable.
 */
package com.ali.taobao.demo;

public class DemoHelper {
void throwFailure() {
try
{
  // Throwing and catching inside the same method turns a checked exception into an unchecked one,
  // so callers need neither try blocks nor throws clauses.
  throw new java.lang.Exception("Failed");
}

catch (java.lang.Exception e)
{
  throw new java.lang.RuntimeException(e);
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

public static void sayHello(java.lang.String[] args) {
// The argument array is ignored, so calling with null is the same as calling with an empty array.
java.lang.System.out.println("Hello");
}

void checkTimeFlow() {
// Both branch tests call currentTimeMillis again. With t = 500, a read of 500 and then 501 falls
// through to the final message.
final long t=java.lang.System.currentTimeMillis();
if (java.lang.System.currentTimeMillis() < t)
{
  java.lang.System.out.println("Time travelling, woo hoo!");
}

else if (java.lang.System.currentTimeMillis() == t)
{
  // The equality test took a separate reading, so this message means only that the last read
  // matched t.
  java.lang.System.out.println("Time stood still!");
}

else
{
  java.lang.System.out.println("Ok, time still moving forward");
}

}

java.util.Date currentDate() {
// The returned Date is a fresh object holding the time of this call, down to the millisecond.
return new java.util.Date();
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

public static void sayHello2(java.lang.String[] args) {
java.lang.System.out.println("Hello");
}

java.util.Date currentDate2() {
return new java.util.Date();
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

public static void sayHello3(java.lang.String[] args) {
java.lang.System.out.println("Hello");
}

java.util.Date currentDate4() {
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

public static void sayHello4(java.lang.String[] args) {
java.lang.System.out.println("Hello");
}

void spinLoop() {
// This counts i from 0 to 9 with an empty body and returns nothing.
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
