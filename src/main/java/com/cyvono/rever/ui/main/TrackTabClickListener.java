/*
 * Routes clicks on the track tab to MainActivity.onTrackTabClick for the held activity.
 */
package com.cyvono.rever.ui.main;

import android.view.View;

public final class TrackTabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public TrackTabClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.onTrackTabClick(this.activity, view);
    }
}
