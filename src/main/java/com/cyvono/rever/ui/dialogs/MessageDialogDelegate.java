package com.cyvono.rever.ui.dialogs;

import android.app.Activity;

/**
 * Message dialogs of a screen that needs no MessageManager of its own; the report-stolen screen
 * only creates it.
 */
public class MessageDialogDelegate {

    private final Activity activity;

    public MessageDialogDelegate(Activity activity) {
        this.activity = activity;
    }
}
