/*
 * Exercises the messaging service directly. Two tests feed it hand-built RemoteMessage bundles and
 * read back what the shadow NotificationManager holds. A third checks which of two new tokens
 * reaches the test backend. Each test builds and creates its own service instance. The token test
 * calls Backend.start() before building the service and Backend.logIn between its two onNewToken
 * calls, so the first token is offered while logged out and the second while logged in.
 */
package com.belbenix.sMs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.belbenix.sMs.testing.Backend;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FirebaseInstanceIDServiceTest {

    /** A message as FCM delivers it: the notification keys ride in the bundle; a null body sends data only. */
    private static RemoteMessage message(String body) {
        Bundle b = new Bundle();
        // Every message gets the same sender and the same callno data entry; only the notification
        // part varies.
        b.putString("from", "1000000000");
        // The notification keys are added only when a body is given, so message(null) yields a
        // bundle of data entries alone, which the data-only test relies on.
        if (body != null) {
            b.putString("gcm.n.e", "1");
            b.putString("gcm.n.body", body);
        }
        b.putString("callno", "42");
        return new RemoteMessage(b);
    }

    @Test
    public void eachMessageReplacesTheOneNotificationWithItsBody() {
        FirebaseInstanceIDService service = Robolectric.buildService(FirebaseInstanceIDService.class).create().get();
        // Two messages are sent in a row. A single shown notification carrying the second body
        // proves the second replaced the first instead of being posted beside it.
        service.onMessageReceived(message("Call 41 assigned to you"));
        service.onMessageReceived(message("Call 42 assigned to you"));

        NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Call 42 assigned to you", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("sMs", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Nilesh_channel", shown.get(0).getChannelId());
    }

    @Test
    public void aDataOnlyMessageIsShownWithTheTitle() {
        FirebaseInstanceIDService service = Robolectric.buildService(FirebaseInstanceIDService.class).create().get();
        // With no notification keys there is no body, yet one notification is still expected,
        // titled with the app name.
        service.onMessageReceived(message(null));

        NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("sMs", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void aNewTokenIsUploadedOnlyWhileLoggedIn() {
        Backend.start();
        FirebaseInstanceIDService service = Robolectric.buildService(FirebaseInstanceIDService.class).create().get();
        // This token is sent before any logIn, so it must not produce a PushToken row.
        service.onNewToken("token-logged-out");
        Backend.logIn("admin");
        service.onNewToken("token-logged-in");

        // Uploads run one after another, so the logged-out token would have arrived first.
        Backend.waitFor(() -> !Backend.start().rows("PushToken").isEmpty());
        // Exactly one row, holding the logged-in token, shows the earlier token was dropped and
        // not just delayed. The other columns are compared against string literals, so the row
        // stores them as text.
        List<Map<String, Object>> rows = Backend.start().rows("PushToken");
        assertEquals(1, rows.size());
        assertEquals("token-logged-in", rows.get(0).get("tokenid"));
        assertEquals("1", rows.get(0).get("createduser"));
        assertEquals("3", rows.get(0).get("finayrid"));
        assertEquals("Belbenix Services", rows.get(0).get("companyname"));
    }
}
