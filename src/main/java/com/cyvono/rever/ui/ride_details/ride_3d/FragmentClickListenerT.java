/*
 * Click listener bound to one Ride3dMenuFragment; each click passes that fragment and the clicked
 * View to the static dispatchRecordClick method.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import android.view.View;

public final class FragmentClickListenerT
implements View.OnClickListener {
    public final Ride3dMenuFragment fragment;

    public FragmentClickListenerT(Ride3dMenuFragment ride3dMenuFragment) {
        this.fragment = ride3dMenuFragment;
    }

    @Override
    public final void onClick(View view) {
        Ride3dMenuFragment.dispatchRecordClick(this.fragment, view);
    }
}
