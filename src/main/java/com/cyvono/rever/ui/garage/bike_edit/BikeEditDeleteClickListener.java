package com.cyvono.rever.ui.garage.bike_edit;

import android.view.View;

/**
 * Delete click route: the fragment is captured here, and Android supplies the clicked view on each
 * click.
 */
public final class BikeEditDeleteClickListener implements View.OnClickListener {
    public final BikeEditFragment fragment;

    public BikeEditDeleteClickListener(BikeEditFragment bikeEditFragment) {
        this.fragment = bikeEditFragment;
    }

    @Override
    public final void onClick(View view) {
        BikeEditFragment.onDeleteClick(this.fragment, view);
    }
}
