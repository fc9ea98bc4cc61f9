/*
 * Stateless dialog button listener forwarding the dialog and button index to the static
 * SplashActivity.locationDeclined.
 */
package com.cyvono.rever.ui.splash;

import android.content.DialogInterface;

public final class SplashLocationDeclineListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        SplashActivity.locationDeclined(dialog, which);
    }
}
