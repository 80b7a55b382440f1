/*
 * Declares a single public integer constant, _all, whose value is 0.
 */
package com.belbenix.sMs;

 public class BR {
  public static final int _all = 0;
}
