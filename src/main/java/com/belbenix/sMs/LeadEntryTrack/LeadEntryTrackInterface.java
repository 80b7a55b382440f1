/*
 * Declares an empty interface with no methods.
 */
package com.belbenix.sMs.LeadEntryTrack;

public interface LeadEntryTrackInterface {

}
