/*
 * Exercises the AntivirusD entry screen with one helper, enter, which types a name, serial number
 * and computer name and presses the given button. Rows saved with the save button are read back
 * through DatabaseHelper.fetch. Rows added with the add button are counted in the TableLayout held
 * inside the linaerTable layout.
 */
package com.belbenix.sMs;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import com.belbenix.sMs.sql.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

@RunWith(RobolectricTestRunner.class)
public class AntivirusDTest {

    @Test
    public void twoSavedEntriesReadBackWithSerialAndComputerInPlace() {
        AntivirusD a = Robolectric.buildActivity(AntivirusD.class).setup().get();
        // Idling the main looper lets work posted during setup finish before the fields are typed
        // into.
        ShadowLooper.idleMainLooper();
        enter(a, R.id.btn_saveAnti, "NPAV", "SN-1", "PC-1");
        enter(a, R.id.btn_saveAnti, "Quick Hill", "SN-2", "PC-2");

        // Try-with-resources closes the cursor. The counter starting at 1 expects rows in
        // insertion order, SN-1 then SN-2.
        try (Cursor c = new DatabaseHelper(a).fetch()) {
            assertEquals(2, c.getCount());
            for (int i = 1; c.moveToNext(); i++) {
                assertEquals("SN-" + i, c.getString(c.getColumnIndexOrThrow(DatabaseHelper.SERIAL_NO)));
                assertEquals("PC-" + i, c.getString(c.getColumnIndexOrThrow(DatabaseHelper.COMPUTER_NAME)));
                // With the default term the year column holds "1", and the installed date is today
                // in dd-MM-yyyy form.
                assertEquals("1", c.getString(c.getColumnIndexOrThrow(DatabaseHelper.YEAR)));
                assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                        c.getString(c.getColumnIndexOrThrow(DatabaseHelper.INSTALLED_DATE)));
            }
        }
    }

    @Test
    public void twoRowsAddedOnTheSameTermBothJoinTheTable() {
        AntivirusD a = Robolectric.buildActivity(AntivirusD.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Both adds use the same default term; the second row must join the table next to the
        // first.
        enter(a, R.id.btn_addD, "NPAV", "SN-1", "PC-1");
        enter(a, R.id.btn_addD, "Quick Hill", "SN-2", "PC-2");

        TableLayout table = (TableLayout) ((LinearLayout) a.findViewById(R.id.linaerTable)).getChildAt(0);
        assertEquals(4, table.getChildCount()); // the heading, the column names and the two rows
    }

    /**
     * Fills the three fields as a user would, then clicks the button passed in, so the same steps
     * serve both save and add.
     */
    private static void enter(AntivirusD a, int button, String name, String serial, String computer) {
        ((EditText) a.findViewById(R.id.edt_antinameD)).setText(name);
        ((EditText) a.findViewById(R.id.edt_serialNoD)).setText(serial);
        ((EditText) a.findViewById(R.id.edt_compnameD)).setText(computer);
        a.findViewById(button).performClick();
    }
}
