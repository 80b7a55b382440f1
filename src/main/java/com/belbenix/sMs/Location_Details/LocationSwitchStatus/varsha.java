/*
 * Declares an empty public class with no fields or methods.
 */
package com.belbenix.sMs.Location_Details.LocationSwitchStatus;

public class varsha {
}
