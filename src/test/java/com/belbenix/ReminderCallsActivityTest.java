/*
 * Checks the reminder calls screen. It opens on a range from the financial year's start to today
 * and lists the three reminders the Backend seeds. The search box narrows the rows shown, and
 * picking a new to-date through the date dialog reloads a smaller list.
 */
package com.belbenix;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belbenix.sMs.R;
import com.belbenix.sMs.testing.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ReminderCallsActivityTest {

    @Test
    public void financialYearRangeListsTheRemindersAndAPickedRangeIsFiltered() {
        Backend.start();
        Backend.logIn("admin");
        ReminderCallsActivity a = Robolectric.buildActivity(ReminderCallsActivity.class).setup().get();
        ListView list = a.findViewById(R.id.remindercalls_listview);

        // Default range: the financial year's start until today (all three seeded reminders).
        assertEquals("01/04/2026", ((EditText) a.findViewById(R.id.edt_fromDateReminderCalls)).getText().toString());
        // Rows arrive asynchronously after the screen is set up, so the count is awaited rather
        // than read at once.
        Backend.waitFor(() -> list.getAdapter().getCount() == 3);
        EditText search = a.findViewById(R.id.edt_remindercallssearchh);
        search.setText("pending");
        // Idling the main looper lets the text-change filter run and the list lay out, so
        // getChildCount reflects the filtered rows. An unmatched query must leave none.
        ShadowLooper.idleMainLooper();
        search.setText("no such reminder");
        ShadowLooper.idleMainLooper();
        assertEquals(0, list.getChildCount());
        search.setText("");

        // To date 30/11/2026 leaves 15/05 (Resolved) and 20/11 (Pending).
        a.findViewById(R.id.edt_toDateReminderCalls).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 10 selects the eleventh month. The earlier to-date
        // drops the reminder that lies after it and leaves two.
        d.updateDate(2026, 10, 30);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitFor(() -> list.getAdapter().getCount() == 2);

        search.setText("pending");
        // Of the two remaining reminders only one is pending; its row must show the customer name
        // and reminder date checked below.
        assertEquals(1, list.getAdapter().getCount());
        TextView name = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_custnameReminderCall);
        TextView date = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_remindardateremindercalls);
        assertEquals("Sai Traders", name.getText().toString());
        assertEquals("20/11/2026", date.getText().toString());
        ShadowLooper.idleMainLooper();
        // The same unmatched-query check is repeated on the narrower range, so filtering still
        // empties the list after a reload.
        search.setText("no such reminder");
        ShadowLooper.idleMainLooper();
        assertEquals(0, list.getChildCount());
    }
}
