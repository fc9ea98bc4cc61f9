package com.cyvono.rever.ui.planning;

/**
 * Holds the activity it was built with; every click goes to its static handleSaveClick with the
 * clicked view.
 */
public final class LocationChooserSaveClickListener implements android.view.View.OnClickListener {
    public final LocationChooserActivity activity;

    public LocationChooserSaveClickListener(LocationChooserActivity locationChooserActivity) {
        this.activity = locationChooserActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        LocationChooserActivity.handleSaveClick(this.activity, view);
    }
}
