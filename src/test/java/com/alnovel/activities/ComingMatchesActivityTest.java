/*
 * Checks the coming-matches list and the detail screen it opens: the rows with their ad row and
 * IST time, the countdown, its independence from the device's summer time, the drawer link to
 * About Us and the retry dialog when there is no connection. Most tests start from
 * detailsOfFirstMatch, which serves the default data, taps the first row and returns the launched
 * intent, so the detail screen is built exactly as the list opens it. stopFeed resets the network
 * after each test.
 */
package com.alnovel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.R;
import com.alnovel.TestDevice;
import com.alnovel.model.response.comingmatches.ComingMatchesModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Date;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ComingMatchesActivityTest {

    @After
    public void stopFeed() {
        TestDevice.stop();
    }

    private static Intent detailsOfFirstMatch() throws Exception {
        TestDevice.online("stubs/feed/feed.json");
        ComingMatchesActivity list = Screens.open(ComingMatchesActivity.class, new Intent());
        // Row 0 is a match, not an ad; the ad row is at index 5.
        Screens.row(list, R.id.cmming_drawerlist, 0).performClick();
        Intent details = Screens.started();
        assertEquals(ComingMatchesFullActivity.class.getName(), details.getComponent().getClassName());
        return details;
    }

    @Test
    public void listsTheComingMatchesWithAdRowsAndOpensTheDetails() throws Exception {
        TestDevice.online("stubs/feed/feed.json");
        ComingMatchesActivity activity = Screens.open(ComingMatchesActivity.class, new Intent());
        RecyclerView list = Screens.list(activity, R.id.cmming_drawerlist);

        // eight coming matches, an ad row after the fifth
        assertEquals(9, list.getAdapter().getItemCount());
        // Index 5 with view type 1 is that ad row; indexes 0 to 4 and 6 to 8 are the eight
        // matches.
        assertEquals(1, list.getAdapter().getItemViewType(5));
        // Row 1 is bound through Screens.row so its shown IST text can be read.
        TextView ist = Screens.row(activity, R.id.cmming_drawerlist, 1).findViewById(R.id.istTime);
        assertEquals("10-02-2029 (1:30 PM - IST)", ist.getText().toString());

        ComingMatchesModel match = (ComingMatchesModel) detailsOfFirstMatch()
                .getSerializableExtra(activity.getString(R.string.bundle_coming_match_model));
        // The first row's model travels whole in the extra; its id in the default data is 1008.
        assertEquals("1008", match.getMatchId());
    }

    @Test
    public void detailsCountDownEachSecondAndShowZerosOnceStarted() throws Exception {
        Intent intent = detailsOfFirstMatch();
        ComingMatchesFullActivity activity = Screens.open(ComingMatchesFullActivity.class, intent);
        assertEquals("Continental Championship 2026-29", activity.titleText.getText().toString());
        assertEquals("12:00 AM", activity.istTimeText.getText().toString());
        // A days value other than 00 shows the countdown is still running.
        assertNotEquals("00", activity.daysText.getText().toString());
        // Blanking the seconds, then letting one second pass, shows the ticker rewrites the field
        // each second with two digits.
        activity.secondsText.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, activity.secondsText.length());

        // The model in the intent is changed in place, and the reopened screen reads the same
        // object from that intent.
        ComingMatchesModel started = (ComingMatchesModel) intent.getSerializableExtra(
                activity.getString(R.string.bundle_coming_match_model));
        // A date in the past means the match has started, so the fields show 00 instead of
        // counting down.
        started.setMatchDate("01-01-2020");
        activity = Screens.open(ComingMatchesFullActivity.class, intent);
        assertEquals("00", activity.daysText.getText().toString());
        assertEquals("00", activity.secondsText.getText().toString());
    }

    @Test
    public void detailsCountDownInGmtWhateverSummerTimeTheDeviceKeeps() throws Exception {
        Intent intent = detailsOfFirstMatch();
        ComingMatchesModel match = (ComingMatchesModel) intent.getSerializableExtra(
                RuntimeEnvironment.getApplication().getString(R.string.bundle_coming_match_model));
        TimeZone london = TimeZone.getTimeZone("Europe/London");
        // a phone in London, the match in the other half of the year from now
        match.setMatchDate(london.inDaylightTime(new Date()) ? "20-01-2029" : "20-07-2029");
        // The default zone is global to the JVM, so it is restored in finally whatever the asserts
        // do.
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("GMT"));
            // GMT has no summer time, so its hours text is the reference.
            String hours = Screens.open(ComingMatchesFullActivity.class, intent).hoursText.getText().toString();
            TimeZone.setDefault(london);
            // London's offset differs between now and the match date, so equal hours show the
            // countdown does not follow the device's local time.
            assertEquals(hours, Screens.open(ComingMatchesFullActivity.class, intent).hoursText.getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void detailsDrawerOpensAboutUs() throws Exception {
        ComingMatchesFullActivity activity = Screens.open(ComingMatchesFullActivity.class, detailsOfFirstMatch());
        // Position 9 opens About Us here as on the news screen.
        activity.onItemSelected(null, 9);
        assertEquals(AboutUsActivity.class.getName(), Screens.started().getComponent().getClassName());
    }

    @Test
    public void detailsWithoutAConnectionAskToTryAgain() throws Exception {
        Intent intent = detailsOfFirstMatch();
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the connection can be restored later in the test.
        NetworkInfo connected = network.getActiveNetworkInfo();
        // A null active network makes the screen see no connection, without touching TestDevice's
        // servers.
        shadowOf(network).setActiveNetworkInfo(null);
        ComingMatchesFullActivity activity = Screens.open(ComingMatchesFullActivity.class, intent);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Nothing is filled in while there is no connection.
        assertEquals("", activity.titleText.getText().toString());

        // The connection is back before Yes, so the retry can load the match.
        shadowOf(network).setActiveNetworkInfo(connected);
        Button yes = dialog.findViewById(R.id.positiveBtn);
        assertEquals("Yes", yes.getText().toString());
        yes.performClick();
        // Yes closes the dialog and fills the screen at once, with no settle needed.
        assertFalse(dialog.isShowing());
        assertEquals("Continental Championship 2026-29", activity.titleText.getText().toString());
    }
}
