/*
 * Declares an empty public class with no fields or methods.
 */
package com.belbenix.sMs.Forgot_Password;

public class varsha {

}
