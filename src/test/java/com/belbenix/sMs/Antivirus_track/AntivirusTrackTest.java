/*
 * Checks the antivirus tracking list. Pick sets a from or to date through the field's date dialog,
 * and settle waits between picks so each reply lands in order. The filtered list must show one
 * matching record. Tapping it opens the Antivirus screen with that record number, and the floating
 * button opens it with no record number.
 */
package com.belbenix.sMs.Antivirus_track;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.belbenix.sMs.Antivirus;
import com.belbenix.sMs.R;
import com.belbenix.sMs.testing.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AntivirusTrackTest {

    @Test
    public void pickedRangeListsOnlyItsRecordsAndARowOpensTheRecord() {
        Backend.start();
        Backend.logIn("ravi");
        AntivirusTrack a = Robolectric.buildActivity(AntivirusTrack.class).setup().get();
        ListView list = a.findViewById(R.id.antitracktrack_custlistview);
        // Settles before each pick, so replies to the screen's start and to the from-date pick are
        // in before the next request goes out.
        settle();
        // Months are zero-based, so 10 is the eleventh month; the range runs from its 1st to its
        // 30th.
        pick(a, R.id.edt_fromDateAntiTrack, 2026, 10, 1);
        settle();
        pick(a, R.id.edt_toDateAntiTrack, 2026, 10, 30);
        Backend.waitFor(() -> list.getAdapter().getCount() > 0);
        // Settles once more after rows appear, so a late reply can't change the count read next.
        settle();

        // 01/11/2026..30/11/2026 holds record 1 only; records 2 (05/12) and 3 (15/06) lie outside.
        assertEquals(1, list.getAdapter().getCount());
        TextView name = list.getAdapter().getView(0, null, list).findViewById(R.id.custname_antitrack);
        assertEquals("Sai Traders", name.getText().toString());

        shadowOf(list).performItemClick(0);
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(Antivirus.class.getName(), opened.getComponent().getClassName());
        // The record number travels as a string extra.
        assertEquals("1", opened.getStringExtra("RECORDNO"));

        a.findViewById(R.id.floatingActionButton).performClick();
        // The floating button opens a blank record, so no RECORDNO is passed.
        assertEquals(null, shadowOf(a).getNextStartedActivity().getStringExtra("RECORDNO"));
    }

    private static void pick(AntivirusTrack a, int field, int year, int month, int day) {
        a.findViewById(field).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Lets replies already asked for arrive, so a late one can't land after the next pick. */
    private static void settle() {
        // Polls waitFor with a condition that only turns true once 700 ms of wall-clock time have
        // passed, which gives the pause without sleeping the thread.
        long end = System.currentTimeMillis() + 700;
        Backend.waitFor(() -> System.currentTimeMillis() > end);
    }
}
