/*
 * Click listener that passes each click's view, with the activity given at construction, to the
 * static CalraRelSettingsActivity.onBackClicked.
 */
package app.calrarel.callbacks;

import android.view.View;

import com.cyvono.rever.ui.live_ride.CalraRelSettingsActivity;

public final class CalraRelBackClick implements View.OnClickListener {
    /**
     * Set once in the constructor and reused on every click.
     */
    public final CalraRelSettingsActivity activity;

    public CalraRelBackClick(CalraRelSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CalraRelSettingsActivity.onBackClicked(activity, view);
    }
}
