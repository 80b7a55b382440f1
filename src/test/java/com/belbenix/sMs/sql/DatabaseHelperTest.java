/*
 * Checks that after onUpgrade has run on the writable database, the helper still stores an
 * antivirus entry and fetch returns it as a single row.
 */
package com.belbenix.sMs.sql;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import com.belbenix.sMs.model.Antivirus_details;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void afterAnUpgradeEntriesAreStoredAndReadBack() {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // What opening the stored database runs once DATABASE_VERSION is raised.
        helper.onUpgrade(helper.getWritableDatabase(), 1, 2);
        helper.addAntivirusDetails(new Antivirus_details("NPAV", "PC-1", "SN-1", "1", "01/04/2026", "01/03/2027", "31/03/2027"));
        // try-with-resources closes the cursor; a count of 1 after one add shows the table held no
        // rows after the upgrade.
        try (Cursor c = helper.fetch()) {
            assertEquals(1, c.getCount());
        }
    }
}
