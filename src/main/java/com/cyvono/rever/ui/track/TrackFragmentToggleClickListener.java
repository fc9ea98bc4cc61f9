/*
 * Click listener that forwards each click and its view to TrackFragment.onToggleClicked for the
 * fragment it was constructed with.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

// View.OnClickListener: public void onClick(View view)
public final class TrackFragmentToggleClickListener implements View.OnClickListener {
    public final TrackFragment fragment;

    public TrackFragmentToggleClickListener(TrackFragment trackFragment) {
        this.fragment = trackFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TrackFragment.onToggleClicked(this.fragment, view);
    }
}
