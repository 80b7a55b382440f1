/*
 * Drives the time sheet screen and its search screen against the stub server under Robolectric:
 * entries are typed and saved, read back from the stub's TimeSheet rows, found in the search list,
 * loaded, updated and deleted. The helpers chain in a fixed order. open waits for the settings
 * dialog to close, and save fills the form and waits for the screen to finish. search builds the
 * search activity from the intent the time sheet started, and pickFirstRow hands that activity's
 * result back to the time sheet. Location fixes go straight into the screen's location callback.
 */
package com.belbenix.sMs.activity;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbenix.sMs.R;
import com.belbenix.sMs.testing.Backend;
import com.google.android.gms.location.LocationResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TimeSheetActivityTest {

    /**
     * The shared stub, kept so tests can read the rows the screen wrote.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        // Granting both location permissions lets the screen use location without asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
    }

    /** Opens the time sheet (dashboard tile) and waits until its settings have loaded. */
    private static TimeSheetActivity open() {
        TimeSheetActivity a = Robolectric.buildActivity(TimeSheetActivity.class).setup().get();
        // The screen shows a dialog while its settings load, so that dialog no longer showing
        // marks the end of the load.
        Backend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return a;
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Fills the form and saves; the screen reloads once the server has answered. */
    private static TimeSheetActivity save(String km, String location, String purpose) {
        TimeSheetActivity a = open();
        type(a, R.id.editTextKMArea, km);
        type(a, R.id.editTextLocation, location);
        type(a, R.id.editTextPurpose, purpose);
        a.findViewById(R.id.btnSave).performClick();
        // A successful save finishes this instance, and the screen comes back as a new one, so
        // isFinishing marks the server's answer.
        Backend.waitFor(a::isFinishing);
        assertEquals("Time sheet saved successfully", ShadowToast.getTextOfLatestToast());
        return a;
    }

    /**
     * Returns the stub's TimeSheet row whose loctn equals the location, or null; each test puts a
     * nanoTime tag in its locations so rows from other tests do not match.
     */
    private Map<String, Object> saved(String location) {
        for (Map<String, Object> row : server.rows("TimeSheet")) {
            if (location.equals(row.get("loctn"))) {
                return row;
            }
        }
        return null;
    }

    /** Opens the search a screen started, waits for its list and filters it by the text. */
    private static SearchTimeSheetActivity search(TimeSheetActivity a, String filter) {
        // The time sheet opens the search for a result with request code 2, and the search
        // activity is built from that very intent.
        IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(2, started.requestCode);
        SearchTimeSheetActivity s = Robolectric.buildActivity(SearchTimeSheetActivity.class, started.intent).setup().get();
        // A non-null adapter field marks that the search list has been filled.
        Backend.waitFor(() -> s.mainJsonListRecyclerAdpater != null);
        type(s, R.id.editTextSearch, filter);
        // Filtering can update the list later, so the wait lasts until every shown row contains
        // the filter text; an empty list also passes, since allMatch on no rows is true, and the
        // delete test relies on that.
        Backend.waitFor(() -> shownRows(s).stream().allMatch(row -> row.contains(filter)));
        return s;
    }

    /** The search list's rows, each as its shown "key:value" lines. */
    private static List<String> shownRows(SearchTimeSheetActivity s) {
        RecyclerView list = s.findViewById(R.id.listViewSearch);
        // Robolectric runs no real layout pass, so the list is measured and laid out by hand at
        // 1080 by 8000 pixels, which makes RecyclerView bind child rows that can be read.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(8000, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row holds its own nested RecyclerView of key/value lines, joined here as
            // "key:value\n", so a KM line with value 12 adds "KM:12\n" to the row's string.
            RecyclerView lines = list.getChildAt(i).findViewById(R.id.recyclerMainListJSonArray);
            StringBuilder b = new StringBuilder();
            for (int j = 0; j < lines.getChildCount(); j++) {
                View line = lines.getChildAt(j);
                b.append(((TextView) line.findViewById(R.id.textViewKey)).getText()).append(':')
                        .append(((TextView) line.findViewById(R.id.textViewValue)).getText()).append('\n');
            }
            rows.add(b.toString());
        }
        return rows;
    }

    /** Taps the first row of the search and hands its answer back to the time sheet, which loads it. */
    private static void pickFirstRow(SearchTimeSheetActivity s, TimeSheetActivity a, String location) {
        RecyclerView lines = ((RecyclerView) s.findViewById(R.id.listViewSearch)).getChildAt(0).findViewById(R.id.recyclerMainListJSonArray);
        // The value of the second line of the first row is clicked, and that click is expected to
        // finish the search with a result.
        lines.getChildAt(1).findViewById(R.id.textViewValue).performClick();
        assertTrue(s.isFinishing());
        // Robolectric does not pass results between activities that were built separately, so the
        // search's result code and intent are handed to the time sheet by hand.
        shadowOf(a).receiveResult(new Intent(a, SearchTimeSheetActivity.class), shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        // The time sheet loads the picked entry, so the wait ends when its location field shows
        // the expected text.
        Backend.waitFor(() -> location.equals(((EditText) a.findViewById(R.id.editTextLocation)).getText().toString()));
    }

    /** Hands the screen a location fix the way the fused provider delivers it (Play services, which the screen asks, is absent here). */
    private static void fix(TimeSheetActivity a, double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // LocationResult.create wraps the single fix, and calling the screen's stored callback
        // directly is how the fix reaches the screen.
        a.mLocationCallback.onLocationResult(LocationResult.create(Collections.singletonList(fix)));
    }

    @Test
    public void entriesSavedWithTypedAndDirectionsKmComeBackInTheSearch() {
        // nanoTime makes this test's locations unique among rows already in the shared stub, so
        // the search filter matches only the two entries saved here.
        String tag = "tsA" + System.nanoTime();
        Backend.logIn("ravi");
        // The non-admin user saves an entry with 12 typed as km.
        save("12", tag + " Baner", "Service visit");
        assertEquals("12", saved(tag + " Baner").get("km"));
        // The stub row keeps the typed km as "12" and has wltflg "1" for this entry.
        assertEquals("1", saved(tag + " Baner").get("wltflg"));

        Backend.logIn("admin");
        // Enabling the GPS provider makes the screen schedule its delayed last-location read; the
        // test then checks that the screen is still open after that read fails.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        TimeSheetActivity a = open();
        // With GPS on, the screen reads the last location 3 s after it resumes; here that read fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(a.isFinishing());
        // The fix supplies the coordinates saved as lattitude; no km is typed for this entry, yet
        // its row is expected to hold "13.6" in usrkm, which the search later shows under KM.
        fix(a, 18.6298, 73.7997);
        type(a, R.id.editTextLocation, tag + " Pimpri");
        type(a, R.id.editTextPurpose, "Installation");
        a.findViewById(R.id.btnSave).performClick();
        Backend.waitFor(a::isFinishing);
        assertEquals("13.6", saved(tag + " Pimpri").get("usrkm"));
        assertEquals("18.6298", saved(tag + " Pimpri").get("lattitude"));

        TimeSheetActivity next = open();
        next.findViewById(R.id.btnSearch).performClick();
        List<String> rows = shownRows(search(next, tag));
        // Exactly two rows carry the tag, listed in saving order: first the typed entry with KM
        // 12, then the one with KM 13.6.
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).contains("Location:" + tag + " Baner\n") && rows.get(0).contains("KM:12\n"));
        assertTrue(rows.get(1).contains("Location:" + tag + " Pimpri\n") && rows.get(1).contains("KM:13.6\n"));
    }

    @Test
    public void aFixSouthOfTheEquatorIsSavedWithTheEntry() {
        String where = "tsC" + System.nanoTime() + " Sydney";
        Backend.logIn("admin");
        TimeSheetActivity a = open();
        // A negative latitude checks that the sign survives into the saved lattitude string,
        // "-33.8688".
        fix(a, -33.8688, 151.2093);
        type(a, R.id.editTextLocation, where);
        type(a, R.id.editTextPurpose, "Installation");
        a.findViewById(R.id.btnSave).performClick();
        Backend.waitFor(a::isFinishing);
        assertEquals("-33.8688", saved(where).get("lattitude"));
    }

    @Test
    public void adminLoadsAnEntryFromTheSearchUpdatesItAndDeletesIt() {
        String where = "tsB" + System.nanoTime() + " Hadapsar";
        Backend.logIn("ravi");
        // The non-admin user saves the entry, and the admin later finds it through the search.
        save("7", where, "Breakdown call");

        Backend.logIn("admin");
        TimeSheetActivity a = open();
        a.findViewById(R.id.btnSearch).performClick();
        pickFirstRow(search(a, where), a, where);
        // Once an entry is loaded, Save is GONE and Delete is VISIBLE.
        assertEquals(View.GONE, a.findViewById(R.id.btnSave).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.btnDelete).getVisibility());

        type(a, R.id.editTextPurpose, "Breakdown fixed");
        a.findViewById(R.id.btnUpdate).performClick();
        Backend.waitFor(() -> "Time sheet updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        // search pops another started-for-result intent, so the update must have opened the search
        // again with request code 2.
        SearchTimeSheetActivity s = search(a, where);
        assertTrue(shownRows(s).get(0).contains("Purpose:Breakdown fixed\n"));

        // The updated entry is loaded once more so that it can be deleted.
        pickFirstRow(s, a, where);
        // Delete asks for confirmation, and the positive button of the latest alert dialog gives
        // it.
        a.findViewById(R.id.btnDelete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.waitFor(() -> "Time sheet deleted successfully".equals(ShadowToast.getTextOfLatestToast()));
        // After the delete, the search the time sheet opened again lists no tagged row, and the
        // stub holds none either.
        assertEquals(0, shownRows(search(a, where)).size());
        assertEquals(null, saved(where));
    }

    @Test
    public void emptyLocationIsRefused() {
        Backend.logIn("ravi");
        TimeSheetActivity a = open();
        // The row count before the attempt; the same count afterwards shows that nothing reached
        // the stub.
        int before = server.rows("TimeSheet").size();
        type(a, R.id.editTextKMArea, "5");
        type(a, R.id.editTextPurpose, "Service visit");
        a.findViewById(R.id.btnSave).performClick();
        // A blank location puts the error "Please enter address" on its field and keeps the screen
        // open.
        assertEquals("Please enter address", ((EditText) a.findViewById(R.id.editTextLocation)).getError().toString());
        assertFalse(a.isFinishing());
        assertEquals(before, server.rows("TimeSheet").size());
    }
}
