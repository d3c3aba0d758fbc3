/*
 * Checks how the app reacts to a failed request: offline, a No Internet dialog appears whose Yes
 * retries and whose No sends the user home to leave, while other errors show as a toast with no
 * dialog. Every test runs under Robolectric and drives the network through TestDevice, and
 * stopFeed runs after each so no test inherits another's servers or dialogs. failOffline is the
 * shared opening step: it opens ComingMatchesActivity with no network, lets the requests fail and
 * checks the dialog's texts.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.R;
import com.alnovel.TestDevice;
import com.alnovel.activities.AboutUsActivity;
import com.alnovel.activities.ComingMatchesActivity;
import com.alnovel.activities.MainActivity;
import com.alnovel.activities.SeriesFixturesActivity;
import com.alnovel.fragments.SeriesFixturesFragment;

import app.callback.RetryAction;
import app.util.TciDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ErrorHandlerTest {

    /**
     * The Robolectric application, used to build intents and to see which activities were started.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopFeed() {
        // Closes leftover dialogs and stops any server before the next test.
        TestDevice.stop();
    }

    private ComingMatchesActivity failOffline() throws Exception {
        // Set before the activity is built so its first requests already fail.
        TestDevice.offline();
        ComingMatchesActivity activity = Robolectric.buildActivity(ComingMatchesActivity.class,
                new Intent(app, ComingMatchesActivity.class)).setup().get();
        // Lets the failures come back on the main looper so the dialog exists before it is looked
        // up.
        TestDevice.settle();
        // The newest shown dialog is the one the failure opened.
        TciDialog dialog = (TciDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No Internet", ((TextView) dialog.findViewById(R.id.dialogTitleTV)).getText().toString());
        assertEquals("Do you want to try again?", ((TextView) dialog.findViewById(R.id.dialogSubTitleTV)).getText().toString());
        return activity;
    }

    @Test
    public void yesClosesTheDialogAndRetries() throws Exception {
        ComingMatchesActivity activity = failOffline();
        TciDialog dialog = (TciDialog) ShadowDialog.getLatestDialog();
        // The network returns before Yes is pressed, so the retry reaches the default data.
        TestDevice.online("stubs/feed/feed.json");
        dialog.findViewById(R.id.positiveBtn).performClick();
        TestDevice.settle();

        assertFalse(dialog.isShowing());
        // Nine rows, eight coming matches and one ad row, as in the list test of
        // ComingMatchesActivityTest.
        assertEquals(9, ((RecyclerView) activity.findViewById(R.id.cmming_drawerlist)).getAdapter().getItemCount());
    }

    @Test
    public void yesRetriesEveryRequestThatFailedBehindTheDialog() throws Exception {
        TestDevice.offline();
        SeriesFixturesActivity activity = Robolectric.buildActivity(SeriesFixturesActivity.class,
                new Intent(app, SeriesFixturesActivity.class)).setup().get();
        TestDevice.settle();
        TestDevice.online("stubs/feed/feed.json");
        // One press on the single dialog must retry every tab's failed request, not only the last.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveBtn).performClick();
        TestDevice.settle();

        // the three tabs failed together, and each lists its series
        int tabs = 0;
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            // Other fragments the manager holds are skipped; only the series tabs are counted.
            if (!(tab instanceof SeriesFixturesFragment)) continue;
            RecyclerView list = tab.getView().findViewById(R.id.seriesRecyclerView);
            // Each tab lists the one series the default data gives it.
            assertEquals(1, list.getAdapter().getItemCount());
            tabs++;
        }
        // Exactly three proves no tab was lost or counted twice.
        assertEquals(3, tabs);
    }

    @Test
    public void noGoesHomeWhichLeavesAtOnce() throws Exception {
        ComingMatchesActivity activity = failOffline();
        // The network is left off, since No never retries.
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeBtn).performClick();

        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The extra, keyed by the bundle_exit_app string, is what makes MainActivity close at
        // once.
        assertEquals("exit", home.getStringExtra(app.getString(R.string.bundle_exit_app)));
        assertTrue(activity.isFinishing());
        // MainActivity started with that intent finishes during setup, so the app closes instead
        // of showing its home screen.
        assertTrue(Robolectric.buildActivity(MainActivity.class, home).setup().get().isFinishing());
    }

    @Test
    public void otherErrorsShowTheirMessage() {
        // Used only as a screen to host showError.
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        ErrorHandler.showError(activity, new RetryAction() {
            @Override
            public void execute() {
                // Fails the test if showError ever runs the retry for an error that is not about
                // the network.
                throw new AssertionError("no retry without a dialog");
            }
        }, new IllegalStateException("Expected BEGIN_ARRAY"));

        // The exception's own message becomes the toast text.
        assertEquals("Expected BEGIN_ARRAY", ShadowToast.getTextOfLatestToast());
        // No dialog is shown for this kind of error.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
