/*
 * On click, calls TrackFragment.closeRideStartMessageClick with the fragment stored at
 * construction and the clicked view, adding no behaviour of its own.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class TrackFragmentCloseRideStartClickListener implements View.OnClickListener {
    public final TrackFragment fragment;

    public TrackFragmentCloseRideStartClickListener(TrackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TrackFragment.closeRideStartMessageClick(this.fragment, view);
    }
}
