/*
 * Click listener that passes each click's view, with the ImportGPXActivity given at construction,
 * to the static ImportGPXActivity.onSaveAsClicked.
 */
package app.garmerel.listeners;

import android.view.View;

import com.cyvono.rever.ui.gpx.ImportGPXActivity;

public final class GpxViewClickSaveAs implements View.OnClickListener {
    /**
     * Set once and reused on every click.
     */
    public final ImportGPXActivity activity;

    public GpxViewClickSaveAs(ImportGPXActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImportGPXActivity.onSaveAsClicked(activity, view);
    }
}
