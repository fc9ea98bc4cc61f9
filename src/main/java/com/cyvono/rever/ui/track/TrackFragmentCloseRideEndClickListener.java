/*
 * On click, calls TrackFragment.closeRideEndMessageClick with the fragment stored at construction
 * and the clicked view, adding no behaviour of its own.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class TrackFragmentCloseRideEndClickListener implements View.OnClickListener {
    public final TrackFragment fragment;

    public TrackFragmentCloseRideEndClickListener(TrackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TrackFragment.closeRideEndMessageClick(this.fragment, view);
    }
}
