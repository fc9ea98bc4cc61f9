package com.cyvono.rever.ui.planning;

/**
 * Holds the activity it was built with; every click goes to its static handleStopStartingClick with the
 * clicked view.
 */
public final class LocationChooserStopStartingClickListener implements android.view.View.OnClickListener {
    public final LocationChooserActivity activity;

    public LocationChooserStopStartingClickListener(LocationChooserActivity locationChooserActivity) {
        this.activity = locationChooserActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        LocationChooserActivity.handleStopStartingClick(this.activity, view);
    }
}
