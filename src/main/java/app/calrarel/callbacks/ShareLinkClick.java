/*
 * Click listener that passes each click's view, with the activity captured at construction, to the
 * static CalraRelSettingsActivity.onShareLinkClicked.
 */
package app.calrarel.callbacks;

import android.view.View;

import com.cyvono.rever.ui.live_ride.CalraRelSettingsActivity;

public final class ShareLinkClick implements View.OnClickListener {
    /**
     * Set once and reused on every click.
     */
    public final CalraRelSettingsActivity activity;

    public ShareLinkClick(CalraRelSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CalraRelSettingsActivity.onShareLinkClicked(activity, view);
    }
}
