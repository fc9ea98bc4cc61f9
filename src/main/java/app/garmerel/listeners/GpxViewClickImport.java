/*
 * Click listener that passes each click's view, with the ImportGPXActivity given at construction,
 * to the static ImportGPXActivity.onRideItClicked.
 */
package app.garmerel.listeners;

import android.view.View;

import com.cyvono.rever.ui.gpx.ImportGPXActivity;

public final class GpxViewClickImport implements View.OnClickListener {
    /**
     * Set once and reused on every click.
     */
    public final ImportGPXActivity activity;

    public GpxViewClickImport(ImportGPXActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImportGPXActivity.onRideItClicked(activity, view);
    }
}
