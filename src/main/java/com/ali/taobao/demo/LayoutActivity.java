/*
 * Defines an Android screen whose onCreate shows a layout resource taken from the generated R
 * class. The other members do not touch the view or the activity's lifecycle. They print to
 * standard output, read the clock, return a new Date or throw a wrapped exception. Apart from
 * onCreate, they run only when called directly.
 */
package com.ali.taobao.demo;

import android.app.Activity;

import com.youyuan.liaohuan.R;

public class LayoutActivity extends Activity {
@Override
protected void onCreate(android.os.Bundle savedInstanceState) {
// Android requires the superclass onCreate to run before the activity does its own setup. Leaving
// it out causes a failure when the activity is created.
super.onCreate(savedInstanceState);
// This inflates the named layout and makes it the activity's content. It must follow the call
// above, so that the base setup is done before the view is attached.
this.setContentView(R.layout.ctty_com_ali_taobao_lxbzgt19_activity_lptbyb1);
}

void throwFailure() {
try
{
  // The catch block rethrows this as a RuntimeException, so the method always ends in an exception
  // and never returns normally.
  throw new java.lang.Exception("Failed");
}

catch (java.lang.Exception e)
{
  throw new java.lang.RuntimeException(e);
}

}

void checkTimeFlow() {
// Later tests read the clock again. If t = 2000 and both later reads return 2000, the equal-time
// message prints.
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
// This is static and ignores args, so it can be called without an activity instance.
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

public static void sayHello2(java.lang.String[] args) {
java.lang.System.out.println("Hello");
}

public static void sayHello3(java.lang.String[] args) {
java.lang.System.out.println("Hello");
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

public static void sayHello4(java.lang.String[] args) {
java.lang.System.out.println("Hello");
}

public static void sayHello5(java.lang.String[] args) {
java.lang.System.out.println("Hello");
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

public static void sayHello6(java.lang.String[] args) {
java.lang.System.out.println("Hello");
}

public static void sayHello7(java.lang.String[] args) {
java.lang.System.out.println("Hello");
}

java.util.Date currentDate() {
// Each call builds a new Date for the current moment, separate from any Date returned earlier.
return new java.util.Date();
}
}
