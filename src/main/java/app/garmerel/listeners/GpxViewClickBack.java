/*
 * Click listener that passes each click's view, with the ImportGPXActivity given at construction,
 * to the static ImportGPXActivity.onBackClicked.
 */
package app.garmerel.listeners;

import android.view.View;

import com.cyvono.rever.ui.gpx.ImportGPXActivity;

public final class GpxViewClickBack implements View.OnClickListener {
    /**
     * Set once and reused on every click.
     */
    public final ImportGPXActivity activity;

    public GpxViewClickBack(ImportGPXActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImportGPXActivity.onBackClicked(activity, view);
    }
}
