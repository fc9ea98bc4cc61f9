/*
 * Dialog button listener that forwards the held activity, the dialog and the clicked button index
 * to the static SplashActivity.notificationConsentClicked.
 */
package com.cyvono.rever.ui.splash;

import android.content.DialogInterface;

public final class SplashNotificationConsentListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public SplashNotificationConsentListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SplashActivity.notificationConsentClicked(activity, dialog, which);
    }
}
