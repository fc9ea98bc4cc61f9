/*
 * Click listener that passes the held activity and the clicked view to the static
 * SplashActivity.logInClickHandler.
 */
package com.cyvono.rever.ui.splash;

import android.view.View;

public final class SplashLogInClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashLogInClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SplashActivity.logInClickHandler(activity, view);
    }
}
