package com.cyvono.rever.ui.planning;

/**
 * Holds the activity it was built with; every click goes to its static onInitViews32 with the
 * clicked view.
 */
public final class LocationChooserClickListener10 implements android.view.View.OnClickListener {
    public final LocationChooserActivity activity;

    public LocationChooserClickListener10(LocationChooserActivity locationChooserActivity) {
        this.activity = locationChooserActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        LocationChooserActivity.onInitViews32(this.activity, view);
    }
}
