package com.welleno.emovifree2.utils;

import android.app.Activity;
import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welleno.emovifree2.R;
import com.welleno.emovifreelib.utils.Utils;

/**
 * Builds the app's MaterialDialogs: the blocking progress dialog shown while a request runs, and
 * the message dialog with an accept button and an optional cancel button.
 */
public final class Dialogs {

    private Dialogs() {
    }

    /**
     * Returns, without showing it, an indeterminate progress dialog with the given message. The
     * user cannot dismiss it, so the caller must dismiss it when its work ends.
     */
    public static MaterialDialog.Builder showDialogProgress(String message, Context ctx) {
        return new MaterialDialog.Builder(ctx)
                .content(message)
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false);
    }

    /**
     * Shows a message dialog. The accept button runs onPositive; when withNegative is true a
     * cancel button is added that only closes the dialog. Must be called on the UI thread.
     */
    public static void showMaterialDialog(String content, String title, MaterialDialog.SingleButtonCallback onPositive, boolean withNegative, Context ctx) {
        try {
            // A finishing activity has no valid window any more, and showing on it would throw.
            if (ctx instanceof Activity && ((Activity) ctx).isFinishing()) {
                return;
            }

            MaterialDialog.Builder builder = new MaterialDialog.Builder(ctx)
                    .title(title)
                    .content(content)
                    .positiveText(R.string.accept)
                    .onPositive(onPositive);

            // Without it the dialog has only the accept button.
            if (withNegative) {
                builder.negativeText(R.string.btnCancel)
                        .onNegative((dialog, which) -> dialog.dismiss());
            }

            builder.show();
        } catch (Exception e) {
            Utils.writeLog("Dialogs (showMaterialDialog): " + e.getMessage(), false);
        }
    }
}
