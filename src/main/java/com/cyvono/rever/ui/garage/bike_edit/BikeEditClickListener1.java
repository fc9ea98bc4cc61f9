package com.cyvono.rever.ui.garage.bike_edit;

import android.view.View;

/**
 * The handler is static, so this listener supplies the fragment captured at construction.
 */
public final class BikeEditClickListener1 implements View.OnClickListener {
    public final BikeEditFragment fragment;

    public BikeEditClickListener1(BikeEditFragment bikeEditFragment) {
        this.fragment = bikeEditFragment;
    }

    @Override
    public final void onClick(View view) {
        BikeEditFragment.handleClick1(this.fragment, view);
    }
}
