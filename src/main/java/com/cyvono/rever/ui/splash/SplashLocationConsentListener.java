/*
 * Dialog button listener that forwards the held activity, the dialog and the clicked button index
 * to the static SplashActivity.onLocationConsentClicked.
 */
package com.cyvono.rever.ui.splash;

import android.content.DialogInterface;

public final class SplashLocationConsentListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public SplashLocationConsentListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SplashActivity.onLocationConsentClicked(activity, dialog, which);
    }
}
