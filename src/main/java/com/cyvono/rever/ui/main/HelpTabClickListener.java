/*
 * Routes clicks on the help tab to MainActivity.onHelpTabClick for the held activity.
 */
package com.cyvono.rever.ui.main;

import android.view.View;

public final class HelpTabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public HelpTabClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.onHelpTabClick(this.activity, view);
    }
}
