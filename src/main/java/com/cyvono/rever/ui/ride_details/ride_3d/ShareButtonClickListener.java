/*
 * Click listener that hands the captured Ride3dActivity and the clicked View to the static
 * handleShareClick method and adds no logic of its own.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import android.view.View;

public final class ShareButtonClickListener
implements View.OnClickListener {
    public final Ride3dActivity activity;

    public ShareButtonClickListener(Ride3dActivity ride3dActivity) {
        this.activity = ride3dActivity;
    }

    @Override
    public final void onClick(View view) {
        Ride3dActivity.handleShareClick(this.activity, view);
    }
}
