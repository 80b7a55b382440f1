/*
 * Checks the call track, reminder and marketing track screens against records posted to Backend,
 * with admin logged in before each test. Tests tag their records with System.nanoTime so that
 * contains checks match only this run's rows. They narrow the date range through the date picker,
 * then type into the search box, clear it or pull to refresh. Rows are read back by building each
 * adapter view, not from laid-out children. The pull helper calls the swipe layout's listener
 * through reflection and advances the main looper by the screen's delay.
 */
package com.belbenix.sMs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belbenix.ReminderCallsActivity;
import com.belbenix.sMs.CallCustList_View.CallEntryTest;
import com.belbenix.sMs.CallTrack.CallTrackk;
import com.belbenix.sMs.testing.Backend;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * After a narrower date range is picked, the track screens' search shows only rows of that range; a
 * cleared search, a pull to refresh and a failed load leave the lists as the user sees them.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackSearchTest {

    @Before
    public void logIn() {
        Backend.start();
        Backend.logIn("admin");
    }

    @Test
    public void callTrackSearchAfterPickingToDateStaysInRange() throws Exception {
        // The tag makes this test's issue texts distinct from records left by other tests.
        String tag = "" + System.nanoTime();
        // The two calls are dated day(-2) and day(0), so a to-date of day(-1) must drop the second
        // call and keep the first.
        post("CallEntry/InsertData", "CallDate", MarketingVisitTest.day(-2), "CustLedgerId", "501", "IssueDetails", "toner low " + tag);
        post("CallEntry/InsertData", "CallDate", MarketingVisitTest.day(0), "CustLedgerId", "502", "IssueDetails", "awaiting part " + tag);
        CallTrackk track = Robolectric.buildActivity(CallTrackk.class).setup().get();
        ListView list = track.findViewById(R.id.calltrack_custlistview);
        // Both rows must be present before the date is picked, so the later absence of one of them
        // can only come from the range.
        Backend.waitFor(() -> rows(list).contains("awaiting part " + tag) && rows(list).contains("toner low " + tag));

        pick(track.findViewById(R.id.edt_toDateCallTrack), MarketingVisitTest.day(-1));
        Backend.waitFor(() -> !rows(list).contains("awaiting part " + tag) && rows(list).contains("toner low " + tag));

        EditText search = track.findViewById(R.id.edt_calltracksearchh);
        // A matching search followed by a search for the out-of-range text must leave no laid-out
        // rows. The search filters only the rows of the picked range.
        search.setText("toner low " + tag);
        ShadowLooper.idleMainLooper();
        search.setText("awaiting part " + tag);
        ShadowLooper.idleMainLooper();
        assertEquals(0, list.getChildCount());
        assertFalse(rows(list).contains("awaiting part " + tag));
        // The cleared search is checked at once, through adapter views, to confirm that only the
        // range's row comes back.
        search.setText("");
        assertFalse(rows(list).contains("awaiting part " + tag));
        assertTrue(rows(list).contains("toner low " + tag));

        // Widening the from-date to day(-3) reloads the list. The day(-1) to-date still excludes
        // the second call, so searching for it again must show nothing.
        pick(track.findViewById(R.id.edt_fromDateCallTrack), MarketingVisitTest.day(-3));
        Backend.waitFor(() -> rows(list).contains("toner low " + tag));
        search.setText("toner low " + tag);
        ShadowLooper.idleMainLooper();
        search.setText("awaiting part " + tag);
        ShadowLooper.idleMainLooper();
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void reminderSearchAfterPickingFromDateStaysInRange() {
        ReminderCallsActivity reminders = Robolectric.buildActivity(ReminderCallsActivity.class).setup().get();
        ListView list = reminders.findViewById(R.id.remindercalls_listview);
        // The earliest existing reminder must be listed first. The from-date picked next must drop
        // it and leave the two later ones in their order.
        Backend.waitFor(() -> dates(list).contains("15/05/2026"));

        pick(reminders.findViewById(R.id.edt_fromDateReminderCalls), "01/06/2026");
        Backend.waitFor(() -> dates(list).equals(Arrays.asList("20/11/2026", "10/12/2026")));

        EditText search = reminders.findViewById(R.id.edt_remindercallssearchh);
        // Searching for "pending" and then "resolved" must end with no laid-out rows, and the
        // out-of-range reminder must not come back.
        search.setText("pending");
        ShadowLooper.idleMainLooper();
        search.setText("resolved");
        ShadowLooper.idleMainLooper();
        assertEquals(0, list.getChildCount());
        assertFalse(dates(list).contains("15/05/2026"));
        // Clearing the search must restore exactly the two in-range reminders, in the same order
        // as before.
        search.setText("");
        assertEquals(Arrays.asList("20/11/2026", "10/12/2026"), dates(list));
    }

    @Test
    public void marketingSearchAfterPickingFromDateStaysInRange() throws Exception {
        String tag = "" + System.nanoTime();
        // Visits dated day(-10) and day(-2) fall on either side of the from-date day(-5) picked
        // below.
        post("Marketing/InsertData", "Date", MarketingVisitTest.day(-10), "CustName", "Sai Traders", "Feedback", "old visit " + tag);
        post("Marketing/InsertData", "Date", MarketingVisitTest.day(-2), "CustName", "Metro Hospital", "Feedback", "new visit " + tag);
        Marketingtrack track = Robolectric.buildActivity(Marketingtrack.class).setup().get();
        ListView list = track.findViewById(R.id.markcustlistview);
        Backend.waitFor(() -> rows(list).contains("old visit " + tag) && rows(list).contains("new visit " + tag));

        pick(track.findViewById(R.id.edt_fromDateMarkTrack), MarketingVisitTest.day(-5));
        Backend.waitFor(() -> !rows(list).contains("old visit " + tag) && rows(list).contains("new visit " + tag));

        EditText search = track.findViewById(R.id.edtmarketingtack_search);
        // The tag alone matches both feedback texts, so a single row shows that the search covers
        // only the in-range visit. texts ends each row's feedback with '|'.
        search.setText(tag);
        assertEquals("new visit " + tag + "|", texts(list, R.id.tv_feedbackmarktrack));
        search.setText("");
        assertFalse(rows(list).contains("old visit " + tag));
        assertTrue(rows(list).contains("new visit " + tag));
    }

    @Test
    public void callTrackRowTappedAfterAClearedSearchOpensThatCall() throws Exception {
        String tag = "" + System.nanoTime();
        post("CallEntry/InsertData", "CallDate", MarketingVisitTest.day(0), "CustLedgerId", "501", "IssueDetails", "first " + tag);
        post("CallEntry/InsertData", "CallDate", MarketingVisitTest.day(0), "CustLedgerId", "502", "IssueDetails", "second " + tag);
        CallTrackk track = Robolectric.buildActivity(CallTrackk.class).setup().get();
        ListView list = track.findViewById(R.id.calltrack_custlistview);
        Backend.waitFor(() -> rows(list).contains("second " + tag));

        EditText search = track.findViewById(R.id.edt_calltracksearchh);
        // One search and then a search for something absent empties the list. Clearing the search
        // must restore rows whose positions map to the right calls.
        search.setText("second " + tag);
        ShadowLooper.idleMainLooper();
        search.setText("no such call");
        ShadowLooper.idleMainLooper();
        assertEquals(0, list.getChildCount());
        search.setText("");
        // rows ends each row's text with a newline, so the index of a split piece is taken as that
        // row's adapter position.
        List<String> shown = Arrays.asList(rows(list).split("\n"));
        int row = 0;
        // The row must be present; otherwise shown.get throws IndexOutOfBoundsException.
        while (!shown.get(row).contains("first " + tag)) {
            row++;
        }
        // Tapping the found position checks that, after the cleared search, the tap opens the call
        // shown at that position.
        list.performItemClick(null, row, row);
        // The CID extra of the started screen is looked up among Backend's CallEntry rows, and the
        // row with that Cid must carry this call's issue text.
        String cid = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("CID");
        for (Map<String, Object> call : Backend.start().rows("CallEntry")) {
            if (cid.equals(call.get("Cid"))) {
                assertEquals("first " + tag, call.get("IssueDetails"));
                return;
            }
        }
        // Reached only when no CallEntry row has that Cid.
        throw new AssertionError("no call " + cid);
    }

    @Test
    public void pullToRefreshReloadsTheTrackListsInPlace() throws Exception {
        post("CallEntry/InsertData", "CallDate", MarketingVisitTest.day(0), "CustLedgerId", "501", "IssueDetails", "refresh me");
        CallTrackk track = Robolectric.buildActivity(CallTrackk.class).setup().get();
        ListView calls = track.findViewById(R.id.calltrack_custlistview);
        Backend.waitFor(() -> rows(calls).contains("refresh me"));
        // The row count and the adapter instance are kept, so the refresh shows up as a new
        // adapter holding the same number of rows.
        int count = calls.getAdapter().getCount();
        Object shown = calls.getAdapter();
        // The 2000 passed here is how many milliseconds the main looper is advanced for this
        // screen's refresh to run.
        pull(track.findViewById(R.id.activity_main_swipe_refresh_layout), calls, 2000);
        Backend.waitFor(() -> calls.getAdapter() != shown);
        assertEquals(count, calls.getAdapter().getCount());
        // No started activity shows that the refresh reloaded the list in place rather than
        // reopening the screen.
        assertNull(shadowOf(track).getNextStartedActivity());

        ReminderCallsActivity reminders = Robolectric.buildActivity(ReminderCallsActivity.class).setup().get();
        ListView list = reminders.findViewById(R.id.remindercalls_listview);
        Backend.waitFor(() -> dates(list).contains("15/05/2026"));
        List<String> before = dates(list);
        pull(reminders.findViewById(R.id.activity_main_swipe_refresh_layoutcallreminder), list, 3000);
        // The reminder list, refreshed after 3000 ms, must come back with the same dates in the
        // same order.
        Backend.waitFor(() -> before.equals(dates(list)));
        assertNull(shadowOf(reminders).getNextStartedActivity());
    }

    @Test
    public void reminderListOutlivesAnHttpError() {
        // Arms a 500 reply for the next Reminder/BindData call, which this screen's load hits.
        Backend.start().failNext("Reminder/BindData", 500);
        ReminderCallsActivity reminders = Robolectric.buildActivity(ReminderCallsActivity.class).setup().get();
        // The test holds until no progress dialog is left showing, then requires the screen to
        // still be open after the failed load.
        Backend.waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        assertFalse(reminders.isFinishing());
    }

    /** Pulls the list down: the refresh runs after its delay, the list stays in place and the spinner stops. */
    private static void pull(SwipeRefreshLayout swipe, ListView list, long delay) throws Exception {
        // mListener is the private field in which SwipeRefreshLayout keeps its OnRefreshListener.
        // Calling it directly skips simulating the drag.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Advancing the looper by delay runs refresh work posted with up to that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay));
        // The list must still have the swipe layout as its parent, and the spinner must have
        // stopped.
        assertEquals(swipe, list.getParent());
        assertFalse(swipe.isRefreshing());
    }

    /** Saves a record through the stand-in backend's endpoint, for company 1, branch 1. */
    private static void post(String path, String... fields) throws Exception {
        // fields alternates names and values. Values are URL-encoded, names go in as given, and an
        // odd count ends in ArrayIndexOutOfBoundsException.
        StringBuilder form = new StringBuilder("CompanyId=1&BranchId=1");
        for (int i = 0; i < fields.length; i += 2) {
            // For example, ("CustName", "Sai Traders") appends &CustName=Sai+Traders, because
            // URLEncoder turns a space into '+'.
            form.append('&').append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        Backend.post(path, "application/x-www-form-urlencoded", form.toString());
    }

    /** Opens the field's date picker, sets the dd/MM/yyyy date and taps OK. */
    private static void pick(View field, String date) {
        field.performClick();
        // The cast fails unless the click showed a DatePickerDialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        String[] d = date.split("/");
        // The dd/MM/yyyy text splits into day, month and year. The month is lowered by one because
        // updateDate counts months from 0, so "06" becomes 5.
        picker.updateDate(Integer.parseInt(d[2]), Integer.parseInt(d[1]) - 1, Integer.parseInt(d[0]));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The reminder dates of the rows shown. */
    private static List<String> dates(ListView list) {
        List<String> out = new ArrayList<>();
        // split drops trailing empty pieces, but an empty input still yields one empty string, and
        // a row with empty date text yields an empty piece. Both are skipped.
        for (String d : texts(list, R.id.tv_remindardateremindercalls).split("\\|")) {
            if (!d.isEmpty()) {
                out.add(d);
            }
        }
        return out;
    }

    /** The text of that view in each row shown, each followed by "|". */
    private static String texts(ListView list, int id) {
        StringBuilder sb = new StringBuilder();
        // getView(i, null, list) builds every adapter row, whether laid out or not. A null adapter
        // gives an empty string.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            sb.append(((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText()).append('|');
        }
        return sb.toString();
    }

    /** All the text of the rows shown. */
    private static String rows(ListView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // Each row's text, gathered by CallEntryTest.allText, ends with a newline, which the
            // row-tap test splits on.
            sb.append(CallEntryTest.allText(list.getAdapter().getView(i, null, list))).append('\n');
        }
        return sb.toString();
    }
}
