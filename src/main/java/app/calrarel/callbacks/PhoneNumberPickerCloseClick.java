/*
 * Click listener that passes each click's view, with the PhoneNumberPickerActivity given at
 * construction, to the static PhoneNumberPickerActivity.handleCloseClick.
 */
package app.calrarel.callbacks;

import android.view.View;

import com.cyvono.rever.ui.live_ride.PhoneNumberPickerActivity;

public final class PhoneNumberPickerCloseClick implements View.OnClickListener {
    /**
     * Set once and reused on every click, so the listener keeps this activity reachable.
     */
    public final PhoneNumberPickerActivity activity;

    public PhoneNumberPickerCloseClick(PhoneNumberPickerActivity phoneNumberPickerActivity) {
        this.activity = phoneNumberPickerActivity;
    }

    @Override
    public final void onClick(View view) {
        PhoneNumberPickerActivity.handleCloseClick(activity, view);
    }
}
