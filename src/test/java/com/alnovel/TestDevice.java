/*
 * Gives tests control of the network the app reaches and of time passing. online, answer and
 * offline each stop whatever ran before and then point the app's HTTP proxy settings at a local
 * port: a FeedServer answering from a data file, a fixed HttpServer that gives one body to every
 * request, or a port with nothing listening. settle then runs the main looper until it and the
 * feed have been idle for a stretch, and row with collect read back what a list row shows. The
 * state lives in two statics, so the helpers assume one test at a time and a stop between tests.
 */
package com.alnovel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import feed.FeedServer;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;

/**
 * The device's side of the tests: the network the app sees (the feed stand-in, or none) and the
 * passing of time until the app's requests have been answered.
 */
public final class TestDevice {

    /**
     * At most one of feed and fixed is non-null, since every switch calls stop first.
     */
    private static FeedServer feed;
    private static HttpServer fixed;

    private TestDevice() {
    }

    /** Points the app at the feed stand-in answering from the given data file. */
    public static void online(String data) throws IOException {
        // Stopping first releases the previous server and closes its dialogs.
        stop();
        // The path is relative, so it resolves against the directory the tests run in.
        feed = FeedServer.start(new File(data));
        use(feed.getPort());
    }

    /** Points the app at the feed stand-in answering from the default data as changed by edit. */
    public static void online(Consumer<JsonObject> edit) throws IOException {
        // The default data is read fresh on each call, so one test's edit never reaches another.
        JsonObject data = new JsonParser().parse(
                new String(Files.readAllBytes(Paths.get("stubs/feed/feed.json")), StandardCharsets.UTF_8))
                .getAsJsonObject();
        edit.accept(data);
        // A temp file carries the edited data to FeedServer, which takes a File; deleteOnExit
        // removes it only when the JVM ends.
        File file = File.createTempFile("feed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        online(file.getPath());
    }

    /**
     * Answers every request with the given JSON, for shapes the feed never gives (such as a match
     * listed twice).
     */
    public static void answer(String json) throws IOException {
        // A latch already at zero makes await return at once, so answers are never held.
        answer(json, new CountDownLatch(0));
    }

    /** As answer(json), but each answer waits until held is counted down. */
    public static void answer(String json, CountDownLatch held) throws IOException {
        stop();
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        fixed = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        fixed.createContext("/", exchange -> {
            try {
                // Blocks the server's thread, not the test's, so a test can keep a request in
                // flight until it counts held down.
                held.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag and still answers, so an interrupted wait sends the
                // body early rather than dropping the request.
                Thread.currentThread().interrupt();
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // The exact body length is declared, so the client reads the whole JSON.
            exchange.sendResponseHeaders(200, body.length);
            // Closing the body stream ends the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        fixed.start();
        // The bound port is read back after start, since 0 was asked for.
        use(fixed.getAddress().getPort());
    }

    /** Sends every request to a port nothing listens on. */
    public static void offline() throws IOException {
        stop();
        // Binding port 0 finds a free port, and closing the socket at once leaves nothing
        // listening there, so the app's connections are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            use(socket.getLocalPort());
        }
    }

    /** Stops the network and closes the dialogs left open (the app keeps its dialogs in statics). */
    public static void stop() {
        // Every dialog shown so far is dismissed, not only the latest, so none stays up into the
        // next test.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) dialog.dismiss();
        if (feed != null) feed.stop();
        // A delay of 0 stops the server without waiting for exchanges in progress.
        if (fixed != null) fixed.stop(0);
        feed = null;
        fixed = null;
    }

    private static void use(int port) {
        // A device's VM name, so Retrofit posts its callbacks to the main thread.
        System.setProperty("java.vm.name", "Dalvik");
        // Plain-HTTP requests go to the proxy whatever their host, so the app's request URLs need
        // no change to reach the local port.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** Runs the main looper until it and the feed have been quiet for a while. */
    public static void settle() throws InterruptedException {
        // Counts consecutive quiet rounds; any busy round resets it to 0.
        int quiet = 0;
        // Ends after 10 quiet rounds in a row, at least about 200 ms, or after 500 rounds, about
        // 10 s of sleeping, so a request that never ends cannot hang the test.
        for (int i = 0; i < 500 && quiet < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Real sleep gives the network threads time to answer, which idling the looper alone
            // does not.
            Thread.sleep(20);
            // With no feed, as under answer or offline, only the looper is checked, so a held
            // answer is not waited for past the quiet rounds.
            quiet = shadowOf(Looper.getMainLooper()).isIdle() && (feed == null || !feed.busy()) ? quiet + 1 : 0;
        }
    }

    /** The shown texts of row n of a list, as its adapter binds it, joined with " | ". */
    public static String row(RecyclerView list, int n) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A fresh holder of the row's view type lets any row be read without being on screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(n));
        // Runs the adapter's own binding, so the texts are those the row would show.
        adapter.bindViewHolder(holder, n);
        StringBuilder texts = new StringBuilder();
        collect(holder.itemView, texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden or gone view is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts add nothing, so no stray separators appear: children showing A, an empty
        // text, then B give "A | B".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(texts.length() > 0 ? " | " : "").append(((TextView) view).getText());
        }
        // Depth-first in child order, so texts come in the order of the view tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
