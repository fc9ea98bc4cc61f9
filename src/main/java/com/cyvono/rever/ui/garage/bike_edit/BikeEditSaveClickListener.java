package com.cyvono.rever.ui.garage.bike_edit;

import android.view.View;

/**
 * Each click forwards the clicked view and the captured fragment to onSaveClick.
 */
public final class BikeEditSaveClickListener implements View.OnClickListener {
    public final BikeEditFragment fragment;

    public BikeEditSaveClickListener(BikeEditFragment bikeEditFragment) {
        this.fragment = bikeEditFragment;
    }

    @Override
    public final void onClick(View view) {
        BikeEditFragment.onSaveClick(this.fragment, view);
    }
}
