package com.cyvono.rever.ui.garage.bike_edit;

import android.view.View;

/**
 * Each click forwards the clicked view and the captured fragment to the third handler.
 */
public final class BikeEditClickListener3 implements View.OnClickListener {
    public final BikeEditFragment fragment;

    public BikeEditClickListener3(BikeEditFragment bikeEditFragment) {
        this.fragment = bikeEditFragment;
    }

    @Override
    public final void onClick(View view) {
        BikeEditFragment.handleClick3(this.fragment, view);
    }
}
