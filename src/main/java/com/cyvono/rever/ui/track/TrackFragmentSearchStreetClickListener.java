/*
 * On click, calls TrackFragment.searchStreetClick with the fragment stored at construction and the
 * clicked view, adding no behaviour of its own.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class TrackFragmentSearchStreetClickListener implements View.OnClickListener {
    public final TrackFragment fragment;

    public TrackFragmentSearchStreetClickListener(TrackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TrackFragment.searchStreetClick(this.fragment, view);
    }
}
