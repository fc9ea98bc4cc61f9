package app.selberel.listeners;

import android.view.View;

import com.cyvono.rever.ui.garage.bike_profile.SelbeRelActivity;

/**
 * Sends each click, with the clicked view, to SelbeRelActivity.openBikeEditFragment for the
 * activity given at construction.
 */
public final class SelbeRelEditBikeClick implements View.OnClickListener {
    public final SelbeRelActivity activity;

    public SelbeRelEditBikeClick(SelbeRelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SelbeRelActivity.openBikeEditFragment(activity, view);
    }
}
