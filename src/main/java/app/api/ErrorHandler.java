package app.api;

import android.app.Activity;
import android.view.View;

import app.callback.RetryAction;
import app.util.DialogManager;
import app.util.TciDialog;
import app.util.UiUtils;

import java.io.IOException;

public class ErrorHandler {

    public static void showError(final Activity activity, final RetryAction retry, Throwable e) {

        if (e instanceof IOException) {

            DialogManager.showNoInternetDialog(activity, new TciDialog.OnDialogButtonClickListener() {

                @Override
                public void onClick(TciDialog dialog, View view) {

                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    retry.execute();
                }
            });

        } else {

            UiUtils.showToast(activity, e.getMessage());
        }
    }
}
