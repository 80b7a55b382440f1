/*
 * Drives the Home screen's location switch and the background position service under Robolectric
 * against a stub backend. Each test usually seeds an employee's switch state straight into the
 * stub, then saves a login session and opens Home, which loads that state, labels the drawer
 * switch and starts or stops LocationService to match. switchWithPhoto walks the whole chain of
 * tap, image picker, cropper and result, and the tests read the stub's LocationSwap and
 * LocationPing tables to check what the app sent. setUp must run first: it starts the stub, grants
 * location and camera permissions and writes the PNG used as the photo.
 */
package com.belbenix.sMs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.belbenix.sMs.activity.HomeActivity;
import com.belbenix.sMs.application.SMS;
import com.belbenix.sMs.testing.Backend;
import com.google.android.material.navigation.NavigationView;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The Home screen's location switch (with its photo) and the service that reports the position. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocationTrackingTest {

    /**
     * The Robolectric application; its shadow holds the granted permissions and queues every
     * service start and stop.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Written in setUp and read twice: as Base64 when seeding the stub, and as the file Uri
     * returned from the picker.
     */
    private File photo;

    @Before
    public void setUp() throws Exception {
        // rows() calls Backend.start() again to reach the same stub; here it makes sure the stub
        // is up before any screen sends a request.
        Backend.start();
        // Granted up front so the switch and the service go straight to their location and camera
        // code instead of asking for permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        // The image is wider than it is tall, so a square crop of it comes out 40x40, which is
        // what the photo test checks.
        Bitmap image = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        image.eraseColor(0xFF3366CC);
        photo = new File(app.getCacheDir(), "selfie.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Saves the session as the login screen does and opens Home; waits for its state request. */
    private HomeActivity openHome(String user, String userId, String name, String groupId, String empId) {
        // The password is the user name plus "123", and empId is the ledger id that the switch and
        // ping rows are keyed by in rows().
        SMS.onSaveLoginDetails(user + "123", "1", "Belbenix Services", "2026-2027", "3", userId, user, name, "Pune", "1",
                "31/12/2099", groupId, "", "2", "Enterprise", "01/04/2026", "31/03/2027", empId, "0", "OFF");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // swapstaus is filled only once Home has the switch state back from the stub; label and
        // service checks are only valid after that.
        Backend.waitFor(() -> home.swapstaus != null);
        return home;
    }

    private String stoppedService() {
        // Takes the oldest recorded stop off the shadow's queue, so each call consumes one stop.
        return shadowOf(app).getNextStoppedService().getComponent().getClassName();
    }

    private static Button locationSwitch(HomeActivity home) {
        NavigationView drawer = home.findViewById(R.id.nav_view);
        // The switch is inside the action view of the drawer's location menu item, not in the
        // activity layout, so it is reached through the menu.
        return drawer.getMenu().findItem(R.id.nav_buttonloc).getActionView().findViewById(R.id.btn_swapno);
    }

    /** Sets an employee's switch in the stub directly (the state another device left). */
    private void setSwitch(String empId, String state) throws Exception {
        String body = "{\"EmpLedId\":\"" + empId + "\",\"SwapStatus\":\"" + state + "\",\"ImgStr\":\""
                + Base64.getEncoder().encodeToString(Files.readAllBytes(photo.toPath())) + "\"}";
        // This bypasses Home, which only sees the new state when it next loads, so the tests open
        // a fresh Home after each call.
        Backend.post("Location/InsertlocSwap", "application/json", body);
    }

    private static List<Map<String, Object>> rows(String table, String empId) {
        List<Map<String, Object>> out = new ArrayList<>();
        // The whole table is scanned and filtered by employee, so a count taken before an action
        // and one taken after isolate that employee's rows.
        for (Map<String, Object> row : Backend.start().rows(table)) {
            if (empId.equals(row.get("EmpLedId"))) {
                out.add(row);
            }
        }
        return out;
    }

    private static void idle(long ms) {
        // Advances the paused main looper's clock by ms, running every posted or delayed task that
        // falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Taps the switch, picks the test's photo, lets the cropper crop it, and waits for the new state. */
    private void switchWithPhoto(HomeActivity home, String newLabel) {
        Button button = locationSwitch(home);
        // The click starts an image picker for result instead of flipping the state; nothing is
        // sent until a photo comes back.
        button.performClick();
        ShadowActivity screen = shadowOf(home);
        Backend.waitFor(() -> screen.peekNextStartedActivityForResult() != null);
        Intent picker = screen.getNextStartedActivityForResult().intent;
        // Answers the picker with the test PNG's file Uri, as a gallery would.
        screen.receiveResult(picker, HomeActivity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Home responds by starting the cropper for result; this request carries the crop
        // settings.
        Intent cropRequest = screen.getNextStartedActivityForResult().intent;
        // Running the real CropImageActivity on that request yields a genuinely cropped image
        // instead of a hand-made result.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropRequest).setup().get();
        // The cropper's own result code and intent go back to Home, which then uploads the photo
        // with the new state.
        screen.receiveResult(cropRequest, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // Gives delayed main-thread work from the crop and upload time to run before the label is
        // polled.
        idle(2000);
        Backend.waitFor(() -> newLabel.equals(button.getText().toString()));
    }

    @Test
    public void drawerLabelFollowsTheServerAndRunsTheServiceToMatch() throws Exception {
        // The stub keeps 1 for on and 0 for off; Home shows them as ON and OFF.
        setSwitch("101", "1");
        HomeActivity home = openHome("admin", "1", "Asha Patil", "1", "101");
        assertEquals("ON", locationSwitch(home).getText().toString());
        // An ON state makes Home start LocationService.
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        setSwitch("101", "0");
        home = openHome("admin", "1", "Asha Patil", "1", "101");
        assertEquals("OFF", locationSwitch(home).getText().toString());
        assertEquals(LocationService.class.getName(), stoppedService());
    }

    @Test
    public void switchingOnSendsTheCroppedPhotoAndTheLabelFollows() throws Exception {
        setSwitch("102", "0");
        HomeActivity home = openHome("ravi", "2", "Ravi Kumar", "2", "102");
        // Counted first so the check below is exactly one new row, whatever earlier tests left.
        int before = rows("LocationSwap", "102").size();

        switchWithPhoto(home, "ON");
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        List<Map<String, Object>> swaps = rows("LocationSwap", "102");
        assertEquals(before + 1, swaps.size());
        Map<String, Object> swap = swaps.get(swaps.size() - 1);
        assertEquals("1", swap.get("SwapStatus"));
        // The stub keeps the decoded photo bytes, so they decode straight back into a bitmap for
        // the size check.
        Bitmap sent = BitmapFactory.decodeByteArray((byte[]) swap.get("Photo"), 0, ((byte[]) swap.get("Photo")).length);
        assertEquals(40, sent.getWidth());  // the 60x40 photo, cropped square
        assertEquals(40, sent.getHeight());
    }

    @Test
    public void whileOnTheServicePostsThePositionAndOffStopsIt() throws Exception {
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(18.5308);
        here.setLongitude(73.8475);
        // An enabled network provider with a fixed last known location gives the service a
        // position without any real fix.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        setSwitch("101", "1");
        HomeActivity home = openHome("admin", "1", "Asha Patil", "1", "101");

        // The host runs the service Home started.
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // The shadowed geocoder returns this single address for any lookup, and the service sends
        // its first line with the coordinates.
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, "FC Road, Pune");
        shadowOf(service.get().geocoder).setFromLocation(Collections.singletonList(address));
        int before = rows("LocationPing", "101").size();
        // Waiting for two new pings, not one, shows the service keeps reporting rather than
        // posting once.
        idle(5000);
        Backend.waitFor(() -> rows("LocationPing", "101").size() >= before + 2);
        // Index before is the first ping sent after the count; the stub stores the coordinates as
        // strings.
        Map<String, Object> ping = rows("LocationPing", "101").get(before);
        assertEquals("18.5308", ping.get("Lattitude"));
        assertEquals("73.8475", ping.get("Longitude"));
        assertEquals("FC Road, Pune", ping.get("Address"));

        switchWithPhoto(home, "OFF");
        assertEquals(LocationService.class.getName(), stoppedService());
        // Switching off must stop the service without starting it again.
        assertNull(shadowOf(app).getNextStartedService());
        // Runs onDestroy, as the system would after the stop.
        service.destroy();
        int after = rows("LocationPing", "101").size();
        // Both real time and looper time pass, so neither a background timer nor a looper callback
        // left by the service could add a ping unseen.
        Thread.sleep(6000);
        idle(6000);
        assertEquals(after, rows("LocationPing", "101").size());
    }

    @Test
    public void aRefusedSwitchOnlyShowsTheServersMessage() throws Exception {
        // No setSwitch here: for this employee the stub refuses the switch and returns a message.
        HomeActivity home = openHome("neha", "3", "Neha Shah", "3", "103");
        int before = rows("LocationSwap", "103").size();
        locationSwitch(home).performClick();
        Backend.waitFor(() -> home.findViewById(com.google.android.material.R.id.snackbar_text) != null);

        assertEquals("Location tracking is not enabled for you",
                ((TextView) home.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // A refused switch starts no picker, stores no row and leaves the label OFF.
        assertNull(shadowOf(home).getNextStartedActivityForResult());
        assertEquals(before, rows("LocationSwap", "103").size());
        assertEquals("OFF", locationSwitch(home).getText().toString());
    }
}
