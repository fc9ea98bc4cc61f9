/*
 * Click listener that forwards each click and its view to TrackFragment.onTrackClicked for the
 * fragment supplied at construction.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

// View.OnClickListener: public void onClick(View view)
public final class TrackFragmentClickListener implements View.OnClickListener {
    public final TrackFragment fragment;

    public TrackFragmentClickListener(TrackFragment trackFragment) {
        this.fragment = trackFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TrackFragment.onTrackClicked(this.fragment, view);
    }
}
