package com.cyvono.rever.ui.planning;

/**
 * Holds the activity it was built with; every click goes to its static handleSearchHideClick with the
 * clicked view.
 */
public final class LocationChooserSearchHideClickListener implements android.view.View.OnClickListener {
    public final LocationChooserActivity activity;

    public LocationChooserSearchHideClickListener(LocationChooserActivity locationChooserActivity) {
        this.activity = locationChooserActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        LocationChooserActivity.handleSearchHideClick(this.activity, view);
    }
}
