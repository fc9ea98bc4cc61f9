/*
 * Checked-change listener that passes the toggled button, its new checked state and the activity
 * captured at construction to CalraRelSettingsActivity.onFriendsMapToggled.
 */
package app.calrarel.callbacks;

import android.widget.CompoundButton;

import com.cyvono.rever.ui.live_ride.CalraRelSettingsActivity;

public final class FriendsMapCheckedChange implements CompoundButton.OnCheckedChangeListener {
    public final CalraRelSettingsActivity activity;

    public FriendsMapCheckedChange(CalraRelSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // isChecked is the state after the change, as the platform reports it.
        CalraRelSettingsActivity.onFriendsMapToggled(activity, compoundButton, isChecked);
    }
}
