/*
 * Holds helpers with no fields: methods that return the current time as a new Date, methods that
 * always throw a wrapped exception, static methods that print Hello, and empty counting loops.
 */
package com.ali.taobao.demo;

public class LoopHelper {
java.util.Date currentDate() {
// Returns a newly created Date, so two results are never the same object.
return new java.util.Date();
}

void throwFailure() {
try
{
  // This is caught below and wrapped, so callers receive a RuntimeException caused by it.
  throw new java.lang.Exception("Failed");
}

catch (java.lang.Exception e)
{
  throw new java.lang.RuntimeException(e);
}

}

public static void sayHello(java.lang.String[] args) {
java.lang.System.out.println("Hello");
}

public static void sayHello2(java.lang.String[] args) {
java.lang.System.out.println("Hello");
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

void spinLoop() {
// Ten passes with i from 0 to 9, and no side effect.
for (int i=0; i < 10; i++)
{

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

public static void sayHello3(java.lang.String[] args) {
java.lang.System.out.println("Hello");
}

java.util.Date currentDate5() {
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

void spinLoop6() {
for (int i=0; i < 10; i++)
{

}

}

void spinLoop7() {
for (int i=0; i < 10; i++)
{

}

}

void spinLoop8() {
for (int i=0; i < 10; i++)
{

}

}
}
