package app.selberel.listeners;

import android.view.View;

import com.cyvono.rever.ui.garage.bike_profile.SelbeRelActivity;

/**
 * Sends each click, with the clicked view, to SelbeRelActivity.goBack for the activity given at
 * construction.
 */
public final class SelbeRelBackClick implements View.OnClickListener {
    public final SelbeRelActivity activity;

    public SelbeRelBackClick(SelbeRelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SelbeRelActivity.goBack(activity, view);
    }
}
