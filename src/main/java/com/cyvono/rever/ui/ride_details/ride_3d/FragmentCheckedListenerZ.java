/*
 * Checked-change listener that passes the captured Ride3dMenuFragment, the CompoundButton and its
 * new checked state unchanged to Ride3dMenuFragment.dispatchOptimizeToggle, so all handling of the
 * toggle lives in the fragment class.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import android.widget.CompoundButton;

public final class FragmentCheckedListenerZ
implements CompoundButton.OnCheckedChangeListener {
    public final Ride3dMenuFragment fragment;

    public FragmentCheckedListenerZ(Ride3dMenuFragment ride3dMenuFragment) {
        this.fragment = ride3dMenuFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Ride3dMenuFragment.dispatchOptimizeToggle(this.fragment, compoundButton, isChecked);
    }
}
