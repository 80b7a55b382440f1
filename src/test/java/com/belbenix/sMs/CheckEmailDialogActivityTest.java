/*
 * Drives the check-email screen through setup, then checks the dialog it raises: the label on the
 * positive button, and that clicking it starts the login activity. The main looper is idled after
 * the click so that any work the click posts runs before the next started intent is read.
 */
package com.belbenix.sMs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.belbenix.sMs.Login_view.LogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CheckEmailDialogActivityTest {

    @Test
    public void returnToLoginOpensTheLoginScreen() {
        CheckEmailDialogActivity activity = Robolectric.buildActivity(CheckEmailDialogActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.linear_check));
        // The cast holds only if the last dialog shown is an androidx AlertDialog, because
        // getLatestDialog returns whichever dialog appeared most recently.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Return to login", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LogActivity.class.getName(), next.getComponent().getClassName());
    }
}
