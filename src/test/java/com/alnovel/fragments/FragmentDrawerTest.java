/*
 * Opens PlayerRankingsActivity and opens its navigation drawer with the toolbar's toggle. It then
 * taps each of the ten rows in order and records which screen, if any, each one started. Home and
 * Player Rankings start nothing from this screen, and after the taps the drawer is closed and the
 * screen is finishing. slide drives the drawer's animation by letting the main looper run and
 * drawing the window.
 */
package com.alnovel.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.R;
import com.alnovel.TestDevice;
import com.alnovel.activities.PlayerRankingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
// Tall enough for all ten rows.
@Config(qualifiers = "h800dp")
public class FragmentDrawerTest {

    @After
    public void stopFeed() {
        TestDevice.stop();
    }

    @Test
    public void itemsOpenTheirScreensInOpenScreensOrder() throws Exception {
        TestDevice.online("stubs/feed/feed.json");
        Application app = RuntimeEnvironment.getApplication();
        PlayerRankingsActivity activity = Robolectric.buildActivity(PlayerRankingsActivity.class,
                new Intent(app, PlayerRankingsActivity.class)).setup().get();
        TestDevice.settle();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        View drawerView = activity.findViewById(R.id.fragment_navigation_drawer);
        // The drawer fragment's view is the list of items itself.
        RecyclerView items = (RecyclerView) drawerView;

        // The toolbar's toggle opens the drawer.
        Toolbar toolbar = activity.findViewById(R.id.app_bar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The toggle is the toolbar's ImageButton; every ImageButton there is clicked.
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        slide(activity.getWindow().getDecorView());
        assertTrue(drawer.isDrawerOpen(drawerView));

        List<String> opened = new ArrayList<>();
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            // Every position needs a laid-out holder, which is why the screen is made 800 dp tall;
            // a row that is not laid out would give null here.
            View row = items.findViewHolderForAdapterPosition(i).itemView;
            row.performClick();
            // Intents are read from the application, and each read removes one, so a row that
            // starts nothing records a dash.
            Intent next = shadowOf(app).getNextStartedActivity();
            opened.add(((TextView) row.findViewById(R.id.title)).getText() + "="
                    + (next == null ? "-" : next.getComponent().getShortClassName().replace(".activities.", "")));
        }
        assertEquals("[Home=-, Live Matches=LiveMatchesActivity, Recent Matches=RecentMatchesActivity, "
                + "Coming Matches=ComingMatchesActivity, Series Fixtures=SeriesFixturesActivity, "
                + "ICC Ratings=IccRatingsActivity, Player Rankings=-, News=NewsActivity, "
                + "Privacy Policy=WebViewActivity, About Us=AboutUsActivity]", opened.toString());
        slide(activity.getWindow().getDecorView());
        assertFalse(drawer.isDrawerOpen(drawerView));
        assertTrue(activity.isFinishing());
    }

    /** Lets the drawer's slide run: it moves as the screen's frames are drawn. */
    private static void slide(View view) {
        // The bitmap takes the decor view's size, so the window must already be laid out;
        // createBitmap rejects a zero width or height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        // Twenty steps of 50 ms give the animation one second of looper time.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            view.draw(canvas);
        }
    }
}
