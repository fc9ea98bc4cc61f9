package com.cyvono.rever.ui.planning;

/**
 * Holds the activity it was built with; every click goes to its static handleMapFocusClick with the
 * clicked view.
 */
public final class LocationChooserMapFocusClickListener implements android.view.View.OnClickListener {
    public final LocationChooserActivity activity;

    public LocationChooserMapFocusClickListener(LocationChooserActivity locationChooserActivity) {
        this.activity = locationChooserActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        LocationChooserActivity.handleMapFocusClick(this.activity, view);
    }
}
