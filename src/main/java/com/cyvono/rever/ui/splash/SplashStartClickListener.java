/*
 * Click listener that passes the held activity and the clicked view to the static
 * SplashActivity.startClickHandler.
 */
package com.cyvono.rever.ui.splash;

import android.view.View;

public final class SplashStartClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashStartClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SplashActivity.startClickHandler(activity, view);
    }
}
