/*
 * Plain mutable holder pairing a name string with a value string.
 */
package com.customer.feedback.sdk.model;

public class KeyValue
{
  public String name;
  public String value;
}
