package com.cyvono.rever.ui.planning;

/**
 * Holds the activity it was built with; every click goes to its static handleCurrentLocationClick with the
 * clicked view.
 */
public final class LocationChooserCurrentLocationClickListener implements android.view.View.OnClickListener {
    public final LocationChooserActivity activity;

    public LocationChooserCurrentLocationClickListener(LocationChooserActivity locationChooserActivity) {
        this.activity = locationChooserActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        LocationChooserActivity.handleCurrentLocationClick(this.activity, view);
    }
}
