/*
 * Stand-in for an Android device, behind the README's start command (stubs/start). It starts the
 * scores-feed stand-in (stubs/feed), points the JVM's proxy setting at it, reports a device's VM
 * name, starts the manifest's launcher activity under Robolectric and plays the steps given on the
 * command line as a user would, printing each screen. It does the device's part (the activity
 * stack, back, the drawer, the options menu, delivering a push message) and no more.
 */
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import feed.FeedServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
public class Device {

    public static void main(String[] args) {
        // Robolectric runs the app in its own class loader; the arguments reach it as a property.
        System.setProperty("device.args", String.join("\u0000", args));
        List<Failure> failures = JUnitCore.runClasses(Device.class).getFailures();
        for (Failure failure : failures) {
            System.err.println(failure.getTrace());
        }
        System.exit(failures.isEmpty() ? 0 : 1);
    }

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private Application app;
    private NetworkInfo network;
    private FeedServer feed;
    private int toastsSeen;
    private int notificationsSeen;
    private final List<String> outgoing = new ArrayList<>();

    @Test
    public void run() throws Exception {
        List<String> args = new ArrayList<>(Arrays.asList(System.getProperty("device.args", "").split("\u0000")));
        args.remove("");
        File cwd = new File(System.getProperty("device.cwd", "."));
        File data = new File("stubs/feed/feed.json");
        File png = null;
        boolean offline = false;
        List<String> steps = new ArrayList<>();
        for (int i = 0; i < args.size(); i++) {
            String arg = args.get(i);
            if (arg.equals("--offline")) {
                offline = true;
            } else if ((arg.equals("--data") || arg.equals("--png")) && i + 1 < args.size()) {
                File file = new File(args.get(++i));
                file = file.isAbsolute() ? file : new File(cwd, file.getPath());
                if (arg.equals("--data")) data = file; else png = file;
            } else {
                steps.add(arg);
            }
        }

        if (!offline) {
            feed = FeedServer.start(data);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("java.vm.name", "Dalvik");

        app = RuntimeEnvironment.getApplication();
        network = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        network(!offline);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch);
        print("start");

        for (int i = 0; i < steps.size() && !stack.isEmpty(); i++) {
            String step = steps.get(i);
            String value = i + 1 < steps.size() ? steps.get(i + 1) : "";
            String done;
            if (step.equals("back")) {
                done = back();
            } else if (step.equals("push")) {
                Map<String, String> pairs = new LinkedHashMap<>();
                while (i + 1 < steps.size() && steps.get(i + 1).contains("=")) {
                    String[] pair = steps.get(++i).split("=", 2);
                    pairs.put(pair[0], pair[1]);
                }
                done = push(pairs);
            } else if (step.equals("notification")) {
                done = openNotification();
            } else if (step.equals("offline") || step.equals("online")) {
                done = network(step.equals("online") && feed != null);
            } else if (Arrays.asList("tap", "row", "drawer", "menu").contains(step) && i + 1 < steps.size()) {
                i++;
                done = step.equals("tap") ? tap(value) : step.equals("row") ? row(value)
                        : step.equals("drawer") ? drawer(value) : menu(value);
            } else {
                done = "unknown step \"" + step + "\" (steps: tap X, row N, back, drawer N, menu ID, push k=v ..., notification, offline, online)";
            }
            print(step + (Arrays.asList("tap", "row", "drawer", "menu").contains(step) ? " " + value : "") + ": " + done);
        }
        if (png != null && !stack.isEmpty()) {
            savePng(png);
        }
        if (feed != null) {
            feed.stop();
        }
    }

    // ---- the device's part: the network ----

    // Online: requests go to the feed and the device reports its network connected. Offline: requests
    // go to a port nothing listens on and the device reports no network.
    private String network(boolean online) throws Exception {
        int port;
        if (online) {
            port = feed.getPort();
        } else {
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
        }
        System.setProperty("http.proxyPort", String.valueOf(port));
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(online ? network : null);
        return online ? "online" : "offline";
    }

    // ---- the device's part: the activity stack ----

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private void start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = 0; i < stack.size(); i++) {
                if (stack.get(i).get().getClass() == type) {
                    while (stack.size() > i) {
                        stack.remove(stack.size() - 1).pause().stop().destroy();
                    }
                    break;
                }
            }
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) below.pause();
        stack.add(Robolectric.buildActivity(type, intent).setup());
        if (below != null) below.stop();
    }

    /** Lets time pass until the main looper and the feed are quiet, then follows what the app did. */
    private void settle() throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int round = 0; round < 40; round++) {
            int quiet = 0;
            for (int i = 0; i < 600 && quiet < 10; i++) {
                looper.idleFor(Duration.ofMillis(100));
                frame();
                Thread.sleep(20);
                quiet = looper.isIdle() && (feed == null || !feed.busy()) ? quiet + 1 : 0;
            }
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                changed = true;
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    start(next);
                } else {
                    outgoing.add(next.getAction() + " " + next.getDataString());
                }
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    changed = true;
                    boolean wasTop = i == stack.size() - 1;
                    stack.remove(i).pause().stop().destroy();
                    if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
                }
            }
            if (!changed) return;
        }
    }

    /** Draws the top screen as a display would, which runs the views' scrolling and animations. */
    private void frame() {
        if (stack.isEmpty()) return;
        View root = top().getWindow().getDecorView();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    // ---- steps ----

    private String back() {
        Dialog dialog = dialog();
        DrawerLayout drawer = find(top().getWindow().getDecorView(), DrawerLayout.class);
        if (dialog != null) {
            dialog.onBackPressed();
        } else if (drawer != null && drawerView(drawer) != null && drawer.isDrawerOpen(drawerView(drawer))) {
            drawer.closeDrawers();
        } else {
            top().onBackPressed();
        }
        return "done";
    }

    private String tap(String what) {
        View root = dialog() != null ? dialog().getWindow().getDecorView() : top().getWindow().getDecorView();
        int id = app.getResources().getIdentifier(what, "id", app.getPackageName());
        View view = id == 0 ? null : shownById(root, id);
        if (view == null) view = shownByText(root, what);
        if (view == null) return "nothing on the screen is called \"" + what + "\"";
        View target = view;
        while (target != null && !target.isClickable() && !target.hasOnClickListeners()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        (target != null ? target : view).performClick();
        return "tapped";
    }

    private String row(String number) throws Exception {
        View root = top().getWindow().getDecorView();
        DrawerLayout drawer = find(root, DrawerLayout.class);
        if (drawer != null && drawerView(drawer) != null && drawer.isDrawerOpen(drawerView(drawer))) {
            root = drawerView(drawer);
        }
        return tapRow(root, Integer.parseInt(number));
    }

    private String tapRow(View root, int n) throws Exception {
        View list = firstList(root);
        if (list instanceof RecyclerView) {
            RecyclerView recycler = (RecyclerView) list;
            if (recycler.getAdapter() == null || n < 0 || n >= recycler.getAdapter().getItemCount()) return "no row " + n;
            recycler.scrollToPosition(n);
            settle();
            RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(n);
            View target = holder == null ? null : clickable(holder.itemView);
            if (target == null) return "row " + n + " does nothing";
            target.performClick();
            return "tapped";
        }
        if (list instanceof AdapterView) {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            if (n < 0 || n >= adapterView.getCount()) return "no row " + n;
            adapterView.performItemClick(adapterView.getChildAt(n - adapterView.getFirstVisiblePosition()), n, adapterView.getItemIdAtPosition(n));
            return "tapped";
        }
        return "no list on the screen";
    }

    private String drawer(String number) throws Exception {
        DrawerLayout drawer = find(top().getWindow().getDecorView(), DrawerLayout.class);
        if (drawer == null || drawerView(drawer) == null) return "this screen has no drawer";
        drawer.openDrawer(drawerView(drawer));
        settle();
        return tapRow(drawerView(drawer), Integer.parseInt(number));
    }

    private String menu(String idName) {
        Toolbar toolbar = find(top().getWindow().getDecorView(), Toolbar.class);
        if (toolbar == null) return "this screen has no toolbar";
        if (idName.equals("home")) {
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) {
                    toolbar.getChildAt(i).performClick();
                    return "tapped the toolbar's button";
                }
            }
            return "the toolbar has no button";
        }
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        Menu menu = toolbar.getMenu();
        if (id == 0 || menu.findItem(id) == null) return "no menu item " + idName;
        menu.performIdentifierAction(id, 0);
        return "picked";
    }

    private String push(Map<String, String> data) throws Exception {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(event, 0);
        String name = services.isEmpty() ? null : services.get(0).serviceInfo.name;
        if (name == null) return "the app has no messaging service";
        final Service service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class)).create().get();
        final RemoteMessage message = new RemoteMessage("/topics/scores", data);
        // A device hands messages to the service off the main thread.
        Thread worker = new Thread(() -> ((com.google.firebase.messaging.FirebaseMessagingService) service).onMessageReceived(message));
        worker.start();
        while (worker.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            worker.join(20);
        }
        return "delivered " + data;
    }

    /** Taps the newest notification: the device sends its content intent. */
    private String openNotification() throws Exception {
        Notification newest = newestNotification();
        if (newest == null) return "no notification";
        if (newest.contentIntent == null) return "the notification does nothing";
        newest.contentIntent.send();
        return "tapped";
    }

    private Notification newestNotification() {
        Notification newest = null;
        for (Notification notification : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (newest == null || notification.when >= newest.when) newest = notification;
        }
        return newest;
    }

    // ---- printing the screen ----

    private void print(String title) throws Exception {
        settle();
        System.out.println("== " + title);
        for (String intent : outgoing) {
            System.out.println("left the app: " + intent);
        }
        outgoing.clear();
        if (stack.isEmpty()) {
            System.out.println("  (the app has closed)");
            return;
        }
        Activity activity = top();
        System.out.println("screen: " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        describe(root, root.getWidth(), "  ");
        Toolbar toolbar = find(root, Toolbar.class);
        if (toolbar != null && toolbar.getMenu().size() > 0) {
            StringBuilder items = new StringBuilder();
            for (int i = 0; i < toolbar.getMenu().size(); i++) {
                int id = toolbar.getMenu().getItem(i).getItemId();
                items.append(i > 0 ? ", " : "").append(toolbar.getMenu().getItem(i).getTitle())
                        .append(" (").append(id > 0 ? app.getResources().getResourceEntryName(id) : "?").append(")");
            }
            System.out.println("  menu: " + items);
        }
        Dialog dialog = dialog();
        if (dialog != null) {
            System.out.println("dialog:");
            View decor = dialog.getWindow().getDecorView();
            describe(decor, decor.getWidth(), "  ");
        }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        List<Notification> notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        if (notifications.size() > notificationsSeen) {
            notificationsSeen = notifications.size();
            Notification newest = newestNotification();
            System.out.println("notification: " + newest.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " / " + newest.extras.getCharSequence(Notification.EXTRA_TEXT)
                    + (newest.extras.get(Notification.EXTRA_PICTURE) != null ? " [big picture]" : "")
                    + ((newest.flags & Notification.FLAG_AUTO_CANCEL) != 0 ? " (auto-cancel)" : ""));
        }
    }

    /** Prints the visible texts in order, and each list as its rows. */
    private void describe(View view, int width, String indent) {
        if (!onScreen(view, width)) return;
        if (view instanceof RecyclerView || view instanceof AdapterView) {
            ViewGroup list = (ViewGroup) view;
            String name = view.getId() > 0 ? app.getResources().getResourceEntryName(view.getId()) : "list";
            System.out.println(indent + "list " + name + ":");
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                int position = view instanceof RecyclerView ? ((RecyclerView) view).getChildAdapterPosition(child)
                        : ((AdapterView<?>) view).getFirstVisiblePosition() + i;
                List<String> texts = new ArrayList<>();
                collectTexts(child, width, texts);
                System.out.println(indent + "  [" + position + "] " + String.join(" | ", texts));
            }
            return;
        }
        if (view instanceof WebView) {
            System.out.println(indent + "web page: " + ((WebView) view).getUrl());
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            System.out.println(indent + ((TextView) view).getText().toString().trim().replace("\n", " / "));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), width, indent);
            }
        }
    }

    private void collectTexts(View view, int width, List<String> texts) {
        if (!onScreen(view, width)) return;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim().replace("\n", " / "));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), width, texts);
            }
        }
    }

    /** Shown and not moved off the window sideways (another pager page, a closed drawer). */
    private boolean onScreen(View view, int width) {
        if (!view.isShown()) return false;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return width <= 0 || (at[0] >= 0 ? at[0] < width : at[0] + view.getWidth() > 0);
    }

    private void savePng(File file) throws Exception {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View decor = dialog.getWindow().getDecorView();
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            canvas.translate((root.getWidth() - decor.getWidth()) / 2f, (root.getHeight() - decor.getHeight()) / 2f);
            decor.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    // ---- finding views ----

    private Dialog dialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) return dialogs.get(i);
        }
        return null;
    }

    private static View drawerView(DrawerLayout drawer) {
        for (int i = 0; i < drawer.getChildCount(); i++) {
            View child = drawer.getChildAt(i);
            if (((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity != Gravity.NO_GRAVITY) return child;
        }
        return null;
    }

    private <T extends View> T find(View view, Class<T> type) {
        return type.cast(first(view, type::isInstance, false));
    }

    private View firstList(View view) {
        return first(view, v -> v instanceof RecyclerView || v instanceof AdapterView, true);
    }

    private View shownById(View view, int id) {
        return first(view, v -> v.getId() == id, true);
    }

    private View shownByText(View view, String text) {
        return first(view, v -> v instanceof TextView && ((TextView) v).getText().toString().trim().equalsIgnoreCase(text), true);
    }

    /** The view itself when it handles taps, else its first descendant that does. */
    private View clickable(View view) {
        return first(view, View::hasOnClickListeners, false);
    }

    /** The first view, depth first, that passes the test; with shown set, only views on the screen. */
    private View first(View view, Predicate<View> test, boolean shown) {
        if (shown && !onScreen(view, view.getRootView().getWidth())) return null;
        if (test.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), test, shown);
                if (found != null) return found;
            }
        }
        return null;
    }
}
