/*
 * Mostly static greeting methods that print Hello, alongside instance helpers that return the
 * current date, throw a wrapped failure, compare clock readings or loop ten times. No fields
 * exist, so calls are independent.
 */
package com.ali.taobao.demo;

public class HelloPrinter {
public static void sayHello(java.lang.String[] args) {
// The method writes one line to standard output and never reads args, so any array, including
// null, is accepted.
java.lang.System.out.println("Hello");
}

public static void sayHello2(java.lang.String[] args) {
java.lang.System.out.println("Hello");
}

public static void sayHello3(java.lang.String[] args) {
java.lang.System.out.println("Hello");
}

java.util.Date currentDate() {
// Each call makes a new Date object, so changing the result does not affect any other value
// returned here.
return new java.util.Date();
}

void throwFailure() {
try
{
  // The catch below wraps this exception, so a caller catching RuntimeException can reach it
  // through getCause().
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

public static void sayHello4(java.lang.String[] args) {
java.lang.System.out.println("Hello");
}

void checkTimeFlow() {
final long t=java.lang.System.currentTimeMillis();
// The first test is true only if the system clock was set back after t was read. Normal progress
// gives either the equal case or the final case.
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

public static void sayHello5(java.lang.String[] args) {
java.lang.System.out.println("Hello");
}

java.util.Date currentDate2() {
return new java.util.Date();
}

public static void sayHello6(java.lang.String[] args) {
java.lang.System.out.println("Hello");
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

java.util.Date currentDate3() {
return new java.util.Date();
}

void spinLoop() {
// The loop has an empty body and exactly ten iterations, so nothing outside it changes.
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
}
