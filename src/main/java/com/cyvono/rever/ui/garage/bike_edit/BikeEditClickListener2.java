package com.cyvono.rever.ui.garage.bike_edit;

import android.view.View;

/**
 * The static handler needs the fragment passed in; this listener captures it once at construction.
 */
public final class BikeEditClickListener2 implements View.OnClickListener {
    public final BikeEditFragment fragment;

    public BikeEditClickListener2(BikeEditFragment bikeEditFragment) {
        this.fragment = bikeEditFragment;
    }

    @Override
    public final void onClick(View view) {
        BikeEditFragment.handleClick2(this.fragment, view);
    }
}
