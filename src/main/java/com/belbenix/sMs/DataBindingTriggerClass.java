/*
 * Empty class that declares no fields or methods.
 */
package com.belbenix.sMs;

public class DataBindingTriggerClass {
}
