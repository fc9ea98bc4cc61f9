package com.cyvono.rever.ui.planning;

/**
 * Holds the activity it was built with; every click goes to its static handleSearchFocusClick with the
 * clicked view.
 */
public final class LocationChooserSearchFocusClickListener implements android.view.View.OnClickListener {
    public final LocationChooserActivity activity;

    public LocationChooserSearchFocusClickListener(LocationChooserActivity locationChooserActivity) {
        this.activity = locationChooserActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        LocationChooserActivity.handleSearchFocusClick(this.activity, view);
    }
}
