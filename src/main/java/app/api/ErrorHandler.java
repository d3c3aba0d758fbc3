/*
 * Turns a failed request into feedback for the user. A network failure (an IOException) queues the
 * screen's retry and raises the No Internet dialog, whose Yes runs every queued retry; any other
 * error shows its message in a toast.
 */
package app.api;

import android.app.Activity;
import android.view.View;

import app.callback.RetryAction;
import app.util.DialogManager;
import app.util.TciDialog;
import app.util.UiUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ErrorHandler {

    /**
     * The retries of one screen's requests that failed while its "No Internet" dialog showed: the
     * dialog shows once, so its "Yes" retries them all (a screen's tabs fail together).
     */
    private static final List<RetryAction> retries = new ArrayList<>();
    /**
     * Held weakly so the static field does not keep a finished screen alive; when a different
     * activity reports a failure, the retries queued for the old one are dropped.
     */
    private static WeakReference<Activity> retriesScreen = new WeakReference<>(null);

    public static void showError(final Activity activity, final RetryAction retry, Throwable e) {

        if (e instanceof IOException) {

            if (retriesScreen.get() != activity) {
                retries.clear();
                retriesScreen = new WeakReference<>(activity);
            }
            retries.add(retry);
            // DialogManager builds no second dialog while one is showing, so two failures on one
            // screen give one dialog and a list of two retries.
            DialogManager.showNoInternetDialog(activity, new TciDialog.OnDialogButtonClickListener() {

                @Override
                public void onClick(TciDialog dialog, View view) {

                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // The list is copied and cleared before the loop, so a retry that fails again
                    // can re-enter showError and queue itself for the next dialog without changing
                    // the list being iterated.
                    List<RetryAction> failed = new ArrayList<>(retries);
                    retries.clear();
                    for (RetryAction each : failed) {
                        each.execute();
                    }
                }
            });

        } else {

            UiUtils.showToast(activity, e.getMessage());
        }
    }
}
