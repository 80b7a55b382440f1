/*
 * Drives the marketing visit screens against the stub backend: the entry form that creates, loads,
 * updates and deletes a visit, and the track list that shows a date range, filters it and opens
 * rows. Visits are told apart by feedback text made unique with System.nanoTime(), so rows left by
 * other tests never match; save creates visits through the UI and visit reads them back from the
 * stub's Marketing table. picker, pick, track and open wrap the dialog and list steps and poll
 * until the screen has its data, while row finds a visit's position by rendering the list's rows.
 */
package com.belbenix.sMs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belbenix.sMs.testing.Backend;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

/** Marketing visits against the stub: entry screen (create, open, update, delete) and the track list. */
@RunWith(RobolectricTestRunner.class)
public class MarketingVisitTest {

    @Before
    public void logIn() {
        // Every test starts logged in as admin, so each screen's requests carry a session.
        Backend.start();
        Backend.logIn("admin");
    }

    @Test
    public void twoVisitsAreSavedOneWithQuotationAndReminderOnePickedFromAFilter() {
        String wants = "Wants AMC " + System.nanoTime();
        // No filter, so row 0 is the first customer of the full list; the reminder date makes save
        // choose YES.
        save(null, 0, wants, "25/12/2099");
        String feedback = "Call back " + System.nanoTime();
        // The "metro" filter narrows the picker, so row 0 is the filtered customer rather than the
        // first of the full list.
        save("metro", 0, feedback, null);

        Map<String, Object> metro = visit(feedback);
        assertEquals("Metro Hospital", metro.get("CustName"));
        assertEquals("9822222222", metro.get("MobileNo"));
        // The address id comes from the customer picked, not from anything typed.
        assertEquals("603", metro.get("AddressId"));
        // No reminder was given, so save chose the NO item.
        assertEquals("NO", metro.get("ReqQuotation"));
        Map<String, Object> sai = visit(wants);
        assertEquals("Sai Traders", sai.get("CustName"));
        assertEquals("25/12/2099", sai.get("ReminderDate"));
        assertEquals("YES", sai.get("ReqQuotation"));
        assertEquals("601", sai.get("AddressId"));
    }

    @Test
    public void trackListShowsTodaysVisitsFiltersAndOpensTheFilteredRow() {
        String first = "Demo given " + System.nanoTime();
        String second = "Price sent " + System.nanoTime();
        // Customer rows 3 and 2 of the unfiltered picker; only the feedback matters for the list
        // checks.
        save(null, 3, first, null);
        save(null, 2, second, null);

        Marketingtrack track = track();
        EditText from = track.findViewById(R.id.edt_fromDateMarkTrack);
        // Moves the start date back a week; the list reloads for the new range.
        pick(from, -7);
        assertEquals(day(-7), from.getText().toString());
        Backend.waitFor(() -> row(track, first) >= 0 && row(track, second) >= 0);
        ListView list = track.findViewById(R.id.markcustlistview);
        EditText filter = track.findViewById(R.id.edtmarketingtack_search);
        // Filtering first to a match and then to nothing must leave the list with no child views.
        filter.setText(first);
        ShadowLooper.idleMainLooper();
        filter.setText("no such visit");
        ShadowLooper.idleMainLooper();
        assertEquals(0, list.getChildCount());
        // With the filter narrowed to one visit, position 0 must open that visit's SrNo; positions
        // refer to the filtered rows, not the full list.
        filter.setText(second);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        Intent opened = shadowOf(track).getNextStartedActivity();
        assertEquals(visit(second).get("SrNo"), opened.getStringExtra("SRNO"));

        // The add button opens the entry form without SRNO, that is, as a new visit.
        track.findViewById(R.id.floatingActionButton).performClick();
        assertFalse(shadowOf(track).getNextStartedActivity().hasExtra("SRNO"));
    }

    @Test
    public void aVisitOpensFromTheListIsUpdatedAndAnotherIsDeleted() {
        String kept = "Needs demo " + System.nanoTime();
        String dropped = "Not interested " + System.nanoTime();
        save(null, 0, kept, "01/01/2099");
        save(null, 3, dropped, null);

        // Opened through the track list, so the form is loaded with the visit's SRNO and in update
        // mode.
        Marketing_entry_details_Activity entry = open(kept);
        assertEquals("Sai Traders", text(entry, R.id.autotv_custnameMark));
        assertEquals("9811111111", text(entry, R.id.edt_mobileM));
        assertEquals("YES", text(entry, R.id.auto_quaation));
        assertEquals("01/01/2099", text(entry, R.id.edt_rimaerdt));
        String changed = "Demo fixed " + System.nanoTime();
        ((EditText) entry.findViewById(R.id.edt_feedbackM)).setText(changed);
        entry.findViewById(R.id.edt_dateM).performClick();
        // Moves the visit date to yesterday before updating.
        pick(entry.findViewById(R.id.edt_dateM), -1);
        entry.findViewById(R.id.btn_updatemark).performClick();
        Backend.waitFor(() -> "Update successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The stored Date is yesterday in dd/MM/yyyy, the format day() produces.
        assertEquals(day(-1), visit(changed).get("Date"));
        Marketingtrack track = track();
        assertTrue(row(track, changed) >= 0);
        // The old feedback is gone from the list, so the update replaced the row instead of adding
        // one.
        assertEquals(-1, row(track, kept));

        // A fresh form for the second visit; its delete button removes it on the stub.
        open(dropped).findViewById(R.id.btn_deleteee).performClick();
        Backend.waitFor(() -> "Delete record successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(-1, row(track(), dropped));
    }

    @Test
    public void emptyCustomerOrDateIsRefusedAndANewFormStaysNew() {
        // Count of all Marketing rows; it must be unchanged after both refused saves.
        int before = Backend.start().rows("Marketing").size();
        Marketing_entry_details_Activity entry =
                Robolectric.buildActivity(Marketing_entry_details_Activity.class).setup().get();
        ((EditText) entry.findViewById(R.id.edt_requirementsM)).setText("Printer");
        entry.findViewById(R.id.btn_saveMark).performClick();
        // The error text includes its leading spaces.
        assertEquals("   Please enter customer name",
                ((TextInputLayout) entry.findViewById(R.id.textLayout_markcustname)).getError().toString());

        EditText date = entry.findViewById(R.id.edt_dateM);
        // A new form starts with a date filled in, so it is cleared to reach the date check.
        date.setText("");
        entry.findViewById(R.id.btn_saveMark).performClick();
        assertEquals("   Please enter date", date.getError().toString());

        // Waiting for the customer list lets the form's startup requests finish before the table
        // is counted again.
        Backend.waitFor(() -> !entry.custList.isEmpty());
        assertEquals(before, Backend.start().rows("Marketing").size());
        // A new form keeps save visible and update hidden.
        assertEquals(View.VISIBLE, entry.findViewById(R.id.btn_saveMark).getVisibility());
        assertEquals(View.GONE, entry.findViewById(R.id.btn_updatemark).getVisibility());
    }

    @Test
    public void aPickAfterAClearedSearchTakesTheRowShown() {
        Marketing_entry_details_Activity entry =
                Robolectric.buildActivity(Marketing_entry_details_Activity.class).setup().get();
        Dialog customers = picker(entry.findViewById(R.id.autotv_custnameMark), R.id.anti_listiew);
        SearchView search = customers.findViewById(R.id.searchview_custname_mark);
        search.setQuery("metro", false);
        ShadowLooper.idleMainLooper();
        search.setQuery("no such customer", false);
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((ListView) customers.findViewById(R.id.anti_listiew)).getChildCount());
        // Clearing the query must restore the full list, so position 0 is the first customer
        // again, not the earlier filtered one.
        search.setQuery("", false);
        ((ListView) customers.findViewById(R.id.anti_listiew)).performItemClick(null, 0, 0);
        assertEquals("Sai Traders", text(entry, R.id.autotv_custnameMark));

        // The state picker is checked the same way: after filter, empty match and clear, row 0 is
        // the first state of the full list.
        Dialog states = picker(entry.findViewById(R.id.tv_statenames), R.id.statename_listiew);
        search = states.findViewById(R.id.searchview_statename_mark);
        search.setQuery("guj", false);
        ShadowLooper.idleMainLooper();
        search.setQuery("no such state", false);
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((ListView) states.findViewById(R.id.statename_listiew)).getChildCount());
        search.setQuery("", false);
        ((ListView) states.findViewById(R.id.statename_listiew)).performItemClick(null, 0, 0);
        assertEquals("Maharashtra", text(entry, R.id.tv_statenames));
    }

    @Test
    public void swipingTheTrackListDownReopensItInPlaceOfThisOne() throws Exception {
        Marketingtrack track = track();
        SwipeRefreshLayout swipe = track.findViewById(R.id.activity_main_swipe_refresh_layout_marketing);
        long t = SystemClock.uptimeMillis();
        // A drag from y 10 down to 600 in 50-pixel steps goes far enough past the trigger for the
        // release to start refreshing.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int y = 50; y <= 600; y += 50) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 600, 0));
        assertTrue(swipe.isRefreshing());
        // Robolectric runs the spinner's animation but never tells the spinner view it ended,
        // which is what starts the refresh; tell it here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // onAnimationEnd is protected on View, so reflection is needed to call it.
        Method ended = View.class.getDeclaredMethod("onAnimationEnd");
        ended.setAccessible(true);
        // The spinner is whichever child is not the ListView.
        ended.invoke(swipe.getChildAt(swipe.getChildAt(0) instanceof ListView ? 1 : 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The refresh starts a new track screen and finishes this one.
        assertEquals(Marketingtrack.class.getName(), shadowOf(track).getNextStartedActivity().getComponent().getClassName());
        assertTrue(track.isFinishing());
    }

    /**
     * Fills a new visit as a user does: picks the customer in the picker (after typing the filter,
     * if one is given), types the rest, chooses the quotation (YES with a reminder date), saves.
     */
    private static void save(String filter, int customerRow, String feedback, String reminder) {
        Marketing_entry_details_Activity entry =
                Robolectric.buildActivity(Marketing_entry_details_Activity.class).setup().get();
        // Returns only once the picker's customer rows have loaded, so the row index below is
        // valid.
        Dialog picker = picker(entry.findViewById(R.id.autotv_custnameMark), R.id.anti_listiew);
        if (filter != null) {
            ((SearchView) picker.findViewById(R.id.searchview_custname_mark)).setQuery(filter, false);
        }
        ((ListView) picker.findViewById(R.id.anti_listiew)).performItemClick(null, customerRow, 0);

        ((EditText) entry.findViewById(R.id.edt_requirementsM)).setText("Network audit");
        ((EditText) entry.findViewById(R.id.edt_feedbackM)).setText(feedback);
        ((EditText) entry.findViewById(R.id.edt_transportM)).setText("Car");
        ((EditText) entry.findViewById(R.id.edt_remarkM)).setText("First visit");
        AutoCompleteTextView quotation = entry.findViewById(R.id.auto_quaation);
        quotation.showDropDown();
        Backend.waitFor(quotation::isPopupShowing);
        // Item 1 is taken when a reminder is given and item 0 otherwise; the tests expect YES and
        // NO respectively.
        quotation.setListSelection(reminder != null ? 1 : 0);
        quotation.performCompletion();
        if (reminder != null) {
            // Choosing YES must reveal the reminder row before its date is typed.
            assertEquals(View.VISIBLE, entry.findViewById(R.id.linear_reminderdate).getVisibility());
            ((EditText) entry.findViewById(R.id.edt_rimaerdt)).setText(reminder);
        }
        entry.findViewById(R.id.btn_saveMark).performClick();
        // A successful save closes the form; the toast then confirms it.
        Backend.waitFor(entry::isFinishing);
        assertEquals("Record saved successfully", ShadowToast.getTextOfLatestToast());
    }

    /** Touches and taps the field until the picker dialog holding that list is shown with its rows, and returns it. */
    private static Dialog picker(View field, int list) {
        Backend.waitFor(() -> {
            // The touch and click are repeated on every poll until the latest dialog holds the
            // given list with at least one row.
            field.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
            field.performClick();
            Dialog shown = ShadowDialog.getLatestDialog();
            ListView rows = shown == null ? null : shown.findViewById(list);
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getCount() > 0;
        });
        // The latest dialog is the one the last successful poll checked.
        return ShadowDialog.getLatestDialog();
    }

    /** Opens the track list from the row showing the feedback, and the entry that row opens. */
    private static Marketing_entry_details_Activity open(String feedback) {
        Marketingtrack track = track();
        ((ListView) track.findViewById(R.id.markcustlistview)).performItemClick(null, row(track, feedback), 0);
        Marketing_entry_details_Activity entry = Robolectric.buildActivity(Marketing_entry_details_Activity.class,
                shadowOf(track).getNextStartedActivity()).setup().get();
        // The update button appears once the visit has loaded, which marks the form as editing.
        Backend.waitFor(() -> entry.findViewById(R.id.btn_updatemark).getVisibility() == View.VISIBLE);
        assertEquals(feedback, text(entry, R.id.edt_feedbackM));
        return entry;
    }

    /** The track list for its default range (last month to today), once loaded. */
    private static Marketingtrack track() {
        Marketingtrack track = Robolectric.buildActivity(Marketingtrack.class).setup().get();
        // The search field becoming visible marks the list as loaded.
        Backend.waitFor(() -> track.findViewById(R.id.edtmarketingtack_search).getVisibility() == View.VISIBLE);
        return track;
    }

    /** Picks the day that many days from today in the date picker the field opens. */
    static void pick(View field, int days) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        // Calendar.add carries into month and year, so -7 from the 3rd lands in the previous
        // month.
        c.add(Calendar.DAY_OF_MONTH, days);
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // The positive button writes the chosen date into the field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitFor(() -> !picker.isShowing());
    }

    static String day(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        // Same dd/MM/yyyy format as the date fields and the stub's Date values; Locale.US keeps
        // the digits ASCII.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(c.getTime());
    }

    /** The position of the row showing this feedback, or -1. */
    private static int row(Marketingtrack track, String feedback) {
        ListView list = track.findViewById(R.id.markcustlistview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row view is built from the adapter instead of read from on-screen children, so
            // rows outside the visible area are found too.
            View row = list.getAdapter().getView(i, null, list);
            if (feedback.equals(((TextView) row.findViewById(R.id.tv_feedbackmarktrack)).getText().toString())) {
                return i;
            }
        }
        return -1;
    }

    private static Map<String, Object> visit(String feedback) {
        // get() throws NoSuchElementException when no visit has that feedback, failing the test.
        return Backend.start().rows("Marketing").stream().filter(v -> feedback.equals(v.get("Feedback"))).findFirst().get();
    }

    private static String text(Marketing_entry_details_Activity entry, int id) {
        return ((TextView) entry.findViewById(id)).getText().toString();
    }
}
