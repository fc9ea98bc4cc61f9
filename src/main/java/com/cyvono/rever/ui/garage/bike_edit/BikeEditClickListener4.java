package com.cyvono.rever.ui.garage.bike_edit;

import android.view.View;

/**
 * Fourth click route: the fragment is captured here, and Android supplies the clicked view on each
 * click.
 */
public final class BikeEditClickListener4 implements View.OnClickListener {
    public final BikeEditFragment fragment;

    public BikeEditClickListener4(BikeEditFragment bikeEditFragment) {
        this.fragment = bikeEditFragment;
    }

    @Override
    public final void onClick(View view) {
        BikeEditFragment.handleClick4(this.fragment, view);
    }
}
