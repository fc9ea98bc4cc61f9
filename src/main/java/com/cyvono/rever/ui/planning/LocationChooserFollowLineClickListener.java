package com.cyvono.rever.ui.planning;

/**
 * Holds the activity it was built with; every click goes to its static handleFollowLineClick with the
 * clicked view.
 */
public final class LocationChooserFollowLineClickListener implements android.view.View.OnClickListener {
    public final LocationChooserActivity activity;

    public LocationChooserFollowLineClickListener(LocationChooserActivity locationChooserActivity) {
        this.activity = locationChooserActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        LocationChooserActivity.handleFollowLineClick(this.activity, view);
    }
}
