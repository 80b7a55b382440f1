/*
 * Tests TimerService under Robolectric. Each test gives the shadow LocationManager one enabled
 * provider with a last known position, starts the service, and then reads its address field, its
 * toasts or its foreground notification. The shadow of the service's own geocoder can be told to
 * answer with an address line after start, so a later poll is what fills the address. Each test
 * stores its ServiceController in a field, so the @After step can destroy the service and end its
 * polling.
 */
package com.belbenix.sMs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.belbenix.sMs.testing.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Locale;

/** The service that polls the last known position until it has an address. */
@RunWith(RobolectricTestRunner.class)
public class TimerServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * start sets this field and tearDown reads it, so every test must call start.
     */
    private ServiceController<TimerService> service;

    @After
    public void tearDown() {
        service.destroy();
    }

    /** Puts the device at the given place on one provider and starts the service. */
    private TimerService start(String provider, double latitude, double longitude) {
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(provider);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // Both the enabled flag and the last known location are set on the shadow, for the single
        // provider a test names.
        shadowOf(locations).setProviderEnabled(provider, true);
        shadowOf(locations).setLastKnownLocation(provider, here);
        // startCommand(0, 1) runs onStartCommand after onCreate, with no flags and start id 1.
        service = Robolectric.buildService(TimerService.class).create().startCommand(0, 1);
        return service.get();
    }

    private static void geocoderAnswers(TimerService timer, String line) {
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, line);
        // setFromLocation makes the shadow geocoder return this one address for the lookups that
        // follow.
        shadowOf(timer.geocoder).setFromLocation(Collections.singletonList(address));
    }

    @Test
    public void startShowsItsNoteOnItsChannelAsTheForegroundNotification() {
        ShadowService shadow = shadowOf(start(LocationManager.NETWORK_PROVIDER, 18.5308, 73.8475));
        // The notification is expected on channel "sMs". Its id must be nonzero, because
        // startForeground rejects 0.
        assertEquals("sMs", shadow.getLastForegroundNotification().getChannelId());
        assertNotEquals(0, shadow.getLastForegroundNotificationId());
    }

    @Test
    public void pollingGoesOnUntilTheGeocoderFindsAnAddress() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TimerService timer = start(LocationManager.NETWORK_PROVIDER, 18.5308, 73.8475);
        assertEquals("", timer.address);  // the first lookup found nothing
        // The answer is set only after start, so the address can only come from a later poll, not
        // from the first lookup.
        geocoderAnswers(timer, "FC Road, Pune");
        Backend.waitFor(() -> "FC Road, Pune".equals(timer.address));
    }

    @Test
    public void aPositionSouthOfTheEquatorIsLookedUpToo() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // A negative latitude checks that the lookup also handles coordinates south of the
        // equator.
        TimerService timer = start(LocationManager.GPS_PROVIDER, -33.8688, 151.2093);
        geocoderAnswers(timer, "George St, Sydney");
        Backend.waitFor(() -> "George St, Sydney".equals(timer.address));
    }

    @Test
    public void withoutPermissionEachGpsLookupOnlySaysSo() {
        // Unlike the two tests above, this one grants no permission, so the GPS lookup shows a
        // toast instead of geocoding.
        start(LocationManager.GPS_PROVIDER, 18.5308, 73.8475);
        Backend.waitFor(() -> ShadowToast.shownToastCount() >= 2);  // the start's lookup and the first tick's
        assertEquals("permission denied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void destroyStopsThePolling() throws Exception {
        start(LocationManager.NETWORK_PROVIDER, 18.5308, 73.8475);  // without permission each lookup toasts
        int shown = ShadowToast.shownToastCount();
        service.destroy();
        Thread.sleep(1500);  // past the first tick, due 1 s after the start
        // Idling after the sleep runs whatever a timer tick would have posted. An unchanged toast
        // count shows that no tick ran after destroy.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, ShadowToast.shownToastCount());
    }
}
