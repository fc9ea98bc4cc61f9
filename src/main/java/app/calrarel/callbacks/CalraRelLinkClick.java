package app.calrarel.callbacks;

import android.view.View;

import com.cyvono.rever.ui.live_ride.CalraRelSettingsActivity;

/**
 * Sends the clicked view to onCalraRelLinkClicked for the activity given at construction.
 */
public final class CalraRelLinkClick implements View.OnClickListener {
    public final CalraRelSettingsActivity activity;

    public CalraRelLinkClick(CalraRelSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CalraRelSettingsActivity.onCalraRelLinkClicked(activity, view);
    }
}
