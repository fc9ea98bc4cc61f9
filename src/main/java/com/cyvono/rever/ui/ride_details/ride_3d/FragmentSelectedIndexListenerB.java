/*
 * Chooser listener that passes the captured Ride3dMenuFragment and the old and new selected
 * indices, in that order, to dispatchMapStyleChange, leaving any range checks to that method.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import com.cyvono.rever.widgets.Chooser;

public final class FragmentSelectedIndexListenerB
implements Chooser.SelectedIndexChangedListener {
    public final Ride3dMenuFragment fragment;

    public FragmentSelectedIndexListenerB(Ride3dMenuFragment ride3dMenuFragment) {
        this.fragment = ride3dMenuFragment;
    }

    @Override
    public final void onSelectedIndexChanged(int oldIndex, int newIndex) {
        Ride3dMenuFragment.dispatchMapStyleChange(this.fragment, oldIndex, newIndex);
    }
}
