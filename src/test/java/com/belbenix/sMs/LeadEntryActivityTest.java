/*
 * Covers the lead entry screen and the lead track list end to end. Tests fill and save leads
 * through the real widgets, reopen them by LID, delete them, trigger validation errors, and search
 * and refresh the track list, then read the stored rows from the test Backend. Shared helpers
 * drive the UI the way a user would: they tap rows in the customer and item picker dialogs, and
 * they pick dropdown entries through each view's item-click listener. Backend.waitFor is used to
 * wait out asynchronous loads and saves. saveLead and find are public and static so other tests
 * can use them.
 */
package com.belbenix.sMs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belbenix.LeadEntryTrackActivity;
import com.belbenix.LeadEntryTrackActivityTest;
import com.belbenix.sMs.testing.Backend;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LeadEntryActivityTest {

    /**
     * Runs before each test: it starts the backend, logs in a user, and switches the shadow
     * LocationManager's GPS provider on, so any GPS check made during a test sees it enabled.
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
    public void salesLeadWithTwoRowsAndServiceLeadAreSaved() {
        // saveLead fills a SALES lead with two item rows and a SERVICE lead with none. The
        // assertions below check the codes stored for each type and the item rows linked to each
        // lead by Lid.
        saveLead("SALES", "two printers quote");
        saveLead("SERVICE", "printer not starting");

        Map<String, Object> sales = lead("two printers quote");
        Map<String, Object> service = lead("printer not starting");
        // The type is stored as a two-letter code (SA for SALES, SE for SERVICE), while the source
        // is stored exactly as typed.
        assertEquals("SA", sales.get("LedType"));
        assertEquals("PHONE", sales.get("LedSrce"));
        assertEquals("2", sales.get("GroupId"));
        assertEquals("102", sales.get("EmplLedgerId"));
        assertEquals("SE", service.get("LedType"));
        assertEquals("501", service.get("CustLedgerId"));
        // items filters the LeadItem rows by this lead's Lid, so the count is per lead. The second
        // row is picker row 1, added by saveLead with quantity 3.
        assertEquals(2, items(sales).size());
        assertEquals("701", items(sales).get(0).get("ItemNo"));
        assertEquals("Desktop Computer", items(sales).get(1).get("ItemName"));
        assertEquals("3", items(sales).get(1).get("Qty"));
        assertEquals(0, items(service).size());
    }

    @Test
    public void openedLeadShowsItsRowsAndDeleteRemovesIt() {
        saveLead("SALES", "open and delete me");
        // The stored Lid is what the entry screen expects under the LID extra in order to open an
        // existing lead.
        String lid = (String) lead("open and delete me").get("Lid");

        LeadEntryActivity a = Robolectric.buildActivity(LeadEntryActivity.class,
                new Intent().putExtra("LID", lid)).setup().get();
        // The delete button becomes visible once the opened lead has loaded, so waiting for it
        // ensures the field reads below see loaded values.
        Backend.waitFor(() -> a.findViewById(R.id.btn_deleteLead).getVisibility() == View.VISIBLE);
        assertEquals("SALES", text(a, R.id.Auto_leadtype));
        assertEquals("open and delete me", text(a, R.id.editTextRequestLead));
        RecyclerView rows = a.findViewById(R.id.recyclerview_leadentry);
        // Lets the RecyclerView lay out so that findViewHolderForAdapterPosition returns a holder
        // instead of null.
        frame();
        assertEquals(2, rows.getAdapter().getItemCount());
        View second = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Desktop Computer", ((TextView) second.findViewById(R.id.tv_itemname_listentryitemtable)).getText().toString());
        // Clicking an item row copies its name and quantity back into the entry fields, as the
        // next two assertions show.
        second.performClick();
        assertEquals("Desktop Computer", text(a, R.id.Auto_itenameLeadentry));
        assertEquals("3", text(a, R.id.edittext_quantitytable));

        a.findViewById(R.id.btn_deleteLead).performClick();
        // Confirms the delete prompt with its positive button. The toast wait then covers the
        // asynchronous delete before storage is checked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.waitFor(() -> "Lead deleted successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(find("open and delete me"));

        // The lead must also be gone from the track list. Each adapter row is built with getView
        // and its request text checked, so rows that are not on screen are covered too.
        LeadEntryTrackActivity track = Robolectric.buildActivity(LeadEntryTrackActivity.class).setup().get();
        ListView list = track.findViewById(R.id.Leadtrack_custlistview);
        Backend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertFalse(((TextView) row.findViewById(R.id.tv_requestLeadTrack)).getText().toString().contains("open and delete me"));
        }
    }

    @Test
    public void emptyCustomerIsRefused() {
        // With no customer picked, saving shows the error on the customer field, leading spaces
        // included, and adds no Lead row.
        LeadEntryActivity a = Robolectric.buildActivity(LeadEntryActivity.class).setup().get();
        int before = Backend.start().rows("Lead").size();
        a.findViewById(R.id.btn_saveLeadEntry).performClick();
        // Lets posted UI work run before the error is read.
        frame();
        assertEquals("   Please enter Customer Name",
                String.valueOf(((TextInputLayout) a.findViewById(R.id.textinput_customername)).getError()));
        assertEquals(before, Backend.start().rows("Lead").size());
    }

    @Test
    public void leadWithoutSourceIsRefused() {
        // A lead is first saved with a source, so every other field is filled. The source is then
        // reset to the placeholder text, leaving it as the only invalid field.
        LeadEntryActivity a = saveLead(new Intent(), "SERVICE", "source given once");
        ((AutoCompleteTextView) a.findViewById(R.id.Auto_leadsource)).setText("Select Load Source", false);
        int before = Backend.start().rows("Lead").size();
        a.findViewById(R.id.btn_saveLeadEntry).performClick();
        frame();
        assertEquals("   Please select load source",
                String.valueOf(((TextInputLayout) a.findViewById(R.id.textinput_leadsource)).getError()));
        assertEquals(before, Backend.start().rows("Lead").size());
    }

    @Test
    public void customerAndItemPickedAfterASearchAreTheRowsTapped() {
        LeadEntryActivity a = Robolectric.buildActivity(LeadEntryActivity.class).setup().get();
        // Both picker dialogs fill their lists asynchronously; tapping a row before the adapters
        // have entries would find nothing to tap.
        Backend.waitFor(() -> loaded(a.dialogCustomer, R.id.anti_listiew) && loaded(a.dialogIssue, R.id.anti_listiew_issue));

        a.findViewById(R.id.editTextCustomeNameLead).performClick();
        // After a search for nashik, Metro Hospital is at row 0, so the tap must pick it and not
        // the first row of the unfiltered list.
        search(a.dialogCustomer, R.id.searchview_custname_mark, "nashik");
        tapRow(a.dialogCustomer, R.id.anti_listiew, 0);
        assertEquals("Metro Hospital", text(a, R.id.editTextCustomeNameLead));
        a.findViewById(R.id.editTextCustomeNameLead).performClick();
        search(a.dialogCustomer, R.id.searchview_custname_mark, "nashik");
        frame();
        // A query with no match leaves no child views in the list. Clearing the query restores the
        // full list, whose row 0 is Sai Traders along with its address.
        search(a.dialogCustomer, R.id.searchview_custname_mark, "no such customer");
        frame();
        assertEquals(0, ((ListView) a.dialogCustomer.findViewById(R.id.anti_listiew)).getChildCount());
        search(a.dialogCustomer, R.id.searchview_custname_mark, "");
        tapRow(a.dialogCustomer, R.id.anti_listiew, 0);
        assertEquals("Sai Traders", text(a, R.id.editTextCustomeNameLead));
        assertEquals("12 MG Road, Pune", text(a, R.id.editTextAddreesslead));

        // The item picker is opened by dispatching a raw ACTION_DOWN touch to the field, the same
        // way addItem opens it.
        a.findViewById(R.id.Auto_itenameLeadentry).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Searching and then clearing checks that row 0 maps back to the first item of the full
        // list, Laser Printer, once the filter is removed.
        search(a.dialogIssue, R.id.searchview_issue, "desk");
        search(a.dialogIssue, R.id.searchview_issue, "");
        tapRow(a.dialogIssue, R.id.anti_listiew_issue, 0);
        assertEquals("Laser Printer", text(a, R.id.Auto_itenameLeadentry));
        a.findViewById(R.id.ImageButton_addition).performClick();
        RecyclerView rows = a.findViewById(R.id.recyclerview_leadentry);
        frame();
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Laser Printer", ((TextView) row.findViewById(R.id.tv_itemname_listentryitemtable)).getText().toString());
    }

    @Test
    public void typedGroupAndEmployeePicksAreSavedAndTimesShownInTheirRows() {
        LeadEntryActivity a = saveLead(new Intent(), "SERVICE", "first of three");
        AutoCompleteTextView group = a.findViewById(R.id.Auto_assignedGroupLead);
        AutoCompleteTextView emp = a.findViewById(R.id.Auto_assignedToLead);
        // typeAndPick narrows the group dropdown by a prefix before tapping. The employee list
        // changes with the group, so the test waits until the expected name is offered.
        typeAndPick(group, "Sal", "Sales");
        Backend.waitFor(() -> offered(emp, "Neha Shah"));
        pick(emp, "Neha Shah");
        // saveAgain changes only the request, so each request text identifies a separate stored
        // lead saved with the group and employee picked at that moment.
        saveAgain(a, "sales group lead");
        typeAndPick(group, "Serv", "Service");
        Backend.waitFor(() -> offered(emp, "Old Timer"));
        typeAndPick(emp, "Old", "Old Timer");
        ((TextView) a.findViewById(R.id.editTexttimespentLead)).setText("30");
        ((TextView) a.findViewById(R.id.editTextnextfollowupLead)).setText("25/12/2026");
        ((TextView) a.findViewById(R.id.edt_totaltimelead)).setText("90");
        saveAgain(a, "old timer lead");

        // The stored ids follow the picks: Sales with Neha Shah gives group 3 and employee 103,
        // and Service with Old Timer gives group 2 and employee 104.
        assertEquals("3", lead("sales group lead").get("GroupId"));
        assertEquals("103", lead("sales group lead").get("EmplLedgerId"));
        assertEquals("2", lead("old timer lead").get("GroupId"));
        assertEquals("104", lead("old timer lead").get("EmplLedgerId"));

        LeadEntryActivity opened = Robolectric.buildActivity(LeadEntryActivity.class,
                new Intent().putExtra("LID", (String) lead("old timer lead").get("Lid"))).setup().get();
        ViewGroup table = opened.findViewById(R.id.linear_fetchtableLead);
        Backend.waitFor(() -> table.getChildCount() > 0);
        // The last child of the fetched table holds the label and value rows. Children 6 and 7 are
        // the time-spent and follow-up-date rows, each read by cells as the label, a space, then
        // the value.
        ViewGroup rows = (ViewGroup) table.getChildAt(table.getChildCount() - 1);
        assertEquals("TIME SPEND 30", cells((ViewGroup) rows.getChildAt(6)));
        assertEquals("FOLLOW UP DATE 25/12/2026", cells((ViewGroup) rows.getChildAt(7)));
    }

    @Test
    public void leadTrackLoadsAPickedRangeAfterAnEmptyOneAndSearchesIt() throws Exception {
        // A company of its own, whose only leads lie ahead of the default range.
        RuntimeEnvironment.getApplication().getSharedPreferences("sMs", 0).edit().putString("COMP_ID", "7").commit();
        // These leads are posted straight to the backend instead of through the screen. Each is
        // dated with MarketingVisitTest.day(3) and carries CompanyId 7 to match the preference set
        // above.
        for (String request : new String[] {"ahead lead one", "ahead lead two"}) {
            Backend.post("LeadsEntry/InsertData", "application/json", "{\"Date\":\"" + MarketingVisitTest.day(3)
                    + "\",\"CustLedgerId\":\"501\",\"LedType\":\"SE\",\"LedSrce\":\"PHONE\",\"Status\":\"PENDING\","
                    + "\"CompanyId\":\"7\",\"CreatedUser\":\"2\",\"Request\":\"" + request + "\"}");
        }
        // The first track screen loads the default range, which holds neither lead, so this search
        // and clear run against an empty list.
        SearchView firstSearch = openTrack().findViewById(R.id.serchview_Leadtrack);
        firstSearch.setQuery("ahead", false);
        firstSearch.setQuery("", false);

        LeadEntryTrackActivity t = openTrack();
        ListView list = t.findViewById(R.id.Leadtrack_custlistview);
        SearchView search = t.findViewById(R.id.serchview_Leadtrack);
        // Picking a new to-date reloads the list; the wait ends once ahead lead two appears in it.
        MarketingVisitTest.pick(t.findViewById(R.id.edt_toDateLeadtrack), 5);
        Backend.waitFor(() -> LeadEntryTrackActivityTest.row(list, "ahead lead two") >= 0);
        search.setQuery("lead two", false);
        frame();
        // Filtering to lead two leaves exactly one visible child. Clicking it must start the entry
        // screen with that lead's Lid.
        assertEquals(1, list.getChildCount());
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(lead("ahead lead two").get("Lid"), shadowOf(t).getNextStartedActivity().getStringExtra("LID"));
        search.setQuery("no such lead", false);
        frame();
        assertEquals(0, list.getChildCount());
        // With the search cleared, row() finds lead one's position in the full adapter. Clicking
        // that position must pass lead one's Lid, which shows that positions map to the unfiltered
        // data.
        search.setQuery("", false);
        int one = LeadEntryTrackActivityTest.row(list, "ahead lead one");
        list.performItemClick(list.getAdapter().getView(one, null, list), one, one);
        assertEquals(lead("ahead lead one").get("Lid"), shadowOf(t).getNextStartedActivity().getStringExtra("LID"));

        // A new from-date reloads the list again. The test ends only when both the adapter and the
        // visible list are empty, so the shown rows must be cleared along with the data.
        MarketingVisitTest.pick(t.findViewById(R.id.edt_fromDateLeadtrack), 4);
        frame();
        Backend.waitFor(() -> list.getAdapter().getCount() == 0 && list.getChildCount() == 0);
    }

    @Test
    public void pullToRefreshReloadsTheListInPlace() throws Exception {
        saveLead("SERVICE", "refreshed lead");
        LeadEntryTrackActivity t = Robolectric.buildActivity(LeadEntryTrackActivity.class).setup().get();
        ListView list = t.findViewById(R.id.Leadtrack_custlistview);
        Backend.waitFor(() -> LeadEntryTrackActivityTest.row(list, "refreshed lead") >= 0);
        int rows = list.getAdapter().getCount();
        SwipeRefreshLayout swipe = t.findViewById(R.id.activity_main_swipe_refresh_layout_Leadtrack);
        // SwipeRefreshLayout offers no getter for its refresh listener, so the private mListener
        // field is read by reflection to fire onRefresh the way a swipe would.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The main looper is advanced two seconds so that delayed work posted by the refresh can
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // After the reload, the row count matches the count from before, the list is still a child
        // of the swipe layout, the spinner is off and no activity was started; together these show
        // the list was reloaded in place.
        Backend.waitFor(() -> list.getAdapter().getCount() == rows);
        assertEquals(swipe, list.getParent());
        assertFalse(swipe.isRefreshing());
        assertNull(shadowOf(t).getNextStartedActivity());
    }

    /**
     * Overload that opens a fresh entry screen with an empty intent.
     */
    public static void saveLead(String type, String request) {
        saveLead(new Intent(), type, request);
    }

    /** Fills the entry screen opened by the intent as a user would (SALES with two item rows) and saves it. */
    public static LeadEntryActivity saveLead(Intent opened, String type, String request) {
        // The group dropdown and both picker dialogs load asynchronously, and every later step
        // picks from them, so all three must have entries first.
        LeadEntryActivity a = Robolectric.buildActivity(LeadEntryActivity.class, opened).setup().get();
        AutoCompleteTextView group = a.findViewById(R.id.Auto_assignedGroupLead);
        Backend.waitFor(() -> group.getAdapter() != null && loaded(a.dialogCustomer, R.id.anti_listiew)
                && loaded(a.dialogIssue, R.id.anti_listiew_issue));

        a.findViewById(R.id.editTextCustomeNameLead).performClick();
        // After the click, the customer picker is the latest dialog; row 0 of its unfiltered list
        // is the one tapped.
        tapRow(ShadowDialog.getLatestDialog(), R.id.anti_listiew, 0);
        pick(a.findViewById(R.id.Auto_leadtype), type);
        ((AutoCompleteTextView) a.findViewById(R.id.Auto_leadsource)).setText("PHONE", false);
        ((TextView) a.findViewById(R.id.editTextRequestLead)).setText(request);
        // Only SALES leads get item rows: picker rows 0 and 1, with quantities 2 and 3, which the
        // first test reads back.
        if (type.equals("SALES")) {
            addItem(a, 0, "office", "2");
            addItem(a, 1, "accounts", "3");
        }
        ((AutoCompleteTextView) a.findViewById(R.id.Auto_statuslead)).setText("PENDING", false);
        ((TextView) a.findViewById(R.id.editTextremarkLead)).setText("call back");
        // The employee list depends on the chosen group, so the test waits for it to fill after
        // the group pick and only then chooses Ravi Kumar.
        pick(group, "Service");
        AutoCompleteTextView emp = a.findViewById(R.id.Auto_assignedToLead);
        Backend.waitFor(() -> emp.getAdapter() != null && emp.getAdapter().getCount() > 0);
        pick(emp, "Ravi Kumar");

        // Resetting the toast before saving ensures the wait below cannot be satisfied by a toast
        // left over from an earlier save in the same test.
        ShadowToast.reset();
        a.findViewById(R.id.btn_saveLeadEntry).performClick();
        Backend.waitFor(() -> "Lead saved successfully".equals(ShadowToast.getTextOfLatestToast()));
        return a;
    }

    private static void addItem(LeadEntryActivity a, int item, String desc, String qty) {
        // Adds one item row: it opens the item picker with a touch-down, taps the picker row by
        // index, fills in the description and quantity, then presses the add button.
        View name = a.findViewById(R.id.Auto_itenameLeadentry);
        name.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        tapRow(ShadowDialog.getLatestDialog(), R.id.anti_listiew_issue, item);
        ((TextView) a.findViewById(R.id.edittext_desctable)).setText(desc);
        ((TextView) a.findViewById(R.id.edittext_quantitytable)).setText(qty);
        a.findViewById(R.id.ImageButton_addition).performClick();
    }

    /**
     * Saves the screen again with only the request changed, using the same toast reset and wait as
     * saveLead so each save finishes before the next step.
     */
    private static void saveAgain(LeadEntryActivity a, String request) {
        ((TextView) a.findViewById(R.id.editTextRequestLead)).setText(request);
        ShadowToast.reset();
        a.findViewById(R.id.btn_saveLeadEntry).performClick();
        Backend.waitFor(() -> "Lead saved successfully".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Types the start of an entry so the dropdown lists only it, then taps that one suggestion. */
    private static void typeAndPick(AutoCompleteTextView v, String typed, String entry) {
        // setText with filtering on narrows the dropdown; the wait ends when one suggestion is
        // left, and that suggestion must equal the entry.
        v.setText(typed);
        Backend.waitFor(() -> v.getAdapter().getCount() == 1);
        assertEquals(entry, v.getAdapter().getItem(0));
        // The full entry is then set without filtering, and the item-click listener is called
        // directly for position 0, the only suggestion left.
        v.setText(entry, false);
        v.getOnItemClickListener().onItemClick(null, null, 0, 0);
    }

    private static boolean offered(AutoCompleteTextView v, String entry) {
        // Scans the current adapter for the entry. A null adapter counts as not offered, so this
        // can be polled before the list first loads.
        for (int i = 0; v.getAdapter() != null && i < v.getAdapter().getCount(); i++) {
            if (entry.equals(v.getAdapter().getItem(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Joins a row's first two text cells with a space: the label, then the value.
     */
    private static String cells(ViewGroup row) {
        return ((TextView) row.getChildAt(0)).getText() + " " + ((TextView) row.getChildAt(1)).getText();
    }

    /** The lead track screen once its first load has answered. */
    private static LeadEntryTrackActivity openTrack() {
        // The search view's visibility is the signal waited on.
        LeadEntryTrackActivity t = Robolectric.buildActivity(LeadEntryTrackActivity.class).setup().get();
        Backend.waitFor(() -> t.findViewById(R.id.serchview_Leadtrack).getVisibility() == View.VISIBLE);
        return t;
    }

    private static boolean loaded(Dialog d, int listId) {
        // A null dialog and an empty adapter both count as not loaded, so this can be polled
        // before the dialog exists.
        ListAdapter adapter = d == null ? null : ((ListView) d.findViewById(listId)).getAdapter();
        return adapter != null && adapter.getCount() > 0;
    }

    private static void tapRow(Dialog d, int listId, int position) {
        ListView list = d.findViewById(listId);
        // The row view is built from the adapter, so rows that are not on screen can still be
        // tapped; the position is also passed as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * Setting the query without submitting fires only the text-change callback, which is where the
     * list filters.
     */
    private static void search(Dialog d, int searchId, String query) {
        ((SearchView) d.findViewById(searchId)).setQuery(query, false);
    }

    /** Picks an entry of a dropdown the way a tap on its full list does. */
    private static void pick(AutoCompleteTextView v, String entry) {
        // Matches each adapter item by String.valueOf, so non-string items match by their
        // toString. An entry that is not offered fails the test instead of leaving the field
        // unpicked.
        ListAdapter adapter = v.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (entry.equals(String.valueOf(adapter.getItem(i)))) {
                v.setText(entry, false);
                v.getOnItemClickListener().onItemClick(null, null, i, i);
                return;
            }
        }
        throw new AssertionError(entry + " is not offered");
    }

    /**
     * Scans every Lead row for the first one with this request text and returns null when none
     * matches; the delete test checks for that null.
     */
    public static Map<String, Object> find(String request) {
        for (Map<String, Object> row : Backend.start().rows("Lead")) {
            if (request.equals(row.get("Request"))) {
                return row;
            }
        }
        return null;
    }

    /**
     * Like find, but fails the test and names the request when no row matches.
     */
    private static Map<String, Object> lead(String request) {
        Map<String, Object> row = find(request);
        assertTrue(request + " saved", row != null);
        return row;
    }

    private static List<Map<String, Object>> items(Map<String, Object> lead) {
        // removeIf edits the returned list in place, keeping only rows whose Lid equals the lead's
        // Lid.
        List<Map<String, Object>> out = Backend.start().rows("LeadItem");
        out.removeIf(item -> !lead.get("Lid").equals(item.get("Lid")));
        return out;
    }

    private static void frame() {
        // Advances the main looper by 100 ms so that posted UI work, such as layout and filtering,
        // runs before the next read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String text(LeadEntryActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
