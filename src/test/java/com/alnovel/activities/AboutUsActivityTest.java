/*
 * Checks that the About Us screen is reached from a navigation drawer and shows its banner ad. The
 * device is kept offline so the news screen's own requests cannot interfere, and stopFeed resets
 * the network after the test.
 */
package com.alnovel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alnovel.R;
import com.alnovel.TestDevice;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @After
    public void stopFeed() {
        TestDevice.stop();
    }

    @Test
    public void drawersAboutItemOpensItWithItsBanner() throws Exception {
        TestDevice.offline();
        // Naming the package and class gives an explicit intent for the news screen.
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class,
                new Intent().setClassName("com.alnovel", NewsActivity.class.getName())).setup().get();
        // Drawer position 9 is the item that opens About Us; the detail screen's test uses the
        // same index.
        news.onItemSelected(null, 9);
        // The intent the drawer tap started.
        Intent intent = Screens.started();
        assertEquals(AboutUsActivity.class.getName(), intent.getComponent().getClassName());

        // Built from the launched intent, so the screen is checked as the drawer opens it.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();
        View banner = about.findViewById(R.id.adView);
        // Must be a real AdView, not just any view with that id.
        assertTrue(banner instanceof AdView);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
