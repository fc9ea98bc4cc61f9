/*
 * Fragment back-stack listener that calls Ride3dActivity.finishIfNoBackStack with the captured
 * activity on each back-stack change, without passing any detail of the change itself.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import androidx.fragment.app.FragmentManager;

public final class FinishIfNoBackStackListener
implements FragmentManager.OnBackStackChangedListener {
    public final Ride3dActivity activity;

    public FinishIfNoBackStackListener(Ride3dActivity ride3dActivity) {
        this.activity = ride3dActivity;
    }

    @Override
    public final void onBackStackChanged() {
        Ride3dActivity.finishIfNoBackStack(this.activity);
    }
}
