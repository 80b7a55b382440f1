package com.belbenix.sMs.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belbenix.sMs.application.SMS;
import com.belbenix.sMs.utils.Constant;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import stub.StubServer;

/**
 * The host's part for the tests: starts the stand-in backend (stubs/server) once on a free
 * loopback port and points the app's one setting at it, and waits for replies as the device's
 * main loop would.
 */
public final class Backend {

    private static StubServer server;

    private Backend() {
    }

    /** Starts the stub (once) and returns it; call before the first screen is built. */
    public static synchronized StubServer start() {
        if (server == null) {
            // Retrofit delivers callbacks on the main looper when it runs on Android's VM.
            System.setProperty("java.vm.name", "Dalvik");
            try {
                server = StubServer.start(0, Paths.get("stubs/server/seed.json"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(Constant.SERVER_URL_PROPERTY,
                    "http://127.0.0.1:" + server.port() + "/andrdapp/api/");
        }
        return server;
    }

    /** Saves the session of the seeded user "admin" or "ravi" the way the login screen does. */
    public static void logIn(String user) {
        boolean admin = "admin".equals(user);
        SMS.onSaveLoginDetails(user + "123", "1", "Belbenix Services", "2026-2027", "3", admin ? "1" : "2", user,
                admin ? "Asha Patil" : "Ravi Kumar", "Pune", "1", "31/12/2099", admin ? "1" : "2",
                admin ? "admin" : "Service", "2", "Enterprise", "01/04/2026", "31/03/2027", admin ? "101" : "102", "0", "");
    }

    /** Posts a body to the stub's endpoint at path, as another device would, and expects its 200. */
    public static void post(String path, String contentType, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(Constant.SERVER_URL_PROPERTY) + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", contentType);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        if (c.getResponseCode() != 200) {
            throw new AssertionError(path + " answered " + c.getResponseCode());
        }
    }

    /** Runs the main looper until the condition holds, for at most 15 seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
