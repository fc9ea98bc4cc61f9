package com.cyvono.rever.ui.garage.bike_edit;

import android.view.View;

/**
 * The handler is static, so this listener supplies the fragment captured at construction.
 */
public final class BikeEditAddPhotoClickListener implements View.OnClickListener {
    public final BikeEditFragment fragment;

    public BikeEditAddPhotoClickListener(BikeEditFragment bikeEditFragment) {
        this.fragment = bikeEditFragment;
    }

    @Override
    public final void onClick(View view) {
        BikeEditFragment.onAddPhotoClick(this.fragment, view);
    }
}
