/*
 * Tests the antivirus record screen under Robolectric with a logged-in user. It covers opening a
 * stored record by its RECORDNO extra, and adding and deleting lines in its RecyclerView table,
 * with install, reminder and expiry dates computed from the chosen year term. It also covers the
 * customer and item picker dialogs with their search boxes, and the failure toast for an HTTP
 * error. addLine, cells, frame and text hold the shared steps: picking a term, filling the fields,
 * running the looper and reading a row's seven cells.
 */
package com.belbenix.sMs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbenix.sMs.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

@RunWith(RobolectricTestRunner.class)
public class AntivirusTest {

    /**
     * Runs before each test, giving each one a fresh Backend and a logged-in user.
     */
    @Before
    public void logIn() {
        Backend.start();
        Backend.logIn("ravi");
    }

    @Test
    public void recordNoOpensTheRecordWithItsFields() {
        Intent intent = new Intent().putExtra("RECORDNO", "2");
        Antivirus a = Robolectric.buildActivity(Antivirus.class, intent).setup().get();
        // The record loads asynchronously; once the record number field reads "2", the reply has
        // been applied to the form.
        Backend.waitFor(() -> text(a, R.id.edt_recordno).equals("2"));

        assertEquals("05/12/2026", text(a, R.id.edt_Date));
        assertEquals("Metro Hospital", text(a, R.id.autotv_custnameAnti));
        assertEquals("Ravi Kumar", text(a, R.id.autotv_empnameAnti));
        assertEquals("Kaspersky Internet Security", text(a, R.id.antinameauto));
        assertEquals("KS-2001", text(a, R.id.edttseialno));
        assertEquals("OPD-DESK", text(a, R.id.edttcomputernm));
    }

    @Test
    public void twoLinesAddedAndOneDeletedKeepTheirComputedDates() {
        Antivirus a = Robolectric.buildActivity(Antivirus.class).setup().get();
        RecyclerView table = a.findViewById(R.id.recyclerViewTable);
        // Spinner positions 1 and 2 pick the terms here; the line that remains later reads "3", so
        // position 2 is the three-year term.
        addLine(a, 1, "NPAV", "SN-2", "PC-2");
        addLine(a, 2, "Kaspersky", "SN-3", "PC-3");
        assertEquals(2, table.getAdapter().getItemCount());

        // Tapping a row loads its values back into the input fields, and the delete button then
        // removes that line.
        table.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("SN-2", text(a, R.id.edttseialno));
        a.findViewById(R.id.btn_deleteitem).performClick();
        frame();

        assertEquals("Record Deleted Successfully...", ShadowToast.getTextOfLatestToast());
        assertEquals(1, table.getAdapter().getItemCount());
        DateTimeFormatter f = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        LocalDate today = LocalDate.now();
        TextView[] row = cells(table.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("SN-3", row[1].getText().toString());
        assertEquals("PC-3", row[2].getText().toString());
        assertEquals("3", row[3].getText().toString());
        assertEquals(today.format(f), row[4].getText().toString());
        // For a three-year line installed on day D, the reminder falls on D plus 3 years minus 14
        // days and the expiry on D plus 3 years minus 1 day.
        assertEquals(today.plusYears(3).minusDays(14).format(f), row[5].getText().toString());
        assertEquals(today.plusYears(3).minusDays(1).format(f), row[6].getText().toString());

        // A second delete, with no row tapped since, must leave the remaining line in place.
        a.findViewById(R.id.btn_deleteitem).performClick();
        frame();
        assertEquals(1, table.getAdapter().getItemCount());
    }

    @Test
    public void aRefusedAddKeepsTheInputAndTheNextRowOfTheSameTermKeepsItsDates() {
        Antivirus a = Robolectric.buildActivity(Antivirus.class).setup().get();
        // Lets the spinner and layout settle before any input.
        frame();
        ((EditText) a.findViewById(R.id.edttseialno)).setText("SN-1");
        // With only a serial number entered, the add must leave the typed serial in its field.
        a.findViewById(R.id.btn_additem).performClick();
        assertEquals("SN-1", text(a, R.id.edttseialno));

        ((EditText) a.findViewById(R.id.edttcomputernm)).setText("PC-1");
        a.findViewById(R.id.btn_additem).performClick();
        // Position 0 is the one-year term; the new line installs today and expires one year less a
        // day later, as the checks below trace.
        addLine(a, 0, "NPAV", "SN-2", "PC-2");
        RecyclerView table = a.findViewById(R.id.recyclerViewTable);
        // Two lines: the one added once the computer name was filled, and the one from addLine.
        assertEquals(2, table.getAdapter().getItemCount());
        DateTimeFormatter f = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        TextView[] row = cells(table.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(LocalDate.now().format(f), row[4].getText().toString());
        assertEquals(LocalDate.now().plusYears(1).minusDays(1).format(f), row[6].getText().toString());
    }

    @Test
    public void aPickAfterAClearedSearchFillsTheRowTapped() {
        Antivirus a = Robolectric.buildActivity(Antivirus.class).setup().get();
        AutoCompleteTextView customer = a.findViewById(R.id.autotv_custnameAnti);
        AutoCompleteTextView item = a.findViewById(R.id.antinameauto);
        // Both picker lists fill from the Backend. Waiting on custList and issueListClick, fields
        // of Antivirus, makes sure the dialogs have rows and a click handler before they are
        // opened.
        Backend.waitFor(() -> !a.custList.isEmpty() && a.issueListClick != null);

        customer.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView rows = picker.findViewById(R.id.anti_listiew);
        SearchView search = picker.findViewById(R.id.searchview_custname_mark);
        // A matching query, then an unmatched one that must empty the list once frame has run the
        // filter and the layout.
        search.setQuery("surat", false);
        frame();
        search.setQuery("no such customer", false);
        frame();
        assertEquals(0, rows.getChildCount());
        // Clearing the query restores the full list. The pick at position 0 must then fill the
        // customer shown in that row, and the address field with it.
        search.setQuery("", false);
        shadowOf(rows).performItemClick(0);
        assertEquals("Sai Traders", customer.getText().toString());
        assertEquals("12 MG Road, Pune", text(a, R.id.edt_address));

        item.performClick();
        picker = ShadowDialog.getLatestDialog();
        rows = picker.findViewById(R.id.anti_listiew_issue);
        search = picker.findViewById(R.id.searchview_issue);
        search.setQuery("kasp", false);
        frame();
        search.setQuery("no such item", false);
        frame();
        assertEquals(0, rows.getChildCount());
        // The same steps for the item picker: after the cleared search, row 0 must fill the item
        // field with that row's name.
        search.setQuery("", false);
        shadowOf(rows).performItemClick(0);
        assertEquals("Quick Heal Total Security", item.getText().toString());
    }

    @Test
    public void anHttpErrorForTheEmployeeListShowsAsAFailure() {
        // failNext makes the next employee-list request answer HTTP 500; the screen must then show
        // a "fail" toast.
        Backend.start().failNext("CallEntry/FillEmployee", 500);
        Robolectric.buildActivity(Antivirus.class).setup();
        Backend.waitFor(() -> ShadowToast.showedToast("fail"));
    }

    /**
     * Selects the term first and runs frame so the spinner's choice takes effect before the fields
     * are filled and add is pressed. The second frame lets the table update.
     */
    private static void addLine(Antivirus a, int yearPosition, String name, String serial, String computer) {
        ((Spinner) a.findViewById(R.id.spin_year)).setSelection(yearPosition);
        frame();
        ((EditText) a.findViewById(R.id.antinameauto)).setText(name);
        ((EditText) a.findViewById(R.id.edttseialno)).setText(serial);
        ((EditText) a.findViewById(R.id.edttcomputernm)).setText(computer);
        a.findViewById(R.id.btn_additem).performClick();
        frame();
    }

    /**
     * Collects the seven cells in table order: name, serial, computer, term, install, reminder and
     * expiry date. Indexes 1 to 6 in the tests therefore run from serial to expiry.
     */
    private static TextView[] cells(android.view.View row) {
        int[] ids = {R.id.tv_annameN, R.id.tv_snoN, R.id.tvcnameN, R.id.yearspinN, R.id.installdtN, R.id.reminderdtN, R.id.expirydtN};
        TextView[] out = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            out[i] = row.findViewById(ids[i]);
        }
        return out;
    }

    /** Runs the main looper through a layout pass, as a shown screen would. */
    private static void frame() {
        // Advancing 100 ms of looper time also runs delayed tasks that fall due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String text(Antivirus a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
