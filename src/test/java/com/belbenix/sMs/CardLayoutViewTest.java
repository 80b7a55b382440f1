/*
 * Starts the card layout screen through Robolectric's full activity lifecycle and checks that
 * exactly one view sits under the content root, showing that the screen set its layout.
 */
package com.belbenix.sMs;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardLayoutViewTest {

    @Test
    public void opensWithItsLayout() {
        CardLayoutView activity = Robolectric.buildActivity(CardLayoutView.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
    }
}
