/*
 * Checks, under Robolectric, that the pending work screen puts its heading in the custom action
 * bar view and that tapping that bar's Done text finishes the activity.
 */
package com.belbenix.sMs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.belbenix.sMs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PendingWorkActivityTest {

    @Test
    public void opensWithItsTitleAndDoneCloses() {
        // setup() drives the activity through create, start and resume, so the custom action bar
        // view already exists when it is looked up.
        PendingWorkActivity activity = Robolectric.buildActivity(PendingWorkActivity.class).setup().get();
        TextView title = (TextView) activity.getSupportActionBar().getCustomView().findViewById(R.id.txt_title);
        assertEquals("PENDING WORK ORDER", title.getText().toString());
        activity.getSupportActionBar().getCustomView().findViewById(R.id.txt_Done).performClick();
        assertTrue(activity.isFinishing());
    }
}
