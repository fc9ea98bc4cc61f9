package com.cyvono.rever.ui.planning;

/**
 * Holds the activity it was built with; every click goes to its static handleStartClick with the
 * clicked view.
 */
public final class LocationChooserStartClickListener implements android.view.View.OnClickListener {
    public final LocationChooserActivity activity;

    public LocationChooserStartClickListener(LocationChooserActivity locationChooserActivity) {
        this.activity = locationChooserActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        LocationChooserActivity.handleStartClick(this.activity, view);
    }
}
