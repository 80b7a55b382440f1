/*
 * Drives the lead tracking screen under Robolectric against the test Backend. Leads are first
 * saved through LeadEntryActivityTest's helper, then the track list is read row by row, filtered
 * through its search view and tapped. Rows are found by their request text through row and read by
 * view id through text. The intents the screen starts are taken from the activity's shadow.
 */
package com.belbenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;


import com.belbenix.sMs.LeadEntryActivity;
import com.belbenix.sMs.LeadEntryActivityTest;
import com.belbenix.sMs.R;
import com.belbenix.sMs.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LeadEntryTrackActivityTest {

    /**
     * Runs before each test, so each one starts with a fresh Backend, a logged-in user and the GPS
     * provider reported as enabled on the shadowed location manager.
     */
    @Before
    public void logIn() {
        Backend.start();
        Backend.logIn("ravi");
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void savedLeadsAreListedFilteredAndOpened() {
        LeadEntryActivityTest.saveLead("SALES", "track sales lead");
        LeadEntryActivityTest.saveLead("SERVICE", "track service lead");

        LeadEntryTrackActivity t = Robolectric.buildActivity(LeadEntryTrackActivity.class).setup().get();
        ListView list = t.findViewById(R.id.Leadtrack_custlistview);
        // The list fills asynchronously, so the test waits until the later-saved lead's row
        // appears before looking up the sales lead's position.
        Backend.waitFor(() -> row(list, "track service lead") >= 0);
        int sales = row(list, "track sales lead");
        View salesRow = list.getAdapter().getView(sales, null, list);
        assertEquals("SA", text(salesRow, R.id.tv_leadTypeLeadTrack));
        assertEquals("PENDING", text(salesRow, R.id.tv_statusLeadTrack));
        assertEquals("call back", text(salesRow, R.id.tv_remarkLeadTrack));

        ((SearchView) t.findViewById(R.id.serchview_Leadtrack)).setQuery("track sales", false);
        // The query matches only the sales lead's request text, so one row is left.
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent open = shadowOf(t).getNextStartedActivity();
        assertEquals(LeadEntryActivity.class.getName(), open.getComponent().getClassName());
        // The LID extra must equal the Lid the Backend stored for that lead, which
        // LeadEntryActivityTest.find looks up again.
        assertEquals(LeadEntryActivityTest.find("track sales lead").get("Lid"), open.getStringExtra("LID"));

        t.findViewById(R.id.floatingActionButtonleadTrack).performClick();
        // The floating button opens a blank entry, so its intent carries no LID.
        assertNull(shadowOf(t).getNextStartedActivity().getStringExtra("LID"));
    }

    /**
     * Scans every adapter row and compares its request column exactly. Returns -1 when no row
     * matches or the list has no adapter yet, so it can serve inside a waitFor condition.
     */
    public static int row(ListView list, String request) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (request.equals(text(list.getAdapter().getView(i, null, list), R.id.tv_requestLeadTrack))) {
                return i;
            }
        }
        return -1;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
