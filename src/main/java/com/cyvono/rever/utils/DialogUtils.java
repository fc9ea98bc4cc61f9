package com.cyvono.rever.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Plain message dialogs.
 */
public class DialogUtils {

    /**
     * Shows the message with a single OK button that closes the dialog.
     */
    public static AlertDialog showOkMessage(Context context, String message) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
