/*
 * Click listener bound to one Ride3dMenuFragment; each click passes that fragment and the clicked
 * View to the static dispatchPlayClick method.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import android.view.View;

public final class FragmentClickListenerE
implements View.OnClickListener {
    public final Ride3dMenuFragment fragment;

    public FragmentClickListenerE(Ride3dMenuFragment ride3dMenuFragment) {
        this.fragment = ride3dMenuFragment;
    }

    @Override
    public final void onClick(View view) {
        Ride3dMenuFragment.dispatchPlayClick(this.fragment, view);
    }
}
