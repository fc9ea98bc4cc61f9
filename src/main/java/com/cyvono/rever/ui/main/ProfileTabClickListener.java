/*
 * Routes clicks on the profile tab to MainActivity.onProfileTabClick for the held activity.
 */
package com.cyvono.rever.ui.main;

import android.view.View;

public final class ProfileTabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ProfileTabClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.onProfileTabClick(this.activity, view);
    }
}
