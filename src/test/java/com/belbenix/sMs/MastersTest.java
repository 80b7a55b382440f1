/*
 * Drives the customer master, item master and customer master track screens under Robolectric and
 * checks what each screen fills in after a user's pick. The customer master tests open the state
 * picker dialog and pick rows from the full list or after a SearchView query. They then read back
 * the state, state code, country code and country fields, and add address rows to the table. The
 * item master tests pick GST rates from the input and output tax dropdowns, by position or after
 * typing, and check that CGST and SGST are each half the rate and IGST the whole rate. Small
 * private helpers hold the repeated view steps.
 */
package com.belbenix.sMs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.belbenix.sMs.activity.HomeActivity;
import com.belbenix.sMs.testing.Backend;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MastersTest {

    /**
     * Runs before each test, so every activity built below finds Backend started and admin logged
     * in.
     */
    @Before
    public void logIn() {
        Backend.start();
        Backend.logIn("admin");
    }

    @Test
    public void customerMasterStatePickerListsTheStubsStatesAndPlusAddsAddressRows() {
        // setup() takes the activity through create, start and resume, so its views and listeners
        // exist before findViewById is called.
        CustomeMaster_Activity a = Robolectric.buildActivity(CustomeMaster_Activity.class).setup().get();
        AutoCompleteTextView state = a.findViewById(R.id.auto_statecustmast);
        // The test holds until a.dialog_state is non-null, so the click below does not run before
        // the activity has built its state dialog.
        Backend.waitFor(() -> a.dialog_state != null);
        state.performClick();
        // getLatestDialog returns the dialog the click just showed, and the state list lives in
        // that dialog.
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView states = picker.findViewById(R.id.statename_listiew);
        // The unfiltered list is expected to hold four states.
        assertEquals(4, states.getAdapter().getCount());

        // Position 1 of the full list is expected to be Gujarat with state code 24, and picking it
        // also fills the country code and country.
        shadowOf(states).performItemClick(1);
        assertEquals("Gujarat", state.getText().toString());
        assertEquals("24", text(a, R.id.edt_statecodecustmast));
        assertEquals("91", text(a, R.id.edt_countrycodecustmast));
        assertEquals("INDIA", text(a, R.id.edt_countrycustmast));

        // Each call fills the three fields and taps plus, so two calls must leave two rows in the
        // table's adapter.
        addRow(a, "Shivaji Nagar, Pune", "9811111111", "a@sai.example");
        addRow(a, "MG Road, Pune", "9822222222", "b@sai.example");
        RecyclerView table = a.findViewById(R.id.recyclerView_customemaster);
        assertEquals(2, table.getAdapter().getItemCount());
    }

    @Test
    public void customerMasterStatePickedFromOrAfterASearchFillsItsStateCode() {
        CustomeMaster_Activity a = Robolectric.buildActivity(CustomeMaster_Activity.class).setup().get();
        AutoCompleteTextView state = a.findViewById(R.id.auto_statecustmast);
        Backend.waitFor(() -> a.dialog_state != null);
        state.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView states = picker.findViewById(R.id.statename_listiew);
        // Position 3 of the full list is expected to be Tamil Nadu, code 33.
        shadowOf(states).performItemClick(3);
        assertEquals("Tamil Nadu", state.getText().toString());
        assertEquals("33", text(a, R.id.edt_statecodecustmast));

        // The second click reuses the picker and list views captured above, so the same dialog is
        // expected to be shown again. The query "karna" narrows the list, so position 0 becomes
        // Karnataka.
        state.performClick();
        ((SearchView) picker.findViewById(R.id.searchview_statename_mark)).setQuery("karna", false);
        // Position 0 is taken from the filtered list, which gives Karnataka (code 29) and not the
        // first state of the full list.
        shadowOf(states).performItemClick(0);
        assertEquals("Karnataka", state.getText().toString());
        assertEquals("29", text(a, R.id.edt_statecodecustmast));
        assertEquals("91", text(a, R.id.edt_countrycodecustmast));
        assertEquals("INDIA", text(a, R.id.edt_countrycustmast));

        // This round checks two things: a query that matches nothing must empty the list, and
        // clearing the query must restore the full list, whose first row is Maharashtra, code 27.
        state.performClick();
        ((SearchView) picker.findViewById(R.id.searchview_statename_mark)).setQuery("karna", false);
        // Idling the main looper runs the queued filter result and list layout before the next
        // query is set.
        ShadowLooper.idleMainLooper();
        ((SearchView) picker.findViewById(R.id.searchview_statename_mark)).setQuery("no such state", false);
        ShadowLooper.idleMainLooper();
        // getChildCount counts laid-out rows, so 0 means the query that matches nothing left no
        // row on screen.
        assertEquals(0, states.getChildCount());
        ((SearchView) picker.findViewById(R.id.searchview_statename_mark)).setQuery("", false);
        // After the query is cleared, position 0 is again the first state of the full list.
        shadowOf(states).performItemClick(0);
        assertEquals("Maharashtra", state.getText().toString());
        assertEquals("27", text(a, R.id.edt_statecodecustmast));
    }

    @Test
    public void eachTaxTabSplitsThePickedGstRate() {
        ItemMasterActivity a = Robolectric.buildActivity(ItemMasterActivity.class).setup().get();
        // Position 1 of the rate list is expected to be 5, split 2.5 and 2.5 with IGST 5. Position
        // 3 is expected to be 18, split 9 and 9.
        pickGst(a, R.id.Auto_gstinputtax, 1);
        assertSplit(a, "2.5", "5", R.id.edt_cgsinputtax, R.id.edt_sgsinputtax, R.id.edt_igsinputtax);
        pickGst(a, R.id.Auto_gstinputtax, 3);
        assertSplit(a, "9", "18", R.id.edt_cgsinputtax, R.id.edt_sgsinputtax, R.id.edt_igsinputtax);

        // The output tax fields live on the second tab, so tab 1 is selected and the looper idled
        // before that dropdown is used.
        TabLayout tabs = a.findViewById(R.id.tablayout_itemmaster);
        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        // Positions 2 and 4 of the output list are expected to be 12 and 28, which give halves of
        // 6 and 14.
        pickGst(a, R.id.Auto_outputtaxgst, 2);
        assertSplit(a, "6", "12", R.id.edt_cgsoutputtax, R.id.edt_sgsoutputtax, R.id.edt_igsoutputtax);
        pickGst(a, R.id.Auto_outputtaxgst, 4);
        assertSplit(a, "14", "28", R.id.edt_cgsoutputtax, R.id.edt_sgsoutputtax, R.id.edt_igsoutputtax);
    }

    @Test
    public void customerMasterTrackOpensWithItsToolbar() {
        CustomerMasterTrackActivity a = Robolectric.buildActivity(CustomerMasterTrackActivity.class).setup().get();
        Toolbar toolbar = a.findViewById(R.id.toolbarCallTrack);
        assertEquals("Customer Master Track", toolbar.getTitle().toString());
        // The toolbar's navigation button has no id to look up, so the loop clicks every
        // ImageButton child of the toolbar.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick(); // the back arrow
            }
        }
        // The back arrow is expected to start HomeActivity, not merely finish this screen.
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void eachTaxTabSplitsTheGstRatePickedAfterTyping() {
        ItemMasterActivity a = Robolectric.buildActivity(ItemMasterActivity.class).setup().get();
        // Typing 18 must narrow the dropdown to a single rate, which the helper then picks at
        // position 0.
        typeAndPickGst(a, R.id.Auto_gstinputtax, "18");
        assertSplit(a, "9", "18", R.id.edt_cgsinputtax, R.id.edt_sgsinputtax, R.id.edt_igsinputtax);

        TabLayout tabs = a.findViewById(R.id.tablayout_itemmaster);
        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        typeAndPickGst(a, R.id.Auto_outputtaxgst, "28");
        assertSplit(a, "14", "28", R.id.edt_cgsoutputtax, R.id.edt_sgsoutputtax, R.id.edt_igsoutputtax);
    }

    /**
     * The values go in exactly as the caller passes them; nothing here checks their format before
     * plus is tapped.
     */
    private static void addRow(CustomeMaster_Activity a, String address, String phone, String email) {
        ((EditText) a.findViewById(R.id.edittext_addresscustomermaster)).setText(address);
        ((EditText) a.findViewById(R.id.edittext_contactnocustomermaster)).setText(phone);
        ((EditText) a.findViewById(R.id.edittext_emailIdcustomermaster)).setText(email);
        a.findViewById(R.id.ImageButton_additioncustomemaster).performClick();
    }

    /** Opens the rate list as a touch would and picks the entry at position. */
    private static void pickGst(ItemMasterActivity a, int field, int position) {
        AutoCompleteTextView gst = a.findViewById(field);
        // showDropDown followed by idling builds the popup list. setListSelection needs that list
        // in place before performCompletion can copy the selected entry into the field.
        gst.showDropDown();
        ShadowLooper.idleMainLooper();
        gst.setListSelection(position);
        gst.performCompletion();
    }

    /** Types into the rate field and picks the one entry left in the filtered list. */
    private static void typeAndPickGst(ItemMasterActivity a, int field, String typed) {
        AutoCompleteTextView gst = a.findViewById(field);
        gst.setText(typed);
        // Filtering runs after setText. The condition is that the adapter holds exactly one entry,
        // so position 0 is then the typed rate.
        Backend.waitFor(() -> gst.getAdapter().getCount() == 1);
        pickGst(a, field, 0);
    }

    /**
     * The values are compared as the text the fields show, so a 5 rate must read "2.5" in CGST and
     * SGST and "5" in IGST.
     */
    private static void assertSplit(ItemMasterActivity a, String half, String whole, int cgst, int sgst, int igst) {
        assertEquals(half, text(a, cgst));
        assertEquals(half, text(a, sgst));
        assertEquals(whole, text(a, igst));
    }

    /**
     * The cast to EditText fails with ClassCastException if the id names another kind of view.
     */
    private static String text(android.app.Activity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }
}
