/*
 * Exercises how the splash screen routes after its delay: with no saved session it opens the login
 * screen, and with a saved one it logs in again against the stub server and then opens home, the
 * trial-over screen, or no screen plus an error toast. Each test starts the shared stub through
 * Backend before any activity is built. When a test needs a session, it saves one through the
 * app's own store. It then collects every intent the splash started.
 */
package com.belbenix.sMs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.belbenix.sMs.Login_view.LogActivity;
import com.belbenix.sMs.TrialPeriadNotificationActivity;
import com.belbenix.sMs.application.SMS;
import com.belbenix.sMs.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    /** A session as the login screen stores it; only the user name and password matter here. */
    private static void saveSession(String user, String password) {
        // Only the first argument (the password) and the seventh (the user name) are filled in;
        // every other session field is left empty.
        SMS.onSaveLoginDetails(password, "", "", "", "", "", user, "", "", "", "", "", "", "", "", "", "", "", "", "");
    }

    /** Launches the splash screen, lets it wait and route, and returns the screens it opened. */
    private static List<String> route(boolean waitsForServer) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the main looper's clock by 3 seconds runs the delayed routing; with a saved
        // session the HTTP reply also needs real time, so waitFor keeps polling until the splash
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        if (waitsForServer) {
            Backend.waitFor(splash::isFinishing);
        }
        List<String> opened = new ArrayList<>();
        // getNextStartedActivity pops intents in start order until none remain, so an empty list
        // means the splash opened no screen.
        for (Intent i; (i = shadowOf(splash).getNextStartedActivity()) != null; ) {
            opened.add(i.getComponent().getClassName());
        }
        return opened;
    }

    @Test
    public void nobodyLoggedInOpensTheLoginScreen() {
        assertEquals(List.of(LogActivity.class.getName()), route(false));
    }

    @Test
    public void savedSessionLogsInAgainAndOpensHome() {
        saveSession("ravi", "ravi123");
        assertEquals(List.of(HomeActivity.class.getName()), route(true));
        assertEquals("Ravi Kumar", SMS.onGetEmpname());
    }

    @Test
    public void expiredSavedSessionOpensTheTrialOverScreenAndLogsOut() {
        saveSession("expired", "expired123");
        List<String> opened = route(true);
        assertTrue(opened.contains(TrialPeriadNotificationActivity.class.getName()));
        assertFalse(opened.contains(HomeActivity.class.getName()));
        assertFalse(SMS.isLogIn());
    }

    @Test
    public void serverErrorOnTheSavedLoginShowsTheFailureAndClosesTheSplash() {
        saveSession("ravi", "ravi123");
        // start() hands back the stub that is already running, and failNext makes the splash's
        // login call answer with status 500.
        Backend.start().failNext("Login/PostLogin", 500);
        assertEquals(List.of(), route(true));
        assertTrue(ShadowToast.showedToast("INVALID USERNAME OR PASSWORD"));
    }
}
