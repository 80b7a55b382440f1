/*
 * Checks the sign-up screen's custom action bar: its Done text is present but hidden, a click on
 * it still starts the login screen, and the back image finishes the activity.
 */
package com.belbenix.sMs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.belbenix.sMs.Login_view.LogActivity;
import com.belbenix.sMs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {

    @Test
    public void hiddenDoneLeadsToLoginAndBackCloses() {
        SignupActivity activity = Robolectric.buildActivity(SignupActivity.class).setup().get();
        View bar = activity.getSupportActionBar().getCustomView();
        TextView done = bar.findViewById(R.id.txt_Done);
        assertEquals("Done", done.getText().toString());
        assertEquals(View.GONE, done.getVisibility());

        // performClick runs the click listener even though the view is GONE, so the test reaches a
        // handler that a user could not tap.
        done.performClick();
        assertEquals(LogActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        bar.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
