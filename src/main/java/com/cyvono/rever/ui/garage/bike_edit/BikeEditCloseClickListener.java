package com.cyvono.rever.ui.garage.bike_edit;

import android.view.View;

/**
 * The static handler needs the fragment passed in; this listener captures it once at construction.
 */
public final class BikeEditCloseClickListener implements View.OnClickListener {
    public final BikeEditFragment fragment;

    public BikeEditCloseClickListener(BikeEditFragment bikeEditFragment) {
        this.fragment = bikeEditFragment;
    }

    @Override
    public final void onClick(View view) {
        BikeEditFragment.onCloseClick(this.fragment, view);
    }
}
