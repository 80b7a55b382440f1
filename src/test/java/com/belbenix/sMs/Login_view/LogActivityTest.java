/*
 * Exercises the login screen against the stub backend: field checks, a correct password that
 * stores the session and opens Home, a wrong one, an expired account sent to the trial-over
 * screen, and the forgot-password screen with its success, failure and link back. setUp starts the
 * stub before building LogActivity so the screen's requests reach it; logIn fills both fields and
 * presses the button, and because replies arrive asynchronously the tests wait on the activity
 * finishing or on the latest toast before asserting.
 */
package com.belbenix.sMs.Login_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belbenix.sMs.ForgotPassword_Activity;
import com.belbenix.sMs.R;
import com.belbenix.sMs.TrialPeriadNotificationActivity;
import com.belbenix.sMs.activity.HomeActivity;
import com.belbenix.sMs.application.SMS;
import com.belbenix.sMs.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class LogActivityTest {

    private LogActivity login;

    @Before
    public void setUp() {
        Backend.start();
        // setup() runs create, start and resume, so the views exist and respond to clicks.
        login = Robolectric.buildActivity(LogActivity.class).setup().get();
    }

    /** Types the user name and password and presses Login. */
    private void logIn(String user, String password) {
        login.edtusername.setText(user);
        login.edtpassword.setText(password);
        login.findViewById(R.id.btn_submit_login).performClick();
    }

    @Test
    public void emptyFieldsAreRefusedWithTheScreensMessages() {
        logIn("", "");
        // The user name is checked first; the password error only shows once a user name is
        // present.
        assertEquals("Please Enter Email Address", login.edtusername.getError().toString());
        logIn("admin", "");
        assertEquals("Enter password", login.edtpassword.getError().toString());
        // Neither refused attempt starts another screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void rightPasswordStoresTheSessionAndOpensHome() {
        logIn("admin", "admin123");
        // The login screen finishes itself after a good reply, so finishing is the signal that the
        // session was saved.
        Backend.waitFor(() -> login.isFinishing());
        assertTrue(SMS.isLogIn());
        assertEquals("admin", SMS.onGetUserName());
        assertEquals("Belbenix Services", SMS.onGetCompName());
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheFailure() {
        logIn("admin", "wrong");
        Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("INVALID USERNAME OR PASSWORD", ShadowToast.getTextOfLatestToast());
        // A rejected password stores no session and keeps the login screen open.
        assertFalse(SMS.isLogIn());
        assertFalse(login.isFinishing());
    }

    @Test
    public void expiredUserGetsTheTrialOverScreenAndStaysLoggedOut() {
        logIn("expired", "expired123");
        Backend.waitFor(() -> login.isFinishing());
        // An expired account also finishes the login screen but must not store a session.
        assertFalse(SMS.isLogIn());
        Intent trial = null;
        // Drains every started activity: none may be Home, and the last trial-over intent found is
        // kept.
        for (Intent i; (i = shadowOf(login).getNextStartedActivity()) != null; ) {
            assertFalse(HomeActivity.class.getName().equals(i.getComponent().getClassName()));
            trial = TrialPeriadNotificationActivity.class.getName().equals(i.getComponent().getClassName()) ? i : trial;
        }
        assertNotNull(trial);
        // Builds the trial screen from the login's own intent so its text is produced as in the
        // app.
        TrialPeriadNotificationActivity screen = Robolectric.buildActivity(TrialPeriadNotificationActivity.class, trial).setup().get();
        assertTrue(((TextView) screen.findViewById(R.id.tv_trialover)).getText().toString().contains("trial period is over"));
    }

    @Test
    public void forgotPasswordShowsTheServersMessageOrItsFailureAndLinksBack() {
        login.findViewById(R.id.tv_forget).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgotPassword_Activity.class.getName(), next.getComponent().getClassName());

        ForgotPassword_Activity forgot = Robolectric.buildActivity(ForgotPassword_Activity.class, next).setup().get();
        ((EditText) forgot.findViewById(R.id.edt_forgotpassord)).setText("ravi");
        forgot.findViewById(R.id.btn_getpassword).performClick();
        String sent = "Password has been sent to your registered email id ravi@belbenix.example";
        Backend.waitFor(() -> sent.equals(ShadowToast.getTextOfLatestToast()));
        // The stub answers the next forgot-password request with HTTP 500, and the screen shows
        // its connection failure toast instead.
        Backend.start().failNext("Login/ForgotPassword", 500);
        ((EditText) forgot.findViewById(R.id.edt_forgotpassord)).setText("ravi");
        forgot.findViewById(R.id.btn_getpassword).performClick();
        Backend.waitFor(() -> "Fail Connection".equals(ShadowToast.getTextOfLatestToast()));

        // The link leads back to the login screen.
        forgot.findViewById(R.id.tv_loglink).performClick();
        assertEquals(LogActivity.class.getName(), shadowOf(forgot).getNextStartedActivity().getComponent().getClassName());
    }
}
