/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.belbenix.sMs.AntivirusDetails_View.Fetch_Data;

public class varsha {
}
