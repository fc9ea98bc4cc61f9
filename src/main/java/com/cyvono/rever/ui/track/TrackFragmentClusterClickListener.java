/*
 * On click, calls TrackFragment.onClusterClick with the fragment stored at construction and the
 * clicked view, adding no behaviour of its own.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class TrackFragmentClusterClickListener implements View.OnClickListener {
    public final TrackFragment fragment;

    public TrackFragmentClusterClickListener(TrackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TrackFragment.onClusterClick(this.fragment, view);
    }
}
