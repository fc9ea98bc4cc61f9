/*
 * Click listener that passes each click's view, together with the activity captured at
 * construction, to CalraRelSettingsActivity.onAddContactsClicked.
 */
package app.calrarel.callbacks;

import android.view.View;

import com.cyvono.rever.ui.live_ride.CalraRelSettingsActivity;

public final class AddContactsClick implements View.OnClickListener {
    /**
     * Held for the listener's whole life, so the listener keeps this activity reachable.
     */
    public final CalraRelSettingsActivity activity;

    public AddContactsClick(CalraRelSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CalraRelSettingsActivity.onAddContactsClicked(activity, view);
    }
}
