/*
 * Click listener bound to one Ride3dMenuFragment; each click passes that fragment and the clicked
 * View to the static dispatchExploreClick method.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import android.view.View;

public final class FragmentClickListenerC
implements View.OnClickListener {
    public final Ride3dMenuFragment fragment;

    public FragmentClickListenerC(Ride3dMenuFragment ride3dMenuFragment) {
        this.fragment = ride3dMenuFragment;
    }

    @Override
    public final void onClick(View view) {
        Ride3dMenuFragment.dispatchExploreClick(this.fragment, view);
    }
}
