/*
 * Click handler that passes its PlacesPhotoPagerAdapter and the clicked view to
 * PlacesPhotoPagerAdapter.onPageTap.
 */
package com.cyvono.rever.adapter;

import android.view.View;

public final class PlacesPhotoClickListener implements View.OnClickListener {
    public final PlacesPhotoPagerAdapter adapter;

    @Override
    public final void onClick(final View view) {
        PlacesPhotoPagerAdapter.onPageTap(this.adapter, view);
    }

    public PlacesPhotoClickListener(PlacesPhotoPagerAdapter placesPhotoPagerAdapter) {
        this.adapter = placesPhotoPagerAdapter;
    }
}
