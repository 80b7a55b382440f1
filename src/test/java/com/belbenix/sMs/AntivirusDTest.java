package com.belbenix.sMs;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.widget.EditText;

import com.belbenix.sMs.sql.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AntivirusDTest {

    @Test
    public void twoSavedEntriesReadBackWithSerialAndComputerInPlace() {
        AntivirusD a = Robolectric.buildActivity(AntivirusD.class).setup().get();
        save(a, "NPAV", "SN-1", "PC-1");
        save(a, "Quick Hill", "SN-2", "PC-2");

        try (Cursor c = new DatabaseHelper(a).fetch()) {
            assertEquals(2, c.getCount());
            for (int i = 1; c.moveToNext(); i++) {
                assertEquals("SN-" + i, c.getString(c.getColumnIndexOrThrow(DatabaseHelper.SERIAL_NO)));
                assertEquals("PC-" + i, c.getString(c.getColumnIndexOrThrow(DatabaseHelper.COMPUTER_NAME)));
                assertEquals("1", c.getString(c.getColumnIndexOrThrow(DatabaseHelper.YEAR)));
            }
        }
    }

    private static void save(AntivirusD a, String name, String serial, String computer) {
        ((EditText) a.findViewById(R.id.edt_antinameD)).setText(name);
        ((EditText) a.findViewById(R.id.edt_serialNoD)).setText(serial);
        ((EditText) a.findViewById(R.id.edt_compnameD)).setText(computer);
        a.findViewById(R.id.btn_saveAnti).performClick();
    }
}
