package com.alnovel;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import feed.FeedServer;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;

/**
 * The device's side of the tests: the network the app sees (the feed stand-in, or none) and the
 * passing of time until the app's requests have been answered.
 */
public final class TestDevice {

    private static FeedServer feed;

    private TestDevice() {
    }

    /** Points the app at the feed stand-in answering from the given data file. */
    public static void online(String data) throws IOException {
        stop();
        feed = FeedServer.start(new File(data));
        use(feed.getPort());
    }

    /** Sends every request to a port nothing listens on. */
    public static void offline() throws IOException {
        stop();
        try (ServerSocket socket = new ServerSocket(0)) {
            use(socket.getLocalPort());
        }
    }

    public static void stop() {
        if (feed != null) feed.stop();
        feed = null;
    }

    private static void use(int port) {
        // A device's VM name, so Retrofit posts its callbacks to the main thread.
        System.setProperty("java.vm.name", "Dalvik");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** Runs the main looper until it and the feed have been quiet for a while. */
    public static void settle() throws InterruptedException {
        int quiet = 0;
        for (int i = 0; i < 500 && quiet < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            quiet = shadowOf(Looper.getMainLooper()).isIdle() && (feed == null || !feed.busy()) ? quiet + 1 : 0;
        }
    }
}
