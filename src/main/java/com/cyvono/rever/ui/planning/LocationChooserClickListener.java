/*
 * Keeps the LocationChooserActivity it was built with and hands each click, together with the
 * clicked view, to that class's static handleViewClick.
 */
package com.cyvono.rever.ui.planning;

public final class LocationChooserClickListener implements android.view.View.OnClickListener {
    public final LocationChooserActivity activity;

    public LocationChooserClickListener(LocationChooserActivity locationChooserActivity) {
        this.activity = locationChooserActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        LocationChooserActivity.handleViewClick(this.activity, view);
    }
}
