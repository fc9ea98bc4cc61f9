/*
 * Passes each layout change to TrackFragment.handleLayoutChange with the captured fragment, the
 * view, and its new then old left, top, right and bottom bounds in Android's order.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

// Forwards layout changes to TrackFragment.
public final class TrackLayoutChangeListener implements View.OnLayoutChangeListener {

    public final TrackFragment fragment;

    public TrackLayoutChangeListener(TrackFragment trackFragment) {
        this.fragment = trackFragment;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        TrackFragment.handleLayoutChange(this.fragment, view, i, i2, i3, i4, i5, i6, i7, i8);
    }
}
