/*
 * On click, calls TrackFragment.selectRideBtnClick with the fragment stored at construction and
 * the clicked view, adding no behaviour of its own.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class TrackFragmentSelectRideClickListener implements View.OnClickListener {
    public final TrackFragment fragment;

    public TrackFragmentSelectRideClickListener(TrackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TrackFragment.selectRideBtnClick(this.fragment, view);
    }
}
