/*
 * Tests the Home screen as reached through a real login. setUp posts a location-switch photo to
 * Backend, submits admin's credentials on LogActivity, and builds HomeActivity from the intent the
 * login started; every test then works on that one home field. Tests tap drawer items, dashboard
 * tiles and the toolbar bell, advance the main looper with idle, and read the started screen
 * through nextScreen. LEGACY graphics lets the badge test read drawn text from the shadow canvas.
 */
package com.belbenix.sMs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.location.LocationManager;
import android.os.Looper;
import android.view.Menu;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.belbenix.LeadEntryTrackActivity;
import com.belbenix.LeadEntryTrackActivityTest;
import com.belbenix.ReminderCallsActivity;
import com.belbenix.sMs.AboutUsActivity;
import com.belbenix.sMs.Antivirus_track.AntivirusTrack;
import com.belbenix.sMs.CallCustList_View.Call_Entry_Details;
import com.belbenix.sMs.CustomeMaster_Activity;
import com.belbenix.sMs.ItemMasterActivity;
import com.belbenix.sMs.LeadEntryActivity;
import com.belbenix.sMs.LeadEntryActivityTest;
import com.belbenix.sMs.Login_view.LogActivity;
import com.belbenix.sMs.Marketingtrack;
import com.belbenix.sMs.R;
import com.belbenix.sMs.application.SMS;
import com.belbenix.sMs.fragment.HomeFragment;
import com.belbenix.sMs.testing.Backend;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.Base64;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class HomeActivityTest {

    /**
     * Built in setUp from the login's started intent, and shared by every step of one test.
     */
    private HomeActivity home;

    /** Logs admin in through the login screen and opens the Home screen it starts. */
    @Before
    public void setUp() throws Exception {
        Backend.start();
        // The photo is posted before the login, and the drawer test expects its width of 7 in the
        // header.
        storeSwitchPhoto();
        LogActivity login = Robolectric.buildActivity(LogActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_UserName)).setText("admin");
        ((EditText) login.findViewById(R.id.edt_password)).setText("admin123");
        login.findViewById(R.id.btn_submit_login).performClick();
        // Waiting until the login is finishing makes its started Home intent available to read.
        Backend.waitFor(login::isFinishing);
        home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // A non-empty notificationcount marks the Home screen's load as done, and the 100 ms idle
        // then runs whatever that load posted.
        Backend.waitFor(() -> !home.notificationcount.isEmpty());
        idle(100);
    }

    private int photoWidth() {
        // The casts require the ImageView to hold a BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) home.findViewById(R.id.profile_image)).getDrawable()).getBitmap().getWidth();
    }

    /** Admin's last location-switch photo, a 7x5 PNG, as the switch (another job) leaves it in the stub. */
    private static void storeSwitchPhoto() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A new TYPE_INT_RGB image is all black, which is enough here because only its width is
        // checked.
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", png);
        // The base64 text is URL-encoded because its '+', '/' and '=' would otherwise be read as
        // form syntax.
        String form = "EmpLedId=101&CreatedUser=1&CompanyId=1&SwapStatus=0&ImgStr="
                + URLEncoder.encode(Base64.getEncoder().encodeToString(png.toByteArray()), "UTF-8");
        Backend.post("Location/InsertlocSwap", "application/x-www-form-urlencoded", form);
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs whatever falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private String nextScreen() {
        // Removes and returns the next intent Home started. If nothing was started, this throws
        // NullPointerException.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void drawerShowsTheUserAndItsItemsOpenTheirScreens() {
        Backend.waitFor(() -> photoWidth() == 7);  // the header's photo, from Login/FetchImage
        assertEquals("Asha Patil", ((EditText) home.findViewById(R.id.edt_empnameNavi)).getText().toString());

        Menu drawer = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        // performIdentifierAction runs the item's selection the way a tap would.
        drawer.performIdentifierAction(R.id.nav_home, 0);
        idle(100);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_home) instanceof HomeFragment);

        // Robolectric does not run a started intent, so the About screen is built separately to
        // check its text.
        drawer.performIdentifierAction(R.id.nav_about_us, 0);
        assertEquals(AboutUsActivity.class.getName(), nextScreen());
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertTrue(((TextView) about.findViewById(R.id.tv_aboutusinfo)).getText().toString().contains("Examplesoft Labs"));

        // User details opens a dialog instead of a screen. Its fields must show the logged-in
        // company, branch, year range and user id, and the close image must dismiss it.
        drawer.performIdentifierAction(R.id.nav_userdetails, 0);
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("Belbenix Services", ((TextView) details.findViewById(R.id.tv_userdetailscompname)).getText().toString());
        assertEquals("Pune", ((TextView) details.findViewById(R.id.tv_userdetailbranchname)).getText().toString());
        assertEquals("2026-2027", ((TextView) details.findViewById(R.id.tvuserdetailsfinatialyear)).getText().toString());
        assertEquals("admin", ((TextView) details.findViewById(R.id.tv_userdetailsuserid)).getText().toString());
        details.findViewById(R.id.img_dialogclose).performClick();
        assertFalse(details.isShowing());
    }

    @Test
    public void eachDashboardTileOpensItsScreen() {
        // Each pair holds a tile's view id and the activity class its click must start.
        Object[][] tiles = {
                {R.id.relativeLayoutcustomermaster, CustomeMaster_Activity.class},
                {R.id.relativeLayoutItemMaster, ItemMasterActivity.class},
                {R.id.relativeTimeSheet, TimeSheetActivity.class},
                {R.id.relativeCallEntry, Call_Entry_Details.class},
                {R.id.relativePendingWork, Marketingtrack.class},
                {R.id.relativeCallTrack, AntivirusTrack.class}};
        for (Object[] tile : tiles) {
            home.findViewById((Integer) tile[0]).performClick();
            // The 400 ms idle covers a start posted with a delay. nextScreen consumes that intent,
            // so the next tile's check sees only its own start.
            idle(400);
            assertEquals(((Class<?>) tile[1]).getName(), nextScreen());
        }
    }

    @Test
    public void dashboardItemShowsTheGridWhoseLeadTileSavesAndTracksALead() {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_dashboard, 0);
        idle(100);
        // The grid's tiles are looked up only after the dashboard item has been chosen and the
        // looper idled.
        Object[][] tiles = {
                {R.id.img_grid_callentry, Call_Entry_Details.class},
                {R.id.img_grid_antivirus, AntivirusTrack.class},
                {R.id.img_grid_marketing, Marketingtrack.class},
                {R.id.img_grid_customemaster, CustomeMaster_Activity.class},
                {R.id.img_grid_itemmaster, ItemMasterActivity.class}};
        for (Object[] tile : tiles) {
            home.findViewById((Integer) tile[0]).performClick();
            idle(400);
            assertEquals(((Class<?>) tile[1]).getName(), nextScreen());
        }

        // The lead tile is handled separately because the screen it opens is then used to save a
        // lead.
        home.findViewById(R.id.img_grid_lead).performClick();
        idle(400);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(LeadEntryActivity.class.getName(), opened.getComponent().getClassName());
        String request = "dashboard lead " + System.nanoTime();
        // GPS is enabled on the shadow LocationManager before saveLead fills in and saves the
        // lead.
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LeadEntryActivity entry = LeadEntryActivityTest.saveLead(opened, "SERVICE", request);
        entry.findViewById(R.id.btn_searchLeadmain).performClick();
        // The entry screen's search starts the lead track. That screen is built from the intent,
        // and the saved request text must appear in one of its rows.
        LeadEntryTrackActivity track = Robolectric.buildActivity(LeadEntryTrackActivity.class, shadowOf(entry).getNextStartedActivity()).setup().get();
        ListView list = track.findViewById(R.id.Leadtrack_custlistview);
        Backend.waitFor(() -> LeadEntryTrackActivityTest.row(list, request) >= 0);
    }

    @Test
    public void bellShowsTheReminderCountAndOpensTheReminders() {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        LayerDrawable bell = (LayerDrawable) toolbar.getMenu().findItem(R.id.bell).getIcon();
        Drawable badge = bell.findDrawableByLayerId(R.id.ic_group_count);
        // The badge layer is drawn on a 48x48 canvas so that the shadow canvas records the count
        // as a text event.
        Canvas canvas = new Canvas(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888));
        badge.setBounds(0, 0, 48, 48);
        badge.draw(canvas);
        // The stub's seed holds three reminders of this company since the financial year began.
        assertEquals("3", shadowOf(canvas).getDrawnTextEvent(0).text);

        // clickMenuItem runs the activity's handling of the bell item.
        shadowOf(home).clickMenuItem(R.id.bell);
        assertEquals(ReminderCallsActivity.class.getName(), nextScreen());
    }

    @Test
    public void aServerErrorOnTheReminderCountShowsTheFailureAndHomeStays() {
        // Arms a 500 reply and then builds a second HomeActivity, so its reminder load fails. The
        // toast text is checked, and so is the screen staying open.
        Backend.start().failNext("Reminder/BindData", 500);
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Backend.waitFor(() -> ShadowToast.showedToast("connection Fail"));
        assertFalse(again.isFinishing());
    }

    @Test
    public void logOutEndsTheSessionAndOpensLogin() {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_log_out, 0);
        // After log out, SMS's login flag must be cleared, Home must be finishing and LogActivity
        // must be the next started screen.
        idle(100);
        assertFalse(SMS.isLogIn());
        assertTrue(home.isFinishing());
        assertEquals(LogActivity.class.getName(), shadowOf(home.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
