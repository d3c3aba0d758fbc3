/*
 * Shows the app's dialogs through two static slots: one TciDialog for questions and notices, and
 * one progress dialog for loading. Each slot holds at most one showing dialog, so calls made while
 * one is up are ignored. The No Internet, update and skippable-update dialogs are preset texts and
 * button handlers passed into showDialog.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.alnovel.R;
import com.alnovel.activities.MainActivity;

public class DialogManager {

    /**
     * Shared by every showDialog caller; while it is showing, no other question dialog can open.
     */
    private static TciDialog defaultDialog;

    private static Dialog progressDialog;

    /**
     * A finishing activity counts as invalid, so no dialog is built for a screen that is closing.
     */
    private static boolean isActivityValid(Activity activity) {

        if (activity != null && !activity.isFinishing()) {
            return true;

        } else {
            return false;
        }
    }

    /**
     * Only null is checked, and the dialog dismissed is whichever one showLoading last created,
     * from any activity.
     */
    public static void dismissProgress(Activity activity) {

        // Also while the activity finishes, so the static field lets go of its dialog.
        if (activity != null) {

            if (progressDialog != null && progressDialog.isShowing()) {

                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    /**
     * If a question dialog is already showing, the call is silently dropped, along with its
     * buttons and listeners. For example, two failures arriving together produce one dialog wired
     * to the first caller's listeners.
     */
    public static void showDialog(final Activity activity, String title, String subtitle, String positiveText,
                                  final TciDialog.OnDialogButtonClickListener positiveListener,
                                  String negativeText, final TciDialog.OnDialogButtonClickListener negativeListener) {
        if (isActivityValid(activity)) {

            if (defaultDialog == null || (defaultDialog != null && !defaultDialog.isShowing())) {

                TciDialog.Builder builder = new TciDialog.Builder(activity);

                builder.setTitleText(title);

                builder.setSubtitleText(subtitle);

                builder.setCustomLayoutRes(R.layout.dialog_default);

                defaultDialog = builder.build();

                // show() must come first: TciDialog inflates the custom layout in onCreate, which
                // runs on the first show, and getCustomView returns null before that.
                defaultDialog.show();

                View view = defaultDialog.getCustomView();

                Button positiveBtn = view.findViewById(R.id.positiveBtn);
                Button negativeBtn = view.findViewById(R.id.negativeBtn);

                // A null label hides its button, which is how single-button dialogs are made.
                if (positiveText != null) {

                    positiveBtn.setVisibility(View.VISIBLE);
                    positiveBtn.setText(positiveText);

                } else {

                    positiveBtn.setVisibility(View.GONE);
                }

                if (negativeText != null) {

                    negativeBtn.setVisibility(View.VISIBLE);
                    negativeBtn.setText(negativeText);

                } else {

                    negativeBtn.setVisibility(View.GONE);
                }

                positiveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (positiveListener != null) {
                            // The listener receives the dialog so it can dismiss it. No button
                            // dismisses the dialog on its own, and a TciDialog cannot be cancelled
                            // by back or by a touch outside.
                            positiveListener.onClick(defaultDialog, view);
                        }
                    }
                });

                negativeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (negativeListener != null) {
                            negativeListener.onClick(defaultDialog, view);
                        }
                    }
                });
            }
        }
    }

    /**
     * Offers only Update Now; since the dialog cannot be cancelled, it stays until the listener
     * dismisses it.
     */
    public static void showUpdateDialog(Activity activity, TciDialog.OnDialogButtonClickListener listener) {
        String title = "New version available";
        String positiveBtnText = "Update Now";
        showDialog(activity, title, null, positiveBtnText, listener, null, null);
    }

    /**
     * Yes is left to the caller's listener. No dismisses the dialog, then starts MainActivity with
     * the exit extra and finishes the current screen.
     */
    public static void showNoInternetDialog(final Activity activity, final TciDialog.OnDialogButtonClickListener listener) {

        String title = "No Internet";
        String subtitle = "Do you want to try again?";
        String positiveBtnText = "Yes";
        String negativeBtnText = "No";

        TciDialog.OnDialogButtonClickListener negativeBtnListener = new TciDialog.OnDialogButtonClickListener() {
            @Override
            public void onClick(TciDialog dialog, View view) {

                dialog.dismiss();

                if (isActivityValid(activity)) {

                    Intent intent = new Intent(activity, MainActivity.class);

                    // CLEAR_TOP closes the activities above MainActivity when it is already in the
                    // task, so it comes to the front and receives the extra.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    intent.putExtra(activity.getString(R.string.bundle_exit_app), "exit");

                    activity.startActivity(intent);

                    activity.finish();
                }
            }
        };
        showDialog(activity, title, subtitle, positiveBtnText, listener, negativeBtnText, negativeBtnListener);
    }

    public static void showLoading(Activity activity) {
        showLoadingWithMessage(activity, "Loading...");
    }

    /**
     * While a progress dialog is showing, later calls change nothing, not even the message. The
     * dialog cannot be cancelled, so only dismissProgress ends it.
     */
    public static void showLoadingWithMessage(Activity activity, String message) {

        if (progressDialog == null || !progressDialog.isShowing()) {

            progressDialog = new Dialog(activity);

            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            progressDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));

            progressDialog.setContentView(R.layout.progress_dialog);

            TextView msgTextView = progressDialog.findViewById(R.id.tvMessage);

            msgTextView.setText(message);

            progressDialog.setCancelable(false);

            progressDialog.show();
        }
    }

    /**
     * Skip only dismisses the dialog; Update is left to the caller's listener.
     */
    public static void showSkippableUpdateDialog(Activity activity, TciDialog.OnDialogButtonClickListener listener) {

        String title = "New version available, do you want to update?";

        String positiveBtnText = "Update";
        String negativeBtnText = "Skip";

        TciDialog.OnDialogButtonClickListener negativeBtnListener = new TciDialog.OnDialogButtonClickListener() {
            @Override
            public void onClick(TciDialog dialog, View view) {

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        };

        showDialog(activity, title, null, positiveBtnText, listener, negativeBtnText, negativeBtnListener);
    }
}
