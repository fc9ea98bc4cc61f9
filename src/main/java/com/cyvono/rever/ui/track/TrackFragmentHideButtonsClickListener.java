/*
 * On click, calls TrackFragment.hideLayoutButtons with the fragment stored at construction and the
 * clicked view, adding no behaviour of its own.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class TrackFragmentHideButtonsClickListener implements View.OnClickListener {
    public final TrackFragment fragment;

    public TrackFragmentHideButtonsClickListener(TrackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TrackFragment.hideLayoutButtons(this.fragment, view);
    }
}
