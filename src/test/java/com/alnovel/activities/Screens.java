/*
 * Helpers the activity tests share. open builds a screen from an intent, runs it through create,
 * start and resume, then lets TestDevice settle. list gives a RecyclerView a fixed size and lays
 * it out so its rows get view holders, and row reads one of those holders. started pops the next
 * intent recorded on the application.
 */
package com.alnovel.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.TestDevice;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests of the match screens do as a user: open a screen, tap a row, see where it went. */
final class Screens {

    private Screens() {
    }

    /** Opens the screen with the intent its caller sends and waits for its requests. */
    static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestDevice.settle();
        return activity;
    }

    static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    static View row(Activity activity, int listId, int position) {
        // findViewHolderForAdapterPosition gives null for a row outside the 4000-pixel layout, so
        // this throws for such a row.
        return list(activity, listId).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The intent of the screen started last, or null. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
