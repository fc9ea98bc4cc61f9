/*
 * Routes clicks on the participate tab to MainActivity.onParticipateTabClick for the held
 * activity.
 */
package com.cyvono.rever.ui.main;

import android.view.View;

public final class ParticipateTabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ParticipateTabClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.onParticipateTabClick(this.activity, view);
    }
}
