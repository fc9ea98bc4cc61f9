package com.cyvono.rever.ui.planning;

/**
 * Holds the activity it was built with; every click goes to its static handleTurnByTurnClick with the
 * clicked view.
 */
public final class LocationChooserTurnByTurnClickListener implements android.view.View.OnClickListener {
    public final LocationChooserActivity activity;

    public LocationChooserTurnByTurnClickListener(LocationChooserActivity locationChooserActivity) {
        this.activity = locationChooserActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        LocationChooserActivity.handleTurnByTurnClick(this.activity, view);
    }
}
