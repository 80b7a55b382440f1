/*
 * Declares an empty class with no fields or methods.
 */
package com.belbenix.sMs.PendingResolveReminder;

public class varsha {
}
